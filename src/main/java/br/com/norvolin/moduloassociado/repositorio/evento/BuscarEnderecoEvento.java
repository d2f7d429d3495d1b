package br.com.norvolin.moduloassociado.repositorio.evento;

import com.google.gson.JsonObject;

public class BuscarEnderecoEvento {

    public JsonObject retornoEndereco;
}
