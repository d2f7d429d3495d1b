/*
 * Stand-in for the association's server: the methods under /sga/ (R.string.ENDERECOCONEXAO), each
 * answering from the seed data and the state kept in memory, plus the public-IP service (/ip/).
 */
package servidor;

import com.google.gson.JsonArray;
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
        ServidorStandIn.registrar("/sga/Associacao/cadastrarTokenPush", (corpo, troca) -> {
            lista(dados, "tokensPush").add(corpo);
            return ServidorStandIn.sucesso();
        });
        ServidorStandIn.registrar("/sga/Login/autenticarAssociadoSga", (corpo, troca) -> login(dados, corpo));
        ServidorStandIn.registrar("/sga/Auditoria/aceitarAuditoriaPendente", (corpo, troca) -> {
            JsonObject auditoria = corpo.getAsJsonObject("auditoria");
            JsonObject associado = associadoPorId(dados, texto(auditoria, "idAssociado"));
            if (associado == null || !associado.has("auditoriasPendentes")) {
                return ServidorStandIn.erro("Auditoria não encontrada.");
            }
            JsonArray pendentes = associado.getAsJsonArray("auditoriasPendentes");
            for (int i = 0; i < pendentes.size(); i++) {
                if (texto(pendentes.get(i).getAsJsonObject(), "nomeDocumento").equals(texto(auditoria, "nomeDocumento"))) {
                    lista(dados, "auditoriasAceitas").add(auditoria);
                    pendentes.remove(i);
                    return ServidorStandIn.sucesso();
                }
            }
            return ServidorStandIn.erro("Auditoria não encontrada.");
        });
        ServidorStandIn.registrar("/sga/Associado/lembrarSenha", (corpo, troca) -> {
            JsonObject associado = associado(dados, inteiro(corpo, "CodigoAssociacao"), texto(corpo, "Login"));
            if (associado == null) {
                return ServidorStandIn.erro("CPF/CNPJ não encontrado nesta base.");
            }
            String contato = texto(corpo, "EmailCelular");
            if (!contato.equalsIgnoreCase(texto(associado, "email")) && !contato.replaceAll("\\D", "").equals(texto(associado, "ddd_celular") + texto(associado, "telefone_celular"))) {
                return ServidorStandIn.erro("E-mail ou celular não confere com o cadastro.");
            }
            JsonObject resposta = ServidorStandIn.sucesso();
            resposta.addProperty("Msg", "Enviamos a nova senha para " + contato + ".");
            return resposta;
        });
        ServidorStandIn.registrar("/sga/Financeiro/consultarSituacaoFinanceiraAssociado", (corpo, troca) -> {
            JsonObject associado = associado(dados, inteiro(corpo, "codigoAssociacao"), texto(corpo, "login"));
            if (associado == null) {
                return ServidorStandIn.erro("Token inválido");
            }
            JsonObject resposta = associado.getAsJsonObject("situacaoFinanceira").deepCopy();
            resposta.addProperty("Sucesso", true);
            return resposta;
        });
        ServidorStandIn.registrar("/mundo7/login", (corpo, troca) -> {
            for (JsonElement e : dados.getAsJsonObject("rastreadores").getAsJsonArray("mundo7")) {
                JsonObject conta = e.getAsJsonObject();
                if (texto(conta, "usuario").equals(texto(corpo, "usuario")) && texto(conta, "senha").equals(texto(corpo, "senha"))) {
                    JsonObject resposta = ServidorStandIn.sucesso();
                    resposta.add("veiculos", conta.get("veiculos"));
                    return resposta;
                }
            }
            return ServidorStandIn.erro("Usuário ou senha do rastreador inválidos.");
        });
    }

    /** The member's login: CPF/CNPJ, password and base; with the data the app stores after it. */
    private static JsonElement login(JsonObject dados, JsonObject corpo) {
        JsonObject associado = associado(dados, inteiro(corpo, "codigoAssociacao"), texto(corpo, "login"));
        if (associado == null || !texto(associado, "senha").equals(texto(corpo, "senha"))) {
            return ServidorStandIn.erro("CPF/CNPJ ou senha inválidos.");
        }
        JsonObject dadosAssociado = associado.deepCopy();
        dadosAssociado.remove("veiculos");
        dadosAssociado.remove("senha");
        dadosAssociado.remove("situacaoFinanceira");
        dadosAssociado.remove("auditoriasPendentes");
        dadosAssociado.remove("comprovantesResidencia");
        dadosAssociado.remove("faturas");
        dadosAssociado.remove("cartoes");
        JsonObject extra = new JsonObject();
        extra.addProperty("extra_id", "1");
        JsonObject resposta = ServidorStandIn.sucesso();
        resposta.add("Associado", dadosAssociado);
        resposta.add("ListaVeiculos", associado.get("veiculos"));
        resposta.add("ListaAuditoriasPendentes", associado.has("auditoriasPendentes") ? associado.get("auditoriasPendentes") : new JsonArray());
        resposta.add("Autenticacao_extra", extra);
        resposta.addProperty("ChavePrivadaUsuario", "chave-" + texto(associado, "id_associado"));
        resposta.addProperty("ChavePrivadaV2Usuario", "chave2-" + texto(associado, "id_associado"));
        resposta.addProperty("ChavePaymentsUsuario", "payments-" + texto(associado, "id_associado"));
        resposta.addProperty("CodigoAssociacao", associado.get("codigoAssociacao").getAsInt());
        return resposta;
    }

    static JsonObject listaDaAssociacao(JsonObject dados, String colecao, int codigo, String chave) {
        JsonArray lista = new JsonArray();
        for (JsonElement e : lista(dados, colecao)) {
            if (e.getAsJsonObject().get("codigoAssociacao").getAsInt() == codigo) {
                lista.add(e);
            }
        }
        JsonObject resposta = ServidorStandIn.sucesso();
        resposta.add(chave, lista);
        return resposta;
    }

    static JsonObject associacao(JsonObject dados, int codigo) {
        for (JsonElement e : dados.getAsJsonArray("associacoes")) {
            if (e.getAsJsonObject().get("codigo").getAsInt() == codigo) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The member of the base with this login (CPF/CNPJ, digits only). */
    static JsonObject associado(JsonObject dados, int codigoAssociacao, String login) {
        String digitos = login.replaceAll("\\D", "");
        for (JsonElement e : dados.getAsJsonArray("associados")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("codigoAssociacao").getAsInt() == codigoAssociacao && texto(a, "login").equals(digitos)) {
                return a;
            }
        }
        return null;
    }

    /** The member whose CPF has the digits of the given one (punctuation aside), or null. */
    static JsonObject associadoPorCpf(JsonObject dados, String cpf) {
        String digitos = cpf.replaceAll("\\D", "");
        for (JsonElement e : dados.getAsJsonArray("associados")) {
            if (!digitos.isEmpty() && texto(e.getAsJsonObject(), "cpf").replaceAll("\\D", "").equals(digitos)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject associadoPorId(JsonObject dados, String idAssociado) {
        for (JsonElement e : dados.getAsJsonArray("associados")) {
            if (texto(e.getAsJsonObject(), "id_associado").equals(idAssociado)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The first entry of the list whose field holds the value, or null. */
    static JsonObject porCampo(JsonArray lista, String campo, String valor) {
        for (JsonElement e : lista) {
            if (texto(e.getAsJsonObject(), campo).equals(valor)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether some member of any association has a vehicle whose field holds the value. */
    static boolean veiculoDeAssociado(JsonObject dados, String campo, String valor) {
        for (JsonElement a : dados.getAsJsonArray("associados")) {
            if (porCampo(a.getAsJsonObject().getAsJsonArray("veiculos"), campo, valor) != null) {
                return true;
            }
        }
        return false;
    }

    static JsonArray lista(JsonObject dados, String nome) {
        if (!dados.has(nome)) {
            dados.add(nome, new JsonArray());
        }
        return dados.getAsJsonArray(nome);
    }

    static int inteiro(JsonObject corpo, String campo) {
        JsonElement e = corpo.get(campo);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static String texto(JsonObject corpo, String campo) {
        JsonElement e = corpo == null ? null : corpo.get(campo);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
