/*
 * Narrows the stored workshops by one state and, optionally, one city, then hands the result back
 * to the caller. onCreate reads the list from Globals, builds the distinct states for the
 * horizontal list and starts the city list empty. Picking a state through estadoSelecionado fills
 * the cities and drops any earlier city. Either button ends the screen with RESULT_OK and a list,
 * which only Filtrar fills.
 */
package br.com.norvolin.modulooficina.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulooficina.R;
import br.com.norvolin.modulooficina.adapters.AdapterFiltroCidadesOficinas;
import br.com.norvolin.modulooficina.adapters.AdapterFiltroEstadosOficinas;
import br.com.norvolin.modulooficina.adapters.InterfaceSelecaoCidade;
import br.com.norvolin.modulooficina.adapters.InterfaceSelecaoEstado;
import br.com.norvolin.modulooficina.objetodominio.ClasseOficina;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Filters the workshops OficinasActivity stored in Globals by state, then city, the way the
 * benefits filter does. "Filtrar" returns them as "listaOficinasFiltradas"; "Limpar" returns an
 * empty list, which makes OficinasActivity fetch the whole list again.
 */
public class FiltroOficinaActivity extends BaseActivity implements View.OnClickListener,
        InterfaceSelecaoEstado<String>, InterfaceSelecaoCidade<String> {

    /**
     * Workshops decoded from Globals; stays empty when the stored JSON gives no array.
     */
    private ArrayList<ClasseOficina> _listaOficinas = new ArrayList<>();
    /**
     * Null means no state chosen, which lets every state through in onClick.
     */
    private String _estadoSelecionado;
    private String _cidadeSelecionada;
    private AdapterFiltroCidadesOficinas _adapterCidades;
    private AppCompatButton _botaoFiltrar;
    private AppCompatButton _botaoLimpar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filtro_oficinas);
        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

        ClasseOficina[] oficinas = new Gson().fromJson(new Globals(this).consultarListaOficinas(), ClasseOficina[].class);
        if (oficinas != null) {
            _listaOficinas.addAll(Arrays.asList(oficinas));
        }

        Toolbar toolbar = findViewById(R.id.toolbar_simples);
        setSupportActionBar(toolbar);
        ((AppCompatTextView) findViewById(R.id.text_title_activity)).setText("Filtros");
        toolbar.setNavigationIcon(R.drawable.icone_voltar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back leaves without setResult, so the caller gets RESULT_CANCELED and no list.
                onBackPressed();
            }
        });

        // Distinct states in first-seen order, skipping workshops without a UF: UFs "SP", "MG",
        // "SP" give SP, MG.
        ArrayList<String> estados = new ArrayList<>();
        for (ClasseOficina oficina : _listaOficinas) {
            if (oficina.getUf() != null && !estados.contains(oficina.getUf())) {
                estados.add(oficina.getUf());
            }
        }
        RecyclerView recyclerEstados = findViewById(R.id.recyclerEstadosFiltroOficinas);
        recyclerEstados.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerEstados.setAdapter(new AdapterFiltroEstadosOficinas(this, estados, this));
        RecyclerView recyclerCidades = findViewById(R.id.recyclerCidadesFiltroOficinas);
        recyclerCidades.setLayoutManager(new LinearLayoutManager(this));
        _adapterCidades = new AdapterFiltroCidadesOficinas(this, new ArrayList<String>(), this);
        recyclerCidades.setAdapter(_adapterCidades);

        _botaoFiltrar = findViewById(R.id.botaoFiltrarOficinas);
        _botaoLimpar = findViewById(R.id.botaoLimparFiltrosOficinas);
        _botaoFiltrar.setOnClickListener(this);
        _botaoLimpar.setOnClickListener(this);
    }

    @Override
    public void estadoSelecionado(String estado) {
        _estadoSelecionado = estado;
        // A city from the previous state is dropped, since it could no longer match the new state.
        _cidadeSelecionada = null;
        ArrayList<String> cidades = new ArrayList<>();
        for (ClasseOficina oficina : _listaOficinas) {
            // estado is the receiver of equals, so a workshop with a null UF is simply skipped.
            if (estado.equals(oficina.getUf()) && oficina.getCidade() != null && !cidades.contains(oficina.getCidade())) {
                cidades.add(oficina.getCidade());
            }
        }
        _adapterCidades.atualizarItens(cidades);
    }

    @Override
    public void cidadeSelecionada(String cidade) {
        _cidadeSelecionada = cidade;
    }

    @Override
    public void onClick(View v) {
        // Both buttons end here; a tap on Limpar skips the loop and returns this empty list.
        ArrayList<ClasseOficina> filtradas = new ArrayList<>();
        if (v.getId() == _botaoFiltrar.getId()) {
            for (ClasseOficina oficina : _listaOficinas) {
                // A null selection matches anything: state "SP" with no city keeps every SP
                // workshop, and neither chosen keeps the whole list.
                boolean estadoOk = _estadoSelecionado == null || _estadoSelecionado.equals(oficina.getUf());
                boolean cidadeOk = _cidadeSelecionada == null || _cidadeSelecionada.equals(oficina.getCidade());
                if (estadoOk && cidadeOk) {
                    filtradas.add(oficina);
                }
            }
        }
        Intent resultado = new Intent();
        // An ArrayList extra travels as Serializable, so its ClasseOficina items must be
        // serializable too.
        resultado.putExtra("listaOficinasFiltradas", filtradas);
        setResult(RESULT_OK, resultado);
        finish();
        // Called after finish so the closing screen slides down.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }
}
