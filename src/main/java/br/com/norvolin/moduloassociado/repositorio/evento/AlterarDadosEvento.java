/*
 * Carries alterarDadosAssociado's reply and error to BusProvider subscribers.
 */
package br.com.norvolin.moduloassociado.repositorio.evento;

import com.google.gson.JsonObject;

public class AlterarDadosEvento {

    public String mensagemErro;
    public JsonObject retornoAlterarDados;
}
