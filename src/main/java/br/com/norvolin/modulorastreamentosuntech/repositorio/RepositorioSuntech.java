/*
 * Sends two form-encoded POST requests to a tracking service: one lists a client's vehicles and
 * one fetches a vehicle's positions. Each outcome is reported by posting an event on the shared
 * bus rather than returned. Both request methods build the same credential map, snapshot the
 * network state, and give an Ion-based listener the event object it will fill. On failure the
 * listener turns the exception and that snapshot into a user-facing message through
 * validarErroRequisicao.
 */
package br.com.norvolin.modulorastreamentosuntech.repositorio;

import android.content.Context;
import android.net.NetworkInfo;
import android.widget.Toast;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.modulorastreamentosuntech.eventos.EventoHistoricoVeiculoSuntech;
import br.com.norvolin.modulorastreamentosuntech.eventos.EventoLoginSuntech;
import br.com.nortemobile.networkhelper.NetworkHelper;
import br.com.nortemobile.networkhelper.error.NetworkException;
import br.com.nortemobile.networkhelper.ion.IonHelper;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeoutException;

public class RepositorioSuntech {
    private Context context;
    /**
     * Base address is joined directly to the endpoint names, so it must already end with whatever
     * separator the service expects.
     */
    private String urlConexao;
    private String key;

    public RepositorioSuntech(Context context, String urlConexao,  String key) {
        this.context = context;
        this.urlConexao = urlConexao;
        this.key = key;
    }

    /**
     * Posts one EventoLoginSuntech per completed request: retornoLogin is set on success and
     * mensagemErro on error, and the other field is left unset.
     */
    public void obterVeiculos(String usuario,String senha) {
        final EventoLoginSuntech eventoLoginSuntech = new EventoLoginSuntech();

        Map<String, String> map = new HashMap<String, String>();

        map.put("key", key);
        map.put("user",usuario);
        map.put("pass",senha);

        String url = urlConexao + "getClientVehicles";
        try {
            // Network state is read once here, before the request. It is captured in final locals
            // so the error callback classifies the failure with the state at request time.
            final NetworkInfo info = NetworkHelper.getNetworkInfo(context);
            final boolean mobileConnected = NetworkHelper.isMobileConnected(context);
            final boolean conexaoRapida = NetworkHelper.isConnectedFast(context);
            new IonHelper.Builder<JsonObject>(context)
                    .load("POST", url)
                    .header("Content-type", "application/x-www-form-urlencoded")
                    .setBodyParameter(map)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retornoLogin) {
                            eventoLoginSuntech.retornoLogin = retornoLogin;
                            BusProvider.post(eventoLoginSuntech);
                        }

                        @Override
                        public void onError(Exception erro) {
                            eventoLoginSuntech.mensagemErro = validarErroRequisicao(erro, info, mobileConnected, conexaoRapida);
                            BusProvider.post(eventoLoginSuntech);
                        }
                    });
        } catch (Exception e) {
            // Reached only if building or starting the request throws. In that case no event is
            // posted, so bus subscribers waiting for a result receive nothing.
            Toast.makeText(context, "Ocorreu uma falha. Favor contactar a Associação!" , Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same flow as obterVeiculos with the plate added to the body; the result or error message is
     * carried by EventoHistoricoVeiculoSuntech.
     */
    public void obterHistoricoVeiculo(String usuario,String senha,String placa) {
        final EventoHistoricoVeiculoSuntech eventoHistoricoVeiculoSuntech = new EventoHistoricoVeiculoSuntech();

        Map<String, String> map = new HashMap<String, String>();

        map.put("key", key);
        map.put("user",usuario);
        map.put("pass",senha);
        map.put("plate",placa);
        String url = urlConexao + "getVehiclePositions";
        try {
            final NetworkInfo info = NetworkHelper.getNetworkInfo(context);
            final boolean mobileConnected = NetworkHelper.isMobileConnected(context);
            final boolean conexaoRapida = NetworkHelper.isConnectedFast(context);
            new IonHelper.Builder<JsonObject>(context)
                    .load("POST", url)
                    .header("Content-type", "application/x-www-form-urlencoded")
                    .setBodyParameter(map)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        @Override
                        public void onResult(JsonObject retorno) {
                            eventoHistoricoVeiculoSuntech.retorno = retorno;
                            BusProvider.post(eventoHistoricoVeiculoSuntech);
                        }

                        @Override
                        public void onError(Exception erro) {
                            eventoHistoricoVeiculoSuntech.mensagemErro = validarErroRequisicao(erro, info, mobileConnected, conexaoRapida);
                            BusProvider.post(eventoHistoricoVeiculoSuntech);
                        }
                    });
        } catch (Exception e) {
            Toast.makeText(context, "Ocorreu uma falha. Favor contactar a Associação!" , Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Picks a message by exception type first, then by the network snapshot. A NetworkException
     * with status 500 gets its own text, and every other status, e.g. 404 or 401, gets the shared
     * 400/404 text. A TimeoutException gets the time-limit text.
     */
    public String validarErroRequisicao(Exception e, NetworkInfo info, boolean mobileConnected, boolean conexaoRapida) {
        String mensagemErro = "";

        if (e instanceof NetworkException) {
            int codigoErro = ((NetworkException) e).getStatusCode();
            if (codigoErro == 500)
                mensagemErro = "Falha no Servidor. Erro 500";
            else
                mensagemErro = "Falha no Servidor. Erro 400 404";
        } else if (e instanceof TimeoutException) {
            mensagemErro = "Tempo limite esgotado";
        } else {
            // The exception text is checked only when no NetworkInfo was returned while mobile
            // data reports connected and fast. Then a message containing "failed" asks the user to
            // contact the administrator, and any other message gives the communication-failure
            // text ending in -1. In every other case the user is told to check the connection.
            if (info == null && mobileConnected && conexaoRapida) {
                if ((e.getMessage().contains("failed") && conexaoRapida))
                    mensagemErro = "Um erro foi detectado. Contate o Administrador. ";
                else
                    mensagemErro = "Ocorreu uma falha ao comunicar com servidor. " + -1;
            } else {
                mensagemErro = "Favor verificar sua conexão de internet.";
            }
        }

        return mensagemErro;
    }

}
