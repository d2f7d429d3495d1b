/*
 * Covers the contact hub reached from the dashboard's side menu. Before each test,
 * abrirFaleConosco grants fine location, logs in and opens a fresh FaleConoscoActivity. tocar
 * clicks a hub button and returns the screen it leads to, so tests chain screens from the hub.
 * Outgoing actions such as directions, calls, messaging and e-mail are checked through the intents
 * Robolectric records: where the started intent wraps another in EXTRA_INTENT, the inner one is
 * read. Loads and timed messages are awaited with Espera.ate, and the main looper is advanced by
 * hand where on-screen messages would overlap.
 */
package br.com.norvolin.modulofaleconosco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.Entrada;
import br.com.norvolin.Espera;
import br.com.norvolin.Tela;
import br.com.norvolin.genericos.controllers.webview.WebViewGenericaActivity;
import br.com.norvolin.modulofaleconosco.controller.DetalhesOndeEstamosActivity;
import br.com.norvolin.modulofaleconosco.controller.FaleConoscoActivity;
import br.com.norvolin.modulofaleconosco.controller.OndeEstamosActivity;
import br.com.norvolin.modulofaleconosco.controller.OuvidoriaActivity;
import br.com.norvolin.modulofaleconosco.controller.SobreAssociacaoActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import servidor.ServidorStandIn;

/** The contact hub and what it leads to, from the dashboard's side menu. */
@RunWith(RobolectricTestRunner.class)
public class FaleConoscoTest {

    /**
     * Replaced before every test, so no test sees screens left open by another.
     */
    private FaleConoscoActivity faleConosco;

    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorStandIn.iniciar();
    }

    @Before
    public void abrirFaleConosco() {
        // Granted before the hub opens; ondeEstamos later denies it to show the branch map works
        // without it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        faleConosco = (FaleConoscoActivity) Entrada.servico(Entrada.painel("52998224725", "senha123"), "MODULO_FALE_CONOSCO");
    }

    /**
     * Used only for hub buttons, because Entrada.seguir is always given the hub as the screen to
     * follow from.
     */
    private Activity tocar(int id) {
        faleConosco.findViewById(id).performClick();
        return Entrada.seguir(faleConosco);
    }

    /** The hub names the association; "Conheça" shows its text. */
    @Test
    public void conhecaAAssociacao() {
        // Both texts come from the hub itself, before any button is pressed; only the prefix of
        // the version line is checked.
        assertTrue(Tela.mostra(faleConosco, "Conheça a Associação Norte de Proteção Veicular"));
        assertTrue(Tela.mostra(faleConosco, "Versão: "));
        SobreAssociacaoActivity sobre = (SobreAssociacaoActivity) tocar(R.id.botaoConhecaAssociacao);
        assertTrue(Tela.mostra(sobre, "A associação protege os veículos dos seus associados desde 2010."));
    }

    /** The branches of the member's association, and a branch's directions, call, WhatsApp and e-mail. */
    @Test
    public void ondeEstamos() {
        OndeEstamosActivity onde = (OndeEstamosActivity) tocar(R.id.botaoOndeEstamos);
        RecyclerView filiais = onde.findViewById(R.id.recyclerViewFiliais);
        // The adapter may still be missing while the branches load, so it is checked for null
        // before counting two.
        Espera.ate(() -> filiais.getAdapter() != null && filiais.getAdapter().getItemCount() == 2);
        // The branch's pin needs no location permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // The first branch is the one shown below as "Sede Centro".
        Entrada.item(filiais, 0).performClick();
        DetalhesOndeEstamosActivity filial = (DetalhesOndeEstamosActivity) Entrada.seguir(onde);
        assertTrue(Tela.mostra(filial, "Sede Centro"));
        assertTrue(Tela.mostra(filial, "Av. Eduardo Ribeiro, 500. Centro, Manaus - AM"));
        // Waits for exactly one marker on the map view, even with the location permission denied.
        Espera.ate(() -> Tela.marcadores(filial, R.id.mMap).size() == 1);

        filial.findViewById(R.id.btnComoChegar).performClick();
        // The started intent carries the map intent inside EXTRA_INTENT, so the inner one is read
        // and must end with the branch's coordinates as its q parameter.
        Intent rota = shadowOf(filial).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The data string is also the failure message, so a mismatch shows the whole address that
        // was built.
        assertTrue(rota.getDataString(), rota.getDataString().endsWith("?q=-3.1303,-60.0234"));
        filial.findViewById(R.id.telefone1DaEmpresa).performClick();
        // The first phone asks for confirmation in a dialog instead of dialling straight away.
        assertTrue(Tela.mostra(ShadowDialog.getLatestDialog(), "Deseja ligar para 9230001000?"));
        filial.findViewById(R.id.telefone3DaEmpresa).performClick();
        // The third phone opens the messaging link with the number in its phone parameter.
        assertEquals("https://api.whatsapp.com/send?phone=+5592991112233", shadowOf(filial).getNextStartedActivity().getDataString());
        filial.findViewById(R.id.txtEmailFilial).performClick();
        Intent email = shadowOf(filial).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The address is the first entry of the EXTRA_EMAIL array of the wrapped intent.
        assertEquals("sede@associacao.local", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    /** The ombudsman form's checks, then the message sent and the screen closed. */
    @Test
    public void ouvidoria() {
        OuvidoriaActivity ouvidoria = (OuvidoriaActivity) tocar(R.id.botaoOuvidoria);
        // Sending with nothing filled in shows the reason check first, so the reason is validated
        // before the e-mail and the message.
        ouvidoria.findViewById(R.id.botaoEnviarOuvidoria).performClick();
        Espera.ate(() -> Tela.mostra(ouvidoria, "Favor selecionar o motivo do contato."));
        // Each message runs out before the next click, so the next one is not shown in the place of
        // a message still coming in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Second row of the reason list.
        Entrada.item(ouvidoria.findViewById(R.id.recyclerViewMotivos), 1).performClick();
        ((EditText) ouvidoria.findViewById(R.id.editEmailOuvidoria)).setText("maria@exemplo");
        ouvidoria.findViewById(R.id.botaoEnviarOuvidoria).performClick();
        Espera.ate(() -> Tela.mostra(ouvidoria, "Favor informar o e-mail."));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        ((EditText) ouvidoria.findViewById(R.id.editEmailOuvidoria)).setText("maria@exemplo.local");
        // Once the e-mail is accepted, the message text is the remaining check.
        ouvidoria.findViewById(R.id.botaoEnviarOuvidoria).performClick();
        Espera.ate(() -> Tela.mostra(ouvidoria, "Favor informar a mensagem."));
        ((EditText) ouvidoria.findViewById(R.id.editDescricaoSolicitacao)).setText("Fui muito bem atendida na vistoria.");
        ouvidoria.findViewById(R.id.botaoEnviarOuvidoria).performClick();
        // Sending is asynchronous, so the test waits until a dialog exists and is showing before
        // casting it.
        Espera.ate(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog sucesso = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Tela.mostra(sucesso, "Ouvidoria enviada com sucesso. Obrigado pelo contato!"));
        sucesso.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The success dialog's positive button closes the ombudsman screen.
        Espera.ate(ouvidoria::isFinishing);
    }

    /** WhatsApp with the association's number, Facebook and Instagram in the app's web view. */
    @Test
    public void redesSociais() {
        // Messaging leaves the app through an intent with a data URI, while Facebook and Instagram
        // open WebViewGenericaActivity with the address in its "url" extra.
        faleConosco.findViewById(R.id.botaoWhatsApp).performClick();
        assertEquals("https://api.whatsapp.com/send?phone=+5592991112233", shadowOf(faleConosco).getNextStartedActivity().getDataString());
        WebViewGenericaActivity facebook = (WebViewGenericaActivity) tocar(R.id.botaoFacebook);
        assertEquals("https://facebook.com/associacao", facebook.getIntent().getStringExtra("url"));
        assertEquals("https://instagram.com/associacao", tocar(R.id.botaoInstagram).getIntent().getStringExtra("url"));
    }
}
