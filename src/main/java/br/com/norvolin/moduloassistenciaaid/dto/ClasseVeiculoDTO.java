/*
 * Plate and model of one member vehicle, built by PrincipalAidActivity and read back when a row is
 * chosen.
 */
package br.com.norvolin.moduloassistenciaaid.dto;

public class ClasseVeiculoDTO implements java.io.Serializable {

    private String modelo;
    private String placa;

    /**
     * Plate comes first, the reverse of the field order.
     */
    public ClasseVeiculoDTO(String placa, String modelo) {
        this.placa = placa;
        this.modelo = modelo;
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
}
