/*
 * Holds the settings ControleLoginLeCupon reads: the association's API key and secret, the
 * member's CPF and the club's base URL.
 */
package br.com.norvolin.modulolecuponbeneficios.dto;

public class ConfiguracaoLeCuponDTO {

    private String api_key;
    private String api_secret;
    private String cpf;
    /**
     * Method names are appended to it with no separator, so it must end where "autenticar" can
     * follow.
     */
    private String urlConnection;

    public String getApi_key() {
        return api_key;
    }

    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }

    public String getApi_secret() {
        return api_secret;
    }

    public void setApi_secret(String api_secret) {
        this.api_secret = api_secret;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getUrlConnection() {
        return urlConnection;
    }

    public void setUrlConnection(String urlConnection) {
        this.urlConnection = urlConnection;
    }
}
