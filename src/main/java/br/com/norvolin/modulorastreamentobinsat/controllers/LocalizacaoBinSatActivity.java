/*
 * Shows where the chosen BinSat vehicle is, using the session DTO from the Intent, first from the
 * last position it already holds. "Atualizar" asks RepositorioBinSat for the vehicle list again
 * with the session token. retornoVeiculos picks out the vehicle with the same id, puts it in the
 * session and redraws. Replies arrive as EventoVeiculos on BusProvider, so the screen is
 * registered only between onStart and onStop.
 */
package br.com.norvolin.modulorastreamentobinsat.controllers;

import android.os.Bundle;
import android.widget.Toast;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.modulorastreamentobinsat.R;
import br.com.norvolin.modulorastreamentobinsat.databinding.ActivityLocalizacaoBinsatBinding;
import br.com.norvolin.modulorastreamentobinsat.dto.ClasseRastreamentoBinSatDTO;
import br.com.norvolin.modulorastreamentobinsat.dto.ClasseVeiculoBinSat;
import br.com.norvolin.modulorastreamentobinsat.eventos.EventoVeiculos;
import br.com.norvolin.modulorastreamentobinsat.repositorio.RepositorioBinSat;

import com.google.gson.Gson;

import java.util.HashMap;

/**
 * Where the chosen vehicle is ("classeRastreamentoBinSatDTO"); "Atualizar" asks the tracker again.
 */
public class LocalizacaoBinSatActivity extends BaseActivity {

    private ActivityLocalizacaoBinsatBinding binding;
    /**
     * Must be in the Intent with a selected vehicle; onCreate draws that vehicle at once, and
     * atualizar needs its token.
     */
    private ClasseRastreamentoBinSatDTO _sessao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLocalizacaoBinsatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        _sessao = (ClasseRastreamentoBinSatDTO) getIntent().getSerializableExtra("classeRastreamentoBinSatDTO");
        mostrarPosicao(_sessao.getVeiculoBinSatSelecionado());
        binding.botaoAtualizarPosicao.setOnClickListener(v -> atualizar());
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

    private void mostrarPosicao(ClasseVeiculoBinSat veiculo) {
        // Three lines: the plate, then the address, then date and time joined by a space. The
        // vehicle must have a last position.
        binding.textoEnderecoLocalizado.setText(String.format("%s\n%s\n%s %s", veiculo.getPlaca(), veiculo.getUltimaPosicao().getEndereco(),
                veiculo.getUltimaPosicao().getData(), veiculo.getUltimaPosicao().getHora()));
    }

    private void atualizar() {
        mostrarProgress(binding.progressLocalizcaoBinSat.getId());
        HashMap<String, String> parametros = new HashMap<>();
        parametros.put("token", _sessao.getToken());
        // "limite" is sent as the string "500", like every value in this map.
        parametros.put("limite", "500");
        new RepositorioBinSat(this, getString(R.string.RASTREAMENTO_BINSAT_LINK)).listaVeiculosBinSat(parametros);
    }

    @Retorno
    public void retornoVeiculos(EventoVeiculos evento) {
        esconderProgress(binding.progressLocalizcaoBinSat.getId());
        if (evento.mensagemErro != null) {
            Toast.makeText(this, String.valueOf(evento.mensagemErro), Toast.LENGTH_LONG).show();
            return;
        }
        // Parses the reply's "lista" array with Gson. Only the vehicle whose id equals the
        // selected one is used; if none matches, the shown position stays as it was.
        for (ClasseVeiculoBinSat veiculo : new Gson().fromJson(evento.retornoVeiculos.get("lista"), ClasseVeiculoBinSat[].class)) {
            if (veiculo.getId().equals(_sessao.getVeiculoBinSatSelecionado().getId())) {
                // Replaces the selected vehicle in this screen's session copy, so later matches
                // use the same id.
                _sessao.setVeiculoBinSatSelecionado(veiculo);
                mostrarPosicao(veiculo);
            }
        }
    }
}
