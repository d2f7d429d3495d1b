/*
 * Carries trocarSenhaAssociado's reply and error to BusProvider subscribers.
 */
package br.com.norvolin.moduloassociado.repositorio.evento;

import com.google.gson.JsonObject;

public class NovaSenhaEvento {

    public String mensagemErro;
    public JsonObject retornoNovaSenha;
}
