package br.com.norvolin.modulowebassist.repositorio.eventos;

import com.google.gson.JsonObject;

/**
 * The answer to the pictures sent for an assistance call, or the error.
 */
public class AnexarImagemEventoWebAssist {
    public String mensagemErro;
    public JsonObject retornoAnexarImagem;
}
