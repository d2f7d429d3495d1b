package br.com.norvolin.modulopowerv2.eventos;

import com.google.gson.JsonObject;

/**
 * The last position of a vehicle at the Power tracker, or the error.
 */
public class EventoPosicaoPower {
    public String mensagemErro;
    public JsonObject retornoPosicao;
}
