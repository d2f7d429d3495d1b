/*
 * Lists the past AID calls for one vehicle plate. onCreate shows the plate and model from the
 * incoming ClasseAtendimentoAid and sets up a vertical list. onStart asks RepositorioAid for that
 * plate's calls. retornoAtendimentos then turns the reply into the list's adapter or shows an
 * error toast.
 */
package br.com.norvolin.moduloassistenciaaid.controller;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.moduloassistenciaaid.adapter.AdapterListaAtendimentos;
import br.com.norvolin.moduloassistenciaaid.controller.databinding.ActivityDetalhesHistoricoAidBinding;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseAtendimentoAid;
import br.com.norvolin.moduloassistenciaaid.model.AtendimentoVeiculo;
import br.com.norvolin.moduloassistenciaaid.repositorio.RepositorioAid;
import br.com.norvolin.moduloassistenciaaid.repositorio.eventos.EventoAtendimentosAid;

import com.google.gson.Gson;

import java.util.Arrays;

/**
 * The AID calls of the chosen vehicle ("atendimentoAid").
 */
public class DetalhesHistoricoAidActivity extends BaseActivity {

    private ActivityDetalhesHistoricoAidBinding binding;
    private ClasseAtendimentoAid _atendimento;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetalhesHistoricoAidBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        _atendimento = (ClasseAtendimentoAid) getIntent().getSerializableExtra("atendimentoAid");
        binding.toolbar.textTitleActivityModal.setText("Histórico");
        binding.textoPlacaAid.setText(_atendimento.placa);
        binding.textoVeiculoAid.setText(_atendimento.modelo);
        binding.recyclerAtendimentosAid.setLayoutManager(new LinearLayoutManager(this));
        binding.botaoVoltarAid.setOnClickListener(v -> finish());
    }

    @Override
    protected void onStart() {
        super.onStart();
        BusProvider.registrar(this);
        // The request runs on every start, so the list is reloaded each time the screen comes back
        // to the front.
        new RepositorioAid(this, _atendimento.configuracao).listarAtendimentos(_atendimento.placa);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Retorno
    public void retornoAtendimentos(EventoAtendimentosAid evento) {
        // An error message on the event takes priority. Otherwise a false "Sucesso" shows the
        // service's "RetornoErro" text.
        if (evento.mensagemErro != null) {
            Toast.makeText(this, evento.mensagemErro, Toast.LENGTH_LONG).show();
        } else if (!evento.retornoAtendimentos.get("Sucesso").getAsBoolean()) {
            Toast.makeText(this, evento.retornoAtendimentos.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
        } else {
            // Gson maps the "atendimentos" JSON array onto AtendimentoVeiculo objects by field
            // name. Arrays.asList wraps the array as a fixed-size list, and a new adapter replaces
            // the old one on each reload.
            AtendimentoVeiculo[] atendimentos = new Gson().fromJson(evento.retornoAtendimentos.get("atendimentos"), AtendimentoVeiculo[].class);
            binding.recyclerAtendimentosAid.setAdapter(new AdapterListaAtendimentos(this, Arrays.asList(atendimentos)));
        }
    }
}
