/*
 * Covers the association's stories. The first test rewrites the first banner's destination in the
 * stored association data, opens the stories from the dashboard and taps the story's action. The
 * result goes back to the dashboard, which must then open the tracker. The second test builds the
 * stories screen on its own and follows a story link into the generic web view.
 */
package br.com.norvolin.moduloprincipal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.Dados;
import br.com.norvolin.Entrada;
import br.com.norvolin.genericos.objetodominio.ClasseAssociacao;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;
import br.com.norvolin.moduloprincipal.controllers.StoriesActivity;
import br.com.norvolin.moduloprincipal.controllers.WebViewStoriesActivity;
import br.com.norvolin.modulorastreamentogetrak.controller.PrincipalGetrakActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import servidor.ServidorStandIn;

/** The association's stories, the page a story links to, and the module a story opens. */
@RunWith(RobolectricTestRunner.class)
public class StoriesTest {

    /**
     * Starts the server once, before both tests.
     */
    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorStandIn.iniciar();
    }

    /** A story whose action is "Rastreamento" opens the tracker from the dashboard. */
    @Test
    public void storyDeRastreamentoAbreORastreador() {
        PrincipalActivity painel = Entrada.painel("52998224725", "senha123");
        Globals globals = new Globals(painel);
        // The association data is read, changed and written back before any tap, so the stories
        // screen built next reads the new destination.
        ClasseAssociacao associacao = globals.consultarDadosAssociacao();
        associacao.getListaBanners().get(0).setTelaDestino("Rastreamento");
        globals.gravarDadosAssociacao(associacao);
        // Tapping the first story image on the dashboard starts the stories screen.
        Entrada.item(painel.findViewById(R.id.recyclerStories), 0).findViewById(R.id.imagemStories).performClick();
        StoriesActivity stories = (StoriesActivity) Entrada.seguir(painel);
        Entrada.item(stories.findViewById(R.id.recyclerStories), 0).findViewById(R.id.imgAcao).performClick();
        // Passes the stories screen's result code and intent back to the dashboard by hand; the
        // dashboard answers by starting the tracker's main screen.
        shadowOf(painel).receiveResult(stories.getIntent(), shadowOf(stories).getResultCode(), shadowOf(stories).getResultIntent());
        // Returns to the dashboard, so the last step takes the screen the dashboard started.
        Entrada.voltar(painel);
        assertTrue(Entrada.seguir(painel) instanceof PrincipalGetrakActivity);
    }

    @Test
    public void storiesAbreAPaginaDoBanner() {
        Dados.logado(RuntimeEnvironment.getApplication());
        StoriesActivity stories = Robolectric.buildActivity(StoriesActivity.class).setup().get();
        RecyclerView lista = stories.findViewById(R.id.recyclerStories);
        // The logged-in data holds exactly one story.
        assertEquals(1, lista.getAdapter().getItemCount());
        // Calls abrirWebView directly instead of tapping, so the link is exactly the one compared
        // at the end.
        stories.abrirWebView("http://localhost:8089/paginas/promocao.html");
        Intent aberta = shadowOf(stories).getNextStartedActivity();
        assertEquals(WebViewStoriesActivity.class.getName(), aberta.getComponent().getClassName());
        WebViewStoriesActivity pagina = Robolectric.buildActivity(WebViewStoriesActivity.class, aberta).setup().get();
        // Idles so the page load posted during setup reaches the WebView before its last loaded
        // URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://localhost:8089/paginas/promocao.html",
                shadowOf((WebView) pagina.findViewById(br.com.norvolin.genericos.R.id.webview_generica)).getLastLoadedUrl());
    }
}
