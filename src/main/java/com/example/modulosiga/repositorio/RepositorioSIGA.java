/*
 * Posts each SIGA request through enviar from RepositorioGenerico, with the DTO serialized by Gson
 * as the body, and announces the answer on BusProvider. Each call makes its own event, and the
 * callback copies retorno and erro into it before posting.
 */
package com.example.modulosiga.repositorio;

import android.content.Context;

import br.com.norvolin.genericos.repositorio.RepositorioGenerico;
import br.com.norvolin.genericos.util.BusProvider;

import com.example.modulosiga.dto.DetalhesEventosDTO;
import com.example.modulosiga.dto.EntradaConsultarProtocoloDTO;
import com.example.modulosiga.repositorio.evento.DetalhesSinistroEvento;
import com.example.modulosiga.repositorio.evento.ProtocolosSgaEvento;

import com.google.gson.Gson;

/**
 * The member's claims (events) in the association's SGA: the protocols of a plate, then the
 * history of one protocol.
 */
public class RepositorioSIGA extends RepositorioGenerico {

    private Gson _gson = new Gson();

    public RepositorioSIGA(Context contexto) {
        super(contexto);
    }

    public void consultarProtocolosPorPlacaSGA(EntradaConsultarProtocoloDTO entrada) {
        final ProtocolosSgaEvento evento = new ProtocolosSgaEvento();
        // Only the relative path is given here; no base URL is held in this class, and null DTO
        // fields are left out of the body by Gson's default.
        enviar("Siga/consultarProtocolosPorPlaca", _gson.toJson(entrada), (retorno, erro) -> {
            evento.retornoProtocolos = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    public void listarDetalhesEvento(DetalhesEventosDTO detalhes) {
        final DetalhesSinistroEvento evento = new DetalhesSinistroEvento();
        enviar("Siga/listarDetalhesEvento", _gson.toJson(detalhes), (retorno, erro) -> {
            evento.retornoDetalhesSinistro = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }
}
