/*
 * Collects a credit card and the vehicles it should pay for, shows the typed values on a card
 * preview, and sends them with an audit record through RepositorioFinanceiro. Field listeners copy
 * the number, holder, expiry and CVV to preview labels, format the expiry as MM/YY and pick a
 * brand icon when the number field loses focus. Saving runs as a chain: the save button calls
 * validarCampos, then mostrarTermos; accepting the terms requests the IP address,
 * retornoObterEnderecoIP stores it and calls salvarDadosCartaoSGA, and retornoSalvarDadosCartao
 * closes the screen with RESULT_OK on success. Replies arrive as events in the @Retorno methods
 * while the activity is registered with BusProvider, from onResume to onPause. If a session reply
 * mentions a token and the user retries, validarSessao logs in again, and a successful reply
 * restarts the chain at the IP request. Vehicles are chosen on SelecionarVeiculosActivity and come
 * back as JSON in onActivityResult.
 */
package br.com.norvolin.modulofinanceiro.controller.cartao;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.controllers.webview.WebViewTermoRegulamento;
import br.com.norvolin.genericos.dto.ClasseLoginDTO;
import br.com.norvolin.genericos.objetodominio.ClasseAssociacao;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseAuditoria;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.repositorio.RepositorioGenerico;
import br.com.norvolin.genericos.repositorio.evento.EventoRetornoEnderecoIP;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulofinanceiro.R;
import br.com.norvolin.modulofinanceiro.adapters.AdapterListaVeiculosVinculados;
import br.com.norvolin.modulofinanceiro.dto.ClasseEntradaCartaoCreditoDTO;
import br.com.norvolin.modulofinanceiro.dto.ClasseRetornoCartaoPagarme;
import br.com.norvolin.modulofinanceiro.repositorio.RepositorioFinanceiro;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.RefazerLoginEvento;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.SalvarCartaoSgaEvento;
import br.com.norvolin.modulofinanceiro.util.UtilsLib;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.StringTokenizer;

/**
 * Acts as the adapter's vehicle-click callback and as the shared click listener for the
 * add-vehicle and save buttons.
 */
public class CadastrarCartaoActivity extends BaseActivity implements AdapterListaVeiculosVinculados.iAdapterListenerVeiculos, View.OnClickListener {
    /**
     * Every vehicle known to the screen, linked or not; validarCampos sends the ids of the linked
     * ones, while the adapter is handed only linked vehicles after a selection.
     */
    private List<ClasseVeiculo> _listaVeiculosVinculados;
    private RecyclerView _recyclerListaVeinculosVinculados;
    private AdapterListaVeiculosVinculados _adapterListaVeiculosVinculados;
    private AppCompatEditText editTextNumeroCartao, editTextNomeCartao,
            editTextValidadeCartao, editTextCvvCartao;
    private LinearLayoutCompat linearAdicionarVeiculo;
    private AppCompatButton botaoAdicionarVinculado, botaoSalvarCartao;
    private AppCompatTextView textoNumero, textoMesValidade, textoAnoValidade, textoTitularCartao, textoCVV, txtProgress, txtTituloActivity;
    private AppCompatImageView imagemTipoDeBandeira;
    private Gson _gson;
    private Globals _globals;
    private RepositorioFinanceiro _repositorioFinanceiro;
    private RepositorioGenerico _repositorioGenerico;
    private ClasseAssociado _associado;
    private ClasseAssociacao _associacao;
    private String numero_cartao_refatorado;
    /**
     * idVeiculo and placaSelecionada hold the last linked vehicle found by validarCampos and go
     * into the audit record; enderecoIP is filled by retornoObterEnderecoIP just before the save.
     */
    private String idVeiculo, placaSelecionada, enderecoIP;
    private Localizacao _localizacao;
    private ClasseRetornoCartaoPagarme _retornoCartaoPagarme;
    /**
     * Request code for SelecionarVeiculosActivity, matched in onActivityResult.
     */
    private static int SELECIONAR_VEICULO = 1;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private Toolbar toolbar;
    /**
     * Ids of the linked vehicles, rebuilt on each validarCampos call and sent with the card.
     */
    private List<String> _idsVeiculos;
    private int _codigoAssociacaoUsuario;
    /**
     * One dialog builder, created in onCreate and reused by mostrarTermos every time the terms are
     * shown.
     */
    private AlertDialog.Builder _alert;
    private String _linkRegulamentoTermoUso;
    private String veiculos;
    /**
     * Set when the user picks "Tentar novamente"; after a successful login, retornoValidaSessao
     * then restarts the save at the IP request.
     */
    private boolean _refazerRequisicao = false;
    /**
     * Each flag stops its field's focus listener from adding a second TextWatcher when the field
     * gains focus again.
     */
    private boolean _watcherNomeAdicionado = false, _watcherValidadeAdicionado = false, _watcherCvvAdicionado = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cadastrar_cartao);
        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria, this.getTheme()));
        // Helpers and stored user data are loaded before the views are wired, since the listeners
        // and the vehicle list read them; any exception here only shows a toast and leaves the
        // screen partly set up.
        try {
            _gson = new Gson();
            _globals = new Globals(this);
            _repositorioFinanceiro = new RepositorioFinanceiro(this);
            _repositorioGenerico = new RepositorioGenerico(this);
            _associado = _globals.consultarDadosUsuario();
            _associacao = _globals.consultarDadosAssociacao();
            _codigoAssociacaoUsuario = _globals.consultarCodigoAssociacaoLoginUsuario();
            _alert = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
            _localizacao = new Localizacao(this);
            // capturarComponentesTela must run first, because configurarComponentesTela uses every
            // view it looks up.
            capturarComponentesTela();
            configurarComponentesTela();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getBaseContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.collapse_toolbar);
            collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
            textoNumero = findViewById(R.id.textoNumeroCartao);
            textoCVV = findViewById(R.id.textoCVV);
            textoTitularCartao = findViewById(R.id.textoTitularCartao);
            textoAnoValidade = findViewById(R.id.textoAnoValidadeCartao);
            textoMesValidade = findViewById(R.id.textoMesValidadeCartao);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);
            editTextNumeroCartao = findViewById(R.id.txtNumeroCartao);
            imagemTipoDeBandeira = findViewById(R.id.imagemParaExibirTipoDeBandeira);
            editTextNomeCartao = findViewById(R.id.txtNomeCartao);
            editTextValidadeCartao = findViewById(R.id.txtValidadeCartao);
            linearAdicionarVeiculo = findViewById(R.id.linearAdicionarVeiculo);
            editTextCvvCartao = findViewById(R.id.txtCvvCartao);
            _recyclerListaVeinculosVinculados = findViewById(R.id.recyclerViewVeiculosVinculados);
            botaoAdicionarVinculado = findViewById(R.id.botaoAdicionarVinculado);
            botaoSalvarCartao = findViewById(R.id.botaoSalvarCartao);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One try covers all the wiring, so an exception stops it at that step and leaves the later
     * listeners unattached.
     */
    public void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);
            collapsingToolbarLayout.setTitle(getResources().getString(R.string.titulo_activity_adicionar_cartao));
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            _recyclerListaVeinculosVinculados.setHasFixedSize(true);
            // Draws the brand icon above the sibling views it overlaps.
            imagemTipoDeBandeira.bringToFront();
            _recyclerListaVeinculosVinculados.setLayoutManager(new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false));
            _adapterListaVeiculosVinculados = new AdapterListaVeiculosVinculados(this, _listaVeiculosVinculados);
            _recyclerListaVeinculosVinculados.setAdapter(_adapterListaVeiculosVinculados);
            // Clicks on these three views go to onClick, which acts on the add-vehicle and save
            // button ids.
            linearAdicionarVeiculo.setOnClickListener(this);
            botaoAdicionarVinculado.setOnClickListener(this);
            botaoSalvarCartao.setOnClickListener(this);
            // The mask watcher is extended so that any edit hides the brand icon until the number
            // is checked again on focus loss, and the preview shows the masked text as it is
            // typed.
            editTextNumeroCartao.addTextChangedListener(new UtilsMobile.MascaraQuatroDigitosWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    imagemTipoDeBandeira.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    textoNumero.setText(editTextNumeroCartao.getText());
                }


            });
            // On leaving the field the number is checked with UtilsLib.validarCartaoCredito; an
            // invalid number shows a toast and returns, so the icon stays hidden and
            // numero_cartao_refatorado keeps its earlier value.
            editTextNumeroCartao.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean focus) {
                    if (!focus) {
                        String tipoDeBandeira;
                        String catalogoNumeroCartao = Objects.requireNonNull(editTextNumeroCartao.getText()).toString();
                        StringTokenizer bandeiraTemporaria = new StringTokenizer(catalogoNumeroCartao, " ");
                        // Remove os espaços da máscara juntando os quatro grupos de dígitos
                        if (catalogoNumeroCartao.length() > 15) {
                            // Only the first four tokens are joined, e.g. "4111 1111 1111 1111"
                            // (19 characters) becomes "4111111111111111"; text of 15 characters or
                            // fewer is checked as it stands, spaces included.
                            catalogoNumeroCartao = bandeiraTemporaria.nextToken() + bandeiraTemporaria.nextToken() + bandeiraTemporaria.nextToken() + bandeiraTemporaria.nextToken();
                        }
                        if (UtilsLib.validarCartaoCredito(catalogoNumeroCartao)) {
                            // The brand name comes from UtilsLib and must match one of the strings
                            // in the switch below exactly to get an icon.
                            tipoDeBandeira = UtilsLib.getBandeiraCartao(UtilsLib.getIdCartao(catalogoNumeroCartao));
                            // numero_cartao_refatorado is set here after a valid number leaves
                            // focus, and it is what gets sent. validarCampos rebuilds it from the
                            // visible text before checking, so the number shown is what gets checked.
                            numero_cartao_refatorado = catalogoNumeroCartao;
                            imagemTipoDeBandeira.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(CadastrarCartaoActivity.this, "Cartão inválido ou não aceito.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Brands with no icon, "En Route" and any unmatched name, hide the icon
                        // with GONE.
                        switch (tipoDeBandeira) {
                            case "Visa":
                                imagemTipoDeBandeira.setImageResource(R.drawable.icone_bandeira_visa);
                                break;
                            case "Mastercard":
                                imagemTipoDeBandeira.setImageResource(R.drawable.icone_bandeira_master_card);
                                break;
                            case "American Express":
                                imagemTipoDeBandeira.setImageResource(R.drawable.icone_bandeira_american_express);
                                break;
                            case "Hipercard":
                                imagemTipoDeBandeira.setImageResource(R.drawable.icone_bandeira_hipercard);
                                break;
                            case "Diner's CLub/Carte Blanche":
                                imagemTipoDeBandeira.setImageResource(R.drawable.icone_bandeira_diners_club);
                                break;
                            case "En Route":
                                imagemTipoDeBandeira.setVisibility(View.GONE);
                                break;
                            case "Elo":
                                imagemTipoDeBandeira.setImageResource(R.drawable.icone_bandeira_elo);
                                break;
                            case "JCB":
                                imagemTipoDeBandeira.setImageResource(R.drawable.icone_bandeira_jcb);
                                break;
                            case "Aura":
                                imagemTipoDeBandeira.setImageResource(R.drawable.icone_bandeira_aura);
                                break;
                            case "Discover":
                                imagemTipoDeBandeira.setImageResource(R.drawable.icone_bandeira_discover);
                                break;
                            default:
                                imagemTipoDeBandeira.setVisibility(View.GONE);
                                break;
                        }
                    }
                }

            });
            editTextNomeCartao.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean focus) {
                    if (focus) {
                        // The name watcher is attached the first time the field gains focus, and it
                        // mirrors the typed name to the card preview.
                        if (!_watcherNomeAdicionado) {
                        _watcherNomeAdicionado = true;
                        editTextNomeCartao.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                textoTitularCartao.setText(editable.toString());
                            }
                        });
                        }
                    } else {
                        if (Objects.requireNonNull(editTextNomeCartao.getText()).length() < editTextNomeCartao.getText().length()) {
                        }
                    }
                }
            });
            // This listener adds the expiry watcher, which copies month and year to the preview
            // and inserts the slash; on focus loss it checks the month.
            editTextValidadeCartao.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean focus) {
                    if (focus) {
                        if (!_watcherValidadeAdicionado) {
                        _watcherValidadeAdicionado = true;
                        editTextValidadeCartao.addTextChangedListener(new TextWatcher() {
                            // keyDel is 1 when the last key event seen by the key listener set in
                            // onTextChanged was delete, and 0 otherwise; ultimoTexto holds the
                            // text read when the month is copied to the preview.
                            int keyDel;
                            String ultimoTexto;

                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                int caracteresTotais = Objects.requireNonNull(editTextValidadeCartao.getText()).length();
                                // Each text change sets a new key listener in place of the
                                // previous one; it only records keyDel and returns false, so the
                                // key is still handled normally.
                                editTextValidadeCartao.setOnKeyListener(new View.OnKeyListener() {
                                    @Override
                                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                                        if (keyCode == KeyEvent.KEYCODE_DEL) {
                                            keyDel = 1;
                                        } else {
                                            keyDel = 0;
                                        }
                                        return false;
                                    }
                                });
                                // Insere a barra após o mês, exceto quando o usuário está apagando
                                if (caracteresTotais == 2 && keyDel == 0) {
                                    // Example: typing 0 then 5 gives "05", which becomes "05/"
                                    // with the cursor after the slash at index 3; setText runs
                                    // this watcher again with 3 characters, so no second slash is
                                    // added.
                                    editTextValidadeCartao.setText(String.format("%s/", editTextValidadeCartao.getText()));
                                    editTextValidadeCartao.setSelection(3);
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                String valorTela = editable.toString();
                                // Up to two characters, the whole text without slashes is shown as
                                // the month on the preview.
                                if (valorTela.length() <= 2) {
                                    ultimoTexto = editTextValidadeCartao.getText().toString();
                                    String meses = ultimoTexto.replace("/", "");
                                    textoMesValidade.setText(meses);
                                }
                                if (valorTela.length() > 2) {
                                    // String.split drops trailing empty parts, so "05/" yields
                                    // only ["05"] and the year shows empty, while "05/28" shows
                                    // "28".
                                    String[] testes = valorTela.split("/");
                                    String nome = "";
                                    if (testes.length > 1) {
                                        nome = testes[1];
                                    }
                                    textoAnoValidade.setText(nome);
                                }
                            }
                        });
                        }
                    } else {
                        // On focus loss the month is the part before the slash; empty text keeps 0
                        // and counts as invalid, and "13/28" gives 13 and also shows the toast.
                        int mesValidade = 0;
                        if (!editTextValidadeCartao.getText().toString().equals("")) {
                            mesValidade = Integer.parseInt(editTextValidadeCartao.getText().toString().split("/")[0]);
                        }
                        // Only months 1 to 12 pass.
                        if (mesValidade > 0 && mesValidade < 13) {
                            // Focus moves to the CVV only when the text is exactly 5 characters
                            // long, a complete MM/YY date.
                            if (Objects.requireNonNull(editTextValidadeCartao.getText()).length() == 5) {
                                editTextCvvCartao.requestFocus();
                            }
                        } else {
                            Toast.makeText(CadastrarCartaoActivity.this, "Mês inválido!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
            editTextCvvCartao.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean focus) {
                    if (focus) {
                        // The CVV watcher is attached the first time the field gains focus, and it
                        // mirrors the typed CVV to the card preview.
                        if (!_watcherCvvAdicionado) {
                        _watcherCvvAdicionado = true;
                        editTextCvvCartao.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                textoCVV.setText(editTextCvvCartao.getText());
                            }
                        });
                        }
                    } else {
                        if (Objects.requireNonNull(editTextCvvCartao.getText()).length() < editTextCvvCartao.getText().length()) {

                        }
                    }
                }
            });
            // This list comes from the stored user data and is what validarCampos scans and what
            // the add-vehicle button sends to the selection screen.
            _listaVeiculosVinculados = _globals.consultarDadosUsuario().getListaVeiculos();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * toggleSoftInput flips the keyboard state, so calling this while the keyboard is open hides
     * it.
     */
    public void mostrarTeclado() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    @Override
    public void fecharTeclado() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow only hides the keyboard, never opens it.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: number present,
     * number valid, holder name, CVV, then linked vehicles.
     */
    private boolean validarCampos() {
        try {
            if (TextUtils.isEmpty(editTextNumeroCartao.getText().toString())) {
                Toast.makeText(this, "Informe o Número do Cartão", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Removing every space turns the masked "4111 1111 1111 1111" into "4111111111111111",
            // whatever the text length.
            numero_cartao_refatorado = editTextNumeroCartao.getText().toString().replace(" ", "");
            if (!UtilsLib.validarCartaoCredito(numero_cartao_refatorado)) {
                Toast.makeText(getBaseContext(), "Favor informar um cartão de crédito válido.", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(editTextNomeCartao.getText().toString())) {
                Toast.makeText(this, "Informe o Nome do Titular", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(editTextCvvCartao.getText().toString())) {
                Toast.makeText(this, "Informe o Codigo Verificador (CVV) ", Toast.LENGTH_SHORT).show();
                return false;
            }
            // A new list on each call, so pressing save again does not add the same ids twice.
            _idsVeiculos = new ArrayList<>();

            if (_listaVeiculosVinculados != null) {
                for (ClasseVeiculo veiculo: _listaVeiculosVinculados) {
                    // Any vehicle in the list with an empty id fails validation, linked or not; a
                    // null id throws, and the catch below returns false without a toast.
                    if(veiculo.getId_Veiculo().isEmpty()){
                        Toast.makeText(this, "Veículo selecionado sem ID configurado.", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    // Each linked vehicle overwrites idVeiculo and placaSelecionada, so the audit
                    // gets the last one: with A then B linked, the ids are [A, B] and the audit
                    // names B.
                    if(veiculo.isVinculado()){
                        _idsVeiculos.add(veiculo.getId_Veiculo());
                        idVeiculo = veiculo.getId_Veiculo();
                        placaSelecionada = veiculo.getPlaca();
                    }
                }
            }
            // Also reached when _listaVeiculosVinculados is null, since no ids were added.
            if (_idsVeiculos.size() == 0) {
                Toast.makeText(this, "Nenhum veículo vinculado a este cartão.", Toast.LENGTH_SHORT).show();
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * This is the last step of the save flow: validate, accept the terms, get the IP, then save
     * here. It expects enderecoIP to be set already, because the audit record reads it. The
     * progress shown here is hidden in retornoSalvarDadosCartao, or here if building the request fails.
     */
    private void salvarDadosCartaoSGA() {
        try {
            mostrarProgress(R.id.progress_cadastrar_cartao);
            String[] DataCartao;
            // The expiry text is split on the slash; text without one makes index 1 throw, and the
            // catch turns that into a toast with the progress hidden.
            DataCartao = editTextValidadeCartao.getText().toString().split("/");
            String mesCartao = DataCartao[0]; // EX: 05
            String anoCartao = DataCartao[1]; // EX: 28
            String EmailSendoUtilizado = "";
            // The sender is the association's second-copy invoice email when it is set, otherwise
            // its main email.
            if(!TextUtils.isEmpty(_globals.consultarDadosAssociacao().getEmailSegundaViaFatura())) {
                EmailSendoUtilizado = _globals.consultarDadosAssociacao().getEmailSegundaViaFatura();
            }else{
                EmailSendoUtilizado = _globals.consultarDadosAssociacao().getEmailPrincipal();
            }
            ClasseEntradaCartaoCreditoDTO parametros = new ClasseEntradaCartaoCreditoDTO();
            parametros.setIdAssociado(_associado.getId_associado());
            parametros.setLogin(_globals.consultarLogin());
            parametros.setSenha(_globals.consultarSenha());
            parametros.setCodigoMobile(String.valueOf(_globals.consultarCodigoAssociacaoLoginUsuario()));
            parametros.setDataExpiracao(mesCartao + "/" + anoCartao);
            parametros.setDigitosDoCartao(numero_cartao_refatorado);
            parametros.setNomeNoCartao(Objects.requireNonNull(editTextNomeCartao.getText()).toString());
            parametros.setIdsVeiculos(_idsVeiculos);
            parametros.setCvv(Objects.requireNonNull(editTextCvvCartao.getText()).toString());
            parametros.setSessaoAplicativo(_globals.consultarEntradaSessaoAplicativo());
            parametros.setRemetente(EmailSendoUtilizado);
            parametros.setCopias(new String[0]);

            // The audit record combines stored user data, the vehicle picked in validarCampos, the
            // current location and the IP from retornoObterEnderecoIP.
            ClasseAuditoria auditoria = new ClasseAuditoria();

                auditoria.setCodigoAssociacao(_globals.consultarCodigoAssociacaoLoginUsuario());
                auditoria.setIdAssociado(_associado.getId_associado());
                auditoria.setNome(_globals.consultarDadosUsuario().getNome());
                auditoria.setRg(_globals.consultarDadosUsuario().getInscricao_estadual());
                auditoria.setCpf(_globals.consultarDadosUsuario().getCpf());
                auditoria.setEmail(_globals.consultarDadosUsuario().getEmail());
                auditoria.setCelular(_globals.consultarDadosUsuario().getTelefone_celular());
                auditoria.setIdVeiculo(idVeiculo);
                auditoria.setPlacaVeiculo(placaSelecionada);
                auditoria.setTipoDoDocumentoSGA("");
                auditoria.setNomeDocumento("Auditoria ao cadastrar cartão");
                // Coordinates come from Localizacao, the same helper whose GPS onStop stops.
                auditoria.setLatitude(String.valueOf(_localizacao.getLatitude()));
                auditoria.setLongitude(String.valueOf(_localizacao.getLongitude()));
                auditoria.setPlataformaOrigem(_globals.consultarSistemaOperacional());
                auditoria.setIPOrigem(enderecoIP);
                parametros.setDadosAuditoria(auditoria);

            // The request goes out as JSON; the answer arrives as a SalvarCartaoSgaEvento in
            // retornoSalvarDadosCartao.
            _repositorioFinanceiro.salvarDadosCartao(_gson.toJson(parametros));
        } catch (Exception erro) {
            esconderProgress(R.id.progress_cadastrar_cartao);
            Toast.makeText(this, "Falha ao validar o Cartão. Se o problema persistir, consulte sua Central.", Toast.LENGTH_LONG).show();
            erro.printStackTrace();
        }
    }

    /**
     * Starts the IP lookup; the answer arrives in retornoObterEnderecoIP, which continues the
     * save.
     */
    public void obterEnderecoIp() {
        _repositorioGenerico.obterEnderecoIP();
    }

    @Retorno
    public void retornoObterEnderecoIP(EventoRetornoEnderecoIP objeto) {
        try {
            // A null or empty IP ends the chain with a toast; no progress is on screen yet,
            // because salvarDadosCartaoSGA is what shows it.
            if (objeto.retornoIP != null && !objeto.retornoIP.isEmpty()) {
                enderecoIP = objeto.retornoIP;
                salvarDadosCartaoSGA();
            } else {
                Toast.makeText(this, "Verifique sua conexão com a internet.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception erro) {
            erro.printStackTrace();
        }
    }

    @Retorno
    public void retornoSalvarDadosCartao(SalvarCartaoSgaEvento objeto) {
        // The progress is hidden first, so it closes on every outcome, including a parse failure
        // below.
        esconderProgress(R.id.progress_cadastrar_cartao);
        try {
            // A set mensagemErro means the request itself failed; otherwise the server JSON
            // carries "Msg", "Success" and, on refusal, "RetornoErro". A missing key makes get
            // return null, and the catch shows the generic toast.
            if (objeto.mensagemErro == null) {
                JsonObject retornoServidor = objeto.retornoSalvarCartaoSga;
                String msg = retornoServidor.get("Msg").getAsString();
                boolean sucesso = retornoServidor.get("Success").getAsBoolean();
                if (sucesso) {
                    new AlertDialog.Builder(this)
                            .setTitle(msg)
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The caller receives RESULT_OK with sucessoCartao set to
                                    // true.
                                    Intent intent = new Intent();
                                    intent.putExtra("sucessoCartao", true);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                    dialog.dismiss();
                                }
                            })
                            .show();
                } else {
                    Toast.makeText(this, retornoServidor.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, objeto.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception erro) {
            Toast.makeText(this, "Falha ao validar o Cartão. Se o problema persistir, consulte sua Central.", Toast.LENGTH_LONG).show();
            erro.printStackTrace();
        }
    }

    
    /**
     * Logs in again with the stored association code and the user's credentials, asking for
     * partial data; the reply arrives in retornoValidaSessao.
     */
    public void validarSessao() {
        try {
            // The label is set only when txtProgress refers to a view.
            if (txtProgress != null) txtProgress.setText(getResources().getString(R.string.progress_autenticando));
            mostrarProgress(R.id.progress_cadastrar_cartao);
            ClasseLoginDTO parametros = new ClasseLoginDTO();
            parametros.setCodigoAssociacao(_codigoAssociacaoUsuario);
            parametros.setLogin(_associado.getLogin());
            parametros.setSenha(_associado.getSenha());
            parametros.setVersaoApp(_globals.consultarVersaoApp());
            parametros.setDadosCompletos(false);
            parametros.setSessaoAplicativo(_globals.consultarEntradaSessaoAplicativo());

            _repositorioFinanceiro.refazerLogin(parametros);
        } catch (Exception erro) {
            erro.printStackTrace();
        }
    }

    @Retorno
    public void retornoValidaSessao(RefazerLoginEvento objeto) {
        // Hidden first so the progress shown by validarSessao closes whatever the reply is.
        esconderProgress(R.id.progress_cadastrar_cartao);
        try {
            if (objeto.mensagemErro == null) {
                // retornoErro holds the "Success" value, so true means the login worked; the save
                // restarts only when _refazerRequisicao is also set.
                boolean retornoErro = objeto.retornoRefazerLogin.get("Success").getAsBoolean();
                if (retornoErro) {
                    if(_refazerRequisicao){
                        obterEnderecoIp();
                    }
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    // The text is read from the lowercase "msg" key; a message mentioning "Token"
                    // or "token" offers a retry that sets _refazerRequisicao and logs in again, or
                    // a cancel that closes the screen.
                    String mensagem = objeto.retornoRefazerLogin.get("msg").getAsString();
                    if (mensagem.contains("Token") || mensagem.contains("token")) {
                        builder.setMessage("Algo inesperado ocorreu durante o envio! \n" + mensagem)
                                .setTitle("Oops..")
                                .setPositiveButton("Tentar novamente", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        _refazerRequisicao = true;
                                        validarSessao();
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                        dialog.dismiss();
                                    }
                                });
                    } else {
                        // Any other message gets a single button that only dismisses the dialog.
                        builder.setMessage("Algo inesperado ocorreu durante o envio! \n" + mensagem)
                                .setTitle("Oops..")
                                .setPositiveButton("Cancelar", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                    }
                    builder.show();
                }
            } else {
                Toast.makeText(getApplicationContext(), objeto.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception erro) {
            // Also shown when the reply lacks "Success" or "msg", since get then returns null.
            Toast.makeText(getApplicationContext(), "Um erro foi encontrado ao processar a requisição! Favor contactar a Associação!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only a RESULT_OK reply to SELECIONAR_VEICULO is handled; the selection screen returns the
     * whole list as JSON under "listaVeiculos".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if(requestCode == SELECIONAR_VEICULO){
                try {
                    veiculos = data.getStringExtra("listaVeiculos");
                    // The field keeps every returned vehicle, linked or not, as a fixed-size list
                    // from Arrays.asList; validarCampos later picks out the linked ones.
                    _listaVeiculosVinculados = Arrays.asList(_gson.fromJson(veiculos, ClasseVeiculo[].class));

                    // The adapter gets only the linked vehicles, e.g. three returned with one
                    // linked shows one row.
                    List<ClasseVeiculo> listaVeiculoFiltrada = new ArrayList<>();
                    for(ClasseVeiculo veiculo : _listaVeiculosVinculados){
                        if(veiculo.isVinculado()){
                            listaVeiculoFiltrada.add(veiculo);
                        }
                    }

                    _adapterListaVeiculosVinculados.atualizarItens(listaVeiculoFiltrada);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Falha ao recuperar veículos vinculados", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            setResult(Activity.RESULT_CANCELED);
            finish();
            // Ends the screen with the slide_down exit animation.
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == R.id.botaoAdicionarVinculado) {
                // Each vehicle's image is cleared before serializing, so the JSON extra carries no
                // image data; this changes the objects in the field's list itself. A null list
                // throws and ends in the catch's toast.
                for(ClasseVeiculo veiculo : _listaVeiculosVinculados){
                    veiculo.setImagem_Veiculo("");
                }
                Intent intent = new Intent(this, SelecionarVeiculosActivity.class);
                intent.putExtra("listaVeiculos", _gson.toJson(_listaVeiculosVinculados));
                startActivityForResult(intent, SELECIONAR_VEICULO);
            }
            if (id == R.id.botaoSalvarCartao) {
                // The terms dialog opens only when every field passes; saving continues from the
                // dialog's accept button.
                if(validarCampos()) {
                    mostrarTermos();
                }
            }
        } catch (Exception erro) {
            Toast.makeText(this, "Erro ao clicar no botao de salvar cartao" + erro, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Builds the terms dialog from activity_termo_uso each time it is shown, on the shared builder
     * from onCreate.
     */
    public void mostrarTermos(){
        try {
            SwitchCompat switchAceite;
            AppCompatTextView txtRegulamento;
            View viewModal = this.getLayoutInflater().inflate(R.layout.activity_termo_uso, null);
            _alert.setView(viewModal);
            switchAceite = viewModal.findViewById(R.id.switchAceite);
            AppCompatButton botaoCancelar, botaoAceitar;
            botaoCancelar = viewModal.findViewById(R.id.botaoCancelarTermos);
            botaoAceitar = viewModal.findViewById(R.id.botaoAceitarTermos);
            AppCompatTextView textoTermo;
            textoTermo = viewModal.findViewById(R.id.txtTermoDeUso);
            AppCompatTextView txtTituloModal = findViewById(R.id.text_title_activity_modal);
            txtRegulamento = viewModal.findViewById(R.id.txtRegulamentoInterno);
            String nomeApp = getResources().getString(R.string.app_name);
            // The app name is formatted into the terms text.
            textoTermo.setText(String.format(getResources().getString(R.string.termo_aceite_payments), nomeApp));
            txtRegulamento.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The regulation text opens in WebViewTermoRegulamento over the dialog.
                        Intent it = new Intent(CadastrarCartaoActivity.this, WebViewTermoRegulamento.class);
                        startActivity(it);
                        overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
                    }catch (Exception e){
                        e.printStackTrace();
                        Toast.makeText(getBaseContext(), "Alerta: Link do Termo de Uso / Regulamento com formato incorreto.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // The switch only recolours the accept button, primary when checked and grey
            // otherwise; it does not enable or disable it.
            switchAceite.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            SwitchCompat switchAceite = (SwitchCompat) v;
                                            if (switchAceite.isChecked()) {
                                                botaoAceitar.getBackground().setTint(CadastrarCartaoActivity.this.getResources().getColor(R.color.cor_primaria));
                                            } else {
                                                botaoAceitar.getBackground().setTint(CadastrarCartaoActivity.this.getResources().getColor(R.color.cor_cinza_baixo));
                                            }
                                        }
            });
            AlertDialog dialog = _alert.create();

            botaoCancelar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Acceptance is checked again here: with the switch off a toast asks for agreement and
            // the dialog stays open; with it on, the dialog closes and the IP request starts the
            // save.
            botaoAceitar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (switchAceite.isChecked()) {
                        dialog.dismiss();
                        obterEnderecoIp();
                    } else {
                        Toast.makeText(getBaseContext(), "Para continuar é necessário concordar com os termos de uso.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            dialog.show();
        }catch (Exception e){
            Toast.makeText(this, "Erro ao montar tela de aceite" + e , Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            BusProvider.registrar(this);
            _adapterListaVeiculosVinculados.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        try {
            super.onPause();
            BusProvider.desRegistrar();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Stops location updates from Localizacao once the screen is no longer visible.
     */
    @Override
    protected void onStop() {
        try {
            super.onStop();
            _localizacao.stopGPS();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the adapter when a vehicle row is clicked; that row leaves the displayed list.
     */
    @Override
    public void itemClickedVeiculo(List<ClasseVeiculo> lista, ClasseVeiculo item) {
        try {
            // The list is copied before removing the item, so the list passed in is not changed.
            // The vehicle is unlinked too, since the save sends every vehicle still linked.
            item.setVinculado(false);
            List<ClasseVeiculo> novaLista = new LinkedList<>(lista);
            novaLista.remove(item);
            _adapterListaVeiculosVinculados.atualizarItens(novaLista);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
