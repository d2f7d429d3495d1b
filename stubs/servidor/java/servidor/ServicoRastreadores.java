/*
 * Stand-in for the trackers' services. Getrak (R.string.RASTREAMENTO_GETRAK_LINK, under /getrak/):
 * an OAuth client-credentials token for the association's key, then, with that bearer token, the
 * tracked vehicle of a plate in the association's system and its last position, from the seed.
 * Mundo7 (R.string.RASTREAMENTO_MUNDO7_LINK, under /mundo7/): the last position of a vehicle of the
 * account whose user and password come with the request. Iter (R.string.RASTREAMENTO_ITER_LINK,
 * under /iter/): with the association's user and password, a plate's last position and its
 * positions, newest last. BinSat (R.string.RASTREAMENTO_BINSAT_LINK, under /binsat/): a login that
 * hands out a session token, then the account's vehicles with their last position and a vehicle's
 * route. Power (R.string.RASTREAMENTO_POWER_LINK, under /power/): the association's login, which
 * registers the device and hands out a token, then a plate's last position and its trips started in
 * a period with their route report (the seed's trips are dated days back from today). Suntech (R.string.RASTREAMENTO_SUNTECH_LINK,
 * under /suntech/): with the association's key, the account's user and the MD5 of its password, the
 * account's vehicles with their last position, and a plate's positions.
 */
package servidor;

import static servidor.ServicoSga.lista;
import static servidor.ServicoSga.porCampo;
import static servidor.ServicoSga.texto;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

final class ServicoRastreadores {

    private ServicoRastreadores() {
    }

    static void registrar(final JsonObject dados) {
        final JsonObject getrak = dados.getAsJsonObject("rastreadores").getAsJsonObject("getrak");
        ServidorStandIn.registrar("/getrak/newkoauth/oauth/token", (corpo, troca) -> {
            JsonObject resposta = new JsonObject();
            if (!("Basic " + texto(getrak, "chave")).equals(troca.getRequestHeaders().getFirst("Authorization"))
                    || !"client_credentials".equals(texto(corpo, "grant_type"))) {
                resposta.addProperty("error", "invalid_client");
                return resposta;
            }
            String token = UUID.randomUUID().toString();
            lista(getrak, "tokens").add(token);
            resposta.addProperty("access_token", token);
            resposta.addProperty("token_type", "bearer");
            // The stub advertises a 3600-second lifetime but never expires a token: every token
            // stays in the list and autorizado takes it for good. An OAuth server that returns
            // expires_in stops accepting the token once that time has passed.
            resposta.addProperty("expires_in", 3600);
            return resposta;
        });
        ServidorStandIn.registrar("/getrak/v0.1/veiculos/integracao", (corpo, troca) -> {
            JsonArray veiculos = new JsonArray();
            for (JsonElement e : autorizado(getrak, troca, corpo) ? lista(getrak, "veiculos") : new JsonArray()) {
                if (texto(e.getAsJsonObject(), "placa").equals(texto(corpo, "placa"))) {
                    JsonObject veiculo = new JsonObject();
                    veiculo.add("id_veiculo", e.getAsJsonObject().get("id_veiculo"));
                    veiculo.add("placa", e.getAsJsonObject().get("placa"));
                    veiculos.add(veiculo);
                }
            }
            return veiculos;
        });
        ServidorStandIn.registrar("/getrak/v0.1/public/localizacoes/integracao", (corpo, troca) -> {
            JsonArray posicoes = new JsonArray();
            for (JsonElement e : autorizado(getrak, troca, corpo) ? lista(getrak, "veiculos") : new JsonArray()) {
                if (texto(e.getAsJsonObject(), "id_veiculo").equals(texto(corpo, "id"))) {
                    posicoes.add(e.getAsJsonObject().deepCopy());
                }
            }
            JsonObject resposta = new JsonObject();
            resposta.add("veiculos", posicoes);
            return resposta;
        });
        registrarMundo7(dados);
        registrarIter(dados.getAsJsonObject("rastreadores").getAsJsonObject("iter"));
        registrarBinSat(dados.getAsJsonObject("rastreadores").getAsJsonObject("binsat"));
        registrarPower(dados.getAsJsonObject("rastreadores").getAsJsonObject("power"));
        registrarSuntech(dados.getAsJsonObject("rastreadores").getAsJsonObject("suntech"));
    }

    private static void registrarSuntech(final JsonObject suntech) {
        ServidorStandIn.registrar("/suntech/getClientVehicles", (corpo, troca) -> {
            String recusa = recusaSuntech(suntech, corpo);
            if (recusa != null) {
                return falhaSuntech(recusa);
            }
            JsonArray veiculos = new JsonArray();
            for (JsonElement e : lista(suntech, "veiculos")) {
                JsonArray posicoes = lista(e.getAsJsonObject(), "posicoes");
                veiculos.add(posicoes.get(posicoes.size() - 1));
            }
            JsonObject resposta = falhaSuntech(null);
            resposta.add("data", veiculos);
            return resposta;
        });
        ServidorStandIn.registrar("/suntech/getVehiclePositions", (corpo, troca) -> {
            String recusa = recusaSuntech(suntech, corpo);
            if (recusa != null) {
                return falhaSuntech(recusa);
            }
            for (JsonElement e : lista(suntech, "veiculos")) {
                JsonArray posicoes = lista(e.getAsJsonObject(), "posicoes");
                if (texto(posicoes.get(0).getAsJsonObject(), "plate").equals(texto(corpo, "plate"))) {
                    JsonObject resposta = falhaSuntech(null);
                    resposta.add("data", posicoes);
                    return resposta;
                }
            }
            return falhaSuntech("Placa não encontrada nesta conta.");
        });
    }

    /** Why Suntech refuses: a wrong key, or a user whose password's MD5 is not the one sent. */
    private static String recusaSuntech(JsonObject suntech, JsonObject corpo) throws Exception {
        if (!texto(suntech, "key").equals(texto(corpo, "key"))) {
            return "Chave de acesso inválida.";
        }
        byte[] md5 = java.security.MessageDigest.getInstance("MD5").digest(texto(suntech, "senha").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        String senha = String.format("%032x", new java.math.BigInteger(1, md5));
        return texto(suntech, "usuario").equals(texto(corpo, "user")) && senha.equals(texto(corpo, "pass")) ? null : "Usuário ou senha inválidos.";
    }

    /** Suntech's answer: success, or the refusal in msg. */
    private static JsonObject falhaSuntech(String msg) {
        JsonObject resposta = new JsonObject();
        resposta.addProperty("success", msg == null);
        resposta.addProperty("msg", msg == null ? "" : msg);
        return resposta;
    }

    private static void registrarPower(final JsonObject power) {
        ServidorStandIn.registrar("/power/login", (corpo, troca) -> {
            JsonObject resposta = new JsonObject();
            boolean confere = texto(power, "usuario").equals(texto(corpo, "usuario")) && texto(power, "senha").equals(texto(corpo, "senha"));
            resposta.addProperty("success", confere);
            if (confere) {
                String token = UUID.randomUUID().toString();
                lista(power, "tokens").add(token);
                lista(power, "dispositivos").add(corpo.get("tokenDevice"));
                resposta.addProperty("token", token);
            } else {
                resposta.addProperty("msg", "Usuário ou senha do Power inválidos.");
            }
            return resposta;
        });
        ServidorStandIn.registrar("/power/posicao", (corpo, troca) -> {
            JsonObject veiculo = veiculoPower(power, corpo);
            if (veiculo == null) {
                return falhaPower("Veículo não rastreado por esta conta.");
            }
            JsonObject resposta = falhaPower(null);
            resposta.add("posicao", veiculo.get("posicao"));
            return resposta;
        });
        ServidorStandIn.registrar("/power/rotas", (corpo, troca) -> {
            JsonObject veiculo = veiculoPower(power, corpo);
            if (veiculo == null) {
                return falhaPower("Veículo não rastreado por esta conta.");
            }
            LocalDateTime inicio = LocalDateTime.parse(texto(corpo, "inicio"), DATA_HORA);
            LocalDateTime fim = LocalDateTime.parse(texto(corpo, "fim"), DATA_HORA);
            if (!inicio.isBefore(fim)) {
                return falhaPower("O início do período deve ser antes do fim.");
            }
            JsonArray rotas = new JsonArray();
            for (JsonElement e : lista(veiculo, "rotas")) {
                JsonObject rota = e.getAsJsonObject().deepCopy();
                LocalDateTime partida = LocalDate.now().minusDays(rota.remove("diasAtras").getAsInt()).atTime(LocalTime.parse(texto(rota, "partida")));
                LocalDateTime chegada = partida.plusSeconds(Long.parseLong(texto(rota, "tempo_segundos")));
                rota.remove("partida");
                if (!partida.isBefore(inicio) && !partida.isAfter(fim)) {
                    rota.addProperty("data_inicio", partida.format(DATA_HORA));
                    rota.addProperty("data_termino", chegada.format(DATA_HORA));
                    rotas.add(rota);
                }
            }
            JsonObject resposta = falhaPower(null);
            resposta.add("rotas", rotas);
            resposta.addProperty("relatorio", relatorioPower(texto(corpo, "placa"), inicio, fim, rotas));
            return resposta;
        });
    }

    private static final DateTimeFormatter DATA_HORA = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The vehicle of the plate, for a token the Power login handed out; null otherwise. */
    private static JsonObject veiculoPower(JsonObject power, JsonObject corpo) {
        if (!lista(power, "tokens").contains(new JsonPrimitive(texto(corpo, "token")))) {
            return null;
        }
        return porCampo(lista(power, "veiculos"), "placa", texto(corpo, "placa"));
    }

    /** The route report of the trips found: an HTML page the app shows and prints as PDF. */
    private static String relatorioPower(String placa, LocalDateTime inicio, LocalDateTime fim, JsonArray rotas) {
        StringBuilder html = new StringBuilder("<html><body><h2>Deslocamentos ").append(placa).append("</h2><p>")
                .append(inicio.format(DATA_HORA)).append(" a ").append(fim.format(DATA_HORA))
                .append("</p><table border='1'><tr><th>Início</th><th>Fim</th><th>Origem</th><th>Destino</th><th>Distância (km)</th></tr>");
        for (JsonElement e : rotas) {
            JsonObject rota = e.getAsJsonObject();
            html.append("<tr><td>").append(texto(rota, "data_inicio")).append("</td><td>").append(texto(rota, "data_termino"))
                    .append("</td><td>").append(texto(rota, "endereco_inicio")).append("</td><td>").append(texto(rota, "endereco_final"))
                    .append("</td><td>").append(texto(rota, "distancia")).append("</td></tr>");
        }
        return html.append("</table></body></html>").toString();
    }

    /** Power's answer: success, or the refusal in msg. */
    private static JsonObject falhaPower(String msg) {
        JsonObject resposta = new JsonObject();
        resposta.addProperty("success", msg == null);
        if (msg != null) {
            resposta.addProperty("msg", msg);
        }
        return resposta;
    }

    private static void registrarBinSat(final JsonObject binsat) {
        ServidorStandIn.registrar("/binsat/login", (corpo, troca) -> {
            JsonObject resposta = new JsonObject();
            if (!texto(binsat, "login").equals(texto(corpo, "login")) || !texto(binsat, "senha").equals(texto(corpo, "senha"))) {
                resposta.addProperty("erro", "Login ou senha inválidos.");
                return resposta;
            }
            String token = UUID.randomUUID().toString();
            lista(binsat, "tokens").add(token);
            resposta.addProperty("token", token);
            return resposta;
        });
        ServidorStandIn.registrar("/binsat/veiculos", (corpo, troca) -> {
            boolean logado = lista(binsat, "tokens").contains(new JsonPrimitive(texto(corpo, "token")));
            JsonArray veiculos = new JsonArray();
            for (JsonElement e : logado ? lista(binsat, "veiculos") : new JsonArray()) {
                JsonArray posicoes = lista(e.getAsJsonObject(), "posicoes");
                JsonObject veiculo = new JsonObject();
                veiculo.add("id", e.getAsJsonObject().get("id"));
                veiculo.add("placa", e.getAsJsonObject().get("placa"));
                veiculo.add("ultimaPosicao", posicoes.isEmpty() ? new JsonObject() : posicoes.get(posicoes.size() - 1));
                veiculos.add(veiculo);
            }
            JsonObject resposta = new JsonObject();
            resposta.addProperty("logado", logado);
            resposta.addProperty("quantidadeTotal", veiculos.size());
            resposta.add("lista", veiculos);
            return resposta;
        });
        ServidorStandIn.registrar("/binsat/trajeto", (corpo, troca) -> {
            JsonObject relatorio = new JsonObject();
            relatorio.add("posicoes", new JsonArray());
            for (JsonElement e : lista(binsat, "tokens").contains(new JsonPrimitive(texto(corpo, "token"))) ? lista(binsat, "veiculos") : new JsonArray()) {
                if (texto(e.getAsJsonObject(), "id").equals(texto(corpo, "veiculoId"))) {
                    relatorio.add("posicoes", lista(e.getAsJsonObject(), "posicoes"));
                }
            }
            JsonObject resposta = new JsonObject();
            resposta.add("relatorio", relatorio);
            return resposta;
        });
    }

    private static void registrarIter(final JsonObject iter) {
        ServidorStandIn.registrar("/iter/posicao", (corpo, troca) -> {
            JsonArray posicoes = posicoesIter(iter, corpo);
            if (posicoes == null || posicoes.isEmpty()) {
                return ServidorStandIn.erro(posicoes == null ? "Usuário ou senha do Iter inválidos." : "Nenhuma posição para esta placa.");
            }
            JsonObject resposta = ServidorStandIn.sucesso();
            resposta.add("posicao", posicoes.get(posicoes.size() - 1));
            return resposta;
        });
        ServidorStandIn.registrar("/iter/historico", (corpo, troca) -> {
            JsonArray posicoes = posicoesIter(iter, corpo);
            if (posicoes == null) {
                return ServidorStandIn.erro("Usuário ou senha do Iter inválidos.");
            }
            JsonObject resposta = ServidorStandIn.sucesso();
            resposta.add("posicoes", posicoes);
            return resposta;
        });
    }

    /** The plate's positions, none for an unknown plate; null for wrong credentials. */
    private static JsonArray posicoesIter(JsonObject iter, JsonObject corpo) {
        if (!texto(iter, "usuario").equals(texto(corpo, "usuario")) || !texto(iter, "senha").equals(texto(corpo, "senha"))) {
            return null;
        }
        JsonArray posicoes = new JsonArray();
        for (JsonElement e : lista(iter, "posicoes")) {
            if (texto(e.getAsJsonObject(), "placa").equals(texto(corpo, "placa"))) {
                posicoes.add(e);
            }
        }
        return posicoes;
    }

    private static void registrarMundo7(final JsonObject dados) {
        ServidorStandIn.registrar("/mundo7/posicao", (corpo, troca) -> {
            for (JsonElement e : dados.getAsJsonObject("rastreadores").getAsJsonArray("mundo7")) {
                JsonObject conta = e.getAsJsonObject();
                if (texto(conta, "usuario").equals(texto(corpo, "usuario")) && texto(conta, "senha").equals(texto(corpo, "senha"))) {
                    for (JsonElement v : lista(conta, "veiculos")) {
                        if (texto(v.getAsJsonObject(), "identificador").equals(texto(corpo, "placa"))) {
                            JsonObject resposta = ServidorStandIn.sucesso();
                            resposta.add("posicao", v.getAsJsonObject().get("posicao"));
                            return resposta;
                        }
                    }
                    return ServidorStandIn.erro("Veículo não encontrado nesta conta.");
                }
            }
            return ServidorStandIn.erro("Usuário ou senha do rastreador inválidos.");
        });
    }

    /** A bearer token Getrak handed out, for the association's system. */
    private static boolean autorizado(JsonObject getrak, HttpExchange troca, JsonObject corpo) {
        String autorizacao = String.valueOf(troca.getRequestHeaders().getFirst("Authorization"));
        return autorizacao.startsWith("Bearer ") && lista(getrak, "tokens").contains(new JsonPrimitive(autorizacao.substring(7)))
                && texto(getrak, "sistema").equals(texto(corpo, "sistema"));
    }
}
