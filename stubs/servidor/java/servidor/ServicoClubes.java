/*
 * Stand-in for the discount clubs' services. Le Cupon (R.string.CLUBE_DE_DESCONTO_LECUPON_LINK, under
 * /lecupon/): it signs a member of an association in with the association's API key and secret and
 * the member's CPF and hands back a session token; for that session it lists the club's offers and
 * issues a numbered coupon of an offer. Clube Certo (R.string.CLUBE_DE_DESCONTO_CLUBECERTO_LINK,
 * under /clubecerto/): it signs a member in under the association's club code and, for that session,
 * lists the club's establishments.
 */
package servidor;

import static servidor.ServicoSga.texto;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ServicoClubes {

    private ServicoClubes() {
    }

    static void registrar(final JsonObject dados) {
        final JsonObject leCupon = dados.getAsJsonObject("leCupon");
        ServidorStandIn.registrar("/lecupon/autenticar", (corpo, troca) -> {
            if (!texto(leCupon, "api_key").equals(texto(corpo, "api_key")) || !texto(leCupon, "api_secret").equals(texto(corpo, "api_secret"))) {
                return erroLeCupon("Chave de API inválida.");
            }
            JsonObject associado = ServicoSga.associadoPorCpf(dados, texto(corpo, "cpf"));
            if (associado == null) {
                return erroLeCupon("CPF não cadastrado no clube.");
            }
            JsonObject resposta = new JsonObject();
            resposta.addProperty("token", "LC-" + texto(corpo, "cpf").replaceAll("\\D", "") + "-" + System.nanoTime());
            resposta.addProperty("nome", texto(associado, "nome"));
            ServicoSga.lista(leCupon, "sessoes").add(resposta.get("token"));
            return resposta;
        });
        ServidorStandIn.registrar("/lecupon/ofertas", (corpo, troca) -> {
            if (!ServicoSga.lista(leCupon, "sessoes").contains(corpo.get("token"))) {
                return erroLeCupon("Sessão do clube expirada.");
            }
            JsonObject resposta = new JsonObject();
            resposta.add("ofertas", ServicoSga.lista(leCupon, "ofertas"));
            return resposta;
        });
        ServidorStandIn.registrar("/lecupon/cupons", (corpo, troca) -> {
            if (!ServicoSga.lista(leCupon, "sessoes").contains(corpo.get("token"))) {
                return erroLeCupon("Sessão do clube expirada.");
            }
            JsonObject oferta = ServicoSga.porCampo(ServicoSga.lista(leCupon, "ofertas"), "id", texto(corpo, "oferta"));
            if (oferta == null) {
                return erroLeCupon("Oferta não encontrada.");
            }
            JsonArray cupons = ServicoSga.lista(leCupon, "cupons");
            JsonObject cupom = new JsonObject();
            cupom.addProperty("cupomNumber", String.format("%06d", cupons.size() + 1));
            cupom.add("oferta", oferta.get("id"));
            cupom.add("token", corpo.get("token"));
            cupons.add(cupom);
            JsonObject resposta = new JsonObject();
            resposta.add("cupomNumber", cupom.get("cupomNumber"));
            return resposta;
        });
        final JsonObject clubeCerto = dados.getAsJsonObject("clubeCerto");
        ServidorStandIn.registrar("/clubecerto/login", (corpo, troca) -> {
            if (!texto(clubeCerto, "codigoAssociacao").equals(texto(corpo, "codigoAssociacao"))) {
                return ServidorStandIn.erro("Associação sem convênio com o Clube Certo.");
            }
            if (ServicoSga.associadoPorCpf(dados, texto(corpo, "cpf")) == null) {
                return ServidorStandIn.erro("CPF não cadastrado no Clube Certo.");
            }
            String token = "CC-" + texto(corpo, "cpf").replaceAll("\\D", "") + "-" + System.nanoTime();
            ServicoSga.lista(clubeCerto, "sessoes").add(token);
            JsonObject resposta = ServidorStandIn.sucesso();
            resposta.addProperty("token", token);
            return resposta;
        });
        ServidorStandIn.registrar("/clubecerto/estabelecimentos", (corpo, troca) -> {
            if (!ServicoSga.lista(clubeCerto, "sessoes").contains(corpo.get("token"))) {
                return ServidorStandIn.erro("Sessão do Clube Certo inválida.");
            }
            JsonArray destaques = new JsonArray();
            for (JsonElement e : ServicoSga.lista(clubeCerto, "estabelecimentos")) {
                if (e.getAsJsonObject().has("destaque") && e.getAsJsonObject().get("destaque").getAsBoolean()) {
                    destaques.add(e);
                }
            }
            JsonObject resposta = ServidorStandIn.sucesso();
            resposta.add("destaques", destaques);
            resposta.add("estabelecimentos", ServicoSga.lista(clubeCerto, "estabelecimentos"));
            return resposta;
        });
    }

    /** Le Cupon's refusal: the reason in "erro". */
    private static JsonObject erroLeCupon(String mensagem) {
        JsonObject resposta = new JsonObject();
        resposta.addProperty("erro", mensagem);
        return resposta;
    }
}
