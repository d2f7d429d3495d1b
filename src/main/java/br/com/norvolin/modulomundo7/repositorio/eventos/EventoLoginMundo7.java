package br.com.norvolin.modulomundo7.repositorio.eventos;

import com.google.gson.JsonObject;

/**
 * The tracker's answer to a login (the member's vehicles), or the error.
 */
public class EventoLoginMundo7 {
    public String mensagemErro;
    public JsonObject retornoLogin;
}
