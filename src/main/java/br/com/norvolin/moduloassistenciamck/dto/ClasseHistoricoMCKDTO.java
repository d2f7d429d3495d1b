/*
 * One past MCK call as a history row: cause, expected time, protocol and status, all as text. It
 * is Serializable so a list of them can travel inside DadosAtendimentoMCK through an Intent.
 */
package br.com.norvolin.moduloassistenciamck.dto;

import java.io.Serializable;

public class ClasseHistoricoMCKDTO implements Serializable {

    private String causa;
    private String previsao;
    private String protocolo;
    private String status;

    public String getCausa() {
        return causa;
    }

    public void setCausa(String causa) {
        this.causa = causa;
    }

    public String getPrevisao() {
        return previsao;
    }

    public void setPrevisao(String previsao) {
        this.previsao = previsao;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
