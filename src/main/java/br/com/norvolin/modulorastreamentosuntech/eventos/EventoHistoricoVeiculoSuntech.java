/*
 * Result of a history request: an error text in mensagemErro or the parsed JSON reply.
 */
package br.com.norvolin.modulorastreamentosuntech.eventos;

import com.google.gson.JsonObject;

public class EventoHistoricoVeiculoSuntech {

    public String mensagemErro;
    public JsonObject retorno;
}
