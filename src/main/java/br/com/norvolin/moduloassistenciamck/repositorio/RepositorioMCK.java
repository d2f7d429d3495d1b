package br.com.norvolin.moduloassistenciamck.repositorio;

import android.content.Context;

import br.com.norvolin.genericos.repositorio.RepositorioGenerico;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.moduloassistenciamck.eventos.EventoListaAtendimento;
import br.com.norvolin.moduloassistenciamck.eventos.EventoNovoAtendimento;

import com.google.gson.JsonObject;

/**
 * The MCK 24h-assistance service at the association's link: the member's calls of a vehicle, and
 * a new call (which the service first checks).
 */
public class RepositorioMCK extends RepositorioGenerico {

    private final String _link;

    public RepositorioMCK(Context contexto, String link) {
        super(contexto);
        _link = link;
    }

    public void listarAtendimento(String token, String cnpj, String chassi) {
        JsonObject corpo = new JsonObject();
        corpo.addProperty("token", token);
        corpo.addProperty("cnpj", cnpj);
        corpo.addProperty("chassi", chassi);
        final EventoListaAtendimento evento = new EventoListaAtendimento();
        requisitar("POST", _link + "atendimentos", corpo.toString(), (retorno, erro) -> {
            evento.retornoListaAtendimento = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    /** corpo: the call's data as JSON (token, cnpj, vehicle, addresses). */
    public void verificarAtendimento(String corpo) {
        final EventoNovoAtendimento evento = new EventoNovoAtendimento();
        requisitar("POST", _link + "atendimentos/novo", corpo, (retorno, erro) -> {
            evento.retornoNovoAtendimento = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }
}
