/*
 * Sends the module's two JSON POST requests and reports their outcome through BusProvider events
 * instead of return values. Each method appends its service path to the base address in the
 * ENDERECOCONEXAO string resource, reads the current network state, and starts the request with
 * IonHelper. The listener then fills a new event with either the JSON reply or an error message
 * and posts it. A caller must already be subscribed on the bus for FurtoRouboHistoricoEvento or
 * FurtoRouboEvento to receive the answer.
 */
package br.com.norvolin.modulofurtoroubo.repositorio;

import android.content.Context;
import android.net.NetworkInfo;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulofurtoroubo.R;
import br.com.norvolin.modulofurtoroubo.repositorio.evento.FurtoRouboEvento;
import br.com.norvolin.modulofurtoroubo.repositorio.evento.FurtoRouboHistoricoEvento;
import br.com.nortemobile.networkhelper.NetworkHelper;
import br.com.nortemobile.networkhelper.ion.IonHelper;

import com.google.gson.JsonObject;

public class FurtoERouboRepositorio {

    /**
     * Context used for resources, network checks and the HTTP request; it is kept for the
     * repository's whole lifetime.
     */
    private Context _contexto;

    public FurtoERouboRepositorio(Context contexto) {
        _contexto = contexto;
    }

    /**
     * urlRequisicao is sent unchanged as the JSON request body, not used as an address. The method
     * returns at once, and the answer arrives later as a FurtoRouboHistoricoEvento.
     */
    public void consultarFurtoRoubo(String urlRequisicao) {
        String enderecoServico = _contexto.getResources().getString(R.string.ENDERECOCONEXAO) +
                "FurtoRoubo/consultarHistoricoAvisoFurtoRoubo";

        // Each call creates its own event, so replies from separate calls never share fields. On
        // success mensagemErro stays unset, and on error retornoFurtoRoubo stays unset.
        FurtoRouboHistoricoEvento furtoRouboHistoricoEvento = new FurtoRouboHistoricoEvento();

        try {
            // Network state is read before sending, so onError can describe the failure using the
            // connection type and speed at request time.
            NetworkInfo netInfo = NetworkHelper.getNetworkInfo(_contexto);
            boolean isMobileConnected = NetworkHelper.isMobileConnected(_contexto);
            boolean isConnectedFast = NetworkHelper.isConnectedFast(_contexto);

            // If building or starting the request throws, the exception is swallowed and no event
            // is posted, so a subscriber waiting on the bus receives nothing.
            new IonHelper.Builder<>(_contexto)
                    .load("POST", enderecoServico)
                    .header("Content-type", "application/json")
                    .setStringBody(urlRequisicao)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onError(Exception erro) {
                            // validarErroRequisicao turns the exception and the captured network
                            // state into the message stored on the event.
                            furtoRouboHistoricoEvento.mensagemErro =
                                    UtilsMobile.validarErroRequisicao(erro, netInfo, isMobileConnected, isConnectedFast);
                            BusProvider.post(furtoRouboHistoricoEvento);
                        }

                        @Override
                        public void onResult(JsonObject retornoFurtoRoubo) {
                            furtoRouboHistoricoEvento.retornoFurtoRoubo = retornoFurtoRoubo;
                            BusProvider.post(furtoRouboHistoricoEvento);
                        }
                    });
        } catch (Exception ignored) {

        }
    }

    /**
     * Same flow as consultarFurtoRoubo, but it calls the cadastrarAvisoFurtoRoubo path and posts a
     * FurtoRouboEvento, so subscribers to the history event are not notified.
     */
    public void enviarAvisoFurtoRoubo(String urlRequisicao) {
        String enderecoServico = _contexto.getResources().getString(R.string.ENDERECOCONEXAO) +
                "FurtoRoubo/cadastrarAvisoFurtoRoubo";

        FurtoRouboEvento furtoRouboEvento = new FurtoRouboEvento();

        try {
            NetworkInfo netInfo = NetworkHelper.getNetworkInfo(_contexto);
            boolean isMobileConnected = NetworkHelper.isMobileConnected(_contexto);
            boolean isConnectedFast = NetworkHelper.isConnectedFast(_contexto);

            new IonHelper.Builder<>(_contexto)
                    .load("POST", enderecoServico)
                    .header("Content-type", "application/json")
                    .setStringBody(urlRequisicao)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onError(Exception erro) {
                            furtoRouboEvento.mensagemErro =
                                    UtilsMobile.validarErroRequisicao(erro, netInfo, isMobileConnected, isConnectedFast);
                            BusProvider.post(furtoRouboEvento);
                        }

                        @Override
                        public void onResult(JsonObject retornoFurtoRoubo) {
                            furtoRouboEvento.retornoFurtoRoubo = retornoFurtoRoubo;
                            BusProvider.post(furtoRouboEvento);
                        }
                    });
        } catch (Exception ignored) {

        }
    }
}
