/*
 * Carries consultarProdutosVeiculo's reply and error to BusProvider subscribers.
 */
package br.com.norvolin.moduloassociado.repositorio.evento;

import com.google.gson.JsonObject;

public class ProdutosVeiculoEvento {

    public String mensagemErro;
    public JsonObject retornoProdutosVeiculo;
}
