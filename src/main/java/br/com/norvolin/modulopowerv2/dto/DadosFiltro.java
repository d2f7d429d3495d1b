/*
 * Period bounds as text. RepositorioPower.consultarRotas joins each date to its time with a space.
 */
package br.com.norvolin.modulopowerv2.dto;

import java.io.Serializable;
public class DadosFiltro implements Serializable {

    public String dataFinal;
    public String dataInicial;
    public String horaFinal;
    public String horaInicial;
}
