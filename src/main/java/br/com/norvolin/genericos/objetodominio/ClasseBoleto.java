/*
 * Plain holder of one invoice: its id, due date, status text, plates and amount, all kept as
 * Strings with no logic.
 */
package br.com.norvolin.genericos.objetodominio;

/**
 * An invoice of the member.
 */
public class ClasseBoleto {

    private String id_objeto;
    private String data_vencimento;
    private String descricao_situacao;
    /**
     * Plates are held in a single String. This class does not split it into separate plates.
     */
    private String placas;
    /**
     * The amount is text, so any arithmetic needs parsing by the caller. Comparing amounts as
     * Strings orders them by characters, not by value.
     */
    private String valor;

    public String getId_objeto() {
        return id_objeto;
    }

    public void setId_objeto(String id_objeto) {
        this.id_objeto = id_objeto;
    }

    public String getData_vencimento() {
        return data_vencimento;
    }

    public void setData_vencimento(String data_vencimento) {
        this.data_vencimento = data_vencimento;
    }

    public String getDescricao_situacao() {
        return descricao_situacao;
    }

    public void setDescricao_situacao(String descricao_situacao) {
        this.descricao_situacao = descricao_situacao;
    }

    public String getPlacas() {
        return placas;
    }

    public void setPlacas(String placas) {
        this.placas = placas;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }
}
