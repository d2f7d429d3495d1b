/*
 * Shows a vehicle's last position from the Power tracker. onCreate reads the session, the plate
 * and the model from the Intent and asks for the map. Each onStart registers on BusProvider and
 * calls RepositorioPower.consultarPosicao. The EventoPosicaoPower it posts comes back to
 * retornoPosicao, which fills the address and time texts and, once the map exists, draws one
 * marker. onStop unregisters from the bus.
 */
package br.com.norvolin.modulopowerv2.controller;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulopowerv2.R;
import br.com.norvolin.modulopowerv2.dto.AutenticacaoLoginPower;
import br.com.norvolin.modulopowerv2.eventos.EventoPosicaoPower;
import br.com.norvolin.modulopowerv2.repositorio.RepositorioPower;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonObject;

/**
 * Where the chosen vehicle ("placaSelecionada", "modeloVeiculo") is now, by the Power tracker's
 * session ("autenticacaoLoginPower").
 */
public class LocalizacaoPowerActivity extends BaseActivity {

    /**
     * Must be in the Intent, because onStart reads its token for each position query.
     */
    private AutenticacaoLoginPower _autenticacao;
    private String _placa;
    /**
     * Null until the getMapAsync callback runs; retornoPosicao checks it before drawing.
     */
    private GoogleMap _mapa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_localizacao_power);
        _autenticacao = (AutenticacaoLoginPower) getIntent().getSerializableExtra("autenticacaoLoginPower");
        _placa = getIntent().getStringExtra("placaSelecionada");
        ((AppCompatTextView) findViewById(R.id.txtPlacaPower)).setText(String.format("%s - %s", _placa, getIntent().getStringExtra("modeloVeiculo")));
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mMapPower)).getMapAsync(mapa -> _mapa = mapa);
    }

    @Override
    protected void onStart() {
        super.onStart();
        BusProvider.registrar(this);
        mostrarProgress(R.id.progressLocalizacaoPower);
        // Runs on every start, so coming back to this screen asks for the position again.
        new RepositorioPower(this, getString(R.string.RASTREAMENTO_POWER_LINK)).consultarPosicao(_autenticacao.getToken(), _placa);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters in onStop, so a reply that arrives while the screen is stopped is not
        // delivered to it.
        BusProvider.desRegistrar();
    }

    @Retorno
    public void retornoPosicao(EventoPosicaoPower evento) {
        // The progress is hidden first, so it disappears on every outcome.
        esconderProgress(R.id.progressLocalizacaoPower);
        if (evento.mensagemErro != null) {
            UtilsMobile.mostrarAlertaTemporario(1, evento.mensagemErro, this);
        } else if (!evento.retornoPosicao.get("success").getAsBoolean()) {
            UtilsMobile.mostrarAlertaTemporario(1, evento.retornoPosicao.get("msg").getAsString(), this);
        } else {
            JsonObject posicao = evento.retornoPosicao.getAsJsonObject("posicao");
            ((AppCompatTextView) findViewById(R.id.txtEnderecoPower)).setText(posicao.get("endereco").getAsString());
            ((AppCompatTextView) findViewById(R.id.txtDataPosicaoPower)).setText(posicao.get("dataHora").getAsString());
            // The reply can arrive before the map is ready; then only the texts are filled and no
            // marker is drawn.
            if (_mapa != null) {
                LatLng ponto = new LatLng(posicao.get("latitude").getAsDouble(), posicao.get("longitude").getAsDouble());
                // Clearing first keeps a single marker, even after several refreshes.
                _mapa.clear();
                _mapa.addMarker(new MarkerOptions().position(ponto).title(_placa));
                // Centres the camera on the point at zoom level 16.
                _mapa.moveCamera(CameraUpdateFactory.newLatLngZoom(ponto, 16));
            }
        }
    }
}
