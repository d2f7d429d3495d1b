/*
 * Loads the logged-in member's theft and robbery report history from the server and lists it.
 * onCreate reads the member, creates the repository, and through setup sends a JSON request built
 * from the default association code, the member's CPF and the app session. The repository's answer
 * arrives as a FurtoRouboHistoricoEvento handled by retornoRepositorio. The screen is registered
 * on the bus from onResume to onStop. A non-empty list is shown in a RecyclerView, and every other
 * outcome ends in a toast.
 */
package br.com.norvolin.modulofurtoroubo.controllers;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.modulofurtoroubo.R;
import br.com.norvolin.modulofurtoroubo.adapter.AdapterDetalhesHistoricoFurtoRoubo;
import br.com.norvolin.modulofurtoroubo.dto.ClasseEntradaHistoricoAvisoFurtoRouboDTO;
import br.com.norvolin.modulofurtoroubo.objetodominio.ClasseFurtoRoubo;
import br.com.norvolin.modulofurtoroubo.repositorio.FurtoERouboRepositorio;
import br.com.norvolin.modulofurtoroubo.repositorio.evento.FurtoRouboHistoricoEvento;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Arrays;
import java.util.List;

public class DetalhesHistoricoFurtoRouboActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private RecyclerView recyclerHistoricoFurtoRoubo;

    private List<ClasseVeiculo> _listaDeVeiculo;

    private ClasseFurtoRoubo _furtoRoubo;
    private List<ClasseFurtoRoubo> _listaFurtoRoubo;
    private ClasseAssociado _dadosAssociado;

    private Globals _globals;
    private Gson _gson;
    private FurtoERouboRepositorio furtoERouboRepositorio;

    private LinearLayoutManager linearLayoutManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_detalhes_historico_furto_roubo);
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

            _globals = new Globals(this);
            _dadosAssociado = _globals.consultarDadosUsuario();
            furtoERouboRepositorio = new FurtoERouboRepositorio(this);
            _gson = new Gson();
            _listaDeVeiculo = _globals.consultarDadosUsuario().getListaVeiculos();


            if (getIntent().hasExtra("FurtoRoubo")) {
                _furtoRoubo = (ClasseFurtoRoubo) getIntent().getSerializableExtra("FurtoRoubo");
            }
            capturarComponentesTela();
            configurarComponentesTela();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // Pairs with desRegistrar in onStop, so bus registration follows the screen's visible
            // lifetime.
            BusProvider.registrar(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            BusProvider.desRegistrar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void capturarComponentesTela() {

        try {
            toolbar = findViewById(R.id.collapse_toolbar);
            collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
            recyclerHistoricoFurtoRoubo = findViewById(R.id.recyclerDetalhesHistoricoFurtoFurto);

        } catch (Exception e) {
            e.printStackTrace();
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
            // The request is sent from onCreate, before onResume registers the screen on the bus.
            consultarHistoricoFurtoRoubo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void consultarHistoricoFurtoRoubo() {

        try {
            // The request body carries only the association code, the CPF and the session,
            // serialised by Gson and handed to the repository.
            ClasseEntradaHistoricoAvisoFurtoRouboDTO entradaHistoricoAvisoFurtoRouboDTO = new ClasseEntradaHistoricoAvisoFurtoRouboDTO();
            entradaHistoricoAvisoFurtoRouboDTO.setCodigoAssociacao(_globals.consultarCodigoAssociacaoPadrao());
            entradaHistoricoAvisoFurtoRouboDTO.setCpfAssociado(_globals.consultarDadosUsuario().getCpf());
            entradaHistoricoAvisoFurtoRouboDTO.setSessaoAplicativo(_globals.consultarEntradaSessaoAplicativo());
            furtoERouboRepositorio.consultarFurtoRoubo(_gson.toJson(entradaHistoricoAvisoFurtoRouboDTO));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three outcomes are handled. If mensagemErro is set, it is shown in a long toast. If Sucesso
     * is false, the server's RetornoErro is shown. If Sucesso is true, ListaFurtoRoubo is parsed
     * into ClasseFurtoRoubo objects. A missing key, a non-boolean Sucesso or a null list throws
     * inside the try and ends in the generic long toast.
     */
    @Retorno
    public void retornoRepositorio(FurtoRouboHistoricoEvento dadosRetorno) {
        try {
            if (dadosRetorno.mensagemErro == null) {
                boolean sucesso = dadosRetorno.retornoFurtoRoubo.get("Sucesso").getAsBoolean();
                if (sucesso) {
                    JsonElement informacoes = dadosRetorno.retornoFurtoRoubo.get("ListaFurtoRoubo");
                    // Gson parses the JSON array into an array of reports. Arrays.asList wraps it
                    // as a fixed-size list backed by that array.
                    _listaFurtoRoubo = Arrays.asList(_gson.fromJson(informacoes, ClasseFurtoRoubo[].class));
                    // An empty array counts as success with no history, which gets its own short
                    // message rather than an empty list.
                    if (_listaFurtoRoubo.size() != 0) {
                        montarLista();
                    } else {
                        Toast.makeText(this, "Nenhum histórico de furto e roubo encontrado!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    String erro = dadosRetorno.retornoFurtoRoubo.get("RetornoErro").getAsString();
                    Toast.makeText(this, erro, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, dadosRetorno.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, "Não foi possivel buscar os o historico do furto e roubo, favor tentar novamente!", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Builds a new layout manager and adapter on every call, replacing any list already shown.
     */
    public void montarLista() {

        try {
            linearLayoutManager = new LinearLayoutManager(this);
            AdapterDetalhesHistoricoFurtoRoubo adapterDetalhesHistoricoFurtoRoubo = new AdapterDetalhesHistoricoFurtoRoubo(this, _listaFurtoRoubo);
            recyclerHistoricoFurtoRoubo.setLayoutManager(linearLayoutManager);
            recyclerHistoricoFurtoRoubo.setAdapter(adapterDetalhesHistoricoFurtoRoubo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
