/*
 * Bus message posted by solicitarRevistoria, holding the JSON answer and error text.
 */
package br.com.norvolin.modulofinanceiro.repositorio.eventos;

import com.google.gson.JsonObject;

public class SolicitarRevistoriaEvento {

    public String mensagemErro;
    public JsonObject retornoSolicitarRevistoria;
}
