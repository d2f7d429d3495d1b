/*
 * Sends each WebAssist request as a POST whose JSON body holds the credentials and the call data,
 * and turns each answer into an event on BusProvider. Every public method builds its body (Gson on
 * the HashMap for some, credenciais for the others), creates an event object of its own type, and
 * hands postar a callback that copies retorno and erro into that event and posts it. postar joins
 * the endpoint name to the link given at construction and leaves the sending to requisitar from
 * RepositorioGenerico, so callers learn the outcome only by subscribing to the matching event
 * type.
 */
package br.com.norvolin.modulowebassist.repositorio;

import android.content.Context;

import br.com.norvolin.genericos.repositorio.RepositorioGenerico;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.modulowebassist.repositorio.eventos.AnexarImagemEventoWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.AtendimentoAssociadoEventoWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.CheckListEventoWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.NovoAtendimentoEventoWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.PosicaoPrestadorEventoWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.ServicosDesejadosEventoWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.TipoEventoEventoWebAssist;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.List;

/**
 * The WebAssist 24h-assistance service at the association's link: each request carries the
 * association's WebAssist login and password; the answers arrive as events on BusProvider.
 */
public class RepositorioWebAssist extends RepositorioGenerico {

    /**
     * Joined to endpoint names as is: a link ending in "/" plus "checklist" gives the link
     * followed by checklist, so the link must already end with the separator the server expects.
     */
    private final String _link;
    private final Gson _gson = new Gson();

    public RepositorioWebAssist(Context contexto, String link) {
        super(contexto);
        _link = link;
    }

    /** parametros: login, senha, chassi and documento (CPF). */
    public void consultarAtendimentoAssociadoComLogin(HashMap<String, String> parametros) {
        final AtendimentoAssociadoEventoWebAssist evento = new AtendimentoAssociadoEventoWebAssist();
        // The event is made before sending and filled only in the callback; each call makes its
        // own event, so two requests in flight never overwrite each other's results. retorno and
        // erro go in as received, side by side.
        postar("atendimentos/consultar", _gson.toJson(parametros), (retorno, erro) -> {
            evento.retornoAtendimentoAssociado = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    /** parametros: login, senha and codAssistencia. */
    public void consultarPosicaoPrestador(HashMap<String, String> parametros) {
        final PosicaoPrestadorEventoWebAssist evento = new PosicaoPrestadorEventoWebAssist();
        postar("prestador/posicao", _gson.toJson(parametros), (retorno, erro) -> {
            evento.retornoPosicaoPrestador = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    public void listarChecklist(String login, String senha) {
        final CheckListEventoWebAssist evento = new CheckListEventoWebAssist();
        // The body is only the login and senha pair.
        postar("checklist", credenciais(login, senha).toString(), (retorno, erro) -> {
            evento.retornoChecklist = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    /** parametros: login, senha, chassi, documento and tipoEvento. */
    public void listarServicos(HashMap<String, String> parametros) {
        final ServicosDesejadosEventoWebAssist evento = new ServicosDesejadosEventoWebAssist();
        postar("servicos", _gson.toJson(parametros), (retorno, erro) -> {
            evento.retornoServicosDesejados = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    public void listarTipoEvento(String login, String senha) {
        final TipoEventoEventoWebAssist evento = new TipoEventoEventoWebAssist();
        postar("eventos", credenciais(login, senha).toString(), (retorno, erro) -> {
            evento.retornoTipoEvento = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    /** atendimento is the ClasseAbrirAtendimentoWebAssistDTO as JSON. */
    public void novoAtendimentoComLogin(String login, String senha, String atendimento) {
        JsonObject corpo = credenciais(login, senha);
        // The atendimento string is parsed into a JSON tree and nested, so the server gets an
        // object, not a quoted string; malformed JSON throws from parseString before postar runs,
        // so no request is sent and no event is posted.
        corpo.add("atendimento", JsonParser.parseString(atendimento));
        final NovoAtendimentoEventoWebAssist evento = new NovoAtendimentoEventoWebAssist();
        postar("atendimentos/novo", corpo.toString(), (retorno, erro) -> {
            evento.retornoNovoAtendimento = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    /** Sends the pictures (Base64) of the member's assistance call codAssistencia. */
    public void anexarImagens(String login, String senha, String codAssistencia, List<String> imagensBase64) {
        JsonObject corpo = credenciais(login, senha);
        corpo.addProperty("codAssistencia", codAssistencia);
        // toJsonTree turns the list into a JSON array of strings, e.g. two pictures give an array
        // of two entries, and an empty list sends an empty array.
        corpo.add("imagens", _gson.toJsonTree(imagensBase64));
        final AnexarImagemEventoWebAssist evento = new AnexarImagemEventoWebAssist();
        postar("atendimentos/imagens", corpo.toString(), (retorno, erro) -> {
            evento.retornoAnexarImagem = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    /**
     * Builds a new object on every call, so the fields novoAtendimentoComLogin and anexarImagens
     * add never reach another request's body.
     */
    private JsonObject credenciais(String login, String senha) {
        JsonObject corpo = new JsonObject();
        // addProperty writes a null login or senha as JSON null rather than leaving the key out.
        corpo.addProperty("login", login);
        corpo.addProperty("senha", senha);
        return corpo;
    }

    private void postar(String metodo, String corpo, Entrega entrega) {
        // Every endpoint goes by POST; the URL is plain concatenation, e.g. _link +
        // "prestador/posicao".
        requisitar("POST", _link + metodo, corpo, entrega);
    }
}
