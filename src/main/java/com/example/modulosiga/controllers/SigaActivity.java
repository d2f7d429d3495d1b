/*
 * Lets the user pick one of their vehicle plates in a spinner and fetch the protocols for that
 * plate. The protocols are shown newest-last-first in a RecyclerView through AdapterProtocolos.
 * carregarDetalhesSinistro then requests the details of one protocol and opens
 * DetalhesEventoActivity with the JSON reply. Both requests go through RepositorioSIGA, and their
 * replies arrive in the @Retorno methods. placaSelecionada and token_Retorno_SGA carry state from
 * the first step to the second. The activity registers with BusProvider in onResume and
 * unregisters in onStop.
 */
package com.example.modulosiga.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociacao;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;

import com.example.modulosiga.R;
import com.example.modulosiga.adapter.AdapterProtocolos;
import com.example.modulosiga.dto.DetalhesEventosDTO;
import com.example.modulosiga.dto.EntradaConsultarProtocoloDTO;
import com.example.modulosiga.objectodominio.ClasseEventos;
import com.example.modulosiga.repositorio.RepositorioSIGA;
import com.example.modulosiga.repositorio.evento.DetalhesSinistroEvento;
import com.example.modulosiga.repositorio.evento.ProtocolosSgaEvento;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The activity is the click listener for the search button; the toolbar back arrow has its own
 * listener.
 */
public class SigaActivity extends BaseActivity implements View.OnClickListener {

    private Globals _globals;
    private Gson _gson;
    private ClasseAssociado _associado;
    private ClasseAssociacao _associacao;
    private EntradaConsultarProtocoloDTO _usuarioDTO;
    private DetalhesEventosDTO _detalhesEventosDTO;
    private RepositorioSIGA _repositorioSIGA;
    private List<ClasseVeiculo> _listaDePlacas;
    private LinearLayoutCompat linear_spinner;
    private RecyclerView _recyclerListaProtocolos;
    private AdapterProtocolos _adapterListaProtocolos;
    private List<ClasseEventos> listaeventosProtocolo;
    private LinearLayoutManager _linearLayoutManager;
    private JsonArray _jsonArray;
    private AppCompatTextView textoSelecionePlaca;
    private AppCompatSpinner spinnerSelecaoPlacas;
    /**
     * Set only by the spinner listener. It stays null until a selection is made, and onClick
     * refuses to search while it is null.
     */
    private String placaSelecionada;
    private AppCompatButton botaoBuscarEventos;
    private ClasseVeiculo _veiculoSelecionado;
    private Toolbar toolbar;
    private AppCompatTextView text_title_activity_modal;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Read from the "token_fornecedor" field of a successful protocol reply and sent with every
     * detail request. It is null until the first successful search.
     */
    private String token_Retorno_SGA;
    private JsonObject _jsonObject;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_siga);
        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

        // The order matters: capturarComponentesTela creates the helpers and loads _listaDePlacas,
        // which both configurarComponentesTela and configurarSpinnerPlacas rely on.
        capturarComponentesTela();
        configurarComponentesTela();
        configurarSpinnerPlacas();

    }

    private void capturarComponentesTela() {
        try {
            _gson = new Gson();
            _globals = new Globals(this);
            _usuarioDTO = new EntradaConsultarProtocoloDTO();
            _detalhesEventosDTO = new DetalhesEventosDTO();
            _repositorioSIGA = new RepositorioSIGA(this);
            _linearLayoutManager = new LinearLayoutManager(this);
            _associado = _globals.consultarDadosUsuario();
            _associacao = _globals.consultarDadosAssociacao();
            // The order of this list defines the spinner positions used in onItemSelected.
            _listaDePlacas = _associado.getListaVeiculos();
            listaeventosProtocolo = new ArrayList<>();
            toolbar = findViewById(R.id.toolbar_modal);
            collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
            text_title_activity_modal = findViewById(R.id.text_title_activity_modal);
            textoSelecionePlaca = findViewById(R.id.textoSelecionePlaca);
            botaoBuscarEventos = findViewById(R.id.botaoBuscarEventos);
            spinnerSelecaoPlacas = findViewById(R.id.spinnerSelecaoPlacas);
            _recyclerListaProtocolos = findViewById(R.id.recyclerListaProtocolos);
            linear_spinner = findViewById(R.id.linear_spinner);

            botaoBuscarEventos.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);
            text_title_activity_modal.setText(getResources().getString(R.string.titulo_activity_siga));
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    protected void configurarSpinnerPlacas() {
        try {
            List<String> placas = new ArrayList<>();

            // Copies the plates in the same order as _listaDePlacas, so a spinner position indexes
            // that list directly; for example, position 1 maps to the second vehicle.
            for (ClasseVeiculo veiculo : _listaDePlacas) {
                placas.add(veiculo.getPlaca());
            }


            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item,
                    placas);

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


            spinnerSelecaoPlacas.setAdapter(adapter);

            spinnerSelecaoPlacas.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The full ClasseVeiculo and its plate are both stored; only the plate is sent
                    // in the requests.
                    _veiculoSelecionado = _listaDePlacas.get(position);
                    placaSelecionada = _veiculoSelecionado.getPlaca();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the progress indicator, then fills the reusable DTO from globals, the user's CPF and
     * the selected plate. The DTO object itself is handed to the repository, and the indicator is
     * hidden again in retornoConsultarProtocolos.
     */
    private void consultarProtolocosPorPlacaSGA() {
        try {
            mostrarProgress(R.id.progress_siga);
            _usuarioDTO.setCodigoAssociacao(String.valueOf(_globals.consultarCodigoAssociacaoPadrao()));
            _usuarioDTO.setCpfAssociado(_globals.consultarDadosUsuario().getCpf());
            _usuarioDTO.setPlaca(placaSelecionada);
            _usuarioDTO.setSessaoAplicativo(_globals.consultarEntradaSessaoAplicativo());
            _repositorioSIGA.consultarProtocolosPorPlacaSGA(_usuarioDTO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the progress indicator before inspecting anything, so it clears on every outcome. An
     * error message or a false "Sucesso" is shown as a toast. On success, the token and
     * "RetornoLista" are read and the list is redrawn.
     */
    @Retorno
    public void retornoConsultarProtocolos(ProtocolosSgaEvento evento){
        try{
            esconderProgress(R.id.progress_siga);
            if (evento.mensagemErro == null) {
                if (evento.retornoProtocolos.get("Sucesso").getAsBoolean()) {
                    JsonObject jsonObject = evento.retornoProtocolos.getAsJsonObject();
                     token_Retorno_SGA = jsonObject.get("token_fornecedor").getAsString();
                    JsonElement jsonArray = evento.retornoProtocolos.get("RetornoLista");
                    // Arrays.asList returns a fixed-size list backed by the array; it still allows
                    // in-place reordering, which the reverse in carregarListaProtocolos needs.
                    listaeventosProtocolo = Arrays.asList(new Gson().fromJson(jsonArray, ClasseEventos[].class));
                    carregarListaProtocolos();
                } else{
                    Toast.makeText(this, evento.retornoProtocolos.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, evento.mensagemErro, Toast.LENGTH_LONG).show();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the list is empty, so an empty result leaves the spinner visible and shows
     * no message. Otherwise it hides the spinner, shows the list, and relabels the button; the
     * button keeps its listener, so pressing it repeats the search for the plate already chosen.
     */
    public void carregarListaProtocolos() {
        try {
            if (listaeventosProtocolo.size() > 0) {
                linear_spinner.setVisibility(View.GONE);
                _recyclerListaProtocolos.setVisibility(View.VISIBLE);
                botaoBuscarEventos.setText("Atualizar Eventos");
                textoSelecionePlaca.setText("Selecione um protocolo");
                _linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                _recyclerListaProtocolos.setLayoutManager(_linearLayoutManager);
                // Reverses in place before the adapter is built, so the last element of
                // "RetornoLista" appears first.
                Collections.reverse(listaeventosProtocolo);

                _adapterListaProtocolos = new AdapterProtocolos(SigaActivity.this, listaeventosProtocolo);
                _recyclerListaProtocolos.setAdapter(_adapterListaProtocolos);
                _recyclerListaProtocolos.requestLayout();
                _recyclerListaProtocolos.invalidate();
                _adapterListaProtocolos.notifyDataSetChanged();
                _recyclerListaProtocolos.setHasFixedSize(true);
                _recyclerListaProtocolos.setNestedScrollingEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Takes the protocol from the given event, plus the current plate and the token from the last
     * protocol reply. All three must be set before this call, so a protocol list must have loaded
     * first.
     */
    public void carregarDetalhesSinistro(ClasseEventos classeEventos) {
        try {
            mostrarProgress(R.id.progress_siga);
            _detalhesEventosDTO.setProtocolo(classeEventos.getProtocolo());
            _detalhesEventosDTO.setPlaca(placaSelecionada);
            _detalhesEventosDTO.setToken(token_Retorno_SGA);
            _repositorioSIGA.listarDetalhesEvento(_detalhesEventosDTO);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The detail reply uses different keys from the protocol reply: success is read from "sucess"
     * and the error text from "msg". On success the object is kept in _jsonObject and the detail
     * screen is opened.
     */
    @Retorno
    public void retornoSinistrosPlaca(DetalhesSinistroEvento evento){
        try {
            esconderProgress(R.id.progress_siga);
            if (evento.mensagemErro == null) {
                if (evento.retornoDetalhesSinistro.get("sucess").getAsBoolean()
                ) {
                    _jsonObject = evento.retornoDetalhesSinistro.getAsJsonObject();
                     mostrarDetalhesSinistro(_jsonObject);

                } else {
                    Toast.makeText(this, evento.retornoDetalhesSinistro.get("msg").getAsString(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, evento.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Serialises the reply back to a JSON string, because an Intent extra here carries text;
     * DetalhesEventoActivity parses it again and reads its "data" array.
     */
    private void mostrarDetalhesSinistro(JsonObject jsonObject) {
        Intent intent = new Intent(this, DetalhesEventoActivity.class);
        intent.putExtra("evento",_gson.toJson(jsonObject));
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers on each resume, so replies can reach this screen again when the user returns
        // from DetalhesEventoActivity.
        BusProvider.registrar(this);
    }

    /**
     * Only the search button is handled, and it requires a plate: with no plate a toast asks for
     * one, otherwise the protocol search starts.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == botaoBuscarEventos.getId()) {
            if (placaSelecionada == null) {
                Toast.makeText(this, "Favor selecionar uma placa.", Toast.LENGTH_SHORT).show();
            } else {
                consultarProtolocosPorPlacaSGA();
            }
        }

    }


    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }


}
