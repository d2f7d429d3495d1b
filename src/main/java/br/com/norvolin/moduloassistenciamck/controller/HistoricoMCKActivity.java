/*
 * Lists the user's vehicles and, once a vehicle is chosen, asks the assistance API for that
 * vehicle's service history, then opens the details screen with it. onCreate reads the
 * DadosAtendimentoMCK extra and builds the RepositorioMCK from its 24-hour assistance link.
 * itemAtendimentoSelecionado writes the chosen vehicle into that shared object and starts the
 * query. The reply arrives as an EventoListaAtendimento while the screen is registered with
 * BusProvider, which happens in onResume and is undone in onStop. retornoListaAtendimento stores
 * the parsed list, and abrirTelaDetalhesHistorico forwards the whole object.
 */
package br.com.norvolin.moduloassistenciamck.controller;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassistenciamck.R;
import br.com.norvolin.moduloassistenciamck.adapter.AdapterVeiculosMCK;
import br.com.norvolin.moduloassistenciamck.databinding.ActivityHistoricoAtendimentoBinding;
import br.com.norvolin.moduloassistenciamck.dto.ClasseHistoricoMCKDTO;
import br.com.norvolin.moduloassistenciamck.dto.DadosAtendimentoMCK;
import br.com.norvolin.moduloassistenciamck.eventos.EventoListaAtendimento;
import br.com.norvolin.moduloassistenciamck.repositorio.RepositorioMCK;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.util.Arrays;
import java.util.List;

public class HistoricoMCKActivity  extends BaseActivity {
    private ActivityHistoricoAtendimentoBinding binding;
    private Gson gson;
    /**
     * The field has the same name as its class, so RepositorioMCK.listarAtendimento resolves to
     * this field rather than the type, and it must be set in onCreate before any query.
     */
    private RepositorioMCK RepositorioMCK;
    /**
     * Request state shared across the screen: filled from the intent, updated with the selected
     * vehicle and history list, then sent on to the details screen.
     */
    private DadosAtendimentoMCK dadosAtendimentoMCK;
    private List<ClasseVeiculo> listaVeiculos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = ActivityHistoricoAtendimentoBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

            Globals globals = new Globals(this);

            gson = new Gson();

            // Without extras, the data object, vehicle list and repository all stay null;
            // carregarAdapterVeiculos then throws inside its own try, which only prints the trace,
            // so no list appears.
            if (getIntent().getExtras() != null) {
                dadosAtendimentoMCK = (DadosAtendimentoMCK) getIntent().getSerializableExtra("dadosAtendimentoMCK");
                listaVeiculos = globals.consultarDadosUsuario().getListaVeiculos();
                // Every listarAtendimento call goes to the assistance link carried in the extra.
                RepositorioMCK = new RepositorioMCK(HistoricoMCKActivity.this, dadosAtendimentoMCK.getLinkAssistencia24Horas());
            }

            configurarLayout();
            carregarAdapterVeiculos();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The reply to listarAtendimento reaches retornoListaAtendimento through the bus only
        // while this registration is active.
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Override
    public void onBackPressed() {
        try {
            Intent intent = new Intent();
            // Reports result code 1 with an empty Intent before closing.
            setResult(1, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            AppCompatTextView title = findViewById(R.id.text_title_activity_modal);
            title.setText("Histórico");

            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_minimizar));
            // The toolbar icon and the back button both go through onBackPressed, so each exit
            // sets the same result.
            toolbar.setNavigationOnClickListener(l -> onBackPressed());

            binding.botaoVoltarHistoricoMCK.setOnClickListener(l -> {
                onBackPressed();
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //CONSUMINDO API
    /*
       Esta função faz a chamada do método listarAtendiemtno da API
    */
    private void consultarAtendimentos() {
        try {
            // The progress shown here is hidden at the start of retornoListaAtendimento.
            mostrarProgress(R.id.progressHistoricoMCK);
            // The chassis is the lookup key, along with the assistance token and the association
            // CNPJ.
            RepositorioMCK.listarAtendimento(dadosAtendimentoMCK.getTokenAssistencia(), dadosAtendimentoMCK.getCnpjAssociacao(),
                    dadosAtendimentoMCK.getChassiVeiculo());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Retorno
    public void retornoListaAtendimento(EventoListaAtendimento eventoListaAtendimento) {
        // Hidden before the try, so the progress clears on every outcome, including parse
        // failures.
        esconderProgress(R.id.progressHistoricoMCK);
        try {
            if (eventoListaAtendimento.mensagemErro == null) {
                // The reply is expected to hold "erro", "erroMensagem" and "atendimentos"; an
                // absent member makes get return null, and the resulting exception falls to the
                // generic failure alert.
                String mensagemErro = eventoListaAtendimento.retornoListaAtendimento.get("erroMensagem").getAsString();

                // Success needs both erro false and an empty erroMensagem; for example, erro=false
                // with erroMensagem="x" still shows "Nenhum atendimento encontrado.".
                if (!eventoListaAtendimento.retornoListaAtendimento.get("erro").getAsBoolean() && mensagemErro.equals("")) {

                    JsonArray atendimentos = eventoListaAtendimento.retornoListaAtendimento.get("atendimentos").getAsJsonArray();

                    // The array becomes a fixed-size list of ClasseHistoricoMCKDTO stored on the
                    // shared object, which is what abrirTelaDetalhesHistorico checks and forwards.
                    dadosAtendimentoMCK.setListaHistorico(Arrays.asList(new Gson().fromJson(atendimentos, ClasseHistoricoMCKDTO[].class)));

                    abrirTelaDetalhesHistorico();

                } else {
                    UtilsMobile.mostrarAlertaTemporario(0, "Nenhum atendimento encontrado.", HistoricoMCKActivity.this);
                }
            } else {
                // A transport-level error text is shown to the user as received.
                UtilsMobile.mostrarAlertaTemporario(0, eventoListaAtendimento.mensagemErro, HistoricoMCKActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            UtilsMobile.mostrarAlertaTemporario(0, "Uma falha foi detectada no aplicativo. Favor notificar a nossa equipe de desenvolvimento!", HistoricoMCKActivity.this);
        }
    }


    private void abrirTelaDetalhesHistorico() {
        esconderProgress(R.id.progressHistoricoMCK);
        try {

            // An empty "atendimentos" array passes the success test above but ends here with its
            // own "Nenhum histórico encontrado." message.
            if (dadosAtendimentoMCK.getListaHistorico().size() > 0) {
                Intent telaDetalhes = new Intent(HistoricoMCKActivity.this, DetalhesHistoricoMCKActivity.class);
                // The whole object, with the selected vehicle and its history, travels as a
                // Serializable extra.
                telaDetalhes.putExtra("dadosAtendimentoMCK", dadosAtendimentoMCK);
                startActivity(telaDetalhes);
            } else {
                UtilsMobile.mostrarAlertaTemporario(0, "Nenhum histórico encontrado.", this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
      Esta função abre a lista de veiculos do usuario.
   */
    private void carregarAdapterVeiculos() {
        try {
            // An empty vehicle list gets a short Toast instead of an adapter.
            if (listaVeiculos.size() > 0) {

                LinearLayoutManager layoutManager = new LinearLayoutManager(HistoricoMCKActivity.this);
                AdapterVeiculosMCK adapterListaVeiculoAssistencia = new AdapterVeiculosMCK(HistoricoMCKActivity.this,
                        listaVeiculos);

                binding.recyclerVeiculosMCK.setLayoutManager(layoutManager);
                binding.recyclerVeiculosMCK.setAdapter(adapterListaVeiculoAssistencia);

            } else {
                Toast.makeText(HistoricoMCKActivity.this, "Usuário sem veículo cadastrado.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    Esta função pega os dados do veiculo que o usuário selecionou para passar para a função Consultar Atendimento.
*/
    public void itemAtendimentoSelecionado(String placa, String chassi, String modelo) {
        try {
            // Plate and model are carried along for the details screen; only the chassis is used
            // in the query.
            dadosAtendimentoMCK.setChassiVeiculo(chassi);
            dadosAtendimentoMCK.setPlaca(placa);
            dadosAtendimentoMCK.setModelo(modelo);
            consultarAtendimentos();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
