/*
 * Request body for rating a workshop: association code, workshop Id, the member's CPF, an integer
 * rating and the app session. Gson with default settings uses field names as JSON keys, so these
 * capitalized names are the keys sent.
 */
package br.com.norvolin.modulooficina.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseEntradaAvaliarOficina {

    private int CodigoAssociacao;
    private int IdOficina;
    private String CpfAssociado;
    /**
     * An int here, while ClasseOficina keeps AvaliacaoUsuario as a String.
     */
    private int AvaliacaoUsuario;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public int getCodigoAssociacao() {
        return CodigoAssociacao;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public int getIdOficina() {
        return IdOficina;
    }

    public void setIdOficina(int idOficina) {
        IdOficina = idOficina;
    }

    public String getCpfAssociado() {
        return CpfAssociado;
    }

    public void setCpfAssociado(String cpfAssociado) {
        CpfAssociado = cpfAssociado;
    }

    public int getAvaliacaoUsuario() {
        return AvaliacaoUsuario;
    }

    public void setAvaliacaoUsuario(int avaliacaoUsuario) {
        AvaliacaoUsuario = avaliacaoUsuario;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return SessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }
}
