/*
 * Plain holder of one address: street, number, district, city, state, postal code, country and a
 * latitude and longitude pair.
 */
package br.com.norvolin.genericos.objetodominio;

/**
 * An address with its coordinates.
 */
public class ClasseEndereco {

    private String logradouro;
    /**
     * Stored as a String, not a number.
     */
    private String numero;
    private String bairro;
    private String cidade;
    private String estado;
    /**
     * A String, so any leading zeros are kept as given.
     */
    private String cep;
    private String pais;
    /**
     * Primitive doubles, so an unset pair reads as 0.0, 0.0, the same as a point that was set to
     * those values.
     */
    private double latitude;
    private double longitude;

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

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getPais() {
        return pais;
    }

    public void setPais(String pais) {
        this.pais = pais;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * No range check is done. Any double is stored, including NaN.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
