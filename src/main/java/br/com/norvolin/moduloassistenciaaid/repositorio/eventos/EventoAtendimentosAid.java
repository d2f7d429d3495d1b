package br.com.norvolin.moduloassistenciaaid.repositorio.eventos;

import com.google.gson.JsonObject;

/**
 * The AID calls of a vehicle ("atendimentos"), or the error.
 */
public class EventoAtendimentosAid {
    public String mensagemErro;
    public JsonObject retornoAtendimentos;
}
