/*
 * Bus message posted by refazerLogin, holding the login answer or its error.
 */
package br.com.norvolin.modulofinanceiro.repositorio.eventos;

import com.google.gson.JsonObject;

public class RefazerLoginEvento {

    public String mensagemErro;
    public JsonObject retornoRefazerLogin;
}
