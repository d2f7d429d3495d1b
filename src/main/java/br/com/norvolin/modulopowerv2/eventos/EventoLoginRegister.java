/*
 * Result of RepositorioPower.loginRegister: the reply JSON or an error message.
 */
package br.com.norvolin.modulopowerv2.eventos;

import com.google.gson.JsonObject;

public class EventoLoginRegister {

    public String mensagemErro;
    public JsonObject retornoLoginRegister;
}
