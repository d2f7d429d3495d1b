package br.com.norvolin.genericos.repositorio;

import android.content.Context;
import android.net.NetworkInfo;

import br.com.norvolin.genericos.R;
import br.com.norvolin.genericos.repositorio.evento.EventoRetornoEnderecoIP;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.nortemobile.networkhelper.NetworkHelper;
import br.com.nortemobile.networkhelper.ion.IonHelper;

import com.google.gson.JsonObject;

/**
 * Requests shared by the modules, and the way the modules' repositories send theirs: JSON to the
 * association's server (R.string.ENDERECOCONEXAO), the answer or the error message handed to the
 * method's Entrega, which fills and posts its event.
 */
public class RepositorioGenerico {

    /** Fills and posts the event of one request: the answer, or the error message. */
    protected interface Entrega {
        void entregar(JsonObject retorno, String mensagemErro);
    }

    protected Context _contexto;

    public RepositorioGenerico(Context contexto) {
        this._contexto = contexto;
    }

    /** Asks the IP service (R.string.ENDERECO_IP_LINK) for the device's public address. */
    public void obterEnderecoIP() {
        final EventoRetornoEnderecoIP evento = new EventoRetornoEnderecoIP();
        requisitar("GET", _contexto.getString(R.string.ENDERECO_IP_LINK), null, (retorno, erro) -> {
            evento.retornoIP = retorno != null && retorno.has("ip") ? retorno.get("ip").getAsString() : null;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    /** POSTs the JSON body to the association's server method, e.g. "Login/autenticarAssociadoSga". */
    protected void enviar(String metodo, String corpo, Entrega entrega) {
        requisitar("POST", _contexto.getString(R.string.ENDERECOCONEXAO) + metodo, corpo, entrega);
    }

    protected void requisitar(String verbo, String url, String corpo, final Entrega entrega) {
        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(this._contexto);
            final boolean mobileConnected = NetworkHelper.isMobileConnected(this._contexto);
            final boolean connectedFast = NetworkHelper.isConnectedFast(this._contexto);
            IonHelper.Builder<JsonObject> builder = new IonHelper.Builder<JsonObject>(this._contexto).load(verbo, url).header("Content-type", "application/json");
            if (corpo != null) {
                builder.setStringBody(corpo);
            }
            builder.asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                @Override
                public void onResult(JsonObject retorno) {
                    entrega.entregar(retorno, null);
                }

                @Override
                public void onError(Exception e) {
                    entrega.entregar(null, UtilsMobile.validarErroRequisicao(e, networkInfo, mobileConnected, connectedFast));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
