package br.com.norvolin.moduloclubecerto.login;

import android.content.Context;

import br.com.norvolin.genericos.repositorio.RepositorioGenerico;
import br.com.norvolin.moduloclubecerto.R;
import br.com.norvolin.moduloclubecerto.dto.EntradaLoginClubeCertoDTO;
import br.com.norvolin.moduloclubecerto.util.AutenticacaoClubeCertoListner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Signs the member in to the Clube Certo discount club (R.string.CLUBE_DE_DESCONTO_CLUBECERTO_LINK)
 * under the association's club code, and tells the listener how it ended.
 */
public class ControleLoginClubeCerto extends RepositorioGenerico {

    private final String _codigoAssociacao;
    private final AutenticacaoClubeCertoListner _listener;

    public ControleLoginClubeCerto(Context contexto, String codigoAssociacao, AutenticacaoClubeCertoListner listener) {
        super(contexto);
        _codigoAssociacao = codigoAssociacao;
        _listener = listener;
    }

    public void requisitarLogin(EntradaLoginClubeCertoDTO entrada) {
        JsonObject corpo = new Gson().toJsonTree(entrada).getAsJsonObject();
        corpo.addProperty("codigoAssociacao", _codigoAssociacao);
        requisitar("POST", _contexto.getString(R.string.CLUBE_DE_DESCONTO_CLUBECERTO_LINK) + "login", corpo.toString(), (retorno, erro) -> {
            if (erro != null) {
                _listener.onAutenticacaoClubeCertoConcluidaComErro(erro);
            } else if (retorno.has("Sucesso") && retorno.get("Sucesso").getAsBoolean()) {
                _listener.onAutenticacaoClubeCertoConcluidaComSucesso();
            } else {
                _listener.onAutenticacaoClubeCertoConcluidaComErro(retorno.has("RetornoErro") ? retorno.get("RetornoErro").getAsString() : "Acesso não permitido.");
            }
        });
    }
}
