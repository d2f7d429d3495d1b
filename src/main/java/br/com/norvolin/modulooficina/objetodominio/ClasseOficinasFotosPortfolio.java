package br.com.norvolin.modulooficina.objetodominio;

public class ClasseOficinasFotosPortfolio {

}
