/*
 * Request body for RepositorioSIGA.listarDetalhesEvento: Gson names the JSON keys after placa,
 * protocolo and token, so renaming a field changes the request.
 */
package com.example.modulosiga.dto;

public class DetalhesEventosDTO {

    private String placa;
    private String protocolo;
    private String token;

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
