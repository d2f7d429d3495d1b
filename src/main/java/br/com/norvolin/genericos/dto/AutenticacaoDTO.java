/*
 * Plain holder of the association code, login, password, a completeness flag and the app session,
 * with no logic of its own. The login request body extends it to add the app version.
 */
package br.com.norvolin.genericos.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

/**
 * Request body that signs the member in again with the stored login.
 */
public class AutenticacaoDTO {

    /**
     * Primitive int, so an unset code reads as 0, never null.
     */
    private int codigoAssociacao;
    private String login;
    private String senha;
    /**
     * Primitive, so it reads false unless set.
     */
    private boolean dadosCompletos;
    /**
     * Null until set. Nothing here fills it in.
     */
    private ClasseEntradaSessaoAplicativo sessaoAplicativo;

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

    public boolean isDadosCompletos() {
        return dadosCompletos;
    }

    public void setDadosCompletos(boolean dadosCompletos) {
        this.dadosCompletos = dadosCompletos;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return sessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        this.sessaoAplicativo = sessaoAplicativo;
    }
}
