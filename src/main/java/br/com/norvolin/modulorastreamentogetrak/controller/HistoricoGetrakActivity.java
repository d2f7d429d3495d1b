/*
 * Lists the signed-in user's vehicles for position history and reacts when one is chosen. onCreate
 * binds the views, then reads the configuration extra to build the repository and copy the vehicle
 * list from Globals. It then sets up the toolbar and attaches AdapterVeiculosRastreamento in mode
 * 1, so taps come back to veiculoSelecionado. Choosing a vehicle shows the progress indicator and
 * records its plate in placaSelecionada. The back action plays a slide-out animation and finishes
 * the screen.
 */
package br.com.norvolin.modulorastreamentogetrak.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulorastreamentogetrak.R;
import br.com.norvolin.modulorastreamentogetrak.adapter.AdapterVeiculosRastreamento;
import br.com.norvolin.modulorastreamentogetrak.objetodominio.ConfiguracaoGetrak;
import br.com.norvolin.modulorastreamentogetrak.repositorio.RepositorioGetrak;

import java.util.ArrayList;
import java.util.List;

public class HistoricoGetrakActivity extends AppCompatActivity {


    private AdapterVeiculosRastreamento adapterListaVeiculos;
    private AppCompatTextView text_title_activity_modal;
    private AppCompatImageView botaoVoltar;
    private RepositorioGetrak repositorioGetrak;
    private ConfiguracaoGetrak configuracaoGetrak;
    private List<ClasseVeiculo> lista;
    private List<ClasseVeiculo> listaPlacas;
    private String placaSelecionada;

    private ConstraintLayout layoutRecicleHistorico;
    private RecyclerView recicleHistoricoGetrak;
    private Toolbar toolbar_modal;
    private Globals globals;
    /**
     * Mode 1 makes the adapter send taps to this activity instead of the main screen.
     */
    private final int variavel = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_historico_getrak);

        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

        // Order matters: globals is created while capturing views, configuration reads it, and the
        // adapter is built last from the listaPlacas filled during configuration.
        capturarComponentesTela();
        configuraComponentesTela();
        configurarToolbar();
        carregarAdapterVeiculos();

    }

    private void capturarComponentesTela() {
        layoutRecicleHistorico = findViewById(R.id.layoutRecicleHistorico);
        recicleHistoricoGetrak = findViewById(R.id.recicleHistoricoGetrak);
        globals = new Globals(HistoricoGetrakActivity.this);
    }

    private void configuraComponentesTela() {

        Intent getIntent = getIntent();
        // Without this extra, neither the repository nor the lists are set, so listaPlacas stays
        // null and the adapter shows zero rows.
        if (getIntent.hasExtra("br.com.norvolin.modulogetrak.EXTRA_COMUNICACAO")) {
            configuracaoGetrak = (ConfiguracaoGetrak) getIntent.getSerializableExtra("br.com.norvolin.modulogetrak.EXTRA_COMUNICACAO");
            repositorioGetrak = new RepositorioGetrak(HistoricoGetrakActivity.this, configuracaoGetrak.getUrl(), configuracaoGetrak.getSistema());

            lista = new ArrayList<>(globals.consultarDadosUsuario().getListaVeiculos());
            // Each pass assigns a new copy of the same user vehicle list. listaPlacas therefore
            // ends as one such copy when lista has at least one entry, and stays null when lista
            // is empty.
            for (int i = 0; i < lista.size(); i++) {
                listaPlacas = new ArrayList<>(globals.consultarDadosUsuario().getListaVeiculos());
            }
        }
    }

    private void configurarToolbar() {
        // Toolbar errors are only printed, so onCreate still goes on to attach the adapter.
        try {
            toolbar_modal = findViewById(R.id.toolbar_modal);
            toolbar_modal.setNavigationIcon(getResources().getDrawable(R.drawable.icone_voltar));
            text_title_activity_modal = findViewById(R.id.text_title_activity_modal);
            text_title_activity_modal.setText("Histórico Posições");

            setSupportActionBar(toolbar_modal);
            toolbar_modal.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void carregarAdapterVeiculos() {
        LinearLayoutManager manageListaVeiculos = new LinearLayoutManager(HistoricoGetrakActivity.this);
        manageListaVeiculos.setOrientation(LinearLayoutManager.VERTICAL);
        recicleHistoricoGetrak.setLayoutManager(manageListaVeiculos);
        adapterListaVeiculos = new AdapterVeiculosRastreamento(HistoricoGetrakActivity.this, listaPlacas, variavel);
        recicleHistoricoGetrak.setAdapter(adapterListaVeiculos);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super, it sets no_animation for the screen being returned to and slide_left
        // for this one as it leaves.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_left);
        finish();
    }

    /**
     * Invoked by the adapter on a tap. It shows the progress indicator before storing the plate;
     * esconderProgress is the matching call that hides the indicator.
     */
    public void veiculoSelecionado(ClasseVeiculo item) {


        mostrarProgress();
        placaSelecionada = item.getPlaca();

    }

    public void mostrarProgress() {
        // Both progress methods only switch between INVISIBLE and VISIBLE, so a view in the GONE
        // state is left unchanged by either.
        if (findViewById(R.id.progress_historico_getrak).getVisibility() == View.INVISIBLE) {
            findViewById(R.id.progress_historico_getrak).setVisibility(View.VISIBLE);
        }
    }

    public void esconderProgress() {
        if (findViewById(R.id.progress_historico_getrak).getVisibility() == View.VISIBLE) {
            findViewById(R.id.progress_historico_getrak).setVisibility(View.INVISIBLE);
        }
    }
}
