/*
 * Serializable Iter settings: the API base link, plus the user and password that RepositorioIter
 * puts in every request body. Being Serializable lets screens pass it as an Intent extra.
 */
package br.com.norvolin.modulorastreamentoiter.dto;

import java.io.Serializable;
public class ConfiguracaoIter implements Serializable {

    private String senha;
    private String url_Api_Iter;
    private String usuario;

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public String getUrl_Api_Iter() {
        return url_Api_Iter;
    }

    public void setUrl_Api_Iter(String url_Api_Iter) {
        this.url_Api_Iter = url_Api_Iter;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }
}
