/*
 * Drives one login cycle: entrar cleans and checks the fields, consultarAssociado posts the login
 * DTO through LoginRepositorio, and the answer returns through BusProvider to retornoLogin. A
 * failed answer may retry the other bases of R.array.CODIGO_ASSOCIACAO, starting after the
 * selected one. A success either hands off to AuditoriaActivity, whose result sends the same login
 * again, or stores everything and ends at the dashboard, after a password check when the password
 * equals the login. The base in use and the retry count are fields shared by these steps, and a
 * stored session runs the cycle from onCreate with the saved credentials.
 */
package br.com.norvolin.modulologin.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.controllers.webview.AdesaoOnlineActivity;
import br.com.norvolin.genericos.dto.ClasseLoginDTO;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseAutenticacaoExtra;
import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;
import br.com.norvolin.genericos.objetodominio.ClasseTipoVeiculoBaseSGA;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassociacao.repositorio.RepositorioAssociacao;
import br.com.norvolin.moduloassociado.controllers.AlterarSenhaActivity;
import br.com.norvolin.moduloassociado.controllers.RecuperarSenhaActivity;
import br.com.norvolin.modulologin.R;
import br.com.norvolin.modulologin.databinding.ActivityLoginLayout01Binding;
import br.com.norvolin.modulologin.databinding.ActivityLoginLayout02Binding;
import br.com.norvolin.modulologin.repositorio.LoginRepositorio;
import br.com.norvolin.modulologin.repositorio.evento.LoginEvento;
import br.com.norvolin.modulopushnotification.dto.ClasseEntradaTokenPush;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The member's login with CPF/CNPJ and password, in the layout R.string.LAYOUT_LOGIN names. The
 * base is the app's default or the one chosen (SelecaoBaseLoginActivity); pending audit terms are
 * accepted first (AuditoriaActivity); the member's data are then stored and the dashboard opens.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * AuditoriaActivity must also answer with this value as its resultCode; onActivityResult
     * ignores any other.
     */
    private static final int REQUEST_CODE_AUDITORIA = 45;
    /**
     * As with the audit, SelecaoBaseLoginActivity must return this same value as its resultCode.
     */
    private static final int REQUEST_CODE_SELECAO_BASE = 50;
    /**
     * The result code expected here is 1, from AlterarSenhaActivity.
     */
    private static final int REQUEST_CODE_VALIDACAO_SENHA = 1;

    private Globals globals;
    private Gson gson;
    private LoginRepositorio loginRepositorio;
    private TextInputEditText editTextLogin;
    private TextInputEditText editTextSenha;
    private AppCompatTextView textViewDescricaoBaseSelecionada;
    /**
     * The base sent with the next request; automatic retries move it through the other bases.
     */
    private int codigoAssociacao;
    /**
     * The base the member chose, or the default: retries start after its position, and it is
     * restored when they run out.
     */
    private int codigoAssociacaoSelecionada;
    /**
     * Counts the failed answers in the current cycle; reset by entrar and when retries end.
     */
    private int tentativaLogin;
    private String loginUsuario;
    /**
     * Kept as typed through retries and the audit round trip, then stored and compared with the
     * login.
     */
    private String senhaUsuario;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any value other than "LAYOUT_LOGIN_2" gives layout 01; both layouts must hold the views
        // looked up below without a null check.
        ViewBinding binding = "LAYOUT_LOGIN_2".equals(getString(R.string.LAYOUT_LOGIN))
                ? ActivityLoginLayout02Binding.inflate(getLayoutInflater())
                : ActivityLoginLayout01Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

        globals = new Globals(this);
        gson = new Gson();
        loginRepositorio = new LoginRepositorio(this);
        codigoAssociacao = globals.consultarCodigoAssociacaoPadrao();
        // Both start at the default base, so a first login with retries on starts from the
        // default's position.
        codigoAssociacaoSelecionada = codigoAssociacao;

        editTextLogin = findViewById(R.id.editTextLogin);
        editTextSenha = findViewById(R.id.editTextSenha);
        textViewDescricaoBaseSelecionada = findViewById(R.id.textViewDescricaoBaseSelecionada);
        // The label starts with the first CODIGO_DESCRICAO entry.
        textViewDescricaoBaseSelecionada.setText(getResources().getStringArray(R.array.CODIGO_DESCRICAO)[0]);
        // Fourteen digit places, the length of a CNPJ; a CPF uses eleven.
        editTextLogin.addTextChangedListener(UtilsMobile.formatarMascara(editTextLogin, "##############"));

        for (int id : new int[]{R.id.botaoLogarAplicativo, R.id.textViewRecuperarSenha, R.id.iconeAlterarVisibilidadeSenhaLogin,
                R.id.txtTrocarRegional, R.id.constraintPrecisaDeAjudaLogin, R.id.botaoAcessoSemLogin01, R.id.textoAdesaoOnline01}) {
            View view = findViewById(id);
            // A view missing from the inflated layout is skipped.
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
        // Unlike the loop above, this assumes txtTrocarRegional exists in the inflated layout.
        findViewById(R.id.txtTrocarRegional).setVisibility(getResources().getBoolean(R.bool.LOGIN_SELECAO_DE_BASES) ? View.VISIBLE : View.GONE);

        // A stored session logs in again by itself, as SplashLoginActivity does.
        if (globals.isUsuarioLogado()) {
            loginUsuario = globals.consultarLogin();
            senhaUsuario = globals.consultarSenha();
            // Uses the base of the last stored login, while codigoAssociacaoSelecionada stays the
            // default, so any retries from here start from the default's position.
            codigoAssociacao = globals.consultarCodigoAssociacaoLoginUsuario();
            consultarAssociado();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration with the bus lasts from onStart to onStop, and retornoLogin is reached
        // through it.
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.botaoLogarAplicativo) {
            entrar();
        } else if (id == R.id.textViewRecuperarSenha) {
            startActivity(new Intent(this, RecuperarSenhaActivity.class));
        } else if (id == R.id.iconeAlterarVisibilidadeSenhaLogin) {
            // The field shows dots while PasswordTransformationMethod is set; the icon swaps it
            // for plain text and back.
            boolean oculta = editTextSenha.getTransformationMethod() instanceof PasswordTransformationMethod;
            editTextSenha.setTransformationMethod(oculta ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        } else if (id == R.id.txtTrocarRegional) {
            startActivityForResult(new Intent(this, SelecaoBaseLoginActivity.class).putExtra("codigoBaseSelecionada", codigoAssociacao), REQUEST_CODE_SELECAO_BASE);
        } else if (id == R.id.constraintPrecisaDeAjudaLogin) {
            UtilsMobile.mostrarAlertaFazerLigacao(globals.consultarDadosAssociacao().getTelefoneAssistencia(), this);
        } else if (id == R.id.botaoAcessoSemLogin01) {
            startActivity(new Intent(this, AcessoSemLoginActivity.class));
        } else if (id == R.id.textoAdesaoOnline01) {
            startActivity(new Intent(this, AdesaoOnlineActivity.class));
        }
    }

    private void entrar() {
        // Keeps digits only, so a masked "123.456.789-01" becomes "12345678901"; the password is
        // taken as typed.
        loginUsuario = String.valueOf(editTextLogin.getText()).replaceAll("\\D", "");
        senhaUsuario = String.valueOf(editTextSenha.getText());
        if (TextUtils.isEmpty(loginUsuario)) {
            editTextLogin.setError("Informe seu CPF ou CNPJ.");
            return;
        }
        if (TextUtils.isEmpty(senhaUsuario)) {
            editTextSenha.setError("Informe sua senha.");
            return;
        }
        fecharTeclado();
        // A new cycle starts with no failed attempts, so every other base can be tried again.
        tentativaLogin = 0;
        consultarAssociado();
    }

    private void consultarAssociado() {
        // The stored session entry is sent with the typed login written into it.
        ClasseEntradaSessaoAplicativo sessao = globals.consultarEntradaSessaoAplicativo();
        sessao.setLogin(loginUsuario);
        ClasseLoginDTO entrada = new ClasseLoginDTO();
        entrada.setCodigoAssociacao(codigoAssociacao);
        entrada.setLogin(loginUsuario);
        entrada.setSenha(senhaUsuario);
        entrada.setDadosCompletos(true);
        entrada.setVersaoApp(globals.consultarVersaoApp());
        entrada.setSessaoAplicativo(sessao);
        // retornoLogin hides this progress once per answer, retries included.
        mostrarProgress(R.id.progress_login);
        // The answer comes back as a LoginEvento to retornoLogin through the bus.
        loginRepositorio.consultarAssociado(gson.toJson(entrada));
    }

    @Retorno
    public void retornoLogin(LoginEvento loginEvento) {
        esconderProgress(R.id.progress_login);
        // A request error ends the attempt with no retry.
        if (loginEvento.mensagemErro != null) {
            UtilsMobile.mostrarAlertaTemporario(1, loginEvento.mensagemErro, this);
            return;
        }
        JsonObject retorno = loginEvento.retornoLogin;
        if (!retorno.get("Sucesso").getAsBoolean()) {
            int[] bases = getResources().getIntArray(R.array.CODIGO_ASSOCIACAO);
            tentativaLogin += 1;
            // Example: bases {10, 20, 30} with 20 selected give posicaoInicial 1. The first
            // failure tries (1+1)%3 = 2, base 30. The second tries (1+2)%3 = 0, base 10. The third
            // stops, since 3 is not below 3, so each base is tried once.
            if (getResources().getBoolean(R.bool.TENTATIVA_LOGIN_AUTOMATICO) && tentativaLogin < bases.length) {
                int posicaoInicial = 0;
                for (int i = 0; i < bases.length; i++) {
                    // Without a match, posicaoInicial stays 0; with duplicates, the last match
                    // wins.
                    if (bases[i] == codigoAssociacaoSelecionada) {
                        posicaoInicial = i;
                    }
                }
                codigoAssociacao = bases[(posicaoInicial + tentativaLogin) % bases.length];
                consultarAssociado();
            } else {
                tentativaLogin = 0;
                codigoAssociacao = codigoAssociacaoSelecionada;
                // The error shown is the one from the last base tried.
                UtilsMobile.mostrarAlertaTemporario(1, retorno.get("RetornoErro").getAsString(), this);
            }
            return;
        }
        // Nothing is stored before the terms are accepted; the audit screen gets the login, the
        // e-mail and the pending list as text.
        JsonArray auditorias = retorno.has("ListaAuditoriasPendentes") ? retorno.getAsJsonArray("ListaAuditoriasPendentes") : new JsonArray();
        if (auditorias.size() > 0) {
            ClasseAssociado associado = gson.fromJson(retorno.get("Associado"), ClasseAssociado.class);
            startActivityForResult(new Intent(this, AuditoriaActivity.class)
                    .putExtra("loginTemporario", loginUsuario)
                    .putExtra("emailAssociado", associado.getEmail())
                    .putExtra("listaAuditoria", auditorias.toString()), REQUEST_CODE_AUDITORIA);
            return;
        }
        // Storing comes first, so every branch below leaves the member saved.
        gravarDadosAssociado(retorno);
        // A password equal to the login is changed first where the association validates it
        // (AlterarSenhaActivity answers 1), and otherwise the member is advised to change it.
        if (globals.consultarDadosAssociacao().isValidarSenhaAppAssociado() && senhaUsuario.equals(loginUsuario)) {
            startActivityForResult(new Intent(this, AlterarSenhaActivity.class).putExtra("ValidacaoSMS", true), REQUEST_CODE_VALIDACAO_SENHA);
        } else if (senhaUsuario.equals(loginUsuario)) {
            new AlertDialog.Builder(this)
                    .setTitle("Atenção")
                    .setMessage("Para sua segurança aconselhamos que realize a alteração da sua senha.")
                    .setCancelable(false)
                    .setPositiveButton("Ok", (dialog, which) -> abrirPainel())
                    .show();
        } else {
            abrirPainel();
        }
    }

    private void abrirPainel() {
        Intent principal = new Intent(this, PrincipalActivity.class);
        principal.putExtra("PathLogin", LoginActivity.class.getName());
        startActivity(principal);
        // Finishing removes the login screen from the back stack.
        finish();
    }

    /** Stores the session and the member as the dashboard and the modules read them. */
    private void gravarDadosAssociado(JsonObject retorno) {
        globals.gravarAutenticacaoExtra(gson.fromJson(retorno.get("Autenticacao_extra"), ClasseAutenticacaoExtra.class));
        // Each key is read without a presence check, so an answer with Sucesso true must carry all
        // of them.
        globals.gravarChavePrivadaUsuario(retorno.get("ChavePrivadaUsuario").getAsString());
        globals.gravarChavePrivadaV2Usuario(retorno.get("ChavePrivadaV2Usuario").getAsString());
        globals.gravarChavePayments(retorno.get("ChavePaymentsUsuario").getAsString());
        // The server's code, not codigoAssociacao, is what a later automatic login in onCreate
        // sends.
        globals.gravarCodigoAssociacaoLoginUsuario(retorno.get("CodigoAssociacao").getAsInt());
        globals.gravarLogin(loginUsuario);
        // Stored as typed; onCreate reads it back to log in again.
        globals.gravarSenha(senhaUsuario);
        ClasseAssociado associado = gson.fromJson(retorno.get("Associado"), ClasseAssociado.class);
        associado.setLogin(loginUsuario);
        associado.setSenha(senhaUsuario);
        // A JSON null "ListaVeiculos" leaves the member's vehicle list as Gson built it from
        // "Associado".
        if (!retorno.get("ListaVeiculos").isJsonNull()) {
            associado.setListaVeiculos(Arrays.asList(gson.fromJson(retorno.get("ListaVeiculos"), ClasseVeiculo[].class)));
            // Each vehicle gets the image of its type, where the association defines the types.
            List<ClasseTipoVeiculoBaseSGA> tipos = globals.consultarDadosAssociacao().getRetornoFotoGuiaRevistoria().getTipoVeiculoBaseSga();
            // With no types, the loop runs over an empty list and no image is set. Otherwise a
            // vehicle of type id 3 takes the image of the type with id 3, and if several types
            // match, the last one's.
            for (ClasseVeiculo veiculo : tipos == null ? new ArrayList<ClasseVeiculo>() : associado.getListaVeiculos()) {
                for (ClasseTipoVeiculoBaseSGA tipo : tipos) {
                    if (tipo.getId_TipoVeiculoBaseSga() == veiculo.getId_Tipo_Veiculo()) {
                        veiculo.setImagem_Veiculo(tipo.getImagemTipoVeiculo());
                    }
                }
            }
        }
        globals.gravarDadosUsuario(associado);

        // The device's push token is registered under the app's default base.
        ClasseEntradaTokenPush entradaTokenPush = new ClasseEntradaTokenPush();
        entradaTokenPush.setUsuario(loginUsuario);
        entradaTokenPush.setToken(globals.consultarDeviceToken());
        entradaTokenPush.setCodigoAssociacao(globals.consultarCodigoAssociacaoPadrao());
        entradaTokenPush.setVersaoApp(globals.consultarVersaoApp());
        entradaTokenPush.setNomeDispositivo(globals.consultarNomeDispositivo());
        entradaTokenPush.setSistemaOperacional(globals.consultarSistemaOperacional());
        // The answer to this registration is not handled here.
        new RepositorioAssociacao(this).cadastrarTokenPushServer(gson.toJson(entradaTokenPush));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked base becomes both the base in use and the anchor for retries.
        if (requestCode == REQUEST_CODE_SELECAO_BASE && resultCode == REQUEST_CODE_SELECAO_BASE && data != null) {
            codigoAssociacao = data.getIntExtra("codigoAssociacao", codigoAssociacao);
            codigoAssociacaoSelecionada = codigoAssociacao;
            textViewDescricaoBaseSelecionada.setText(data.getStringExtra("baseSelecionada"));
        } else if (requestCode == REQUEST_CODE_VALIDACAO_SENHA && resultCode == 1) {
            abrirPainel();
        } else if (requestCode == REQUEST_CODE_AUDITORIA && resultCode == REQUEST_CODE_AUDITORIA && data != null) {
            // Gson gives null for a missing extra, which counts as all terms accepted.
            JsonArray pendentes = gson.fromJson(data.getStringExtra("listaAuditoria"), JsonArray.class);
            if (pendentes == null || pendentes.size() == 0) {
                // Sends the same login, password and base again; tentativaLogin is not reset here.
                consultarAssociado();
            } else {
                Toast.makeText(this, "Para continuar, favor aceitar os termos!", Toast.LENGTH_LONG).show();
            }
        }
    }
}
