/*
 * Event carrying a route reply as JSON, or an error message.
 */
package br.com.norvolin.modulorastreamentobinsat.eventos;

import com.google.gson.JsonObject;

public class EventoTrajeto {

    public String mensagemErro;
    public JsonObject mensagem;
    public JsonObject retornoTrajetos;
}
