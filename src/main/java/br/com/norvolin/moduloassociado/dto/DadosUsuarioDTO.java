/*
 * Holds a member's registration data: CPF, phones, address, e-mail, login and password, an update
 * flag kept as text, a document image, the association code and the app session. Accessors only
 * store and return values, with no checks, formatting or conversion.
 */
package br.com.norvolin.moduloassociado.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class DadosUsuarioDTO {
    private String Cpf;
    private String Telefone;
    private String Celular;
    private String Logradouro;
    private String Numero;
    private String Complemento;
    private String Bairro;
    private String Cidade;
    private String Cep;
    private String Email;
    private String Login;
    private String Senha;
    /**
     * A String, so whatever text the caller sets is passed on unchanged; no set of allowed values
     * is enforced here.
     */
    private String atualizar_cadastro;
    /**
     * Typed as Object, so any value can be stored and comes back as the same object; callers must
     * cast what getImagemDocumento returns.
     */
    private Object ImagemDocumento;
    /**
     * An int, so it reads 0 until setCodigoAssociacao is called.
     */
    private int CodigoAssociacao;
    /**
     * Public, unlike the other fields, so it can be set directly as well as through
     * setSessaoAplicativo; both touch the same field.
     */
    public ClasseEntradaSessaoAplicativo SessaoAplicativo;

    //region GETERES

    public String getCpf() {
        return Cpf;
    }

    /**
     * Stores the argument as Cpf exactly as passed, with no formatting or check.
     */
    public void setCpf(String cpfConvertido) {
        this.Cpf = cpfConvertido;
    }

    public String getTelefone() {
        return Telefone;
    }

    public void setTelefone(String telefone) {
        this.Telefone = telefone;
    }

    public String getCelular() {
        return Celular;
    }

    public void setCelular(String celular) {
        this.Celular = celular;
    }

    public String getLogradouro() {
        return Logradouro;
    }

    public void setLogradouro(String logradouro) {
        this.Logradouro = logradouro;
    }

    public String getNumero() {
        return Numero;
    }

    public void setNumero(String numero) {
        this.Numero = numero;
    }

    public String getComplemento() {
        return Complemento;
    }

    public void setComplemento(String complemento) {
        this.Complemento = complemento;
    }

    public String getBairro() {
        return Bairro;
    }

    public void setBairro(String bairro) {
        this.Bairro = bairro;
    }

    public String getCidade() {
        return Cidade;
    }

    public void setCidade(String cidade) {
        this.Cidade = cidade;
    }

    public String getCep() {
        return Cep;
    }

    public void setCep(String cep) {
        this.Cep = cep;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        this.Email = email;
    }

    public Object getImagemDocumento() {
        return ImagemDocumento;
    }

    public void setImagemDocumento(Object imagemDocumento) {
        this.ImagemDocumento = imagemDocumento;
    }

    public String getSenha() {
        return Senha;
    }

    public void setSenha(String senha) {
        this.Senha = senha;
    }

    public String getLogin() {
        return Login;
    }

    public void setLogin(String login) {
        this.Login = login;
    }

    public int getCodigoAssociacao() {
        return CodigoAssociacao;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        this.CodigoAssociacao = codigoAssociacao;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return SessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        this.SessaoAplicativo = sessaoAplicativo;
    }

    public String getAtualizar_cadastro() {
        return atualizar_cadastro;
    }

    public void setAtualizar_cadastro(String atualizar_cadastro) {
        this.atualizar_cadastro = atualizar_cadastro;
    }
    //endregion
}
