/*
 * Tests the accredited workshops screen opened from the dashboard with the device placed in Belém.
 * It covers ordering, filtering by state and city, a workshop's page with directions and rating,
 * its portfolio, and which screen stays registered on the bus. oficinas() sets the position, logs
 * in, opens the service and waits for two workshops in the list. Each test, and each repeated call
 * inside one, therefore starts from a freshly loaded screen. Rows are read through Entrada.item,
 * and filter results are handed back with receiveResult.
 */
package br.com.norvolin.modulooficina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.Entrada;
import br.com.norvolin.Espera;
import br.com.norvolin.Tela;
import br.com.norvolin.modulooficina.controllers.DetalhesOficinaActivity;
import br.com.norvolin.modulooficina.controllers.FiltroOficinaActivity;
import br.com.norvolin.modulooficina.controllers.OficinasActivity;
import br.com.norvolin.modulooficina.controllers.PortfolioOficinasActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import servidor.ServidorStandIn;

/** The accredited workshops from the dashboard's side menu, seen by a member in Belém. */
@RunWith(RobolectricTestRunner.class)
public class OficinasTest {

    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorStandIn.iniciar();
    }

    /**
     * The position is set before login so the screen works from -1.4558, -48.4902, which is the
     * origin that shows up in the directions URI later. Waiting for exactly two items is what lets
     * the tests read rows 0 and 1.
     */
    private static OficinasActivity oficinas() {
        Entrada.posicao(-1.4558, -48.4902);
        OficinasActivity oficinas = (OficinasActivity) Entrada.servico(Entrada.painel("52998224725", "senha123"), "MODULO_OFICINA");
        Espera.ate(() -> lista(oficinas).getAdapter().getItemCount() == 2);
        return oficinas;
    }

    /**
     * The main list, not recyclerCardOficinas, which holds the highlighted carousel.
     */
    private static RecyclerView lista(Activity tela) {
        return tela.findViewById(R.id.recyclerViewOficinas);
    }

    /**
     * Reads the name label of row posicao in the main list through Entrada.item.
     */
    private static String nome(Activity tela, int posicao) {
        return String.valueOf(((TextView) Entrada.item(lista(tela), posicao).findViewById(R.id.labelNomeOficina)).getText());
    }

    /** The highlighted workshop in the carousel, the others nearest first and by name, with their distance. */
    @Test
    public void listaEOrdena() {
        // The carousel holds one workshop. Sorted by distance, "Mecânica Paraense" comes first,
        // showing "0.7". Sorted by name, "Auto Elétrica Sul" comes first.
        OficinasActivity oficinas = oficinas();
        assertEquals(1, ((RecyclerView) oficinas.findViewById(R.id.recyclerCardOficinas)).getAdapter().getItemCount());
        oficinas.findViewById(R.id.botaoFiltroProximos).performClick();
        assertEquals("Mecânica Paraense", nome(oficinas, 0));
        assertEquals("0.7", String.valueOf(((TextView) Entrada.item(lista(oficinas), 0).findViewById(R.id.labelDistanciaOficina)).getText()));
        oficinas.findViewById(R.id.botaoFiltroAlfabeticoOficina).performClick();
        assertEquals("Auto Elétrica Sul", nome(oficinas, 0));
    }

    /** A state and its city keep that city's workshops, the highlighted one in the list too; "Limpar" lists them all again. */
    @Test
    public void filtraPorEstadoECidade() {
        OficinasActivity oficinas = oficinas();
        oficinas.findViewById(R.id.botaoFiltroMaisOpcoesOficinas).performClick();
        // The looper is advanced by 200 ms before Entrada.seguir looks for the started filter
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        FiltroOficinaActivity filtro = (FiltroOficinaActivity) Entrada.seguir(oficinas);
        RecyclerView estados = filtro.findViewById(R.id.recyclerEstadosFiltroOficinas);
        // The test does not fix the order of the states list, so AM's index is taken from the
        // first row's text: 0 if it reads "AM", otherwise 1. This only finds AM while it is one of
        // the first two rows.
        int amazonas = "AM".contentEquals(((TextView) Entrada.item(estados, 0).findViewById(R.id.txtEstadoItemFiltro)).getText()) ? 0 : 1;
        Entrada.item(estados, amazonas).findViewById(R.id.botao_filtro_estado_oficina).performClick();
        Entrada.item(filtro.findViewById(R.id.recyclerCidadesFiltroOficinas), 0).findViewById(R.id.botaoSelecionarCidade).performClick();
        filtro.findViewById(R.id.botaoFiltrarOficinas).performClick();
        // With AM's first city picked and the filter applied, the result is handed back by hand.
        // The two rows must both read "Manaus - AM".
        shadowOf(oficinas).receiveResult(filtro.getIntent(), shadowOf(filtro).getResultCode(), shadowOf(filtro).getResultIntent());
        assertEquals(2, lista(oficinas).getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            assertEquals("Manaus - AM", String.valueOf(((TextView) Entrada.item(lista(oficinas), i).findViewById(R.id.labelCidadeOficina)).getText()));
        }

        // "Limpar" brings the whole list back, each workshop once
        oficinas.findViewById(R.id.botaoFiltroMaisOpcoesOficinas).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        FiltroOficinaActivity limpar = (FiltroOficinaActivity) Entrada.seguir(oficinas);
        limpar.findViewById(R.id.botaoLimparFiltrosOficinas).performClick();
        shadowOf(oficinas).receiveResult(limpar.getIntent(), shadowOf(limpar).getResultCode(), shadowOf(limpar).getResultIntent());
        // After Entrada.voltar the test waits one second of wall-clock time before counting. The
        // count of two is therefore checked after later work has had time to change the list, and
        // a repeated workshop would raise it.
        Entrada.voltar(oficinas);
        long depois = System.currentTimeMillis() + 1000;
        Espera.ate(() -> System.currentTimeMillis() > depois);
        assertEquals(2, lista(oficinas).getAdapter().getItemCount());
    }

    /** A workshop's page and directions, a rating out of bounds refused and one kept, and its portfolio. */
    @Test
    public void oficinaAvaliacaoEPortfolio() {
        // primeiraPorNome gives "Auto Elétrica Sul" with rating 4. The directions button starts an
        // Intent that carries the map Intent in EXTRA_INTENT. Its geo URI goes from the device
        // position to -3.0700,-60.0100.
        DetalhesOficinaActivity detalhes = primeiraPorNome(oficinas());
        assertTrue(Tela.mostra(detalhes, "Auto Elétrica Sul"));
        AppCompatRatingBar estrelas = detalhes.findViewById(R.id.avaliacao_oficina);
        assertEquals(4f, estrelas.getRating(), 0f);
        detalhes.findViewById(R.id.btnComoChegarOficina).performClick();
        android.content.Intent rota = shadowOf(detalhes).getNextStartedActivity().getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals("geo:-1.4558,-48.4902?q=-3.0700,-60.0100", rota.getDataString());

        // Each setRating opens a dialog, confirmed with its positive button. 0 stars must give the
        // range toast and 5 stars the success toast. A freshly loaded screen must then show 5 for
        // the same workshop.
        estrelas.setRating(0f);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Espera.ate(() -> "A avaliação deve ser de 1 a 5 estrelas.".equals(ShadowToast.getTextOfLatestToast()));
        estrelas.setRating(5f);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Espera.ate(() -> "Avaliação cadastrada com sucesso.".equals(ShadowToast.getTextOfLatestToast()));
        AppCompatRatingBar denovo = primeiraPorNome(oficinas()).findViewById(R.id.avaliacao_oficina);
        assertEquals(5f, denovo.getRating(), 0f);

        OficinasActivity oficinas = oficinas();
        // The first carousel card opens its details and then the portfolio. Waiting until the
        // portfolio adapter exists and holds two items is itself the check.
        Entrada.item(oficinas.findViewById(R.id.recyclerCardOficinas), 0).performClick();
        DetalhesOficinaActivity centro = (DetalhesOficinaActivity) Entrada.seguir(oficinas);
        centro.findViewById(R.id.btnPortfolioOficina).performClick();
        PortfolioOficinasActivity portfolio = (PortfolioOficinasActivity) Entrada.seguir(centro);
        Espera.ate(() -> ((RecyclerView) portfolio.findViewById(R.id.PortfolioDasOficinas)).getAdapter() != null
                && ((RecyclerView) portfolio.findViewById(R.id.PortfolioDasOficinas)).getAdapter().getItemCount() == 2);
    }

    /** A workshops screen opened over another one stays on the bus, for its answers, after the first one has stopped. */
    @Test
    public void segundaTelaDeOficinasOuveAsRespostas() {
        OficinasActivity primeira = oficinas();
        // A second OficinasActivity is started over the first and followed. Dados.registrados must
        // then contain the second and not the first.
        primeira.startActivity(new android.content.Intent(primeira, OficinasActivity.class));
        OficinasActivity segunda = (OficinasActivity) Entrada.seguir(primeira);
        assertTrue(br.com.norvolin.Dados.registrados().contains(segunda));
        assertFalse(br.com.norvolin.Dados.registrados().contains(primeira));
    }

    /**
     * Sorts by name, clicks row 0 and follows to its details. The list must already be loaded, as
     * oficinas() guarantees.
     */
    private static DetalhesOficinaActivity primeiraPorNome(OficinasActivity oficinas) {
        oficinas.findViewById(R.id.botaoFiltroAlfabeticoOficina).performClick();
        Entrada.item(lista(oficinas), 0).performClick();
        return (DetalhesOficinaActivity) Entrada.seguir(oficinas);
    }
}
