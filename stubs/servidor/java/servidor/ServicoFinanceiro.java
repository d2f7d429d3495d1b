/*
 * Stand-in for the association's server: the member's invoices, saved cards and card payment of an
 * invoice under /sga/. The association's own server takes the card data; this stand-in checks it
 * (Luhn digit, expiry, CVV), keeps the transaction and the card (last four digits only) in memory
 * and never charges anything. Invoice due dates come from the seed as months from the current one.
 */
package servidor;

import static servidor.ServicoSga.associado;
import static servidor.ServicoSga.associadoPorId;
import static servidor.ServicoSga.inteiro;
import static servidor.ServicoSga.lista;
import static servidor.ServicoSga.porCampo;
import static servidor.ServicoSga.texto;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;

final class ServicoFinanceiro {

    private ServicoFinanceiro() {
    }

    static void registrar(final JsonObject dados) {
        ServidorStandIn.registrar("/sga/Financeiro/consultarSegundaViaBoletos", (corpo, troca) -> {
            JsonObject associado = associado(dados, inteiro(corpo, "codigoAssociacao"), texto(corpo, "login"));
            if (associado == null || !texto(associado, "senha").equals(texto(corpo, "senha"))) {
                return ServidorStandIn.erro("Token inválido");
            }
            JsonArray faturas = new JsonArray();
            int total = Integer.parseInt(texto(corpo, "totalBoletos").isEmpty() ? "100" : texto(corpo, "totalBoletos"));
            for (JsonElement e : lista(associado, "faturas")) {
                if (faturas.size() < total) {
                    faturas.add(fatura(e.getAsJsonObject()));
                }
            }
            JsonObject resposta = ServidorStandIn.sucesso();
            resposta.add("ListaFaturas", faturas);
            return resposta;
        });
        ServidorStandIn.registrar("/sga/Cartao/consultarMeusCartoes", (corpo, troca) -> {
            JsonObject associado = cliente(dados, corpo);
            if (associado == null) {
                return cartaoResposta(false, "Login ou senha incorretos.");
            }
            JsonObject resposta = new JsonObject();
            resposta.addProperty("Success", true);
            JsonArray cartoes = new JsonArray();
            for (JsonElement e : lista(associado, "cartoes")) {
                JsonObject cartao = new JsonObject();
                for (String campo : new String[]{"id_cartao", "bandeira", "final_cartao"}) {
                    cartao.add(campo, e.getAsJsonObject().get(campo));
                }
                cartoes.add(cartao);
            }
            resposta.add("Msg", cartoes);
            return resposta;
        });
        ServidorStandIn.registrar("/sga/Cartao/removerCartao", (corpo, troca) -> {
            JsonObject associado = cliente(dados, corpo);
            if (associado == null) {
                return cartaoResposta(false, "Login ou senha incorretos.");
            }
            JsonArray cartoes = lista(associado, "cartoes");
            for (int i = 0; i < cartoes.size(); i++) {
                if (texto(cartoes.get(i).getAsJsonObject(), "id_cartao").equals(texto(corpo, "IdCartao"))) {
                    cartoes.remove(i);
                    return cartaoResposta(true, "Cartão removido.");
                }
            }
            return cartaoResposta(false, "Cartão não encontrado.");
        });
        ServidorStandIn.registrar("/sga/Cartao/salvarDadosCartao", (corpo, troca) -> {
            JsonObject associado = cliente(dados, corpo);
            String[] validade = texto(corpo, "DataExpiracao").split("/");
            String recusa = associado == null ? "Login ou senha incorretos."
                    : validade.length != 2 ? "Validade inválida."
                    : recusaDoCartao(texto(corpo, "DigitosDoCartao"), validade[0], "20" + validade[1], texto(corpo, "Cvv"));
            if (recusa == null) {
                for (JsonElement id : corpo.getAsJsonArray("IdsVeiculos")) {
                    if (porCampo(associado.getAsJsonArray("veiculos"), "id_Veiculo", id.getAsString()) == null) {
                        recusa = "Veículo " + id.getAsString() + " não pertence ao associado.";
                    }
                }
            }
            if (recusa != null) {
                JsonObject resposta = cartaoResposta(false, recusa);
                resposta.addProperty("RetornoErro", recusa);
                return resposta;
            }
            String digitos = texto(corpo, "DigitosDoCartao");
            JsonObject cartao = new JsonObject();
            cartao.addProperty("id_cartao", "C" + System.nanoTime());
            cartao.addProperty("bandeira", bandeira(digitos));
            cartao.addProperty("final_cartao", digitos.substring(digitos.length() - 4));
            cartao.addProperty("nome", texto(corpo, "NomeNoCartao"));
            cartao.add("veiculos", corpo.get("IdsVeiculos"));
            lista(associado, "cartoes").add(cartao);
            lista(dados, "auditoriasCartao").add(corpo.get("DadosAuditoria"));
            return cartaoResposta(true, "Cartão cadastrado com sucesso!");
        });
        ServidorStandIn.registrar("/sga/Payments/criarTransacaoAvulsa", (corpo, troca) -> {
            JsonObject associado = associadoPorId(dados, texto(corpo, "IdAssociado"));
            JsonObject fatura = null;
            for (JsonElement e : associado == null ? new JsonArray() : lista(associado, "faturas")) {
                if (texto(e.getAsJsonObject(), "id_objeto").equals(texto(corpo, "IdBoleto"))) {
                    fatura = e.getAsJsonObject();
                }
            }
            if (fatura == null) {
                return ServidorStandIn.erro("Fatura não encontrada.");
            }
            if (texto(fatura, "descricao_situacao").contains("BAIXADO")) {
                return ServidorStandIn.erro("Esta fatura já está paga.");
            }
            String recusa = recusaDoCartao(texto(corpo, "DigitosDoCartao"), texto(corpo, "MesValidadeCartao"),
                    texto(corpo, "AnoValidadeCartao"), texto(corpo, "Cvv"));
            if (recusa != null) {
                return ServidorStandIn.erro("Transação negada: " + recusa);
            }
            String digitos = texto(corpo, "DigitosDoCartao");
            JsonObject transacao = new JsonObject();
            transacao.addProperty("IdBoleto", texto(fatura, "id_objeto"));
            transacao.addProperty("Valor", texto(fatura, "valor"));
            transacao.addProperty("FinalCartao", digitos.substring(digitos.length() - 4));
            transacao.addProperty("NomeNoCartao", texto(corpo, "NomeNoCartao"));
            lista(dados, "transacoes").add(transacao);
            fatura.addProperty("descricao_situacao", "BAIXADO");
            return ServidorStandIn.sucesso();
        });
    }

    /** The invoice as the app reads it, its due date this many months ("mes") from the current one. */
    private static JsonObject fatura(JsonObject semente) {
        JsonObject fatura = semente.deepCopy();
        YearMonth mes = YearMonth.now().plusMonths(inteiro(semente, "mes"));
        fatura.addProperty("data_vencimento", mes.atDay(Math.min(inteiro(semente, "dia"), mes.lengthOfMonth())).toString());
        fatura.remove("mes");
        fatura.remove("dia");
        return fatura;
    }

    /** The member of the card requests: IdAssociado with its login and password. */
    private static JsonObject cliente(JsonObject dados, JsonObject corpo) {
        JsonObject associado = associadoPorId(dados, texto(corpo, "IdAssociado"));
        boolean confere = associado != null && texto(associado, "login").equals(texto(corpo, "Login").replaceAll("\\D", ""))
                && texto(associado, "senha").equals(texto(corpo, "Senha"));
        return confere ? associado : null;
    }


    private static JsonObject cartaoResposta(boolean sucesso, String mensagem) {
        JsonObject resposta = new JsonObject();
        resposta.addProperty("Success", sucesso);
        resposta.addProperty("Msg", mensagem);
        return resposta;
    }

    /** Why the card is refused (number, expiry, CVV), or null when it is accepted. */
    static String recusaDoCartao(String digitos, String mes, String ano, String cvv) {
        if (!digitos.matches("\\d{13,19}") || !luhn(digitos)) {
            return "número do cartão inválido.";
        }
        try {
            YearMonth validade = YearMonth.of(Integer.parseInt(ano), Integer.parseInt(mes));
            if (validade.isBefore(YearMonth.from(LocalDate.now()))) {
                return "cartão vencido.";
            }
        } catch (RuntimeException e) {
            return "validade inválida.";
        }
        return cvv.matches("\\d{3,4}") ? null : "CVV inválido.";
    }

    private static boolean luhn(String digitos) {
        int soma = 0;
        for (int i = 0; i < digitos.length(); i++) {
            int d = digitos.charAt(digitos.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            soma += d;
        }
        return soma % 10 == 0;
    }

    private static String bandeira(String digitos) {
        if (digitos.startsWith("4")) {
            return "Visa";
        }
        if (digitos.matches("5[1-5].*")) {
            return "Mastercard";
        }
        return digitos.matches("3[47].*") ? "American Express" : "Outra";
    }
}
