/*
 * Opens the stored association's joining page in the shared web view screen, under the new quote
 * title.
 */
package br.com.norvolin.genericos.controllers.webview;

import br.com.norvolin.genericos.util.Globals;

/**
 * Online membership / new quote: the association's joining page (ClasseAssociacao.linkAdesaoOnline).
 */
public class AdesaoOnlineActivity extends WebViewGenericaActivity {

    @Override
    protected String url() {
        // Reads the association that Globals keeps. A null or empty link makes the base screen
        // show its notice and load nothing.
        return new Globals(this).consultarDadosAssociacao().getLinkAdesaoOnline();
    }

    @Override
    protected String titulo() {
        return "Nova Cotação";
    }
}
