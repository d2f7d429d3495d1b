/*
 * Posted by consultarProtocolosPorPlacaSGA carrying the reply JSON or mensagemErro.
 */
package com.example.modulosiga.repositorio.evento;

import com.google.gson.JsonObject;

public class ProtocolosSgaEvento {

    public String mensagemErro;
    public JsonObject retornoProtocolos;
}
