/*
 * Holds one recorded tracker position as data only: coordinates as doubles, everything else as
 * text kept as received. There are no setters or constructors, so the values can only be filled by
 * reflection-based means such as Java or JSON deserialization.
 */
package br.com.norvolin.modulorastreamentobinsat.dto;

import java.io.Serializable;

/**
 * A position the BinSat tracker recorded: where, when, and the vehicle's speed, ignition and
 * heading then.
 */
public class ClassePosicaoBinSat implements Serializable {

    /**
     * Latitude and longitude stay 0.0 when nothing fills them.
     */
    private double latitude;
    private double longitude;
    private String endereco;
    private String data;
    private String hora;
    private String velocidade;
    private String ignicao;
    private String direcao;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getEndereco() {
        return endereco;
    }

    public String getData() {
        return data;
    }

    public String getHora() {
        return hora;
    }

    public String getVelocidade() {
        return velocidade;
    }

    public String getIgnicao() {
        return ignicao;
    }

    public String getDirecao() {
        return direcao;
    }
}
