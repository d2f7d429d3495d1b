/*
 * Holds the app session's identity for the server: the association code, the platform, its
 * version, the device, the login and the app version. It is a plain holder with one getter and
 * setter per field and no checks.
 */
package br.com.norvolin.genericos.objetodominio;

/**
 * The app session sent with every request: association, device and app version.
 */
public class ClasseEntradaSessaoAplicativo {

    /**
     * An int, so it reads 0 until setCodigoAssociacao is called. The String fields below read null
     * until they are set.
     */
    private int codigoAssociacao;
    private String versaoSistemaOperacional;
    private String sistemaOperacional;
    private String dispositivo;
    private String login;
    private String versaoApp;

    /**
     * Returns the stored value as it is, with no default.
     */
    public int getCodigoAssociacao() {
        return codigoAssociacao;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        this.codigoAssociacao = codigoAssociacao;
    }

    public String getVersaoSistemaOperacional() {
        return versaoSistemaOperacional;
    }

    public void setVersaoSistemaOperacional(String versaoSistemaOperacional) {
        this.versaoSistemaOperacional = versaoSistemaOperacional;
    }

    public String getSistemaOperacional() {
        return sistemaOperacional;
    }

    public void setSistemaOperacional(String sistemaOperacional) {
        this.sistemaOperacional = sistemaOperacional;
    }

    public String getDispositivo() {
        return dispositivo;
    }

    public void setDispositivo(String dispositivo) {
        this.dispositivo = dispositivo;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getVersaoApp() {
        return versaoApp;
    }

    public void setVersaoApp(String versaoApp) {
        this.versaoApp = versaoApp;
    }
}
