/*
 * Pairs a JSON answer with an error message, shaped like LoginEvento.
 */
package br.com.norvolin.moduloindicacao.repositorio.evento;

import com.google.gson.JsonObject;

public class IndicacaoEvento {

    public String mensagemErro;
    public JsonObject retornoIndicacao;
}
