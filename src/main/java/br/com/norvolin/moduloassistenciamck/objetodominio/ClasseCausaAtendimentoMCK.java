package br.com.norvolin.moduloassistenciamck.objetodominio;

public class ClasseCausaAtendimentoMCK {

}
