/*
 * Sends the login and audit-acceptance requests as JSON POSTs to paths under a base address read
 * from a string resource. Each outcome is reported by posting an event on the shared bus rather
 * than by a return value. Each method creates its event before sending, and both callbacks fill
 * that same object: the JSON reply on success or an error message on failure. Subscribers tell the
 * two cases apart by which field is set.
 */
package br.com.norvolin.modulologin.repositorio;

import android.content.Context;
import android.net.NetworkInfo;

import br.com.norvolin.genericos.dto.ClasseEntradaAuditoriaDTO;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulologin.R;
import br.com.norvolin.modulologin.repositorio.evento.AuditoriaEvento;
import br.com.norvolin.modulologin.repositorio.evento.LoginEvento;
import br.com.nortemobile.networkhelper.NetworkHelper;
import br.com.nortemobile.networkhelper.ion.IonHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class LoginRepositorio {

    private Context _contexto;
    private Gson _gson = new Gson();

    public LoginRepositorio(Context contexto) {
        this._contexto = contexto;
    }


    /**
     * postData is sent as the body unchanged, so the caller must already have serialized it to
     * JSON.
     */
    public void consultarAssociado(String postData) {
        String url = _contexto.getString(R.string.ENDERECOCONEXAO) + "Login/autenticarAssociadoSga";
        LoginEvento loginEvento = new LoginEvento();
        try {
            // Network state is read before the request goes out, so onError judges a failure
            // against the connection as it was at send time, not when the error arrives.
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(this._contexto);
            final boolean mobileConnected = NetworkHelper.isMobileConnected(this._contexto);
            final boolean connectedFast = NetworkHelper.isConnectedFast(this._contexto);
            new IonHelper.Builder<>(this._contexto).load("POST", url).header("Content-type", "application/json").setStringBody(postData).asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                @Override
                public void onResult(JsonObject retorno) {
                    loginEvento.retornoLogin = retorno;
                    BusProvider.post(loginEvento);
                }

                @Override
                public void onError(Exception e) {
                    loginEvento.mensagemErro = UtilsMobile.validarErroRequisicao(e, networkInfo, mobileConnected, connectedFast);
                    BusProvider.post(loginEvento);
                }
            });
        } catch (Exception e) {
            // If building or starting the request throws, only the stack trace is printed and no
            // event is posted, so subscribers receive nothing for this call.
            e.printStackTrace();
        }
    }

    public void enviarAceiteAuditoria(ClasseEntradaAuditoriaDTO classeEntradaAuditoriaDTO) {
        String url = _contexto.getString(R.string.ENDERECOCONEXAO) + "Auditoria/aceitarAuditoriaPendente";
        AuditoriaEvento auditoriaEvento = new AuditoriaEvento();
        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(this._contexto);
            final boolean mobileConnected = NetworkHelper.isMobileConnected(this._contexto);
            final boolean connectedFast = NetworkHelper.isConnectedFast(this._contexto);
            // The DTO is serialized with the shared Gson instance, and the timeout is set to 60000
            // ms (60 seconds). The login call sets no timeout and keeps the helper's default.
            new IonHelper.Builder<>(this._contexto).load("POST", url).setTimeOut(60000).header("Content-type", "application/json").setStringBody(_gson.toJson(classeEntradaAuditoriaDTO)).asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                @Override
                public void onResult(JsonObject retorno) {
                    auditoriaEvento.retornoAuditoriaEvento = retorno;
                    BusProvider.post(auditoriaEvento);
                }

                @Override
                public void onError(Exception e) {
                    auditoriaEvento.mensagemErro = UtilsMobile.validarErroRequisicao(e, networkInfo, mobileConnected, connectedFast);
                    BusProvider.post(auditoriaEvento);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
