/*
 * Plain holder that pairs one audit term with a sender, copy recipients and the app session. It
 * has no logic of its own.
 */
package br.com.norvolin.genericos.dto;

import br.com.norvolin.genericos.objetodominio.ClasseAuditoria;
import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

/**
 * Request body of an audit acceptance.
 */
public class ClasseEntradaAuditoriaDTO {

    /**
     * Null until set. Nothing here checks it.
     */
    private ClasseAuditoria auditoria;
    private String remetente;
    /**
     * The array is stored and returned as given, so changes the caller makes to it show through
     * here.
     */
    private String[] copias;
    private ClasseEntradaSessaoAplicativo sessaoAplicativo;

    public ClasseAuditoria getAuditoria() {
        return auditoria;
    }

    public void setAuditoria(ClasseAuditoria auditoria) {
        this.auditoria = auditoria;
    }

    public String getRemetente() {
        return remetente;
    }

    public void setRemetente(String remetente) {
        this.remetente = remetente;
    }

    public String[] getCopias() {
        return copias;
    }

    public void setCopias(String[] copias) {
        this.copias = copias;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return sessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        this.sessaoAplicativo = sessaoAplicativo;
    }
}
