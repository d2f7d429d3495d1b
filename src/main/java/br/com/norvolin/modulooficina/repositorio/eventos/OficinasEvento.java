/*
 * Holds one JSON answer or one error text as public fields.
 */
package br.com.norvolin.modulooficina.repositorio.eventos;

import com.google.gson.JsonObject;

public class OficinasEvento {

    public String mensagemErro;
    public JsonObject retornoOficinas;
}
