/*
 * Request body for the events sync. It holds an int code, which stays 0 until set, and the app
 * session entry, which stays null until set. Each has a plain getter and setter.
 */
package br.com.norvolin.moduloeventos.objetodominio;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class EstruturaDadosRequisicaoSincronismoEventos {

    private int codigo_Mobile;
    private ClasseEntradaSessaoAplicativo sessaoAplicativo;

    public int getCodigo_Mobile() {
        return codigo_Mobile;
    }

    public void setCodigo_Mobile(int codigo_Mobile) {
        this.codigo_Mobile = codigo_Mobile;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return sessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        this.sessaoAplicativo = sessaoAplicativo;
    }
}
