/*
 * Event carrying the vehicle-list reply as JSON, or an error.
 */
package br.com.norvolin.modulorastreamentobinsat.eventos;

import com.google.gson.JsonObject;

public class EventoVeiculos {

    public String mensagemErro;
    public JsonObject mensagem;
    public JsonObject retornoVeiculos;
}
