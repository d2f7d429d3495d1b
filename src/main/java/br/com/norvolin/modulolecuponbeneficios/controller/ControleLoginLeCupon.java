/*
 * Builds JSON bodies and POSTs them through the inherited requisitar to the configured base URL
 * plus a method name ("autenticar", "ofertas" or "cupons"). autenticarUsuario reports to the
 * listener, and passes the club's whole answer in the event only when it holds "token".
 * consultarOfertas and gerarCupom instead hand each answer to the Resposta passed in, and send the
 * token that a sign-in returned.
 */
package br.com.norvolin.modulolecuponbeneficios.controller;

import android.content.Context;

import br.com.norvolin.genericos.repositorio.RepositorioGenerico;
import br.com.norvolin.modulolecuponbeneficios.dto.ConfiguracaoLeCuponDTO;
import br.com.norvolin.modulolecuponbeneficios.eventos.EventoAutenticarUsuarioLeCupon;

import com.google.gson.JsonObject;

/**
 * Signs the member (CPF) in to Le Cupon with the association's API key and secret, and tells the
 * listener how it ended; signed in, it asks for the club's offers and an offer's coupon.
 */
public class ControleLoginLeCupon extends RepositorioGenerico {

    /** The club's answer, or why it could not be had (the request's error or the club's "erro"). */
    public interface Resposta {
        void recebida(JsonObject retorno, String erro);
    }

    /**
     * The offers and coupon calls read only the URL; the key, secret and CPF matter only to
     * autenticarUsuario.
     */
    private final ConfiguracaoLeCuponDTO _configuracao;
    /**
     * Only autenticarUsuario reads this, so a controller that never signs in may be built with a
     * null listener, as HomeFragment does.
     */
    private final AutenticacaoLeCuponListener _listener;

    public ControleLoginLeCupon(Context contexto, ConfiguracaoLeCuponDTO configuracao, AutenticacaoLeCuponListener listener) {
        super(contexto);
        _configuracao = configuracao;
        _listener = listener;
    }

    public void autenticarUsuario() {
        JsonObject corpo = new JsonObject();
        corpo.addProperty("api_key", _configuracao.getApi_key());
        corpo.addProperty("api_secret", _configuracao.getApi_secret());
        corpo.addProperty("cpf", _configuracao.getCpf());
        requisitar("POST", _configuracao.getUrlConnection() + "autenticar", corpo.toString(), (retorno, erro) -> {
            if (erro != null) {
                _listener.onAutenticacaoErro(erro);
            } else if (retorno.has("token")) {
                EventoAutenticarUsuarioLeCupon evento = new EventoAutenticarUsuarioLeCupon();
                evento.classeAutenticacaoUsuarioLeCupon = retorno;
                _listener.onAutenticacaoLeCuponSucesso(evento);
            } else {
                // The club's "erro" text is shown when present: {"erro":"CPF inválido"} reports
                // that text, and {} reports "Acesso não permitido.".
                _listener.onAutenticacaoErro(retorno.has("erro") ? retorno.get("erro").getAsString() : "Acesso não permitido.");
            }
        });
    }

    public void consultarOfertas(String token, Resposta resposta) {
        JsonObject corpo = new JsonObject();
        corpo.addProperty("token", token);
        enviarAoClube("ofertas", corpo, resposta);
    }

    public void gerarCupom(String token, String oferta, Resposta resposta) {
        JsonObject corpo = new JsonObject();
        corpo.addProperty("token", token);
        corpo.addProperty("oferta", oferta);
        enviarAoClube("cupons", corpo, resposta);
    }

    private void enviarAoClube(String metodo, JsonObject corpo, final Resposta resposta) {
        // A request error comes before the club's "erro"; with neither, erro is null and the
        // caller reads retorno, which is passed on as requisitar gave it even when erro is set.
        requisitar("POST", _configuracao.getUrlConnection() + metodo, corpo.toString(), (retorno, erro) ->
                resposta.recebida(retorno, erro != null ? erro : retorno.has("erro") ? retorno.get("erro").getAsString() : null));
    }
}
