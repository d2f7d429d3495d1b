/*
 * Takes credit card details to pay one invoice that arrives as JSON in the "fatura" extra, and
 * shows each typed value on a card preview. onCreate loads the invoice, the user and the
 * association, then wires the views. Focus and text listeners format the number and expiry, pick
 * the brand icon and set validity flags. The pay button runs validarCampos and then mostrarTermos,
 * whose accept button calls pagarBoletoAvulso. That method serializes a
 * ClasseEntradaPagamentoAvulso with Gson and hands it to RepositorioFinanceiro. The answer reaches
 * retornoPagamentoBoletoAvulso, which closes the shared spinner and opens a success or denial
 * dialog from the shared _alert builder.
 */
package br.com.norvolin.modulofinanceiro.controller.pagamentoavulso;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import br.com.norvolin.genericos.controllers.webview.WebViewTermoRegulamento;
import br.com.norvolin.genericos.objetodominio.ClasseAssociacao;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseBoleto;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulofinanceiro.R;
import br.com.norvolin.modulofinanceiro.controller.cartao.AppCompatEditTextCostumizado;
import br.com.norvolin.modulofinanceiro.dto.ClasseEntradaPagamentoAvulso;
import br.com.norvolin.modulofinanceiro.repositorio.RepositorioFinanceiro;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.TransacaoAvulsaEvento;
import br.com.norvolin.modulofinanceiro.util.UtilsLib;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;

import java.util.Objects;
import java.util.StringTokenizer;

/**
 * Serves as the single click listener for the pay button and the terms link, telling them apart by
 * view id in onClick.
 */
public class PagamentoCartaoActivity extends AppCompatActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private AppCompatEditTextCostumizado editTextNumeroCartao;
    private AppCompatEditText editTextNomeCartaoAvulso, editTextValidadeCartao, editTextCvvCartao;
    private AppCompatTextView txtTituloActivity;
    private AppCompatTextView termosDialog;
    private AppCompatTextView textoNumero, textoTitularCartao, textoMesValidade, textoAnoValidade, textoCVV;
    private ProgressDialog _progress;
    private AppCompatButton botaoEfetuarPagamento;
    private AppCompatImageView iconeBandeiraCartao;
    private AppCompatCheckBox checkBoxTermos;
    /**
     * Builder shared by the terms, success and denial dialogs. Each of them calls setView with its
     * own inflated layout just before create, so a dialog always shows the view set last.
     */
    private AlertDialog.Builder _alert;
    private String _linkRegulamentoTermoUso;

    private ClasseAssociado _associado;
    private Gson _gson;
    private Globals _globals;
    /**
     * Booleans default to false. The focus and text listeners set them, and validarMensagemErro
     * reads all four to choose its toasts.
     */
    private boolean FLAG_CARTAO, FLAG_NOME, FLAG_VALIDADE, FLAG_CVV;
    /**
     * Invoice deserialized in onCreate. Its id becomes the boleto id in the payment request.
     */
    private ClasseBoleto _fatura;
    private ClasseAssociacao _associacao;
    /**
     * Card digits with spaces removed. The number focus listener writes them, validarCampos
     * overwrites them from the current field text, and pagarBoletoAvulso sends them.
     */
    private String numero_cartao_refatorado;
    private RepositorioFinanceiro _repositorioFinanceiro;
    private SharedPreferences prefs = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before capturarComponentesTela, because every findViewById there
        // searches this content view.
        setContentView(R.layout.activity_pagamento_cartao);
        getWindow().setStatusBarColor(this.getResources().getColor(R.color.cor_primaria));
        try {
            _alert = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            _globals = new Globals(this);
            _repositorioFinanceiro = new RepositorioFinanceiro(getApplicationContext());
            _gson = new Gson();
            // The invoice comes as a JSON string and Gson maps it onto ClasseBoleto. The Globals
            // lookups then supply the user and association used later in the request.
            String dadosPagamento = getIntent().getStringExtra("fatura");
            _fatura = _gson.fromJson(dadosPagamento, ClasseBoleto.class);
            _associado = _globals.consultarDadosUsuario();
            _associacao = _globals.consultarDadosAssociacao();
            // Views must be captured before they are configured, because configurarComponentesTela
            // calls methods on the captured fields. If anything in this block throws, the
            // remaining steps are skipped and the exception message is shown in a toast.
            capturarComponentesTela();
            configurarComponentesTela();
        } catch (Exception ex) {
            Toast.makeText(getBaseContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks up every view this screen uses and stores it in a field. It also creates the
     * ProgressDialog that pagarBoletoAvulso shows and retornoPagamentoBoletoAvulso dismisses.
     */
    public void capturarComponentesTela() {
        try {
            botaoEfetuarPagamento = findViewById(R.id.botaoEfetuarPagamento);
            toolbar = findViewById(R.id.collapse_toolbar);
            collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);
            iconeBandeiraCartao = findViewById(R.id.imagemParaExibirTipoDeBandeira);
            editTextNumeroCartao = findViewById(R.id.txtNumeroCartao);
            editTextNomeCartaoAvulso = findViewById(R.id.txtNomeCartao);
            editTextValidadeCartao = findViewById(R.id.txtValidadeCartao);
            editTextCvvCartao = findViewById(R.id.txtCvvCartao);
            textoNumero = findViewById(R.id.textoNumeroCartao);
            textoTitularCartao = findViewById(R.id.textoTitularCartao);
            textoAnoValidade = findViewById(R.id.textoAnoValidadeCartao);
            textoMesValidade = findViewById(R.id.textoMesValidadeCartao);
            textoCVV = findViewById(R.id.textoCVV);
            checkBoxTermos = findViewById(R.id.termos_checkbox);
            termosDialog = findViewById(R.id.termos_aviso);
            _progress = new ProgressDialog(this);
        } catch (Exception ex) {
            Toast.makeText(getBaseContext(), "Não foi possivel montar a tela de pagamento, favor tentar novamente!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Registers the toolbar, the click targets and the per-field listeners. The try here only
     * covers the registration itself, so exceptions thrown later inside these callbacks are not
     * caught by it.
     */
    public void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);
            collapsingToolbarLayout.setTitle(getResources().getString(R.string.titulo_activity_pagamento_avulso));
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_voltar));
            // The toolbar back arrow goes through onBackPressed, so it gets the same finish and
            // slide-down exit as the system back key.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            // Raises the brand icon above the views it overlaps in the layout, so it can still be
            // seen over the card preview.
            iconeBandeiraCartao.bringToFront();

            termosDialog.setOnClickListener(this);
            botaoEfetuarPagamento.setOnClickListener(this);

            editTextNumeroCartao.addTextChangedListener(new UtilsMobile.MascaraQuatroDigitosWatcher() {
                @Override
                public void beforeTextChanged(CharSequence cs, int start,
                                              int count, int after) {
                    // Hides the brand icon on every edit. It only comes back after the number
                    // passes validation on the next loss of focus.
                    iconeBandeiraCartao.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onTextChanged(CharSequence cs, int start, int before,
                                          int count) {
                    // Copies the field text onto the preview on each change, with spaces included.
                    textoNumero.setText(editTextNumeroCartao.getText());
                }
            });

            editTextNumeroCartao.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // The brand check runs on loss of focus, not on each keystroke.
                    if (!hasFocus) {
                        String numero_cartao = Objects.requireNonNull(editTextNumeroCartao.getText()).toString();
                        String numero_cartao_padronizado = numero_cartao;
                        StringTokenizer stk = new StringTokenizer(numero_cartao, " ");
                        // Text longer than 15 characters is treated as spaced groups, and exactly
                        // four tokens are joined. For example, "1234 5678 9012 3456" (19
                        // characters) becomes "1234567890123456". Tokens after the fourth are
                        // dropped, and text of 15 characters or fewer is passed on unchanged.
                        if (numero_cartao.length() > 15) {
                            String p1, p2, p3, p4;
                            p1 = stk.nextToken();
                            p2 = stk.nextToken();
                            p3 = stk.nextToken();
                            p4 = stk.nextToken();
                            numero_cartao_padronizado = p1.concat(p2.concat(p3.concat(p4)));
                        }
                        if (UtilsLib.validarCartaoCredito(new String[]{numero_cartao_padronizado})) {
                            // The brand name comes from an id that UtilsLib derives from the
                            // digits. The switch below compares that name with exact,
                            // case-sensitive strings.
                            String id_cartao = UtilsLib.getIdCartao(numero_cartao_padronizado); //retorna um ID do cartão
                            String bandeiraCartao = UtilsLib.getBandeiraCartao(id_cartao);
                            // numero_cartao_refatorado keeps the last number that passed
                            // validation on focus loss. validarCampos refreshes it from the
                            // current text of the field before checking it, and
                            // pagarBoletoAvulso sends it.
                            numero_cartao_refatorado = numero_cartao_padronizado;
                            // Shows the icon before the switch. The "En Route" case and any
                            // unlisted brand then set it to GONE, so only the listed brands end up
                            // with a visible drawable.
                            iconeBandeiraCartao.setVisibility(View.VISIBLE);
                            switch (bandeiraCartao) {
                                case "Visa":
                                    iconeBandeiraCartao.setImageResource(R.drawable.icone_bandeira_visa);
                                    break;
                                case "American Express":
                                    iconeBandeiraCartao.setImageResource(R.drawable.icone_bandeira_american_express);
                                    break;
                                case "En Route":
                                    iconeBandeiraCartao.setVisibility(View.GONE);
                                    break;
                                case "Diner's CLub/Carte Blanche":
                                    iconeBandeiraCartao.setImageResource(R.drawable.icone_bandeira_diners_club);
                                    break;
                                case "Hipercard":
                                    iconeBandeiraCartao.setImageResource(R.drawable.icone_bandeira_hipercard);
                                    break;
                                case "Mastercard":
                                    iconeBandeiraCartao.setImageResource(R.drawable.icone_bandeira_master_card);
                                    break;
                                case "Elo":
                                    iconeBandeiraCartao.setImageResource(R.drawable.icone_bandeira_elo);
                                    break;
                                case "JCB":
                                    iconeBandeiraCartao.setImageResource(R.drawable.icone_bandeira_jcb);
                                    break;
                                case "Aura":
                                    iconeBandeiraCartao.setImageResource(R.drawable.icone_bandeira_aura);
                                    break;
                                case "Discover":
                                    iconeBandeiraCartao.setImageResource(R.drawable.icone_bandeira_discover);
                                    break;
                                default:
                                    iconeBandeiraCartao.setVisibility(View.GONE);
                                    break;
                            }
                        } else {
                            // An invalid number keeps the previous numero_cartao_refatorado and
                            // leaves the icon hidden. validarCampos checks the number again when
                            // the user pays.
                            Toast.makeText(PagamentoCartaoActivity.this, "Cartão inválido ou não aceito.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

            // Each time this field gains focus, it adds another watcher that copies the finished
            // text onto the holder line of the preview.
            editTextNomeCartaoAvulso.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        editTextNomeCartaoAvulso.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                textoTitularCartao.setText(s.toString());
                            }
                        });
                    } else {
                        Objects.requireNonNull(editTextNomeCartaoAvulso.getText()).length();
                        editTextNomeCartaoAvulso.getText().length();
                    }
                }
            });

            // Month-only check for the expiry field. setOnFocusChangeListener keeps a single
            // listener, so the registration further down, which understands the MM/YY form, is the
            // one that runs.
            editTextValidadeCartao.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        editTextValidadeCartao.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // When exactly two characters are present, they are parsed as the
                                // month. A value from 1 to 12 keeps focus in the field, and
                                // anything else shows a toast.
                                if (Objects.requireNonNull(editTextValidadeCartao.getText()).length() == 2) {
                                    int valormes = Integer.parseInt(editTextValidadeCartao.getText().toString());
                                    if ((valormes > 0) && (valormes < 13)) {
                                        editTextValidadeCartao.requestFocus();
                                    } else {
                                        Toast.makeText(PagamentoCartaoActivity.this, "Mês inválido!", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                textoMesValidade.setText(editTextValidadeCartao.getText());
                            }
                        });
                    } else {
                        // An empty field leaves valormes at 0, which counts as invalid.
                        // FLAG_VALIDADE becomes true only for months 1 to 12.
                        int valormes = 0;
                        if (!editTextValidadeCartao.getText().toString().equals("")) {
                            valormes = Integer.parseInt(editTextValidadeCartao.getText().toString());
                        }
                        if ((valormes > 0) && (valormes < 13)) {
                            if (Objects.requireNonNull(editTextValidadeCartao.getText()).length() == 4) {
                                editTextCvvCartao.requestFocus();
                            } else {
                                editTextValidadeCartao.requestFocus();
                            }
                            FLAG_VALIDADE = true;
                        } else {
                            Toast.makeText(PagamentoCartaoActivity.this, "Mês inválido!", Toast.LENGTH_SHORT).show();
                            FLAG_VALIDADE = false;
                        }
                    }
                }
            });

            // Expiry handling in MM/YY form. A watcher added when the field gains focus inserts
            // the slash and fills the month and year preview. The check when focus is lost parses
            // the month before the slash.
            editTextValidadeCartao.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        editTextValidadeCartao.addTextChangedListener(new TextWatcher() {
                            String ultimoTexto;
                            int keyDel;

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Replaces the key listener on every text change. It records in
                                // keyDel whether the last key was delete, and returns false so the
                                // key is still handled normally.
                                editTextValidadeCartao.setOnKeyListener(new View.OnKeyListener() {
                                    @Override
                                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                                        keyDel = 0;
                                        if (keyCode == KeyEvent.KEYCODE_DEL) {
                                            keyDel = 1;
                                        }
                                        return false;
                                    }
                                });

                                // Typing the second digit of the month appends the slash and puts
                                // the cursor after it, e.g. "05" becomes "05/". The setText call
                                // runs the watchers again, but the length is then 3, so this
                                // branch does not repeat. Only a change that adds characters
                                // triggers it, so deleting back to two characters does not add
                                // the slash again.
                                if (Objects.requireNonNull(editTextValidadeCartao.getText()).length() == 2 && count > before) {
                                    editTextValidadeCartao.setText(String.format("%s/", editTextValidadeCartao.getText()));
                                    editTextValidadeCartao.setSelection(3);
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                String ano = s.toString();
                                // Up to two characters means only the month is present, and any
                                // slash is stripped before the month preview is set.
                                if (ano.length() <= 2) {
                                    String mes = editTextValidadeCartao.getText().toString().replace("/", "");
                                    textoMesValidade.setText(mes);
                                }
                                if (ano.length() > 2) {
                                    // Splitting drops trailing empty parts, so "05/" gives a
                                    // single element and the year preview is cleared. "05/29"
                                    // gives "29".
                                    String[] valores = ano.split("/");
                                    String anoValidade = "";
                                    if (valores.length > 1) {
                                        anoValidade = valores[1];
                                    }
                                    textoAnoValidade.setText(anoValidade);
                                }
                            }
                        });

                    } else {
                        int valormes = 0;
                        if (!editTextValidadeCartao.getText().toString().equals("")) {
                            // Only the part before the slash is parsed, so "05/29" gives month 5.
                            // Focus moves to the CVV only when the whole text is exactly 4
                            // characters long.
                            String valorparaverificar = editTextValidadeCartao.getText().toString();

                            String[] valoresParaSeparar = valorparaverificar.split("/");

                            String valorDoMes = valoresParaSeparar[0];

                            valormes = Integer.parseInt(valorDoMes);
                        }
                        if ((valormes > 0) && (valormes < 13)) {
                            if (Objects.requireNonNull(editTextValidadeCartao.getText()).length() == 4) {
                                editTextCvvCartao.requestFocus();
                            }
                        } else {
                            Toast.makeText(PagamentoCartaoActivity.this, "Mês inválido!", Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            });

            // Sets FLAG_CVV to true when the code has at least three characters. This is checked
            // on each change, on the keyboard Done action and on loss of focus.
            editTextCvvCartao.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        editTextCvvCartao.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                if (s.length() < 3) {
                                    FLAG_CVV = false;
                                } else {
                                    FLAG_CVV = true;
                                }
                                // Sets a new editor action listener on each text change. Returning
                                // false lets the Done action keep its default behaviour after the
                                // flag is updated.
                                editTextCvvCartao.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                    @Override
                                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                                            if (Objects.requireNonNull(editTextCvvCartao.getText()).length() > 2) {
                                                FLAG_CVV = true;
                                            } else {
                                                FLAG_CVV = false;
                                            }
                                        }
                                        return false;
                                    }
                                });
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Copies the CVV onto the preview after each edit.
                                textoCVV.setText(editTextCvvCartao.getText());
                            }
                        });
                    } else {
                        if (Objects.requireNonNull(editTextCvvCartao.getText()).length() > 2) {
                            FLAG_CVV = true;
                        } else {
                            FLAG_CVV = false;
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * toggleSoftInput flips the keyboard between shown and hidden. SHOW_FORCED asks it to stay up
     * until it is closed explicitly.
     */
    public void mostrarTeclado() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * HIDE_IMPLICIT_ONLY only hides a keyboard that was shown implicitly. One opened with
     * SHOW_FORCED in mostrarTeclado stays up.
     */
    public void fecharTeclado() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

    /**
     * Checks in this order: number present, number valid, holder name present, CVV present. The
     * first check that fails shows its toast and returns false. The expiry and the FLAG_* fields
     * are not consulted here.
     */
    public boolean validarCampos() {
        try {
            numero_cartao_refatorado = editTextNumeroCartao.getText().toString().replace(" ", "");
            if (TextUtils.isEmpty(editTextNumeroCartao.getText().toString())) {
                Toast.makeText(getBaseContext(), "Favor informar o número do cartão.", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!UtilsLib.validarCartaoCredito(new String[]{numero_cartao_refatorado})) {
                Toast.makeText(getBaseContext(), "Favor informar um Cartão de Crédito válido.", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(editTextNomeCartaoAvulso.getText().toString())) {
                Toast.makeText(getBaseContext(), "Favor informar o nome do proprietário do cartão.", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(Objects.requireNonNull(editTextCvvCartao.getText()).toString())) {
                Toast.makeText(getBaseContext(), "Favor informar o CVV do cartão.", Toast.LENGTH_SHORT).show();
                return false;
            }
        } catch (Exception ex) {
            Toast.makeText(getBaseContext(), "Ocorreu uma falha ao validar suas informações!", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Opened from the terms link. It shows the payment terms with the app name filled into the
     * string resource. Its only button closes the dialog and does not change any state.
     */
    public void mostrarTermosPagamento() {
        try {
            View promptsViewResetarSenha = getLayoutInflater().inflate(R.layout.termo_de_aceite, null);
            AppCompatTextView textoAceiteTermos = promptsViewResetarSenha.findViewById(R.id.termos_aceite);
            String _nomeApp = this.getResources().getString(R.string.app_name);
            textoAceiteTermos.setText(String.format(this.getResources().getString(R.string.termo_aceite_payments), _nomeApp));

            new AlertDialog.Builder(this).setView(promptsViewResetarSenha)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })

                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opened after validarCampos succeeds. The payment only starts from the accept button here,
     * and only while the switch is on.
     */
    public void mostrarTermos() {
        try {
            View promptsViewResetarSenha = getLayoutInflater().inflate(R.layout.activity_termo_uso, null);
            _alert.setView(promptsViewResetarSenha);

            SwitchCompat switchAceite = promptsViewResetarSenha.findViewById(R.id.switchAceite);

            AppCompatButton botaoCancelarAceite, botaoAceitarTermos;

            botaoCancelarAceite = promptsViewResetarSenha.findViewById(R.id.botaoCancelarTermos);
            botaoAceitarTermos = promptsViewResetarSenha.findViewById(R.id.botaoAceitarTermos);

            AppCompatTextView _termoUso = promptsViewResetarSenha.findViewById(R.id.txtTermoDeUso);
            AppCompatTextView _titulo = findViewById(R.id.text_title_activity_modal);

            AppCompatTextView _textoRegulamentoInterno = promptsViewResetarSenha.findViewById(R.id.txtRegulamentoInterno);

            String _nomeApp = this.getResources().getString(R.string.app_name);
            _termoUso.setText(String.format(this.getResources().getString(R.string.termo_aceite_payments), _nomeApp));

            // Opens the regulations screen as a separate activity with a slide-up animation. The
            // dialog stays underneath it.
            _textoRegulamentoInterno.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(PagamentoCartaoActivity.this, WebViewTermoRegulamento.class);
                        PagamentoCartaoActivity.this.startActivity(intent);
                        PagamentoCartaoActivity.this.overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getBaseContext(), "Alerta: Link do Termo de Uso / Regulamento com formato incorreto.", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // The switch drives the accept button. It enables the button and tints it with the
            // primary colour when on, and disables it and tints it grey when off.
            switchAceite.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    SwitchCompat switchAceite = (SwitchCompat) v;
                    if (switchAceite.isChecked()) {
                        botaoAceitarTermos.setEnabled(true);
                        botaoAceitarTermos.getBackground().setColorFilter(ContextCompat.getColor(PagamentoCartaoActivity.this, R.color.cor_primaria), PorterDuff.Mode.SRC);
                    } else {
                        botaoAceitarTermos.setEnabled(false);
                        botaoAceitarTermos.getBackground().setColorFilter(ContextCompat.getColor(PagamentoCartaoActivity.this, R.color.cor_cinza_baixo), PorterDuff.Mode.SRC);
                    }
                }
            });
            // The dialog is created before the buttons are wired, so both click handlers can
            // dismiss this exact instance.
            AlertDialog dialog = _alert.create();
            botaoCancelarAceite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            botaoAceitarTermos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks the switch again, even though the button should already be disabled
                    // while the switch is off. The dialog closes before the request starts, so the
                    // progress spinner is left alone on screen.
                    if (switchAceite.isChecked()) {
                        dialog.dismiss();
                        pagarBoletoAvulso();
                    } else {
                        Toast.makeText(getBaseContext(), "Para continuar é necessário concordar com os termos de uso.", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            dialog.show();
        } catch (Exception ex) {
            Toast.makeText(this, "Erro ao montar tela de aceite" + ex, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the request from the current field values and the stored Globals data, and sends it
     * as JSON. From here on, only retornoPagamentoBoletoAvulso or the catch below closes the
     * spinner.
     */
    public void pagarBoletoAvulso() {
        try {
            _progress.setMessage(getResources().getString(R.string.progress_processando_pagamento));
            _progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The spinner cannot be cancelled by the user. It stays until
            // retornoPagamentoBoletoAvulso dismisses it when the response arrives, or until the
            // request cannot be built below.
            _progress.show();
            _progress.setCancelable(false);
            ClasseEntradaPagamentoAvulso _dadosCartao = new ClasseEntradaPagamentoAvulso();
            // The holder name is upper-cased before sending, so "Ana Souza" becomes "ANA SOUZA".
            String nome_no_cartao_padronizado = Objects.requireNonNull(editTextNomeCartaoAvulso.getText()).toString().toUpperCase();
            // Expects the expiry as MM/YY with a slash. Without a part after the slash, index 1
            // throws, and the catch below closes the spinner and shows an error.
            String[] validadeParaSeparar = editTextValidadeCartao.getText().toString().split("/");
            String mes_dados_cartao = validadeParaSeparar[0];
            String ano_dados_cartao = validadeParaSeparar[1];
            // The default association code from Globals is sent as a string, together with the ids
            // of the logged-in user and the invoice.
            _dadosCartao.setCodigoAssociacao(String.valueOf(_globals.consultarCodigoAssociacaoPadrao()));
            _dadosCartao.setIdAssociado(_associado.getId_associado());
            _dadosCartao.setIdBoleto(_fatura.getId_objeto());
            _dadosCartao.setMesValidadeCartao(mes_dados_cartao);
            // The two-digit year has "20" added in front, so YY is sent as 20YY. The month is sent
            // exactly as typed before the slash.
            _dadosCartao.setAnoValidadeCartao("20" + ano_dados_cartao);
            _dadosCartao.setNomeNoCartao(nome_no_cartao_padronizado);
            _dadosCartao.setDigitosDoCartao(numero_cartao_refatorado);
            _dadosCartao.setCvv(Objects.requireNonNull(editTextCvvCartao.getText()).toString());
            // Includes the app session entry from Globals, so the request goes out with the
            // current session.
            _dadosCartao.setSessaoAplicativo(_globals.consultarEntradaSessaoAplicativo());

            // Gson serializes the whole DTO, CVV included, and the repository starts the
            // transaction. The outcome comes back through retornoPagamentoBoletoAvulso.
            _repositorioFinanceiro.criarTransacaoAvulsaPayments(_gson.toJson(_dadosCartao));
        } catch (Exception e) {
            e.printStackTrace();
            _progress.dismiss();
            Toast.makeText(this, "Não foi possivel realizar a transação, favor tentar novamente!", Toast.LENGTH_LONG).show();
        }
    }

    @Retorno
    public void retornoPagamentoBoletoAvulso(TransacaoAvulsaEvento retorno) {
        try {
            _progress.dismiss();
            // The response object carries a "Sucesso" boolean. On true, the success dialog opens
            // and Globals records the financial status as updated. On false, the "RetornoErro"
            // text becomes the message of the denial dialog. An exception while reading these
            // fields falls into the generic toast.
            if (retorno.retornoTransacao.get("Sucesso").getAsBoolean()) {
                sucesso_pagamento();
                _globals.atualizarSituacaoFinanceira(true);
            } else {
                insucesso_pagamento(retorno.retornoTransacao.get("RetornoErro").getAsString());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, "Não foi possivel realizar a transação, favor tentar novamente!", 1).show();
        }
    }

    /**
     * Reuses the shared _alert builder with the approved layout. Its button sets RESULT_OK and
     * finishes the activity, so the caller can react to the payment.
     */
    public void sucesso_pagamento() {
        try {
            View mensagemSucesso = getLayoutInflater().inflate(R.layout.transacao_aceita, null);
            _alert.setView(mensagemSucesso);
            LinearLayoutCompat botao_dismiss_alert = mensagemSucesso.findViewById(R.id.botao_dismiss_alert);

            AlertDialog dialogPagamentoComSucesso = _alert.create();

            botao_dismiss_alert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setResult(RESULT_OK);
                    finish();
                }
            });

            dialogPagamentoComSucesso.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the server error text in the title of the denied layout. Its button only closes the
     * dialog, so the user stays on the form and can try again.
     */
    public void insucesso_pagamento(String mensagem) {
        try {
            View mensagemSucesso = getLayoutInflater().inflate(R.layout.transacao_negada, null);
            AppCompatTextView error_title = mensagemSucesso.findViewById(R.id.error_title);
            error_title.setText(mensagem);
            _alert.setView(mensagemSucesso);
            LinearLayoutCompat botao_dismiss_alert = mensagemSucesso.findViewById(R.id.botao_dismiss_alert);

            AlertDialog dialogPagamentoComSucesso = _alert.create();

            botao_dismiss_alert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogPagamentoComSucesso.dismiss();
                }
            });

            dialogPagamentoComSucesso.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration follows onResume and ends in onDestroy, so a response arriving while the
        // screen is stopped still ends the progress and shows the outcome.
        BusProvider.registrar(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration is removed without passing this instance, so BusProvider decides which
        // registration ends.
        BusProvider.desRegistrar();
    }

    @Override
    public void onClick(View v) {
        // Compares the clicked id with the two views that were given this listener in
        // configurarComponentesTela.
        int idView = v.getId();
        if (idView == botaoEfetuarPagamento.getId()) {
            // Only a successful validarCampos opens the terms dialog. A failure shows its own
            // toast inside validarCampos and then this toast as well.
            if (validarCampos()) {
                mostrarTermos();
            } else {
                Toast.makeText(getBaseContext(), "Por favor leia os termos de aceite para pagamento.", Toast.LENGTH_SHORT).show();
            }
        } else if (idView == termosDialog.getId()) {
            mostrarTermosPagamento();
        }
    }

    /**
     * Shows one toast for each field flag that is false, so all four can appear one after another.
     */
    public void validarMensagemErro() {
        if (!FLAG_CARTAO) {
            Toast.makeText(this, "Verifique o número do cartão!", Toast.LENGTH_SHORT).show();
        }
        if (!FLAG_NOME) {
            Toast.makeText(this, "Verifique o nome no cartão!", Toast.LENGTH_SHORT).show();
        }
        if (!FLAG_VALIDADE) {
            Toast.makeText(this, "Verifique a validade do cartão!", Toast.LENGTH_SHORT).show();
        }
        if (!FLAG_CVV) {
            Toast.makeText(this, "Verifique o código de segurança do cartão!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // finish runs after super.onBackPressed, so the slide-down animation below is the one
        // applied when the activity closes.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }
}
