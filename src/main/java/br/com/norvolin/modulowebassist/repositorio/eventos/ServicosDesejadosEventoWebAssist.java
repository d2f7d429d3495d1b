/*
 * Posted by listarServicos carrying the reply JSON or mensagemErro.
 */
package br.com.norvolin.modulowebassist.repositorio.eventos;

import com.google.gson.JsonObject;

public class ServicosDesejadosEventoWebAssist {

    public String mensagemErro;
    public JsonObject retornoServicosDesejados;
}
