/*
 * Reads the stored Le Cupon authentication JSON for its token. It builds a controller whose
 * configuration holds only the club's base URL from resources, and asks for offers as soon as the
 * view is created. The offers answer fills a plain list and is kept as a JsonArray, which maps a
 * tapped row back to its offer. gerarCupom then requests the coupon with the same token. Both
 * answers arrive later and are dropped once the fragment is no longer added.
 */
package br.com.norvolin.modulolecuponbeneficios.fragmentos;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import br.com.norvolin.modulolecuponbeneficios.R;
import br.com.norvolin.modulolecuponbeneficios.Utils.GlobalsLeCupon;
import br.com.norvolin.modulolecuponbeneficios.controller.ControleLoginLeCupon;
import br.com.norvolin.modulolecuponbeneficios.controller.NotificacoesLeCuponActivity;
import br.com.norvolin.modulolecuponbeneficios.controller.SucessoLeCuponActivity;
import br.com.norvolin.modulolecuponbeneficios.dto.ConfiguracaoLeCuponDTO;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Le Cupon's home: the club's offers for the signed-in member (its token); a tap on one gets its
 * coupon, shown in SucessoLeCuponActivity. The bell opens the notifications.
 */
public class HomeFragment extends Fragment {

    private ControleLoginLeCupon _controle;
    /**
     * Stays empty when nothing is stored or the stored JSON has no "token"; the offers request is
     * sent with it anyway.
     */
    private String _token = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_lecupon, container, false);
        final ListView lista = view.findViewById(R.id.listaOfertasLeCupon);
        final AppCompatTextView mensagem = view.findViewById(R.id.txtMensagemLeCupon);
        view.findViewById(R.id.botaoNotificacoesLeCupon).setOnClickListener(v -> startActivity(new Intent(getContext(), NotificacoesLeCuponActivity.class)));
        String dados = new GlobalsLeCupon(requireContext()).consultarDadosAssociadoLeCupon();
        // With nothing stored, the preference's default of "" skips the parsing.
        if (dados != null && !dados.isEmpty()) {
            JsonObject autenticacao = JsonParser.parseString(dados).getAsJsonObject();
            _token = autenticacao.has("token") ? autenticacao.get("token").getAsString() : "";
        }
        ConfiguracaoLeCuponDTO configuracao = new ConfiguracaoLeCuponDTO();
        configuracao.setUrlConnection(getString(R.string.CLUBE_DE_DESCONTO_LECUPON_LINK));
        // No listener is given, because the offers and coupon calls never use it.
        _controle = new ControleLoginLeCupon(requireContext(), configuracao, null);
        _controle.consultarOfertas(_token, (retorno, erro) -> {
            // The answer can arrive after the fragment was removed, when requireContext would
            // throw, so late answers are dropped.
            if (!isAdded()) {
                return;
            }
            if (erro != null) {
                mensagem.setText(erro);
                return;
            }
            // Each offer needs "nome" and "desconto" for its row, and later "id", "urlLogo" and
            // "urlBackground" for the coupon.
            final JsonArray ofertas = retorno.getAsJsonArray("ofertas");
            List<String> itens = new ArrayList<>();
            for (int i = 0; i < ofertas.size(); i++) {
                JsonObject oferta = ofertas.get(i).getAsJsonObject();
                // Example: nome "Loja A" and desconto "15%" give the row "Loja A - 15%".
                itens.add(oferta.get("nome").getAsString() + " - " + oferta.get("desconto").getAsString());
            }
            // An empty string clears any error text left from before.
            mensagem.setText(itens.isEmpty() ? "Nenhuma oferta disponível." : "");
            lista.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, itens));
            // Rows were added in the array's order, so the tapped position indexes the same offer
            // in ofertas.
            lista.setOnItemClickListener((parent, item, posicao, id) -> gerarCupom(ofertas.get(posicao).getAsJsonObject()));
        });
        return view;
    }

    private void gerarCupom(final JsonObject oferta) {
        _controle.gerarCupom(_token, oferta.get("id").getAsString(), (retorno, erro) -> {
            if (!isAdded()) {
                return;
            }
            if (erro != null) {
                Toast.makeText(requireContext(), erro, Toast.LENGTH_LONG).show();
                return;
            }
            // The success screen gets the offer's display fields and the "cupomNumber" of the
            // club's answer.
            startActivity(new Intent(getContext(), SucessoLeCuponActivity.class)
                    .putExtra("desconto", oferta.get("desconto").getAsString())
                    .putExtra("nome", oferta.get("nome").getAsString())
                    .putExtra("urlLogo", oferta.get("urlLogo").getAsString())
                    .putExtra("urlBackground", oferta.get("urlBackground").getAsString())
                    .putExtra("cupomNumber", retorno.get("cupomNumber").getAsString()));
        });
    }
}
