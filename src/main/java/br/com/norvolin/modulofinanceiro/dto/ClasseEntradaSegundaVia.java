/*
 * Request body for the invoice query, holding the association code, login, password, app session
 * and a total of invoices; consultarSegundaBoletos receives it as JSON. Each field is plain state
 * with a getter and setter, and nothing here checks the values, so an empty login or password
 * reaches the request as given.
 */
package br.com.norvolin.modulofinanceiro.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseEntradaSegundaVia {

    private int codigoAssociacao;
    private String login;
    private String senha;
    private ClasseEntradaSessaoAplicativo sessaoAplicativo;
    /**
     * Kept as a String, not a number, so a JSON serializer writes it as quoted text.
     */
    private String totalBoletos;

    public int getCodigoAssociacao() {
        return codigoAssociacao;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        this.codigoAssociacao = codigoAssociacao;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return sessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        this.sessaoAplicativo = sessaoAplicativo;
    }

    public String getTotalBoletos() {
        return totalBoletos;
    }

    public void setTotalBoletos(String totalBoletos) {
        this.totalBoletos = totalBoletos;
    }
}
