/*
 * Login result: mensagemErro on failure, otherwise the JSON reply that retornoLogin reads.
 */
package br.com.norvolin.modulorastreamentosuntech.eventos;

import com.google.gson.JsonObject;

public class EventoLoginSuntech {

    public String mensagemErro;
    public JsonObject retornoLogin;
}
