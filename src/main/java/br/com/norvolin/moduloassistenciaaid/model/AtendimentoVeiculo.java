/*
 * Plain holder for one AID call as listed: registration date, deadline, protocol and status.
 */
package br.com.norvolin.moduloassistenciaaid.model;

public class AtendimentoVeiculo {

    /**
     * All four values are kept as text; no date parsing or format check happens here.
     */
    private String data_cadastro;
    private String prazo;
    private String protocolo;
    private String situacao;

    public String getData_cadastro() {
        return data_cadastro;
    }

    public void setData_cadastro(String data_cadastro) {
        this.data_cadastro = data_cadastro;
    }

    public String getPrazo() {
        return prazo;
    }

    public void setPrazo(String prazo) {
        this.prazo = prazo;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }
}
