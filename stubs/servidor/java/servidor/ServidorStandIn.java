/*
 * Stand-in for the association's server (R.string.ENDERECOCONEXAO) and the partner services the
 * app calls, none of which can be had here. One small HTTP server on localhost: the port is the one
 * ENDERECOCONEXAO names in src/main/res/values/strings.xml, each service has its own path prefix,
 * the seed data comes from servidor-dados.json and every change is kept in memory.
 *
 * Tests start it in-process with ServidorStandIn.iniciar(); alone it starts with main (see README).
 */
package servidor;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ServidorStandIn {

    /** A service method: the request's JSON body (or form fields as JSON) in, the answer out. */
    public interface Metodo {
        JsonElement atender(JsonObject corpo, HttpExchange troca) throws Exception;
    }

    private static HttpServer servidor;
    private static JsonObject dados;
    private static final Map<String, Metodo> METODOS = new LinkedHashMap<>();
    private static final Map<String, byte[]> ARQUIVOS = new java.util.concurrent.ConcurrentHashMap<>();
    private static final Gson GSON = new Gson();

    private ServidorStandIn() {
    }

    /** Gives the port back; the one of the sandbox that serves it lies in the system properties. */
    private static final Runnable PARAR = () -> {
        synchronized (ServidorStandIn.class) {
            if (servidor != null) {
                servidor.stop(0);
                servidor = null;
            }
        }
    };

    /**
     * Starts the server once; later calls do nothing while it serves. A Robolectric sandbox (a
     * class loader of its own, as a test with native graphics gets) has its own server and data:
     * starting it stops the one another sandbox left on the port, which its next start brings back.
     */
    public static synchronized void iniciar() throws IOException {
        Object ativo = System.getProperties().get("servidor.standin");
        if (servidor != null && ativo == PARAR) {
            return;
        }
        if (ativo instanceof Runnable) {
            ((Runnable) ativo).run();
        }
        if (dados == null) {
            dados = JsonParser.parseReader(new InputStreamReader(
                    ServidorStandIn.class.getResourceAsStream("/servidor-dados.json"), StandardCharsets.UTF_8)).getAsJsonObject();
            ServicoSga.registrar(dados);
            ServicoAssociado.registrar(dados);
            ServicoAssociacao.registrar(dados);
            ServicoFinanceiro.registrar(dados);
            ServicoParceiros.registrar(dados);
            ServicoClubes.registrar(dados);
            ServicoEventos.registrar(dados);
            ServicoWebAssist.registrar(dados);
            ServicoMCK.registrar(dados);
            ServicoAid.registrar(dados);
            ServicoRastreadores.registrar(dados);
        }
        servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), porta()), 0);
        servidor.createContext("/", ServidorStandIn::tratar);
        servidor.createContext("/paginas/", ServidorStandIn::pagina);
        servidor.createContext("/arquivos/", ServidorStandIn::arquivo);
        servidor.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "servidor-standin");
            t.setDaemon(true);
            return t;
        }));
        servidor.start();
        System.getProperties().put("servidor.standin", PARAR);
    }

    /** The port of ENDERECOCONEXAO, so the app and the server agree in one place. */
    public static int porta() throws IOException {
        String strings = new String(Files.readAllBytes(Paths.get("src/main/res/values/strings.xml")), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("name=\"ENDERECOCONEXAO\">http://[^:<]+:(\\d+)/").matcher(strings);
        if (!m.find()) {
            throw new IllegalStateException("ENDERECOCONEXAO sem porta em strings.xml");
        }
        return Integer.parseInt(m.group(1));
    }

    /**
     * Registers the method answering at the path, e.g. "/sga/Login/autenticarAssociadoSga"; a path
     * ending in "/" also answers every path below it that has no method of its own.
     */
    public static void registrar(String caminho, Metodo metodo) {
        METODOS.put(caminho, metodo);
    }

    /** A failed answer the way the app reads it: "Sucesso" false with the reason. */
    public static JsonObject erro(String mensagem) {
        JsonObject o = new JsonObject();
        o.addProperty("Sucesso", false);
        o.addProperty("RetornoErro", mensagem);
        return o;
    }

    public static JsonObject sucesso() {
        JsonObject o = new JsonObject();
        o.addProperty("Sucesso", true);
        return o;
    }

    private static void tratar(HttpExchange troca) throws IOException {
        try {
            URI uri = troca.getRequestURI();
            Metodo metodo = METODOS.get(uri.getPath());
            for (Map.Entry<String, Metodo> e : METODOS.entrySet()) {
                if (metodo == null && e.getKey().endsWith("/") && uri.getPath().startsWith(e.getKey())) {
                    metodo = e.getValue();
                }
            }
            if (metodo == null) {
                responder(troca, 404, erro("Método não encontrado: " + uri.getPath()));
                return;
            }
            JsonElement resposta = metodo.atender(corpo(troca), troca);
            responder(troca, 200, resposta);
        } catch (Exception e) {
            responder(troca, 500, erro(String.valueOf(e.getMessage())));
        }
    }

    /**
     * The association's pages and documents the seed links to (joining form, terms, logo): a page
     * naming the file, or a one-page PDF for a .pdf.
     */
    private static void pagina(HttpExchange troca) throws IOException {
        String nome = troca.getRequestURI().getPath().substring("/paginas/".length());
        byte[] b;
        if (nome.endsWith(".pdf")) {
            troca.getResponseHeaders().set("Content-Type", "application/pdf");
            b = ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                    + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.US_ASCII);
        } else {
            troca.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            b = ("<html><body><h1>" + nome + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
        }
        troca.sendResponseHeaders(200, b.length);
        try (OutputStream out = troca.getResponseBody()) {
            out.write(b);
        }
    }

    /** Keeps a file sent to the server (an avatar, a photo) and gives the address it is served at. */
    public static String publicarArquivo(String nome, byte[] conteudo) throws IOException {
        ARQUIVOS.put(nome, conteudo);
        return "http://localhost:" + porta() + "/arquivos/" + nome;
    }

    private static void arquivo(HttpExchange troca) throws IOException {
        byte[] b = ARQUIVOS.get(troca.getRequestURI().getPath().substring("/arquivos/".length()));
        if (b == null) {
            responder(troca, 404, erro("Arquivo não encontrado."));
            return;
        }
        troca.getResponseHeaders().set("Content-Type", "image/jpeg");
        troca.sendResponseHeaders(200, b.length);
        try (OutputStream out = troca.getResponseBody()) {
            out.write(b);
        }
    }

    /** The body as JSON: JSON as sent, form fields and query parameters as string properties. */
    private static JsonObject corpo(HttpExchange troca) throws IOException {
        JsonObject o = new JsonObject();
        String query = troca.getRequestURI().getRawQuery();
        if (query != null) {
            lerFormulario(query, o);
        }
        String texto = ler(troca.getRequestBody());
        if (texto.isEmpty()) {
            return o;
        }
        String tipo = String.valueOf(troca.getRequestHeaders().getFirst("Content-type"));
        if (tipo.contains("x-www-form-urlencoded")) {
            lerFormulario(texto, o);
            return o;
        }
        JsonElement json = JsonParser.parseString(texto);
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
        }
        return o;
    }

    private static void lerFormulario(String texto, JsonObject o) throws IOException {
        for (String par : texto.split("&")) {
            if (par.isEmpty()) continue;
            String[] kv = par.split("=", 2);
            o.addProperty(java.net.URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? java.net.URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    private static String ler(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) buf.write(b, 0, n);
        return buf.toString("UTF-8");
    }

    private static void responder(HttpExchange troca, int status, JsonElement resposta) throws IOException {
        byte[] b = GSON.toJson(resposta).getBytes(StandardCharsets.UTF_8);
        troca.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        troca.sendResponseHeaders(status, b.length);
        try (OutputStream out = troca.getResponseBody()) {
            out.write(b);
        }
    }

    public static void main(String[] args) throws Exception {
        iniciar();
        System.out.println("Servidor stand-in em http://localhost:" + porta() + "/ (Ctrl+C para parar)");
        Thread.currentThread().join();
    }
}
