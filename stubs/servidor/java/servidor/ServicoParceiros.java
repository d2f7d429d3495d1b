/*
 * Stand-in for the association's server: its partners under /sga/, the benefits (discounts) and
 * the accredited workshops. Lists come from the seed for the member's association, with the
 * distance from the member's position and a grade that takes in the members' ratings; a rating,
 * the use of a benefit by its QR code and the workshops' portfolio photos are kept in memory.
 */
package servidor;

import static servidor.ServicoSga.associado;
import static servidor.ServicoSga.inteiro;
import static servidor.ServicoSga.lista;
import static servidor.ServicoSga.texto;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

final class ServicoParceiros {

    private ServicoParceiros() {
    }

    static void registrar(final JsonObject dados) {
        ServidorStandIn.registrar("/sga/Beneficio/consultarBeneficios", (corpo, troca) -> {
            JsonArray beneficios = new JsonArray();
            JsonArray categorias = corpo.has("listaCategorias") ? corpo.getAsJsonArray("listaCategorias") : new JsonArray();
            for (JsonElement e : lista(dados, "beneficios")) {
                JsonObject b = e.getAsJsonObject();
                if (inteiro(b, "codigoAssociacao") == inteiro(corpo, "codigoAssociacao")
                        && (categorias.isEmpty() || categorias.contains(b.get("idCategoria")))) {
                    beneficios.add(parceiro(b, "nota", "distancia", "latitude", "longitude", texto(corpo, "latitudeUsuario"), texto(corpo, "longitudeUsuario")));
                }
            }
            JsonObject resposta = ServidorStandIn.sucesso();
            resposta.add("ListaBeneficios", beneficios);
            return resposta;
        });
        ServidorStandIn.registrar("/sga/Beneficio/avaliarBeneficio", (corpo, troca) ->
                avaliar(buscar(dados, "beneficios", "id", texto(corpo, "idBeneficio"), inteiro(corpo, "codigoAssociacao")),
                        texto(corpo, "cpfAssociado"), inteiro(corpo, "avaliacaoUsuario"), "Benefício não encontrado."));
        ServidorStandIn.registrar("/sga/Beneficio/consumirQRCode", (corpo, troca) -> {
            JsonObject beneficio = buscar(dados, "beneficios", "id", texto(corpo, "codigoBeneficio"), inteiro(corpo, "codigoAssociacao"));
            if (beneficio == null) {
                return ServidorStandIn.erro("QRCode não reconhecido por nenhum benefício da associação.");
            }
            if (associado(dados, inteiro(corpo, "codigoAssociacao"), texto(corpo, "cpfAssociado")) == null) {
                return ServidorStandIn.erro("Associado não encontrado nesta associação.");
            }
            JsonObject uso = new JsonObject();
            uso.addProperty("idBeneficio", texto(beneficio, "id"));
            uso.addProperty("cpfAssociado", texto(corpo, "cpfAssociado").replaceAll("\\D", ""));
            uso.addProperty("latitude", texto(corpo, "latitudeUsuario"));
            uso.addProperty("longitude", texto(corpo, "longitudeUsuario"));
            lista(dados, "usosBeneficio").add(uso);
            return ServidorStandIn.sucesso();
        });
        ServidorStandIn.registrar("/sga/Oficina/consultarOficinasAssociacao", (corpo, troca) -> {
            JsonArray oficinas = new JsonArray();
            for (JsonElement e : lista(dados, "oficinas")) {
                JsonObject o = e.getAsJsonObject();
                if (inteiro(o, "CodigoAssociacao") == inteiro(corpo, "CodigoAssociacao")) {
                    JsonObject oficina = parceiro(o, "Nota", "Distancia", "Latitude", "Longitude", texto(corpo, "LatitudeUsuario"), texto(corpo, "LongitudeUsuario"));
                    oficina.remove("Portfolio");
                    oficina.addProperty("AvaliacaoUsuario", texto(oficina, "Nota"));
                    oficinas.add(oficina);
                }
            }
            JsonObject resposta = ServidorStandIn.sucesso();
            resposta.add("ListaOficinas", oficinas);
            return resposta;
        });
        ServidorStandIn.registrar("/sga/Oficina/avaliarOficinaAssociacao", (corpo, troca) ->
                avaliar(buscar(dados, "oficinas", "Id", texto(corpo, "IdOficina"), inteiro(corpo, "CodigoAssociacao")),
                        texto(corpo, "CpfAssociado"), inteiro(corpo, "AvaliacaoUsuario"), "Oficina não encontrada."));
        ServidorStandIn.registrar("/sga/OficinaSinistros/consultarOficinasSinistros", (corpo, troca) -> {
            JsonObject oficina = buscar(dados, "oficinas", "Id", texto(corpo, "IdOficina"), inteiro(corpo, "CodigoAssociacao"));
            if (oficina == null) {
                return ServidorStandIn.erro("Oficina não encontrada.");
            }
            JsonObject resposta = ServidorStandIn.sucesso();
            resposta.add("ListaOficinaSinistros", lista(oficina, "Portfolio").deepCopy());
            return resposta;
        });
    }

    /** The partner of the association whose id field holds the id, or null. */
    private static JsonObject buscar(JsonObject dados, String colecao, String campoId, String id, int codigoAssociacao) {
        for (JsonElement e : lista(dados, colecao)) {
            JsonObject p = e.getAsJsonObject();
            int codigo = p.has("codigoAssociacao") ? inteiro(p, "codigoAssociacao") : inteiro(p, "CodigoAssociacao");
            if (texto(p, campoId).equals(id) && codigo == codigoAssociacao) {
                return p;
            }
        }
        return null;
    }

    /** Keeps the member's rating (1 to 5 stars; a new one replaces the last) of the partner. */
    private static JsonObject avaliar(JsonObject parceiro, String cpf, int estrelas, String naoEncontrado) {
        if (parceiro == null) {
            return ServidorStandIn.erro(naoEncontrado);
        }
        if (estrelas < 1 || estrelas > 5) {
            return ServidorStandIn.erro("A avaliação deve ser de 1 a 5 estrelas.");
        }
        if (!parceiro.has("avaliacoes")) {
            parceiro.add("avaliacoes", new JsonObject());
        }
        parceiro.getAsJsonObject("avaliacoes").addProperty(cpf.replaceAll("\\D", ""), estrelas);
        return ServidorStandIn.sucesso();
    }

    /**
     * The partner as the app reads it: its grade the rounded mean of the seed's grade and the
     * members' ratings, and its distance in km from the member when the member's position is known.
     */
    private static JsonObject parceiro(JsonObject semente, String campoNota, String campoDistancia, String campoLatitude,
                                       String campoLongitude, String latitudeUsuario, String longitudeUsuario) {
        JsonObject parceiro = semente.deepCopy();
        parceiro.remove("avaliacoes");
        JsonObject avaliacoes = semente.getAsJsonObject("avaliacoes");
        if (avaliacoes != null) {
            double soma = Double.parseDouble(texto(semente, campoNota));
            for (Map.Entry<String, JsonElement> a : avaliacoes.entrySet()) {
                soma += a.getValue().getAsInt();
            }
            parceiro.addProperty(campoNota, String.valueOf(Math.round(soma / (avaliacoes.size() + 1))));
        }
        double lat = latitudeUsuario.isEmpty() ? 0 : Double.parseDouble(latitudeUsuario);
        double lng = longitudeUsuario.isEmpty() ? 0 : Double.parseDouble(longitudeUsuario);
        if (lat != 0 || lng != 0) {
            double km = distancia(lat, lng, Double.parseDouble(texto(semente, campoLatitude)), Double.parseDouble(texto(semente, campoLongitude)));
            parceiro.addProperty(campoDistancia, String.format(Locale.US, "%.1f", km));
        }
        return parceiro;
    }

    /** Great-circle distance in km. */
    private static double distancia(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
