/*
 * Opens the standard assistance screen through the dashboard's route. Each call row, once its
 * confirmation is accepted, must start an activity with the expected tel: URI. The WhatsApp button
 * must start one with its send link.
 */
package br.com.norvolin.moduloassistencia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import br.com.norvolin.Entrada;
import br.com.norvolin.moduloassistencia.controller.AssistenciaPadrao;
import br.com.norvolin.moduloassistencia24hprovisorio.R;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import servidor.ServidorStandIn;

/** The standard 24h assistance, its phones and WhatsApp, for an association set to that variant. */
@RunWith(RobolectricTestRunner.class)
public class AssistenciaPadraoTest {

    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorStandIn.iniciar();
    }

    @Test
    public void ligaOuChamaNoWhatsApp() {
        PrincipalActivity painel = Entrada.painel("52998224725", "senha123");
        Activity assistencia = Entrada.rota(painel, "MODULO_ASSISTENCIA", "MODULO_ASSISTENCIA_PADRAO");
        assertTrue(assistencia instanceof AssistenciaPadrao);

        assertEquals("tel:9230002424", ligar(assistencia, R.id.linear_ligar_assistencia1));
        assertEquals("tel:08007002424", ligar(assistencia, R.id.linear_ligar_assistencia2));
        assertEquals("tel:193", ligar(assistencia, R.id.linearLayoutRodape));
        assistencia.findViewById(R.id.linearBotaoWhatsApp).performClick();
        // The WhatsApp button starts its link directly, with no confirmation dialog to accept.
        assertEquals("https://api.whatsapp.com/send?phone=+5592991112233", shadowOf(assistencia).getNextStartedActivity().getDataString());
    }

    /**
     * Clicks the row, accepts the confirmation through its positive button and idles so the dial
     * intent gets started. getNextStartedActivity removes that intent from the queue, so each call
     * checks a fresh one.
     */
    private static String ligar(Activity tela, int linha) {
        tela.findViewById(linha).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(tela).getNextStartedActivity().getDataString();
    }
}
