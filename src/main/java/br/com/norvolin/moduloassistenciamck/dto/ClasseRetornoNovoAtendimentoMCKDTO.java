/*
 * Holds only the protocol the service returns for a newly opened MCK call.
 */
package br.com.norvolin.moduloassistenciamck.dto;

import java.io.Serializable;

public class ClasseRetornoNovoAtendimentoMCKDTO implements Serializable {

    private String protocolo;

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }
}
