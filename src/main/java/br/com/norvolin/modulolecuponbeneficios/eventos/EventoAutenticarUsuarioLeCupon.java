package br.com.norvolin.modulolecuponbeneficios.eventos;

import com.google.gson.JsonObject;

/**
 * The Le Cupon sign-in: the member's authentication as the club returns it (its token), or the
 * error.
 */
public class EventoAutenticarUsuarioLeCupon {
    public String mensagemErro;
    public JsonObject classeAutenticacaoUsuarioLeCupon;
}
