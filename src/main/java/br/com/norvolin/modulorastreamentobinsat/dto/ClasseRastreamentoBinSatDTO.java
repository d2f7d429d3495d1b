/*
 * Carries the BinSat tracking screens' state in one serializable object: the session token, the
 * member's vehicles, the chosen plate and vehicle, and the route reports fetched. Every field
 * starts null and changes only through its setter, so readers must handle null until each step has
 * run.
 */
package br.com.norvolin.modulorastreamentobinsat.dto;

import java.io.Serializable;
import java.util.List;

public class ClasseRastreamentoBinSatDTO implements Serializable {

    /**
     * Null until setListaRelatorios is called; each report holds its own position list.
     */
    private List<ClasseRelatorioBinSat> listaRelatorios;
    private List<ClasseVeiculoBinSat> listaVeiculosBinSat;
    /**
     * The plate and the selected vehicle are set separately, and nothing here keeps them matching.
     */
    private String placaSelecionada;
    private String token;
    private ClasseVeiculoBinSat veiculoBinSatSelecionado;

    public List<ClasseRelatorioBinSat> getListaRelatorios() {
        return listaRelatorios;
    }

    public void setListaRelatorios(List<ClasseRelatorioBinSat> listaRelatorios) {
        this.listaRelatorios = listaRelatorios;
    }

    public List<ClasseVeiculoBinSat> getListaVeiculosBinSat() {
        return listaVeiculosBinSat;
    }

    public void setListaVeiculosBinSat(List<ClasseVeiculoBinSat> listaVeiculosBinSat) {
        this.listaVeiculosBinSat = listaVeiculosBinSat;
    }

    public String getPlacaSelecionada() {
        return placaSelecionada;
    }

    public void setPlacaSelecionada(String placaSelecionada) {
        this.placaSelecionada = placaSelecionada;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public ClasseVeiculoBinSat getVeiculoBinSatSelecionado() {
        return veiculoBinSatSelecionado;
    }

    public void setVeiculoBinSatSelecionado(ClasseVeiculoBinSat veiculoBinSatSelecionado) {
        this.veiculoBinSatSelecionado = veiculoBinSatSelecionado;
    }
}
