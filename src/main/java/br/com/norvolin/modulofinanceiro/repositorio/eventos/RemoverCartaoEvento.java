/*
 * Bus message posted by removerCartaoSGA, holding the JSON answer and error text.
 */
package br.com.norvolin.modulofinanceiro.repositorio.eventos;

import com.google.gson.JsonObject;

public class RemoverCartaoEvento {

    public String mensagemErro;
    public JsonObject retornoRemoverCartao;
}
