/*
 * Wraps calls to the tracking service: an OAuth token by client credentials or by password, a
 * vehicle id lookup by plate, and the current position by id. Each method builds a URL by
 * appending a path to the base url given at construction, sends it with IonHelper, and fills an
 * event object (EventoToken, EventoVeiculoId or EventoVeiculoGetrak). It then posts that event
 * through BusProvider, so callers receive replies in bus handlers instead of return values.
 * Network state is sampled before each request, and on failure validarErroRequisicao turns the
 * exception into the user message stored in the event's mensagemErro. Because paths are
 * concatenated directly, mUrl needs a trailing slash.
 */
package br.com.norvolin.modulorastreamentogetrak.repositorio;

import android.content.Context;
import android.net.NetworkInfo;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.modulorastreamentogetrak.eventos.EventoToken;
import br.com.norvolin.modulorastreamentogetrak.eventos.EventoVeiculoGetrak;
import br.com.norvolin.modulorastreamentogetrak.eventos.EventoVeiculoId;
import br.com.nortemobile.networkhelper.NetworkHelper;
import br.com.nortemobile.networkhelper.error.NetworkException;
import br.com.nortemobile.networkhelper.ion.IonHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeoutException;

public class RepositorioGetrak {
    private Context mContext;
    private String mUrl;
    private String sistema;

    public RepositorioGetrak(Context context, String url, String sistema) {
        this.mContext = context;
        this.sistema = sistema;
        this.mUrl = url;
    }

    /**
     * Client-credentials grant. chave is placed after "Basic " unchanged, so the caller supplies
     * the already encoded value. On success the posted event has retornoToken set and mensagemErro
     * null; on failure it has only mensagemErro.
     */
    public void obterToken(final String chave) {

            final EventoToken eventoToken = new EventoToken();
            Map<String, String> params = new HashMap<>();
            params.put("grant_type", "client_credentials");

            String url = mUrl + "newkoauth/oauth/token";

            try {
                // These values describe the connection when the request starts, not when it fails,
                // and are used only to pick the error message.
                final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(mContext);
                final boolean isConexaoRapida = NetworkHelper.isMobileConnected(mContext);
                final boolean connectedFast = NetworkHelper.isConnectedFast(mContext);

                new IonHelper.Builder<>(mContext)
                        .load("POST", url)
                        .header("Content-type", "application/x-www-form-urlencoded")
                        .header("Authorization", "Basic " + chave)
                        .setBodyParameter(params)
                        .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                            public void onResult(JsonObject retornoToken) {
                                eventoToken.retornoToken = retornoToken;

                                BusProvider.post(eventoToken);
                            }

                            @Override
                            public void onError(Exception excecao) {
                                eventoToken.mensagemErro = validarErroRequisicao(excecao, networkInfo, isConexaoRapida, connectedFast);

                                BusProvider.post(eventoToken);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * GETs the vehicle id with a Bearer token. The query string carries placa and the sistema
     * field set in the constructor. The reply is a JsonArray posted in EventoVeiculoId.
     */
    public void obterIdVeiculo(final String token, final String placa, final String sistema) {

        final EventoVeiculoId eventoVeiculoId = new EventoVeiculoId();

        String url = mUrl + "v0.1/veiculos/integracao?placa=" + placa + "&sistema=" + this.sistema;

        final Map<String, String> params = new HashMap<>();
        params.put("placa", placa);
        params.put("sistema", sistema);

        String urlComParametros = url + params;

        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(mContext);
            final boolean isConexaoRapida = NetworkHelper.isMobileConnected(mContext);
            final boolean connectedFast = NetworkHelper.isConnectedFast(mContext);

            new IonHelper.Builder<>(mContext)
                    .load("GET", url)
                    .header("Content-type", "application/json")
                    .header("Authorization", "Bearer " + token)
                    .asJsonArray(new IonHelper.IonHelperListener<JsonArray>() {
                        public void onResult(JsonArray retornoVeiculoID) {
                            eventoVeiculoId.retornoVeiculoID = retornoVeiculoID;

                            BusProvider.post(eventoVeiculoId);
                        }

                        @Override
                        public void onError(Exception excecao) {
                            eventoVeiculoId.mensagemErro = validarErroRequisicao(excecao, networkInfo, isConexaoRapida, connectedFast);

                            BusProvider.post(eventoVeiculoId);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same pattern as obterIdVeiculo, but the query uses the sistema argument and the reply is a
     * single JsonObject. An exception while building the request is swallowed, so no
     * EventoVeiculoGetrak is posted in that case.
     */
    public void obterPosicaoVeiculo(final String token, final String idVeiculo, final String sistema) {

        final EventoVeiculoGetrak eventoVeiculoGetrak = new EventoVeiculoGetrak();

        String url = mUrl + "v0.1/public/localizacoes/integracao?id=" + idVeiculo + "&sistema=" + sistema;

        final Map<String, String> params = new HashMap<>();
        params.put("id", idVeiculo);
        params.put("sistema", sistema);

        try {
            final NetworkInfo networkInfo = NetworkHelper.getNetworkInfo(mContext);
            final boolean isConexaoRapida = NetworkHelper.isMobileConnected(mContext);
            final boolean connectedFast = NetworkHelper.isConnectedFast(mContext);

            new IonHelper.Builder<>(mContext)
                    .load("GET", url)
                    .header("Content-type", "application/json")
                    .header("Authorization", "Bearer " + token)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        public void onResult(JsonObject retornoPosicaoMapa) {
                            eventoVeiculoGetrak.retornoPosicaoMapa = retornoPosicaoMapa;

                            BusProvider.post(eventoVeiculoGetrak);
                        }

                        @Override
                        public void onError(Exception excecao) {
                            eventoVeiculoGetrak.mensagemErro = validarErroRequisicao(excecao, networkInfo, isConexaoRapida, connectedFast);

                            BusProvider.post(eventoVeiculoGetrak);
                        }
                    });

        } catch (Exception e) {

        }
    }


    /**
     * Password grant on the same token endpoint. Only success posts an EventoToken; onError and
     * the outer catch do nothing, so a failure never reaches retornoTokenevento.
     */
    public void obterTokenComUsuarioSenha(final String chave, String usuario, String senha) {

        final EventoToken eventoToken = new EventoToken();
        Map<String, String> params = new HashMap<>();
        params.put("grant_type", "password");
        params.put("username", usuario);
        params.put("password", senha);

        String url = mUrl + "newkoauth/oauth/token";

        try {
            new IonHelper.Builder<>(mContext)
                    .load("POST", url)
                    .header("Content-type", "application/x-www-form-urlencoded")
                    .header("Authorization", "Basic " + chave)
                    .setBodyParameter(params)
                    .asJsonObject(new IonHelper.IonHelperListener<JsonObject>() {
                        public void onResult(JsonObject retornoToken) {
                            eventoToken.retornoToken = retornoToken;

                            BusProvider.post(eventoToken);
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
        } catch (Exception e) {

        }
    }


    /**
     * Appends "?" and then key=value pairs joined by "&", in the map's iteration order, with no
     * encoding. For example, "veiculos" with placa=ABC1D23 and sistema=S gives
     * "veiculos?placa=ABC1D23&sistema=S" or the reverse order. An empty map gives url followed by
     * "?".
     */
    private static String montaUrl(String url, Map<String, String> parametros) {
        boolean primeiraIteracao = true;
        StringBuilder sb = new StringBuilder(url);

        sb.append("?");

        for (Map.Entry<String, String> item : parametros.entrySet()) {
            if (!primeiraIteracao) {
                sb.append("&");
                sb.append(item.getKey());
                sb.append("=");
                sb.append(item.getValue());
            } else {
                primeiraIteracao = false;
                sb.append(item.getKey());
                sb.append("=");
                sb.append(item.getValue());
            }
        }

        return sb.toString();
    }


    /**
     * The checks run in order and the first match wins: HTTP status, then timeout, then
     * connectivity, then the message text, then a generic fallback. The result is never null.
     */
    public String validarErroRequisicao(Exception excecao, NetworkInfo networkInfo, boolean isConexaoRapida, boolean connectedFast) {
        String mensagem = null;

        if (excecao instanceof NetworkException) {
            int nErro = ((NetworkException) excecao).getStatusCode();
            // Only 401 and 500 have their own text. 400, 404 and any other status, for example
            // 403, all get the "Erro 400 404" message.
            switch (nErro) {
                case 401:
                    mensagem = "Token Inválido. Efetue um novo Login para autenticar novamente.";
                    break;
                case 500:
                    mensagem = "Falha no Servidor. Erro 500";
                    break;
                case 400:
                case 404:
                default:
                    mensagem = "Falha no Servidor. Erro 400 404";
                    break;
            }
        } else if (excecao instanceof TimeoutException) {
            mensagem = "Tempo limite esgotado";
        } else if (networkInfo == null || !networkInfo.isConnected() || !connectedFast) {
            mensagem = "Favor verificar sua conexão de internet.";
        } else if (excecao.getMessage() != null && excecao.getMessage().contains("failed") && connectedFast) {
            mensagem = "Um erro foi detectado. Contate o Administrador. ";
        } else {
            // Fallback for every other exception, including one with a null message.
            mensagem = "Ocorreu uma falha ao comunicar com servidor. " + "-" + 1;
        }

        return mensagem;
    }
}
