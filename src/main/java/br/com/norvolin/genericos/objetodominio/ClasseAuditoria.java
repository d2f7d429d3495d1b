/*
 * Plain holder of one audit term: the association, member and vehicle it refers to, the person's
 * identity and contacts, the document offered, and the place, platform and address recorded for
 * its acceptance. It travels inside the audit request body. Every field has a plain accessor pair
 * with no checks, and only the origin address starts with a value.
 */
package br.com.norvolin.genericos.objetodominio;

/**
 * An audit term: the document to accept and where, when and from which address it was accepted.
 */
public class ClasseAuditoria {

    /**
     * Primitive int, so it reads as 0 when never set.
     */
    private int codigoAssociacao;
    /**
     * Member and vehicle ids are Strings, while the association code is an int.
     */
    private String idAssociado;
    private String idVeiculo;
    private String nome;
    private String cpf;
    /**
     * Identity document numbers, both Strings stored as given.
     */
    private String rg;
    private String email;
    /**
     * Contact fields with no format check.
     */
    private String celular;
    private String placaVeiculo;
    /**
     * Name, type and address of the document to accept, each a String stored as given.
     */
    private String nomeDocumento;
    private String tipoDoDocumentoSGA;
    private String urlDocumentoSGA;
    /**
     * Coordinates are kept as Strings here, unlike the doubles in ClasseEndereco. No parsing or
     * range check is done.
     */
    private String latitude;
    private String longitude;
    /**
     * A separate pair from latitude and longitude above. Nothing copies one pair into the other.
     */
    private String latitudeAceite;
    private String longitudeAceite;
    /**
     * Two platform fields, one for acceptance and one for origin, each set separately.
     */
    private String plataformaAceite;
    private String plataformaOrigem;
    /**
     * Starts as an empty String, so the getter returns empty rather than null until it is set.
     */
    private String iPOrigem = "";

    public int getCodigoAssociacao() {
        return codigoAssociacao;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        this.codigoAssociacao = codigoAssociacao;
    }

    public String getIdAssociado() {
        return idAssociado;
    }

    public void setIdAssociado(String idAssociado) {
        this.idAssociado = idAssociado;
    }

    public String getIdVeiculo() {
        return idVeiculo;
    }

    public void setIdVeiculo(String idVeiculo) {
        this.idVeiculo = idVeiculo;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getRg() {
        return rg;
    }

    public void setRg(String rg) {
        this.rg = rg;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCelular() {
        return celular;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }

    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    public void setPlacaVeiculo(String placaVeiculo) {
        this.placaVeiculo = placaVeiculo;
    }

    public String getNomeDocumento() {
        return nomeDocumento;
    }

    public void setNomeDocumento(String nomeDocumento) {
        this.nomeDocumento = nomeDocumento;
    }

    public String getTipoDoDocumentoSGA() {
        return tipoDoDocumentoSGA;
    }

    public void setTipoDoDocumentoSGA(String tipoDoDocumentoSGA) {
        this.tipoDoDocumentoSGA = tipoDoDocumentoSGA;
    }

    public String getUrlDocumentoSGA() {
        return urlDocumentoSGA;
    }

    public void setUrlDocumentoSGA(String urlDocumentoSGA) {
        this.urlDocumentoSGA = urlDocumentoSGA;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitudeAceite() {
        return latitudeAceite;
    }

    public void setLatitudeAceite(String latitudeAceite) {
        this.latitudeAceite = latitudeAceite;
    }

    public String getLongitudeAceite() {
        return longitudeAceite;
    }

    public void setLongitudeAceite(String longitudeAceite) {
        this.longitudeAceite = longitudeAceite;
    }

    public String getPlataformaAceite() {
        return plataformaAceite;
    }

    public void setPlataformaAceite(String plataformaAceite) {
        this.plataformaAceite = plataformaAceite;
    }

    public String getPlataformaOrigem() {
        return plataformaOrigem;
    }

    public void setPlataformaOrigem(String plataformaOrigem) {
        this.plataformaOrigem = plataformaOrigem;
    }

    public String getIPOrigem() {
        return iPOrigem;
    }

    /**
     * Accepts null, which replaces the empty default.
     */
    public void setIPOrigem(String iPOrigem) {
        this.iPOrigem = iPOrigem;
    }
}
