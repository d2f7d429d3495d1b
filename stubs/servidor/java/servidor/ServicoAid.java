/*
 * Stand-in for the AID 24h-assistance service (R.string.ASSISTENCIA_AID_LINK, under /aid/). Calls
 * carry the association's intervener id and password; the service's products, reasons, services
 * and checklist come from the seed; a call for a member's plate with its places and every checklist
 * answer is kept with a protocol, and the plate's calls are its history.
 */
package servidor;

import static servidor.ServicoSga.lista;
import static servidor.ServicoSga.texto;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

final class ServicoAid {

    private ServicoAid() {
    }

    static void registrar(final JsonObject dados) {
        final JsonObject aid = dados.getAsJsonObject("aid");
        ServidorStandIn.registrar("/aid/parametros", (corpo, troca) -> {
            if (!credenciado(aid, corpo)) {
                return ServidorStandIn.erro("Interveniente ou senha inválidos.");
            }
            JsonObject resposta = ServidorStandIn.sucesso();
            for (String lista : new String[]{"produtos", "motivos", "servicos", "perguntas"}) {
                resposta.add(lista, lista(aid, lista).deepCopy());
            }
            return resposta;
        });
        ServidorStandIn.registrar("/aid/atendimentos/novo", (corpo, troca) -> {
            JsonObject pedido = corpo.getAsJsonObject("atendimento");
            if (!credenciado(aid, corpo)) {
                return ServidorStandIn.erro("Interveniente ou senha inválidos.");
            }
            if (!ServicoSga.veiculoDeAssociado(dados, "placa", texto(pedido, "placa"))) {
                return ServidorStandIn.erro("Placa não encontrada na AID.");
            }
            if (!lista(aid, "servicos").contains(pedido.get("servico"))) {
                return ServidorStandIn.erro("Serviço não oferecido.");
            }
            if (texto(pedido, "origem").isEmpty() || texto(pedido, "destino").isEmpty()) {
                return ServidorStandIn.erro("Informe a origem e o destino.");
            }
            if (pedido.getAsJsonArray("respostas").size() != lista(aid, "perguntas").size()) {
                return ServidorStandIn.erro("Responda todas as perguntas do checklist.");
            }
            JsonArray atendimentos = lista(aid, "atendimentos");
            JsonObject atendimento = new JsonObject();
            atendimento.addProperty("protocolo", String.format(Locale.US, "AID%05d", atendimentos.size() + 1));
            atendimento.addProperty("situacao", "Em atendimento");
            atendimento.addProperty("data_cadastro", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            atendimento.addProperty("prazo", "45");
            atendimento.add("placa", pedido.get("placa"));
            atendimento.add("pedido", pedido);
            atendimentos.add(atendimento);
            JsonObject resposta = ServidorStandIn.sucesso();
            resposta.add("protocolo", atendimento.get("protocolo"));
            return resposta;
        });
        ServidorStandIn.registrar("/aid/atendimentos", (corpo, troca) -> {
            if (!credenciado(aid, corpo)) {
                return ServidorStandIn.erro("Interveniente ou senha inválidos.");
            }
            JsonArray daPlaca = new JsonArray();
            for (JsonElement e : lista(aid, "atendimentos")) {
                if (texto(e.getAsJsonObject(), "placa").equals(texto(corpo, "placa"))) {
                    JsonObject historico = new JsonObject();
                    for (String campo : new String[]{"situacao", "protocolo", "data_cadastro", "prazo"}) {
                        historico.add(campo, e.getAsJsonObject().get(campo));
                    }
                    daPlaca.add(historico);
                }
            }
            JsonObject resposta = ServidorStandIn.sucesso();
            resposta.add("atendimentos", daPlaca);
            return resposta;
        });
    }

    private static boolean credenciado(JsonObject aid, JsonObject corpo) {
        return texto(aid, "idInterveniente").equals(texto(corpo, "idInterveniente")) && texto(aid, "senha").equals(texto(corpo, "senha"));
    }

}
