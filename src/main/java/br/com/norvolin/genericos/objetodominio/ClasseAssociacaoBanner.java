/*
 * Plain holder of one banner: its image link, an outside link and a destination screen name, with
 * no logic.
 */
package br.com.norvolin.genericos.objetodominio;

/**
 * A story/banner of the association: an image link and where a tap leads.
 */
public class ClasseAssociacaoBanner {

    private String link;
    private String linkExterno;
    /**
     * Held as a String. This class does not check that the named screen exists.
     */
    private String telaDestino;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkExterno() {
        return linkExterno;
    }

    public void setLinkExterno(String linkExterno) {
        this.linkExterno = linkExterno;
    }

    public String getTelaDestino() {
        return telaDestino;
    }

    public void setTelaDestino(String telaDestino) {
        this.telaDestino = telaDestino;
    }
}
