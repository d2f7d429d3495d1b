/*
 * Sends the three AID requests as JSON POSTs to the configured link and reports each answer or
 * error as an event on BusProvider. Every body starts from credenciais(), so the id and password
 * go with each request; postar joins link and method name and hands the body to requisitar. The
 * methods return nothing, so callers see results only through EventoParametrosAid,
 * EventoAtendimentosAid or EventoNovoAtendimentoAid.
 */
package br.com.norvolin.moduloassistenciaaid.repositorio;

import android.content.Context;

import br.com.norvolin.genericos.repositorio.RepositorioGenerico;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseAtendimentoAid;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseConfiguracaoAid;
import br.com.norvolin.moduloassistenciaaid.repositorio.eventos.EventoAtendimentosAid;
import br.com.norvolin.moduloassistenciaaid.repositorio.eventos.EventoNovoAtendimentoAid;
import br.com.norvolin.moduloassistenciaaid.repositorio.eventos.EventoParametrosAid;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * The AID 24h-assistance service at the association's link, signed with the association's
 * intervening id and password.
 */
public class RepositorioAid extends RepositorioGenerico {

    /**
     * Its getters are read on every request, so later changes to this object reach later requests.
     */
    private final ClasseConfiguracaoAid _configuracao;

    public RepositorioAid(Context contexto, ClasseConfiguracaoAid configuracao) {
        super(contexto);
        _configuracao = configuracao;
    }

    public void consultarParametros() {
        final EventoParametrosAid evento = new EventoParametrosAid();
        // A new event per request is filled in by the callback and then posted.
        postar("parametros", credenciais(), (retorno, erro) -> {
            evento.retornoParametros = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    public void listarAtendimentos(String placa) {
        JsonObject corpo = credenciais();
        corpo.addProperty("placa", placa);
        final EventoAtendimentosAid evento = new EventoAtendimentosAid();
        postar("atendimentos", corpo, (retorno, erro) -> {
            evento.retornoAtendimentos = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    public void abrirAtendimento(ClasseAtendimentoAid atendimento) {
        JsonObject corpo = credenciais();
        // Gson turns each public field into a property, with perguntas and respostas as arrays; by
        // default Gson leaves null fields out.
        JsonObject dados = new Gson().toJsonTree(atendimento).getAsJsonObject();
        // Removed so link, id and password are not nested a second time; the credentials already
        // sit at the top level.
        dados.remove("configuracao");
        // Resulting body: {"idInterveniente": ..., "senha": ..., "atendimento": {"placa": ...,
        // "modelo": ..., ...}}.
        corpo.add("atendimento", dados);
        final EventoNovoAtendimentoAid evento = new EventoNovoAtendimentoAid();
        postar("atendimentos/novo", corpo, (retorno, erro) -> {
            evento.retornoNovoAtendimento = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    private JsonObject credenciais() {
        JsonObject corpo = new JsonObject();
        corpo.addProperty("idInterveniente", _configuracao.getIdInterveniente());
        corpo.addProperty("senha", _configuracao.getSenhaAssociacao());
        return corpo;
    }

    private void postar(String metodo, JsonObject corpo, Entrega entrega) {
        // Plain string joining: a link ending in a slash plus "atendimentos" gives that path below
        // it; without the slash the two run together.
        requisitar("POST", _configuracao.getLinkAssistencia24Horas() + metodo, corpo.toString(), entrega);
    }
}
