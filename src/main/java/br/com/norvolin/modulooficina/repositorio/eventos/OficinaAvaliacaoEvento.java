/*
 * Pairs a JSON answer with an error text, both public and set directly.
 */
package br.com.norvolin.modulooficina.repositorio.eventos;

import com.google.gson.JsonObject;

public class OficinaAvaliacaoEvento {

    public JsonObject retornoOficinaAvaliacao;
    public String mensagemErro;
}
