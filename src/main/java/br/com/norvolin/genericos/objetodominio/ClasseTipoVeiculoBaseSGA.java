/*
 * Plain holder pairing a vehicle type id with its picture, carried as a String.
 */
package br.com.norvolin.genericos.objetodominio;

/**
 * A vehicle type of the SGA base and its picture.
 */
public class ClasseTipoVeiculoBaseSGA {

    /**
     * Reads 0 until setId_TipoVeiculoBaseSga is called.
     */
    private int id_TipoVeiculoBaseSga;
    private String imagemTipoVeiculo;

    public int getId_TipoVeiculoBaseSga() {
        return id_TipoVeiculoBaseSga;
    }

    public void setId_TipoVeiculoBaseSga(int id_TipoVeiculoBaseSga) {
        this.id_TipoVeiculoBaseSga = id_TipoVeiculoBaseSga;
    }

    public String getImagemTipoVeiculo() {
        return imagemTipoVeiculo;
    }

    public void setImagemTipoVeiculo(String imagemTipoVeiculo) {
        this.imagemTipoVeiculo = imagemTipoVeiculo;
    }
}
