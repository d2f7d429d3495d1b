/*
 * Request body for listing an association's workshops near the user. It carries the user's
 * coordinates, the association code, the member's CPF and the session, and its capitalized field
 * names become the JSON keys under default Gson.
 */
package br.com.norvolin.modulooficina.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseEntradaOficinasAssociacao {
    /**
     * Coordinates are kept as text, and no parsing or range check happens here.
     */
    private String LatitudeUsuario;
    private String LongitudeUsuario;
    private int CodigoAssociacao;
    private String CpfAssociado;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public String getLatitudeUsuario() {
        return LatitudeUsuario;
    }

    public void setLatitudeUsuario(String latitudeUsuario) {
        LatitudeUsuario = latitudeUsuario;
    }

    public String getLongitudeUsuario() {
        return LongitudeUsuario;
    }

    public void setLongitudeUsuario(String longitudeUsuario) {
        LongitudeUsuario = longitudeUsuario;
    }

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
