/*
 * Posted on the bus with the sync reply or its error message.
 */
package br.com.norvolin.moduloeventos.repositorio.eventos;

import com.google.gson.JsonObject;

public class SincronizacaoEvento {

    public String mensagemErro;
    public JsonObject retornoMotivoEvento;
}
