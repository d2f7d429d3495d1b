/*
 * Shows one plate's current position as text, asking the Iter tracker each time the screen starts
 * and when the refresh button is pressed. Replies come back as EventoPosicaoIter on BusProvider
 * and land in retornoPosicao. That method writes either an error or the result into the same text
 * view.
 */
package br.com.norvolin.modulorastreamentoiter.controller;

import android.os.Bundle;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.modulorastreamentoiter.databinding.ActivityLocalizacaoIterBinding;
import br.com.norvolin.modulorastreamentoiter.dto.ConfiguracaoIter;
import br.com.norvolin.modulorastreamentoiter.eventos.EventoPosicaoIter;
import br.com.norvolin.modulorastreamentoiter.repositorio.RepositorioIter;

import com.google.gson.JsonObject;

/**
 * Where the chosen vehicle ("placaSelecionada") is now; "Atualizar" asks the tracker again.
 */
public class LocalizacaoIterActivity extends BaseActivity {

    private ActivityLocalizacaoIterBinding binding;
    private RepositorioIter _repositorio;
    private String _placa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLocalizacaoIterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        _repositorio = new RepositorioIter(this, (ConfiguracaoIter) getIntent().getSerializableExtra("configuracaoes"));
        _placa = getIntent().getStringExtra("placaSelecionada");
        binding.botaoAtualizarPosicaoIter.setOnClickListener(v -> consultar());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering before consultar means even a fast reply finds this screen on the bus.
        BusProvider.registrar(this);
        // Querying here repeats the request each time the screen comes back to the front.
        consultar();
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    private void consultar() {
        // retornoPosicao hides this progress view on every outcome.
        mostrarProgress(binding.progressLocalizacaoIter.getId());
        _repositorio.consultarPosicao(_placa);
    }

    @Retorno
    public void retornoPosicao(EventoPosicaoIter evento) {
        esconderProgress(binding.progressLocalizacaoIter.getId());
        if (evento.mensagemErro != null) {
            // Errors go into the address text rather than an alert, replacing the shown position.
            binding.textoEnderecoIter.setText(evento.mensagemErro);
        } else if (!evento.retornoPosicao.get("Sucesso").getAsBoolean()) {
            binding.textoEnderecoIter.setText(evento.retornoPosicao.get("RetornoErro").getAsString());
        } else {
            JsonObject posicao = evento.retornoPosicao.getAsJsonObject("posicao");
            // Gives three lines. For example, plate ABC1234 and address "Rua A, 10" give ABC1234,
            // then "Rua A, 10", then dataHora.
            binding.textoEnderecoIter.setText(String.format("%s\n%s\n%s", _placa, posicao.get("endereco").getAsString(), posicao.get("dataHora").getAsString()));
        }
    }
}
