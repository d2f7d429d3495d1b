package br.com.norvolin.modulopromocao.repositorio.evento;

import com.google.gson.JsonObject;

/**
 * The association's current promotion ("Promocao": title, description and question), or the error.
 */
public class PromocaoEvento {
    public String mensagemErro;
    public JsonObject retornoPromocao;
}
