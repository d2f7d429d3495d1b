/*
 * One address of an MCK call, used for both where the vehicle is and where it goes: enderecoLocal
 * and enderecoDestino in DadosAtendimentoMCK, and local in ClasseVerificaAtendimentoMCK. Every
 * part is text, so nothing here checks a number format or range.
 */
package br.com.norvolin.moduloassistenciamck.objetodominio;

import java.io.Serializable;

public class ClasseEnderecoMCK implements Serializable {

    private String bairro;
    private String cidade;
    private String complemento;
    private String endereco;
    private String estado;
    /**
     * Latitude and longitude stay strings; a reader must parse them, and an empty or null value
     * passes through unchanged.
     */
    private String latitude;
    private String longitude;
    private String numero;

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

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }
}
