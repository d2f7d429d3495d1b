package br.com.norvolin.modulofinanceiro.dto;

public class ClasseCartao {

    private String id_cartao;

    public String getId_cartao() {
        return id_cartao;
    }

    public void setId_cartao(String id_cartao) {
        this.id_cartao = id_cartao;
    }
}
