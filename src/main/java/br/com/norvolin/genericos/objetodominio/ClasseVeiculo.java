/*
 * Plain holder for one vehicle's registration data: plate, make, model, years, chassis,
 * registration date, status, the ids it links to, a picture and a linked flag. It implements
 * Serializable, so a whole vehicle can travel in an Intent extra or a Bundle between screens. It
 * has only getters and setters, with no checks, parsing or defaults of its own.
 */
package br.com.norvolin.genericos.objetodominio;

import java.io.Serializable;

/**
 * A vehicle of the member.
 */
public class ClasseVeiculo implements java.io.Serializable {

    /**
     * Unlike the other ids, which are ints, this one is a String, so its value is kept exactly as
     * given.
     */
    private String id_Veiculo;
    private String placa;
    private String marca;
    private String modelo;
    /**
     * Both years are Strings, kept exactly as given: no number parsing or range check happens
     * here.
     */
    private String ano_fabricacao;
    private String ano_modelo;
    private String chassi;
    /**
     * Stored as given; UtilsMobile.formataData can turn a yyyy-MM-dd... value into dd/MM/yyyy for
     * display.
     */
    private String data_cadastro;
    private String situacao;
    /**
     * The three int ids read 0 until they are set.
     */
    private int id_Regional;
    private int id_Tipo_Veiculo;
    private int id_Voluntario;
    private String imagem_Veiculo;
    /**
     * False until setVinculado(true) is called.
     */
    private boolean vinculado;

    public String getId_Veiculo() {
        return id_Veiculo;
    }

    public void setId_Veiculo(String id_Veiculo) {
        this.id_Veiculo = id_Veiculo;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getMarca() {
        return marca;
    }

    public void setMarca(String marca) {
        this.marca = marca;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getAno_fabricacao() {
        return ano_fabricacao;
    }

    public void setAno_fabricacao(String ano_fabricacao) {
        this.ano_fabricacao = ano_fabricacao;
    }

    public String getAno_modelo() {
        return ano_modelo;
    }

    public void setAno_modelo(String ano_modelo) {
        this.ano_modelo = ano_modelo;
    }

    public String getChassi() {
        return chassi;
    }

    public void setChassi(String chassi) {
        this.chassi = chassi;
    }

    public String getData_cadastro() {
        return data_cadastro;
    }

    public void setData_cadastro(String data_cadastro) {
        this.data_cadastro = data_cadastro;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    public int getId_Regional() {
        return id_Regional;
    }

    public void setId_Regional(int id_Regional) {
        this.id_Regional = id_Regional;
    }

    public int getId_Tipo_Veiculo() {
        return id_Tipo_Veiculo;
    }

    public void setId_Tipo_Veiculo(int id_Tipo_Veiculo) {
        this.id_Tipo_Veiculo = id_Tipo_Veiculo;
    }

    public int getId_Voluntario() {
        return id_Voluntario;
    }

    public void setId_Voluntario(int id_Voluntario) {
        this.id_Voluntario = id_Voluntario;
    }

    public String getImagem_Veiculo() {
        return imagem_Veiculo;
    }

    public void setImagem_Veiculo(String imagem_Veiculo) {
        this.imagem_Veiculo = imagem_Veiculo;
    }

    public boolean isVinculado() {
        return vinculado;
    }

    public void setVinculado(boolean vinculado) {
        this.vinculado = vinculado;
    }
}
