/*
 * Asks RepositorioMundo7 for the vehicle's position in every onStart, using the stored Mundo7 user
 * and password and the configured URL. It shows the answer in two text views and on a map
 * fragment. The map loads asynchronously and the answer comes through BusProvider to
 * retornoPosicao, in either order. Each side keeps its result in a field, and the one that comes
 * second draws the marker. An error, from the request or from Sucesso false, only shows an alert
 * and leaves the map as it was.
 */
package br.com.norvolin.modulomundo7.controller;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulomundo7.R;
import br.com.norvolin.modulomundo7.dto.ConfiguracaoMundo7DTO;
import br.com.norvolin.modulomundo7.repositorio.RepositorioMundo7;
import br.com.norvolin.modulomundo7.repositorio.eventos.EventoPosicaoMundo7;
import br.com.norvolin.modulomundo7.utils.GlobalsMundo7;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonObject;

/**
 * The last position the tracker has for the chosen vehicle ("placaSelecionada"), on the map and as
 * an address with its time.
 */
public class LocalizacaoMundo7Activity extends BaseActivity {

    private String _placa;
    /**
     * Read from the intent's "configuracoes" extra; onStart needs its URL, so the activity must be
     * started with it.
     */
    private ConfiguracaoMundo7DTO _configuracao;
    private GoogleMap _mapa;
    /**
     * Set by the position answer and read by the map callback, so whichever of the two arrives
     * second draws the marker.
     */
    private LatLng _ponto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_localizacao_mundo7);
        _placa = getIntent().getStringExtra("placaSelecionada");
        _configuracao = (ConfiguracaoMundo7DTO) getIntent().getSerializableExtra("configuracoes");
        ((AppCompatTextView) findViewById(R.id.txtPlacaMundo7)).setText(_placa);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mMapMundo7)).getMapAsync(mapa -> {
            _mapa = mapa;
            if (_ponto != null) {
                _mapa.addMarker(new MarkerOptions().position(_ponto).title(_placa));
                // Both drawing places use zoom 16, so the view is the same whichever comes second.
                _mapa.moveCamera(CameraUpdateFactory.newLatLngZoom(_ponto, 16));
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        BusProvider.registrar(this);
        GlobalsMundo7 globalsMundo7 = new GlobalsMundo7(this);
        mostrarProgress(R.id.progressLocalizacaoMundo7);
        // Runs in every onStart, so coming back to the screen asks for the position again.
        new RepositorioMundo7(this, _configuracao.getUrl()).consultarPosicao(globalsMundo7.consultarUsuario(), globalsMundo7.consultarSenha(), _placa);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Retorno
    public void retornoPosicao(EventoPosicaoMundo7 evento) {
        esconderProgress(R.id.progressLocalizacaoMundo7);
        if (evento.mensagemErro != null) {
            UtilsMobile.mostrarAlertaTemporario(1, evento.mensagemErro, this);
        } else if (!evento.retornoPosicao.get("Sucesso").getAsBoolean()) {
            UtilsMobile.mostrarAlertaTemporario(1, evento.retornoPosicao.get("RetornoErro").getAsString(), this);
        } else {
            JsonObject posicao = evento.retornoPosicao.getAsJsonObject("posicao");
            ((AppCompatTextView) findViewById(R.id.txtEnderecoMundo7)).setText(posicao.get("endereco").getAsString());
            ((AppCompatTextView) findViewById(R.id.txtDataPosicaoMundo7)).setText(posicao.get("dataHora").getAsString());
            // Kept even before the map is ready, for the getMapAsync callback to draw.
            _ponto = new LatLng(posicao.get("latitude").getAsDouble(), posicao.get("longitude").getAsDouble());
            if (_mapa != null) {
                // Clearing first keeps a single marker when the position is asked for again.
                _mapa.clear();
                _mapa.addMarker(new MarkerOptions().position(_ponto).title(_placa));
                _mapa.moveCamera(CameraUpdateFactory.newLatLngZoom(_ponto, 16));
            }
        }
    }
}
