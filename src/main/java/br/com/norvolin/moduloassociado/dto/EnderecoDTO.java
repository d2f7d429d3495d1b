/*
 * Holds one address as three plain strings: neighbourhood, locality and street. Each is null until
 * set and none is ever checked. If Gson fills it, only JSON keys spelled bairro, localidade and
 * logradouro land here.
 */
package br.com.norvolin.moduloassociado.dto;

public class EnderecoDTO {

    private String bairro;
    private String localidade;
    private String logradouro;

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getLocalidade() {
        return localidade;
    }

    public void setLocalidade(String localidade) {
        this.localidade = localidade;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }
}
