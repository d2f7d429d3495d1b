/*
 * Covers the tracker reached from the dashboard's services: the history list, the selection rules
 * of the vehicle list, and the position screen. The address there is resolved through the device
 * geocoder shadow, and a refresh fills it again. The second test changes the tracker key in the
 * server data so the token is refused. A finally block puts the key back, because that data is
 * shared with the other tests.
 */
package br.com.norvolin.modulorastreamentogetrak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.Dados;
import br.com.norvolin.Entrada;
import br.com.norvolin.Espera;
import br.com.norvolin.GeocoderDoAparelho;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import servidor.ServidorStandIn;

/** The tracker's history screen and the vehicle's position from this build's tracker (Getrak), from the dashboard's side menu. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderDoAparelho.class)
public class GetrakTest {

    /**
     * Starts the server once, before both tests.
     */
    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorStandIn.iniciar();
    }

    @Test
    public void posicaoDoVeiculo() {
        Activity principal = Entrada.servico(Entrada.painel("52998224725", "senha123"), "MODULO_RASTREAMENTO");
        // The vehicle list is kept for the taps made after coming back from the history.
        RecyclerView veiculos = principal.findViewById(R.id.recycle_lista_veiculos);
        principal.findViewById(R.id.botaoCustom).performClick();
        Activity historico = Entrada.seguir(principal);
        RecyclerView placas = historico.findViewById(R.id.recicleHistoricoGetrak);
        // Exactly two plates are listed in the history.
        assertEquals(2, placas.getAdapter().getItemCount());
        Entrada.item(placas, 0).findViewById(R.id.container_adapter).performClick();
        // Tapping a plate shows the history's progress bar; the test checks only that.
        assertEquals(View.VISIBLE, historico.findViewById(R.id.progress_historico_getrak).getVisibility());

        Entrada.voltar(principal);
        principal.findViewById(R.id.botaoProximo).performClick();
        // With no vehicle selected, next is refused with a toast.
        assertEquals("Selecione um veículo.", ShadowToast.getTextOfLatestToast());
        Entrada.item(veiculos, 1).findViewById(R.id.container_adapter).performClick();
        principal.findViewById(R.id.botaoProximo).performClick();
        // The second vehicle is inactive, so next is refused again, with another toast.
        assertEquals("Veículo selecionado inativo!", ShadowToast.getTextOfLatestToast());
        Entrada.item(veiculos, 0).findViewById(R.id.container_adapter).performClick();
        principal.findViewById(R.id.botaoProximo).performClick();

        Activity posicao = Entrada.seguir(principal);
        TextView endereco = posicao.findViewById(R.id.textoEnderecoGetrak);
        // The address is waited for before its text is compared.
        Espera.ate(() -> endereco.getText().length() > 0);
        assertEquals("Avenida Sete de Setembro, 1200 - , Manaus - Amazonas - Centro", String.valueOf(endereco.getText()));
        // Clears the address, so the refresh passes only if it fills the address in again.
        endereco.setText("");
        posicao.findViewById(R.id.botaoAtualizarPosicao).performClick();
        Espera.ate(() -> endereco.getText().length() > 0);
    }

    /** Getrak refuses the token: the progress closes and the failure shows. */
    @Test
    public void tokenRecusadoFechaOProgresso() {
        Activity principal = Entrada.servico(Entrada.painel("52998224725", "senha123"), "MODULO_RASTREAMENTO");
        JsonObject getrak = Dados.servidor().getAsJsonObject("rastreadores").getAsJsonObject("getrak");
        // Keeps the original key so the finally block can restore it whatever the outcome.
        String chave = getrak.get("chave").getAsString();
        getrak.addProperty("chave", "outra-chave");
        try {
            Entrada.item(principal.findViewById(R.id.recycle_lista_veiculos), 0).findViewById(R.id.container_adapter).performClick();
            principal.findViewById(R.id.botaoProximo).performClick();
            // The failure toast is waited for before the dialog is checked.
            Espera.ate(() -> "Falha ao obter dados do Rastreamento.".equals(ShadowToast.getTextOfLatestToast()));
            // The progress dialog must be closed after the failure, not left open behind the
            // toast.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            getrak.addProperty("chave", chave);
        }
    }
}
