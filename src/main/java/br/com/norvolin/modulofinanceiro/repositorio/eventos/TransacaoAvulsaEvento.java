/*
 * Bus message posted by criarTransacaoAvulsaPayments, holding the JSON answer and error text.
 */
package br.com.norvolin.modulofinanceiro.repositorio.eventos;

import com.google.gson.JsonObject;

public class TransacaoAvulsaEvento {

    public String mensagemErro;
    public JsonObject retornoTransacao;
}
