package br.com.norvolin.modulolecuponbeneficios.controller;

import android.content.Context;

import br.com.norvolin.genericos.repositorio.RepositorioGenerico;
import br.com.norvolin.modulolecuponbeneficios.dto.ConfiguracaoLeCuponDTO;
import br.com.norvolin.modulolecuponbeneficios.eventos.EventoAutenticarUsuarioLeCupon;

import com.google.gson.JsonObject;

/**
 * Signs the member (CPF) in to Le Cupon with the association's API key and secret, and tells the
 * listener how it ended.
 */
public class ControleLoginLeCupon extends RepositorioGenerico {

    private final ConfiguracaoLeCuponDTO _configuracao;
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
                _listener.onAutenticacaoErro(retorno.has("erro") ? retorno.get("erro").getAsString() : "Acesso não permitido.");
            }
        });
    }
}
