package br.com.norvolin.moduloassociacao.repositorio;

import android.content.Context;
import android.util.Log;

import br.com.norvolin.genericos.repositorio.RepositorioGenerico;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.moduloassociacao.repositorio.evento.AssociacaoEvento;
import br.com.norvolin.moduloassociacao.repositorio.evento.OuvidoriaEvento;

/**
 * Requests about the association: its settings, the push token of the device and the ombudsman
 * e-mail. Results arrive as events on BusProvider.
 */
public class RepositorioAssociacao extends RepositorioGenerico {

    public RepositorioAssociacao(Context contexto) {
        super(contexto);
    }

    /**
     * postData is the AssociacaoDTO already serialized as JSON.
     */
    public void consultarDadosAssociacao(String postData) {
        final AssociacaoEvento associacaoEvento = new AssociacaoEvento();
        enviar("Associacao/consultarDadosAssociacao", postData, (retorno, erro) -> {
            associacaoEvento.retornoAssociacao = retorno;
            associacaoEvento.mensagemErro = erro;
            BusProvider.post(associacaoEvento);
        });
    }

    /**
     * postData is the ClasseEntradaTokenPush already serialized as JSON. No screen waits for the
     * answer, so it is only logged.
     */
    public void cadastrarTokenPushServer(String postData) {
        enviar("Associacao/cadastrarTokenPush", postData, (retorno, erro) ->
                Log.d("RepositorioAssociacao", "cadastrarTokenPush: " + (retorno != null ? retorno : erro)));
    }

    /**
     * postData is the ClasseEntradaOuvidoria already serialized as JSON.
     */
    public void enviarEmailOuvidoria(String postData) {
        final OuvidoriaEvento ouvidoriaEvento = new OuvidoriaEvento();
        enviar("Ouvidoria/enviarEmailOuvidoria", postData, (retorno, erro) -> {
            ouvidoriaEvento.retornoOuvidoria = retorno;
            ouvidoriaEvento.mensagemErro = erro;
            BusProvider.post(ouvidoriaEvento);
        });
    }
}
