/*
 * Lists the member's vehicles and, on a tap, asks the Iter tracker for that vehicle's history. The
 * request runs asynchronously: RepositorioIter posts an EventoHistoricoIter on BusProvider, which
 * reaches retornoHistorico while the screen is registered between onStart and onStop. A successful
 * reply is passed on as JSON text.
 */
package br.com.norvolin.modulorastreamentoiter.controller;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulorastreamentoiter.adapter.AdapterVeiculosIter;
import br.com.norvolin.modulorastreamentoiter.databinding.ActivityHistoricoIterBinding;
import br.com.norvolin.modulorastreamentoiter.dto.ConfiguracaoIter;
import br.com.norvolin.modulorastreamentoiter.eventos.EventoHistoricoIter;
import br.com.norvolin.modulorastreamentoiter.repositorio.RepositorioIter;

/**
 * The history of a vehicle: the member picks it, and its positions open in
 * InformacoesHistoricoIterActivity.
 */
public class HistoricoIterActivity extends BaseActivity {

    private ActivityHistoricoIterBinding binding;
    private RepositorioIter _repositorio;
    private String _placa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoricoIterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The settings arrive under the key "configuracaoes", as put there by
        // PrincipalIterActivity.
        _repositorio = new RepositorioIter(this, (ConfiguracaoIter) getIntent().getSerializableExtra("configuracaoes"));
        binding.textoTitulo.setText("Selecione o veículo");
        ClasseAssociado associado = new Globals(this).consultarDadosUsuario();
        binding.recyclerVeiculosIter.setLayoutManager(new LinearLayoutManager(this));
        // With no stored member, the adapter gets null and shows no rows.
        binding.recyclerVeiculosIter.setAdapter(new AdapterVeiculosIter(associado == null ? null : associado.getListaVeiculos(), veiculo -> {
            // The plate is kept in a field because the reply event does not carry it. If another
            // vehicle is tapped before the reply, the last tapped plate is the one sent on.
            _placa = veiculo.getPlaca();
            mostrarProgress(binding.progressHistoricoIter.getId());
            _repositorio.consultarHistorico(_placa);
        }));
    }

    @Override
    protected void onStart() {
        super.onStart();
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Retorno
    public void retornoHistorico(EventoHistoricoIter evento) {
        esconderProgress(binding.progressHistoricoIter.getId());
        // A transport error is checked first, then the tracker's Sucesso flag, whose failure text
        // comes in RetornoErro.
        if (evento.mensagemErro != null) {
            UtilsMobile.mostrarAlertaTemporario(1, evento.mensagemErro, this);
        } else if (!evento.retornoHistorico.get("Sucesso").getAsBoolean()) {
            UtilsMobile.mostrarAlertaTemporario(1, evento.retornoHistorico.get("RetornoErro").getAsString(), this);
        } else {
            // posicoes goes as its JSON text, which the next screen parses back into an array.
            startActivity(new Intent(this, InformacoesHistoricoIterActivity.class)
                    .putExtra("placaSelecionada", _placa)
                    .putExtra("posicoes", evento.retornoHistorico.get("posicoes").toString()));
        }
    }
}
