/*
 * Shows the user's vehicles in a list, lets the user pick one and, for an active vehicle, requests
 * an access token before opening the map screen. onCreate inflates the layout, reads the views,
 * loads the configuration from the intent extra and the vehicle list from Globals, then binds the
 * adapter. onResume registers with BusProvider and rebuilds the configuration and list, and onStop
 * calls desRegistrar. veiculoSelecionado records the plate and status that the next button checks
 * before obterTokenCliente asks RepositorioGetrak for a token. The reply arrives as an EventoToken
 * in retornoTokenevento, which dismisses the progress dialog and, when an access_token is present,
 * starts LocalizacaoGetrakActivity with the token, plate and configuration.
 */
package br.com.norvolin.modulorastreamentogetrak.controller;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.modulorastreamentogetrak.R;
import br.com.norvolin.modulorastreamentogetrak.adapter.AdapterVeiculosRastreamento;
import br.com.norvolin.modulorastreamentogetrak.dto.ClasseVeiculoGetrak;
import br.com.norvolin.modulorastreamentogetrak.eventos.EventoToken;
import br.com.norvolin.modulorastreamentogetrak.objetodominio.ConfiguracaoGetrak;
import br.com.norvolin.modulorastreamentogetrak.repositorio.RepositorioGetrak;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class PrincipalGetrakActivity extends AppCompatActivity {
    //components
    private AppCompatTextView enderecoRastreamento;
    private ProgressDialog progressDialog;
    private AppCompatButton btnVoltar, btnAtualizarPosicaoRastreamento;
    private AlertDialog alerta;
    private LayoutInflater inflater;
    private View tela;
    private ViewGroup viewLayoutInformacoes;
    private AppCompatImageView botaoHistorico;
    private ConstraintLayout informacoesMenu, historico, lacalizacao;
    private ConfiguracaoGetrak configuracaoGetrak;
    private RepositorioGetrak repositorioGetrak;
    private ClasseVeiculo veiculo;
    private AlertDialog.Builder _alert;

    //variaveis
    private String _tokenRetorno;
    /**
     * Starts empty, so the next button shows "Selecione um veículo." until veiculoSelecionado
     * stores a plate.
     */
    private String placaSelecionada = "";
    private String sistema;
    /**
     * Holds the situacao of the chosen vehicle; the next button only requests a token when it
     * equals "ATIVO".
     */
    private String veiculoAtivo;

    //model
    private ClasseVeiculoGetrak veiculoGetrakDto;

    //gson
    private Gson gson;

    //list
    private List<ClasseVeiculo> listaPlacas, lista;

    private RecyclerView recycle_veiculos, recycle_lista_veiculos;
    private final int variavel = 0;

    //toolbar
    private Toolbar toolbar_modal;

    private AppCompatTextView textActivityTitulo;

    private AppCompatButton botaoProximo;

    //adapter
    private AdapterVeiculosRastreamento adapterListaVeiculos;

    //layout
    private View view;

    private Globals globals;

    //context
    private Context context;

    //text view
    private AppCompatTextView txtMensagem;

    //layout
    private RecyclerView.LayoutManager mLayoutManager;
    private AppCompatImageView botaoVoltar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set first, because capturarItensTela and carregarToolbar look up
        // views with findViewById.
        setContentView(R.layout.layout_principal_getrak);

        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

        // Must run before configurarItensTela, which reads globals. It also gives listaPlacas an
        // empty list, so the adapter has a list even when the intent carries no configuration.
        capturarItensTela();

        configurarItensTela();

        carregarToolbar();

        carregarAdapterVeiculos();
    }

    /**
     * Without the configuration extra nothing changes: repositorioGetrak and configuracaoGetrak
     * stay as they were, which is null on the first run. With the extra, this builds the
     * repository from the configured url and sistema and copies the user's vehicle list.
     */
    private void configurarItensTela() {
        Intent intent = getIntent();

        if(intent.hasExtra("br.com.norvolin.modulogetrak.EXTRA_COMUNICACAO")){
            configuracaoGetrak = (ConfiguracaoGetrak) intent.getSerializableExtra("br.com.norvolin.modulogetrak.EXTRA_COMUNICACAO");

            repositorioGetrak = new RepositorioGetrak(this, configuracaoGetrak.getUrl(), configuracaoGetrak.getSistema());
            lista = new ArrayList<>(globals.consultarDadosUsuario().getListaVeiculos());
            sistema = configuracaoGetrak.getSistema();

            // When the user has no vehicles the loop body never runs, and listaPlacas keeps the
            // list it already had.
            for(int x = 0; x < lista.size(); x++){
                listaPlacas = new ArrayList<>(globals.consultarDadosUsuario().getListaVeiculos());
            }
        }
    }

    private void capturarItensTela() {
        listaPlacas = new ArrayList<>();
        gson = new Gson();
        globals = new Globals(this);
        _alert = new AlertDialog.Builder(this,  R.style.CustomAlertDialog);
        progressDialog = new ProgressDialog(this);

        recycle_lista_veiculos = findViewById(R.id.recycle_lista_veiculos);

        botaoProximo = findViewById(R.id.botaoProximo);

        botaoProximo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plate is checked first, so veiculoAtivo is only read after a vehicle has
                // been chosen through veiculoSelecionado.
                if(placaSelecionada.equals("")){
                    Toast.makeText(PrincipalGetrakActivity.this, "Selecione um veículo.", Toast.LENGTH_SHORT).show();
                } else {
                    if (veiculoAtivo.equals("ATIVO")) {
                        obterTokenCliente();
                    } else {
                        Toast.makeText(PrincipalGetrakActivity.this, "Veículo selecionado inativo!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Any exception while wiring the toolbar is printed, and the screen stays open without the
     * toolbar setup.
     */
    private void carregarToolbar(){
        try {
            toolbar_modal = findViewById(R.id.toolbar_modal);
            textActivityTitulo = findViewById(R.id.text_title_activity_modal);

            textActivityTitulo.setText("Rastreamento");
            botaoHistorico = findViewById(R.id.botaoCustom);
            // The history screen gets the same configuration under the same extra key. If the
            // intent had no configuration, null is passed.
            botaoHistorico.setOnClickListener(v -> startActivity(new Intent(this, HistoricoGetrakActivity.class).putExtra("br.com.norvolin.modulogetrak.EXTRA_COMUNICACAO", configuracaoGetrak)));

            setSupportActionBar(toolbar_modal);

            toolbar_modal.setNavigationIcon(getResources().getDrawable(R.drawable.icone_minimizar));

            toolbar_modal.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // onBackPressed is overridden below to apply the slide animation and finish.
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void carregarAdapterVeiculos(){
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_lista_veiculos.setLayoutManager(llm);

        // The adapter receives this activity and the listaPlacas list instance, so a later
        // reassignment of listaPlacas only shows after a new adapter is built.
        adapterListaVeiculos = new AdapterVeiculosRastreamento(this, listaPlacas, variavel);
        recycle_lista_veiculos.setAdapter(adapterListaVeiculos);
    }

    /**
     * Each call overwrites the previous choice, so only the last selected vehicle is used by the
     * next button.
     */
    public void veiculoSelecionado(ClasseVeiculo item){
        placaSelecionada = item.getPlaca();
        veiculoAtivo = item.getSituacao();
    }

    /**
     * The progress dialog is dismissed when retornoTokenevento gets the reply, token or failure.
     */
    private void obterTokenCliente() {
        try {
            progressDialog.setMessage("Obtendo localização...");
            progressDialog.show();
            // The request is asynchronous; the result comes back through BusProvider to
            // retornoTokenevento, which closes the dialog.
            repositorioGetrak.obterToken(configuracaoGetrak.getChave());
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Handles every EventoToken posted on the bus. The three cases are: an error message, a reply
     * without access_token, and a reply with a token. Each case dismisses the dialog before
     * showing a Toast or opening the map.
     */
    @Retorno
    public void retornoTokenevento(EventoToken eventoToken){
        try {
            if (eventoToken.mensagemErro == null) {
                JsonElement tokenRetorno = eventoToken.retornoToken.get("access_token");

                if(tokenRetorno != null) {
                    // The token is stored in the field because abrirTelaMapa reads it from there.
                    _tokenRetorno = tokenRetorno.getAsString();
                    progressDialog.dismiss();
                    abrirTelaMapa();
                }  else {
                    progressDialog.dismiss();
                    Toast.makeText(this, "Falha ao obter dados do Rastreamento.", Toast.LENGTH_SHORT).show();
                }
            } else {
                progressDialog.dismiss();
                Toast.makeText(this, "Falha ao obter dados do Rastreamento." + eventoToken.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void abrirTelaMapa() {

        Intent intent = new Intent(PrincipalGetrakActivity.this, LocalizacaoGetrakActivity.class);
        // LocalizacaoGetrakActivity reads these three extras under the keys "retornoToken",
        // "placaSelecionada" and "configuracao".
        intent.putExtra("retornoToken", _tokenRetorno);
        intent.putExtra("placaSelecionada", placaSelecionada);
        intent.putExtra("configuracao", configuracaoGetrak);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so that this exit animation replaces the default transition.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_left);

        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Registration happens before the list reload, so a token reply can reach
            // retornoTokenevento while the screen is resumed.
            BusProvider.registrar(this);

            // Rereads the intent and the user's vehicles on every resume and builds a new adapter,
            // so the list reflects the current data in Globals.
            configurarItensTela();
            carregarAdapterVeiculos();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
