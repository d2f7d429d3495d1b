/*
 * Sends three kinds of JSON POST requests to a server whose base address comes from the
 * ENDERECOCONEXAO string resource, and reports each outcome by posting an event object through
 * BusProvider instead of returning it. Every method follows the same path: it creates a fresh
 * event, builds the URL, records the current network state, then hands the request to IonHelper
 * with a listener. That listener fills either the JSON reply or an error message into the event
 * and posts it, so callers must be registered on the bus for the matching event type to see any
 * result.
 */
package br.com.norvolin.modulooficina.repositorio;

import android.content.Context;
import android.net.NetworkInfo;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulooficina.R;
import br.com.norvolin.modulooficina.dto.ClasseEntradaOficinasAssociacao;
import br.com.norvolin.modulooficina.repositorio.eventos.OficinaAvaliacaoEvento;
import br.com.norvolin.modulooficina.repositorio.eventos.OficinaFotosPortfolioEvento;
import br.com.norvolin.modulooficina.repositorio.eventos.OficinasEvento;
import br.com.nortemobile.networkhelper.NetworkHelper;
import br.com.nortemobile.networkhelper.ion.IonHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class OficinaRepositorio {

    /**
     * Supplies the server address resource, the network state queries and the IonHelper builder,
     * and is kept for the object's whole lifetime.
     */
    private Context _contexto;

    public OficinaRepositorio(Context contexto) {
        _contexto = contexto;
    }

    /**
     * Serializes the given filter object to JSON with Gson and sends it; the reply or the error
     * arrives later as an OficinasEvento on the bus.
     */
    public void consultarOficinas(ClasseEntradaOficinasAssociacao classeEntrada) {
        final OficinasEvento oficinasEvento = new OficinasEvento();
        // The path is appended with no separator, so the resource value must already end with a
        // slash for the URL to be well formed.
        final String enderecoServidor = _contexto.getResources().getString(R.string.ENDERECOCONEXAO) +  "Oficina/consultarOficinasAssociacao";

        String corpoRequisicao = new Gson().toJson(classeEntrada);

        try {


            // Network state is read once before the request and captured by the listener, so an
            // error message describes the connection as it was when the call was made; these
            // locals are final so the anonymous listener can use them.
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            final boolean isMobile = NetworkHelper.isMobileConnected(_contexto);
            final boolean isFast = NetworkHelper.isConnectedFast(_contexto);

            new IonHelper.Builder<>(_contexto)
                    .load("POST", enderecoServidor)
                    .header("Content-type", "application/json")
                    .setStringBody(corpoRequisicao)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject jsonObject) {
                            // On success only the reply field is filled; the error field is not
                            // touched.
                            oficinasEvento.retornoOficinas = jsonObject;
                            BusProvider.post(oficinasEvento);
                        }

                        @Override
                        public void onError(Exception exception) {
                            // On failure the exception and the saved network state are turned into
                            // a message by UtilsMobile.validarErroRequisicao, and the reply field
                            // is not touched.
                            oficinasEvento.mensagemErro = UtilsMobile.validarErroRequisicao(exception, networkInfo, isMobile, isFast);
                            BusProvider.post(oficinasEvento);
                        }
                    });
        } catch (Exception e) {
            // An exception thrown while setting up the request is only printed, and no event is
            // posted in that case.
            e.printStackTrace();
        }
    }

    /**
     * Unlike consultarOficinas, takes the request body as a ready JSON string and reports the
     * result as an OficinaFotosPortfolioEvento from a different endpoint path.
     */
    public void consultarPortfolioOficinas(String corpoRequisicao) {
        final OficinaFotosPortfolioEvento oficinaFotosPortfolioEvento = new OficinaFotosPortfolioEvento();
        final String enderecoServidor = _contexto.getResources().getString(R.string.ENDERECOCONEXAO) +  "OficinaSinistros/consultarOficinasSinistros";

        try {

            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            final boolean isMobile = NetworkHelper.isMobileConnected(_contexto);
            final boolean isFast = NetworkHelper.isConnectedFast(_contexto);

            new IonHelper.Builder<>(_contexto)
                    .load("POST", enderecoServidor)
                    .header("Content-type", "application/json")
                    .setStringBody(corpoRequisicao)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject jsonObject) {
                            oficinaFotosPortfolioEvento.retornoOficina = jsonObject;
                            BusProvider.post(oficinaFotosPortfolioEvento);
                        }

                        @Override
                        public void onError(Exception exception) {
                            oficinaFotosPortfolioEvento.mensagemErro = UtilsMobile.validarErroRequisicao(exception, networkInfo, isMobile, isFast);
                            BusProvider.post(oficinaFotosPortfolioEvento);
                        }
                    });

        } catch (Exception e) {}
    }

    /**
     * Sends an already serialized JSON rating body and reports the outcome as an
     * OficinaAvaliacaoEvento, following the same flow as the other two methods.
     */
    public void enviarAvaliacaoOficina(String corpoRequisicao) {
        final OficinaAvaliacaoEvento oficinaAvaliacaoEvento = new OficinaAvaliacaoEvento();
        final String enderecoServidor = _contexto.getResources().getString(R.string.ENDERECOCONEXAO) +  "Oficina/avaliarOficinaAssociacao";

        try {

            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(_contexto);
            final boolean isMobile = NetworkHelper.isMobileConnected(_contexto);
            final boolean isFast = NetworkHelper.isConnectedFast(_contexto);

            new IonHelper.Builder<>(_contexto)
                    .load("POST", enderecoServidor)
                    .header("Content-type", "application/json")
                    .setStringBody(corpoRequisicao)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject jsonObject) {
                            oficinaAvaliacaoEvento.retornoOficinaAvaliacao = jsonObject;
                            BusProvider.post(oficinaAvaliacaoEvento);
                        }

                        @Override
                        public void onError(Exception exception) {
                            oficinaAvaliacaoEvento.mensagemErro = UtilsMobile.validarErroRequisicao(exception, networkInfo, isMobile, isFast);
                            BusProvider.post(oficinaAvaliacaoEvento);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
