package br.com.norvolin.modulopowerv2.eventos;

import com.google.gson.JsonObject;

/**
 * The trips of a vehicle in a period at the Power tracker, or the error.
 */
public class EventoRotasPower {
    public String mensagemErro;
    public JsonObject retornoRotas;
}
