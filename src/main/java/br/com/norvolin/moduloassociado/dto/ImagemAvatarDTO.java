/*
 * Carries an avatar image as a Base64 string together with the login, password, association code
 * and app session, in a Serializable class.
 */
package br.com.norvolin.moduloassociado.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

import java.io.Serializable;

/**
 * Java serialization fails unless the object in sessaoAplicativo is serializable too, when it is
 * not null; no serialVersionUID is declared, so one is computed from the class.
 */
public class ImagemAvatarDTO implements Serializable {
    private String Login;
    private String Senha;
    private String ImagemBase64;
    private int CodigoAssociacao;
    private ClasseEntradaSessaoAplicativo sessaoAplicativo;

    public String getLogin() {
        return Login;
    }

    public void setLogin(String login) {
        Login = login;
    }

    public String getSenha() {
        return Senha;
    }

    public void setSenha(String senha) {
        Senha = senha;
    }

    public String getImagemBase64() {
        return ImagemBase64;
    }

    public void setImagemBase64(String imagemBase64) {
        ImagemBase64 = imagemBase64;
    }

    public int getCodigoAssociacao() {
        return CodigoAssociacao;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return sessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        this.sessaoAplicativo = sessaoAplicativo;
    }
}
