/*
 * Lists the user's active vehicles by plate for the theft and robbery flow, with a history button
 * and a contacts link. onCreate reads the user record from Globals and builds the screen, showing
 * a toast if setup fails; the list adapter gets only vehicles whose situation is "ATIVO". The
 * screen is registered with BusProvider from onResume until onStop. onActivityResult closes the
 * screen when a launched screen returns result code 1, and onClick sends taps either to the
 * history screen or to the contacts modal.
 */
package br.com.norvolin.modulofurtoroubo.controllers;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulofurtoroubo.R;
import br.com.norvolin.modulofurtoroubo.adapter.AdapterPlacasVeiculosFurtoRoubo;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class FurtoRouboSelecaoPlacaActivity extends BaseActivity implements View.OnClickListener {

    private AlertDialog.Builder _alert;
    private Globals _globals;
    private ClasseAssociado associado;
    private Gson _gson;
    private List<ClasseVeiculo> _listaDeVeiculo;
    private LinearLayoutManager linearLayoutManager;
    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private RecyclerView recyclerFurtoRoubo;
    private AppCompatImageView botaoHistorico;
    private AppCompatTextView textoTelefoneModalFurtoRoubo;

    public FurtoRouboSelecaoPlacaActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_furto_roubo);
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
            _globals = new Globals(FurtoRouboSelecaoPlacaActivity.this);
            associado = _globals.consultarDadosUsuario();
            _listaDeVeiculo = _globals.consultarDadosUsuario().getListaVeiculos();
            _alert = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            _gson = new Gson();
            capturarComponentesTela();
            configurarComponentesTela();
        } catch (Exception e) {
            // Unlike the other handlers, a setup failure here is shown to the user, with the
            // exception's text in the toast.
            Toast.makeText(FurtoRouboSelecaoPlacaActivity.this, "O aplicativo apresentou erro de " + e, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Any result code of 1 closes this screen as well, whatever the request code; other
            // codes leave it open.
            if (resultCode == 1) {
                this.onBackPressed();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // Paired with desRegistrar in onStop; registering on each resume puts the screen back
            // on the bus when the user returns to it.
            BusProvider.registrar(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            BusProvider.desRegistrar();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.collapse_toolbar);
            collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
            recyclerFurtoRoubo = findViewById(R.id.recyclerFurtoFurto);
            botaoHistorico = findViewById(R.id.botaoCustom);
            textoTelefoneModalFurtoRoubo = findViewById(R.id.txtTelefoneAssistenciaMenuInferior);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);
            collapsingToolbarLayout.setTitle(getString(R.string.titulo_activity_furto_roubo));
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            // The shared toolbar button is made visible and given the history icon here; its taps
            // go to onClick.
            botaoHistorico.setVisibility(View.VISIBLE);
            botaoHistorico.setImageDrawable(getResources().getDrawable(R.drawable.icone_historico));
            botaoHistorico.setOnClickListener(this);

            // An empty list gives a toast and no adapter. A non-empty list with no active vehicles
            // still gets an adapter, just with no rows and no toast; three vehicles with one
            // "ATIVO" give one row. A null list throws on size(), and the catch skips the rest of
            // this setup.
            if (_listaDeVeiculo.size() > 0) {
                // The filtered copy goes to the adapter; the stored list is left as it is.
                ArrayList<ClasseVeiculo> listaAux = new ArrayList<>();
                for (ClasseVeiculo veiculo : _listaDeVeiculo) {
                    // Exact, case-sensitive match. A vehicle with no situation is left out.
                    if ("ATIVO".equals(veiculo.getSituacao())) {
                        listaAux.add(veiculo);
                    }
                }
                linearLayoutManager = new LinearLayoutManager(this);
                AdapterPlacasVeiculosFurtoRoubo adapterPlacasVeiculosFurtoRoubo = new AdapterPlacasVeiculosFurtoRoubo(this, listaAux);
                recyclerFurtoRoubo.setLayoutManager(linearLayoutManager);
                recyclerFurtoRoubo.setAdapter(adapterPlacasVeiculosFurtoRoubo);
            } else {
                Toast.makeText(FurtoRouboSelecaoPlacaActivity.this, "Nenhum veículo encontrado.", Toast.LENGTH_SHORT).show();
            }
            // Runs whether or not any vehicle exists, so the contacts modal stays reachable when
            // the list is empty.
            textoTelefoneModalFurtoRoubo.setOnClickListener(this);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void mostrarTelaTelefonesFurtoRoubo() {
        try {
            // UtilsMobile builds the modal, with this activity as its context.
            UtilsMobile.apresentarModalTelefonesFurtoRouboPadrao(FurtoRouboSelecaoPlacaActivity.this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void chamarTelaHistorico() {
        try {
            // Opens the history details screen with a plain intent that carries no extras.
            startActivity(new Intent(FurtoRouboSelecaoPlacaActivity.this, DetalhesHistoricoFurtoRouboActivity.class));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == botaoHistorico.getId()) {
                chamarTelaHistorico();
            } else if (id == textoTelefoneModalFurtoRoubo.getId()) {
                mostrarTelaTelefonesFurtoRoubo();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
