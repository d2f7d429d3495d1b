/*
 * The ombudsman message itself: the member's identity and contacts, the message text, its type, a
 * token and an int association code. All are plain accessors with no checks.
 */
package br.com.norvolin.modulofaleconosco.objetodominio;

public class ClasseOuvidoria {

    /**
     * An int, so it is 0 until set, unlike the string fields, which start null.
     */
    private int codigoAssociacao;
    private String cpfAssociado;
    private String emailAssociado;
    private String mensagem;
    private String nomeAssociado;
    private String telefoneAssociado;
    /**
     * Free text; nothing in this class limits it to a fixed set of values.
     */
    private String tipoOuvidoria;
    /**
     * Held as a plain string and returned as is; the class neither builds nor validates it.
     */
    private String token;

    public int getCodigoAssociacao() {
        return codigoAssociacao;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        this.codigoAssociacao = codigoAssociacao;
    }

    public String getCpfAssociado() {
        return cpfAssociado;
    }

    public void setCpfAssociado(String cpfAssociado) {
        this.cpfAssociado = cpfAssociado;
    }

    public String getEmailAssociado() {
        return emailAssociado;
    }

    public void setEmailAssociado(String emailAssociado) {
        this.emailAssociado = emailAssociado;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public String getNomeAssociado() {
        return nomeAssociado;
    }

    public void setNomeAssociado(String nomeAssociado) {
        this.nomeAssociado = nomeAssociado;
    }

    public String getTelefoneAssociado() {
        return telefoneAssociado;
    }

    public void setTelefoneAssociado(String telefoneAssociado) {
        this.telefoneAssociado = telefoneAssociado;
    }

    public String getTipoOuvidoria() {
        return tipoOuvidoria;
    }

    public void setTipoOuvidoria(String tipoOuvidoria) {
        this.tipoOuvidoria = tipoOuvidoria;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
