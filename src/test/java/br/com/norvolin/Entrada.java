package br.com.norvolin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulologin.R;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;
import br.com.norvolin.sgaassociado.controllers.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Map;
import java.util.WeakHashMap;

/** The way in as the program goes (SplashActivity, the login screen, the dashboard), and from screen to screen. */
public final class Entrada {

    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLES = new WeakHashMap<>();

    private Entrada() {
    }

    /** Starts the app (not for the first time), logs the member in at the login screen and opens the dashboard. */
    public static PrincipalActivity painel(String login, String senha) {
        Activity tela = logar(login, senha);
        return (PrincipalActivity) seguir(tela);
    }

    /** Starts the app and presses the login button with these credentials; returns the login screen. */
    public static Activity logar(String login, String senha) {
        // The member had logged out: a stored session would log in again by itself.
        new Globals(RuntimeEnvironment.getApplication()).efetuarLogoff();
        Activity tela = iniciar();
        ((EditText) tela.findViewById(R.id.editTextLogin)).setText(login);
        ((EditText) tela.findViewById(R.id.editTextSenha)).setText(senha);
        tela.findViewById(R.id.botaoLogarAplicativo).performClick();
        return tela;
    }

    /** Starts the app (not for the first time) at SplashActivity; returns the login screen it opens. */
    public static Activity iniciar() {
        Dados.iniciarProvedores();
        novoProcesso();
        Globals globals = new Globals(RuntimeEnvironment.getApplication());
        globals.gravarPrimeiroAcesso(false);
        Activity splash = mostrar(Robolectric.buildActivity(SplashActivity.class));
        Espera.ate(globals::isDadosAssociacaoAtualizados);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return seguir(splash);
    }

    /**
     * A new process holds no snackbar of an earlier test: the one such a test left showing would keep
     * the next ones queued, its timeout gone with that test's main looper.
     */
    private static void novoProcesso() {
        try {
            java.lang.reflect.Field gerente = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
            gerente.setAccessible(true);
            gerente.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Opens the screen the given one has started, once it has (a permission request is passed
     * over). As a device does, the screen left is paused before the new one shows and stopped after.
     */
    public static Activity seguir(Activity atual) {
        Espera.ate(() -> iniciada(atual));
        Intent intent = shadowOf(atual).getNextStartedActivity();
        ActivityController<? extends Activity> deixada = estado(atual).isAtLeast(Lifecycle.State.RESUMED) ? CONTROLES.get(atual) : null;
        if (deixada != null) {
            deixada.pause();
        }
        Activity nova = abrir(intent);
        if (deixada != null) {
            deixada.stop();
        }
        return nova;
    }

    /** The member leaves the app from a screen, for the device's home: it is paused and stopped. */
    public static void sair(Activity tela) {
        CONTROLES.get(tela).pause().stop();
    }

    /** Back on a screen left for another, once that one has closed: restarted and resumed. */
    public static void voltar(Activity tela) {
        ActivityController<? extends Activity> controle = CONTROLES.get(tela);
        if (!estado(tela).isAtLeast(Lifecycle.State.STARTED)) {
            controle.restart();
        }
        controle.resume();
    }

    private static Lifecycle.State estado(Activity tela) {
        return tela instanceof LifecycleOwner ? ((LifecycleOwner) tela).getLifecycle().getCurrentState() : Lifecycle.State.DESTROYED;
    }

    /** Whether a screen has been started, passing over the intents that name none. */
    public static boolean iniciada(Activity atual) {
        Intent aberta = shadowOf(atual).peekNextStartedActivity();
        while (aberta != null && aberta.getComponent() == null) {
            shadowOf(atual).getNextStartedActivity();
            aberta = shadowOf(atual).peekNextStartedActivity();
        }
        return aberta != null;
    }

    /** Creates, starts and shows a screen, keeping its controller for the steps that leave it. */
    private static Activity mostrar(ActivityController<? extends Activity> controle) {
        CONTROLES.put(controle.get(), controle);
        return controle.setup().get();
    }

    /** Creates, starts and shows the screen the intent names. */
    private static Activity abrir(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> tela = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return mostrar(Robolectric.buildActivity(tela, intent));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens a service from the dashboard's side menu, as the member taps its row; returns the service's screen. */
    public static Activity servico(PrincipalActivity painel, String modulo) {
        painel.findViewById(br.com.norvolin.moduloprincipal.R.id.iconeMenuLateral).performClick();
        Activity menu = seguir(painel);
        int linha = java.util.Arrays.asList(menu.getResources().getStringArray(br.com.norvolin.moduloprincipal.R.array.MODULOS_MENU_LATERAL)).indexOf(modulo);
        item(menu.findViewById(br.com.norvolin.moduloprincipal.R.id.recyclerMenuLateral), linha)
                .findViewById(br.com.norvolin.moduloprincipal.R.id.constraintIconeDescricao).performClick();
        shadowOf(painel).receiveResult(menu.getIntent(), shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
        voltar(painel);
        return seguir(painel);
    }

    /**
     * Opens the screen the app's router gives for a service (descricao, e.g. "MODULO_ASSISTENCIA")
     * with the association's variant (modulo) in the MODULOS_PADRAO setting Globals keeps.
     */
    public static Activity rota(PrincipalActivity painel, String descricao, String modulo) {
        return abrir(intencao(painel, descricao, modulo));
    }

    /** What the app's router gives for the service with that variant, an intent for another app included. */
    public static Intent intencao(PrincipalActivity painel, String descricao, String modulo) {
        new Globals(painel).gravarModulosPadrao("[{\"descricao\":\"" + descricao + "\",\"modulo\":\"" + modulo + "\"}]");
        br.com.norvolin.genericos.objetodominio.ClasseServico servico = new br.com.norvolin.genericos.objetodominio.ClasseServico();
        servico.setModulo(descricao);
        return new br.com.norvolin.controlador.Controlador(painel).moduloServico(servico);
    }

    /** The device's GPS fix, the location permission granted as the member does on the first run. */
    public static void posicao(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.Location fixo = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fixo.setLatitude(latitude);
        fixo.setLongitude(longitude);
        fixo.setTime(System.currentTimeMillis());
        shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(fixo);
    }

    /** The view of a list's item, laid out as the screen shows it. */
    public static View item(RecyclerView lista, int posicao) {
        lista.scrollToPosition(posicao);
        dispor(lista);
        return lista.findViewHolderForAdapterPosition(posicao).itemView;
    }

    /** Measures and lays a view out on a phone-sized screen, as a frame of the device would. */
    public static void dispor(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }
}
