package br.com.norvolin.moduloassociacao.repositorio.evento;

import com.google.gson.JsonObject;

/**
 * Result of RepositorioAssociacao.enviarEmailOuvidoria: the server's answer, or the error.
 */
public class OuvidoriaEvento {
    public JsonObject retornoOuvidoria;
    public String mensagemErro;
}
