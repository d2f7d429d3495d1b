/*
 * Drives one AID call through its screens. The contact form is first rejected with a short phone
 * and then accepted, and an address search is submitted at once. After a two-question checklist,
 * the confirmation finishes and reports a protocol in a toast. The vehicle list is then reopened
 * to check that the history holds one call.
 */
package br.com.norvolin.moduloassistenciaaid;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.Entrada;
import br.com.norvolin.Espera;
import br.com.norvolin.Tela;
import br.com.norvolin.moduloassistenciaaid.controller.PrincipalAidActivity;
import br.com.norvolin.moduloassistenciaaid.controller.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import servidor.ServidorStandIn;

/** 24h assistance through AID, for an association set to that variant: a call with its checklist, then the plate's history. */
@RunWith(RobolectricTestRunner.class)
public class AssistenciaAidTest {

    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorStandIn.iniciar();
    }

    @Test
    public void pedeAssistenciaEVeOHistorico() {
        Activity principal = Entrada.rota(Entrada.painel("52998224725", "senha123"), "MODULO_ASSISTENCIA", "MODULO_ASSISTENCIA_AID");
        assertTrue(principal instanceof PrincipalAidActivity);
        // The first vehicle row has separate buttons for a new call and for its history; this one
        // starts a new call.
        Entrada.item(principal.findViewById(R.id.recyclerVeiculosHistoricoWebAssist), 0).findViewById(R.id.botaoNovaAssistenciaAID).performClick();

        Activity dados = Entrada.seguir(principal);
        Spinner servicos = dados.findViewById(R.id.spinnerServicoAid);
        // The service spinner's adapter may still be null at first, so the wait is for it to exist
        // and hold three services.
        Espera.ate(() -> servicos.getAdapter() != null && servicos.getAdapter().getCount() == 3);
        ((EditText) dados.findViewById(R.id.editContatoLocalAid)).setText("9299");
        dados.findViewById(R.id.botaoProximoInformacaoContatoAid).performClick();
        assertTrue(Tela.mostra(dados, "Informe o nome, um telefone com DDD e o serviço."));
        ((EditText) dados.findViewById(R.id.editContatoLocalAid)).setText("(92) 99123-4567");
        dados.findViewById(R.id.botaoProximoInformacaoContatoAid).performClick();

        Activity local = Entrada.seguir(dados);
        ((SearchView) local.findViewById(R.id.searchBuscarEnderecoAid)).setQuery("Av. Eduardo Ribeiro, 500, Manaus", true);
        local.findViewById(R.id.checkBoxDuplicarEnderecoAid).performClick();
        local.findViewById(R.id.botaoProximo).performClick();

        Activity checklist = Entrada.seguir(local);
        // Next with an empty answer shows the prompt and stays put; two answers then go in turn,
        // after which the checklist must move on to the confirmation.
        checklist.findViewById(R.id.botaoProximaPergunta).performClick();
        assertTrue(Tela.mostra(checklist, "Responda para continuar."));
        for (String resposta : new String[]{"Sim", "Não"}) {
            ((EditText) checklist.findViewById(R.id.editRespostaDescritiva)).setText(resposta);
            checklist.findViewById(R.id.botaoProximaPergunta).performClick();
        }

        Activity confirmacao = Entrada.seguir(checklist);
        confirmacao.findViewById(R.id.botaoConfirmarSolicitacaoAid).performClick();
        // The confirmation screen finishes only later, so the test waits for that before reading
        // the toast.
        Espera.ate(confirmacao::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Atendimento aberto. Protocolo AID"));

        Activity inicio = Entrada.seguir(confirmacao);
        // The history button on the same first row opens that vehicle's list, which fills later
        // and must hold the one call just opened.
        Entrada.item(inicio.findViewById(R.id.recyclerVeiculosHistoricoWebAssist), 0).findViewById(R.id.botaoHistoricoAssistenciaAID).performClick();
        Activity historico = Entrada.seguir(inicio);
        Espera.ate(() -> {
            RecyclerView lista = historico.findViewById(R.id.recyclerAtendimentosAid);
            return lista.getAdapter() != null && lista.getAdapter().getItemCount() == 1;
        });
    }
}
