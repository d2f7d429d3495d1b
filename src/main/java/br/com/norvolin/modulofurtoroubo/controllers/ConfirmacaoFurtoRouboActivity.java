/*
 * Shows a theft and robbery notice and sends it once the user accepts the terms. onCreate reads
 * the ClasseFurtoRoubo record from the "FurtoRoubo" extra, capturarComponentesTela finds the views
 * and configurarComponentesTela fills them and wires the buttons. Confirming opens a terms dialog;
 * accepting calls enviarAvisoFurtoRoubo, which completes the record, wraps it with copy and reply
 * emails and the app session in a ClasseEntradaFurtoRouboDTO, and hands it as JSON to
 * FurtoERouboRepositorio. retornoRepositorio, marked @Retorno, handles the FurtoRouboEvento while
 * the activity is registered with BusProvider, and on success a closing dialog finishes with
 * result 1.
 */
package br.com.norvolin.modulofurtoroubo.controllers;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.controllers.webview.WebViewTermoRegulamento;
import br.com.norvolin.genericos.objetodominio.ClasseAssociacao;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.modulofurtoroubo.R;
import br.com.norvolin.modulofurtoroubo.dto.ClasseEntradaFurtoRouboDTO;
import br.com.norvolin.modulofurtoroubo.objetodominio.ClasseFurtoRoubo;
import br.com.norvolin.modulofurtoroubo.repositorio.FurtoERouboRepositorio;
import br.com.norvolin.modulofurtoroubo.repositorio.evento.FurtoRouboEvento;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;

public class ConfirmacaoFurtoRouboActivity extends BaseActivity implements View.OnClickListener {

    private CollapsingToolbarLayout collapsingToolbarLayout;
    private FurtoERouboRepositorio _furtoRouboRepositorio;
    /**
     * One builder is reused: every opening of the terms dialog sets a fresh view on it and creates
     * a new dialog from it.
     */
    private AlertDialog.Builder _alert;
    private Toolbar toolbar;
    private Globals _globals;
    private Gson _gson;

    /**
     * Stays null when the intent has no "FurtoRoubo" extra; configurarComponentesTela then throws
     * on its first getter, the exception is printed, and the buttons get no listeners.
     */
    private ClasseFurtoRoubo _furtoRoubo;
    private ClasseAssociacao _associacao;

    private AppCompatButton btnVoltar, btnConfirmacao;
    private AppCompatTextView txtPlacaFurtoRoubo, txtNomeAssociado, txtTelefoneAssociado;
    private AppCompatTextView txtEnderecoFurtoRoubo, txtModeloVeiculo, txtTipoOcorrenciaFurtoRoubo;

    private AppCompatEditText txtObservacao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any exception in setup, including from super.onCreate, is printed and the screen stays
        // as far as it got.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_confirmacao_furto_roubo);

            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

            _furtoRouboRepositorio = new FurtoERouboRepositorio(this);
            _globals = new Globals(this);
            _gson = new Gson();
            _alert = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            _associacao = _globals.consultarDadosAssociacao();

            // The record arrives as a Serializable extra under the same key the list adapters use.
            if (getIntent().hasExtra("FurtoRoubo")) {
                _furtoRoubo = (ClasseFurtoRoubo) getIntent().getSerializableExtra("FurtoRoubo");
            }

            // Capture must run first, because configuration reads the view fields it assigns.
            capturarComponentesTela();
            configurarComponentesTela();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.collapse_toolbar);
            collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);

            txtNomeAssociado = findViewById(R.id.txtNomeAssociadoConfirmacao);
            txtTelefoneAssociado = findViewById(R.id.txtTelefoneConfirmacao);
            txtPlacaFurtoRoubo = findViewById(R.id.txtPlacaConfirmacao);
            txtEnderecoFurtoRoubo = findViewById(R.id.txtEnderecoConfirmacao);
            txtModeloVeiculo = findViewById(R.id.txtModeloFurtoRouboConfirmacao);

            btnConfirmacao = findViewById(R.id.btnConfirmarFurtoRoubo);
            btnVoltar = findViewById(R.id.btnVoltarConfirmacao);

            txtObservacao = findViewById(R.id.txtObservacao);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);
            collapsingToolbarLayout.setTitle(getString(R.string.titulo_activity_confirmacao_furto_roubo));
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The toolbar arrow and btnVoltar both go through onBackPressed, so they leave
                    // the screen the same way.
                    onBackPressed();
                }
            });

            // Plate and model were copied from the chosen vehicle by the list adapter; name, phone
            // and location are shown as the record carries them.
            txtNomeAssociado.setText(_furtoRoubo.getNomeAssociado());
            txtPlacaFurtoRoubo.setText(_furtoRoubo.getPlacaVeiculoAssociado());
            txtTelefoneAssociado.setText(_furtoRoubo.getTelefoneAssociado());
            txtEnderecoFurtoRoubo.setText(_furtoRoubo.getLocalizacao());
            txtModeloVeiculo.setText(_furtoRoubo.getModeloVeiculo());

            // The activity is the single listener for both buttons; onClick tells them apart by
            // view id.
            btnConfirmacao.setOnClickListener(this);
            btnVoltar.setOnClickListener(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirAlertaPPA() {
        try {
            // Inflated with no parent because the dialog receives it through setView.
            final View aceiteAlert = getLayoutInflater().inflate(R.layout.activity_aceite_ppa, null);

            _alert.setView(aceiteAlert);
            final SwitchCompat switchAceite;
            final AppCompatButton botaoAceitar;
            AppCompatButton btnCancelarTermos;
            final AppCompatTextView txtTermoDeUso;
            final AppCompatTextView txtTitleActivityModal;
            final AppCompatTextView txtRegulamentoInterno;

            switchAceite = aceiteAlert.findViewById(R.id.switchAceite);
            btnCancelarTermos = aceiteAlert.findViewById(R.id.botaoCancelarTermos);
            botaoAceitar = aceiteAlert.findViewById(R.id.botaoAceitarTermos);
            txtTermoDeUso = aceiteAlert.findViewById(R.id.txtTermoDeUso);
            txtTitleActivityModal = findViewById(R.id.text_title_activity_modal);
            txtRegulamentoInterno = aceiteAlert.findViewById(R.id.txtRegulamentoInterno);

            txtTermoDeUso.setText(getResources().getString(R.string.textoRegulamentoFurtoRoubo));

            txtRegulamentoInterno.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent p = new Intent(ConfirmacaoFurtoRouboActivity.this, WebViewTermoRegulamento.class);
                        startActivity(p);
                        overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getBaseContext(), "Alerta: Link do Termo de Uso / Regulamento com formato incorreto.", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // The tint only signals state: the accept button stays clickable either way and checks
            // the switch itself when pressed.
            switchAceite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (((SwitchCompat) v).isChecked()) {
                        botaoAceitar.getBackground().setTint(getResources().getColor(R.color.cor_primaria));
                    } else {
                        botaoAceitar.getBackground().setTint(getResources().getColor(R.color.cor_cinza_baixo));
                    }
                }
            });

            // Created after setView so the dialog shows the inflated layout, and before the button
            // listeners, which need it as a final reference.
            final AlertDialog alertDialog = _alert.create();

            btnCancelarTermos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });

            botaoAceitar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (switchAceite.isChecked()) {
                        // Dismissed before the send starts; with the switch off nothing is sent
                        // and a toast asks for agreement.
                        alertDialog.dismiss();
                        enviarAvisoFurtoRoubo();
                    } else {
                        Toast.makeText(getBaseContext(), "Para continuar é necessário concordar com os termos de uso.", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            alertDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void enviarAvisoFurtoRoubo() {
        try {
            // Token, association code and observation are set here, at acceptance time, so the
            // observation is whatever the field holds when the user accepts.
            _furtoRoubo.setToken(_globals.consultarDeviceToken());
            _furtoRoubo.setCodigoAssociacao(_globals.consultarCodigoAssociacaoPadrao());
            _furtoRoubo.setObservacao(txtObservacao.getText().toString());

            // The copy list always has exactly one entry, the association's theft and robbery
            // email, whatever its value.
            String[] listaEmailCopia = {_globals.consultarDadosAssociacao().getEmailFurtoRoubo()};
            String replyEmail =  "";

            final ClasseEntradaFurtoRouboDTO furtoRouboDTO = new ClasseEntradaFurtoRouboDTO();

            // TextUtils.isEmpty is true for null and for "", so in either case the reply address
            // falls back to the association's main email; otherwise the theft and robbery email
            // serves as both copy and reply.
            if (!TextUtils.isEmpty(_globals.consultarDadosAssociacao().getEmailFurtoRoubo())) {
                replyEmail = _globals.consultarDadosAssociacao().getEmailFurtoRoubo();
            } else {
                replyEmail = _globals.consultarDadosAssociacao().getEmailPrincipal();
            }

            furtoRouboDTO.setFurtoRoubo(_furtoRoubo);
            furtoRouboDTO.setCopias(listaEmailCopia);
            furtoRouboDTO.setRemetente(replyEmail);
            furtoRouboDTO.setSessaoAplicativo(_globals.consultarEntradaSessaoAplicativo());

            _furtoRouboRepositorio.enviarAvisoFurtoRoubo(_gson.toJson(furtoRouboDTO));
            // retornoRepositorio hides this progress view again when a FurtoRouboEvento arrives.
            mostrarProgress(R.id.progress_furto_roubo);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoRepositorio(FurtoRouboEvento furtoRouboEvento) {
        // Hidden before anything else so the progress view goes away on every outcome, including a
        // reply that fails to parse.
        esconderProgress(R.id.progress_furto_roubo);
        try {
            // A null mensagemErro means a reply came back; its "Sucesso" flag then chooses between
            // the final dialog and a toast with the reply's "RetornoErro" text.
            if (furtoRouboEvento.mensagemErro == null) {
                if (furtoRouboEvento.retornoFurtoRoubo.get("Sucesso").getAsBoolean()) {
                    alertaFinalizacao();
                } else {
                    Toast.makeText(this, furtoRouboEvento.retornoFurtoRoubo.get("RetornoErro").getAsString(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, furtoRouboEvento.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Reached when the reply lacks "Sucesso" or "RetornoErro", or holds values of the
            // wrong type for them.
            Toast.makeText(this, "Não foi possivel recuperar os eventos de furto e roubo, favor tentar novamente!", Toast.LENGTH_LONG).show();
        }
    }

    public void alertaFinalizacao() {
        try {
            AlertDialog.Builder alertaResponse;
            alertaResponse = new AlertDialog.Builder(this);
            // Not cancelable, so the dialog closes only through Ok, which always ends the screen.
            alertaResponse.setTitle("Sucesso").setMessage("Aviso de furto e roubo enviado com sucesso!")
                    .setCancelable(false)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            fecharTeclado();

                            Intent returnIntent = new Intent();
                            // Result code 1 with an empty intent tells the calling screen the
                            // notice was sent; finish then returns to it.
                            setResult(1, returnIntent);
                            finish();
                        }
                    });
            alertaResponse.create().show();
        } catch (Exception e) {
            Toast.makeText(this, "Erro ao montar alerta " + e, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            // Compared against the ids of the buttons found in capturarComponentesTela; clicks on
            // any other view do nothing.
            if (id == btnConfirmacao.getId()) {
                abrirAlertaPPA();
            } else if (id == btnVoltar.getId()) {
                onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering on every resume lets retornoRepositorio receive events while the screen is
        // shown; onStop calls desRegistrar to end that.
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }
}
