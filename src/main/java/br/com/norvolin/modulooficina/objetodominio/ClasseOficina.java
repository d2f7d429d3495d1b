/*
 * Holds one workshop's data. PortfolioOficinasActivity rebuilds it from JSON with Gson, which
 * matches keys to these capitalized field names, and reads only getId. It is Serializable, so it
 * can also be carried as a Java serialized object. Any key absent from the JSON leaves its field
 * at the Java default: 0 for the ints, false for the booleans and null for the Strings.
 */
package br.com.norvolin.modulooficina.objetodominio;

import java.io.Serializable;

public class ClasseOficina implements Serializable {
    /**
     * Sent as IdOficina in the portfolio request. An Id of 0 is indistinguishable from a missing
     * key.
     */
    private int Id;
    private String Nome;
    private String Descricao;
    private String DescricaoCurta;
    private String Endereco;
    private String Latitude;
    private String Longitude;
    private String Foto;
    private String FotoBackground;
    /**
     * Kept as text, as are Nota and Distancia, so any number formatting is left to whoever
     * displays them.
     */
    private String AvaliacaoUsuario;
    private int CodigoAssociacao;

    private String Email;

    private String Telefone1;

    private String Telefone2;

    private String WhatsApp;

    /**
     * Defaults to false when the key is absent, the same as an explicit false.
     */
    private boolean Ativo;

    private String Bairro;

    private String Cidade;

    /**
     * A numeric state code kept alongside Uf; nothing in this class keeps the two consistent.
     */
    private int Id_Estado;

    private String Uf;

    private String Nota;

    private String Distancia;

    /**
     * Like Ativo, this defaults to false when the JSON omits it.
     */
    private boolean Destaque;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getNome() {
        return Nome;
    }

    public void setNome(String nome) {
        Nome = nome;
    }

    public String getDescricao() {
        return Descricao;
    }

    public void setDescricao(String descricao) {
        Descricao = descricao;
    }

    public String getDescricaoCurta() {
        return DescricaoCurta;
    }

    public void setDescricaoCurta(String descricaoCurta) {
        DescricaoCurta = descricaoCurta;
    }

    public String getEndereco() {
        return Endereco;
    }

    public void setEndereco(String endereco) {
        Endereco = endereco;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getFoto() {
        return Foto;
    }

    public void setFoto(String foto) {
        Foto = foto;
    }

    public String getFotoBackground() {
        return FotoBackground;
    }

    public void setFotoBackground(String fotoBackground) {
        FotoBackground = fotoBackground;
    }

    public String getAvaliacaoUsuario() {
        return AvaliacaoUsuario;
    }

    public void setAvaliacaoUsuario(String avaliacaoUsuario) {
        AvaliacaoUsuario = avaliacaoUsuario;
    }

    public int getCodigoAssociacao() {
        return CodigoAssociacao;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getTelefone1() {
        return Telefone1;
    }

    public void setTelefone1(String telefone1) {
        Telefone1 = telefone1;
    }

    public String getTelefone2() {
        return Telefone2;
    }

    public void setTelefone2(String telefone2) {
        Telefone2 = telefone2;
    }

    public String getWhatsApp() {
        return WhatsApp;
    }

    public void setWhatsApp(String whatsApp) {
        WhatsApp = whatsApp;
    }

    public boolean isAtivo() {
        return Ativo;
    }

    public void setAtivo(boolean ativo) {
        Ativo = ativo;
    }

    public String getBairro() {
        return Bairro;
    }

    public void setBairro(String bairro) {
        Bairro = bairro;
    }

    public String getCidade() {
        return Cidade;
    }

    public void setCidade(String cidade) {
        Cidade = cidade;
    }

    public int getId_Estado() {
        return Id_Estado;
    }

    public void setId_Estado(int id_Estado) {
        Id_Estado = id_Estado;
    }

    public String getUf() {
        return Uf;
    }

    public void setUf(String uf) {
        Uf = uf;
    }

    public String getNota() {
        return Nota;
    }

    public void setNota(String nota) {
        Nota = nota;
    }

    public String getDistancia() {
        return Distancia;
    }

    public void setDistancia(String distancia) {
        Distancia = distancia;
    }

    public boolean isDestaque() {
        return Destaque;
    }

    public void setDestaque(boolean destaque) {
        Destaque = destaque;
    }
}
