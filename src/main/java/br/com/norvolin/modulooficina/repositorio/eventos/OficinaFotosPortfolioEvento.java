/*
 * Two public fields, an error text and a JSON answer, read directly.
 */
package br.com.norvolin.modulooficina.repositorio.eventos;

import com.google.gson.JsonObject;

public class OficinaFotosPortfolioEvento {

    public String mensagemErro;
    public JsonObject retornoOficina;
}
