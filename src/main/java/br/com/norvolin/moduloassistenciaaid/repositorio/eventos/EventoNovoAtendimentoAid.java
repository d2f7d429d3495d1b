package br.com.norvolin.moduloassistenciaaid.repositorio.eventos;

import com.google.gson.JsonObject;

/**
 * The AID service's answer to a new call (its "protocolo"), or the error.
 */
public class EventoNovoAtendimentoAid {
    public String mensagemErro;
    public JsonObject retornoNovoAtendimento;
}
