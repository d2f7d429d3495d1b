/*
 * Holds the data of a password change: association code, login, current and new password, CPF, the
 * fields emp, cod and tkn, two extra fields and the app session. Every value except the session is
 * a String stored as given, and unset fields stay null.
 */
package br.com.norvolin.moduloassociado.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseNovaSenhaDTO {
    /**
     * A String here, while the other DTOs hold CodigoAssociacao as an int, so callers must convert
     * the value between them.
     */
    private String CodigoAssociacao;
    private String Id_Extra;
    private String Dado_Extra;
    private String Login;
    private String Senha;
    private String NovaSenha;
    private String Cpf;
    private String emp;
    private String cod;
    private String tkn;

    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return SessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }

    public String getCodigoAssociacao() {
        return CodigoAssociacao;
    }

    public void setCodigoAssociacao(String codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public String getId_Extra() {
        return Id_Extra;
    }

    public void setId_Extra(String id_Extra) {
        Id_Extra = id_Extra;
    }

    public String getDado_Extra() {
        return Dado_Extra;
    }

    public void setDado_Extra(String dado_Extra) {
        Dado_Extra = dado_Extra;
    }

    public String getLogin() {
        return Login;
    }

    public void setLogin(String login) {
        Login = login;
    }

    public String getSenha() {
        return Senha;
    }

    public void setSenha(String senha) {
        Senha = senha;
    }

    public String getCod() {
        return cod;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public String getEmp() {
        return emp;
    }

    public void setEmp(String emp) {
        this.emp = emp;
    }

    public String getTkn() {
        return tkn;
    }

    public void setTkn(String tkn) {
        this.tkn = tkn;
    }

    public String getCpf() {
        return Cpf;
    }

    public void setCpf(String cpf) {
        Cpf = cpf;
    }

    public String getNovaSenha() {
        return NovaSenha;
    }

    public void setNovaSenha(String novaSenha) {
        NovaSenha = novaSenha;
    }

    /**
     * getExtraId and setExtraId read and write the same Id_Extra field as getId_Extra and
     * setId_Extra, so a value set through one pair is seen through the other.
     */
    public String getExtraId() {
        return Id_Extra;
    }

    public void setExtraId(String extraId) {
        Id_Extra = extraId;
    }

    /**
     * Same for Dado_Extra: both accessor pairs share one field.
     */
    public String getExtraDado() {
        return Dado_Extra;
    }

    public void setExtraDado(String extraDado) {
        Dado_Extra = extraDado;
    }
}
