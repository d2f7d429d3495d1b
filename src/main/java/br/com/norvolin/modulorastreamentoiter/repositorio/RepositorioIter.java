/*
 * Posts JSON requests to the Iter API at the base link from ConfiguracaoIter and reports each
 * reply asynchronously. Both queries send the same body, built by corpo, and differ only in path
 * and event type. The callback fills the event and posts it on BusProvider for the registered
 * screen.
 */
package br.com.norvolin.modulorastreamentoiter.repositorio;

import android.content.Context;

import br.com.norvolin.genericos.repositorio.RepositorioGenerico;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.modulorastreamentoiter.dto.ConfiguracaoIter;
import br.com.norvolin.modulorastreamentoiter.eventos.EventoHistoricoIter;
import br.com.norvolin.modulorastreamentoiter.eventos.EventoPosicaoIter;

import com.google.gson.JsonObject;

/**
 * The Iter tracker at the association's link, with the association's user: a vehicle's current
 * position and its history.
 */
public class RepositorioIter extends RepositorioGenerico {

    /**
     * Must be non-null, since every request reads its link, user and password.
     */
    private final ConfiguracaoIter _configuracao;

    public RepositorioIter(Context contexto, ConfiguracaoIter configuracao) {
        super(contexto);
        _configuracao = configuracao;
    }

    public void consultarPosicao(String placa) {
        final EventoPosicaoIter evento = new EventoPosicaoIter();
        // The path is appended with no separator, so the configured link must end with one.
        requisitar("POST", _configuracao.getUrl_Api_Iter() + "posicao", corpo(placa), (retorno, erro) -> {
            evento.retornoPosicao = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    public void consultarHistorico(String placa) {
        final EventoHistoricoIter evento = new EventoHistoricoIter();
        requisitar("POST", _configuracao.getUrl_Api_Iter() + "historico", corpo(placa), (retorno, erro) -> {
            evento.retornoHistorico = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    /**
     * Builds {"usuario": ..., "senha": ..., "placa": ...}; placa ABC1234, for example, puts that
     * plate in the third member.
     */
    private String corpo(String placa) {
        JsonObject corpo = new JsonObject();
        corpo.addProperty("usuario", _configuracao.getUsuario());
        corpo.addProperty("senha", _configuracao.getSenha());
        corpo.addProperty("placa", placa);
        return corpo.toString();
    }
}
