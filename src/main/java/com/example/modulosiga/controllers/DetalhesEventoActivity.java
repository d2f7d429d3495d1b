/*
 * Shows the history of one event that arrives as a JSON string in the Intent extra "evento".
 * onCreate looks up the views, sets up the toolbar, parses the extra into a JsonObject, and reads
 * its "data" array. Each element becomes a ClasseHistorico, and the same loop writes associado,
 * placa and veiculo into the header text views. The list is then reversed and bound to an
 * AdapterHistorico in a vertical RecyclerView.
 */
package com.example.modulosiga.controllers;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;

import com.example.modulosiga.R;
import com.example.modulosiga.adapter.AdapterHistorico;
import com.example.modulosiga.objectodominio.ClasseHistorico;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DetalhesEventoActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;
    private RecyclerView _recyclerListaHistorico;
    private LinearLayoutManager _linearLayoutManager;
    private AppCompatTextView txtAssociado, txtPlaca, txtVeiculo;
    private AppCompatTextView txtErrorMsg;
    /**
     * Holds the parsed "evento" extra; its "data" member feeds the list.
     */
    private JsonObject _jsonObject;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhes_evento);
        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

        // The views must be captured first, because configurarComponentesTela and
        // carregarListaDetalhes use them directly.
        capturarComponentesTela();
        configurarComponentesTela();

    }

    private void capturarComponentesTela(){
        try{
            toolbar = findViewById(R.id.toolbar_modal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);
            txtAssociado = findViewById(R.id.txtAssociado);
            txtPlaca = findViewById(R.id.txtPlaca);
            txtVeiculo = findViewById(R.id.txtVeiculo);
            txtErrorMsg = findViewById(R.id.txtErrorMsg);
            _recyclerListaHistorico = findViewById(R.id.recyclerListaHistorico);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela(){
        try{
            setSupportActionBar(toolbar);
            txtTituloActivity.setText("Detalhes Evento");
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            _linearLayoutManager = new LinearLayoutManager(this);
            getIntent().getStringExtra("evento");
            // The extra is the JSON text that SigaActivity.mostrarDetalhesSinistro puts in the
            // Intent; here it is parsed back into a JsonObject.
            _jsonObject = new Gson().fromJson(getIntent().getStringExtra("evento"), JsonObject.class);

            carregarListaDetalhes(_jsonObject);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    private void carregarListaDetalhes(JsonObject jsonObject) {
        try{
            // Expects a top-level "data" member that holds an array; if it is missing or not an
            // array, the exception is caught below and the list stays empty.
            JsonArray  jsonArray = jsonObject.get("data").getAsJsonArray();

            List<ClasseHistorico> classeHistoricoList =  getStringListFromJsonArray(jsonArray);
            // Reverses in place so the last array element is shown first, for example [a, b, c] is
            // displayed as c, b, a.
            Collections.reverse(classeHistoricoList);

            // The layout manager is set to vertical and attached before the adapter is set, so the
            // RecyclerView can lay out its items.
            _recyclerListaHistorico.setHasFixedSize(true);
            _recyclerListaHistorico.setNestedScrollingEnabled(true);
            _linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            _recyclerListaHistorico.setLayoutManager(_linearLayoutManager);


            AdapterHistorico adapter = new AdapterHistorico(classeHistoricoList);
            _recyclerListaHistorico.setAdapter(adapter);
            _recyclerListaHistorico.requestLayout();
            _recyclerListaHistorico.invalidate();
            adapter.notifyDataSetChanged();


        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Walks the array by index and reads seven string fields from each element. The index is
     * passed to ClasseHistorico before the caller reverses the list, so each item keeps its
     * original array position. The header texts are overwritten on every pass, so they end up
     * showing the last element's associado, placa and veiculo. Any failure prints the trace and
     * returns null instead of a partial list.
     */
    public List<ClasseHistorico> getStringListFromJsonArray(JsonArray jsonArray) {
        try {


            List<ClasseHistorico> list = new ArrayList<ClasseHistorico>();

            for (int indice = 0; indice < jsonArray.size(); indice++) {
                JsonObject _jsonObjectItem = jsonArray.get(indice).getAsJsonObject();
                // Each of these keys must be present with a non-null value: a missing key makes
                // get return null, and a JSON null makes getAsString throw.
                String associado = _jsonObjectItem.get("associado").getAsString();
                String placa = _jsonObjectItem.get("placa").getAsString();
                String veiculo = _jsonObjectItem.get("veiculo").getAsString();
                String eh_resumo = _jsonObjectItem.get("eh_resumo").getAsString();
                String executado_por = _jsonObjectItem.get("executado_por").getAsString();
                String finalizado = _jsonObjectItem.get("finalizado").getAsString();
                String tarefa = _jsonObjectItem.get("tarefa").getAsString();

                txtAssociado.setText(associado);
                txtPlaca.setText(placa);
                txtVeiculo.setText(veiculo);

                ClasseHistorico items = new ClasseHistorico(indice,associado,placa,veiculo,eh_resumo,executado_por,finalizado,tarefa);
                list.add(items);


            }
            return list;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();


    }

    /**
     * finish runs after the normal back handling so this screen is closed and removed from the
     * back stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
