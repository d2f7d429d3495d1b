/*
 * Stand-in for the association's server: the member's own requests under /sga/ (data, password,
 * avatar, vehicle products, re-inspection) and the postcode service (/cep/), each answering from
 * the seed data and keeping what is sent in memory.
 */
package servidor;

import static servidor.ServicoSga.associado;
import static servidor.ServicoSga.inteiro;
import static servidor.ServicoSga.lista;
import static servidor.ServicoSga.texto;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

final class ServicoAssociado {

    private ServicoAssociado() {
    }

    static void registrar(final JsonObject dados) {
        ServidorStandIn.registrar("/sga/Veiculo/consultarProdutosVeiculo", (corpo, troca) -> {
            JsonObject associado = autenticado(dados, inteiro(corpo, "codigoAssociacao"), texto(corpo, "login"), texto(corpo, "senha"));
            if (associado == null) {
                return ServidorStandIn.erro("Token inválido");
            }
            JsonObject veiculo = veiculo(associado, "chassi", texto(corpo, "chassi"));
            if (veiculo == null) {
                return ServidorStandIn.erro("Veículo não encontrado.");
            }
            JsonObject produtos = new JsonObject();
            produtos.add("produtos", veiculo.has("produtos") ? veiculo.get("produtos") : new JsonArray());
            JsonArray listaProdutos = new JsonArray();
            listaProdutos.add(produtos);
            JsonObject resposta = ServidorStandIn.sucesso();
            resposta.add("ListaProdutosVeiculos", listaProdutos);
            return resposta;
        });
        ServidorStandIn.registrar("/sga/Revistoria/consultarPermissaoRevistoria", (corpo, troca) -> {
            JsonObject associacao = ServicoSga.associacao(dados, inteiro(corpo, "codigoAssociacao"));
            JsonObject associado = associado(dados, inteiro(corpo, "codigoAssociacao"), texto(corpo.getAsJsonObject("sessaoAplicativo"), "login"));
            if (associacao == null || associado == null) {
                return ServidorStandIn.erro("Associado não encontrado.");
            }
            if (!associacao.get("utilizaRevistoria").getAsBoolean()) {
                return ServidorStandIn.erro("A associação não realiza revistoria pelo aplicativo.");
            }
            return ServidorStandIn.sucesso();
        });
        ServidorStandIn.registrar("/sga/Revistoria/solicitarRevistoria", (corpo, troca) -> {
            JsonObject associado = associado(dados, inteiro(corpo, "CodigoAssociacao"), texto(corpo, "CpfAssociado"));
            JsonObject veiculo = associado == null ? null : veiculo(associado, "placa", texto(corpo, "PlacaVeiculoAssociado"));
            if (veiculo == null) {
                return ServidorStandIn.erro("Veículo não encontrado para este associado.");
            }
            JsonObject associacao = ServicoSga.associacao(dados, inteiro(corpo, "CodigoAssociacao"));
            if (!java.util.Arrays.asList(texto(associacao, "situacoesVeiculoRevistoria").split(",")).contains(texto(veiculo, "situacao"))) {
                return ServidorStandIn.erro("A situação do veículo não permite realizar a revistoria.");
            }
            JsonArray revistorias = lista(dados, "revistorias");
            for (JsonElement e : revistorias) {
                if (texto(e.getAsJsonObject(), "PlacaVeiculoAssociado").equals(texto(veiculo, "placa"))) {
                    return ServidorStandIn.erro("Já existe uma revistoria em aberto para este veículo.");
                }
            }
            JsonObject revistoria = corpo.deepCopy();
            revistoria.addProperty("Protocolo", String.valueOf(5000 + revistorias.size() + 1));
            revistorias.add(revistoria);
            JsonObject resposta = ServidorStandIn.sucesso();
            resposta.addProperty("Msg", "Revistoria solicitada. Protocolo " + texto(revistoria, "Protocolo") + ".");
            return resposta;
        });
        ServidorStandIn.registrar("/sga/Associado/alterarDadosAssociado", (corpo, troca) -> {
            JsonObject associado = autenticado(dados, inteiro(corpo, "CodigoAssociacao"), texto(corpo, "Login"), texto(corpo, "Senha"));
            if (associado == null) {
                return ServidorStandIn.erro("CPF/CNPJ ou senha inválidos.");
            }
            String telefone = texto(corpo, "Telefone").replaceAll("\\D", "");
            String celular = texto(corpo, "Celular").replaceAll("\\D", "");
            if (telefone.length() < 10 || celular.length() < 10) {
                return ServidorStandIn.erro("Telefone ou celular sem DDD.");
            }
            boolean enderecoMudou = !texto(corpo, "Cep").replaceAll("\\D", "").equals(texto(associado, "cep").replaceAll("\\D", ""))
                    || !texto(corpo, "Logradouro").equals(texto(associado, "logradouro"))
                    || !texto(corpo, "Numero").equals(texto(associado, "numero"));
            if (enderecoMudou && texto(corpo, "ImagemDocumento").trim().isEmpty()) {
                return ServidorStandIn.erro("Envie o comprovante de residência do novo endereço.");
            }
            associado.addProperty("ddd", telefone.substring(0, 2));
            associado.addProperty("telefone", telefone.substring(2));
            associado.addProperty("ddd_celular", celular.substring(0, 2));
            associado.addProperty("telefone_celular", celular.substring(2));
            associado.addProperty("email", texto(corpo, "Email"));
            associado.addProperty("cep", texto(corpo, "Cep"));
            associado.addProperty("logradouro", texto(corpo, "Logradouro"));
            associado.addProperty("numero", texto(corpo, "Numero"));
            associado.addProperty("bairro", texto(corpo, "Bairro"));
            associado.addProperty("cidade", texto(corpo, "Cidade"));
            associado.addProperty("complemento", texto(corpo, "Complemento"));
            if (enderecoMudou) {
                lista(associado, "comprovantesResidencia").add(texto(corpo, "ImagemDocumento"));
            }
            return ServidorStandIn.sucesso();
        });
        ServidorStandIn.registrar("/sga/Associado/gravarImagemAvatarAssociado", (corpo, troca) -> {
            JsonObject associado = autenticado(dados, inteiro(corpo, "CodigoAssociacao"), texto(corpo, "Login"), texto(corpo, "Senha"));
            if (associado == null) {
                return ServidorStandIn.erro("CPF/CNPJ ou senha inválidos.");
            }
            byte[] imagem;
            try {
                imagem = Base64.getMimeDecoder().decode(texto(corpo, "ImagemBase64"));
            } catch (IllegalArgumentException e) {
                imagem = new byte[0];
            }
            if (imagem.length == 0) {
                return ServidorStandIn.erro("Imagem inválida.");
            }
            String url = ServidorStandIn.publicarArquivo("avatar-" + texto(associado, "id_associado") + "-" + System.nanoTime() + ".jpg", imagem);
            associado.addProperty("urlAvatar", url);
            JsonObject resposta = ServidorStandIn.sucesso();
            resposta.addProperty("UrlAvatar", url);
            return resposta;
        });
        ServidorStandIn.registrar("/sga/Associado/trocarSenhaAssociado", (corpo, troca) -> {
            JsonObject associado = autenticado(dados, inteiro(corpo, "CodigoAssociacao"), texto(corpo, "Login"), texto(corpo, "Senha"));
            JsonObject resposta = new JsonObject();
            if (associado == null) {
                resposta.addProperty("Sucesso", false);
                resposta.addProperty("Msg", "Senha atual incorreta.");
            } else if (texto(corpo, "NovaSenha").length() < 6) {
                resposta.addProperty("Sucesso", false);
                resposta.addProperty("Msg", "A nova senha deve ter pelo menos 6 caracteres.");
            } else {
                associado.addProperty("senha", texto(corpo, "NovaSenha"));
                resposta.addProperty("Sucesso", true);
                resposta.addProperty("Msg", "Senha alterada com sucesso!");
            }
            return resposta;
        });
        // the postcode service: the address of a CEP from its own table, {"erro": true} when unknown
        ServidorStandIn.registrar("/cep/", (corpo, troca) -> {
            String cep = troca.getRequestURI().getPath().replaceAll("\\D", "");
            JsonObject ceps = dados.getAsJsonObject("ceps");
            if (cep.length() == 8 && ceps.has(cep)) {
                JsonObject endereco = ceps.getAsJsonObject(cep).deepCopy();
                endereco.addProperty("cep", cep.substring(0, 5) + "-" + cep.substring(5));
                return endereco;
            }
            JsonObject erro = new JsonObject();
            erro.addProperty("erro", true);
            return erro;
        });
    }

    /** The member of the base whose login and password match. */
    private static JsonObject autenticado(JsonObject dados, int codigoAssociacao, String login, String senha) {
        JsonObject associado = associado(dados, codigoAssociacao, login);
        return associado != null && texto(associado, "senha").equals(senha) ? associado : null;
    }

    private static JsonObject veiculo(JsonObject associado, String campo, String valor) {
        for (JsonElement e : associado.getAsJsonArray("veiculos")) {
            if (texto(e.getAsJsonObject(), campo).equalsIgnoreCase(valor)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
