/*
 * Request body for an ombudsman message: the ClasseOuvidoria itself, a sender string, copies as a
 * string array and the app session entry. All four are plain fields with unchecked accessors.
 */
package br.com.norvolin.modulofaleconosco.objetodominio;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseEntradaOuvidoria {

    /**
     * The array is stored and returned as the same reference, so any change the caller makes after
     * set shows through the getter.
     */
    private String[] copias;
    private ClasseOuvidoria ouvidoria;
    private String remetente;
    private ClasseEntradaSessaoAplicativo sessaoAplicativo;

    public String[] getCopias() {
        return copias;
    }

    public void setCopias(String[] copias) {
        this.copias = copias;
    }

    public ClasseOuvidoria getOuvidoria() {
        return ouvidoria;
    }

    public void setOuvidoria(ClasseOuvidoria ouvidoria) {
        this.ouvidoria = ouvidoria;
    }

    public String getRemetente() {
        return remetente;
    }

    public void setRemetente(String remetente) {
        this.remetente = remetente;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return sessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        this.sessaoAplicativo = sessaoAplicativo;
    }
}
