package br.com.norvolin.moduloprincipal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.Dados;
import br.com.norvolin.moduloprincipal.controllers.StoriesActivity;
import br.com.norvolin.moduloprincipal.controllers.WebViewStoriesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J13: the association's stories, and the page a story links to. */
@RunWith(RobolectricTestRunner.class)
public class StoriesTest {

    @Test
    public void storiesAbreAPaginaDoBanner() {
        Dados.logado(RuntimeEnvironment.getApplication());
        StoriesActivity stories = Robolectric.buildActivity(StoriesActivity.class).setup().get();
        RecyclerView lista = stories.findViewById(R.id.recyclerStories);
        assertEquals(1, lista.getAdapter().getItemCount());
        stories.abrirWebView("http://localhost:8089/paginas/promocao.html");
        Intent aberta = shadowOf(stories).getNextStartedActivity();
        assertEquals(WebViewStoriesActivity.class.getName(), aberta.getComponent().getClassName());
        WebViewStoriesActivity pagina = Robolectric.buildActivity(WebViewStoriesActivity.class, aberta).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://localhost:8089/paginas/promocao.html",
                shadowOf((WebView) pagina.findViewById(br.com.norvolin.genericos.R.id.webview_generica)).getLastLoadedUrl());
    }
}
