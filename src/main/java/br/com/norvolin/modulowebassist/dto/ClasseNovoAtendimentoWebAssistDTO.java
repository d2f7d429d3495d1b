/*
 * Fields returned when a new call is opened: the protocol, a message and the impedimentos list.
 */
package br.com.norvolin.modulowebassist.dto;

import java.io.Serializable;

import com.google.gson.JsonArray;

public class ClasseNovoAtendimentoWebAssistDTO implements Serializable {

    /**
     * Kept as raw Gson JSON, so readers walk its elements themselves.
     */
    private JsonArray impedimentos;
    private String mensagemAssistencia;
    /**
     * The text a user sees as the call's protocol, as AnexarImagemAtendimentoWebAssistActivity
     * shows for a selected call.
     */
    private String protocolo;

    public JsonArray getImpedimentos() {
        return impedimentos;
    }

    public void setImpedimentos(JsonArray impedimentos) {
        this.impedimentos = impedimentos;
    }

    public String getMensagemAssistencia() {
        return mensagemAssistencia;
    }

    public void setMensagemAssistencia(String mensagemAssistencia) {
        this.mensagemAssistencia = mensagemAssistencia;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }
}
