/*
 * Event carrying a JSON array reply, or an error message.
 */
package br.com.norvolin.modulorastreamentogetrak.eventos;

import com.google.gson.JsonArray;

public class EventoVeiculoId {

    public String mensagemErro;
    public JsonArray retornoVeiculoID;
}
