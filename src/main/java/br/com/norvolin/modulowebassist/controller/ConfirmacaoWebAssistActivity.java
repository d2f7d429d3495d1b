/*
 * Shows a read-only summary of an assistance request, received as a serialized DTO under the
 * "assistenciaDTO" extra, and on confirmation submits it to the WebAssist service. Submission is
 * asynchronous: enviarAssistencia24h hands a JSON body to RepositorioWebAssist, and the reply is
 * handled by the @Retorno method retornoEnviarAssistencia. After a successful reply and the user's
 * Ok, that method queries the vehicle's service history the same way and then opens
 * HistoricoWebAssistActivity with the loaded list. The activity is registered with BusProvider
 * between onStart and onStop, and result code 1 is used throughout to close this screen and report
 * back to its caller.
 */
package br.com.norvolin.modulowebassist.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulowebassist.R;
import br.com.norvolin.modulowebassist.dto.ClasseAbrirAtendimentoWebAssistDTO;
import br.com.norvolin.modulowebassist.dto.ClasseAssistenciaWebAssistDTO;
import br.com.norvolin.modulowebassist.dto.ClasseEnderecoAuxDTO;
import br.com.norvolin.modulowebassist.dto.ClasseNovoAtendimentoWebAssistDTO;
import br.com.norvolin.modulowebassist.objetodominio.ClasseHistoricoWebAssist;
import br.com.norvolin.modulowebassist.repositorio.RepositorioWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.AtendimentoAssociadoEventoWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.NovoAtendimentoEventoWebAssist;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ConfirmacaoWebAssistActivity extends BaseActivity implements View.OnClickListener {
    private AppCompatTextView txtDadosSolicitante;
    private AppCompatTextView txtDadosVeiculoEnvolvido;
    private AppCompatTextView txtDadosEventoOcorrido;
    private AppCompatTextView txtDadosServicoEspecializado;
    private AppCompatTextView txtDadosOrigem;
    private AppCompatTextView txtDadosDestino;

    /**
     * Filled from the intent extra in configurarComponentesTela and read by every later step;
     * consultarHistorico's reply stores the fetched history in it before it is passed to the next
     * screen.
     */
    private ClasseAssistenciaWebAssistDTO _classeAssistenciaWebAssistDTO;
    /**
     * Source of the logged-in user's CPF and name, which are sent in the request and the history
     * query.
     */
    private Globals _globals;
    private Gson _gson;
    private RepositorioWebAssist _repositorioWebAssist;

    private AppCompatButton botaoConfirmarSolicitacao;
    private AppCompatButton botaoVoltar;
    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_assistencia24h_webassist_confirmacao);

            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

            this._globals = new Globals(this);

            capturarComponentesTela();
            configurarComponentesTela();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Result code 1 tells the opener to close as well; onActivityResult below reacts to
            // the same code, so a back press in a screen opened from here unwinds this one too.
            setResult(1, new Intent());
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with desRegistrar in onStop; the @Retorno methods below rely on this
        // registration.
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Only result code 1 is acted on, whatever the requestCode, and it is forwarded
            // unchanged so the close propagates upward; RESULT_OK (-1) and RESULT_CANCELED (0)
            // leave this screen open.
            if (resultCode == 1) {
                setResult(1, new Intent());
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run before configurarComponentesTela, which dereferences every view stored here.
     */
    private void capturarComponentesTela() {
        try {
            this.toolbar = findViewById(R.id.toolbar_modal);
            this.txtTituloActivity = findViewById(R.id.text_title_activity_modal);

            this.txtDadosSolicitante = findViewById(R.id.txtDadosSolicitante);
            this.txtDadosVeiculoEnvolvido = findViewById(R.id.txtDadosVeiculoEnvolvido);
            this.txtDadosEventoOcorrido = findViewById(R.id.txtDadosEventoOcorrido);
            this.txtDadosServicoEspecializado = findViewById(R.id.txtDadosServicoEspecializado);
            this.txtDadosOrigem = findViewById(R.id.txtDadosOrigem);
            this.txtDadosDestino = findViewById(R.id.txtDadosDestino);

            this.botaoConfirmarSolicitacao = findViewById(R.id.botaoConfirmarSolicitacao);
            this.botaoVoltar = findViewById(R.id.botaoVoltar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {

            // The toolbar becomes the action bar before its icon and listener are set; its arrow
            // routes to onBackPressed so it reports result 1 exactly like the Voltar button.
            setSupportActionBar(this.toolbar);
            this.toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));

            this.txtTituloActivity.setText("Confirmação");

            this.toolbar.setNavigationOnClickListener(view -> onBackPressed());

            this.botaoConfirmarSolicitacao.setOnClickListener(this);
            this.botaoVoltar.setOnClickListener(this);
            this._gson = new Gson();
            // The service URL comes from a string resource here, while the details screen takes it
            // from the DTO.
            this._repositorioWebAssist = new RepositorioWebAssist(this, getResources().getString(R.string.ASSISTENCIA_WEBASSIST_LINK));

            // Every text below reads this DTO; if the extra is absent the first getter throws, the
            // catch logs it and the remaining fields stay blank. The solicitante line shows only
            // the first telephone in the list.
            if (getIntent().hasExtra("assistenciaDTO")) {
                this._classeAssistenciaWebAssistDTO = (ClasseAssistenciaWebAssistDTO) getIntent().getSerializableExtra("assistenciaDTO");
            }

            //region Dados Informativos
            this.txtDadosSolicitante.setText(String.format("%s / %s", this._classeAssistenciaWebAssistDTO.getSolicitante(), this._classeAssistenciaWebAssistDTO.getTelefones().get(0)));
            // Each pair is joined as "a / b"; for example, plate ABC1D23 and model Onix give
            // "ABC1D23 / Onix".
            this.txtDadosVeiculoEnvolvido.setText(String.format("%s / %s", this._classeAssistenciaWebAssistDTO.getPlaca(), this._classeAssistenciaWebAssistDTO.getModelo()));
            this.txtDadosEventoOcorrido.setText(this._classeAssistenciaWebAssistDTO.getEvento().getDescricao());
            this.txtDadosServicoEspecializado.setText(this._classeAssistenciaWebAssistDTO.getServico().getDescricao());
            this.txtDadosOrigem.setText(this._classeAssistenciaWebAssistDTO.getEnderecoOrigemFormatado());
            this.txtDadosDestino.setText(this._classeAssistenciaWebAssistDTO.getEnderecoDestinoFormatado());
            //endregion
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request from the displayed DTO plus the logged-in user's data, serializes it with
     * Gson and issues the call; the outcome is handled later in retornoEnviarAssistencia, not
     * returned here.
     */
    public void enviarAssistencia24h() {
        try {
            ClasseAbrirAtendimentoWebAssistDTO classeAbrirAtendimentoWebAssistDTO = new ClasseAbrirAtendimentoWebAssistDTO();
            classeAbrirAtendimentoWebAssistDTO.setChassi(this._classeAssistenciaWebAssistDTO.getChassi());
            classeAbrirAtendimentoWebAssistDTO.setDocumento(this._globals.consultarDadosUsuario().getCpf());
            // Service and event ids are held as strings and parsed here; a non-numeric id throws
            // NumberFormatException, which the catch turns into the failure alert without anything
            // being sent.
            classeAbrirAtendimentoWebAssistDTO.setServico(Integer.parseInt(this._classeAssistenciaWebAssistDTO.getServico().getId()));
            classeAbrirAtendimentoWebAssistDTO.setTipoEvento(Integer.parseInt(this._classeAssistenciaWebAssistDTO.getEvento().getId()));
            classeAbrirAtendimentoWebAssistDTO.setObservacao("");
            // The name sent is the logged-in user's, not the DTO solicitante shown on screen,
            // while telephones and checklists come from the DTO.
            classeAbrirAtendimentoWebAssistDTO.setSolicitante(this._globals.consultarDadosUsuario().getNome());
            classeAbrirAtendimentoWebAssistDTO.setTelefones(this._classeAssistenciaWebAssistDTO.getTelefones());
            classeAbrirAtendimentoWebAssistDTO.setChecklists(this._classeAssistenciaWebAssistDTO.getChecklists());

            ClasseEnderecoAuxDTO classeEnderecoAuxDTO = new ClasseEnderecoAuxDTO();
            // Origin and destination are nested under one enderecos object in the request body.
            classeEnderecoAuxDTO.setOrigem(this._classeAssistenciaWebAssistDTO.getEnderecoOrigem());
            classeEnderecoAuxDTO.setDestino(this._classeAssistenciaWebAssistDTO.getEnderecoDestino());
            classeAbrirAtendimentoWebAssistDTO.setEnderecos(classeEnderecoAuxDTO);

            this._repositorioWebAssist.novoAtendimentoComLogin(this._classeAssistenciaWebAssistDTO.getLoginWebAssist(), this._classeAssistenciaWebAssistDTO.getSenhaWebAssist(), this._gson.toJson(classeAbrirAtendimentoWebAssistDTO));
            // The spinner is shown only after the call is issued, so an exception while building
            // or sending skips it; retornoEnviarAssistencia hides it again.
            mostrarProgress(R.id.progressPrincipalWebAssist);
        } catch (Exception e) {
            UtilsMobile.mostrarAlertaTemporario(1, "Falha ao enviar Assistência. Se o problema persistir, favor entrar em contato com a Associação.", this);

            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoEnviarAssistencia(NovoAtendimentoEventoWebAssist novoAtendimentoEventoWebAssist) {
        // Hidden before the try so the spinner goes away even when parsing the reply fails.
        esconderProgress(R.id.progressPrincipalWebAssist);
        try {
            // Two error layers: a non-null event mensagemErro is a failure reported by the
            // repository, while a body counts as success only when its codRetorno is 1 and its own
            // mensagemErro is empty. A body missing either key makes get return null and the
            // chained call throw, which ends in the generic alert.
            if (novoAtendimentoEventoWebAssist.mensagemErro == null) {
                String mensagemErro = novoAtendimentoEventoWebAssist.retornoNovoAtendimento.get("mensagemErro").getAsString();

                if (novoAtendimentoEventoWebAssist.retornoNovoAtendimento.get("codRetorno").getAsInt() == 1 && mensagemErro.equals("")) {
                    JsonObject result = novoAtendimentoEventoWebAssist.retornoNovoAtendimento.get("result").getAsJsonObject();
                    // Only result.atendimento is mapped; its protocol is always included in the
                    // message.
                    ClasseNovoAtendimentoWebAssistDTO classeNovoAtendimentoWebAssistDTO = this._gson.fromJson(result.get("atendimento"), ClasseNovoAtendimentoWebAssistDTO.class);

                    String mensagemSolicitacao = "Protocolo: " + classeNovoAtendimentoWebAssistDTO.getProtocolo();

                    if (!classeNovoAtendimentoWebAssistDTO.getMensagemAssistencia().equals(""))
                        mensagemSolicitacao += "\nMensagem: " + classeNovoAtendimentoWebAssistDTO.getMensagemAssistencia();

                    // Impedimentos are appended only when present and non-empty, as the JSON text
                    // of the array, so ["A","B"] appears literally with brackets and quotes.
                    if (!classeNovoAtendimentoWebAssistDTO.getImpedimentos().isJsonNull() && ((JsonArray) classeNovoAtendimentoWebAssistDTO.getImpedimentos()).size() > 0) {
                        mensagemSolicitacao += "\nImpedimentos: " + classeNovoAtendimentoWebAssistDTO.getImpedimentos();
                    }

                    AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
                    // With protocol 4567 and message "Guincho a caminho" the dialog reads
                    // "Solicitação efetuada com sucesso. ", then "Protocolo: 4567" and "Mensagem:
                    // Guincho a caminho" on separate lines.
                    dialog.setMessage(String.format("Solicitação efetuada com sucesso. \n%s", mensagemSolicitacao));
                    dialog.setPositiveButton("Ok", (dialog1, which) -> {
                        consultarHistorico();
                    });
                    // Not cancelable, so the only way out is Ok, which always starts the history
                    // query.
                    dialog.setCancelable(false);
                    dialog.show();
                } else {
                    UtilsMobile.mostrarAlertaTemporario(1, mensagemErro, this);
                }
            } else {
                UtilsMobile.mostrarAlertaTemporario(1, novoAtendimentoEventoWebAssist.mensagemErro, this);
            }
        } catch (Exception e) {
            UtilsMobile.mostrarAlertaTemporario(1, "Falha no aplicativo. Favor contactar a Associação!", this);

            e.printStackTrace();
        }
    }

    /**
     * Queries the vehicle's past services with the same WebAssist credentials, the chassis and the
     * user's CPF; the reply is handled in retornoAtendimentoAssociado.
     */
    private void consultarHistorico() {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("login", this._classeAssistenciaWebAssistDTO.getLoginWebAssist());
            map.put("senha", this._classeAssistenciaWebAssistDTO.getSenhaWebAssist());
            map.put("chassi", this._classeAssistenciaWebAssistDTO.getChassi());
            map.put("documento", this._globals.consultarDadosUsuario().getCpf());

            this._repositorioWebAssist.consultarAtendimentoAssociadoComLogin(map);
            mostrarProgress(R.id.progressPrincipalWebAssist);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoAtendimentoAssociado(AtendimentoAssociadoEventoWebAssist atendimentoAssociadoEventoWebAssist) {
        esconderProgress(R.id.progressPrincipalWebAssist);
        try {
            if (atendimentoAssociadoEventoWebAssist.mensagemErro == null) {
                String mensagemErro = atendimentoAssociadoEventoWebAssist.retornoAtendimentoAssociado.get("mensagemErro").getAsString();
                if (atendimentoAssociadoEventoWebAssist.retornoAtendimentoAssociado.get("codRetorno").getAsInt() == 1 && mensagemErro.equals("")) {
                    JsonObject result = atendimentoAssociadoEventoWebAssist.retornoAtendimentoAssociado.get("result").getAsJsonObject();

                    // Gson maps the atendimentos array into an array, and Arrays.asList wraps it
                    // in a fixed-size list that is stored in the DTO so it travels to the history
                    // screen.
                    List<ClasseHistoricoWebAssist> listaHistorico = Arrays.asList(this._gson.fromJson(result.get("atendimentos"), ClasseHistoricoWebAssist[].class));
                    this._classeAssistenciaWebAssistDTO.setListaHistoricoAtendimento(listaHistorico);
                    abrirEtapaHistorico();
                } else {
                    // Any error reply closes this screen with result 1 instead of opening the
                    // history.
                    onBackPressed();
                }
            } else {
                onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On a parsing error the alert is shown first and the screen still closes with result
            // 1.
            UtilsMobile.mostrarAlertaTemporario(1, "Não foi possivel identificar um histórico para este veiculo!", this);
            onBackPressed();
        }
    }

    private void abrirEtapaHistorico() {
        try {
            Intent intent = new Intent(this, HistoricoWebAssistActivity.class);
            intent.putExtra("assistenciaDTO", this._classeAssistenciaWebAssistDTO);
            // Request code 1 is never checked on return; onActivityResult looks only at the result
            // code.
            startActivityForResult(intent, 1);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            // Both buttons share this listener; any other view id is ignored.
            if (id == this.botaoConfirmarSolicitacao.getId()) {
                enviarAssistencia24h();
            } else if (id == this.botaoVoltar.getId()) {
                onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
