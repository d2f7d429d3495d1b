/*
 * One benefit partner as the benefits list shows it: place, contact, images, rating and a
 * highlight flag. Every value except destaque is a String, so coordinates, distance and rating
 * arrive as text and must be parsed before any arithmetic. Implementing Serializable lets a whole
 * instance go into an Intent or Bundle extra.
 */
package br.com.norvolin.modulobeneficios.objetodominio;

import java.io.Serializable;
public class ClasseBeneficio implements Serializable {

    private String bairro;
    private String cidade;
    private String descricaoCategoria;
    private String descricaoLonga;
    /**
     * Kept as text exactly as received. No unit or format is enforced here, so it is either shown
     * as text or parsed first.
     */
    private String distancia;
    private String email;
    private String empresa;
    private String endereco;
    private String fotoBackground;
    /**
     * If this id feeds ClasseEntradaConsumirQRCode.codigoBeneficio, which is an int, it has to be
     * parsed first, e.g. "42" with Integer.parseInt. ClasseEntradaAvaliarBeneficios.idBeneficio is
     * a String and takes it unchanged.
     */
    private String id;
    private String imagem;
    /**
     * Latitude and longitude are strings. To place the partner on a map each must be parsed, e.g.
     * Double.parseDouble("-23.55"), and a null or empty value throws.
     */
    private String latitude;
    private String longitude;
    /**
     * The rating as text. Parse it before comparing, since string order puts "10" before "9".
     */
    private String nota;
    private String telefone;
    private String titulo;
    private String uf;
    private String whatsApp;
    /**
     * A primitive, so it is false when never set or when the JSON has no such key. Only the String
     * fields can be null.
     */
    private boolean destaque;

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public String getDescricaoCategoria() {
        return descricaoCategoria;
    }

    public void setDescricaoCategoria(String descricaoCategoria) {
        this.descricaoCategoria = descricaoCategoria;
    }

    public String getDescricaoLonga() {
        return descricaoLonga;
    }

    public void setDescricaoLonga(String descricaoLonga) {
        this.descricaoLonga = descricaoLonga;
    }

    public String getDistancia() {
        return distancia;
    }

    public void setDistancia(String distancia) {
        this.distancia = distancia;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmpresa() {
        return empresa;
    }

    public void setEmpresa(String empresa) {
        this.empresa = empresa;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getFotoBackground() {
        return fotoBackground;
    }

    public void setFotoBackground(String fotoBackground) {
        this.fotoBackground = fotoBackground;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImagem() {
        return imagem;
    }

    public void setImagem(String imagem) {
        this.imagem = imagem;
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

    public String getNota() {
        return nota;
    }

    public void setNota(String nota) {
        this.nota = nota;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public String getWhatsApp() {
        return whatsApp;
    }

    public void setWhatsApp(String whatsApp) {
        this.whatsApp = whatsApp;
    }

    public boolean isDestaque() {
        return destaque;
    }

    public void setDestaque(boolean destaque) {
        this.destaque = destaque;
    }
}
