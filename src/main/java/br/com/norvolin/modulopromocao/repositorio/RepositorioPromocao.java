/*
 * Promotion calls to the association's server. Each call passes a path and a JSON body to enviar
 * and posts a new event on BusProvider from the callback. The caller gets nothing directly and
 * must be registered on the bus to see the reply.
 */
package br.com.norvolin.modulopromocao.repositorio;

import android.content.Context;

import br.com.norvolin.genericos.repositorio.RepositorioGenerico;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.modulopromocao.controller.objetodominio.ClassePromocao;
import br.com.norvolin.modulopromocao.repositorio.evento.ParticipacaoPromocaoEvento;
import br.com.norvolin.modulopromocao.repositorio.evento.PromocaoEvento;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * The association's promotion: what it is, and the member's entry in it.
 */
public class RepositorioPromocao extends RepositorioGenerico {

    public RepositorioPromocao(Context contexto) {
        super(contexto);
    }

    public void consultarPromocao(int codigoAssociacao) {
        JsonObject corpo = new JsonObject();
        // The body carries only the association code, as {"codigoAssociacao": n}.
        corpo.addProperty("codigoAssociacao", codigoAssociacao);
        final PromocaoEvento evento = new PromocaoEvento();
        enviar("Promocao/consultarPromocao", corpo.toString(), (retorno, erro) -> {
            evento.retornoPromocao = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    public void participarPromocao(ClassePromocao promocao) {
        final ParticipacaoPromocaoEvento evento = new ParticipacaoPromocaoEvento();
        // The whole ClassePromocao is serialised by Gson, so its field names become the JSON keys,
        // and fields left null are omitted by Gson's default.
        enviar("Promocao/participarPromocao", new Gson().toJson(promocao), (retorno, erro) -> {
            evento.retornoParticipacao = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }
}
