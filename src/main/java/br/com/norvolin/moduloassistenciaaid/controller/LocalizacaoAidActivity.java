/*
 * Fills the call's origin and destination addresses from a single search box. Each submitted query
 * goes through Geocoder, and definirEndereco stores the result in whichever field _buscandoOrigem
 * points to. Tapping the origin or destination block retargets the box, and storing an origin
 * moves the box to the destination automatically. The next button proceeds only once both
 * addresses are set.
 */
package br.com.norvolin.moduloassistenciaaid.controller;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.moduloassistenciaaid.controller.databinding.ActivityLocalizacaoAidBinding;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseAtendimentoAid;

import java.util.List;
import java.util.Locale;

/**
 * Where the vehicle is (origin) and where it goes (destination): the member searches each address;
 * the check box makes the destination the origin. Then the checklist (CheckListAidActivity).
 */
public class LocalizacaoAidActivity extends BaseActivity implements View.OnClickListener {

    private ActivityLocalizacaoAidBinding binding;
    private ClasseAtendimentoAid _atendimento;
    /**
     * This starts as true so that the first search fills the origin.
     */
    private boolean _buscandoOrigem = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLocalizacaoAidBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        _atendimento = (ClasseAtendimentoAid) getIntent().getSerializableExtra("atendimentoAid");
        binding.toolbar.textTitleActivityModal.setText("Localização");
        binding.searchBuscarEnderecoAid.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                definirEndereco(enderecoEncontrado(query));
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        binding.checkBoxDuplicarEnderecoAid.setOnCheckedChangeListener((botao, marcado) -> {
            // Only checking the box copies the address; unchecking leaves the destination as it
            // is. Checking before an origin exists copies null, which onClick still treats as
            // missing.
            if (marcado) {
                _atendimento.destino = _atendimento.origem;
                binding.txtEnderecoDestinoAid.setText(_atendimento.destino);
            }
        });
        binding.linearComponenteEnderecoOrigem.setOnClickListener(v -> _buscandoOrigem = true);
        binding.linearComponenteEnderecoDestino.setOnClickListener(v -> _buscandoOrigem = false);
        binding.botaoProximo.setOnClickListener(this);
    }

    /** The geocoder's address for the text, or the text itself when it finds none. */
    private String enderecoEncontrado(String texto) {
        try {
            // Asks for at most one match, using Brazilian Portuguese as the locale for the lookup.
            List<Address> enderecos = new Geocoder(this, new Locale("pt", "BR")).getFromLocationName(texto, 1);
            if (enderecos != null && !enderecos.isEmpty() && enderecos.get(0).getAddressLine(0) != null) {
                return enderecos.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return texto;
    }

    private void definirEndereco(String endereco) {
        if (_buscandoOrigem) {
            _atendimento.origem = endereco;
            binding.txtEnderecoOrigemAid.setText(endereco);
            // After the origin is set, the next search fills the destination unless the user taps
            // the origin block again.
            _buscandoOrigem = false;
        } else {
            _atendimento.destino = endereco;
            binding.txtEnderecoDestinoAid.setText(endereco);
        }
    }

    @Override
    public void onClick(View v) {
        // The origin is checked first, so when both are missing the hint asks for the origin.
        if (_atendimento.origem == null || _atendimento.destino == null) {
            binding.searchBuscarEnderecoAid.setQueryHint(_atendimento.origem == null ? "Endereço de origem" : "Endereço de destino");
            return;
        }
        startActivity(new Intent(this, CheckListAidActivity.class).putExtra("atendimentoAid", _atendimento));
    }
}
