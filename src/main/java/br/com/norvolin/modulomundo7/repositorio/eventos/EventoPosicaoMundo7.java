package br.com.norvolin.modulomundo7.repositorio.eventos;

import com.google.gson.JsonObject;

/**
 * The last position of a vehicle, or the error.
 */
public class EventoPosicaoMundo7 {
    public String mensagemErro;
    public JsonObject retornoPosicao;
}
