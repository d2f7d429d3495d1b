package br.com.norvolin.moduloassociacao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import br.com.norvolin.genericos.objetodominio.ClasseAssociacao;
import br.com.norvolin.genericos.objetodominio.ClasseDocumento;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.moduloassociacao.controllers.DocumentosActivity;
import br.com.norvolin.moduloassociacao.controllers.WebViewDocumentos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The documents of the stored association are listed, and a tap opens the chosen one. */
@RunWith(RobolectricTestRunner.class)
public class DocumentosActivityTest {

    @Test
    public void listaEAbreUmDocumento() {
        ClasseDocumento regulamento = new ClasseDocumento();
        regulamento.setDescricao("Regulamento");
        regulamento.setLink("http://localhost:8089/paginas/regulamento.html");
        ClasseDocumento estatuto = new ClasseDocumento();
        estatuto.setDescricao("Estatuto");
        estatuto.setLink("http://localhost:8089/paginas/estatuto.html");
        ClasseAssociacao associacao = new ClasseAssociacao();
        associacao.setCodigo(1001);
        associacao.setListaLinkDocumento(Arrays.asList(regulamento, estatuto));
        new Globals(RuntimeEnvironment.getApplication()).gravarDadosAssociacao(associacao);

        DocumentosActivity activity = Robolectric.buildActivity(DocumentosActivity.class).setup().get();
        RecyclerView lista = activity.findViewById(R.id.recycler_documentos);
        lista.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 480, 800);
        assertEquals(2, lista.getAdapter().getItemCount());

        lista.getChildAt(1).performClick();
        Intent aberto = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewDocumentos.class.getName(), aberto.getComponent().getClassName());
        assertEquals("Estatuto", ((ClasseDocumento) aberto.getSerializableExtra("documento")).getDescricao());

        WebViewDocumentos webView = Robolectric.buildActivity(WebViewDocumentos.class, aberto).setup().get();
        assertEquals("http://localhost:8089/paginas/estatuto.html",
                shadowOf((android.webkit.WebView) webView.findViewById(R.id.webview_documentos)).getLastLoadedUrl());
    }
}
