/*
 * Request body for the branch query: an int association code, 0 until set, and the app session
 * entry, null until set, each with a plain getter and setter and no checks.
 */
package br.com.norvolin.modulofaleconosco.objetodominio;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseEntradaFiliais {

    private int codigoAssociacao;
    private ClasseEntradaSessaoAplicativo entradaSessaoAplicativo;

    public int getCodigoAssociacao() {
        return codigoAssociacao;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        this.codigoAssociacao = codigoAssociacao;
    }

    public ClasseEntradaSessaoAplicativo getEntradaSessaoAplicativo() {
        return entradaSessaoAplicativo;
    }

    public void setEntradaSessaoAplicativo(ClasseEntradaSessaoAplicativo entradaSessaoAplicativo) {
        this.entradaSessaoAplicativo = entradaSessaoAplicativo;
    }
}
