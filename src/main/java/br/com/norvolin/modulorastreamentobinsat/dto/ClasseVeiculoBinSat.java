package br.com.norvolin.modulorastreamentobinsat.dto;

import java.io.Serializable;

/**
 * A vehicle of the member at the BinSat tracker, with its last position.
 */
public class ClasseVeiculoBinSat implements Serializable {

    private String id;
    private String placa;
    private ClassePosicaoBinSat ultimaPosicao;

    public String getId() {
        return id;
    }

    public String getPlaca() {
        return placa;
    }

    public ClassePosicaoBinSat getUltimaPosicao() {
        return ultimaPosicao;
    }
}
