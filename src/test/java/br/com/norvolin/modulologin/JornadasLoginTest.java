/*
 * Drives the screens around login through Robolectric, one job per test: the welcome carousel, a
 * stored session reaching the dashboard, a password equal to the CPF, choosing a base, pending
 * audit terms, tracking without login, password recovery and online joining. Before each test the
 * providers are reset and the first seeded association is saved through Globals, so every screen
 * starts from the same association. Screens are chained in two ways. One builds the next activity
 * from the Intent the previous one started. The other hands a finished screen's result back with
 * receiveResult. Work that ends after a click is awaited with Espera.ate, not assumed done on
 * return.
 */
package br.com.norvolin.modulologin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import br.com.norvolin.Dados;
import br.com.norvolin.Espera;
import br.com.norvolin.genericos.controllers.webview.AdesaoOnlineActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociacao;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.moduloassociado.controllers.AlterarSenhaActivity;
import br.com.norvolin.moduloassociado.controllers.RecuperarSenhaActivity;
import br.com.norvolin.modulologin.controllers.AcessoSemLoginActivity;
import br.com.norvolin.modulologin.controllers.AuditoriaActivity;
import br.com.norvolin.modulologin.controllers.BoasVindasActivity;
import br.com.norvolin.modulologin.controllers.LoginActivity;
import br.com.norvolin.modulologin.controllers.SelecaoBaseLoginActivity;
import br.com.norvolin.modulologin.controllers.SplashLoginActivity;
import br.com.norvolin.modulomundo7.controller.LoginMundo7Activity;
import br.com.norvolin.modulomundo7.controller.PrincipalMundo7Activity;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import servidor.ServidorStandIn;

/** The jobs around the login: welcome, stored session, bases, audit, tracking without login, password and joining. */
@RunWith(RobolectricTestRunner.class)
public class JornadasLoginTest {

    /**
     * Runs once for the class, before its first test, so the server is up for every request the
     * screens make in any test below.
     */
    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorStandIn.iniciar();
    }

    /**
     * Runs before each test in this order: Dados.iniciarProvedores first, then element 0 of the
     * seed's "associacoes" array is parsed with Gson into a ClasseAssociacao and saved through
     * Globals on the application context. Screens built later in the test start with that
     * association already stored.
     */
    @Before
    public void associacaoCarregada() {
        Dados.iniciarProvedores();
        new Globals(RuntimeEnvironment.getApplication()).gravarDadosAssociacao(
                new Gson().fromJson(Dados.semente().getAsJsonArray("associacoes").get(0), ClasseAssociacao.class));
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist when the
     * test reads them. It is used where a screen must be built from the exact Intent another
     * screen started, keeping that Intent's extras.
     */
    private static <T extends Activity> T abrir(Class<T> tela, Intent intent) {
        return Robolectric.buildActivity(tela, intent).setup().get();
    }

    /**
     * First waits until Entrada.iniciada reports that the activity started another one, then takes
     * that Intent off the shadow's queue. A second call returns the Intent started after it, not
     * the same one again.
     */
    private static Intent aguardarProxima(Activity activity) {
        Espera.ate(() -> br.com.norvolin.Entrada.iniciada(activity));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void boasVindasTerminaNoLogin() {
        // A RecyclerView with no size does not lay out, so scrollToPosition alone would not bring
        // card 5 on screen. The explicit measure and layout at 480 by 800 make that card the shown
        // one before the next button is clicked.
        BoasVindasActivity boasVindas = Robolectric.buildActivity(BoasVindasActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView cartoes = boasVindas.findViewById(R.id.recyclerBoasVindas);
        cartoes.scrollToPosition(5);
        cartoes.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        cartoes.layout(0, 0, 480, 800);
        boasVindas.findViewById(R.id.botaoProximo).performClick();
        // The click must start LoginActivity, and afterwards Globals must no longer report a first
        // access.
        assertEquals(LoginActivity.class.getName(), shadowOf(boasVindas).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!new Globals(boasVindas).isPrimeiroAcesso());
    }

    /** A member who logged in starts the app again and reaches the dashboard without typing. */
    @Test
    public void sessaoGuardadaEntraSozinha() {
        // Entrada.painel logs the member in, which leaves the session stored. Entrada.iniciar then
        // opens the login screen again, and with nothing typed its next started activity must be
        // PrincipalActivity.
        br.com.norvolin.Entrada.painel("52998224725", "senha123");
        Activity login = br.com.norvolin.Entrada.iniciar();
        assertEquals(PrincipalActivity.class.getName(), aguardarProxima(login).getComponent().getClassName());

        // The second layout's login screen does the same, and ends, so back from the dashboard leaves the app.
        org.robolectric.android.controller.ActivityController<SplashLoginActivity> splash = Robolectric.buildActivity(SplashLoginActivity.class).setup();
        // The splash screen must start PrincipalActivity and also be finishing. pause and stop
        // then end its lifecycle before the test returns.
        assertEquals(PrincipalActivity.class.getName(), aguardarProxima(splash.get()).getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        splash.pause().stop();
    }

    /**
     * A password equal to the CPF is warned of before the dashboard; where the association
     * validates it, it is changed first (AlterarSenhaActivity with ValidacaoSMS), then the dashboard.
     */
    @Test
    public void senhaIgualAoCpf() {
        // With the CPF typed as the password, the test waits for a dialog with the warning text.
        // No activity may have started before its positive button (button1) is clicked. After the
        // click, Entrada.seguir must reach PrincipalActivity.
        Activity login = br.com.norvolin.Entrada.logar("39053344705", "39053344705");
        Espera.ate(() -> ShadowDialog.getLatestDialog() != null && br.com.norvolin.Tela.mostra(ShadowDialog.getLatestDialog(), "aconselhamos que realize a alteração da sua senha"));
        assertFalse(br.com.norvolin.Entrada.iniciada(login));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertTrue(br.com.norvolin.Entrada.seguir(login) instanceof PrincipalActivity);

        // Second round: log off, reopen login, and switch on password validation in the stored
        // association before typing the same CPF and password. The same login then goes to
        // AlterarSenhaActivity instead of the dialog.
        Globals globals = new Globals(RuntimeEnvironment.getApplication());
        globals.efetuarLogoff();
        Activity outro = br.com.norvolin.Entrada.iniciar();
        ClasseAssociacao associacao = globals.consultarDadosAssociacao();
        associacao.setValidarSenhaAppAssociado(true);
        globals.gravarDadosAssociacao(associacao);
        ((EditText) outro.findViewById(R.id.editTextLogin)).setText("39053344705");
        ((EditText) outro.findViewById(R.id.editTextSenha)).setText("39053344705");
        outro.findViewById(R.id.botaoLogarAplicativo).performClick();
        AlterarSenhaActivity troca = (AlterarSenhaActivity) br.com.norvolin.Entrada.seguir(outro);
        // On the change screen the old-password frame must be GONE. Only the new password and its
        // repetition are filled.
        assertEquals(android.view.View.GONE, troca.findViewById(br.com.norvolin.moduloassociado.R.id.frameLayoutSenhaAntiga).getVisibility());
        ((EditText) troca.findViewById(br.com.norvolin.moduloassociado.R.id.txt_nova_senha)).setText("carlos2026");
        ((EditText) troca.findViewById(br.com.norvolin.moduloassociado.R.id.txt_repetir_senha)).setText("carlos2026");
        troca.findViewById(br.com.norvolin.moduloassociado.R.id.botao_alterar_senha).performClick();
        // The test waits for the change screen to finish, then hands its result code and Intent to
        // the login screen by hand. Robolectric does not pass results between activities built
        // separately. The login must then reach the dashboard with "carlos2026" as the stored
        // password.
        Espera.ate(troca::isFinishing);
        shadowOf(outro).receiveResult(troca.getIntent(), shadowOf(troca).getResultCode(), shadowOf(troca).getResultIntent());
        assertTrue(br.com.norvolin.Entrada.seguir(outro) instanceof PrincipalActivity);
        assertEquals("carlos2026", globals.consultarSenha());
    }

    @Test
    public void escolheABaseDoLogin() {
        // The regional link must start SelecaoBaseLoginActivity. That screen is built from the
        // same Intent, and "Base Sul" with code 1002 is selected. Its result Intent is handed back
        // with result code 50, after which the login screen must show "Base Sul".
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txtTrocarRegional).performClick();
        Intent selecao = shadowOf(login).getNextStartedActivity();
        assertEquals(SelecaoBaseLoginActivity.class.getName(), selecao.getComponent().getClassName());
        SelecaoBaseLoginActivity bases = abrir(SelecaoBaseLoginActivity.class, selecao);
        bases.selecionarBase("Base Sul", 1002);
        shadowOf(login).receiveResult(selecao, 50, shadowOf(bases).getResultIntent());
        assertTrue(br.com.norvolin.Tela.mostra(login, "Base Sul"));
    }

    @Test
    public void termosPendentesAbremAAuditoria() {
        // Member 11144477735 has pending terms. Logging in must open AuditoriaActivity with a
        // "listaAuditoria" extra containing "Termo de adesão 2026", and the member must not be
        // logged in yet.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editTextLogin)).setText("11144477735");
        ((EditText) login.findViewById(R.id.editTextSenha)).setText("joao321");
        login.findViewById(R.id.botaoLogarAplicativo).performClick();
        Intent auditoria = aguardarProxima(login);
        assertEquals(AuditoriaActivity.class.getName(), auditoria.getComponent().getClassName());
        assertTrue(auditoria.getStringExtra("listaAuditoria").contains("Termo de adesão 2026"));
        assertTrue(!new Globals(login).isUsuarioLogado());
    }

    /** The member accepts the pending term; the server records it and nothing is pending any more. */
    @Test
    public void aceitaOTermoPendente() {
        // Fine location is granted and a GPS fix at -3.1, -60.0 with the current time is
        // simulated. A location is then available before the audit screen is opened.
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager gps = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        android.location.Location local = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        local.setLatitude(-3.1);
        local.setLongitude(-60.0);
        local.setTime(System.currentTimeMillis());
        shadowOf(gps).simulateLocation(local);
        // The pending list comes from the seed's second member (index 1) as JSON text. It is
        // passed in the Intent together with the temporary login and the member's e-mail.
        String pendentes = Dados.semente().getAsJsonArray("associados").get(1).getAsJsonObject().get("auditoriasPendentes").toString();
        AuditoriaActivity auditoria = abrir(AuditoriaActivity.class, new Intent().putExtra("listaAuditoria", pendentes)
                .putExtra("loginTemporario", "11144477735").putExtra("emailAssociado", "joao@exemplo.local"));
        ((androidx.appcompat.widget.SwitchCompat) auditoria.findViewById(R.id.switchAceiteTermoAuditoria)).setChecked(true);
        auditoria.findViewById(R.id.botaoAceitarAuditoria).performClick();
        Espera.ate(auditoria::isFinishing);
        // After the switch is turned on and accept is clicked, the screen must finish with result
        // code 45. The remaining list it returns must be the empty JSON array "[]".
        assertEquals(45, shadowOf(auditoria).getResultCode());
        assertEquals("[]", shadowOf(auditoria).getResultIntent().getStringExtra("listaAuditoria"));
    }

    @Test
    public void rastreiaSemLogin() {
        // LoginActivity's no-login button leads to AcessoSemLoginActivity, whose tracking button
        // must start LoginMundo7Activity. Each screen is built from the Intent the previous one
        // started. The tracker login with valid credentials must then start
        // PrincipalMundo7Activity.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.botaoAcessoSemLogin01).performClick();
        AcessoSemLoginActivity acesso = abrir(AcessoSemLoginActivity.class, shadowOf(login).getNextStartedActivity());
        acesso.findViewById(R.id.botaoAcessarRastreamentoSemLogin).performClick();
        Intent rastreador = shadowOf(acesso).getNextStartedActivity();
        assertEquals(LoginMundo7Activity.class.getName(), rastreador.getComponent().getClassName());
        LoginMundo7Activity loginMundo7 = abrir(LoginMundo7Activity.class, rastreador);
        ((EditText) loginMundo7.findViewById(br.com.norvolin.modulomundo7.R.id.editUsuarioMundo7)).setText("maria.rastreio");
        ((EditText) loginMundo7.findViewById(br.com.norvolin.modulomundo7.R.id.editSenhaMundo7)).setText("m7senha");
        loginMundo7.findViewById(br.com.norvolin.modulomundo7.R.id.botaoEntrarMundo7).performClick();
        assertEquals(PrincipalMundo7Activity.class.getName(), aguardarProxima(loginMundo7).getComponent().getClassName());
    }

    /** After a refused e-mail, which the app tries on each base, the right one recovers the password. */
    @Test
    public void recuperaASenha() {
        Activity login = br.com.norvolin.Entrada.iniciar();
        login.findViewById(R.id.textViewRecuperarSenha).performClick();
        RecuperarSenhaActivity recuperar = (RecuperarSenhaActivity) br.com.norvolin.Entrada.seguir(login);
        EditText email = recuperar.findViewById(br.com.norvolin.moduloassociado.R.id.txtEmailCadastrado);
        ((EditText) recuperar.findViewById(br.com.norvolin.moduloassociado.R.id.txtCpfCadastrado)).setText("52998224725");
        email.setText("outra@exemplo.local");
        recuperar.findViewById(br.com.norvolin.moduloassociado.R.id.botaoRecuperarSenha).performClick();
        Espera.ate(() -> "CPF/CNPJ não encontrado nesta base.".equals(ShadowToast.getTextOfLatestToast()));
        email.setText("maria@exemplo.local");
        recuperar.findViewById(br.com.norvolin.moduloassociado.R.id.botaoRecuperarSenha).performClick();
        Espera.ate(recuperar::isFinishing);
        assertEquals("Enviamos a nova senha para maria@exemplo.local.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adesaoOnlineAbreALinkDaAssociacao() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.textoAdesaoOnline01).performClick();
        AdesaoOnlineActivity adesao = abrir(AdesaoOnlineActivity.class, shadowOf(login).getNextStartedActivity());
        // Idling the main looper runs the work the joining screen posted, so the WebView's load
        // has happened before getLastLoadedUrl is read. The URL must be the association's joining
        // page.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://localhost:8089/paginas/adesao.html",
                shadowOf((android.webkit.WebView) adesao.findViewById(br.com.norvolin.genericos.R.id.webview_generica)).getLastLoadedUrl());
    }
}
