/*
 * Request for a password reminder: RecuperarSenhaActivity.recuperarSenha sets all four fields,
 * with the validated CPF/CNPJ as Login and the e-mail as EmailCelular, and hands the object to
 * RepositorioAssociado.lembrarSenha. Accessors only store and return values.
 */
package br.com.norvolin.moduloassociado.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseLembrarSenhaDTO {
    private int CodigoAssociacao;
    private String Login;
    private String EmailCelular;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public int getCodigoAssociacao() {
        return CodigoAssociacao;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public String getLogin() {
        return Login;
    }

    public void setLogin(String login) {
        Login = login;
    }

    public String getEmailCelular() {
        return EmailCelular;
    }

    public void setEmailCelular(String emailCelular) {
        EmailCelular = emailCelular;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return SessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }
}
