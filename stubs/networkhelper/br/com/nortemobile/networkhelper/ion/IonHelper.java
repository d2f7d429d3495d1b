/*
 * Stand-in for br.com.nortemobile.networkhelper.ion.IonHelper, the maker's request builder.
 * Only the builder calls the app makes. The request is a real HTTP request (HttpURLConnection) made
 * off the main thread; onResult or onError is then called on the main thread.
 */
package br.com.nortemobile.networkhelper.ion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import br.com.nortemobile.networkhelper.error.NetworkException;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class IonHelper {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "IonHelper");
        t.setDaemon(true);
        return t;
    });

    public interface IonHelperListener<T> {
        void onResult(T retorno);

        void onError(Exception e);
    }

    public static class Builder<T> {
        private final Context context;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private String method = "GET";
        private String url;
        private byte[] body;
        private int timeout = 30000;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder<T> load(String method, String url) {
            this.method = method;
            this.url = url;
            return this;
        }

        public Builder<T> header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Builder<T> setTimeOut(int milliseconds) {
            this.timeout = milliseconds;
            return this;
        }

        public Builder<T> setStringBody(String body) {
            this.body = body == null ? null : body.getBytes(StandardCharsets.UTF_8);
            return this;
        }

        /** Sends the map form-encoded (application/x-www-form-urlencoded). */
        public Builder<T> setBodyParameter(Map<String, String> parameters) {
            StringBuilder sb = new StringBuilder();
            try {
                for (Map.Entry<String, String> e : parameters.entrySet()) {
                    if (sb.length() > 0) sb.append('&');
                    sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
                }
            } catch (java.io.UnsupportedEncodingException ex) {
                throw new IllegalStateException(ex);
            }
            if (!headers.containsKey("Content-type")) {
                headers.put("Content-type", "application/x-www-form-urlencoded");
            }
            this.body = sb.toString().getBytes(StandardCharsets.UTF_8);
            return this;
        }

        public void asJsonObject(IonHelperListener<JsonObject> listener) {
            executar(listener, JsonObject.class);
        }

        public void asJsonArray(IonHelperListener<JsonArray> listener) {
            executar(listener, JsonArray.class);
        }

        private <R extends JsonElement> void executar(IonHelperListener<R> listener, Class<R> tipo) {
            Handler main = new Handler(Looper.getMainLooper());
            EXECUTOR.execute(() -> {
                try {
                    JsonElement json = JsonParser.parseString(requisitar());
                    if (!tipo.isInstance(json)) {
                        throw new IllegalStateException("Resposta não é " + tipo.getSimpleName() + ": " + json);
                    }
                    R resultado = tipo.cast(json);
                    main.post(() -> listener.onResult(resultado));
                } catch (Exception e) {
                    main.post(() -> listener.onError(e));
                }
            });
        }

        private String requisitar() throws Exception {
            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            try {
                con.setRequestMethod(method);
                con.setConnectTimeout(timeout);
                con.setReadTimeout(timeout);
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    con.setRequestProperty(h.getKey(), h.getValue());
                }
                if (body != null && !"GET".equals(method)) {
                    con.setDoOutput(true);
                    try (OutputStream out = con.getOutputStream()) {
                        out.write(body);
                    }
                }
                int status = con.getResponseCode();
                InputStream in = status >= 400 ? con.getErrorStream() : con.getInputStream();
                String texto = ler(in);
                if (status < 200 || status >= 300) {
                    throw new NetworkException(status, "HTTP " + status + ": " + texto);
                }
                return texto;
            } finally {
                con.disconnect();
            }
        }

        private static String ler(InputStream in) throws java.io.IOException {
            if (in == null) return "";
            try (InputStream is = in) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[8192];
                int n;
                while ((n = is.read(b)) > 0) buf.write(b, 0, n);
                return buf.toString("UTF-8");
            }
        }
    }
}
