/*
 * Carries one history entry of a call as Strings: codAssistencia, dataHoraCadastro, motivo,
 * protocolo, servico and situacao. All fields but codAssistencia have a getter and a setter.
 */
package br.com.norvolin.modulowebassist.objetodominio;

import java.io.Serializable;

public class ClasseHistoricoWebAssist implements Serializable {

    private String codAssistencia;
    /**
     * Held as a String, so no date parsing or format check happens here, and any ordering by this
     * field would be textual.
     */
    private String dataHoraCadastro;
    private String motivo;
    private String protocolo;
    private String servico;
    private String situacao;

    public String getDataHoraCadastro() {
        return dataHoraCadastro;
    }

    public void setDataHoraCadastro(String dataHoraCadastro) {
        this.dataHoraCadastro = dataHoraCadastro;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }

    public String getServico() {
        return servico;
    }

    public void setServico(String servico) {
        this.servico = servico;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    /**
     * Nothing in this class assigns codAssistencia, so it is null unless filled from outside the
     * accessors.
     */
    public String getCodAssistencia() {
        return codAssistencia;
    }
}
