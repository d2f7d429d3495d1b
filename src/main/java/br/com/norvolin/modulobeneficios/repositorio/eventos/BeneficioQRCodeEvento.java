/*
 * Carries realizarLeituraQRCode's reply and error to BusProvider subscribers.
 */
package br.com.norvolin.modulobeneficios.repositorio.eventos;

import com.google.gson.JsonObject;

public class BeneficioQRCodeEvento {

    public String mensagemErro;
    public JsonObject retornoOficinaAvaliacao;
}
