/*
 * Everything shown comes from the intent extra at creation; nothing is fetched here, so the
 * history must already be inside the DadosAtendimentoMCK when this screen starts.
 */
package br.com.norvolin.moduloassistenciamck.controller;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.moduloassistenciamck.adapter.AdapterHistoricoMCK;
import br.com.norvolin.moduloassistenciamck.databinding.ActivityDetalhesHistoricoMckBinding;
import br.com.norvolin.moduloassistenciamck.dto.DadosAtendimentoMCK;

/**
 * The MCK calls of a vehicle ("dadosAtendimentoMCK", with its history): plate, model and each call.
 */
public class DetalhesHistoricoMCKActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDetalhesHistoricoMckBinding binding = ActivityDetalhesHistoricoMckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        DadosAtendimentoMCK dados = (DadosAtendimentoMCK) getIntent().getSerializableExtra("dadosAtendimentoMCK");
        binding.textViewPlacaMCK.setText(dados.getPlaca());
        binding.textViewVeiculoMCK.setText(dados.getModelo());
        // The RecyclerView lays out no rows until it has a layout manager; this one stacks them
        // vertically.
        binding.recyclerAtendimentosMCK.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerAtendimentosMCK.setAdapter(new AdapterHistoricoMCK(this, dados.getListaHistorico()));
        binding.botaoVoltarMCK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No setResult is called, so the caller receives RESULT_CANCELED.
                finish();
            }
        });
    }
}
