/*
 * Bus message for the theft or robbery history, holding the JSON answer and error text.
 */
package br.com.norvolin.modulofurtoroubo.repositorio.evento;

import com.google.gson.JsonObject;

public class FurtoRouboHistoricoEvento {

    public String mensagemErro;
    public JsonObject retornoFurtoRoubo;
}
