/*
 * Posted by listarTipoEvento carrying the reply JSON or mensagemErro.
 */
package br.com.norvolin.modulowebassist.repositorio.eventos;

import com.google.gson.JsonObject;

public class TipoEventoEventoWebAssist {

    public String mensagemErro;
    public JsonObject retornoTipoEvento;
}
