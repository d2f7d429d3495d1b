/*
 * Client for the Power tracker. Each of its three calls builds a JSON body, POSTs it to the link
 * plus a fixed endpoint name, and posts a new event on BusProvider when the reply or error comes
 * back. Screens registered on the bus receive that event in their @Retorno method. No result is
 * returned directly, so a caller must be registered before it calls.
 */
package br.com.norvolin.modulopowerv2.repositorio;

import android.content.Context;

import br.com.norvolin.genericos.repositorio.RepositorioGenerico;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.modulopowerv2.dto.DadosFiltro;
import br.com.norvolin.modulopowerv2.eventos.EventoLoginRegister;
import br.com.norvolin.modulopowerv2.eventos.EventoPosicaoPower;
import br.com.norvolin.modulopowerv2.eventos.EventoRotasPower;

import com.google.gson.JsonObject;

/**
 * The Power tracker at the association's link: the login (which also registers the device for
 * notifications), a vehicle's last position and its trips in a period.
 */
public class RepositorioPower extends RepositorioGenerico {

    /**
     * Endpoint names are appended to this directly, so the link must end where a path segment can
     * follow.
     */
    private final String _url;

    public RepositorioPower(Context contexto, String url) {
        super(contexto);
        _url = url;
    }

    /**
     * Sends the login and password together with the device token in one request. The reply
     * arrives as EventoLoginRegister.
     */
    public void loginRegister(String usuario, String senha, String tokenDevice) {
        JsonObject corpo = new JsonObject();
        corpo.addProperty("usuario", usuario);
        corpo.addProperty("senha", senha);
        corpo.addProperty("tokenDevice", tokenDevice);
        // A new event is made for each call and captured by the callback, so overlapping requests
        // never share one object.
        final EventoLoginRegister evento = new EventoLoginRegister();
        requisitar("POST", _url + "login", corpo.toString(), (retorno, erro) -> {
            evento.retornoLoginRegister = retorno;
            // Both fields are copied as given, and listeners test mensagemErro first to tell
            // failure from a reply.
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    public void consultarPosicao(String token, String placa) {
        JsonObject corpo = new JsonObject();
        corpo.addProperty("token", token);
        corpo.addProperty("placa", placa);
        final EventoPosicaoPower evento = new EventoPosicaoPower();
        requisitar("POST", _url + "posicao", corpo.toString(), (retorno, erro) -> {
            evento.retornoPosicao = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    public void consultarRotas(String token, String placa, DadosFiltro filtro) {
        JsonObject corpo = new JsonObject();
        corpo.addProperty("token", token);
        corpo.addProperty("placa", placa);
        // Date and time are joined with one space. A null part becomes the text "null", since Java
        // string concatenation turns a null into that word.
        corpo.addProperty("inicio", filtro.dataInicial + " " + filtro.horaInicial);
        corpo.addProperty("fim", filtro.dataFinal + " " + filtro.horaFinal);
        final EventoRotasPower evento = new EventoRotasPower();
        requisitar("POST", _url + "rotas", corpo.toString(), (retorno, erro) -> {
            evento.retornoRotas = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }
}
