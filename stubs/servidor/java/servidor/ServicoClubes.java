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
        ServidorStandIn.registrar("/lecupon/autenticar", (corpo, troca) -> {
            JsonObject resposta = new JsonObject();
            JsonObject chaves = dados.getAsJsonObject("leCupon");
            if (!texto(chaves, "api_key").equals(texto(corpo, "api_key")) || !texto(chaves, "api_secret").equals(texto(corpo, "api_secret"))) {
                resposta.addProperty("erro", "Chave de API inválida.");
                return resposta;
            }
            String cpf = texto(corpo, "cpf").replaceAll("\\D", "");
            for (JsonElement e : dados.getAsJsonArray("associados")) {
                if (!cpf.isEmpty() && texto(e.getAsJsonObject(), "cpf").replaceAll("\\D", "").equals(cpf)) {
                    resposta.addProperty("token", "LC-" + cpf + "-" + System.nanoTime());
                    resposta.addProperty("nome", texto(e.getAsJsonObject(), "nome"));
                    ServicoSga.lista(chaves, "sessoes").add(resposta.get("token"));
                    return resposta;
                }
            }
            resposta.addProperty("erro", "CPF não cadastrado no clube.");
            return resposta;
        });
        final JsonObject leCupon = dados.getAsJsonObject("leCupon");
        ServidorStandIn.registrar("/lecupon/ofertas", (corpo, troca) -> {
            JsonObject resposta = new JsonObject();
            if (!ServicoSga.lista(leCupon, "sessoes").contains(corpo.get("token"))) {
                resposta.addProperty("erro", "Sessão do clube expirada.");
                return resposta;
            }
            resposta.add("ofertas", ServicoSga.lista(leCupon, "ofertas"));
            return resposta;
        });
        ServidorStandIn.registrar("/lecupon/cupons", (corpo, troca) -> {
            JsonObject resposta = new JsonObject();
            JsonObject oferta = ServicoSga.porCampo(ServicoSga.lista(leCupon, "ofertas"), "id", texto(corpo, "oferta"));
            if (!ServicoSga.lista(leCupon, "sessoes").contains(corpo.get("token")) || oferta == null) {
                resposta.addProperty("erro", oferta == null ? "Oferta não encontrada." : "Sessão do clube expirada.");
                return resposta;
            }
            JsonArray cupons = ServicoSga.lista(leCupon, "cupons");
            JsonObject cupom = new JsonObject();
            cupom.addProperty("cupomNumber", String.format("%06d", cupons.size() + 1));
            cupom.add("oferta", oferta.get("id"));
            cupom.add("token", corpo.get("token"));
            cupons.add(cupom);
            resposta.add("cupomNumber", cupom.get("cupomNumber"));
            return resposta;
        });
        final JsonObject clubeCerto = dados.getAsJsonObject("clubeCerto");
        ServidorStandIn.registrar("/clubecerto/login", (corpo, troca) -> {
            if (!texto(clubeCerto, "codigoAssociacao").equals(texto(corpo, "codigoAssociacao"))) {
                return ServidorStandIn.erro("Associação sem convênio com o Clube Certo.");
            }
            String cpf = texto(corpo, "cpf").replaceAll("\\D", "");
            for (JsonElement e : dados.getAsJsonArray("associados")) {
                if (!cpf.isEmpty() && texto(e.getAsJsonObject(), "cpf").replaceAll("\\D", "").equals(cpf)) {
                    String token = "CC-" + cpf + "-" + System.nanoTime();
                    ServicoSga.lista(clubeCerto, "sessoes").add(token);
                    JsonObject resposta = ServidorStandIn.sucesso();
                    resposta.addProperty("token", token);
                    return resposta;
                }
            }
            return ServidorStandIn.erro("CPF não cadastrado no Clube Certo.");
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
}
