/*
 * Lists a vehicle's trips from the JSON handed in and marks a chosen trip's point on a Google map.
 * The map arrives asynchronously, so every tap is ignored until getMapAsync calls back. The report
 * button passes the tracker's HTML on with a cache file path for the PDF.
 */
package br.com.norvolin.modulopowerv2.controller;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.modulopowerv2.R;
import br.com.norvolin.modulopowerv2.adapter.AdapterPowerRotasVeiculos;
import br.com.norvolin.modulopowerv2.dto.ClassePowerRotas;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * The trips found ("rotas", JSON) of the vehicle ("placaSelecionada"): a tap on one shows where it
 * ended; "Relatório" shows the tracker's report of them ("relatorio") in WebViewRelatorioPDFPower.
 */
public class HistoricoDeslocamentoPowerActivity extends BaseActivity {

    private GoogleMap _mapa;
    private String _placa;
    private List<ClassePowerRotas> _rotas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historico_deslocamento_power);
        _placa = getIntent().getStringExtra("placaSelecionada");
        // Gson turns the "rotas" JSON text into an array, and Arrays.asList wraps it as a
        // fixed-size list.
        _rotas = Arrays.asList(new Gson().fromJson(getIntent().getStringExtra("rotas"), ClassePowerRotas[].class));
        ((AppCompatTextView) findViewById(R.id.txtPlacaDeslocamentoPower)).setText(_placa);
        RecyclerView lista = findViewById(R.id.recyclerRotasPower);
        lista.setLayoutManager(new LinearLayoutManager(this));
        lista.setAdapter(new AdapterPowerRotasVeiculos(this, _rotas));
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mMapDeslocamentoPower)).getMapAsync(mapa -> _mapa = mapa);
        findViewById(R.id.botaoRelatorioPower).setOnClickListener(v -> abrirRelatorio());
    }

    /**
     * Public entry for a tapped trip, with the coordinates given as text.
     */
    public void retornoClickRota(String latitude, String longitude) {
        if (_mapa == null || latitude == null || longitude == null) {
            return;
        }
        // Text to degrees: "-23.5" and "-46.6" become the point (-23.5, -46.6).
        LatLng ponto = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        // Clearing first leaves only one marker on the map, for the last trip chosen.
        _mapa.clear();
        _mapa.addMarker(new MarkerOptions().position(ponto).title(_placa));
        // Moves without animation to zoom level 15 around the point.
        _mapa.moveCamera(CameraUpdateFactory.newLatLngZoom(ponto, 15));
    }

    /** The tracker's route report of these trips (HTML); the report screen prints it to the file under PATH_PDF. */
    private void abrirRelatorio() {
        // One file name for each plate in the cache directory: plate ABC1D23 gives
        // relatorio_ABC1D23.pdf; the HTML is the "relatorio" extra passed on unchanged.
        startActivity(new Intent(this, WebViewRelatorioPDFPower.class)
                .putExtra("PATH_PDF", new File(getCacheDir(), "relatorio_" + _placa + ".pdf").getAbsolutePath())
                .putExtra("HTML_PDF", getIntent().getStringExtra("relatorio")));
    }
}
