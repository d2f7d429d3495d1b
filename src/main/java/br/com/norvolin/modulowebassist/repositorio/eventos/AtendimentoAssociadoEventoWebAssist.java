/*
 * Posted by consultarAtendimentoAssociadoComLogin with its reply JSON or the error message.
 */
package br.com.norvolin.modulowebassist.repositorio.eventos;

import com.google.gson.JsonObject;

public class AtendimentoAssociadoEventoWebAssist {

    public String mensagemErro;
    public JsonObject retornoAtendimentoAssociado;
}
