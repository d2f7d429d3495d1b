package br.com.norvolin.genericos.objetodominio;

/**
 * An active product (coverage) of a vehicle's plan; the server and DetalhesPlanoActivity name it
 * "produto".
 */
public class ClasseProdutoVeiculo {

    private String produto;

    public String getProduto() {
        return produto;
    }

    public void setProduto(String produto) {
        this.produto = produto;
    }
}
