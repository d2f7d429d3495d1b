/*
 * Shows the current position of one vehicle on a Google map. onCreate reads the configuration,
 * token and selected plate from the intent, prepares the toolbar and map, and asks the repository
 * for vehicle ids. The answer arrives through the event bus in retornoIdVeiculo, which finds the
 * id matching the plate and requests the position. retornoPosicaoVeiculo copies that vehicle's
 * coordinates and details and calls localizarVeiculo, which moves the camera, shows a geocoded
 * address and draws a marker. The Retorno handlers depend on the BusProvider registration made in
 * onResume and removed in onStop, and the failure paths close the screen with a toast.
 */
package br.com.norvolin.modulorastreamentogetrak.controller;

import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.modulorastreamentogetrak.R;
import br.com.norvolin.modulorastreamentogetrak.dto.ClasseVeiculoGetrak;
import br.com.norvolin.modulorastreamentogetrak.eventos.EventoVeiculoGetrak;
import br.com.norvolin.modulorastreamentogetrak.eventos.EventoVeiculoId;
import br.com.norvolin.modulorastreamentogetrak.objetodominio.ConfiguracaoGetrak;
import br.com.norvolin.modulorastreamentogetrak.repositorio.RepositorioGetrak;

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
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LocalizacaoGetrakActivity extends AppCompatActivity implements OnMapReadyCallback {


    private AppCompatTextView textoEnderecoGetrak;
    private AppCompatButton botaoAtualizarPosicao;
    private String placaSelecionada;
    /**
     * Set in onMapReady. If a position reply arrives before then, localizarVeiculo throws on this
     * null field, and its catch closes the screen.
     */
    private GoogleMap mGoogleMap;
    /**
     * Last parsed coordinates. They start at 0.0 and are overwritten only when an entry in the
     * position reply matches id_veiculo.
     */
    private double _latitude;
    private double _longitude;
    private String _tokenRetorno;
    private ConfiguracaoGetrak configuracaoGetrak;
    private RepositorioGetrak repositorioGetrak;
    private ProgressDialog progressDialog;
    private Toolbar toolbar_modal;
    private AppCompatTextView textActivityTitulo;
    /**
     * Stays null until retornoIdVeiculo finds a vehicle whose plate equals placaSelecionada.
     */
    private String id_veiculo;
    private List<ClasseVeiculoGetrak> listVeiculos;
    /**
     * Details of the matched vehicle: velocidade and modelo become the marker's title and snippet,
     * while hodometro and placa are only stored.
     */
    private String velocidade;
    private String hodometro;
    private String modelo;
    private String placa;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_localizacao_getrak);

        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

        configurarComponentesTela();
        configurarToolbar();
        configurarMapa();
        buscarIdVeiculo();
    }


    private void configurarComponentesTela() {
        botaoAtualizarPosicao = findViewById(R.id.botaoAtualizarPosicao);
        progressDialog = new ProgressDialog(LocalizacaoGetrakActivity.this, 0);

        Intent getIntent = getIntent();
        // The configuration extra must be present, because the repository is built from its URL
        // and system right away.
        if (getIntent != null) {
            configuracaoGetrak = (ConfiguracaoGetrak) getIntent.getSerializableExtra("configuracao");
            repositorioGetrak = new RepositorioGetrak(this, configuracaoGetrak.getUrl(), configuracaoGetrak.getSistema());

            _tokenRetorno = getIntent.getStringExtra("retornoToken");

            placaSelecionada = getIntent.getStringExtra("placaSelecionada");
        }

    }

    private void configurarToolbar() {

        try {

            toolbar_modal = findViewById(R.id.toolbar_modal);
            textActivityTitulo = findViewById(R.id.text_title_activity_modal);
            textoEnderecoGetrak = findViewById(R.id.textoEnderecoGetrak);

            textActivityTitulo.setText("Posição Veículo");
            setSupportActionBar(toolbar_modal);
            toolbar_modal.setNavigationIcon(getResources().getDrawable(R.drawable.icone_minimizar));

            toolbar_modal.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a View so it can serve as a click handler. It repeats the position query with the id
     * already found.
     */
    public void botaoAtualizarPressionado(View view) {
        buscarPosicaoNoMapa();
    }

    private void configurarMapa() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.mapaRastreamento);
        // The map is delivered asynchronously to onMapReady, so it can still be unset when the
        // first position reply comes back.
        mapFragment.getMapAsync(this);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {

        mGoogleMap = googleMap;

        // The listener body is empty, so taps on the map do nothing.
        mGoogleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

            }

        });

        mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning true consumes the click: only the info window opens, and the map's
                // default marker handling, such as centering the camera, is skipped.
                marker.showInfoWindow();
                return true;
            }
        });


    }

    private void buscarIdVeiculo() {
        try {
            // This only issues the request. The result comes back to retornoIdVeiculo as an
            // EventoVeiculoId through the bus registration made in onResume.
            repositorioGetrak.obterIdVeiculo(_tokenRetorno, placaSelecionada, configuracaoGetrak.getSistema());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoIdVeiculo(EventoVeiculoId eventoVeiculoId) {
        try {
            if (eventoVeiculoId.mensagemErro == null) {
                final JsonArray retornoIdVeiculoJSON = eventoVeiculoId.retornoVeiculoID;

                if (retornoIdVeiculoJSON.size() == 0) {

                    onBackPressed();
                    Toast.makeText(LocalizacaoGetrakActivity.this, "Falha ao buscar a posição do veiculo. Tente novamente.", Toast.LENGTH_SHORT).show();

                } else if (retornoIdVeiculoJSON != null) {

                    // Takes the first vehicle whose plate equals the selected one. If none
                    // matches, the screen closes with a retry message.
                    listVeiculos = Arrays.asList(new Gson().fromJson(retornoIdVeiculoJSON, ClasseVeiculoGetrak[].class));

                    // The loop stops at the first match. For example, if entries 0 and 2 both
                    // carry the selected plate, entry 0's id is used.
                    for (int i = 0; listVeiculos.size() > i; i++) {
                        if (placaSelecionada.equals(listVeiculos.get(i).getPlaca())) {
                            id_veiculo = listVeiculos.get(i).getId_veiculo();
                            break;
                        }
                    }
                    if (id_veiculo == null) {
                        onBackPressed();
                        Toast.makeText(LocalizacaoGetrakActivity.this, "Falha ao buscar a posição do veiculo. Tente novamente.", Toast.LENGTH_SHORT).show();
                    } else {
                        buscarPosicaoNoMapa();
                    }
                }
            } else {
                onBackPressed();
                Toast.makeText(LocalizacaoGetrakActivity.this, "Falha ao buscar a posição do veiculo. Tente novamente. ", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
            onBackPressed();
            Toast.makeText(LocalizacaoGetrakActivity.this, "Falha ao buscar a posição do veiculo. Tente novamente.", Toast.LENGTH_SHORT).show();

        }
    }

    private void buscarPosicaoNoMapa() {
        try {
            // The dialog stays up until retornoPosicaoVeiculo dismisses it, which that method does
            // first on every reply, error replies included.
            progressDialog.setMessage("Obtendo localização...");
            progressDialog.show();
            // Busca pelo ID do veículo
            repositorioGetrak.obterPosicaoVeiculo(_tokenRetorno, id_veiculo, configuracaoGetrak.getSistema());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoPosicaoVeiculo(EventoVeiculoGetrak eventoVeiculoGetrak) {
        try {
            progressDialog.dismiss();
            if (eventoVeiculoGetrak.mensagemErro == null) {

                final JsonObject retornoPosicaoMapaJSON = eventoVeiculoGetrak.retornoPosicaoMapa;

                final JsonArray veiculos = retornoPosicaoMapaJSON.getAsJsonArray("veiculos");
                if (veiculos != null) {
                    listVeiculos = Arrays.asList(new Gson().fromJson(veiculos, ClasseVeiculoGetrak[].class));
                    for (int i = 0; listVeiculos.size() > i; i++) {
                        // Each entry's getId_veiculo() must be non-null. A null throws and goes to
                        // the catch below, which closes the screen.
                        if (listVeiculos.get(i).getId_veiculo().equals(id_veiculo)) {

                            // Coordinates arrive as strings, so "-23.5" parses to -23.5. A
                            // non-numeric value throws NumberFormatException and goes to the same
                            // catch.
                            _latitude = Double.parseDouble(listVeiculos.get(i).getLat());
                            _longitude = Double.parseDouble(listVeiculos.get(i).getLon());

                            velocidade = listVeiculos.get(i).getVelocidade();
                            hodometro = listVeiculos.get(i).getHodometro();
                            modelo = listVeiculos.get(i).getModelo();
                            placa = listVeiculos.get(i).getPlaca();
                            break;
                        }
                    }
                    // Runs even when no entry matched, in which case the earlier coordinates are
                    // used (0.0 and 0.0 on the first reply).
                    localizarVeiculo(_latitude, _longitude);
                } else {
                    onBackPressed();
                    Toast.makeText(LocalizacaoGetrakActivity.this, "Falha ao buscar a posição do veiculo. Tente novamente.", Toast.LENGTH_LONG).show();

                }
            } else {
                onBackPressed();
                Toast.makeText(LocalizacaoGetrakActivity.this, eventoVeiculoGetrak.mensagemErro, Toast.LENGTH_LONG).show();

            }

        } catch (Exception e) {
            onBackPressed();
            Toast.makeText(LocalizacaoGetrakActivity.this, "Falha ao buscar a posição do veiculo. Tente novamente.", Toast.LENGTH_LONG).show();


        }
    }


    private void localizarVeiculo(double latitude, double longitude) {

        try {
            LatLng ultimaCoordenada = new LatLng(latitude, longitude);
            // Zoom level 15 frames the point at street scale.
            final CameraUpdate update = CameraUpdateFactory.newLatLngZoom(ultimaCoordenada, 15f);

            mGoogleMap.animateCamera(update);
            // Called right after animateCamera, moveCamera places the camera on the same target at
            // once.
            mGoogleMap.moveCamera(update);

            final Geocoder geocoder = new Geocoder(LocalizacaoGetrakActivity.this, Locale.getDefault());

            // Asks for at most one address. An empty result makes list.get(0) throw, and geocoder
            // I/O errors throw as well; both reach the catch that closes the screen. Any null
            // address part appears as "null" in the concatenated text.
            List<Address> list = geocoder.getFromLocation(latitude, longitude, 1);

            String end = list.get(0).getThoroughfare()
                    + ", " + list.get(0).getFeatureName()
                    + " - , " + list.get(0).getSubAdminArea()
                    + " - " + list.get(0).getAdminArea()
                    + " - " + list.get(0).getSubLocality();
            textoEnderecoGetrak.setText(end);


            // Clearing before adding keeps exactly one marker on the map after each refresh.
            mGoogleMap.clear();
            mGoogleMap.addMarker(new MarkerOptions()
                    .position(ultimaCoordenada)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icone_placemarker))
                    .snippet("Modelo: " + modelo)
                    .title("Velocidade: " + velocidade));
        } catch (Exception e) {
            onBackPressed();
            Toast.makeText(LocalizacaoGetrakActivity.this, "Não foi possível obter a localização do veículo.", Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is repeated on every resume and paired with desRegistrar in onStop, so both
        // Retorno handlers depend on this window.
        BusProvider.registrar(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Override
    public void onBackPressed() {
        // Calling finish after super makes the back action always close this screen, which is how
        // each failure path leaves.
        super.onBackPressed();
        finish();
    }
}
