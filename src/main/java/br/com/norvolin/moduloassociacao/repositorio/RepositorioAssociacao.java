package br.com.norvolin.moduloassociacao.repositorio;

import android.content.Context;
import android.net.NetworkInfo;
import android.util.Log;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassociacao.R;
import br.com.norvolin.moduloassociacao.repositorio.evento.AssociacaoEvento;
import br.com.norvolin.moduloassociacao.repositorio.evento.OuvidoriaEvento;
import br.com.nortemobile.networkhelper.NetworkHelper;
import br.com.nortemobile.networkhelper.ion.IonHelper;

import com.google.gson.JsonObject;

/**
 * Requests about the association: its settings, the push token of the device and the ombudsman
 * e-mail. Results arrive as events on BusProvider.
 */
public class RepositorioAssociacao {

    private Context _contexto;

    public RepositorioAssociacao(Context contexto) {
        this._contexto = contexto;
    }

    /**
     * postData is the AssociacaoDTO already serialized as JSON.
     */
    public void consultarDadosAssociacao(String postData) {
        String url = _contexto.getString(R.string.ENDERECOCONEXAO) + "Associacao/consultarDadosAssociacao";
        final AssociacaoEvento associacaoEvento = new AssociacaoEvento();
        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(this._contexto);
            final boolean mobileConnected = NetworkHelper.isMobileConnected(this._contexto);
            final boolean connectedFast = NetworkHelper.isConnectedFast(this._contexto);
            new IonHelper.Builder<>(this._contexto).load("POST", url).header("Content-type", "application/json").setStringBody(postData).asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                @Override
                public void onResult(JsonObject retorno) {
                    associacaoEvento.retornoAssociacao = retorno;
                    BusProvider.post(associacaoEvento);
                }

                @Override
                public void onError(Exception e) {
                    associacaoEvento.mensagemErro = UtilsMobile.validarErroRequisicao(e, networkInfo, mobileConnected, connectedFast);
                    BusProvider.post(associacaoEvento);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * postData is the ClasseEntradaTokenPush already serialized as JSON. No screen waits for the
     * answer, so it is only logged.
     */
    public void cadastrarTokenPushServer(String postData) {
        String url = _contexto.getString(R.string.ENDERECOCONEXAO) + "Associacao/cadastrarTokenPush";
        try {
            new IonHelper.Builder<>(this._contexto).load("POST", url).header("Content-type", "application/json").setStringBody(postData).asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                @Override
                public void onResult(JsonObject retorno) {
                    Log.d("RepositorioAssociacao", "cadastrarTokenPush: " + retorno);
                }

                @Override
                public void onError(Exception e) {
                    Log.d("RepositorioAssociacao", "cadastrarTokenPush: " + e.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * postData is the ClasseEntradaOuvidoria already serialized as JSON.
     */
    public void enviarEmailOuvidoria(String postData) {
        String url = _contexto.getString(R.string.ENDERECOCONEXAO) + "Ouvidoria/enviarEmailOuvidoria";
        final OuvidoriaEvento ouvidoriaEvento = new OuvidoriaEvento();
        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(this._contexto);
            final boolean mobileConnected = NetworkHelper.isMobileConnected(this._contexto);
            final boolean connectedFast = NetworkHelper.isConnectedFast(this._contexto);
            new IonHelper.Builder<>(this._contexto).load("POST", url).header("Content-type", "application/json").setStringBody(postData).asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                @Override
                public void onResult(JsonObject retorno) {
                    ouvidoriaEvento.retornoOuvidoria = retorno;
                    BusProvider.post(ouvidoriaEvento);
                }

                @Override
                public void onError(Exception e) {
                    ouvidoriaEvento.mensagemErro = UtilsMobile.validarErroRequisicao(e, networkInfo, mobileConnected, connectedFast);
                    BusProvider.post(ouvidoriaEvento);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
