/*
 * Carries refazerLogin's reply and error, apart from first-login answers.
 */
package br.com.norvolin.moduloassociado.repositorio.evento;

import com.google.gson.JsonObject;

public class RefazerLoginEvento {

    public String mensagemErro;
    public JsonObject retornoRefazerLogin;
}
