/*
 * Walks the tracker from the dashboard's route. The first vehicle opens a screen with its
 * position, and the second opens a screen with the no-position message. The custom button then
 * leads through the vehicle history to the first vehicle's list of positions.
 */
package br.com.norvolin.modulorastreamentoiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.Entrada;
import br.com.norvolin.Espera;
import br.com.norvolin.Tela;
import br.com.norvolin.modulorastreamentoiter.controller.PrincipalIterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import servidor.ServidorStandIn;

/** The Iter tracker for an association set to it: a vehicle's position, and its positions' history. */
@RunWith(RobolectricTestRunner.class)
public class IterTest {

    /**
     * Starts the server once, before the test.
     */
    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorStandIn.iniciar();
    }

    @Test
    public void posicaoEHistorico() {
        Activity principal = Entrada.rota(Entrada.painel("52998224725", "senha123"), "MODULO_RASTREAMENTO", "MODULO_RASTREAMENTO_ITER");
        assertTrue(principal instanceof PrincipalIterActivity);

        // The first vehicle has a position, so its screen shows the address once it arrives.
        Entrada.item(principal.findViewById(R.id.recyclerListaVeiculosIter), 0).findViewById(R.id.container_adapter).performClick();
        Activity posicao = Entrada.seguir(principal);
        Espera.ate(() -> Tela.mostra(posicao, "Av. Eduardo Ribeiro, 620"));
        // The second vehicle has none, and its screen shows the empty message instead.
        Entrada.item(principal.findViewById(R.id.recyclerListaVeiculosIter), 1).findViewById(R.id.container_adapter).performClick();
        Activity semPosicao = Entrada.seguir(principal);
        Espera.ate(() -> Tela.mostra(semPosicao, "Nenhuma posição para esta placa."));

        // The custom button starts the history screen from the main screen.
        principal.findViewById(R.id.botaoCustom).performClick();
        Activity historico = Entrada.seguir(principal);
        Entrada.item(historico.findViewById(R.id.recyclerVeiculosIter), 0).findViewById(R.id.container_adapter).performClick();
        Activity posicoes = Entrada.seguir(historico);
        RecyclerView lista = posicoes.findViewById(R.id.recyclerHistoricoIter);
        // The first vehicle's history must hold exactly three positions.
        assertEquals(3, lista.getAdapter().getItemCount());
        Entrada.item(lista, 0);
        // A street from the positions must be shown on the history screen.
        assertTrue(Tela.mostra(posicoes, "Av. Djalma Batista"));
    }
}
