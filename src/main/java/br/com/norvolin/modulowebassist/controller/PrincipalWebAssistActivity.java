/*
 * Drives the 24-hour assistance home screen: it reads a configuration extra, lists the user's
 * vehicles and, when a vehicle is chosen, copies that vehicle's data into a shared assistance DTO
 * before opening the contact step or asking for its service history. The DTO is built in
 * configurarLayout with the link and credentials from the configuration and is then reused by
 * every later step, so configurarLayout must have run before any selection or click. History
 * lookups are asynchronous: consultarHistorico fires the request through the repository and shows
 * a progress view, and the reply is handled in retornoAtendimentoAssociado, delivered through the
 * bus the activity joins in onStart and leaves in onStop.
 */
package br.com.norvolin.modulowebassist.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import br.com.norvolin.modulowebassist.R;
import br.com.norvolin.modulowebassist.adapter.AdapterVeiculosWebAssist;
import br.com.norvolin.modulowebassist.databinding.ActivityAssistencia24hWebassistBinding;
import br.com.norvolin.modulowebassist.databinding.ItemAdapterVeiculosWebassistBinding;
import br.com.norvolin.modulowebassist.dto.ClasseAssistenciaWebAssistDTO;
import br.com.norvolin.modulowebassist.objetodominio.ClasseConfiguracaoWebAssist;
import br.com.norvolin.modulowebassist.objetodominio.ClasseHistoricoWebAssist;
import br.com.norvolin.modulowebassist.repositorio.RepositorioWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.AtendimentoAssociadoEventoWebAssist;
import br.com.norvolin.modulowebassist.utils.ControladorWebAssist;
import br.com.norvolin.modulowebassist.utils.GlobalsWebAssist;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PrincipalWebAssistActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAssistencia24hWebassistBinding binding;
    /**
     * Item layout inflated on its own with no parent; its two buttons get this activity as click
     * listener, and onClick matches clicks against their ids.
     */
    private ItemAdapterVeiculosWebassistBinding adapterBinding;
    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;
    /**
     * Shared across steps: created in configurarLayout, refilled with vehicle fields on each
     * selection, and passed on as the "assistenciaDTO" extra.
     */
    private ClasseAssistenciaWebAssistDTO classeAssistenciaWebAssistDTO;
    private ClasseConfiguracaoWebAssist configuracaoWebAssist;
    /**
     * Stays null when the user data has no vehicle list or an empty one, and in that case null is
     * what the adapter receives.
     */
    private List<ClasseVeiculo> listaVeiculos;
    private Gson _gson;

    private Globals _globals;
    private GlobalsWebAssist _globalsWebAssist;
    private ControladorWebAssist _controladorWebAssist;

    private RepositorioWebAssist repositorioWebAssist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle step here catches and prints any exception, so a failure leaves the
        // activity open with whatever was set up before it.
        try {
            super.onCreate(savedInstanceState);

            binding = ActivityAssistencia24hWebassistBinding.inflate(getLayoutInflater());
            adapterBinding = ItemAdapterVeiculosWebassistBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

            // The repository setup and configurarLayout both read this configuration, so this
            // extra is a precondition for building the screen.
            if (getIntent().hasExtra("ConfiguracaoWebAssist"))
                configuracaoWebAssist = (ClasseConfiguracaoWebAssist) getIntent().getSerializableExtra("ConfiguracaoWebAssist");

            _globals = new Globals(this);
            _gson = new Gson();

            _globalsWebAssist = new GlobalsWebAssist(this);
            _controladorWebAssist = new ControladorWebAssist(this);

            // The repository gets the assistance link; history results for this screen come back
            // through retornoAtendimentoAssociado rather than as a return value.
            repositorioWebAssist = new RepositorioWebAssist(getBaseContext(), configuracaoWebAssist.getLinkAssistencia24Horas());

            configurarLayout();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // Registering here lets the @Retorno handler receive events while the screen is
            // visible; the progress view starts hidden.
            BusProvider.registrar(this);
            esconderProgress(R.id.progressPrincipalWebAssist);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
            BusProvider.desRegistrar();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            toolbar = findViewById(R.id.toolbar_modal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);
            setSupportActionBar(toolbar);
            txtTituloActivity.setText("Assistência 24h");

            //Tratando clique para retornar à activity anterior
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_minimizar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });


            // Link, login and password are fixed here once; vehicle fields are added later by the
            // two selection methods.
            classeAssistenciaWebAssistDTO = new ClasseAssistenciaWebAssistDTO();
            classeAssistenciaWebAssistDTO.setLinkAssistencia24Horas(configuracaoWebAssist.getLinkAssistencia24Horas());
            classeAssistenciaWebAssistDTO.setLoginWebAssist(configuracaoWebAssist.getLoginWebAssist());
            classeAssistenciaWebAssistDTO.setSenhaWebAssist(configuracaoWebAssist.getSenhaWebAssit());

            // RECUPERANDO VEICULOS DO USUARIO!!
            if (_globals.consultarDadosUsuario().getListaVeiculos() != null) {
                if (!_globals.consultarDadosUsuario().getListaVeiculos().isEmpty()) {
                    listaVeiculos = new ArrayList<>(_globals.consultarDadosUsuario().getListaVeiculos());
                }
            }

            LinearLayoutManager llm = new LinearLayoutManager(this);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerVeiculosHistoricoWebAssist.setLayoutManager(llm);
            binding.recyclerVeiculosHistoricoWebAssist.setAdapter(new AdapterVeiculosWebAssist(this, listaVeiculos));

            // onClick tells these three views apart by comparing view ids.
            adapterBinding.botaoNovaAssistencia.setOnClickListener(this);
            adapterBinding.botaoHistoricoAssistencia.setOnClickListener(this);
            binding.constraintLayoutPrecisaAjuda.setOnClickListener(this);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The next screen receives the DTO as it stands, so any vehicle fields come from the most
     * recent selection.
     */
    private void abrirEtapaInformacaoContatoServico() {
        try {
            Intent i = new Intent(this, InformacaoContatoServicoWebAssistActivity.class);
            i.putExtra("assistenciaDTO", classeAssistenciaWebAssistDTO);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_left, R.anim.no_animation);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Overwrites chassis, model, plate and vehicle type from any earlier selection, then opens the
     * contact step.
     */
    public void veiculoSelecionadoNovaAssistencia(ClasseVeiculo veiculo) {
        try {
            classeAssistenciaWebAssistDTO.setChassi(veiculo.getChassi());
            classeAssistenciaWebAssistDTO.setModelo(veiculo.getModelo());
            classeAssistenciaWebAssistDTO.setPlaca(veiculo.getPlaca());
            classeAssistenciaWebAssistDTO.setId_Tipo_Veiculo(veiculo.getId_Tipo_Veiculo());

            abrirEtapaInformacaoContatoServico();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same copy as for a new assistance, but the chassis then feeds the history request.
     */
    public void veiculoSelecionadoHistoricoAssistencia(ClasseVeiculo veiculo) {
        try {
            classeAssistenciaWebAssistDTO.setChassi(veiculo.getChassi());
            classeAssistenciaWebAssistDTO.setModelo(veiculo.getModelo());
            classeAssistenciaWebAssistDTO.setPlaca(veiculo.getPlaca());
            classeAssistenciaWebAssistDTO.setId_Tipo_Veiculo(veiculo.getId_Tipo_Veiculo());

            consultarHistorico();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends login, password, chassis and the user's CPF as "documento"; the progress shown after
     * the request is hidden again by retornoAtendimentoAssociado.
     */
    private void consultarHistorico() {
        try {

            HashMap<String, String> _par = new HashMap<>();
            _par.put("login", classeAssistenciaWebAssistDTO.getLoginWebAssist());
            _par.put("senha", classeAssistenciaWebAssistDTO.getSenhaWebAssist());
            _par.put("chassi", classeAssistenciaWebAssistDTO.getChassi());
            _par.put("documento", _globals.consultarDadosUsuario().getCpf());

            repositorioWebAssist.consultarAtendimentoAssociadoComLogin(_par);
            mostrarProgress(binding.progressPrincipalWebAssist.getId());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The progress view is hidden before the try, so it is cleared even when parsing the reply
     * throws.
     */
    @Retorno
    public void retornoAtendimentoAssociado(AtendimentoAssociadoEventoWebAssist atendimentoAssociadoEventoWebAssist) {

        esconderProgress(binding.progressPrincipalWebAssist.getId());

        try {
            // A non-null event message means the request itself failed; otherwise the JSON fields
            // decide: codRetorno 1 with mensagemErro "" opens history, another reply whose message
            // contains "encontrado" shows the not-found alert, and any other reply ends with no
            // message.
            if (atendimentoAssociadoEventoWebAssist.mensagemErro == null) {

                // JsonObject.get returns null for an absent field, so a reply missing mensagemErro
                // or codRetorno throws here and ends in the catch's generic alert.
                String mensagemErro = atendimentoAssociadoEventoWebAssist.retornoAtendimentoAssociado.get("mensagemErro").getAsString();
                int codigoRetorno = atendimentoAssociadoEventoWebAssist.retornoAtendimentoAssociado.get("codRetorno").getAsInt();

                if (codigoRetorno == 1 && mensagemErro.equals("")) {

                    JsonObject result = atendimentoAssociadoEventoWebAssist.retornoAtendimentoAssociado.get("result").getAsJsonObject();

                    //realizando o parse
                    ClasseHistoricoWebAssist[] listaAtendimento = _gson.fromJson(
                            result.get("atendimentos"), ClasseHistoricoWebAssist[].class);

                    // The parsed list must be stored before abrirEtapaHistorico, because the
                    // history screen reads it from the DTO extra.
                    classeAssistenciaWebAssistDTO.setListaHistoricoAtendimento(Arrays.asList(listaAtendimento));

                    abrirEtapaHistorico();
                } else if (mensagemErro.contains("encontrado"))
                    UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, "Veículo não encontrado.", this);
            } else if (atendimentoAssociadoEventoWebAssist.mensagemErro.contains("encontrado"))
                UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, "Veículo não encontrado.", this);
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any failure while reading or parsing the reply ends here with the no-history alert.
            UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, "Não foi possivel identificar um historico para este veiculo!", this);
        }
    }

    /**
     * Metodo que abre a HistoricoWebAssistActivity(tela de historico)
     */
    private void abrirEtapaHistorico() {
        try {
            Intent i = new Intent(this, HistoricoWebAssistActivity.class);
            i.putExtra("assistenciaDTO", classeAssistenciaWebAssistDTO);
            startActivity(i);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * NFD splits an accented letter into its base and a combining mark, and removing non-ASCII
     * drops the mark, so "Veículo" becomes "Veiculo"; characters with no ASCII base are removed
     * entirely.
     */
    public static String removerAcentos(String str) {
        str = Normalizer.normalize(str, Normalizer.Form.NFD);
        str = str.replaceAll("[^\\p{ASCII}]", "");
        return str;
    }

    @Override
    public void onClick(View v) {
        try {
            // Ids are compared against views from two different bindings; a click on any other
            // view does nothing.
            int idClique = v.getId();
            if (idClique == binding.constraintLayoutPrecisaAjuda.getId()) {
                UtilsMobile.apresentarModalTelefonesAssistenciaPadrao(this);
            } else if (idClique == adapterBinding.botaoNovaAssistencia.getId()) {
                abrirEtapaInformacaoContatoServico();
            } else if (idClique == adapterBinding.botaoHistoricoAssistencia.getId()) {
                // Queries with whatever chassis the DTO currently holds from the last selection.
                consultarHistorico();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
