/*
 * Posted on the bus with the branch query's reply JSON or its error message.
 */
package br.com.norvolin.modulofaleconosco.repositorio.eventos;

import com.google.gson.JsonObject;

public class FilialAssociacaoEvento {

    public String mensagemErro;
    public JsonObject retornoFilial;
}
