/*
 * One description string, used by EstruturaNovoEvento both for the causing event and for the
 * reason.
 */
package br.com.norvolin.moduloeventos.objetodominio;

public class EstruturaMotivosEvento {

    private String descricao;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
