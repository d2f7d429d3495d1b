package br.com.norvolin.moduloassociacao.repositorio.evento;

import com.google.gson.JsonObject;

/**
 * Result of RepositorioAssociacao.consultarDadosAssociacao: the server's answer, or the error.
 */
public class AssociacaoEvento {
    public JsonObject retornoAssociacao;
    public String mensagemErro;
}
