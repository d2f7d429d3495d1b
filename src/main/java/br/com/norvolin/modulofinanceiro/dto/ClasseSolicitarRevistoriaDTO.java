/*
 * Holds the data for a re-inspection request: association code, the member's CPF, name, email and
 * phone, the vehicle's plate, make, model, year and chassis, a photo count, a token and a
 * free-text note. Every field is a String with a plain getter and setter, so no value is parsed,
 * trimmed or validated here. The class does not implement Serializable, so passing an instance
 * through Java serialization throws NotSerializableException.
 */
package br.com.norvolin.modulofinanceiro.dto;

public class ClasseSolicitarRevistoriaDTO {

    private String CodigoAssociacao;
    private String CpfAssociado;
    private String NomeAssociado;
    private String EmailAssociado;
    private String TelefoneAssociado;
    private String PlacaVeiculoAssociado;
    private String MarcaVeiculo;
    private String Chassi;
    private String ModeloVeiculo;
    /**
     * The year is a string, so "2019" and "19" are both accepted. Any numeric comparison must
     * parse it first.
     */
    private String AnoVeiculo;
    /**
     * The count is held as text, so a caller that needs the number must parse it. A non-numeric
     * value such as "abc" would make Integer.parseInt throw NumberFormatException.
     */
    private String QuantidadeFotos;
    /**
     * The token travels with the other fields as plain text; this class neither creates nor checks
     * it.
     */
    private String Token;
    private String Observacao;

    public String getChassi() {
        return Chassi;
    }

    public void setChassi(String chassi) {
        Chassi = chassi;
    }

    public String getCodigoAssociacao() {
        return CodigoAssociacao;
    }

    public void setCodigoAssociacao(String codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public String getCpfAssociado() {
        return CpfAssociado;
    }

    public void setCpfAssociado(String cpfAssociado) {
        CpfAssociado = cpfAssociado;
    }

    public String getNomeAssociado() {
        return NomeAssociado;
    }

    public void setNomeAssociado(String nomeAssociado) {
        NomeAssociado = nomeAssociado;
    }

    public String getEmailAssociado() {
        return EmailAssociado;
    }

    public void setEmailAssociado(String emailAssociado) {
        EmailAssociado = emailAssociado;
    }

    public String getTelefoneAssociado() {
        return TelefoneAssociado;
    }

    public void setTelefoneAssociado(String telefoneAssociado) {
        TelefoneAssociado = telefoneAssociado;
    }

    public String getPlacaVeiculoAssociado() {
        return PlacaVeiculoAssociado;
    }

    public void setPlacaVeiculoAssociado(String placaVeiculoAssociado) {
        PlacaVeiculoAssociado = placaVeiculoAssociado;
    }

    public String getMarcaVeiculo() {
        return MarcaVeiculo;
    }

    public void setMarcaVeiculo(String marcaVeiculo) {
        MarcaVeiculo = marcaVeiculo;
    }

    public String getModeloVeiculo() {
        return ModeloVeiculo;
    }

    public void setModeloVeiculo(String modeloVeiculo) {
        ModeloVeiculo = modeloVeiculo;
    }

    public String getAnoVeiculo() {
        return AnoVeiculo;
    }

    public void setAnoVeiculo(String anoVeiculo) {
        AnoVeiculo = anoVeiculo;
    }

    public String getQuantidadeFotos() {
        return QuantidadeFotos;
    }

    public void setQuantidadeFotos(String quantidadeFotos) {
        QuantidadeFotos = quantidadeFotos;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getObservacao() {
        return Observacao;
    }

    public void setObservacao(String observacao) {
        Observacao = observacao;
    }
}
