/*
 * Holds the member id, login credentials, mobile code and app session for a request about the
 * member's saved cards, each behind a plain getter and setter with no validation. Java
 * serialization of an instance works only if the referenced ClasseEntradaSessaoAplicativo is
 * serializable as well.
 */
package br.com.norvolin.modulofinanceiro.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

import java.io.Serializable;

public class ClasseEntradaMeusCartoes implements Serializable {
    private String IdAssociado;
    private String Login;
    private String Senha;
    private String CodigoMobile;
    /**
     * The nested session object is held by reference, and a null session is stored without
     * complaint.
     */
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public String getIdAssociado() {
        return IdAssociado;
    }

    public void setIdAssociado(String idAssociado) {
        IdAssociado = idAssociado;
    }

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

    public String getCodigoMobile() {
        return CodigoMobile;
    }

    public void setCodigoMobile(String codigoMobile) {
        CodigoMobile = codigoMobile;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return SessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }
}
