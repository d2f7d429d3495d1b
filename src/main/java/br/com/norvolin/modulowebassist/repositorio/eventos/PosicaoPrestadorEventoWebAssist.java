/*
 * Posted by consultarPosicaoPrestador carrying the reply JSON or mensagemErro.
 */
package br.com.norvolin.modulowebassist.repositorio.eventos;

import com.google.gson.JsonObject;

public class PosicaoPrestadorEventoWebAssist {

    public String mensagemErro;
    public JsonObject retornoPosicaoPrestador;
}
