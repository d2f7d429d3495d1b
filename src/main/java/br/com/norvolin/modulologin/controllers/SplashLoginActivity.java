/*
 * Entry screen of the login module. It styles itself as one of four variants named by the
 * LAYOUT_SPLASH_LOGIN resource and offers buttons to the login screen and to online membership. If
 * Globals reports a logged-in user, onStart re-queries that associate with the saved login,
 * password and association code through LoginRepositorio. The answer comes back as a LoginEvento
 * in retornoConsultarDadosAssociado while the activity is registered on BusProvider between
 * onStart and onStop. A good answer with no pending audits is saved into Globals by
 * gravarDadosAssociado, which then opens the main module, a password warning or the login screen.
 * A failed answer may retry the next configured association code.
 */
package br.com.norvolin.modulologin.controllers;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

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
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.moduloassociacao.repositorio.RepositorioAssociacao;
import br.com.norvolin.modulologin.R;
import br.com.norvolin.modulologin.databinding.ActivitySplashLoginLayout02Binding;
import br.com.norvolin.modulologin.repositorio.LoginRepositorio;
import br.com.norvolin.modulologin.repositorio.evento.LoginEvento;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;
import br.com.norvolin.modulopushnotification.dto.ClasseEntradaTokenPush;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SplashLoginActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySplashLoginLayout02Binding binding;
    private Globals globals;
    private RepositorioAssociacao repositorioAssociacao;
    private LoginRepositorio loginRepositorio;
    private ClasseAssociado dadosAssociado;
    private List<ClasseVeiculo> listaVeiculos;
    /**
     * Set by the layout switch in configurarLayout and then read once to choose dark or light
     * status bar icons.
     */
    private Boolean isIconesStatusBarPreto;
    /**
     * Counts failed automatic attempts and doubles as the index of the next code to try in
     * CODIGO_ASSOCIACAO. It returns to 0 when retries run out.
     */
    private int tentativaLogin = 0;
    /**
     * Static, yet re-read from resources on every onCreate before configurarLayout switches on it.
     */
    private static String LAYOUT_SPLASH_LOGIN;
    private Localizacao localizacao;
    /**
     * Read from Globals in onStart, reused by every retry, and written back to Globals and the
     * associate in gravarDadosAssociado.
     */
    private String loginUsuario, senhaUsuario;
    /**
     * Starts as the stored code and is replaced by CODIGO_ASSOCIACAO entries during retries.
     */
    private int codigoAssociacaoLoginUsuario;
    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            binding = ActivitySplashLoginLayout02Binding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            LAYOUT_SPLASH_LOGIN = getResources().getString(R.string.LAYOUT_SPLASH_LOGIN);

            globals = new Globals(this);
            gson = new Gson();
            localizacao = new Localizacao(this);
            loginRepositorio = new LoginRepositorio(this);
            repositorioAssociacao = new RepositorioAssociacao(this);

            configurarLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {

        try {
            super.onStart();
            // Registered before consultarDadosAssociado runs so the reply event can reach
            // retornoConsultarDadosAssociado. onStop unregisters it.
            BusProvider.registrar(this);

            // Clears any progress left from an earlier run; consultarDadosAssociado shows it again
            // when a query starts.
            esconderProgress(R.id.progressSplashLogin02);

            // Only a stored login starts the automatic flow; otherwise the screen waits for a
            // button tap.
            if (globals.isUsuarioLogado()) {

                loginUsuario = globals.consultarLogin();
                senhaUsuario = globals.consultarSenha();
                codigoAssociacaoLoginUsuario = globals.consultarCodigoAssociacaoLoginUsuario();

                consultarDadosAssociado();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();

            // When permission or GPS is missing, the check asks for permission instead, and no
            // location is requested on this resume.
            if (isPermissoesValidasEGpsAtivo()) {
                localizacao.solicitarLocalizacao();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            // Paired with onResume so location requests and bus registration stop while the screen
            // is hidden.
            localizacao.pararSolicitacaoLocalizacao();
            BusProvider.desRegistrar();

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {

            // Each variant sets the status bar colour, background, logo and button or link
            // colours, and whether status bar icons should be dark.
            switch (LAYOUT_SPLASH_LOGIN) {
                case "LAYOUT_SPLASH_LOGIN_1":
                    getWindow().setStatusBarColor(getResources().getColor(R.color.cor_branca));
                    isIconesStatusBarPreto = true;
                    break;

                case "LAYOUT_SPLASH_LOGIN_2":
                    getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria, getTheme()));
                    binding.constraintFundoPrimeiraTelaLogin.setBackgroundColor(getResources().getColor(R.color.cor_primaria, getTheme()));
                    binding.imageViewPrimeiraTelaLogin.setImageDrawable(AppCompatResources.getDrawable(SplashLoginActivity.this, R.drawable.icone_principal_branco));
                    binding.botaoEntrarPrimeiraTela.getBackground().setColorFilter(ContextCompat.getColor(SplashLoginActivity.this, R.color.cor_secundaria), PorterDuff.Mode.SRC);
                    binding.textoAdesaoOnline.setTextColor(getResources().getColor(R.color.cor_branca, getTheme()));
                    isIconesStatusBarPreto = false;
                    break;

                case "LAYOUT_SPLASH_LOGIN_3":
                    getWindow().setStatusBarColor(getResources().getColor(R.color.cor_transparente, getTheme()));
                    binding.imageViewPrimeiraTelaLogin.setVisibility(View.GONE);
                    binding.constraintFundoPrimeiraTelaLogin.setBackground(AppCompatResources.getDrawable(SplashLoginActivity.this, R.drawable.imagem_boas_vindas));
                    binding.botaoEntrarPrimeiraTela.getBackground().setTint(getResources().getColor(R.color.cor_primaria, getTheme()));
                    binding.textoAdesaoOnline.setTextColor(getResources().getColor(R.color.cor_branca, getTheme()));
                    isIconesStatusBarPreto = true;
                    break;

                case "LAYOUT_SPLASH_LOGIN_4":
                    getWindow().setStatusBarColor(getResources().getColor(R.color.cor_branca, getTheme()));
                    binding.imageViewPrimeiraTelaLogin.setVisibility(View.GONE);
                    binding.constraintFundoPrimeiraTelaLogin.setBackground(AppCompatResources.getDrawable(SplashLoginActivity.this, R.drawable.imagem_boas_vindas));
                    binding.botaoEntrarPrimeiraTela.getBackground().setTint(getResources().getColor(R.color.cor_primaria, getTheme()));
                    binding.textoAdesaoOnline.setTextColor(getResources().getColor(R.color.cor_primaria, getTheme()));
                    isIconesStatusBarPreto = true;
                    break;
            }

            View decorView = getWindow().getDecorView();

            // The light-status-bar flag gives dark icons for the white or image backgrounds of
            // variants 1, 3 and 4. A value of 0 clears the flags for variant 2's primary-coloured
            // bar.
            if (isIconesStatusBarPreto) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decorView.setSystemUiVisibility(0);
            }

            // The membership link is hidden when the association data holds no online membership
            // link.
            if (TextUtils.isEmpty(globals.consultarDadosAssociacao().getLinkAdesaoOnline())) {
                binding.textoAdesaoOnline.setVisibility(View.GONE);
            }

            binding.botaoEntrarPrimeiraTela.setOnClickListener(this);
            binding.textoAdesaoOnline.setOnClickListener(this);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Returns true only when both the permission check and the GPS check pass. Otherwise it
     * returns false and, unless a check threw, asks for the location permission.
     */
    private boolean isPermissoesValidasEGpsAtivo() {

        try {
            if (verificarPermissaoParaLocalizacao() && localizacao.verificarGpsAtivo()) {
                return true;
            } else {
                localizacao.obterPermissaoDeLocalizacaoFinal(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public boolean verificarPermissaoParaLocalizacao() throws Exception {
        return localizacao.verificarPermissaoDeLocalizacaoFinal(this);
    }

    private void abrirTelaDeLogin() {
        try {

            Intent intent = new Intent(SplashLoginActivity.this, LoginActivity.class);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Consulta os dados do associado na sessão
     */
    public void consultarDadosAssociado() {
        try {
            // Shown for each attempt, including retries, and hidden when the reply arrives.
            mostrarProgress(R.id.progressSplashLogin02);
            ClasseEntradaSessaoAplicativo sessaoAplicativo = globals.consultarEntradaSessaoAplicativo();
            // The session entry from Globals is tagged with the current login before being
            // embedded in the request.
            sessaoAplicativo.setLogin(loginUsuario);

            ClasseLoginDTO entradaLogin = new ClasseLoginDTO();
            entradaLogin.setCodigoAssociacao(codigoAssociacaoLoginUsuario);
            entradaLogin.setLogin(loginUsuario);
            entradaLogin.setSenha(senhaUsuario);
            // Asks for complete data, which the reply handling relies on for keys such as keys,
            // vehicles and audits.
            entradaLogin.setDadosCompletos(true);
            entradaLogin.setSessaoAplicativo(sessaoAplicativo);

            String json = gson.toJson(entradaLogin);

            // Runs without blocking, and the result arrives later as a LoginEvento.
            loginRepositorio.consultarAssociado(json);

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("login", "Erro : " + e.getMessage());
        }
    }

    /**
     * Consulta o retorno da consultar dados de associado na sessão
     *
     * @param loginEvento .
     */
    @Retorno
    public void retornoConsultarDadosAssociado(LoginEvento loginEvento) {
        try {
            esconderProgress(R.id.progressSplashLogin02);
            // A non-null mensagemErro means the request itself failed. That case only shows a
            // toast, leaving the stored login and retry counter untouched.
            if (loginEvento.mensagemErro == null) {
                if (loginEvento.retornoLogin.get("Sucesso").getAsBoolean()) {

                    // Any pending audit sends the user to the full login screen instead of
                    // entering automatically.
                    if (loginEvento.retornoLogin.get("ListaAuditoriasPendentes").getAsJsonArray().size() == 0) {

                        gravarDadosAssociado(loginEvento.retornoLogin);
                    } else {
                        abrirTelaDeLogin();
                    }
                } else {

                    // On a rejected login with TENTATIVA_LOGIN_AUTOMATICO on, the next code in
                    // CODIGO_ASSOCIACAO is tried. With three codes, the first failure queries
                    // index 1, the second index 2, and the third makes the counter 3, so it resets
                    // and the user is logged off. Index 0 is only tried if it was the stored code.
                    int quantidadeBases = getBaseContext().getResources().getIntArray(R.array.CODIGO_ASSOCIACAO).length;
                    tentativaLogin += 1;
                    boolean isTentarTodasBases = getResources().getBoolean(R.bool.TENTATIVA_LOGIN_AUTOMATICO);

                    if (isTentarTodasBases && tentativaLogin < quantidadeBases) {

                        codigoAssociacaoLoginUsuario = getBaseContext().getResources().getIntArray(R.array.CODIGO_ASSOCIACAO)[tentativaLogin];
                        consultarDadosAssociado();
                    } else {
                        tentativaLogin = 0;
                        globals.efetuarLogoff();
                    }
                }
            } else {
                Toast.makeText(this, String.format("Ocorreu uma falha ao efetuar Login: %s", loginEvento.mensagemErro), Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while reading the reply, such as a missing key, logs the user off.
            globals.efetuarLogoff();
        }
    }

    /**
     * Grava as informações obtidas do associado na sessão do aplicativo
     *
     * @param retorno informações obtidas do associado
     */
    private void gravarDadosAssociado(JsonObject retorno) {

        try {

            mostrarProgress(R.id.progressSplashLogin02);

            // Fields are read from the reply by exact key. A missing key makes get return null, so
            // the next call throws and is caught below.
            ClasseAutenticacaoExtra autenticacaoExtra = gson.fromJson(retorno.get("Autenticacao_extra"), ClasseAutenticacaoExtra.class);
            globals.gravarAutenticacaoExtra(autenticacaoExtra);

            dadosAssociado = gson.fromJson(retorno.get("Associado"), ClasseAssociado.class);
            globals.gravarChavePrivadaUsuario(retorno.get("ChavePrivadaUsuario").getAsString());
            globals.gravarChavePrivadaV2Usuario(retorno.get("ChavePrivadaV2Usuario").getAsString());
            globals.gravarChavePayments(retorno.get("ChavePaymentsUsuario").getAsString());
            globals.gravarCodigoAssociacaoLoginUsuario(retorno.get("CodigoAssociacao").getAsInt());

            // The associate keeps the credentials that were just accepted, which are also saved
            // separately below.
            dadosAssociado.setLogin(loginUsuario);
            dadosAssociado.setSenha(senhaUsuario);

            globals.gravarLogin(loginUsuario);
            globals.gravarSenha(senhaUsuario);

            // A JSON null vehicle list becomes a null list on the associate, which skips the loop
            // below.
            if (retorno.get("ListaVeiculos").isJsonNull()) {
                dadosAssociado.setListaVeiculos(null);
            } else {
                listaVeiculos = Arrays.asList(gson.fromJson(retorno.get("ListaVeiculos"), ClasseVeiculo[].class));
                dadosAssociado.setListaVeiculos(listaVeiculos);
            }

            List<ClasseVeiculo> lista = new ArrayList<>();

            if (dadosAssociado.getListaVeiculos() != null) {

                // Each vehicle takes the image of the base type with the same id. Vehicles are
                // collected only while the association has a type list, and a later match
                // overwrites an earlier one.
                for (ClasseVeiculo veiculo : dadosAssociado.getListaVeiculos()) {

                    if (globals.consultarDadosAssociacao().getRetornoFotoGuiaRevistoria().getTipoVeiculoBaseSga() != null) {

                        for (ClasseTipoVeiculoBaseSGA tipo : globals.consultarDadosAssociacao().getRetornoFotoGuiaRevistoria().getTipoVeiculoBaseSga()) {
                            if (tipo.getId_TipoVeiculoBaseSga() == veiculo.getId_Tipo_Veiculo()) {
                                veiculo.setImagem_Veiculo(tipo.getImagemTipoVeiculo());
                            }
                        }
                        lista.add(veiculo);
                    }
                }
            }
            // When nothing was collected, the list set above stays on the associate unchanged.
            if (!lista.isEmpty()) {
                dadosAssociado.setListaVeiculos(lista);
            }

            //Gravar os dados do associado
            globals.gravarDadosUsuario(dadosAssociado);

            // Runs after the user data is saved, so the push request reads the login just stored.
            atualizarTokenPushServer();


            // When login equals password, associations that validate passwords send the user to
            // the login screen, and others show a warning before the main module. Different
            // credentials go straight to the main module.
            if (globals.consultarDadosAssociacao().isValidarSenhaAppAssociado() && senhaUsuario.equals(loginUsuario)) {
                abrirTelaDeLogin();
            } else if (senhaUsuario.equals(loginUsuario)) {
                abrirAlertaInformarTrocaSenhaParaCPFeSenhaIguais();
            } else {
                abrirModuloPrincipal();
            }

        } catch (Exception e) {
            // Hides the progress on failure, since no screen change follows.
            esconderProgress(R.id.progressSplashLogin02);
            e.printStackTrace();
        }
    }

    public void abrirAlertaInformarTrocaSenhaParaCPFeSenhaIguais() {

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Atenção");
            builder.setMessage("Para sua segurança aconselhamos que realize a alteração da sua senha.");
            // Not cancelable, so only Ok dismisses the alert, and Ok always opens the main module.
            builder.setCancelable(false);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    abrirModuloPrincipal();
                }
            });
            builder.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void atualizarTokenPushServer() {
        try {
            //Atualizar Token push server
            ClasseEntradaTokenPush entradaTokenPush = new ClasseEntradaTokenPush();
            entradaTokenPush.setUsuario(globals.consultarLogin());
            entradaTokenPush.setToken(globals.consultarDeviceToken());
            // Uses the default association code from Globals, not the code from the reply saved in
            // gravarDadosAssociado.
            entradaTokenPush.setCodigoAssociacao(globals.consultarCodigoAssociacaoPadrao());
            entradaTokenPush.setVersaoApp(globals.consultarVersaoApp());
            entradaTokenPush.setNomeDispositivo(globals.consultarNomeDispositivo());
            entradaTokenPush.setSistemaOperacional(globals.consultarSistemaOperacional());
            repositorioAssociacao.cadastrarTokenPushServer(gson.toJson(entradaTokenPush));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void abrirTelaAindaNaoSouAssociado() {
        try {
            Intent intent = new Intent(this, AdesaoOnlineActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Abre o módulo principal
     */
    private void abrirModuloPrincipal() {
        try {
            Intent intent = new Intent(this, PrincipalActivity.class);

            // Tells PrincipalActivity which screen class to use for login. LoginActivity is used
            // for LAYOUT_LOGIN_1, otherwise this splash.
            if (getResources().getString(R.string.LAYOUT_LOGIN).equals("LAYOUT_LOGIN_1")) {
                intent.putExtra("PathLogin", LoginActivity.class.getName());
            } else {
                intent.putExtra("PathLogin", SplashLoginActivity.class.getName());
            }

            startActivity(intent);
            // Removes the splash from the back stack once the main module starts.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {

        int idView = view.getId();

        try {

            // The login button and the membership link are the only views registered to this
            // listener.
            if (idView == binding.botaoEntrarPrimeiraTela.getId()) {
                abrirTelaDeLogin();
            } else if (idView == binding.textoAdesaoOnline.getId()) {
                abrirTelaAindaNaoSouAssociado();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
