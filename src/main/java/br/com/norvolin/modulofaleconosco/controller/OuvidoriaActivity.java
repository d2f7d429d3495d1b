/*
 * Runs an ombudsman contact form. The user picks a reason from a wrapped list of five fixed
 * options. Name, CPF, phone and e-mail are prefilled from the stored user data. The send button
 * tint is recomputed on every edit of the description, phone or e-mail. On tap, the fields are
 * validated and either the first problem is reported or the request is built as a ClasseOuvidoria
 * inside a ClasseEntradaOuvidoria, serialised to JSON and sent through RepositorioAssociacao with
 * a progress indicator shown. The reply arrives as an OuvidoriaEvento through BusProvider, and the
 * activity is registered for it from onResume until onStop.
 */
package br.com.norvolin.modulofaleconosco.controller;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.R;
import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassociacao.repositorio.RepositorioAssociacao;
import br.com.norvolin.moduloassociacao.repositorio.evento.OuvidoriaEvento;
import br.com.norvolin.modulofaleconosco.adapter.AdapterMotivos;
import br.com.norvolin.modulofaleconosco.databinding.ActivityOuvidoriaBinding;
import br.com.norvolin.modulofaleconosco.objetodominio.ClasseEntradaOuvidoria;
import br.com.norvolin.modulofaleconosco.objetodominio.ClasseOuvidoria;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.regex.Pattern;

public class OuvidoriaActivity extends BaseActivity implements View.OnClickListener {
    private Globals _globals;
    private RepositorioAssociacao associacaoRepositorio;
    private AdapterMotivos adapterMotivos;
    /**
     * Never assigned in this class, so the selected reason must be set from outside. While it is
     * null or empty, validation fails and the reason message is the first one reported.
     */
    public String motivoOuvidoria;

    private ActivityOuvidoriaBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            binding = ActivityOuvidoriaBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            // R in this file is the genericos module's resource class imported above. This
            // module's own resources are therefore written with their full package name.
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

            _globals = new Globals(this);
            associacaoRepositorio = new RepositorioAssociacao(this);
            // The five reasons are copied into an ArrayList, so the adapter gets a list that can
            // be changed, unlike the fixed-size one from Arrays.asList.
            adapterMotivos = new AdapterMotivos(this, new ArrayList<>(Arrays.asList(
                    "Elogio",
                    "Sugestão",
                    "Solicitação",
                    "Denúncia",
                    "Cancelamento"
            )));

            configurarLayout();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters in onStop, not onPause, so replies are still delivered while the activity is
        // paused but visible.
        BusProvider.desRegistrar();
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            Toolbar toolbar = findViewById(br.com.norvolin.modulofaleconosco.R.id.toolbar_modal);
            AppCompatTextView txtTituloActivity = findViewById(br.com.norvolin.modulofaleconosco.R.id.text_title_activity_modal);

            setSupportActionBar(toolbar);
            txtTituloActivity.setText(getResources().getString(br.com.norvolin.modulofaleconosco.R.string.titulo_activity_ouvidoria));
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, br.com.norvolin.modulofaleconosco.R.drawable.icone_minimizar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);

            binding.recyclerViewMotivos.setLayoutManager(flexboxLayoutManager);
            binding.recyclerViewMotivos.setAdapter(adapterMotivos);

            // Keeps only the first word of the name, capitalised, e.g. "MARIA DA SILVA" gives
            // "Maria". Leading spaces are ignored, and an empty first word is left as it is.
            String primeiraPalavraNome = _globals.consultarDadosUsuario().getNome().trim().split(" ")[0];
            if (!primeiraPalavraNome.isEmpty()) {
                primeiraPalavraNome = primeiraPalavraNome.substring(0, 1).toUpperCase() + primeiraPalavraNome.substring(1).toLowerCase();
            }
            binding.textoBoasVindasOuvidoria.setText(String.format("Olá %s, tudo bem?", primeiraPalavraNome));
            binding.textoNomeOuvidoria.setText(UtilsMobile.refatorarPrimeiraLetraMaiuscula(_globals.consultarDadosUsuario().getNome()));
            // The mask watcher is added before the phone is prefilled, so the prefilled text also
            // passes through it. The full mask is 14 characters long, while validation accepts 13
            // or more.
            binding.editTelefoneOuvidoria.addTextChangedListener(UtilsMobile.formatarMascara(binding.editTelefoneOuvidoria, "(##)#####-####"));
            binding.editTelefoneOuvidoria.setText(String.format("(%s) %s", _globals.consultarDadosUsuario().getDdd(), _globals.consultarDadosUsuario().getTelefone_celular()));
            // The CPF is shown masked, and this masked text is what gets sent later.
            binding.textoCpfOuvidoria.setText(UtilsMobile.cpfCNPJMask(_globals.consultarDadosUsuario().getCpf()));
            binding.editEmailOuvidoria.setText(_globals.consultarDadosUsuario().getEmail());
            // The validation listeners are attached only after the prefill above, so those setText
            // calls do not recompute the button tint.
            configurarListenersEmailTelefoneDescricaoSolicitacao();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarListenersEmailTelefoneDescricaoSolicitacao() {
        try {
            binding.botaoEnviarOuvidoria.setOnClickListener(this);

            binding.editDescricaoSolicitacao.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Runs on every keystroke, so the tint always reflects the current field
                    // contents.
                    validarBotaoEnviar();

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {

                        // The limit notice is visible only while the description is exactly 350
                        // characters long and hidden at any other length.
                        if (binding.editDescricaoSolicitacao.length() == 350) {
                            binding.textoLimiteCaracteres.setVisibility(View.VISIBLE);
                        } else {
                            binding.textoLimiteCaracteres.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // This is a second watcher on the phone field, added alongside the mask watcher from
            // configurarLayout.
            binding.editTelefoneOuvidoria.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    validarBotaoEnviar();

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            binding.editEmailOuvidoria.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    validarBotaoEnviar();

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean validarCamposEmailTelefoneDescricaoSolicitacao() {
        boolean isValidado = false;
        try {

            if (!TextUtils.isEmpty(motivoOuvidoria) &&
                    !TextUtils.isEmpty(binding.editTelefoneOuvidoria.getText()) && Objects.requireNonNull(binding.editTelefoneOuvidoria.getText()).length() >= 13 &&
                    !TextUtils.isEmpty(binding.editEmailOuvidoria.getText()) && Pattern.compile(".+@.+\\..+").matcher(Objects.requireNonNull(binding.editEmailOuvidoria.getText())).matches() &&
                    !TextUtils.isEmpty(Objects.requireNonNull(binding.editDescricaoSolicitacao.getText()).toString().trim())) {
                isValidado = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isValidado;
    }

    /**
     * Checks the same rules in the same order as the validation and reports only the first that
     * fails. It is called only after validation has failed, so one branch is expected to set the
     * message.
     */
    private void exibirMensagemErro() {
        try {
            String mensagem = "";

            if (TextUtils.isEmpty(motivoOuvidoria)) {
                mensagem = "Favor selecionar o motivo do contato.";
            } else if (TextUtils.isEmpty(binding.editTelefoneOuvidoria.getText()) || Objects.requireNonNull(binding.editTelefoneOuvidoria.getText()).length() < 13) {
                mensagem = "Favor informar o telefone.";
            } else if (TextUtils.isEmpty(binding.editEmailOuvidoria.getText()) || !Pattern.compile(".+@.+\\..+").matcher(Objects.requireNonNull(binding.editEmailOuvidoria.getText())).matches()) {
                mensagem = "Favor informar o e-mail.";
            } else if (TextUtils.isEmpty(Objects.requireNonNull(binding.editDescricaoSolicitacao.getText()).toString().trim())) {
                mensagem = "Favor informar a mensagem.";
            }

            UtilsMobile.mostrarAlertaTemporario(1, mensagem, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only changes the tint, not whether the button is enabled. onClick re-validates before
     * sending, so a grey button still responds with an error message.
     */
    public void validarBotaoEnviar() {
        try {
            boolean isValidado = validarCamposEmailTelefoneDescricaoSolicitacao();
            if (isValidado) {
                binding.botaoEnviarOuvidoria.setBackgroundTintList(AppCompatResources.getColorStateList(this, br.com.norvolin.modulofaleconosco.R.color.cor_primaria));
            } else {
                binding.botaoEnviarOuvidoria.setBackgroundTintList(AppCompatResources.getColorStateList(this, br.com.norvolin.modulofaleconosco.R.color.cor_cinza_baixo));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void enviarEmailOuvidoria() {
        try {
            // The progress indicator is shown first and is hidden in retornoEnviarEmailOuvidoria
            // when the reply event arrives.
            mostrarProgress(br.com.norvolin.modulofaleconosco.R.id.progress_ouvidoria);

            // Name and CPF are read from the displayed text views, so the request carries the
            // capitalised name and the masked CPF rather than the raw stored values.
            String nomeAssociado = binding.textoNomeOuvidoria.getText().toString();
            String cpfAssociado = binding.textoCpfOuvidoria.getText().toString();
            String telefoneAssociado = Objects.requireNonNull(binding.editTelefoneOuvidoria.getText()).toString();
            String emailAssociado = Objects.requireNonNull(binding.editEmailOuvidoria.getText()).toString();
            String mensagem = Objects.requireNonNull(binding.editDescricaoSolicitacao.getText()).toString();
            String tipoOuvidoria = motivoOuvidoria;

            ClasseOuvidoria classeOuvidoria = new ClasseOuvidoria();
            classeOuvidoria.setCodigoAssociacao(_globals.consultarDadosAssociacao().getCodigo());
            classeOuvidoria.setNomeAssociado(nomeAssociado);
            classeOuvidoria.setTipoOuvidoria(tipoOuvidoria);
            classeOuvidoria.setTelefoneAssociado(telefoneAssociado);
            classeOuvidoria.setEmailAssociado(emailAssociado);
            classeOuvidoria.setMensagem(mensagem);
            classeOuvidoria.setCpfAssociado(cpfAssociado);
            classeOuvidoria.setToken(_globals.consultarDeviceToken());

            // Uses the association's ombudsman address as sender when it is non-empty, otherwise
            // the main address. The main address is also always placed in the copies.
            String remetente = !TextUtils.isEmpty(_globals.consultarDadosAssociacao().getEmailOuvidoria()) ? _globals.consultarDadosAssociacao().getEmailOuvidoria() : _globals.consultarDadosAssociacao().getEmailPrincipal();

            ClasseEntradaOuvidoria classeEntradaOuvidoria = new ClasseEntradaOuvidoria();
            classeEntradaOuvidoria.setOuvidoria(classeOuvidoria);
            classeEntradaOuvidoria.setRemetente(remetente);
            classeEntradaOuvidoria.setCopias(new String[]{_globals.consultarDadosAssociacao().getEmailPrincipal()});
            classeEntradaOuvidoria.setSessaoAplicativo(_globals.consultarEntradaSessaoAplicativo());

            String json = new Gson().toJson(classeEntradaOuvidoria);
            associacaoRepositorio.enviarEmailOuvidoria(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoEnviarEmailOuvidoria(OuvidoriaEvento ouvidoriaEvento) {
        // Hidden before any branch so that every outcome, including an exception, clears the
        // indicator.
        esconderProgress(br.com.norvolin.modulofaleconosco.R.id.progress_ouvidoria);
        try {
            if (ouvidoriaEvento.mensagemErro == null) {
                if (ouvidoriaEvento.retornoOuvidoria.get("Sucesso").getAsBoolean()) {

                    // Confirming the success dialog closes the form through onBackPressed.
                    UtilsMobile.mostrarAlertaComBotao("Sucesso", "Ouvidoria enviada com sucesso. " +
                            "Obrigado pelo contato!", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onBackPressed();
                        }
                    }, this);

                } else {
                    // A reply with "Sucesso" false shows the server's "RetornoErro" text. A
                    // non-null mensagemErro shows that message with a different alert type.
                    UtilsMobile.mostrarAlertaTemporario(0, ouvidoriaEvento.retornoOuvidoria.get("RetornoErro").getAsString(), this);
                }
            } else {
                UtilsMobile.mostrarAlertaTemporario(1, ouvidoriaEvento.mensagemErro, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when the reply lacks an expected key or a value has the wrong type, for
            // example a null from get().
            UtilsMobile.mostrarAlertaTemporario(1, "Não foi possivel recuperar a ouvidoria, favor tentar novamente!", this);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Only the send button is handled, and clicks on any other view using this listener
            // are ignored.
            if (v.getId() == binding.botaoEnviarOuvidoria.getId()) {
                if (validarCamposEmailTelefoneDescricaoSolicitacao()) {
                    enviarEmailOuvidoria();
                } else {
                    exibirMensagemErro();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
