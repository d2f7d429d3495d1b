package br.com.norvolin.genericos.objetodominio;

import java.util.List;

/**
 * The photo guide of the re-inspection: the picture of each vehicle type of the SGA base.
 */
public class ClasseFotoGuiaRevistoria {

    private List<ClasseTipoVeiculoBaseSGA> tipoVeiculoBaseSga;

    public List<ClasseTipoVeiculoBaseSGA> getTipoVeiculoBaseSga() {
        return tipoVeiculoBaseSga;
    }

    public void setTipoVeiculoBaseSga(List<ClasseTipoVeiculoBaseSGA> tipoVeiculoBaseSga) {
        this.tipoVeiculoBaseSga = tipoVeiculoBaseSga;
    }
}
