/*
 * Carries the data for sending a message by e-mail: the association code, recipient address and
 * name, message text and app session. Each setter stores its value as given, with no checks, so
 * strings and the session stay null and CodigoAssociacao reads 0 until set. Callers must fill
 * every field they need themselves.
 */
package br.com.norvolin.moduloassociado.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseEnviarSenhaEmailDTO {
    private int CodigoAssociacao;
    private String Destinatario;
    private String Mensagem;
    private String NomeDestinatario;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public int getCodigoAssociacao() {
        return CodigoAssociacao;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public String getDestinatario() {
        return Destinatario;
    }

    public void setDestinatario(String destinatario) {
        Destinatario = destinatario;
    }

    public String getMensagem() {
        return Mensagem;
    }

    public void setMensagem(String mensagem) {
        Mensagem = mensagem;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return SessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }

    public String getNomeDestinatario() {
        return NomeDestinatario;
    }

    public void setNomeDestinatario(String nomeDestinatario) {
        NomeDestinatario = nomeDestinatario;
    }
}
