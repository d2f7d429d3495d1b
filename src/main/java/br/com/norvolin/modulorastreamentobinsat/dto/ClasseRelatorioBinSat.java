package br.com.norvolin.modulorastreamentobinsat.dto;

import java.io.Serializable;
import java.util.List;

/**
 * A vehicle's route report: the positions recorded on its way.
 */
public class ClasseRelatorioBinSat implements Serializable {

    private List<ClassePosicaoBinSat> posicoes;

    public List<ClassePosicaoBinSat> getPosicoes() {
        return posicoes;
    }
}
