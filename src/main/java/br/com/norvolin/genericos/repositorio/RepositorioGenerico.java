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
 * Requests shared by the modules. obterEnderecoIP asks the IP service (R.string.ENDERECO_IP_LINK)
 * for the device's public address, recorded with audit and card acceptances.
 */
public class RepositorioGenerico {

    private Context _contexto;

    public RepositorioGenerico(Context contexto) {
        this._contexto = contexto;
    }

    public void obterEnderecoIP() {
        String url = _contexto.getString(R.string.ENDERECO_IP_LINK);
        final EventoRetornoEnderecoIP evento = new EventoRetornoEnderecoIP();
        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(this._contexto);
            final boolean mobileConnected = NetworkHelper.isMobileConnected(this._contexto);
            final boolean connectedFast = NetworkHelper.isConnectedFast(this._contexto);
            new IonHelper.Builder<>(this._contexto).load("GET", url).header("Content-type", "application/json").asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                @Override
                public void onResult(JsonObject retorno) {
                    evento.retornoIP = retorno.has("ip") ? retorno.get("ip").getAsString() : null;
                    BusProvider.post(evento);
                }

                @Override
                public void onError(Exception e) {
                    evento.mensagemErro = UtilsMobile.validarErroRequisicao(e, networkInfo, mobileConnected, connectedFast);
                    BusProvider.post(evento);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
