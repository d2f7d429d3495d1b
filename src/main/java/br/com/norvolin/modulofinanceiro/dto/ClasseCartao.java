/*
 * Holds one saved card's id, brand and last digits as strings; only the id has a setter, so the
 * other two can be read here but not set.
 */
package br.com.norvolin.modulofinanceiro.dto;

public class ClasseCartao {

    private String id_cartao;
    private String bandeira;
    private String final_cartao;

    public String getId_cartao() {
        return id_cartao;
    }

    public void setId_cartao(String id_cartao) {
        this.id_cartao = id_cartao;
    }

    public String getBandeira() {
        return bandeira;
    }

    public String getFinal_cartao() {
        return final_cartao;
    }
}
