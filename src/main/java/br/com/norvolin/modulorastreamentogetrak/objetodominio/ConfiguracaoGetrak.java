/*
 * Serializable holder for three Getrak setting strings with getters and setters, so it can travel
 * between screens as an Intent extra.
 */
package br.com.norvolin.modulorastreamentogetrak.objetodominio;

import java.io.Serializable;
public class ConfiguracaoGetrak implements Serializable {

    private String chave;
    private String sistema;
    private String url;

    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

    public String getSistema() {
        return sistema;
    }

    public void setSistema(String sistema) {
        this.sistema = sistema;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
