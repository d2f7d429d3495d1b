package br.com.norvolin.modulorastreamentobinsat.dto;

public class ClasseVeiculoBinSat {

    private String placa;

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }
}
