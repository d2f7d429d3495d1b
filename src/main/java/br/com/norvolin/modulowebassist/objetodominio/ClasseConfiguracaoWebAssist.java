/*
 * Keeps the link, login and password values as plain Strings behind getters and setters, with no
 * checks or defaults.
 */
package br.com.norvolin.modulowebassist.objetodominio;

import java.io.Serializable;
public class ClasseConfiguracaoWebAssist implements Serializable {

    private String linkAssistencia24Horas;
    private String loginWebAssist;
    /**
     * Stored as plain text, and because the class is Serializable and the field is not transient,
     * it is written out with the object when serialized.
     */
    private String senhaWebAssit;

    public String getLinkAssistencia24Horas() {
        return linkAssistencia24Horas;
    }

    public void setLinkAssistencia24Horas(String linkAssistencia24Horas) {
        this.linkAssistencia24Horas = linkAssistencia24Horas;
    }

    public String getLoginWebAssist() {
        return loginWebAssist;
    }

    public void setLoginWebAssist(String loginWebAssist) {
        this.loginWebAssist = loginWebAssist;
    }

    public String getSenhaWebAssit() {
        return senhaWebAssit;
    }

    public void setSenhaWebAssit(String senhaWebAssit) {
        this.senhaWebAssit = senhaWebAssit;
    }
}
