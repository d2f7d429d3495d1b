package br.com.norvolin.modulolecuponbeneficios.fragmentos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import br.com.norvolin.modulolecuponbeneficios.R;
import br.com.norvolin.modulolecuponbeneficios.Utils.GlobalsLeCupon;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Le Cupon's home: the club's offers page for the signed-in member (its token).
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_lecupon, container, false);
        WebView webView = view.findViewById(R.id.webviewHomeLeCupon);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        String token = "";
        String dados = new GlobalsLeCupon(requireContext()).consultarDadosAssociadoLeCupon();
        if (dados != null && !dados.isEmpty()) {
            JsonObject autenticacao = JsonParser.parseString(dados).getAsJsonObject();
            token = autenticacao.has("token") ? autenticacao.get("token").getAsString() : "";
        }
        webView.loadUrl(getString(R.string.CLUBE_DE_DESCONTO_LECUPON_LINK) + "ofertas?token=" + token);
        return view;
    }
}
