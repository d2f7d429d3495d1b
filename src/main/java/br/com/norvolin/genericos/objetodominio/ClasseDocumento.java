/*
 * Serializable holder of a document's description and link. The terms screen matches on the
 * description and opens the link.
 */
package br.com.norvolin.genericos.objetodominio;

import java.io.Serializable;

/**
 * A document of the association, opened by its link.
 */
public class ClasseDocumento implements java.io.Serializable {

    /**
     * May be null. The terms screen skips a document whose description is null.
     */
    private String descricao;
    private String link;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
