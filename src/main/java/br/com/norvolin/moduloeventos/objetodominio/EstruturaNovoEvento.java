/*
 * A new event as one Serializable object: vehicle, address, date, time, the person responsible,
 * and two EstruturaMotivosEvento for the causing event and the reason. Every field is set and read
 * through plain accessors with no checks or defaults beyond Java's null.
 */
package br.com.norvolin.moduloeventos.objetodominio;

import java.io.Serializable;

import br.com.norvolin.genericos.objetodominio.ClasseEndereco;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;

public class EstruturaNovoEvento implements Serializable {

    private ClasseVeiculo veiculo;
    /**
     * Date and time are kept as two separate plain strings; nothing here parses, joins or checks
     * their format.
     */
    private String data;
    private ClasseEndereco endereco;
    private EstruturaMotivosEvento eventoCausador;
    private String hora;
    private EstruturaMotivosEvento motivoEvento;
    private String responsavel;

    public ClasseVeiculo getVeiculo() {
        return veiculo;
    }

    public void setVeiculo(ClasseVeiculo veiculo) {
        this.veiculo = veiculo;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public ClasseEndereco getEndereco() {
        return endereco;
    }

    public void setEndereco(ClasseEndereco endereco) {
        this.endereco = endereco;
    }

    public EstruturaMotivosEvento getEventoCausador() {
        return eventoCausador;
    }

    public void setEventoCausador(EstruturaMotivosEvento eventoCausador) {
        this.eventoCausador = eventoCausador;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public EstruturaMotivosEvento getMotivoEvento() {
        return motivoEvento;
    }

    public void setMotivoEvento(EstruturaMotivosEvento motivoEvento) {
        this.motivoEvento = motivoEvento;
    }

    public String getResponsavel() {
        return responsavel;
    }

    public void setResponsavel(String responsavel) {
        this.responsavel = responsavel;
    }
}
