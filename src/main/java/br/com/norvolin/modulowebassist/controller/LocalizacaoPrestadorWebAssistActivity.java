/*
 * Shows a service provider's position as a single marker on a Google map and lets the user ask for
 * a fresh position. onCreate reads optional extras, takes the first coordinates from the
 * "Prestador" object, builds the repository from a string-resource URL, wires the views and
 * requests the map asynchronously; onMapReady then draws those first coordinates. The refresh
 * button sends login, password and assistance code to the repository, and the answer comes back as
 * a PosicaoPrestadorEventoWebAssist to retornoPosicaoPrestador, which parses its "result" with
 * Gson and redraws. The coordinates are kept as strings in fields that onCreate, onMapReady and
 * that handler all share. The activity is registered with BusProvider from onResume until onStop.
 */
package br.com.norvolin.modulowebassist.controller;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.modulowebassist.R;
import br.com.norvolin.modulowebassist.dto.ClasseAssistenciaWebAssistDTO;
import br.com.norvolin.modulowebassist.objetodominio.ClassePrestadorWebAssist;
import br.com.norvolin.modulowebassist.repositorio.RepositorioWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.PosicaoPrestadorEventoWebAssist;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.HashMap;

public class LocalizacaoPrestadorWebAssistActivity extends BaseActivity implements OnMapReadyCallback {

    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;
    private AppCompatButton btnAtualizarPosicao;

    /**
     * Requests made through it return nothing directly; their outcome reaches this screen as a bus
     * event.
     */
    private RepositorioWebAssist _repositorioWebAssist;

    private Gson _gson;

    private ClasseAssistenciaWebAssistDTO _classeAssistenciaWebAssistDTO;
    private ClassePrestadorWebAssist _prestador;
    /**
     * When null, the refresh button shows a toast instead of sending a request.
     */
    private String codAssistencia;

    /**
     * Null until onMapReady runs; a drawing call made earlier throws inside
     * configuraMapaPosicaoPrestador's try and draws nothing.
     */
    private GoogleMap mGoogleMap;

    /**
     * Held as received strings, first from the "Prestador" extra and then replaced by each reply;
     * onMapReady reads whatever they hold when the map arrives.
     */
    private String latitudePrestador;
    private String longitudePrestador;

    @Override
    protected void onCreate(Bundle bundle) {
        // Called outside the try so the base activity is always created, even if the setup below
        // fails.
        super.onCreate(bundle);

        try {
            setContentView(R.layout.activity_assistencia24h_webassist_localizacao_prestador);
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

            _gson = new Gson();

            // Every extra is optional here. Without "Prestador" the coordinates stay null and no
            // marker is drawn, but the repository, the screen and the map are still set up.
            if (getIntent().hasExtra("assistenciaDTO"))
                _classeAssistenciaWebAssistDTO = (ClasseAssistenciaWebAssistDTO) getIntent().getSerializableExtra("assistenciaDTO");

            if (getIntent().hasExtra("Prestador"))
                _prestador = (ClassePrestadorWebAssist) getIntent().getSerializableExtra("Prestador");

            if (getIntent().hasExtra("codAssistencia"))
                codAssistencia = getIntent().getStringExtra("codAssistencia");

            // If the provider has no position object this throws, and the catch skips the
            // repository, the views and the map setup.
            if (_prestador != null) {
                latitudePrestador = _prestador.getPosicao().getLat();
                longitudePrestador = _prestador.getPosicao().getLng();
            }

            _repositorioWebAssist = new RepositorioWebAssist(this, getString(R.string.ASSISTENCIA_WEBASSIST_LINK));

            // Views must be looked up before they are configured, since configurarComponentesTela
            // uses these fields directly.
            capturarComponentesTela();
            configurarComponentesTela();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar_modal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);
            btnAtualizarPosicao = findViewById(R.id.btnAtualizarPosicao);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);
            Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.icone_voltar);
            toolbar.setNavigationIcon(drawable);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            txtTituloActivity.setText("Posição do Prestador");

            btnAtualizarPosicao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The code is the only value checked here; the DTO needed by the request is
                    // not checked before sending.
                    if (codAssistencia != null)
                        atualizarPosicaoPrestador(codAssistencia);
                    else
                        Toast.makeText(LocalizacaoPrestadorWebAssistActivity.this, "Não foi possível obter o codigo da assistencia", Toast.LENGTH_SHORT).show();
                }
            });

            // Runs last, so the map is only requested once the toolbar and button are wired.
            configurarMapa();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarMapa() {
        try {
            // If the layout has no fragment with this ID the cast value is null, the next line
            // throws and the map is never requested.
            SupportMapFragment mapaFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapaPrestador);
            // onMapReady is called later, once the map has loaded; until then mGoogleMap stays
            // null.
            mapaFragment.getMapAsync(LocalizacaoPrestadorWebAssistActivity.this);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {

            mGoogleMap = googleMap;
            mGoogleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {

                }
            });

            mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {

                    // Returning true marks the click as handled, so the map skips its default
                    // camera move to the marker and only this info window with the title is shown.
                    marker.showInfoWindow();
                    return true;
                }
            });

            // With no "Prestador" extra both strings are null, parseDouble throws, and the map
            // stays empty until a refresh succeeds.
            configuraMapaPosicaoPrestador(latitudePrestador, longitudePrestador);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Non-numeric or empty coordinates make parseDouble throw. The exception is caught and nothing
     * is drawn. Each call replaces earlier markers with a new marker at zoom 15.
     */
    public void configuraMapaPosicaoPrestador(String latitudePrestador, String longitudePrestador) {
        try {
            // For example "-23.55" and "-46.63" parse to doubles and become one LatLng; an empty
            // or non-numeric string stops the method before anything changes on the map.
            double lat = Double.parseDouble(latitudePrestador);
            double lng = Double.parseDouble(longitudePrestador);
            LatLng position = new LatLng(lat, lng);
            CameraUpdate camera = CameraUpdateFactory.newLatLngZoom(position, 15.0f);
            MarkerOptions marker = new MarkerOptions().position(position)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icone_prestador))
                    .title("Posição prestador");

            //Adiciona marcadores e mudança de camera
            mGoogleMap.clear();
            // Clearing first keeps exactly one provider marker on the map after each refresh.
            mGoogleMap.addMarker(marker);
            mGoogleMap.animateCamera(camera);

            // The marker and camera move are already done; only the buildings layer depends on
            // having at least one of the two location permissions.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            mGoogleMap.setBuildingsEnabled(true);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void atualizarPosicaoPrestador(String codAssistencia) {
        try {
            HashMap<String, String> parametros = new HashMap<String, String>();
            // Reads credentials from the DTO; without the "assistenciaDTO" extra this throws, the
            // catch prints it and no request or message follows.
            parametros.put("login", _classeAssistenciaWebAssistDTO.getLoginWebAssist());
            parametros.put("senha", _classeAssistenciaWebAssistDTO.getSenhaWebAssist());
            parametros.put("codAssistencia", codAssistencia);
            // The reply is handled later in retornoPosicaoPrestador rather than here.
            _repositorioWebAssist.consultarPosicaoPrestador(parametros);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the reply to the position request made by atualizarPosicaoPrestador.
     */
    @Retorno
    public void retornoPosicaoPrestador(PosicaoPrestadorEventoWebAssist posicaoPrestadorEventoWebAssist) {
        try {
            // A missing "result" member gives null here and the event's error message is shown
            // instead.
            JsonElement resultado = posicaoPrestadorEventoWebAssist.retornoPosicaoPrestador.get("result");

            if (resultado != null) {
                Gson gson = new Gson();
                _prestador = gson.fromJson(resultado, ClassePrestadorWebAssist.class);
                // The stored coordinates are replaced even when they come back empty, so an empty
                // reply is also what a later onMapReady would read.
                latitudePrestador = _prestador.getPosicao().getLat();
                longitudePrestador = _prestador.getPosicao().getLng();

                // Both empty means no position, so a message is shown and the previous marker
                // stays; if only one is empty, drawing is attempted, parsing fails and nothing
                // changes or is shown.
                if(latitudePrestador.equals("") && longitudePrestador.equals("")){
                    Toast.makeText(LocalizacaoPrestadorWebAssistActivity.this, "Atendimento finalizado ou cancelado. Em caso de dúvida entre em contato com a associação.", Toast.LENGTH_SHORT).show();

                }else{
                    configuraMapaPosicaoPrestador(latitudePrestador, longitudePrestador);
                }

            } else {
                Toast.makeText(LocalizacaoPrestadorWebAssistActivity.this, posicaoPrestadorEventoWebAssist.mensagemErro, Toast.LENGTH_SHORT).show();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Registered on resume so replies to requests made while the screen is visible reach
            // retornoPosicaoPrestador.
            BusProvider.registrar(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            super.onStop();
            // Deregisters on stop, pairing with the registration in onResume.
            BusProvider.desRegistrar();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
