/*
 * Plain mutable holder for one Getrak vehicle, every value kept as a string with a getter and
 * setter. Unlike the serializable data classes here, it is not Serializable, so it cannot go into
 * an Intent as a Serializable extra.
 */
package br.com.norvolin.modulorastreamentogetrak.dto;

public class ClasseVeiculoGetrak {

    private String hodometro;
    private String id_veiculo;
    /**
     * Coordinates are text and need parsing, for example with Double.parseDouble, before numeric
     * use.
     */
    private String lat;
    private String lon;
    private String modelo;
    private String placa;
    private String velocidade;

    public String getHodometro() {
        return hodometro;
    }

    public void setHodometro(String hodometro) {
        this.hodometro = hodometro;
    }

    public String getId_veiculo() {
        return id_veiculo;
    }

    public void setId_veiculo(String id_veiculo) {
        this.id_veiculo = id_veiculo;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getVelocidade() {
        return velocidade;
    }

    public void setVelocidade(String velocidade) {
        this.velocidade = velocidade;
    }
}
