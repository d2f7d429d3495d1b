/*
 * Event carrying the token reply as JSON, or an error message.
 */
package br.com.norvolin.modulorastreamentogetrak.eventos;

import com.google.gson.JsonObject;

public class EventoToken {

    public String mensagemErro;
    public JsonObject retornoToken;
}
