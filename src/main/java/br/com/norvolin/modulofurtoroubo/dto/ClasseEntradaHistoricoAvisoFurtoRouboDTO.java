/*
 * Plain data holder with an association code, a CPF string and a ClasseEntradaSessaoAplicativo
 * session, each read and written through an unchecked getter and setter.
 */
package br.com.norvolin.modulofurtoroubo.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseEntradaHistoricoAvisoFurtoRouboDTO {
    /**
     * Field names keep their capital letters. A serializer that uses field names, such as Gson by
     * default, would write these exact keys. If never set, the code reads 0 and the other two
     * fields read null.
     */
    private int CodigoAssociacao;
    private String CpfAssociado;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public int getCodigoAssociacao() {
        return CodigoAssociacao;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public String getCpfAssociado() {
        return CpfAssociado;
    }

    public void setCpfAssociado(String cpfAssociado) {
        CpfAssociado = cpfAssociado;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return SessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }
}
