/*
 * Holds what the AID module needs to reach its service: the base link that RepositorioAid prefixes
 * to each method name, and the id and password it puts in every request body.
 */
package br.com.norvolin.moduloassistenciaaid.dto;

import java.io.Serializable;
public class ClasseConfiguracaoAid implements Serializable {

    private String idInterveniente;
    /**
     * Joined to method names with no separator added.
     */
    private String linkAssistencia24Horas;
    private String senhaAssociacao;

    public String getIdInterveniente() {
        return idInterveniente;
    }

    public void setIdInterveniente(String idInterveniente) {
        this.idInterveniente = idInterveniente;
    }

    public String getLinkAssistencia24Horas() {
        return linkAssistencia24Horas;
    }

    public void setLinkAssistencia24Horas(String linkAssistencia24Horas) {
        this.linkAssistencia24Horas = linkAssistencia24Horas;
    }

    public String getSenhaAssociacao() {
        return senhaAssociacao;
    }

    public void setSenhaAssociacao(String senhaAssociacao) {
        this.senhaAssociacao = senhaAssociacao;
    }
}
