/*
 * Holds one protocol String; AdapterProtocolos shows it and passes the item on tap.
 */
package com.example.modulosiga.objectodominio;

public class ClasseEventos {

    private String protocolo;

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }
}
