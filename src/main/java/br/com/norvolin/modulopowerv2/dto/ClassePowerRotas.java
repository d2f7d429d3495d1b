/*
 * Holds one trip from the Power tracker: its start and end times, its start and end addresses, a
 * coordinate pair, distance, duration and speeds. All ten values are kept as text with plain
 * getters and setters, and nothing is checked or converted. Serializable lets a trip be put in an
 * Intent or a Bundle.
 */
package br.com.norvolin.modulopowerv2.dto;

public class ClassePowerRotas implements java.io.Serializable {

    private String data_inicio;
    private String data_termino;
    /**
     * Text like the other measures. A caller doing arithmetic must parse it, and a null or
     * non-numeric value fails there, not here.
     */
    private String distancia;
    private String endereco_final;
    private String endereco_inicio;
    /**
     * The coordinates are strings too, so they must be parsed before they can build a map point.
     */
    private String latitude;
    private String longitude;
    private String tempo_segundos;
    private String velocidade_maxima;
    private String velocidade_media;

    public String getData_inicio() {
        return data_inicio;
    }

    public void setData_inicio(String data_inicio) {
        this.data_inicio = data_inicio;
    }

    public String getData_termino() {
        return data_termino;
    }

    public void setData_termino(String data_termino) {
        this.data_termino = data_termino;
    }

    public String getDistancia() {
        return distancia;
    }

    public void setDistancia(String distancia) {
        this.distancia = distancia;
    }

    public String getEndereco_final() {
        return endereco_final;
    }

    public void setEndereco_final(String endereco_final) {
        this.endereco_final = endereco_final;
    }

    public String getEndereco_inicio() {
        return endereco_inicio;
    }

    public void setEndereco_inicio(String endereco_inicio) {
        this.endereco_inicio = endereco_inicio;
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

    public String getTempo_segundos() {
        return tempo_segundos;
    }

    public void setTempo_segundos(String tempo_segundos) {
        this.tempo_segundos = tempo_segundos;
    }

    public String getVelocidade_maxima() {
        return velocidade_maxima;
    }

    public void setVelocidade_maxima(String velocidade_maxima) {
        this.velocidade_maxima = velocidade_maxima;
    }

    public String getVelocidade_media() {
        return velocidade_media;
    }

    public void setVelocidade_media(String velocidade_media) {
        this.velocidade_media = velocidade_media;
    }
}
