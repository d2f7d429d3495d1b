/*
 * Bus message posted by consultarSegundaBoletos, holding the invoice answer and error.
 */
package br.com.norvolin.modulofinanceiro.repositorio.eventos;

import com.google.gson.JsonObject;

public class SegundaViaEvento {

    public String mensagemErro;
    public JsonObject retornoFatura;
}
