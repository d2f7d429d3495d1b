/*
 * Carries enviarAvaliacaoBeneficio's reply, with any refusal reason as mensagemErro.
 */
package br.com.norvolin.modulobeneficios.repositorio.eventos;

import com.google.gson.JsonObject;

public class BeneficioAvaliacaoEvento {

    public String mensagemErro;
    public JsonObject retornoBeneficioAvaliacao;
}
