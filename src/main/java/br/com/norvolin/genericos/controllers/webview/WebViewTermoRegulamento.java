/*
 * Opens the association's regulation document in the shared web view screen. It picks the first
 * document whose description contains the word in any case, or else the first document in the
 * list.
 */
package br.com.norvolin.genericos.controllers.webview;

import br.com.norvolin.genericos.objetodominio.ClasseAssociacao;
import br.com.norvolin.genericos.objetodominio.ClasseDocumento;
import br.com.norvolin.genericos.util.Globals;

/**
 * The association's terms of use and regulation: its document whose description names the
 * regulation, or else its first document.
 */
public class WebViewTermoRegulamento extends WebViewGenericaActivity {

    @Override
    protected String url() {
        ClasseAssociacao associacao = new Globals(this).consultarDadosAssociacao();
        // With no stored association or no documents, null makes the base screen show its notice
        // and load nothing.
        if (associacao == null || associacao.getListaLinkDocumento() == null || associacao.getListaLinkDocumento().isEmpty()) {
            return null;
        }
        for (ClasseDocumento documento : associacao.getListaLinkDocumento()) {
            // Lowercasing lets capitalised text match. For example, the descriptions "Contrato"
            // and "Regulamento Geral" give the second link.
            if (documento.getDescricao() != null && documento.getDescricao().toLowerCase().contains("regulamento")) {
                return documento.getLink();
            }
        }
        return associacao.getListaLinkDocumento().get(0).getLink();
    }

    @Override
    protected String titulo() {
        return getString(br.com.norvolin.genericos.R.string.titulo_activity_termodeuso);
    }
}
