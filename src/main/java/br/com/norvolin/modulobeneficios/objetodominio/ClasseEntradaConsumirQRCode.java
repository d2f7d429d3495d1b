/*
 * The body of a QR code use: the benefit, the member and association, where the member stands and
 * the app session. realizarLeituraQRCode receives it as JSON already built by the caller.
 */
package br.com.norvolin.modulobeneficios.objetodominio;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseEntradaConsumirQRCode {

    private int codigoAssociacao;
    /**
     * An int, unlike the String id of ClasseBeneficio. An unset value goes out as 0.
     */
    private int codigoBeneficio;
    private String cpfAssociado;
    /**
     * Text, not numbers, so a double must be turned into a String first, e.g.
     * String.valueOf(-23.55).
     */
    private String latitudeUsuario;
    private String longitudeUsuario;
    private ClasseEntradaSessaoAplicativo sessaoAplicativo;

    public int getCodigoAssociacao() {
        return codigoAssociacao;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        this.codigoAssociacao = codigoAssociacao;
    }

    public int getCodigoBeneficio() {
        return codigoBeneficio;
    }

    public void setCodigoBeneficio(int codigoBeneficio) {
        this.codigoBeneficio = codigoBeneficio;
    }

    public String getCpfAssociado() {
        return cpfAssociado;
    }

    public void setCpfAssociado(String cpfAssociado) {
        this.cpfAssociado = cpfAssociado;
    }

    public String getLatitudeUsuario() {
        return latitudeUsuario;
    }

    public void setLatitudeUsuario(String latitudeUsuario) {
        this.latitudeUsuario = latitudeUsuario;
    }

    public String getLongitudeUsuario() {
        return longitudeUsuario;
    }

    public void setLongitudeUsuario(String longitudeUsuario) {
        this.longitudeUsuario = longitudeUsuario;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return sessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        this.sessaoAplicativo = sessaoAplicativo;
    }
}
