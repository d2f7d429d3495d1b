/*
 * Bus message posted by consultarPermissaoRevistoria, holding the JSON answer and error text.
 */
package br.com.norvolin.modulofinanceiro.repositorio.eventos;

import com.google.gson.JsonObject;

public class PermissaoRevistoriaEvento {

    public String mensagemErro;
    public JsonObject retornoPermissaoRevistoria;
}
