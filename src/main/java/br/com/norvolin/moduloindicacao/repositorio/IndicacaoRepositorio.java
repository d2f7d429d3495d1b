/*
 * Holds a single request. enviarIndicacao posts postData to the referral path through the
 * inherited enviar and returns at once. When enviar answers, the callback fills an IndicacaoEvento
 * with the result and error and posts it on BusProvider, so callers learn the outcome only by
 * subscribing to IndicacaoEvento.
 */
package br.com.norvolin.moduloindicacao.repositorio;

import android.content.Context;

import br.com.norvolin.genericos.repositorio.RepositorioGenerico;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.moduloindicacao.repositorio.evento.IndicacaoEvento;

/**
 * Sends the member's referral of a friend to the association.
 */
public class IndicacaoRepositorio extends RepositorioGenerico {

    public IndicacaoRepositorio(Context contexto) {
        super(contexto);
    }

    /** postData is the EntradaIndicacaoDTO as JSON. */
    public void enviarIndicacao(String postData) {
        // Created before the request so the callback lambda can capture and fill it.
        final IndicacaoEvento evento = new IndicacaoEvento();
        enviar("Indicacao/enviarIndicacao", postData, (retorno, erro) -> {
            evento.retornoIndicacao = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }
}
