/*
 * Lets a logged-in associate pick one of their vehicle plates and request a friend-referral
 * voucher for it, then share the voucher. In onCreate the stored user data fills a spinner whose
 * first entry is a placeholder and whose remaining entries are the plates. Choosing a real plate
 * hides the spinner and sends the referral as JSON through IndicacaoRepositorio, and the result
 * comes back through the BusProvider event handler retornoRepositorio. On success a dialog shows
 * the voucher link and a share button that opens the system share sheet, while on any failure the
 * spinner is reset to the placeholder and shown again.
 */
package br.com.norvolin.moduloindicacao.controllers;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.moduloindicacao.R;
import br.com.norvolin.moduloindicacao.dto.EntradaIndicacaoDTO;
import br.com.norvolin.moduloindicacao.dto.RetornoIndicacaoDTO;
import br.com.norvolin.moduloindicacao.objetodominio.ClasseIndicacao;
import br.com.norvolin.moduloindicacao.repositorio.IndicacaoRepositorio;
import br.com.norvolin.moduloindicacao.repositorio.evento.IndicacaoEvento;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IndicacaoAmigoActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;
    private AppCompatImageView imgSetaSpinner;
    private AppCompatSpinner spinnerPlacas;
    private ArrayAdapter<String> _dataAdapterPlacas;
    private Globals _globals;
    /**
     * Plate of the vehicle picked in the spinner, or null while the placeholder is selected.
     */
    private String _placa;
    private AppCompatTextView errorSpinnerPlaca;
    /**
     * Copied from the chosen vehicle in onItemSelected and sent with the referral, together with
     * idVoluntarioVeiculo below.
     */
    private int idRegionalVeiculo;
    private int idVoluntarioVeiculo;
    private ClasseAssociado _associado;
    private ClasseVeiculo veiculo;
    /**
     * Built once in configurarComponentesTela and reused for every voucher dialog;
     * abrirLayoutIndicacao replaces its content view each time.
     */
    private AlertDialog.Builder _alert;
    private Gson _gson;
    /**
     * Voucher link as shown in the dialog, kept so the share intent can append it to the message.
     */
    private String _voucherIndicador;
    private AppCompatTextView texto_convidar;

    public IndicacaoAmigoActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_convide_amigo);
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
            _globals = new Globals(this);
            _gson = new Gson();
            _associado = _globals.consultarDadosUsuario();
            capturarComponentesTela();
            configurarComponentesTela();
            configurarSpinnerPlaca();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar_modal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);
            texto_convidar = findViewById(R.id.texto_convidar);
            spinnerPlacas = findViewById(R.id.spinnerPlacas);
            imgSetaSpinner = findViewById(R.id.imgSetaSpinner);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);
            txtTituloActivity.setText(getResources().getString(R.string.titulo_activity_indicacao));
            // The association's own invitation text wins; a null or empty value falls back to the
            // default string resource.
            String mensagemAssociacao = _globals.consultarDadosAssociacao().getMensagemIndicado();
            mensagemAssociacao = (mensagemAssociacao == null || mensagemAssociacao.isEmpty()) ? getResources().getString(R.string.textoConvideAmigoPadrao) : mensagemAssociacao;
            texto_convidar.setText(mensagemAssociacao);

            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_minimizar));

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            // The custom style is applied here once, so every dialog created from this builder
            // shares it.
            _alert = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarSpinnerPlaca() {
        try {
            // Entry i of the adapter maps to vehicle i - 1, because the placeholder is added first
            // and the plates follow in the vehicle list order.
            List<String> listaPlacas;
            listaPlacas = new ArrayList<>();
            listaPlacas.add("Selecione uma Placa");

            if (_associado.getListaVeiculos() != null) {

                for (int i = 0; i < _associado.getListaVeiculos().size(); i++)
                    listaPlacas.add(_associado.getListaVeiculos().get(i).getPlaca());

            }

            if (listaPlacas.size() > 0) {

                // Uses the themed context of the support action bar, so requireNonNull throws if
                // setSupportActionBar has not run yet; the exception is caught below and the
                // spinner is left without an adapter.
                _dataAdapterPlacas = new ArrayAdapter<>(Objects.requireNonNull(getSupportActionBar()).getThemedContext(), R.layout.spinner_item_layout_indicacao, listaPlacas);

                // The open drop-down uses the platform dialog item layout, while the closed
                // spinner uses the module's own item layout.
                _dataAdapterPlacas.setDropDownViewResource(android.R.layout.select_dialog_item);

                spinnerPlacas.setAdapter(_dataAdapterPlacas);

                spinnerPlacas.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // Returning false leaves the touch unconsumed, so the spinner still opens
                        // its drop-down as usual.
                        return false;
                    }
                });

                spinnerPlacas.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Position 0 is the "Selecione uma Placa" placeholder
                        if (position > 0) {
                            // Subtracts one to skip the placeholder: position 2 selects the
                            // vehicle at index 1, the second one in the list.
                            ClasseVeiculo veiculo = _associado.getListaVeiculos().get(position - 1);
                            _placa = veiculo.getPlaca();
                            idRegionalVeiculo = veiculo.getId_Regional();
                            idVoluntarioVeiculo = veiculo.getId_Voluntario();
                            // Selecting a plate sends the referral straight away, with no separate
                            // confirm step.
                            animacaoGeraVoucher();
                        } else
                            _placa = null;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

            } else
                Toast.makeText(getBaseContext(), "Ocorreu uma falha ao buscar suas informações. Efetue um novo LOGIN para continuar ou entre em contato com sua Associação.", Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        v.getId();
    }

    private void animacaoGeraVoucher() {

        // INVISIBLE rather than GONE keeps the spinner's space in the layout while the request
        // runs, so nothing shifts around the progress indicator.
        spinnerPlacas.setVisibility(View.INVISIBLE);

        enviarIndicacao();
    }


    private void enviarIndicacao() {
        try {

            // Shown here and hidden at the start of retornoRepositorio, whatever the outcome.
            mostrarProgress(R.id.progress_convide_amigo);

            ClasseIndicacao _indicacao = new ClasseIndicacao();

            _indicacao.setCodigoAssociacao(_globals.consultarCodigoAssociacaoLoginUsuario());
            // The login value is what is sent as the associate's CPF.
            _indicacao.setCpfAssociado(_globals.consultarLogin());

            _indicacao.setNomeAssociado(_globals.consultarDadosUsuario().getNome());
            _indicacao.setTelefoneAssociado(_globals.consultarDadosUsuario().getTelefone_celular());
            _indicacao.setEmailAssociado(_globals.consultarDadosUsuario().getEmail());
            _indicacao.setCidadeAssociado(_globals.consultarDadosUsuario().getCidade());
            _indicacao.setEstadoAssociado(_globals.consultarDadosUsuario().getEstado());
            // Plate and the two ids come from the vehicle stored in onItemSelected, so this must
            // run after a real plate was chosen.
            _indicacao.setPlacaVeiculoAssociado(_placa);
            _indicacao.setIdVoluntario(idVoluntarioVeiculo);
            _indicacao.setIdRegional(idRegionalVeiculo);

            // The request body wraps the referral together with the app session data, and Gson
            // serializes both into one JSON string.
            ClasseEntradaSessaoAplicativo _sessaoAplicativo = _globals.consultarEntradaSessaoAplicativo();
            EntradaIndicacaoDTO _entradaIndicacaoDTO = new EntradaIndicacaoDTO();
            _entradaIndicacaoDTO.setIndicacao(_indicacao);
            _entradaIndicacaoDTO.setSessaoAplicativo(_sessaoAplicativo);

            IndicacaoRepositorio _repositorio = new IndicacaoRepositorio(this);
            // The activity is registered on the bus right before the request, as it is in
            // onResume, so the reply event can reach retornoRepositorio.
            BusProvider.registrar(this);
            _repositorio.enviarIndicacao(_gson.toJson(_entradaIndicacaoDTO));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoRepositorio(IndicacaoEvento evento) {
        try {

            esconderProgress(R.id.progress_convide_amigo);

            if (evento.mensagemErro == null) {

                if (evento.retornoIndicacao.get("Sucesso").getAsBoolean()) {

                    // Each of the three fields becomes an empty string when its JSON value is
                    // null; any other problem reading the body falls into the catch block, which
                    // resets the screen like the other failure paths.
                    String linkIndicacaoVoucher = evento.retornoIndicacao.get("LinkIndicacaoVoucher").isJsonNull() ? "" : evento.retornoIndicacao.get("LinkIndicacaoVoucher").getAsString();
                    String mensagemAssociado = evento.retornoIndicacao.get("MensagemAssociado").isJsonNull() ? "" : evento.retornoIndicacao.get("MensagemAssociado").getAsString();
                    String mensagemIndicado = evento.retornoIndicacao.get("MensagemIndicado").isJsonNull() ? "" : evento.retornoIndicacao.get("MensagemIndicado").getAsString();

                    RetornoIndicacaoDTO retornoIndicacaoDTO = new RetornoIndicacaoDTO();
                    retornoIndicacaoDTO.setLinkIndicacaoVoucher(linkIndicacaoVoucher);
                    retornoIndicacaoDTO.setMensagemAssociado(mensagemAssociado);
                    retornoIndicacaoDTO.setMensagemIndicado(mensagemIndicado);

                    abrirLayoutIndicacao(retornoIndicacaoDTO);

                } else {
                    // Going back to the placeholder means picking a plate again counts as a new
                    // selection and fires another request; the spinner also becomes visible again.
                    spinnerPlacas.setSelection(0, true);
                    spinnerPlacas.setVisibility(View.VISIBLE);
                    // Shows the server's RetornoErro text as the failure message.
                    Toast.makeText(this, evento.retornoIndicacao.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
                }

            } else {
                spinnerPlacas.setSelection(0, true);
                spinnerPlacas.setVisibility(View.VISIBLE);
                Toast.makeText(this, evento.mensagemErro, Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            spinnerPlacas.setSelection(0, true);
            spinnerPlacas.setVisibility(View.VISIBLE);
            Toast.makeText(this, "Não foi possivel buscar o retorno das indicações, favor tentar novamente!!", Toast.LENGTH_LONG).show();
        }
    }

    public void abrirLayoutIndicacao(RetornoIndicacaoDTO retornoIndicacaoDTO) {
        try {
            LayoutInflater layoutInflater = getLayoutInflater();
            // Inflated without a parent because the view becomes the dialog's content.
            @SuppressLint("InflateParams") View layoutCriaConta = layoutInflater.inflate(R.layout.activity_compartilhar_indicacao, null);
            _alert.setView(layoutCriaConta);
            AppCompatImageView img_botao_voltar = layoutCriaConta.findViewById(R.id.botaoVoltar);
            AppCompatButton botaoCompartilhar = layoutCriaConta.findViewById(R.id.botao_compartilhar);
            final AppCompatTextView voucherID = layoutCriaConta.findViewById(R.id.voucherID);
            final AppCompatTextView txtMensagem = layoutCriaConta.findViewById(R.id.txtMensagemAssociado);
            voucherID.setText(retornoIndicacaoDTO.getLinkIndicacaoVoucher());
            // The dialog shows MensagemIndicado, while the shared text later uses
            // MensagemAssociado.
            txtMensagem.setText(retornoIndicacaoDTO.getMensagemIndicado());
            _voucherIndicador = voucherID.getText().toString();

            final AlertDialog ad = _alert.create();
            // Touches outside do not close the dialog, so the only ways out are the back key and
            // the back image, and both restore the spinner.
            ad.setCanceledOnTouchOutside(false);
            ad.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Acts only on the key release of a back press that was not canceled, so one
                    // press dismisses once; returning true consumes it and the activity's own back
                    // handling does not run.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                        dialog.dismiss();
                        spinnerPlacas.setSelection(0, true);
                        spinnerPlacas.setVisibility(View.VISIBLE);
                        return true;
                    }
                    return false;
                }
            });

            img_botao_voltar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ad.dismiss();
                    spinnerPlacas.setSelection(0, true);
                    spinnerPlacas.setVisibility(View.VISIBLE);
                }
            });

            botaoCompartilhar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener keeps a reference to the DTO, so the share uses the same reply
                    // that filled this dialog.
                    abrirCompartilhamento(retornoIndicacaoDTO);
                }
            });

            ad.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirCompartilhamento(RetornoIndicacaoDTO retornoIndicacaoDTO) {
        try {
            retornoIndicacaoDTO.getLinkIndicacaoVoucher();
            // Each "###" in the associate message is replaced by the associate's name; for example
            // "### invites you" with name N becomes "N invites you". A null MensagemAssociado
            // cannot occur here, because retornoRepositorio turns a JSON null into an empty
            // string.
            String mensagem = retornoIndicacaoDTO.getMensagemAssociado().replace("###", _associado.getNome());

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Indicação de Amigo");
            // Body layout is the message, a blank line, then the voucher link.
            sendIntent.putExtra(Intent.EXTRA_TEXT, String.format("%s\n\n%s", mensagem, _voucherIndicador));
            startActivity(sendIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        try {
            super.onActivityResult(requestCode, resultCode, data);
            // With request code 1, RESULT_OK closes this screen with the slide-down animation, and
            // RESULT_CANCELED only shows the spinner again.
            if (requestCode == 1 && resultCode == RESULT_OK) {

                finish();
                overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
            } else if (requestCode == 1 && resultCode == RESULT_CANCELED) {

                spinnerPlacas.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every finish from this screen plays the same slide-down exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with desRegistrar in onPause, so the activity is on the bus only while it is in
        // the foreground.
        BusProvider.registrar(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.desRegistrar();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }
}
