/*
 * Pairs a JSON answer with an error message, as LoginEvento does.
 */
package br.com.norvolin.modulologin.repositorio.evento;

import com.google.gson.JsonObject;

public class AuditoriaEvento {

    public JsonObject retornoAuditoriaEvento;
    public String mensagemErro;
}
