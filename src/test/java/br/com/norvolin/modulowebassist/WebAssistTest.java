/*
 * Drives the assistance flow from the dashboard's side menu. Two helpers do the shared first
 * steps. aoLocal sets the device position, opens the service, picks an event and a service by
 * spinner position and moves on to the place screen. aposOLocal also ticks the same-destination
 * box and closes that screen, which starts the next screen. The tests then follow a call into its
 * history, details, provider and picture upload, walk a tow's checklist, check the sub-question
 * reset, pick an origin twice on the map and show a picture in a popup.
 */
package br.com.norvolin.modulowebassist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.Entrada;
import br.com.norvolin.Espera;
import br.com.norvolin.GeocoderDoAparelho;
import br.com.norvolin.Tela;
import br.com.norvolin.modulowebassist.objetodominio.ClasseImagemPopUpWebAssist;
import br.com.norvolin.modulowebassist.objetodominio.ClassePrestadorWebAssist;
import br.com.norvolin.modulowebassist.popup.PopUpActivityLibWebAssist;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import servidor.ServidorStandIn;

/** 24h assistance (this build's WebAssist) from the dashboard's side menu, requested, in the vehicle's history, its provider on the way and pictures sent to the call. */
@RunWith(RobolectricTestRunner.class)
public class WebAssistTest {

    /** A 4 by 4 picture. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGM4YaMBRwzEcQDxwxLBXOwG1wAAAABJRU5ErkJggg==";

    /**
     * Starts the server once, before all tests; each test walks a fresh dashboard.
     */
    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorStandIn.iniciar();
    }

    /** From the side menu through the contact and the place (the device's position, the same destination) for an event and a service. */
    private static Activity aposOLocal(int evento, int servico) {
        Activity local = aoLocal(evento, servico);
        // Ticks the same-destination box, then idles so the work posted by the tick runs before
        // the close tap.
        local.findViewById(R.id.checkBoxDuplicarEndereco).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the place screen starts the following screen, which callers take with
        // Entrada.seguir.
        local.findViewById(R.id.botaoFechar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return local;
    }

    /** From the side menu through the contact to the place, for an event and a service. */
    private static Activity aoLocal(int evento, int servico) {
        // The device position is set before the dashboard is built, so the place screen reached
        // later has it.
        Entrada.posicao(-3.1190, -60.0217);
        Activity principal = Entrada.servico(Entrada.painel("52998224725", "senha123"), "MODULO_ASSISTENCIA");
        // Taps the new assistance button of the first vehicle in the history list.
        Entrada.item(principal.findViewById(R.id.recyclerVeiculosHistoricoWebAssist), 0).findViewById(R.id.botaoNovaAssistencia).performClick();

        Activity contato = Entrada.seguir(principal);
        Spinner eventos = contato.findViewById(R.id.spinnerEventoWebAssist);
        // The event spinner must hold exactly three entries before an event is picked by its
        // position.
        Espera.ate(() -> eventos.getAdapter() != null && eventos.getAdapter().getCount() == 3);
        escolher(contato, eventos, evento);
        Spinner servicos = contato.findViewById(R.id.spinnerServicoWebAssist);
        // The services are waited on only after an event is picked, until more than one entry is
        // listed.
        Espera.ate(() -> servicos.getAdapter() != null && servicos.getAdapter().getCount() > 1);
        escolher(contato, servicos, servico);
        contato.findViewById(R.id.botaoProximoInformacaoContatoWebAssist).performClick();

        Activity local = Entrada.seguir(contato);
        // Idles so the place screen's posted setup runs before callers use it.
        shadowOf(Looper.getMainLooper()).idle();
        return local;
    }

    @Test
    public void pedeAssistenciaEVeNoHistorico() throws Exception {
        // Event position 2 with service position 1 leads to the confirmation checked next.
        Activity local = aposOLocal(2, 1);
        Activity confirmacao = Entrada.seguir(local);
        assertTrue(Tela.mostra(confirmacao, "Troca de pneu"));
        confirmacao.findViewById(R.id.botaoConfirmarSolicitacao).performClick();
        // Waits for the dialog that shows the protocol; android.R.id.button1 is the dialog's
        // positive button.
        Espera.ate(() -> ShadowDialog.getLatestDialog() != null && Tela.mostra(ShadowDialog.getLatestDialog(), "Protocolo: WA"));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // Confirming the dialog starts the call history from the confirmation screen.
        Activity historico = Entrada.seguir(confirmacao);
        // The vehicle screen, never stopped here as a device would stop it, still hears the same history answer and opens it too.
        shadowOf(historico).getNextStartedActivity();
        RecyclerView chamados = historico.findViewById(R.id.recyclerAtendimentos);
        // The history holds only the call just made.
        assertEquals(1, chamados.getAdapter().getItemCount());
        assertTrue(Tela.mostra(historico, "Pneu furado"));

        Entrada.item(chamados, 0).findViewById(R.id.constraintItemAtendimento).performClick();
        // Tapping the call opens its details, which must show the service chosen earlier.
        Activity detalhes = Entrada.seguir(historico);
        assertTrue(Tela.mostra(detalhes, "Troca de pneu"));
        detalhes.findViewById(R.id.constraintLayoutAcompanharSolicitacao).performClick();
        Activity prestador = Entrada.seguir(detalhes);
        // The provider reaches its screen as a serializable extra named Prestador.
        ClassePrestadorWebAssist aCaminho = (ClassePrestadorWebAssist) prestador.getIntent().getSerializableExtra("Prestador");
        // Its latitude is kept as a string with six decimals.
        assertEquals("-3.109000", aCaminho.getPosicao().getLat());

        // The camera permission, granted as the member does on the dashboard's first run.
        shadowOf(detalhes.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        detalhes.findViewById(R.id.constraintLayoutAnexarImagem).performClick();
        Activity anexar = Entrada.seguir(detalhes);
        // With no picture attached yet, send starts disabled.
        assertTrue(!anexar.findViewById(R.id.botaoEnviarImagens).isEnabled());
        anexar.findViewById(R.id.botaoAnexarImagens).performClick();
        Intent escolha = shadowOf(anexar).getNextStartedActivity();
        // The gallery pick is answered by hand with RESULT_OK and the URI of a temporary picture
        // file.
        shadowOf(anexar).receiveResult(escolha, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(foto())));
        anexar.findViewById(R.id.botaoEnviarImagens).performClick();
        // Sending finishes the attach screen, and the test waits for that before reading the
        // toast.
        Espera.ate(anexar::isFinishing);
        assertEquals("Imagens enviadas!", ShadowToast.getTextOfLatestToast());
    }

    /** A tow's checklist: a closed answer with its instruction, a blocking answer to review, then a described one. */
    @Test
    public void checklistDoReboque() {
        // Event position 1 with service position 1 leads from the place screen to the checklist.
        Activity checklist = Entrada.seguir(aposOLocal(1, 1));
        assertTrue(Tela.mostra(checklist, "O veículo está em local seguro?"));
        // Answer position 2 is the blocking one: next opens a review dialog instead of advancing.
        responder(checklist, 2);
        checklist.findViewById(R.id.botaoProximaPerguntaChecklistWebAssist).performClick();
        assertTrue(Tela.mostra(ShadowDialog.getLatestDialog(), "Revisar"));
        // Revisar closes the dialog and returns to the same question.
        ShadowDialog.getLatestDialog().findViewById(R.id.botaoRevisarRespostaWebAssist).performClick();
        responder(checklist, 1);
        // Answer position 1 shows its instruction on the checklist.
        assertTrue(Tela.mostra(checklist, "Saia do veículo e aguarde em local seguro."));
        checklist.findViewById(R.id.botaoProximaPerguntaChecklistWebAssist).performClick();
        assertTrue(Tela.mostra(checklist, "Descreva o problema"));
        ((android.widget.EditText) checklist.findViewById(R.id.editCampoRespostaDescritiva)).setText("Motor parou na subida.");
        // The last question is a described one; once text is typed, next leaves the checklist for
        // the confirmation.
        checklist.findViewById(R.id.botaoProximaPerguntaChecklistWebAssist).performClick();
        Activity confirmacao = Entrada.seguir(checklist);
        assertTrue(Tela.mostra(confirmacao, "Reboque"));
    }

    /** A closed sub-question starts unanswered, and closing the answer sheet takes back the answer shown. */
    @Test
    public void subperguntaComecaSemResposta() {
        Activity checklist = Entrada.seguir(aposOLocal(1, 1));
        View proxima = checklist.findViewById(R.id.botaoProximaPerguntaChecklistWebAssist);
        TextView resposta = checklist.findViewById(R.id.textoRespostaSelecionadaChecklistWebAssist);
        // Answer position 0 leads to a sub-question.
        responder(checklist, 0);
        proxima.performClick();
        assertTrue(Tela.mostra(checklist, "O veículo está no acostamento?"));
        checklist.findViewById(R.id.constraintSelecionarRespostaFechadaChecklistWebAssist).performClick();
        // Confirming the sheet with nothing picked keeps the prompt text and leaves next disabled.
        ShadowDialog.getLatestDialog().findViewById(R.id.botaoConfirmarModal).performClick();
        assertEquals("Selecione uma resposta", String.valueOf(resposta.getText()));
        assertFalse(proxima.isEnabled());

        responder(checklist, 1);
        // A picked answer enables next.
        assertTrue(proxima.isEnabled());
        checklist.findViewById(R.id.constraintSelecionarRespostaFechadaChecklistWebAssist).performClick();
        // Closing the sheet by its close button takes back the answer shown, so next is disabled
        // again.
        ShadowDialog.getLatestDialog().findViewById(R.id.botaoFecharDialogWebAssist).performClick();
        assertEquals("Selecione uma resposta", String.valueOf(resposta.getText()));
        assertFalse(proxima.isEnabled());
    }

    /** The origin searched by name, off the main thread, and picked twice: the map keeps the last one only. */
    @Test
    @Config(shadows = GeocoderDoAparelho.class)
    public void origemTrocadaNoMapa() {
        Activity local = aoLocal(1, 1);
        // Clears the shadow's flag first, so the assertion after the two searches reflects only
        // those searches.
        GeocoderDoAparelho.naThreadPrincipal = false;
        origem(local, "Avenida Sete de Setembro");
        origem(local, "Avenida Eduardo Ribeiro");
        assertFalse(GeocoderDoAparelho.naThreadPrincipal);
        // Reads the markers on the map fragment with the id R.id.mapa; exactly one must remain
        // after two picks.
        java.util.List<?> marcadores = Tela.marcadores((androidx.fragment.app.FragmentActivity) local, R.id.mapa);
        assertEquals(1, marcadores.size());
        // The remaining marker's latitude is compared within 1e-6.
        assertEquals(-3.1303, ((com.google.android.gms.maps.model.Marker) marcadores.get(0)).getPosition().latitude, 1e-6);
    }

    /** Searches the origin by name and picks the first match. */
    private static void origem(Activity local, String rua) {
        // Tapping the origin opens the address search.
        local.findViewById(R.id.constraintEnderecoOrigem).performClick();
        ((SearchView) local.findViewById(R.id.searchBuscarEndereco)).setQuery(rua, true);
        RecyclerView enderecos = local.findViewById(R.id.recyclerEnderecos);
        // Waits until the search lists exactly one address, so the tap below picks that match.
        Espera.ate(() -> enderecos.getAdapter() != null && enderecos.getAdapter().getItemCount() == 1);
        Entrada.item(enderecos, 0).findViewById(R.id.container_adapter_localizacao).performClick();
        // Idles so the work posted by the pick runs before the next search or the marker check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A picture handed to the popup shows in it. */
    @Test
    public void imagemNoPopup() {
        ClasseImagemPopUpWebAssist imagem = new ClasseImagemPopUpWebAssist();
        imagem.setImagemBase64(PNG);
        // The picture reaches the popup as the imagem extra.
        ActivityController<PopUpActivityLibWebAssist> popup = Robolectric.buildActivity(PopUpActivityLibWebAssist.class, new Intent().putExtra("imagem", imagem)).setup();
        // A drawable on the image view shows the picture was decoded.
        assertNotNull(((ImageView) popup.get().findViewById(R.id.imagemPopUp)).getDrawable());
        // No toast means the popup showed no error.
        assertNull(ShadowToast.getTextOfLatestToast());
        // Pauses and stops the popup.
        popup.pause().stop();
    }

    /** Picks a closed answer in the checklist's sheet and confirms it. */
    private static void responder(Activity checklist, int resposta) {
        checklist.findViewById(R.id.constraintSelecionarRespostaFechadaChecklistWebAssist).performClick();
        // The answer sheet is the latest dialog; the answer is tapped by its position in the
        // sheet's list and then confirmed.
        android.app.Dialog folha = ShadowDialog.getLatestDialog();
        Entrada.item(folha.findViewById(R.id.recyclerRespostasWebAssist), resposta).findViewById(R.id.constraintRespostaItemDialogWebAssist).performClick();
        folha.findViewById(R.id.botaoConfirmarModal).performClick();
    }

    /** A picture in the device's gallery. */
    private static File foto() throws Exception {
        // Writes the decoded constant to a temporary file deleted on exit, so its file URI can be
        // returned as the gallery choice.
        File foto = File.createTempFile("foto", ".png");
        foto.deleteOnExit();
        Files.write(foto.toPath(), java.util.Base64.getDecoder().decode(PNG));
        return foto;
    }

    /**
     * Sets the spinner's position by index, not by text.
     */
    private static void escolher(Activity tela, Spinner spinner, int posicao) {
        spinner.setSelection(posicao);
        // Lays out the window with Entrada.dispor and idles the main looper, so work started by
        // the selection runs before the next wait.
        Entrada.dispor(tela.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
