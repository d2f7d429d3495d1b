package br.com.norvolin.genericos.dto;

/**
 * Request body of the login: the sign-in fields of AutenticacaoDTO and the app's version.
 */
public class ClasseLoginDTO extends AutenticacaoDTO {

    private String versaoApp;

    public String getVersaoApp() {
        return versaoApp;
    }

    public void setVersaoApp(String versaoApp) {
        this.versaoApp = versaoApp;
    }
}
