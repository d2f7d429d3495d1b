/*
 * Talks to the club through requisitar with full URLs, built from the configured link plus "login"
 * or "estabelecimentos". requisitarLogin must come first, because its reply carries the token. It
 * passes that token to EstabelecimentosClubeCertoActivity, which hands it back to
 * consultarEstabelecimentos on a new instance. Both methods treat a reply without a true Sucesso
 * as a refusal and prefer the server's RetornoErro text over the fixed fallback.
 */
package br.com.norvolin.moduloclubecerto.login;

import android.content.Context;
import android.content.Intent;

import br.com.norvolin.genericos.repositorio.RepositorioGenerico;
import br.com.norvolin.moduloclubecerto.R;
import br.com.norvolin.moduloclubecerto.controller.EstabelecimentosClubeCertoActivity;
import br.com.norvolin.moduloclubecerto.dominio.ClasseEstabelecimentoClubeCerto;
import br.com.norvolin.moduloclubecerto.dto.EntradaLoginClubeCertoDTO;
import br.com.norvolin.moduloclubecerto.util.AutenticacaoClubeCertoListner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/**
 * Signs the member in to the Clube Certo discount club (R.string.CLUBE_DE_DESCONTO_CLUBECERTO_LINK)
 * under the association's club code, tells the listener how it ended and, signed in, opens the
 * club's establishments.
 */
public class ControleLoginClubeCerto extends RepositorioGenerico {

    /** The club's establishments, highlighted ones apart, or why they could not be had. */
    public interface Estabelecimentos {
        /**
         * On failure both lists are null and erro holds the message. On success erro is null and
         * both lists come from the reply.
         */
        void carregados(List<ClasseEstabelecimentoClubeCerto> destaques, List<ClasseEstabelecimentoClubeCerto> todos, String erro);
    }

    private final String _codigoAssociacao;
    /**
     * May be null when only consultarEstabelecimentos is used, since only requisitarLogin calls
     * it.
     */
    private final AutenticacaoClubeCertoListner _listener;

    public ControleLoginClubeCerto(Context contexto, String codigoAssociacao, AutenticacaoClubeCertoListner listener) {
        super(contexto);
        _codigoAssociacao = codigoAssociacao;
        _listener = listener;
    }

    public void requisitarLogin(EntradaLoginClubeCertoDTO entrada) {
        JsonObject corpo = new Gson().toJsonTree(entrada).getAsJsonObject();
        // Added after the conversion, so it overwrites any codigoAssociacao key the DTO produced.
        // It goes out as a JSON string.
        corpo.addProperty("codigoAssociacao", _codigoAssociacao);
        requisitar("POST", _contexto.getString(R.string.CLUBE_DE_DESCONTO_CLUBECERTO_LINK) + "login", corpo.toString(), (retorno, erro) -> {
            if (erro != null) {
                _listener.onAutenticacaoClubeCertoConcluidaComErro(erro);
            } else if (retorno.has("Sucesso") && retorno.get("Sucesso").getAsBoolean()) {
                // The listener hears of success before the establishments screen starts. A missing
                // Sucesso key counts as a refusal, not a success.
                _listener.onAutenticacaoClubeCertoConcluidaComSucesso();
                _contexto.startActivity(new Intent(_contexto, EstabelecimentosClubeCertoActivity.class)
                        .putExtra("tokenClubeCerto", retorno.get("token").getAsString()));
            } else {
                // A refusal with no RetornoErro, e.g. {"Sucesso":false}, is reported as "Acesso
                // não permitido.".
                _listener.onAutenticacaoClubeCertoConcluidaComErro(retorno.has("RetornoErro") ? retorno.get("RetornoErro").getAsString() : "Acesso não permitido.");
            }
        });
    }

    public void consultarEstabelecimentos(String token, final Estabelecimentos estabelecimentos) {
        JsonObject corpo = new JsonObject();
        corpo.addProperty("token", token);
        requisitar("POST", _contexto.getString(R.string.CLUBE_DE_DESCONTO_CLUBECERTO_LINK) + "estabelecimentos", corpo.toString(), (retorno, erro) -> {
            // Transport errors and refusals share this branch. The message is chosen in order:
            // erro first, then RetornoErro, then the fixed text.
            if (erro != null || !retorno.has("Sucesso") || !retorno.get("Sucesso").getAsBoolean()) {
                estabelecimentos.carregados(null, null, erro != null ? erro : retorno.has("RetornoErro") ? retorno.get("RetornoErro").getAsString() : "Acesso não permitido.");
            } else {
                Gson gson = new Gson();
                // Arrays.asList gives fixed-size lists backed by the parsed arrays, so adding or
                // removing items throws UnsupportedOperationException.
                estabelecimentos.carregados(Arrays.asList(gson.fromJson(retorno.get("destaques"), ClasseEstabelecimentoClubeCerto[].class)),
                        Arrays.asList(gson.fromJson(retorno.get("estabelecimentos"), ClasseEstabelecimentoClubeCerto[].class)), null);
            }
        });
    }
}
