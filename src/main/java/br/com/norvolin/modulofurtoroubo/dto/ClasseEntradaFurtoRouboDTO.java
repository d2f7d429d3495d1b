/*
 * Request body for a theft or robbery notice. It holds the ClasseFurtoRoubo itself, the sender,
 * the extra recipients in copias and the app session, with plain getters and setters and no
 * checks.
 */
package br.com.norvolin.modulofurtoroubo.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;
import br.com.norvolin.modulofurtoroubo.objetodominio.ClasseFurtoRoubo;

public class ClasseEntradaFurtoRouboDTO {

    /**
     * An array of recipients; null and empty are not told apart or checked here.
     */
    private String[] copias;
    private ClasseFurtoRoubo furtoRoubo;
    private String remetente;
    private ClasseEntradaSessaoAplicativo sessaoAplicativo;

    public String[] getCopias() {
        return copias;
    }

    public void setCopias(String[] copias) {
        this.copias = copias;
    }

    public ClasseFurtoRoubo getFurtoRoubo() {
        return furtoRoubo;
    }

    public void setFurtoRoubo(ClasseFurtoRoubo furtoRoubo) {
        this.furtoRoubo = furtoRoubo;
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
