/*
 * Stand-in for the association's server and its claims supplier (SIGA) under /sga/Siga/: the
 * protocols of events opened for a member's plate, handed out with a supplier token, and an event's
 * task history, which only a token handed out before opens. Events come from the seed, as do the
 * choices of a new event's report (/sga/Evento/: reasons and who caused it). Also the
 * theft and robbery reports (/sga/FurtoRoubo/): a member's report of one of the member's vehicles
 * is kept in memory, and the member's reports are the history.
 */
package servidor;

import static servidor.ServicoSga.associado;
import static servidor.ServicoSga.inteiro;
import static servidor.ServicoSga.lista;
import static servidor.ServicoSga.porCampo;
import static servidor.ServicoSga.texto;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class ServicoEventos {

    private ServicoEventos() {
    }

    static void registrar(final JsonObject dados) {
        ServidorStandIn.registrar("/sga/Siga/consultarProtocolosPorPlaca", (corpo, troca) -> {
            int codigo = inteiro(corpo, "codigoAssociacao");
            JsonObject associado = associado(dados, codigo, texto(corpo, "cpfAssociado"));
            if (associado == null || porCampo(associado.getAsJsonArray("veiculos"), "placa", texto(corpo, "placa")) == null) {
                return ServidorStandIn.erro("Placa não encontrada entre os veículos do associado.");
            }
            JsonArray protocolos = new JsonArray();
            for (JsonElement e : lista(dados, "eventos")) {
                JsonObject evento = e.getAsJsonObject();
                if (inteiro(evento, "codigoAssociacao") == codigo && texto(evento, "placa").equals(texto(corpo, "placa"))) {
                    JsonObject protocolo = new JsonObject();
                    protocolo.add("protocolo", evento.get("protocolo"));
                    protocolos.add(protocolo);
                }
            }
            String token = "SIGA-" + System.nanoTime();
            lista(dados, "tokensSiga").add(token);
            JsonObject resposta = ServidorStandIn.sucesso();
            resposta.addProperty("token_fornecedor", token);
            resposta.add("RetornoLista", protocolos);
            return resposta;
        });
        ServidorStandIn.registrar("/sga/Siga/listarDetalhesEvento", (corpo, troca) -> {
            JsonObject resposta = new JsonObject();
            resposta.addProperty("sucess", false);
            if (!lista(dados, "tokensSiga").contains(new JsonPrimitive(texto(corpo, "token")))) {
                resposta.addProperty("msg", "Token do fornecedor inválido.");
                return resposta;
            }
            for (JsonElement e : lista(dados, "eventos")) {
                JsonObject evento = e.getAsJsonObject();
                if (texto(evento, "protocolo").equals(texto(corpo, "protocolo")) && texto(evento, "placa").equals(texto(corpo, "placa"))) {
                    JsonArray tarefas = new JsonArray();
                    for (JsonElement t : lista(evento, "historico")) {
                        JsonObject tarefa = t.getAsJsonObject().deepCopy();
                        tarefa.add("associado", evento.get("associado"));
                        tarefa.add("placa", evento.get("placa"));
                        tarefa.add("veiculo", evento.get("veiculo"));
                        tarefas.add(tarefa);
                    }
                    resposta.addProperty("sucess", true);
                    resposta.add("data", tarefas);
                    return resposta;
                }
            }
            resposta.addProperty("msg", "Evento não encontrado.");
            return resposta;
        });
        ServidorStandIn.registrar("/sga/Evento/sincronizarParametrosEvento", (corpo, troca) -> {
            JsonObject associacao = ServicoSga.associacao(dados, inteiro(corpo, "codigo_Mobile"));
            if (associacao == null) {
                return ServidorStandIn.erro("Associação não encontrada.");
            }
            JsonObject resposta = ServidorStandIn.sucesso();
            resposta.add("MotivosEvento", descricoes(lista(associacao, "motivosEvento")));
            resposta.add("Eventocausador", descricoes(lista(associacao, "causadoresEvento")));
            return resposta;
        });
        registrarFurtoRoubo(dados);
    }

    private static JsonArray descricoes(JsonArray textos) {
        JsonArray lista = new JsonArray();
        for (JsonElement t : textos) {
            JsonObject item = new JsonObject();
            item.add("descricao", t);
            lista.add(item);
        }
        return lista;
    }

    private static void registrarFurtoRoubo(final JsonObject dados) {
        ServidorStandIn.registrar("/sga/FurtoRoubo/cadastrarAvisoFurtoRoubo", (corpo, troca) -> {
            JsonObject aviso = corpo.getAsJsonObject("furtoRoubo");
            JsonObject associado = aviso == null ? null : associado(dados, inteiro(aviso, "codigoAssociacao"), texto(aviso, "cpfAssociado"));
            if (associado == null || porCampo(associado.getAsJsonArray("veiculos"), "placa", texto(aviso, "placaVeiculoAssociado")) == null) {
                return ServidorStandIn.erro("Veículo não encontrado entre os do associado.");
            }
            if (!texto(aviso, "tipoOcorrencia").equals("Furto") && !texto(aviso, "tipoOcorrencia").equals("Roubo")) {
                return ServidorStandIn.erro("Tipo de ocorrência inválido.");
            }
            if (texto(aviso, "localizacao").isEmpty() || texto(aviso, "referencia").isEmpty()) {
                return ServidorStandIn.erro("Informe o local e a referência da ocorrência.");
            }
            lista(dados, "avisosFurtoRoubo").add(aviso.deepCopy());
            return ServidorStandIn.sucesso();
        });
        ServidorStandIn.registrar("/sga/FurtoRoubo/consultarHistoricoAvisoFurtoRoubo", (corpo, troca) -> {
            String cpf = texto(corpo, "CpfAssociado").replaceAll("\\D", "");
            JsonArray avisos = new JsonArray();
            for (JsonElement e : lista(dados, "avisosFurtoRoubo")) {
                JsonObject aviso = e.getAsJsonObject();
                if (inteiro(aviso, "codigoAssociacao") == inteiro(corpo, "CodigoAssociacao")
                        && texto(aviso, "cpfAssociado").replaceAll("\\D", "").equals(cpf)) {
                    avisos.add(aviso);
                }
            }
            JsonObject resposta = ServidorStandIn.sucesso();
            resposta.add("ListaFurtoRoubo", avisos);
            return resposta;
        });
    }

}
