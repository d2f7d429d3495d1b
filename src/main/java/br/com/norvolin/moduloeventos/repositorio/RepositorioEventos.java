package br.com.norvolin.moduloeventos.repositorio;

import android.content.Context;

import br.com.norvolin.genericos.repositorio.RepositorioGenerico;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.moduloeventos.repositorio.eventos.SincronizacaoEvento;

/**
 * The claims (events) module: the reasons and parameters of a new event, fetched before the member
 * describes it.
 */
public class RepositorioEventos extends RepositorioGenerico {

    public RepositorioEventos(Context contexto) {
        super(contexto);
    }

    /** postData is the EstruturaDadosRequisicaoSincronismoEventos as JSON. */
    public void sincronizarParametrosEvento(String postData) {
        final SincronizacaoEvento evento = new SincronizacaoEvento();
        enviar("Evento/sincronizarParametrosEvento", postData, (retorno, erro) -> {
            evento.retornoMotivoEvento = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }
}
