/*
 * The rating request: which member of which association gives which benefit what score, together
 * with the app session. enviarAvaliacaoBeneficio expects this object already turned into JSON
 * text.
 */
package br.com.norvolin.modulobeneficios.objetodominio;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseEntradaAvaliarBeneficios {

    /**
     * No range is checked here. Whatever int is set, including 0, is sent as the score.
     */
    private int avaliacaoUsuario;
    /**
     * An int, so an unset code is sent as 0 rather than left out.
     */
    private int codigoAssociacao;
    private String cpfAssociado;
    private String idBeneficio;
    private ClasseEntradaSessaoAplicativo sessaoAplicativo;

    public int getAvaliacaoUsuario() {
        return avaliacaoUsuario;
    }

    public void setAvaliacaoUsuario(int avaliacaoUsuario) {
        this.avaliacaoUsuario = avaliacaoUsuario;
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

    public String getIdBeneficio() {
        return idBeneficio;
    }

    public void setIdBeneficio(String idBeneficio) {
        this.idBeneficio = idBeneficio;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return sessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        this.sessaoAplicativo = sessaoAplicativo;
    }
}
