/*
 * Plain holder of one member's identity, login details, contact numbers, address and avatar,
 * together with the member's vehicles as a list. It has no behaviour: each field has a get/set
 * pair that stores and returns the value as given. Dates and numbers are kept as Strings, so no
 * parsing or format check happens here.
 */
package br.com.norvolin.genericos.objetodominio;

import java.util.List;

/**
 * The logged-in member, as the login returns it.
 */
public class ClasseAssociado {

    /**
     * The id is a String, unlike the int association code in the other classes.
     */
    private String id_associado;
    private String nome;
    /**
     * Kept as given, with or without punctuation. This class does no validation.
     */
    private String cpf;
    private String login;
    private String senha;
    private String email;
    /**
     * Both dates are Strings in whatever format they were set in, so sorting or comparing them
     * compares text.
     */
    private String data_nascimento;
    private String data_cadastro;
    /**
     * A String like the other identifiers, and may be null or empty.
     */
    private String inscricao_estadual;
    /**
     * Area code and number are separate fields, for the landline here and again for the mobile
     * below. Joining them is left to callers.
     */
    private String ddd;
    private String telefone;
    private String ddd_celular;
    private String telefone_celular;
    /**
     * The postal code and the address parts that follow are separate Strings. Nothing here checks
     * that they agree.
     */
    private String cep;
    private String logradouro;
    private String numero;
    private String complemento;
    private String bairro;
    private String cidade;
    private String estado;
    /**
     * Avatar address as text. Nothing here loads it.
     */
    private String urlAvatar;
    /**
     * May be null. The list is stored and returned as given, not copied.
     */
    private List<ClasseVeiculo> listaVeiculos;

    public String getId_associado() {
        return id_associado;
    }

    public void setId_associado(String id_associado) {
        this.id_associado = id_associado;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getData_nascimento() {
        return data_nascimento;
    }

    public void setData_nascimento(String data_nascimento) {
        this.data_nascimento = data_nascimento;
    }

    public String getData_cadastro() {
        return data_cadastro;
    }

    public void setData_cadastro(String data_cadastro) {
        this.data_cadastro = data_cadastro;
    }

    public String getInscricao_estadual() {
        return inscricao_estadual;
    }

    public void setInscricao_estadual(String inscricao_estadual) {
        this.inscricao_estadual = inscricao_estadual;
    }

    public String getDdd() {
        return ddd;
    }

    public void setDdd(String ddd) {
        this.ddd = ddd;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getDdd_celular() {
        return ddd_celular;
    }

    public void setDdd_celular(String ddd_celular) {
        this.ddd_celular = ddd_celular;
    }

    public String getTelefone_celular() {
        return telefone_celular;
    }

    public void setTelefone_celular(String telefone_celular) {
        this.telefone_celular = telefone_celular;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getUrlAvatar() {
        return urlAvatar;
    }

    public void setUrlAvatar(String urlAvatar) {
        this.urlAvatar = urlAvatar;
    }

    /**
     * Returns the held list itself, so a change a caller makes shows in this member object.
     */
    public List<ClasseVeiculo> getListaVeiculos() {
        return listaVeiculos;
    }

    /**
     * Replaces the list reference and accepts null.
     */
    public void setListaVeiculos(List<ClasseVeiculo> listaVeiculos) {
        this.listaVeiculos = listaVeiculos;
    }
}
