/*
 * Holds the data for a card payment tied to a boleto id: association code, member id, boleto id,
 * the card's name, number, security code and expiry, plus the app session. Each field has a plain
 * getter and setter that keep the value exactly as passed. Unlike the other card input classes
 * here, it does not implement Serializable, so it cannot be put into an Intent or Bundle as a
 * Serializable extra.
 */
package br.com.norvolin.modulofinanceiro.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseEntradaPagamentoAvulso {

    private String CodigoAssociacao;
    private String IdAssociado;
    private String IdBoleto;
    /**
     * The expiry is split into month and year strings. Nothing here pads, parses or range-checks
     * them, so a month of "3" stays "3" rather than becoming "03".
     */
    private String MesValidadeCartao;
    private String AnoValidadeCartao;
    private String NomeNoCartao;
    private String DigitosDoCartao;
    private String Cvv;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public String getCodigoAssociacao() {
        return CodigoAssociacao;
    }

    public void setCodigoAssociacao(String codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public String getIdAssociado() {
        return IdAssociado;
    }

    public void setIdAssociado(String idAssociado) {
        IdAssociado = idAssociado;
    }

    public String getIdBoleto() {
        return IdBoleto;
    }

    public void setIdBoleto(String idBoleto) {
        IdBoleto = idBoleto;
    }

    public String getMesValidadeCartao() {
        return MesValidadeCartao;
    }

    public void setMesValidadeCartao(String mesValidadeCartao) {
        MesValidadeCartao = mesValidadeCartao;
    }

    public String getAnoValidadeCartao() {
        return AnoValidadeCartao;
    }

    public void setAnoValidadeCartao(String anoValidadeCartao) {
        AnoValidadeCartao = anoValidadeCartao;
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
