/*
 * Sends the branch query to the "Associacao/consultarFiliaisAssociacao" path through
 * RepositorioGenerico.enviar. In the callback, it posts a FilialAssociacaoEvento on the bus
 * carrying the reply JSON and the error message.
 */
package br.com.norvolin.modulofaleconosco.repositorio;

import android.content.Context;

import br.com.norvolin.genericos.repositorio.RepositorioGenerico;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.modulofaleconosco.repositorio.eventos.FilialAssociacaoEvento;

/**
 * The association's branches ("Onde estamos").
 */
public class FilialRepositorio extends RepositorioGenerico {

    public FilialRepositorio(Context contexto) {
        super(contexto);
    }

    /** postData is the ClasseEntradaFiliais as JSON. */
    public void consultarFiliaisAssociacao(String postData) {
        // A fresh event is made per call, so replies to overlapping queries never share one
        // object.
        final FilialAssociacaoEvento evento = new FilialAssociacaoEvento();
        enviar("Associacao/consultarFiliaisAssociacao", postData, (retorno, erro) -> {
            evento.retornoFilial = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }
}
