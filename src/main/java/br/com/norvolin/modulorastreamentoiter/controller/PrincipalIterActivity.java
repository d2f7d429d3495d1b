/*
 * Entry screen for Iter tracking: it lists the member's stored vehicles and passes the
 * ConfiguracaoIter it received on to the screens it opens. It makes no request itself, so it does
 * not register on BusProvider.
 */
package br.com.norvolin.modulorastreamentoiter.controller;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulorastreamentoiter.R;
import br.com.norvolin.modulorastreamentoiter.adapter.AdapterVeiculosIter;
import br.com.norvolin.modulorastreamentoiter.databinding.ActivityPrincipalIterBinding;
import br.com.norvolin.modulorastreamentoiter.dto.ConfiguracaoIter;

/**
 * Iter tracking ("configuracaoes"): the member's vehicles; a tap shows where it is
 * (LocalizacaoIterActivity); the toolbar's button opens the history (HistoricoIterActivity).
 */
public class PrincipalIterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPrincipalIterBinding binding = ActivityPrincipalIterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read once and forwarded under the same key "configuracaoes", which both next screens
        // read back and cast to ConfiguracaoIter.
        final ConfiguracaoIter configuracao = (ConfiguracaoIter) getIntent().getSerializableExtra("configuracaoes");
        ClasseAssociado associado = new Globals(this).consultarDadosUsuario();
        binding.recyclerListaVeiculosIter.setLayoutManager(new LinearLayoutManager(this));
        // A null member gives the adapter a null list, shown as no rows. A tap sends the vehicle's
        // plate as placaSelecionada.
        binding.recyclerListaVeiculosIter.setAdapter(new AdapterVeiculosIter(associado == null ? null : associado.getListaVeiculos(),
                veiculo -> startActivity(new Intent(this, LocalizacaoIterActivity.class)
                        .putExtra("configuracaoes", configuracao).putExtra("placaSelecionada", veiculo.getPlaca()))));
        // The history screen receives only the settings, and the vehicle is chosen there.
        findViewById(R.id.botaoCustom).setOnClickListener(v -> startActivity(new Intent(this, HistoricoIterActivity.class).putExtra("configuracaoes", configuracao)));
    }
}
