/*
 * Holds the input for a credit card request: login credentials, a mobile code and app session, the
 * member and vehicle ids, and the card's name, number, expiry and security code, plus sender, copy
 * addresses and audit data. Every member is a private field with a plain getter and setter that
 * store and return values as given, with no checks, copies or conversions. Because it implements
 * Serializable, an instance can go through Java serialization, but only if the ClasseAuditoria,
 * ClasseEntradaSessaoAplicativo and List objects it references are serializable too.
 */
package br.com.norvolin.modulofinanceiro.dto;

import br.com.norvolin.genericos.objetodominio.ClasseAuditoria;
import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

import java.io.Serializable;
import java.util.List;

public class ClasseEntradaCartaoCreditoDTO implements Serializable {
    private String Remetente;
    /**
     * The array is kept by reference, so changes the caller makes to it after setCopias show up
     * here as well. Null and empty arrays are both accepted.
     */
    private String[] Copias;
    private ClasseAuditoria DadosAuditoria;
    private String Login;
    private String Senha;
    private String CodigoMobile;
    private String IdAssociado;
    /**
     * Kept by reference like Copias; nothing checks for a null list, an empty list or repeated
     * ids.
     */
    private List<String> IdsVeiculos;
    /**
     * The expiry stays a single free-form string, unlike the separate month and year strings of
     * ClasseEntradaPagamentoAvulso, so its format is whatever the caller supplies.
     */
    private String DataExpiracao;
    private String NomeNoCartao;
    private String DigitosDoCartao;
    private String Cvv;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public String getRemetente() {
        return Remetente;
    }

    public void setRemetente(String remetente) {
        Remetente = remetente;
    }

    public String[] getCopias() {
        return Copias;
    }

    public void setCopias(String[] copias) {
        Copias = copias;
    }

    public ClasseAuditoria getDadosAuditoria() {
        return DadosAuditoria;
    }

    public void setDadosAuditoria(ClasseAuditoria dadosAuditoria) {
        DadosAuditoria = dadosAuditoria;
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

    public String getIdAssociado() {
        return IdAssociado;
    }

    public void setIdAssociado(String idAssociado) {
        IdAssociado = idAssociado;
    }

    public List<String> getIdsVeiculos() {
        return IdsVeiculos;
    }

    public void setIdsVeiculos(List<String> idsVeiculos) {
        IdsVeiculos = idsVeiculos;
    }

    public String getDataExpiracao() {
        return DataExpiracao;
    }

    public void setDataExpiracao(String dataExpiracao) {
        DataExpiracao = dataExpiracao;
    }

    public String getNomeNoCartao() {
        return NomeNoCartao;
    }

    public void setNomeNoCartao(String nomeNoCartao) {
        NomeNoCartao = nomeNoCartao;
    }

    public String getDigitosDoCartao() {
        return DigitosDoCartao;
    }

    public void setDigitosDoCartao(String digitosDoCartao) {
        DigitosDoCartao = digitosDoCartao;
    }

    public String getCvv() {
        return Cvv;
    }

    public void setCvv(String cvv) {
        Cvv = cvv;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return SessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }
}
