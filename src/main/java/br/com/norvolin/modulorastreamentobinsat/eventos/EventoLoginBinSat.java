package br.com.norvolin.modulorastreamentobinsat.eventos;

import com.google.gson.JsonObject;

/**
 * The BinSat tracker's answer to a login (its "token"), or the error.
 */
public class EventoLoginBinSat {
    public String mensagemErro;
    public JsonObject retornoLogin;
}
