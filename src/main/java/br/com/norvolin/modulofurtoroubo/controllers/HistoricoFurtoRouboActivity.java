/*
 * Shows every vehicle of the current user as a list of plates for the theft and robbery history,
 * with no status filter and no click handling of its own. onCreate reads the user record from
 * Globals, looks up the views and then configures the toolbar and the list adapter; setup errors
 * are printed and leave the screen partly built. The screen is registered with BusProvider from
 * onResume until onStop.
 */
package br.com.norvolin.modulofurtoroubo.controllers;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulofurtoroubo.R;
import br.com.norvolin.modulofurtoroubo.adapter.AdapterPlacasHistoricoFurtoRoubo;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HistoricoFurtoRouboActivity extends BaseActivity {

    private AlertDialog.Builder _alert;
    private Globals _globals;
    private ClasseAssociado associado;
    private Gson _gson;
    private List<ClasseVeiculo> _listaDeVeiculo;
    private LinearLayoutManager linearLayoutManager;
    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private RecyclerView recyclerPlacaHistoricoFurtoRoubo;

    public HistoricoFurtoRouboActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_historico_furto_roubo);
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
            _globals = new Globals(HistoricoFurtoRouboActivity.this);
            associado = _globals.consultarDadosUsuario();
            _listaDeVeiculo = _globals.consultarDadosUsuario().getListaVeiculos();
            _alert = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            _gson = new Gson();
            capturarComponentesTela();
            configurarComponentesTela();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // Registration is paired with desRegistrar in onStop, so each return to the screen
        // registers it again.
        super.onResume();
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    /**
     * Runs only after setContentView in onCreate; an id that is not found leaves its field null,
     * and configurarComponentesTela then fails inside its try.
     */
    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.collapse_toolbar);
            collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
            recyclerPlacaHistoricoFurtoRoubo = findViewById(R.id.recyclerPlacasHistoricoFurtoFurto);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);
            collapsingToolbarLayout.setTitle(getString(R.string.titulo_activity_historico));
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // An empty list shows a toast instead of an adapter; a null list throws on size(), and
            // the catch leaves the list without an adapter.
            if (_listaDeVeiculo.size() > 0) {
                // Copies every vehicle into a new list, so the adapter holds its own list but
                // shares the same vehicle objects; two stored vehicles give two rows, whatever
                // their situation.
                ArrayList<ClasseVeiculo> listaAux = new ArrayList<>();
                for (ClasseVeiculo veiculo : _listaDeVeiculo) {
                    listaAux.add(veiculo);
                }
                linearLayoutManager = new LinearLayoutManager(this);
                AdapterPlacasHistoricoFurtoRoubo adapterPlacasHistoricoFurtoRoubo = new AdapterPlacasHistoricoFurtoRoubo(this, listaAux);
                recyclerPlacaHistoricoFurtoRoubo.setLayoutManager(linearLayoutManager);
                recyclerPlacaHistoricoFurtoRoubo.setAdapter(adapterPlacasHistoricoFurtoRoubo);
            } else {
                Toast.makeText(HistoricoFurtoRouboActivity.this, "Nenhum veículo encontrado.", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
