package br.com.norvolin.moduloassistenciamck.eventos;

import com.google.gson.JsonObject;

public class EventoNovoAtendimento {

    public JsonObject retornoNovoAtendimento;
}
