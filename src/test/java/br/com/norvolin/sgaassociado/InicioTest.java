/*
 * Checks where the splash screen leads. Each test builds SplashActivity under Robolectric and
 * waits until Globals reports the association's data as updated. It then runs three seconds of the
 * main looper's pending work and returns the activity the splash started. A first run opens the
 * welcome screen and leaves saved association data with code 1001. Once first access is recorded
 * as false, the splash opens the login instead.
 */
package br.com.norvolin.sgaassociado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import br.com.norvolin.Espera;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulologin.controllers.BoasVindasActivity;
import br.com.norvolin.modulologin.controllers.LoginActivity;
import br.com.norvolin.sgaassociado.controllers.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import servidor.ServidorStandIn;

/** The start loads the association's settings and opens the welcome or the login. */
@RunWith(RobolectricTestRunner.class)
public class InicioTest {

    /**
     * iniciar runs once for the whole class, before either test.
     */
    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorStandIn.iniciar();
    }

    private Intent proximaTela() {
        // Called before the splash is built, so the activity's setup runs after the providers have
        // started.
        br.com.norvolin.Dados.iniciarProvedores();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity sombra = shadowOf(splash);
        // Espera.ate blocks until the data flag turns true. idleFor then runs every main-looper
        // task due within three seconds, so a start posted with a delay up to that long has
        // already been issued.
        Espera.ate(() -> new Globals(splash).isDadosAssociacaoAtualizados());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // getNextStartedActivity gives null when nothing was started, which the following assert
        // turns into a clear failure.
        Intent proxima = sombra.getNextStartedActivity();
        assertNotNull(proxima);
        return proxima;
    }

    @Test
    public void primeiroAcessoAbreBoasVindas() {
        assertEquals(BoasVindasActivity.class.getName(), proximaTela().getComponent().getClassName());
        assertEquals(1001, new Globals(RuntimeEnvironment.getApplication()).consultarDadosAssociacao().getCodigo());
    }

    @Test
    public void depoisDoPrimeiroAcessoAbreOLogin() {
        // Recording first access as false before the splash runs is what sends it to the login
        // instead of the welcome screen.
        new Globals(RuntimeEnvironment.getApplication()).gravarPrimeiroAcesso(false);
        assertEquals(LoginActivity.class.getName(), proximaTela().getComponent().getClassName());
    }
}
