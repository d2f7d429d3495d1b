/*
 * Carries consultarAssociado's login reply and error to BusProvider subscribers.
 */
package br.com.norvolin.moduloassociado.repositorio.evento;

import com.google.gson.JsonObject;

public class AssociadoEvento {

    public String mensagemErro;
    public JsonObject retornoLogin;
}
