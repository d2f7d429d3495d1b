/*
 * Bus message posted by salvarDadosCartao, holding the JSON answer and error text.
 */
package br.com.norvolin.modulofinanceiro.repositorio.eventos;

import com.google.gson.JsonObject;

public class SalvarCartaoSgaEvento {

    public String mensagemErro;
    public JsonObject retornoSalvarCartaoSga;
}
