package br.com.norvolin.moduloassistenciamck.dto;

public class ClasseRetornoNovoAtendimentoMCKDTO {

    private String protocolo;

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }
}
