package br.com.norvolin.modulopromocao.repositorio.evento;

import com.google.gson.JsonObject;

/**
 * The answer to the member's entry in the promotion, or the error.
 */
public class ParticipacaoPromocaoEvento {
    public String mensagemErro;
    public JsonObject retornoParticipacao;
}
