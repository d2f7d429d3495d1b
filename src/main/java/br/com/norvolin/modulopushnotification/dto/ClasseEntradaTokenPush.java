/*
 * Describes one device's push token for the server: association code, device name, system, token,
 * user and app version. It is a plain holder with getters and setters and no checks. It is not
 * Serializable, unlike the DTOs meant for Intents.
 */
package br.com.norvolin.modulopushnotification.dto;

public class ClasseEntradaTokenPush {

    /**
     * An int, so it reads 0 until setCodigoAssociacao is called; it can't tell "unset" from a real
     * code 0.
     */
    private int codigoAssociacao;
    private String nomeDispositivo;
    private String sistemaOperacional;
    private String token;
    private String usuario;
    private String versaoApp;

    public int getCodigoAssociacao() {
        return codigoAssociacao;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        this.codigoAssociacao = codigoAssociacao;
    }

    public String getNomeDispositivo() {
        return nomeDispositivo;
    }

    public void setNomeDispositivo(String nomeDispositivo) {
        this.nomeDispositivo = nomeDispositivo;
    }

    public String getSistemaOperacional() {
        return sistemaOperacional;
    }

    public void setSistemaOperacional(String sistemaOperacional) {
        this.sistemaOperacional = sistemaOperacional;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getVersaoApp() {
        return versaoApp;
    }

    public void setVersaoApp(String versaoApp) {
        this.versaoApp = versaoApp;
    }
}
