package br.com.norvolin.moduloassistenciaaid.repositorio.eventos;

import com.google.gson.JsonObject;

/**
 * The AID service's options for a new call (servicos, motivos, produtos, perguntas), or the error.
 */
public class EventoParametrosAid {
    public String mensagemErro;
    public JsonObject retornoParametros;
}
