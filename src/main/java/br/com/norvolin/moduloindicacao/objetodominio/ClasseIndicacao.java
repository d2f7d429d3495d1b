/*
 * Data of one referral: name, CPF, e-mail, phone, plate, city and state, plus association,
 * regional and volunteer ids as ints. It is wrapped with the session in EntradaIndicacaoDTO to
 * form the request. The getters and setters only store and return values, so an empty or malformed
 * CPF, e-mail or phone reaches the request exactly as given.
 */
package br.com.norvolin.moduloindicacao.objetodominio;

public class ClasseIndicacao {

    private String cidadeAssociado;
    /**
     * The three int ids (association, regional and volunteer) read 0 until set, because ints
     * cannot be null, so a 0 cannot be told apart from an id that was never filled.
     */
    private int codigoAssociacao;
    private String cpfAssociado;
    private String emailAssociado;
    /**
     * State held as free text; nothing here limits it to a code or a length.
     */
    private String estadoAssociado;
    private int idRegional;
    private int idVoluntario;
    private String nomeAssociado;
    private String placaVeiculoAssociado;
    private String telefoneAssociado;

    public String getCidadeAssociado() {
        return cidadeAssociado;
    }

    public void setCidadeAssociado(String cidadeAssociado) {
        this.cidadeAssociado = cidadeAssociado;
    }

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

    public String getEstadoAssociado() {
        return estadoAssociado;
    }

    public void setEstadoAssociado(String estadoAssociado) {
        this.estadoAssociado = estadoAssociado;
    }

    public int getIdRegional() {
        return idRegional;
    }

    public void setIdRegional(int idRegional) {
        this.idRegional = idRegional;
    }

    public int getIdVoluntario() {
        return idVoluntario;
    }

    public void setIdVoluntario(int idVoluntario) {
        this.idVoluntario = idVoluntario;
    }

    public String getNomeAssociado() {
        return nomeAssociado;
    }

    public void setNomeAssociado(String nomeAssociado) {
        this.nomeAssociado = nomeAssociado;
    }

    public String getPlacaVeiculoAssociado() {
        return placaVeiculoAssociado;
    }

    public void setPlacaVeiculoAssociado(String placaVeiculoAssociado) {
        this.placaVeiculoAssociado = placaVeiculoAssociado;
    }

    public String getTelefoneAssociado() {
        return telefoneAssociado;
    }

    public void setTelefoneAssociado(String telefoneAssociado) {
        this.telefoneAssociado = telefoneAssociado;
    }
}
