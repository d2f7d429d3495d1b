/*
 * Stand-in for the association's server: what the association offers its members under /sga/
 * (branches, promotion, referral vouchers, ombudsman), answering from the seed data and keeping
 * what is sent in memory.
 */
package servidor;

import static servidor.ServicoSga.associado;
import static servidor.ServicoSga.inteiro;
import static servidor.ServicoSga.lista;
import static servidor.ServicoSga.texto;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ServicoAssociacao {

    private ServicoAssociacao() {
    }

    static void registrar(final JsonObject dados) {
        ServidorStandIn.registrar("/sga/Associacao/consultarFiliaisAssociacao", (corpo, troca) ->
                ServicoSga.listaDaAssociacao(dados, "filiais", inteiro(corpo, "codigoAssociacao"), "ListaFiliais"));
        ServidorStandIn.registrar("/sga/Promocao/consultarPromocao", (corpo, troca) -> {
            JsonObject promocao = promocao(dados, inteiro(corpo, "codigoAssociacao"));
            if (promocao == null) {
                return ServidorStandIn.erro("Nenhuma promoção em andamento.");
            }
            JsonObject resposta = ServidorStandIn.sucesso();
            resposta.add("Promocao", promocao.deepCopy());
            resposta.getAsJsonObject("Promocao").remove("participacoes");
            return resposta;
        });
        ServidorStandIn.registrar("/sga/Promocao/participarPromocao", (corpo, troca) -> {
            JsonObject promocao = promocao(dados, inteiro(corpo, "CodigoAssociacao"));
            if (promocao == null || !texto(promocao, "TituloPromocao").equals(texto(corpo, "TituloPromocao"))) {
                return ServidorStandIn.erro("Promoção encerrada.");
            }
            String login = texto(corpo.getAsJsonObject("classeEntradaSessaoAplicativo"), "login");
            for (JsonElement e : lista(promocao, "participacoes")) {
                if (texto(e.getAsJsonObject().getAsJsonObject("classeEntradaSessaoAplicativo"), "login").equals(login)) {
                    return ServidorStandIn.erro("Você já participa desta promoção.");
                }
            }
            lista(promocao, "participacoes").add(corpo);
            return ServidorStandIn.sucesso();
        });
        ServidorStandIn.registrar("/sga/Indicacao/enviarIndicacao", (corpo, troca) -> {
            JsonObject indicacao = corpo.getAsJsonObject("indicacao");
            JsonObject associado = associado(dados, inteiro(indicacao, "codigoAssociacao"), texto(indicacao, "cpfAssociado"));
            if (associado == null) {
                return ServidorStandIn.erro("Associado não encontrado.");
            }
            JsonObject associacao = ServicoSga.associacao(dados, inteiro(indicacao, "codigoAssociacao"));
            String voucher = "IND" + texto(associado, "id_associado") + "-" + (lista(dados, "indicacoes").size() + 1);
            indicacao.addProperty("voucher", voucher);
            lista(dados, "indicacoes").add(indicacao);
            JsonObject resposta = ServidorStandIn.sucesso();
            resposta.addProperty("LinkIndicacaoVoucher", texto(associacao, "linkAdesaoOnline") + "?voucher=" + voucher);
            resposta.addProperty("MensagemAssociado", "### indicou você para a " + texto(associacao, "nome") + ".");
            resposta.addProperty("MensagemIndicado", texto(associacao, "mensagemIndicado"));
            return resposta;
        });
        ServidorStandIn.registrar("/sga/Ouvidoria/enviarEmailOuvidoria", (corpo, troca) -> {
            JsonObject ouvidoria = corpo.getAsJsonObject("ouvidoria");
            if (ServicoSga.associacao(dados, inteiro(ouvidoria, "codigoAssociacao")) == null) {
                return ServidorStandIn.erro("Associação não encontrada.");
            }
            if (texto(ouvidoria, "mensagem").trim().isEmpty() || texto(corpo, "remetente").isEmpty()) {
                return ServidorStandIn.erro("Mensagem ou destinatário em branco.");
            }
            lista(dados, "ouvidorias").add(corpo);
            return ServidorStandIn.sucesso();
        });
    }

    private static JsonObject promocao(JsonObject dados, int codigoAssociacao) {
        for (JsonElement e : lista(dados, "promocoes")) {
            if (inteiro(e.getAsJsonObject(), "codigoAssociacao") == codigoAssociacao) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
