/*
 * Drives the tracker flow end to end against the server started once for the class. The dashboard
 * routes to the tracker's main screen, and the first vehicle opens its position screen. The custom
 * button then leads through a history list and a filter screen to the day's trips, and the report
 * button hands an HTML report to the PDF web view. Each step takes the screen that the previous
 * step started, so the clicks must keep this order.
 */
package br.com.norvolin.modulopowerv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.Entrada;
import br.com.norvolin.Espera;
import br.com.norvolin.Tela;
import br.com.norvolin.modulopowerv2.controller.PrincipalPowerActivity;
import br.com.norvolin.modulopowerv2.controller.WebViewRelatorioPDFPower;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import servidor.ServidorStandIn;

/** The Power tracker for an association set to it: a vehicle's position, today's trips and the tracker's report of them. */
@RunWith(RobolectricTestRunner.class)
public class PowerTest {

    /**
     * Starts the server once, before any test in the class; the whole flow reads its answers.
     */
    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorStandIn.iniciar();
    }

    @Test
    public void posicaoViagensERelatorio() {
        Activity principal = Entrada.rota(Entrada.painel("52998224725", "senha123"), "MODULO_RASTREAMENTO", "MODULO_RASTREAMENTO_POWER");
        assertTrue(principal instanceof PrincipalPowerActivity);
        // The click and a 500 ms idle of the main looper sit inside the waited condition, so the
        // first vehicle is tapped again on each check until the main screen reports that it has
        // started another screen; one early tap may come before the list is ready.
        Espera.ate(() -> {
            Entrada.item(principal.findViewById(R.id.recycleListaVeiculosPower), 0).findViewById(R.id.container_adapter).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return Entrada.iniciada(principal);
        });
        // Takes the position screen the vehicle tap started; its address arrives later, so it is
        // waited for.
        Activity posicao = Entrada.seguir(principal);
        Espera.ate(() -> Tela.mostra(posicao, "Av. Eduardo Ribeiro, 620"));

        // Returns to the main screen before the next tap, because the position screen was started
        // from it.
        Entrada.voltar(principal);
        principal.findViewById(R.id.botaoCustom).performClick();
        Activity historico = Entrada.seguir(principal);
        Entrada.item(historico.findViewById(R.id.recyclerVeiculosHistoricoPower), 0).findViewById(R.id.container_adapter).performClick();
        Activity filtro = Entrada.seguir(historico);
        filtro.findViewById(R.id.botaoBuscarHistorico).performClick();
        // Hands the filter's result code and intent to the history screen, as the framework would
        // when the filter finishes; the history screen answers by starting the trips screen.
        shadowOf(historico).receiveResult(filtro.getIntent(), shadowOf(filtro).getResultCode(), shadowOf(filtro).getResultIntent());
        Entrada.voltar(historico);
        Activity viagens = Entrada.seguir(historico);
        // The trips list must hold exactly two entries from the server's data.
        assertEquals(2, ((RecyclerView) viagens.findViewById(R.id.recyclerRotasPower)).getAdapter().getItemCount());

        viagens.findViewById(R.id.botaoRelatorioPower).performClick();
        // The report button does not open the report itself; it starts the PDF web view, and the
        // test reads that intent.
        Intent relatorio = shadowOf(viagens).getNextStartedActivity();
        assertEquals(WebViewRelatorioPDFPower.class.getName(), relatorio.getComponent().getClassName());
        // The report HTML travels as the HTML_PDF string extra and must include the first trip's
        // address.
        assertTrue(relatorio.getStringExtra("HTML_PDF").contains("Av. Constantino Nery, 2500"));
        // Building the report screen from the same intent must show no toast at all, which the
        // next assertion checks.
        Robolectric.buildActivity(WebViewRelatorioPDFPower.class, relatorio).setup();
        assertNull(ShadowToast.getLatestToast());
    }
}
