package br.com.norvolin.modulorastreamentobinsat.dto;

public class ClasseRelatorioBinSat {

}
