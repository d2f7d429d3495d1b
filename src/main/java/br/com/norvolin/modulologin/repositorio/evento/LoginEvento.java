/*
 * Carries the login answer to LoginActivity.retornoLogin: an error message, checked first, or the
 * server's JSON.
 */
package br.com.norvolin.modulologin.repositorio.evento;

import com.google.gson.JsonObject;

public class LoginEvento {

    public String mensagemErro;
    public JsonObject retornoLogin;
}
