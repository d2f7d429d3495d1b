package br.com.norvolin.configuracoeschat;

import java.io.Serializable;

/**
 * The online chat the association uses: its link, or none for the association's own chat page.
 */
public class ConfiguracoesChat implements Serializable {

    private String codigoAssociacao;
    private String linkChat;

    public String getCodigoAssociacao() {
        return codigoAssociacao;
    }

    public void setCodigoAssociacao(String codigoAssociacao) {
        this.codigoAssociacao = codigoAssociacao;
    }

    public String getLinkChat() {
        return linkChat;
    }

    public void setLinkChat(String linkChat) {
        this.linkChat = linkChat;
    }
}
