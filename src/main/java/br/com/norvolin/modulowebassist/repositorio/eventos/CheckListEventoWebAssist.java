/*
 * Posted by listarChecklist carrying the reply JSON or mensagemErro.
 */
package br.com.norvolin.modulowebassist.repositorio.eventos;

import com.google.gson.JsonObject;

public class CheckListEventoWebAssist {

    public String mensagemErro;
    public JsonObject retornoChecklist;
}
