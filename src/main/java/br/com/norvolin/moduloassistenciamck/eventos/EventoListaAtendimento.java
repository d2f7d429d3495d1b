/*
 * Bus event from RepositorioMCK.listarAtendimento: the JSON answer, or the error.
 */
package br.com.norvolin.moduloassistenciamck.eventos;

import com.google.gson.JsonObject;

public class EventoListaAtendimento {

    public String mensagemErro;
    public JsonObject retornoListaAtendimento;
}
