/*
 * Describes one theft or robbery notice. It covers the vehicle (plate, chassis, make, model and
 * year), the member (name, CPF, e-mail, phone and association code), the occurrence kind, the
 * place as text and coordinates, a reference, a note and a token. The notice travels inside
 * ClasseEntradaFurtoRouboDTO, and AdapterDetalhesHistoricoFurtoRoubo shows its kind, place and
 * note. Serializable lets a whole notice pass between screens in an Intent or Bundle.
 */
package br.com.norvolin.modulofurtoroubo.objetodominio;

import java.io.Serializable;
public class ClasseFurtoRoubo implements Serializable {

    private String chassi;
    /**
     * Place as text; the map point is kept apart in latitude and longitude, and nothing here keeps
     * the two in step, so setting one never changes the other.
     */
    private String localizacao;
    private String modeloVeiculo;
    private String nomeAssociado;
    private String placaVeiculoAssociado;
    private String telefoneAssociado;
    private String tipoOcorrencia;
    /**
     * The year is held as text rather than an int, so any characters given are kept unchanged.
     */
    private String anoVeiculo;
    /**
     * A primitive int, so an unset code reads 0 rather than null.
     */
    private int codigoAssociacao;
    private String cpfAssociado;
    private String emailAssociado;
    /**
     * Primitive doubles default to 0.0, so a notice whose coordinates were never set points at 0,0
     * instead of showing them as missing.
     */
    private double latitude;
    private double longitude;
    private String marcaVeiculo;
    private String observacao;
    private String referencia;
    private String token;

    public String getChassi() {
        return chassi;
    }

    public void setChassi(String chassi) {
        this.chassi = chassi;
    }

    public String getLocalizacao() {
        return localizacao;
    }

    public void setLocalizacao(String localizacao) {
        this.localizacao = localizacao;
    }

    public String getModeloVeiculo() {
        return modeloVeiculo;
    }

    public void setModeloVeiculo(String modeloVeiculo) {
        this.modeloVeiculo = modeloVeiculo;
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

    public String getTipoOcorrencia() {
        return tipoOcorrencia;
    }

    public void setTipoOcorrencia(String tipoOcorrencia) {
        this.tipoOcorrencia = tipoOcorrencia;
    }

    public String getAnoVeiculo() {
        return anoVeiculo;
    }

    public void setAnoVeiculo(String anoVeiculo) {
        this.anoVeiculo = anoVeiculo;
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

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getMarcaVeiculo() {
        return marcaVeiculo;
    }

    public void setMarcaVeiculo(String marcaVeiculo) {
        this.marcaVeiculo = marcaVeiculo;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public String getReferencia() {
        return referencia;
    }

    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
