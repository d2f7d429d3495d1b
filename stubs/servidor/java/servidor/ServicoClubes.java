/*
 * Stand-in for the Le Cupon discount club's service (R.string.CLUBE_DE_DESCONTO_LECUPON_LINK, under
 * /lecupon/): it signs a member of an association in with the association's API key and secret and
 * the member's CPF, and hands back the session token the club's pages take.
 */
package servidor;

import static servidor.ServicoSga.texto;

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
                    return resposta;
                }
            }
            resposta.addProperty("erro", "CPF não cadastrado no clube.");
            return resposta;
        });
    }
}
