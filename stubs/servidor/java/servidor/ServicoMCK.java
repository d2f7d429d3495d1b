/*
 * Stand-in for the MCK 24h-assistance service (R.string.ASSISTENCIA_MCK_LINK, under /mck/). Calls
 * carry the association's MCK token and CNPJ; a new call for a member's vehicle (its chassi) at a
 * located place is kept with its protocol and answered with the service's causes (the seed's), and
 * the vehicle's calls are its history. Answers use MCK's envelope: erro and erroMensagem.
 */
package servidor;

import static servidor.ServicoSga.lista;
import static servidor.ServicoSga.texto;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

final class ServicoMCK {

    private ServicoMCK() {
    }

    static void registrar(final JsonObject dados) {
        final JsonObject mck = dados.getAsJsonObject("mck");
        ServidorStandIn.registrar("/mck/atendimentos/novo", (corpo, troca) -> {
            String recusa = recusa(dados, mck, texto(corpo, "token"), texto(corpo, "responsavel"), texto(corpo, "item"));
            JsonObject local = corpo.getAsJsonObject("local");
            if (recusa == null && (local == null || texto(local, "latitude").isEmpty() || texto(local, "longitude").isEmpty())) {
                recusa = "Local do atendimento não informado.";
            }
            JsonObject resposta = resposta(recusa);
            if (recusa == null) {
                JsonArray atendimentos = lista(mck, "atendimentos");
                JsonObject atendimento = new JsonObject();
                atendimento.addProperty("protocolo", String.format(Locale.US, "MCK%05d", atendimentos.size() + 1));
                atendimento.addProperty("status", "Aberto");
                atendimento.addProperty("previsao", "40 minutos");
                atendimento.addProperty("causa", "Aguardando triagem");
                atendimento.add("chassi", corpo.get("item"));
                atendimento.add("pessoaNoLocalNome", corpo.get("pessoaNoLocalNome"));
                atendimento.add("local", local);
                atendimentos.add(atendimento);
                resposta.add("protocolo", atendimento.get("protocolo"));
                resposta.add("listaCausa", mck.has("causas") ? mck.get("causas") : new JsonArray());
            }
            return resposta;
        });
        ServidorStandIn.registrar("/mck/atendimentos", (corpo, troca) -> {
            String recusa = recusa(dados, mck, texto(corpo, "token"), texto(corpo, "cnpj"), texto(corpo, "chassi"));
            JsonObject resposta = resposta(recusa);
            if (recusa == null) {
                JsonArray doVeiculo = new JsonArray();
                for (JsonElement e : lista(mck, "atendimentos")) {
                    JsonObject a = e.getAsJsonObject();
                    if (texto(a, "chassi").equals(texto(corpo, "chassi"))) {
                        JsonObject historico = new JsonObject();
                        for (String campo : new String[]{"status", "previsao", "causa", "protocolo"}) {
                            historico.add(campo, a.get(campo));
                        }
                        doVeiculo.add(historico);
                    }
                }
                resposta.add("atendimentos", doVeiculo);
            }
            return resposta;
        });
    }

    /** Why MCK refuses the call: a wrong token or CNPJ, or a chassi that no member's vehicle has. */
    private static String recusa(JsonObject dados, JsonObject mck, String token, String cnpj, String chassi) {
        if (!texto(mck, "token").equals(token) || !texto(mck, "cnpj").equals(cnpj)) {
            return "Token ou CNPJ da associação inválido.";
        }
        return !chassi.isEmpty() && ServicoSga.veiculoDeAssociado(dados, "chassi", chassi) ? null : "Veículo não encontrado na MCK.";
    }

    private static JsonObject resposta(String recusa) {
        JsonObject resposta = new JsonObject();
        resposta.addProperty("erro", recusa != null);
        resposta.addProperty("erroMensagem", recusa == null ? "" : recusa);
        return resposta;
    }
}
