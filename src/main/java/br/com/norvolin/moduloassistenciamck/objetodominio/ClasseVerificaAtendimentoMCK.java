/*
 * Plain Serializable record for checking an MCK call: the item, the place as a ClasseEnderecoMCK,
 * who is on site and their phone, who is responsible, the requester's phone, and the fields token
 * and telefoneToken. It only stores and returns values; nothing is validated and every setter
 * accepts null.
 */
package br.com.norvolin.moduloassistenciamck.objetodominio;

import java.io.Serializable;

public class ClasseVerificaAtendimentoMCK implements Serializable {

    private String item;
    /**
     * Same address type as the origin and destination in DadosAtendimentoMCK.
     */
    private ClasseEnderecoMCK local;
    /**
     * The person at the scene may differ from responsavel and from the requester, so each has its
     * own name or phone field.
     */
    private String pessoaNoLocalNome;
    private String pessoaNoLocalTelefone;
    private String responsavel;
    private String telefoneSolicitante;
    private String telefoneToken;
    private String token;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public ClasseEnderecoMCK getLocal() {
        return local;
    }

    public void setLocal(ClasseEnderecoMCK local) {
        this.local = local;
    }

    public String getPessoaNoLocalNome() {
        return pessoaNoLocalNome;
    }

    public void setPessoaNoLocalNome(String pessoaNoLocalNome) {
        this.pessoaNoLocalNome = pessoaNoLocalNome;
    }

    public String getPessoaNoLocalTelefone() {
        return pessoaNoLocalTelefone;
    }

    public void setPessoaNoLocalTelefone(String pessoaNoLocalTelefone) {
        this.pessoaNoLocalTelefone = pessoaNoLocalTelefone;
    }

    public String getResponsavel() {
        return responsavel;
    }

    public void setResponsavel(String responsavel) {
        this.responsavel = responsavel;
    }

    public String getTelefoneSolicitante() {
        return telefoneSolicitante;
    }

    public void setTelefoneSolicitante(String telefoneSolicitante) {
        this.telefoneSolicitante = telefoneSolicitante;
    }

    public String getTelefoneToken() {
        return telefoneToken;
    }

    public void setTelefoneToken(String telefoneToken) {
        this.telefoneToken = telefoneToken;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
