/*
 * Event carrying a map-position reply as JSON, or an error.
 */
package br.com.norvolin.modulorastreamentogetrak.eventos;

import com.google.gson.JsonObject;

public class EventoVeiculoGetrak {

    public String mensagemErro;
    public JsonObject retornoPosicaoMapa;
}
