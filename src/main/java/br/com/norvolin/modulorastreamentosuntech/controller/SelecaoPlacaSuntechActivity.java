/*
 * Lists the vehicles received from the login screen and shows where the chosen one was last seen.
 * The adapter gets this activity and the DTO's vehicle array. A chosen vehicle reaches
 * veiculoSelecionado, which records it in the DTO, writes the plate and date and, once the map has
 * loaded, places a single marker. The history button stays disabled until a vehicle is chosen. It
 * passes the updated DTO on as JSON.
 */
package br.com.norvolin.modulorastreamentosuntech.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.modulorastreamentosuntech.R;
import br.com.norvolin.modulorastreamentosuntech.adapter.AdapterSuntechVeiculosSuntech;
import br.com.norvolin.modulorastreamentosuntech.dto.ConfiguracaoSuntechDTO;
import br.com.norvolin.modulorastreamentosuntech.objetodominio.DadosVeiculoSuntech;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

/**
 * The member's tracked vehicles ("configuracaoSuntechDTO"): the chosen one shows where it was last
 * seen, and "Histórico" opens its positions (HistoricoSuntechActivity).
 */
public class SelecaoPlacaSuntechActivity extends BaseActivity {

    /**
     * The same Gson instance reads the incoming extra and writes the outgoing one.
     */
    private final Gson _gson = new Gson();
    private ConfiguracaoSuntechDTO _configuracao;
    private GoogleMap _mapa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selecao_placa_suntech);
        // The extra must hold the JSON written by PrincipalSuntechActivity, because the list is
        // built right away from its vehicle array.
        _configuracao = _gson.fromJson(getIntent().getStringExtra("configuracaoSuntechDTO"), ConfiguracaoSuntechDTO.class);
        RecyclerView lista = findViewById(R.id.recyclerVeiculosSelecaoSuntech);
        lista.setLayoutManager(new LinearLayoutManager(this));
        lista.setAdapter(new AdapterSuntechVeiculosSuntech(this, _configuracao.getListaDeVeiculosSuntech()));
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mMapSuntech)).getMapAsync(mapa -> _mapa = mapa);
        View botaoHistorico = findViewById(R.id.botaoHistoricoSuntech);
        // Disabled until veiculoSelecionado runs, so the history screen always receives a DTO with
        // veiculoSuntechSelecionado set.
        botaoHistorico.setEnabled(false);
        // The DTO is serialized at click time, so it carries the latest selection.
        botaoHistorico.setOnClickListener(v -> startActivity(new Intent(this, HistoricoSuntechActivity.class)
                .putExtra("configuracaoSuntechDTO", _gson.toJson(_configuracao))));
    }

    /**
     * Records the choice before anything else, so even without a map the history button opens with
     * the right vehicle.
     */
    public void veiculoSelecionado(DadosVeiculoSuntech veiculo) {
        _configuracao.setVeiculoSuntechSelecionado(veiculo);
        ((AppCompatTextView) findViewById(R.id.txtPosicaoSuntech)).setText(String.format("%s - %s", veiculo.getPlate(), veiculo.getDate()));
        findViewById(R.id.botaoHistoricoSuntech).setEnabled(true);
        // Coordinates are strings and are parsed here. Text that is not a number makes
        // Double.parseDouble throw NumberFormatException.
        if (_mapa != null && veiculo.getLatitude() != null && veiculo.getLongitude() != null) {
            LatLng ponto = new LatLng(Double.parseDouble(veiculo.getLatitude()), Double.parseDouble(veiculo.getLongitude()));
            // Clearing first keeps one marker on the map. Zoom 16 is close enough to show nearby
            // streets.
            _mapa.clear();
            _mapa.addMarker(new MarkerOptions().position(ponto).title(veiculo.getPlate()));
            _mapa.moveCamera(CameraUpdateFactory.newLatLngZoom(ponto, 16));
        }
    }
}
