/*
 * Sends the tracker's POST requests through RepositorioGenerico.requisitar and turns each answer
 * into a bus event. Both requests share the same credentials body, and the caller learns the
 * outcome only through the posted event.
 */
package br.com.norvolin.modulomundo7.repositorio;

import android.content.Context;

import br.com.norvolin.genericos.repositorio.RepositorioGenerico;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.modulomundo7.repositorio.eventos.EventoLoginMundo7;
import br.com.norvolin.modulomundo7.repositorio.eventos.EventoPosicaoMundo7;

import com.google.gson.JsonObject;

/**
 * The Mundo7 tracker at the association's link: the member's login and a vehicle's last position.
 */
public class RepositorioMundo7 extends RepositorioGenerico {

    /**
     * Joined to the path with no separator added, so it must end with its own trailing separator.
     */
    private final String _url;

    public RepositorioMundo7(Context contexto, String url) {
        super(contexto);
        _url = url;
    }

    public void login(String usuario, String senha) {
        final EventoLoginMundo7 evento = new EventoLoginMundo7();
        // Both values from requisitar are copied as given, and the event is posted either way;
        // listeners test mensagemErro before reading the JSON.
        requisitar("POST", _url + "login", credenciais(usuario, senha).toString(), (retorno, erro) -> {
            evento.retornoLogin = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    public void consultarPosicao(String usuario, String senha, String placa) {
        JsonObject corpo = credenciais(usuario, senha);
        // The body becomes {"usuario": ..., "senha": ..., "placa": ...}.
        corpo.addProperty("placa", placa);
        final EventoPosicaoMundo7 evento = new EventoPosicaoMundo7();
        requisitar("POST", _url + "posicao", corpo.toString(), (retorno, erro) -> {
            evento.retornoPosicao = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    /**
     * Fresh object for each call, so the position request can add its plate without touching
     * another body.
     */
    private JsonObject credenciais(String usuario, String senha) {
        JsonObject corpo = new JsonObject();
        corpo.addProperty("usuario", usuario);
        corpo.addProperty("senha", senha);
        return corpo;
    }
}
