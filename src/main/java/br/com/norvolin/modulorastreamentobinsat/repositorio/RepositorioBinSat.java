/*
 * Sends the three BinSat requests as JSON POSTs to paths appended to one base link, each through
 * the inherited requisitar call. Each method creates its own event object. The callback fills in
 * the reply or the error text and posts the event on BusProvider for the screens registered there.
 * Nothing is returned directly, so callers wait for the event.
 */
package br.com.norvolin.modulorastreamentobinsat.repositorio;

import android.content.Context;

import br.com.norvolin.genericos.repositorio.RepositorioGenerico;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.modulorastreamentobinsat.eventos.EventoLoginBinSat;
import br.com.norvolin.modulorastreamentobinsat.eventos.EventoTrajeto;
import br.com.norvolin.modulorastreamentobinsat.eventos.EventoVeiculos;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * The BinSat tracker at the association's link: login, the member's vehicles with their last
 * positions, and a vehicle's route.
 */
public class RepositorioBinSat extends RepositorioGenerico {

    /**
     * Paths are appended with no separator, so this link must already end with the one the paths
     * need.
     */
    private final String _url;
    private final Gson _gson = new Gson();

    public RepositorioBinSat(Context contexto, String url) {
        super(contexto);
        _url = url;
    }

    public void login(String usuario, String senha) {
        // The body is {"login": usuario, "senha": senha}, and the reply lands in retornoLogin.
        JsonObject corpo = new JsonObject();
        corpo.addProperty("login", usuario);
        corpo.addProperty("senha", senha);
        final EventoLoginBinSat evento = new EventoLoginBinSat();
        requisitar("POST", _url + "login", corpo.toString(), (retorno, erro) -> {
            evento.retornoLogin = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    /** parametros: token and limite. */
    public void listaVeiculosBinSat(HashMap<String, String> parametros) {
        final EventoVeiculos evento = new EventoVeiculos();
        // Gson turns the map into a flat JSON object. For example, token "t" and limite "10" give
        // {"token":"t","limite":"10"}, with key order following the HashMap.
        requisitar("POST", _url + "veiculos", _gson.toJson(parametros), (retorno, erro) -> {
            evento.retornoVeiculos = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    /** parametros: veiculoId and token. */
    public void obterTrajetoVeiculo(HashMap<String, String> parametros) {
        final EventoTrajeto evento = new EventoTrajeto();
        requisitar("POST", _url + "trajeto", _gson.toJson(parametros), (retorno, erro) -> {
            evento.retornoTrajetos = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }
}
