/*
 * One branch, with its address parts, description, e-mail, three phone numbers and coordinates,
 * all as strings. AdapterFiliais builds its address line as "endereco, bairro - cidade/uf" from
 * these getters. It also serializes the whole object with Gson to hand it to the details screen.
 */
package br.com.norvolin.modulofaleconosco.objetodominio;

public class ClasseFilial {

    private String bairro;
    private String cidade;
    private String descricao;
    private String email;
    private String endereco;
    private String nome;
    /**
     * Three independent phone fields rather than a list; nothing in this class checks, formats or
     * orders them.
     */
    private String telefone1;
    private String telefone2;
    private String telefone3;
    private String uf;
    /**
     * Latitude and longitude are strings with getters only, so no code in this document sets them.
     * AdapterFiliais treats null or empty as "0" before parsing them as double.
     */
    private String latitude;
    private String longitude;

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

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getTelefone1() {
        return telefone1;
    }

    public void setTelefone1(String telefone1) {
        this.telefone1 = telefone1;
    }

    public String getTelefone2() {
        return telefone2;
    }

    public void setTelefone2(String telefone2) {
        this.telefone2 = telefone2;
    }

    public String getTelefone3() {
        return telefone3;
    }

    public void setTelefone3(String telefone3) {
        this.telefone3 = telefone3;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
