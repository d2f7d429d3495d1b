/*
 * Stand-in for the association's server: the methods under /sga/ (R.string.ENDERECOCONEXAO), each
 * answering from the seed data and the state kept in memory.
 */
package servidor;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ServicoSga {

    private ServicoSga() {
    }

    static void registrar(final JsonObject dados) {
        ServidorStandIn.registrar("/sga/Associacao/consultarDadosAssociacao", (corpo, troca) -> {
            JsonObject associacao = associacao(dados, inteiro(corpo, "codigoAssociacao"));
            if (associacao == null) {
                return ServidorStandIn.erro("Associação não encontrada.");
            }
            JsonObject resposta = ServidorStandIn.sucesso();
            resposta.add("Associacao", associacao);
            return resposta;
        });
        // the public-IP service: the address the request came from
        ServidorStandIn.registrar("/ip/", (corpo, troca) -> {
            JsonObject resposta = new JsonObject();
            resposta.addProperty("ip", troca.getRemoteAddress().getAddress().getHostAddress());
            return resposta;
        });
    }

    static JsonObject associacao(JsonObject dados, int codigo) {
        for (JsonElement e : dados.getAsJsonArray("associacoes")) {
            if (e.getAsJsonObject().get("codigo").getAsInt() == codigo) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static int inteiro(JsonObject corpo, String campo) {
        JsonElement e = corpo.get(campo);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }
}
