/*
 * Drives the dashboard's side-menu services through Robolectric. Each test logs in with
 * Entrada.painel and reaches a PrincipalActivity. It opens a service by its module key with
 * Entrada.servico, or a sub-route with Entrada.rota, and picks up each started screen with
 * Entrada.seguir. Server answers arrive asynchronously, so results are polled with Espera.ate.
 * Where a screen hands off to another app, the test checks the started intent instead.
 * ServidorStandIn starts once for the class. The promotion test relies on server state kept
 * between its two openings of the screen.
 */
package br.com.norvolin.moduloassociacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import br.com.norvolin.Entrada;
import br.com.norvolin.Espera;
import br.com.norvolin.Tela;
import br.com.norvolin.modulocartaovirtual.controllers.CartaoVirtualActivity;
import br.com.norvolin.moduloassociacao.controllers.DocumentosActivity;
import br.com.norvolin.moduloassociacao.controllers.WebViewDocumentos;
import br.com.norvolin.modulochatassociado.WebViewChatActivity;
import br.com.norvolin.moduloindicacao.controllers.IndicacaoAmigoActivity;
import br.com.norvolin.modulopromocao.controller.PromocaoActivity;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import servidor.ServidorStandIn;

/** Documents, chat, virtual card, referral and promotion, opened from the dashboard's side menu. */
@RunWith(RobolectricTestRunner.class)
public class ServicosDoMenuTest {

    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorStandIn.iniciar();
    }

    /**
     * Logs in again on every call, so each call yields a fresh dashboard with the same member.
     */
    private static PrincipalActivity painel() {
        return Entrada.painel("52998224725", "senha123");
    }

    /** The association's documents; a PDF opens in the viewer, is downloaded and can be shared. */
    @Test
    public void documentos() {
        DocumentosActivity documentos = (DocumentosActivity) Entrada.servico(painel(), "MODULO_DOCUMENTOS");
        RecyclerView lista = documentos.findViewById(R.id.recycler_documentos);
        // The server's data holds two documents for the association, and the first one is the PDF
        // opened below.
        assertEquals(2, lista.getAdapter().getItemCount());
        Entrada.item(lista, 0).performClick();
        WebViewDocumentos documento = (WebViewDocumentos) Entrada.seguir(documentos);
        assertEquals("https://docs.google.com/gview?embedded=true&url=http%3A%2F%2Flocalhost%3A8089%2Fpaginas%2Fregulamento.pdf",
                shadowOf((WebView) documento.findViewById(R.id.webview_documentos)).getLastLoadedUrl());
        // The download goes to documento.pdf in the screen's cache directory. The wait ends once
        // the file exists with at least one byte.
        File baixado = new File(documento.getCacheDir(), "documento.pdf");
        Espera.ate(() -> baixado.length() > 0);
        // Taps share on every poll until a started intent carries EXTRA_STREAM. The test therefore
        // passes on whichever tap first produces the attachment.
        Espera.ate(() -> {
            documento.findViewById(R.id.botaoCompartilharToolbar).performClick();
            Intent envio = shadowOf(documento).getNextStartedActivity();
            return envio != null && envio.getParcelableExtra(Intent.EXTRA_STREAM) != null;
        });
    }

    /** The chat opens the association's chat page; the JivoChat variant, the page the app ships for the association. */
    @Test
    public void chat() {
        PrincipalActivity painel = painel();
        WebViewChatActivity chat = (WebViewChatActivity) Entrada.servico(painel, "MODULO_CHAT_ONLINE");
        WebView pagina = chat.findViewById(br.com.norvolin.modulochatassociado.R.id.webviewChat);
        // The chat page's address comes from the server, on the same port as the other pages.
        assertEquals("http://localhost:8089/paginas/chat.html", shadowOf(pagina).getLastLoadedUrl());
        // a link in the chat opens in the browser, and the chat stays on its page
        shadowOf(pagina).getWebViewClient().shouldOverrideUrlLoading(pagina, "https://www.exemplo.com.br/");
        // The link goes to a started activity as its data. The next assertion shows the WebView
        // did not load it.
        assertEquals("https://www.exemplo.com.br/", shadowOf(chat).getNextStartedActivity().getDataString());
        assertEquals("http://localhost:8089/paginas/chat.html", shadowOf(pagina).getLastLoadedUrl());
        // Entrada.rota reaches the JivoChat variant under the same chat module key. That variant
        // loads a page bundled in the app's assets, not one from the server.
        WebViewChatActivity jivo = (WebViewChatActivity) Entrada.rota(painel, "MODULO_CHAT_ONLINE", "MODULO_CHAT_ONLINE_JIVOCHAT");
        assertEquals("file:///android_asset/html/index_1001.html",
                shadowOf((WebView) jivo.findViewById(br.com.norvolin.modulochatassociado.R.id.webviewChat)).getLastLoadedUrl());
    }

    /** Only active vehicles have a card; it shows the member and the plate and flips when tapped. */
    @Test
    public void cartaoVirtual() {
        Activity selecao = Entrada.servico(painel(), "MODULO_CARTAO_VIRTUAL");
        RecyclerView placas = selecao.findViewById(br.com.norvolin.modulocartaovirtual.R.id.recyclerCartaoVirtual);
        // Exactly one plate is listed. The click goes to container_adapter inside the item, not to
        // the item's root view.
        assertEquals(1, placas.getAdapter().getItemCount());
        Entrada.item(placas, 0).findViewById(br.com.norvolin.modulocartaovirtual.R.id.container_adapter).performClick();
        CartaoVirtualActivity cartao = (CartaoVirtualActivity) Entrada.seguir(selecao);
        assertTrue(Tela.mostra(cartao, "ABC1D23"));
        assertTrue(Tela.mostra(cartao, "501"));
        ViewPager paginas = cartao.findViewById(br.com.norvolin.modulocartaovirtual.R.id.meu_view_pager);
        ((android.view.ViewGroup) paginas.getParent()).getChildAt(1).performClick();
        assertEquals(1, paginas.getCurrentItem());
    }

    /** A plate's referral gets its voucher from the server, shared with the member's message. */
    @Test
    public void indicacao() {
        IndicacaoAmigoActivity indicacao = (IndicacaoAmigoActivity) Entrada.servico(painel(), "MODULO_CONVIDE_AMIGO");
        ((Spinner) indicacao.findViewById(br.com.norvolin.moduloindicacao.R.id.spinnerPlacas)).setSelection(1);
        // Selecting position 1 on the plate spinner leads to the voucher dialog. The wait polls
        // until the latest dialog exists and shows a link containing the voucher query.
        Espera.ate(() -> ShadowDialog.getLatestDialog() != null && Tela.mostra(ShadowDialog.getLatestDialog(), "?voucher=IND501-"));
        ShadowDialog.getLatestDialog().findViewById(br.com.norvolin.moduloindicacao.R.id.botao_compartilhar).performClick();
        Intent envio = shadowOf(indicacao).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        // The message must be the member's name, the association sentence, a blank line, then the
        // adhesion link. Any run of digits is accepted after IND501-. The actual text is the
        // failure message, so a mismatch shows what was sent.
        assertTrue(envio.getStringExtra(Intent.EXTRA_TEXT), envio.getStringExtra(Intent.EXTRA_TEXT).matches(
                "MARIA DA SILVA indicou você para a Associação Norte de Proteção Veicular\\.\n\nhttp://localhost:8089/paginas/adesao\\.html\\?voucher=IND501-\\d+"));
    }

    /** The promotion's question needs an answer; the entry is stored once, a second one refused. */
    @Test
    public void promocao() {
        PromocaoActivity promocao = (PromocaoActivity) Entrada.servico(painel(), "MODULO_PROMOCAO");
        // The question comes from the server, so the test waits for it before tapping.
        Espera.ate(() -> Tela.mostra(promocao, "Qual associação protege o seu veículo?"));
        assertTrue(Tela.mostra(promocao, "Natal Protegido"));
        promocao.findViewById(br.com.norvolin.modulopromocao.R.id.botaoParticiparDaPromocao).performClick();
        // The first tap is made with the answer empty, and the screen asks for an answer.
        Espera.ate(() -> Tela.mostra(promocao, "Favor responder à pergunta da promoção."));
        ((EditText) promocao.findViewById(br.com.norvolin.modulopromocao.R.id.textViewRespostaPromocao)).setText("A minha");
        promocao.findViewById(br.com.norvolin.modulopromocao.R.id.botaoParticiparDaPromocao).performClick();
        // With an answer the entry is sent; the screen finishes and a toast confirms it.
        Espera.ate(promocao::isFinishing);
        assertEquals("Participação registrada!", ShadowToast.getTextOfLatestToast());

        // A second, fresh dashboard opens the promotion again for the same member. The server
        // keeps the first entry, so this attempt is refused with its own message and the screen
        // stays open.
        PromocaoActivity outra = (PromocaoActivity) Entrada.servico(painel(), "MODULO_PROMOCAO");
        Espera.ate(() -> Tela.mostra(outra, "Natal Protegido"));
        ((EditText) outra.findViewById(br.com.norvolin.modulopromocao.R.id.textViewRespostaPromocao)).setText("De novo");
        outra.findViewById(br.com.norvolin.modulopromocao.R.id.botaoParticiparDaPromocao).performClick();
        Espera.ate(() -> Tela.mostra(outra, "Você já participa desta promoção."));
    }
}
