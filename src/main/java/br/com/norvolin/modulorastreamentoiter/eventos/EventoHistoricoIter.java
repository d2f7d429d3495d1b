package br.com.norvolin.modulorastreamentoiter.eventos;

import com.google.gson.JsonObject;

/**
 * The positions of a vehicle in the Iter tracker's history, or the error.
 */
public class EventoHistoricoIter {
    public String mensagemErro;
    public JsonObject retornoHistorico;
}
