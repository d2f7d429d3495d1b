/*
 * Bus event from RepositorioMCK.verificarAtendimento: the JSON answer, or the error.
 */
package br.com.norvolin.moduloassistenciamck.eventos;

import com.google.gson.JsonObject;

public class EventoNovoAtendimento {

    public String mensagemErro;
    public JsonObject retornoNovoAtendimento;
}
