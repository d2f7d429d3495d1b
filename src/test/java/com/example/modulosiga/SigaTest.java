/*
 * Drives the event screen from login to task history. It logs in through Entrada with a fixed user
 * and password, opens the MODULO_EVENTO service from the dashboard, picks the first plate and
 * searches. It checks that two protocols are listed, that the plate chooser's row is hidden, and
 * that "Atualizar Eventos" is shown. It then opens the second protocol and checks its three tasks
 * and the state labels of the first and last.
 */
package com.example.modulosiga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.Entrada;
import br.com.norvolin.Espera;
import br.com.norvolin.Tela;

import com.example.modulosiga.controllers.DetalhesEventoActivity;
import com.example.modulosiga.controllers.SigaActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import servidor.ServidorStandIn;

/** The events opened for the member's plates (this build's SIGA), from the dashboard's side menu. */
@RunWith(RobolectricTestRunner.class)
public class SigaTest {

    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorStandIn.iniciar();
    }

    /** The plate's protocols, newest first, the plate choice hidden; one opens its task history, latest task first, each with its state. */
    @Test
    public void protocolosEHistorico() {
        // The cast fails with ClassCastException if the service opens any screen other than
        // SigaActivity.
        SigaActivity siga = (SigaActivity) Entrada.servico(Entrada.painel("52998224725", "senha123"), "MODULO_EVENTO");
        Spinner placas = siga.findViewById(R.id.spinnerSelecaoPlacas);
        RecyclerView protocolos = siga.findViewById(R.id.recyclerListaProtocolos);
        escolher(siga, placas, 0);
        siga.findViewById(R.id.botaoBuscarEventos).performClick();
        // The adapter is only set once the search has answered, so the count is read after this
        // wait.
        Espera.ate(() -> protocolos.getAdapter() != null);
        assertEquals(2, protocolos.getAdapter().getItemCount());
        assertTrue(Tela.mostra(siga, "Atualizar Eventos"));
        assertEquals(View.GONE, siga.findViewById(R.id.linear_spinner).getVisibility());
        // Position 1 is the second protocol in the newest-first list. Its click starts
        // DetalhesEventoActivity, which Entrada.seguir returns.
        Entrada.item(protocolos, 1).performClick();
        DetalhesEventoActivity detalhes = (DetalhesEventoActivity) Entrada.seguir(siga);
        RecyclerView tarefas = detalhes.findViewById(R.id.recyclerListaHistorico);
        assertEquals(3, tarefas.getAdapter().getItemCount());
        // With three tasks listed latest first, index 0 is the current task and index 2 the oldest
        // one, already finished.
        assertEquals("Em andamento", estado(Entrada.item(tarefas, 0)));
        assertTrue(Tela.mostra(detalhes, "Conserto na oficina"));
        assertEquals("Finalizado", estado(Entrada.item(tarefas, 2)));
    }

    /**
     * Returns the text in the row's txtFinalizadoSiga field as a plain String for assertEquals.
     */
    private static String estado(View tarefa) {
        return String.valueOf(((android.widget.TextView) tarefa.findViewById(R.id.txtFinalizadoSiga)).getText());
    }

    private static void escolher(SigaActivity siga, Spinner placas, int posicao) {
        placas.setSelection(posicao);
        // A Spinner only commits setSelection on its next layout, so the whole window goes through
        // Entrada.dispor before the wait; otherwise the selected position might never reach
        // posicao.
        Entrada.dispor(siga.getWindow().getDecorView());
        Espera.ate(() -> placas.getSelectedItemPosition() == posicao);
    }
}
