package br.com.norvolin.modulorastreamentoiter.eventos;

import com.google.gson.JsonObject;

/**
 * The current position of a vehicle at the Iter tracker, or the error.
 */
public class EventoPosicaoIter {
    public String mensagemErro;
    public JsonObject retornoPosicao;
}
