/*
 * Runs the app's opening screen. onCreate sets up the window and the helpers, stores the app
 * version, then checks whether association data is already up to date. If it is, it goes straight
 * to the next screen. If not, it sends a JSON request through RepositorioAssociacao, and the reply
 * is handled in retornoDadosAssociacao, which stores the data on success. Both paths end in
 * abrirTelaDeLogin, which waits 3000 ms and then opens the next activity. The activity registers
 * itself with BusProvider in onStart and unregisters in onStop.
 */
package br.com.norvolin.sgaassociado.controllers;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociacao;
import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.moduloassociacao.dto.AssociacaoDTO;
import br.com.norvolin.moduloassociacao.repositorio.RepositorioAssociacao;
import br.com.norvolin.moduloassociacao.repositorio.evento.AssociacaoEvento;
import br.com.norvolin.modulologin.controllers.BoasVindasActivity;
import br.com.norvolin.modulologin.controllers.LoginActivity;
import br.com.norvolin.modulologin.controllers.SplashLoginActivity;
import br.com.norvolin.sgaassociado.R;

import com.google.gson.Gson;

public class SplashActivity extends BaseActivity {

    /**
     * Static, so it is shared by every instance of this activity. It is filled from a string
     * resource inside the delayed Runnable and read only by the switch that picks the login
     * screen.
     */
    private static String LAYOUT_TELA_LOGIN;
    /**
     * This field and the two below are created in onCreate; every later method assumes onCreate
     * has already run.
     */
    private Globals globals;
    private Gson gson;
    private RepositorioAssociacao repositorioAssociacao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        try{
            super.onCreate(savedInstanceState);
            // requestWindowFeature must run before setContentView, because Android rejects feature
            // requests once content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
            setContentView(R.layout.activity_splash);

            gson = new Gson();
            globals = new Globals(this);
            repositorioAssociacao = new RepositorioAssociacao(this);

            // Runs before the data check; consultarDadosAssociacao later reads the version back
            // through globals.consultarVersaoApp() to put it in the request.
            globals.gravarVersaoApp(this);

            validarDadosAssociacao();

        }
        catch (Resources.NotFoundException e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        try{
            super.onStart();
            // The activity registers on start so that the @Retorno method below can receive the
            // repository's reply while the screen is visible.
            BusProvider.registrar(this);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try{
            super.onStop();
            BusProvider.desRegistrar();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    private void validarDadosAssociacao(){
        try{
            // A true result skips the network request entirely and moves on using the data that is
            // already stored.
            boolean _atualizar = globals.isDadosAssociacaoAtualizados();
            if (_atualizar){
                abrirTelaDeLogin(this);
                return;
            }
            consultarDadosAssociacao();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds an AssociacaoDTO from the default association code, the stored app version and the
     * current session, serialises it with Gson into a JSON string, and passes it to the
     * repository. Nothing is returned here; the answer arrives in retornoDadosAssociacao.
     */
    public void consultarDadosAssociacao(){
        try{
            ClasseEntradaSessaoAplicativo sessaoAplicativo = globals.consultarEntradaSessaoAplicativo();

            AssociacaoDTO _associacaoDTO = new AssociacaoDTO();
            _associacaoDTO.setCodigoAssociacao(globals.consultarCodigoAssociacaoPadrao());
            _associacaoDTO.setVersaoApp(globals.consultarVersaoApp());
            _associacaoDTO.setSessaoAplicativo(sessaoAplicativo);

            repositorioAssociacao.consultarDadosAssociacao(gson.toJson(_associacaoDTO));
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Handles the reply in this order: a non-null mensagemErro is shown as a toast; a false
     * "Sucesso" shows the "RetornoErro" text; a true "Sucesso" parses "Associacao" and stores it.
     * If a key is missing, get returns null and the call on it throws, so the generic retry toast
     * is shown instead.
     */
    @Retorno
    public void retornoDadosAssociacao(AssociacaoEvento evento){
        try{
            if (evento.mensagemErro == null) {
                if (evento.retornoAssociacao.get("Sucesso").getAsBoolean()) {
                    // Gson returns null when the "Associacao" element is absent, which is why the
                    // null check below exists.
                    ClasseAssociacao _associacao = gson.fromJson(evento.retornoAssociacao.get("Associacao"), ClasseAssociacao.class);

                    if (_associacao != null){
                        // The data is stored before navigating, so the next screen can already use
                        // it.
                        globals.gravarDadosAssociacao(_associacao);
                        abrirTelaDeLogin(this);
                    }else
                        Toast.makeText(this, "Falha ao gravar dados!", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getBaseContext(), evento.retornoAssociacao.get("RetornoErro").getAsString(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, evento.mensagemErro, Toast.LENGTH_LONG).show();
            }
        }
        catch (Exception e){
            Toast.makeText(this, "Não foi possivel buscar os dados, favor tentar novamente!", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * The Handler is created on the calling thread, so the Runnable runs on that thread's looper
     * after 3000 ms. First access opens BoasVindasActivity. Otherwise the layout string selects
     * LoginActivity for "LAYOUT_LOGIN_1" or SplashLoginActivity for "LAYOUT_LOGIN_2". For any
     * other value nothing is started and the splash stays open.
     */
    private void abrirTelaDeLogin(final AppCompatActivity activityBase)  {
        try{
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LAYOUT_TELA_LOGIN = getResources().getString(R.string.LAYOUT_LOGIN);
                    if (globals.isPrimeiroAcesso()) {
                        Intent i = new Intent(SplashActivity.this, BoasVindasActivity.class);
                        // A shared-element transition pairs the splash_logo view with the
                        // transition name from the string resource, so the logo animates into the
                        // next screen.
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activityBase, new Pair<View, String>(findViewById(R.id.splash_logo), getString(R.string.transicao_splash_toolbar)));
                        startActivity(i, options.toBundle());
                        // finish removes the splash from the back stack, so pressing back on the
                        // next screen does not return here.
                        finish();
                    } else {

                        switch (LAYOUT_TELA_LOGIN) {
                            case "LAYOUT_LOGIN_1":
                                //PADRAO
                                Intent i = new Intent(SplashActivity.this, LoginActivity.class);
                                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(activityBase, new Pair<View, String>(findViewById(R.id.splash_logo), getString(R.string.transicao_splash_toolbar)));
                                startActivity(i, options.toBundle());
                                finish();
                                break;
                            case "LAYOUT_LOGIN_2":
                                Intent criarConta = new Intent(SplashActivity.this, SplashLoginActivity.class);
                                ActivityOptions optionsCriarConta = ActivityOptions.makeSceneTransitionAnimation(activityBase, new Pair<View, String>(findViewById(R.id.splash_logo), getString(R.string.transicao_splash_toolbar)));
                                startActivity(criarConta, optionsCriarConta.toBundle());
                                finish();
                                break;
                        }
                    }
                }
            }, 3000);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
