package br.com.norvolin.modulobeneficios.repositorio.eventos;

public class BeneficioAvaliacaoEvento {

    public String mensagemErro;
}
