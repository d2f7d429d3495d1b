/*
 * Shows the chosen vehicle's position list beside a map, and centres the map on a position when
 * atualizaPosicao is called. The settings arrive as JSON text in the Intent and are rebuilt with
 * Gson, and the list adapter receives this activity. The map loads asynchronously, so the map
 * field stays null until getMapAsync calls back.
 */
package br.com.norvolin.modulorastreamentosuntech.controller;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.modulorastreamentosuntech.R;
import br.com.norvolin.modulorastreamentosuntech.adapter.AdapterHistoricoSuntech;
import br.com.norvolin.modulorastreamentosuntech.dto.ConfiguracaoSuntechDTO;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

/**
 * The positions of the chosen vehicle ("configuracaoSuntechDTO", its history in the vehicle list);
 * a tap on one shows it on the map.
 */
public class InformacoesHistoricoSuntechActivity extends BaseActivity {

    private GoogleMap _mapa;
    private String _placa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_informacoes_historico_suntech);
        ConfiguracaoSuntechDTO configuracao = new Gson().fromJson(getIntent().getStringExtra("configuracaoSuntechDTO"), ConfiguracaoSuntechDTO.class);
        // With no vehicle selected, the plate falls back to an empty string, used as the title and
        // the marker label.
        _placa = configuracao.getVeiculoSuntechSelecionado() == null ? "" : configuracao.getVeiculoSuntechSelecionado().getPlate();
        ((AppCompatTextView) findViewById(R.id.txtPlacaHistoricoSuntech)).setText(_placa);
        RecyclerView lista = findViewById(R.id.recyclerInformacoesHistoricoSuntech);
        lista.setLayoutManager(new LinearLayoutManager(this));
        lista.setAdapter(new AdapterHistoricoSuntech(this, configuracao.getListaDeVeiculosSuntech()));
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mMapHistoricoSuntech)).getMapAsync(mapa -> _mapa = mapa);
    }

    public void atualizaPosicao(String latitude, String longitude) {
        // Calls made before the map is ready, or without coordinates, are ignored.
        if (_mapa == null || latitude == null || longitude == null) {
            return;
        }
        // Both values must be decimal text; Double.parseDouble throws NumberFormatException
        // otherwise.
        LatLng ponto = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        // Clearing first leaves only the newest marker on the map.
        _mapa.clear();
        _mapa.addMarker(new MarkerOptions().position(ponto).title(_placa));
        // Zoom level 16 is fixed, and the camera jumps without animation.
        _mapa.moveCamera(CameraUpdateFactory.newLatLngZoom(ponto, 16));
    }
}
