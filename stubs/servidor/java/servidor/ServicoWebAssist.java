/*
 * Stand-in for the WebAssist 24h-assistance service (R.string.ASSISTENCIA_WEBASSIST_LINK, under
 * /webassist/). Every call carries the association's WebAssist login and password. Event types,
 * services and the checklist come from the seed; a call opened for a member's vehicle is kept with
 * its protocol, shows in the vehicle's history, keeps the pictures sent to it, and its provider comes closer to
 * the origin each time its position is asked. Answers use WebAssist's envelope: codRetorno,
 * mensagemErro and result.
 */
package servidor;

import static servidor.ServicoSga.lista;
import static servidor.ServicoSga.porCampo;
import static servidor.ServicoSga.texto;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Locale;

final class ServicoWebAssist {

    private ServicoWebAssist() {
    }

    static void registrar(final JsonObject dados) {
        final JsonObject webAssist = dados.getAsJsonObject("webAssist");
        registrar(webAssist, "eventos", (corpo, result) -> {
            JsonArray eventos = new JsonArray();
            for (JsonElement e : lista(webAssist, "eventos")) {
                eventos.add(item(e.getAsJsonObject()));
            }
            result.add("eventos", eventos);
            return null;
        });
        registrar(webAssist, "servicos", (corpo, result) -> {
            if (veiculo(dados, corpo) == null) {
                return "Veículo não encontrado para este documento.";
            }
            JsonObject evento = porId(lista(webAssist, "eventos"), texto(corpo, "tipoEvento"));
            JsonArray servicos = new JsonArray();
            for (JsonElement id : evento == null ? new JsonArray() : lista(evento, "servicos")) {
                servicos.add(item(porId(lista(webAssist, "servicos"), id.getAsString())));
            }
            result.add("servicos", servicos);
            return null;
        });
        registrar(webAssist, "checklist", (corpo, result) -> {
            result.add("perguntas", lista(webAssist, "perguntas").deepCopy());
            return null;
        });
        registrar(webAssist, "atendimentos/novo", (corpo, result) -> {
            JsonObject pedido = corpo.getAsJsonObject("atendimento");
            JsonObject veiculo = veiculo(dados, pedido);
            JsonObject evento = porId(lista(webAssist, "eventos"), texto(pedido, "tipoEvento"));
            if (veiculo == null) {
                return "Veículo não encontrado para este documento.";
            }
            if (evento == null || !lista(evento, "servicos").contains(new JsonPrimitive(texto(pedido, "servico")))) {
                return "Serviço não disponível para este evento.";
            }
            JsonObject origem = pedido.getAsJsonObject("enderecos") == null ? null : pedido.getAsJsonObject("enderecos").getAsJsonObject("origem");
            if (origem == null || texto(origem, "lat").isEmpty() || texto(origem, "lng").isEmpty()) {
                return "Informe o endereço de origem.";
            }
            JsonArray atendimentos = lista(webAssist, "atendimentos");
            JsonObject atendimento = new JsonObject();
            atendimento.addProperty("codAssistencia", String.valueOf(9000 + atendimentos.size() + 1));
            atendimento.addProperty("protocolo", String.format(Locale.US, "WA%06d", atendimentos.size() + 1));
            atendimento.addProperty("dataHoraCadastro", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            atendimento.addProperty("motivo", texto(evento, "descricao"));
            atendimento.addProperty("servico", texto(porId(lista(webAssist, "servicos"), texto(pedido, "servico")), "descricao"));
            atendimento.addProperty("situacao", "1");
            atendimento.addProperty("chassi", texto(pedido, "chassi"));
            atendimento.addProperty("documento", texto(pedido, "documento").replaceAll("\\D", ""));
            atendimento.add("pedido", pedido);
            JsonObject prestador = new JsonObject();
            prestador.addProperty("lat", Double.parseDouble(texto(origem, "lat")) + 0.02);
            prestador.addProperty("lng", Double.parseDouble(texto(origem, "lng")) + 0.02);
            atendimento.add("prestador", prestador);
            atendimentos.add(atendimento);
            JsonObject aberto = new JsonObject();
            aberto.add("protocolo", atendimento.get("protocolo"));
            aberto.addProperty("mensagemAssistencia", "Um prestador está a caminho.");
            aberto.add("impedimentos", new JsonArray());
            result.add("atendimento", aberto);
            return null;
        });
        registrar(webAssist, "atendimentos/consultar", (corpo, result) -> {
            if (veiculo(dados, corpo) == null) {
                return "Veículo não encontrado para este documento.";
            }
            JsonArray doVeiculo = new JsonArray();
            for (JsonElement e : lista(webAssist, "atendimentos")) {
                JsonObject a = e.getAsJsonObject();
                if (texto(a, "chassi").equals(texto(corpo, "chassi")) && texto(a, "documento").equals(texto(corpo, "documento").replaceAll("\\D", ""))) {
                    JsonObject historico = new JsonObject();
                    for (String campo : new String[]{"codAssistencia", "protocolo", "dataHoraCadastro", "motivo", "servico", "situacao"}) {
                        historico.add(campo, a.get(campo));
                    }
                    doVeiculo.add(historico);
                }
            }
            result.add("atendimentos", doVeiculo);
            return null;
        });
        registrar(webAssist, "atendimentos/imagens", (corpo, result) -> {
            JsonObject atendimento = porCampo(lista(webAssist, "atendimentos"), "codAssistencia", texto(corpo, "codAssistencia"));
            JsonArray imagens = corpo.has("imagens") ? corpo.getAsJsonArray("imagens") : new JsonArray();
            if (atendimento == null) {
                return "Atendimento não encontrado.";
            }
            if (imagens.isEmpty()) {
                return "Nenhuma imagem enviada.";
            }
            for (JsonElement imagem : imagens) {
                try {
                    lista(atendimento, "imagens").add(Base64.getDecoder().decode(imagem.getAsString()).length);
                } catch (IllegalArgumentException e) {
                    return "Imagem inválida.";
                }
            }
            result.addProperty("quantidade", lista(atendimento, "imagens").size());
            return null;
        });
        registrar(webAssist, "prestador/posicao", (corpo, result) -> {
            JsonObject atendimento = porCampo(lista(webAssist, "atendimentos"), "codAssistencia", texto(corpo, "codAssistencia"));
            if (atendimento == null) {
                return "Atendimento não encontrado.";
            }
            JsonObject prestador = atendimento.getAsJsonObject("prestador");
            JsonObject origem = atendimento.getAsJsonObject("pedido").getAsJsonObject("enderecos").getAsJsonObject("origem");
            for (String eixo : new String[]{"lat", "lng"}) {
                double alvo = Double.parseDouble(texto(origem, eixo));
                prestador.addProperty(eixo, alvo + (prestador.get(eixo).getAsDouble() - alvo) / 2);
            }
            JsonObject posicao = new JsonObject();
            posicao.addProperty("lat", String.format(Locale.US, "%.6f", prestador.get("lat").getAsDouble()));
            posicao.addProperty("lng", String.format(Locale.US, "%.6f", prestador.get("lng").getAsDouble()));
            result.add("posicao", posicao);
            return null;
        });
    }

    /** A WebAssist method: fills result, or gives the refusal. */
    private interface Metodo {
        String atender(JsonObject corpo, JsonObject result);
    }

    private static void registrar(final JsonObject webAssist, String caminho, final Metodo metodo) {
        ServidorStandIn.registrar("/webassist/" + caminho, (corpo, troca) -> {
            JsonObject resposta = new JsonObject();
            JsonObject result = new JsonObject();
            String erro = !texto(webAssist, "login").equals(texto(corpo, "login")) || !texto(webAssist, "senha").equals(texto(corpo, "senha"))
                    ? "Usuário ou senha do WebAssist inválidos." : metodo.atender(corpo, result);
            resposta.addProperty("codRetorno", erro == null ? 1 : 0);
            resposta.addProperty("mensagemErro", erro == null ? "" : erro);
            resposta.add("result", erro == null ? result : null);
            return resposta;
        });
    }

    /** The member's vehicle with the request's chassi, the member given by documento (CPF). */
    private static JsonObject veiculo(JsonObject dados, JsonObject corpo) {
        JsonObject associado = ServicoSga.associadoPorCpf(dados, texto(corpo, "documento"));
        return associado == null ? null : porCampo(associado.getAsJsonArray("veiculos"), "chassi", texto(corpo, "chassi"));
    }

    private static JsonObject porId(JsonArray lista, String id) {
        return porCampo(lista, "id", id);
    }


    private static JsonObject item(JsonObject semente) {
        JsonObject item = new JsonObject();
        item.add("id", semente.get("id"));
        item.add("descricao", semente.get("descricao"));
        return item;
    }
}
