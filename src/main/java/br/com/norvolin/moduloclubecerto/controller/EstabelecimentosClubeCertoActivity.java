/*
 * Builds two lists, a horizontal strip and a vertical list, then asks ControleLoginClubeCerto for
 * the establishments using the token from the "tokenClubeCerto" extra. The adapters are set only
 * inside the callback. On an error a long toast shows the message and both lists stay without
 * adapters, so the screen is empty.
 */
package br.com.norvolin.moduloclubecerto.controller;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.moduloclubecerto.R;
import br.com.norvolin.moduloclubecerto.adpter.DestaqueClubeCertoAdapter;
import br.com.norvolin.moduloclubecerto.adpter.EstabelecimentoClubeCertoAdapter;
import br.com.norvolin.moduloclubecerto.login.ControleLoginClubeCerto;
import br.com.norvolin.moduloclubecerto.util.CarregamentoListner;

/**
 * The Clube Certo establishments for the signed-in member ("tokenClubeCerto"): the highlighted ones
 * in a strip, then all of them with their discount.
 */
public class EstabelecimentosClubeCertoActivity extends BaseActivity implements CarregamentoListner {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estabelecimentos_clube_certo);
        final RecyclerView destaques = findViewById(R.id.recyclerDestaquesClubeCerto);
        final RecyclerView estabelecimentos = findViewById(R.id.recyclerEstabelecimentosClubeCerto);
        // Layout managers go in now, before any data, because the adapters arrive only when the
        // request answers.
        destaques.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        estabelecimentos.setLayoutManager(new LinearLayoutManager(this));
        // The null listener is fine here: only requisitarLogin calls it, and this instance is used
        // only for consultarEstabelecimentos.
        new ControleLoginClubeCerto(this, getString(R.string.CLUBE_DE_DESCONTO_CLUBECERTO_CODIGO_ASSOCIACAO), null)
                .consultarEstabelecimentos(getIntent().getStringExtra("tokenClubeCerto"), (listaDestaques, todos, erro) -> {
                    if (erro != null) {
                        Toast.makeText(this, erro, Toast.LENGTH_LONG).show();
                        return;
                    }
                    destaques.setAdapter(new DestaqueClubeCertoAdapter(this, listaDestaques, item -> { }));
                    estabelecimentos.setAdapter(new EstabelecimentoClubeCertoAdapter(this, todos, item -> { }, this, null, false));
                });
    }
}
