/*
 * One address with every part kept as a String, including the coordinates lat and lng. It is used
 * for origin and destination in both call DTOs.
 */
package br.com.norvolin.modulowebassist.dto;

import java.io.Serializable;

public class ClasseEnderecoWebAssistDTO implements Serializable {

    private String bairro;
    private String cidade;
    /**
     * Text, not a number. A caller needing a LatLng must parse lat and lng itself and handle a
     * null or non-numeric value.
     */
    private String lat;
    private String lng;
    private String logradouro;
    /**
     * A String, so it also holds values that are not plain digits.
     */
    private String numero;
    private String referencia;
    private String uf;

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getReferencia() {
        return referencia;
    }

    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }
}
