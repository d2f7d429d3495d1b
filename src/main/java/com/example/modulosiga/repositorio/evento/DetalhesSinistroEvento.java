/*
 * Posted by listarDetalhesEvento carrying the reply JSON or mensagemErro.
 */
package com.example.modulosiga.repositorio.evento;

import com.google.gson.JsonObject;

public class DetalhesSinistroEvento {

    public String mensagemErro;
    public JsonObject retornoDetalhesSinistro;
}
