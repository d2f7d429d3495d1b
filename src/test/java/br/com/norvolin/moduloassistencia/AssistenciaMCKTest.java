package br.com.norvolin.moduloassistencia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.Entrada;
import br.com.norvolin.Espera;
import br.com.norvolin.GeocoderDoAparelho;
import br.com.norvolin.Tela;
import br.com.norvolin.moduloassistenciamck.R;
import br.com.norvolin.moduloassistenciamck.controller.PrincipalMCKActivity;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import servidor.ServidorStandIn;

/** 24h assistance through MCK, for an association set to that variant: a call for a vehicle with its cause, then its history. */
@RunWith(RobolectricTestRunner.class)
public class AssistenciaMCKTest {

    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorStandIn.iniciar();
    }

    @Test
    @Config(shadows = GeocoderDoAparelho.class)
    public void pedeAssistenciaEVeOHistorico() {
        // This position lies within 0.05 degrees of the point the geocoder shadow maps to Avenida
        // Sete de Setembro, so a reverse lookup there returns that street.
        Entrada.posicao(-3.1190, -60.0217);
        PrincipalActivity painel = Entrada.painel("52998224725", "senha123");
        Activity principal = Entrada.rota(painel, "MODULO_ASSISTENCIA", "MODULO_ASSISTENCIA_MCK");
        assertTrue(principal instanceof PrincipalMCKActivity);
        // Opening the first vehicle row starts the contact screen.
        Entrada.item(principal.findViewById(R.id.recyclerViewListaVeiculosMCK), 0).findViewById(R.id.constraintItemVeiculoMCK).performClick();

        Activity dados = Entrada.seguir(principal);
        ((EditText) dados.findViewById(R.id.editTextTelefoneMCK)).setText("9299");
        dados.findViewById(R.id.botaoProximoInformacaoContatoMCK).performClick();
        assertTrue(Tela.mostra(dados, "Informe o nome e um telefone com DDD."));
        ((EditText) dados.findViewById(R.id.editTextTelefoneMCK)).setText("92991234567");
        dados.findViewById(R.id.botaoProximoInformacaoContatoMCK).performClick();

        Activity local = Entrada.seguir(dados);
        shadowOf(Looper.getMainLooper()).idle();
        // An address searched by name, off the main thread: a lookup that fails offline lets the next one run.
        GeocoderDoAparelho.naThreadPrincipal = false;
        GeocoderDoAparelho.falhas.set(1);
        SearchView busca = local.findViewById(R.id.searchBuscarEnderecoMCK);
        // The shadow returns nothing for the shorter text and one address for a name holding
        // Eduardo Ribeiro, so a count of one means the full query's lookup ran.
        busca.setQuery("Avenida Eduardo", false);
        busca.setQuery("Avenida Eduardo Ribeiro", false);
        RecyclerView enderecos = local.findViewById(R.id.recyclerEnderecosMCK);
        Espera.ate(() -> enderecos.getAdapter().getItemCount() == 1);
        assertFalse(GeocoderDoAparelho.naThreadPrincipal);
        local.findViewById(R.id.checkBoxDuplicarEnderecoMCK).performClick();
        local.findViewById(R.id.botaoProximaTelaLocalizacaoMCK).performClick();
        // button1 is the dialog's positive button, which confirms the location.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Activity causa = Entrada.seguir(local);
        Spinner causas = causa.findViewById(R.id.spinnerCausasMCK);
        // The cause spinner must hold three entries, and index 2 picks the last of them.
        assertEquals(3, causas.getAdapter().getCount());
        causas.setSelection(2);
        causa.findViewById(R.id.botaoProximaTelaChecklistMCK).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Atendimento MCK"));
        // Results are passed back by hand, from cause to location and from location to contact,
        // after which both screens must be finishing.
        shadowOf(local).receiveResult(causa.getIntent(), shadowOf(causa).getResultCode(), shadowOf(causa).getResultIntent());
        shadowOf(dados).receiveResult(local.getIntent(), shadowOf(local).getResultCode(), shadowOf(local).getResultIntent());
        assertTrue(local.isFinishing() && dados.isFinishing());

        // Back on the MCK start screen, the custom button leads to the history, where the first
        // vehicle's details must list only the call just made, in status Aguardando triagem.
        Entrada.voltar(principal);
        principal.findViewById(R.id.botaoCustom).performClick();
        Activity historico = Entrada.seguir(principal);
        Entrada.item(historico.findViewById(R.id.recyclerVeiculosMCK), 0).findViewById(R.id.constraintItemVeiculoMCK).performClick();
        Activity detalhes = Entrada.seguir(historico);
        RecyclerView atendimentos = detalhes.findViewById(R.id.recyclerAtendimentosMCK);
        assertEquals(1, atendimentos.getAdapter().getItemCount());
        Entrada.item(atendimentos, 0);
        assertTrue(Tela.mostra(detalhes, "Aguardando triagem"));
    }
}
