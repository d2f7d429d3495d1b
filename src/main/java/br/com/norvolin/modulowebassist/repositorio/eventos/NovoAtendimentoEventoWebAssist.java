/*
 * Posted by novoAtendimentoComLogin carrying the reply JSON or mensagemErro.
 */
package br.com.norvolin.modulowebassist.repositorio.eventos;

import com.google.gson.JsonObject;

public class NovoAtendimentoEventoWebAssist {

    public String mensagemErro;
    public JsonObject retornoNovoAtendimento;
}
