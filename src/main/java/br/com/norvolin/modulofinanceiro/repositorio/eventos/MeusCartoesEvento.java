/*
 * Bus message posted by consultarMeusCartoes with its JSON answer and error text.
 */
package br.com.norvolin.modulofinanceiro.repositorio.eventos;

import com.google.gson.JsonObject;

public class MeusCartoesEvento {

    public String mensagemErro;
    public JsonObject retornoMeusCartoes;
}
