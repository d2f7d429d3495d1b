/*
 * Shows the details of one branch (filial) passed in by the caller. The branch arrives as a JSON
 * string extra "Filial", which Gson turns into a ClasseFilial. The screen fills in its texts and
 * hides the phone and e-mail rows that are empty. A non-interactive map is pinned at coordinates
 * taken from the string-array extra "PontosLocalizacao". onCreate must run
 * capturarComponentesTela, then configurarComponentesTela, then configuraMapa, because each step
 * uses the views or the pontosLocalizacao array set by the step before it. Taps on the phones, the
 * WhatsApp number, the e-mail and the directions button all go through the single onClick, which
 * parses the JSON extra again on each tap.
 */
package br.com.norvolin.modulofaleconosco.controller;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulofaleconosco.R;
import br.com.norvolin.modulofaleconosco.objetodominio.ClasseFilial;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

public class DetalhesOndeEstamosActivity extends AppCompatActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity, txtSobre, txtEmpresa, txtEndereco, txtEmailFilial;
    private AppCompatButton btnComoChegar;
    private AppCompatTextView txtTelefone1, txtTelefone2, txtTelefone3eWhatsApp;
    private LinearLayoutCompat layoutTTelefone1, layoutTTelefone2, layoutTTelefone3, layoutEmail;
    /**
     * Coordinates as strings from the intent: indices 0 and 1 go in the path of the directions geo
     * URI, and indices 2 and 3 are used for both the map pin and the URI's q parameter, so the
     * array needs at least four entries.
     */
    private String[] pontosLocalizacao;
    private AppCompatImageView imagemWhatsAppOndeEstamos;
    private View view1;
    private View view2;
    private View view3;
    private Gson _gson;
    /**
     * Stays null until the asynchronous onMapReady callback assigns it, which is why
     * configurarLocalizacaoNoMapa checks it before use.
     */
    private GoogleMap mGoogleMap;
    private Localizacao localizacaoLib;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every setup step shares this one try, so an exception in any of them, such as a missing
        // extra, is only logged and the later steps are skipped, leaving the screen partly
        // configured.
        try {
            super.onCreate(savedInstanceState);
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
            setContentView(R.layout.activity_onde_estamos_detalhes);

            _gson = new Gson();
            localizacaoLib = new Localizacao(this);

            capturarComponentesTela();
            configurarComponentesTela();
            // Must come after configurarComponentesTela, because pontosLocalizacao is assigned
            // there and read here.
            configuraMapa();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar_simples);
            txtTituloActivity = findViewById(R.id.text_title_activity);
            txtSobre = findViewById(R.id.txtSobre);
            txtEmailFilial = findViewById(R.id.txtEmailFilial);
            txtEmpresa = findViewById(R.id.txtEmpresa);
            txtEndereco = findViewById(R.id.txtEndereco);
            btnComoChegar = findViewById(R.id.btnComoChegar);
            imagemWhatsAppOndeEstamos = findViewById(R.id.imagemWhatsAppOndeEstamos);
            txtTelefone1 = findViewById(R.id.telefone1DaEmpresa);
            txtTelefone2 = findViewById(R.id.telefone2DaEmpresa);
            txtTelefone3eWhatsApp = findViewById(R.id.telefone3DaEmpresa);

            layoutTTelefone1 = findViewById(R.id.layoutTelefone1);
            layoutTTelefone2 = findViewById(R.id.layoutTelefone2);
            layoutTTelefone3 = findViewById(R.id.layoutTelefone3);
            layoutEmail = findViewById(R.id.layoutEmail);

            view1 = findViewById(R.id.view1);
            view2 = findViewById(R.id.view2);
            view3 = findViewById(R.id.view3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);
            txtTituloActivity.setText("");
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_minimizar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // RECEBE A FILIAL EM JSON
            String strFilial = getIntent().getStringExtra("Filial");

            // RECEBE O VALORDO CAMPO FORMATADOS EM ARRAY
            pontosLocalizacao = getIntent().getStringArrayExtra("PontosLocalizacao");

            // If the "Filial" extra is missing or does not parse, the getter calls below fail and
            // the catch skips all remaining setup, including the click listeners.
            ClasseFilial classeFilial = _gson.fromJson(strFilial, ClasseFilial.class);
            txtEmpresa.setText(classeFilial.getNome());
            txtSobre.setText(UtilsMobile.linkifyHtml(classeFilial.getDescricao(), 15));
            // Without LinkMovementMethod the links produced by linkifyHtml would be drawn but
            // would not respond to taps.
            txtSobre.setMovementMethod(LinkMovementMethod.getInstance());
            // For example, endereco "Rua A, 10", bairro "Centro", cidade "Cidade" and uf "UF" give
            // "Rua A, 10. Centro, Cidade - UF".
            txtEndereco.setText(String.format("%s. %s, %s - %s",
                    classeFilial.getEndereco(),
                    classeFilial.getBairro(),
                    classeFilial.getCidade(),
                    classeFilial.getUf()));

            // isEmpty is called directly, so the getter must return a non-null string. An empty
            // phone hides both the separator view and the row, and the click listener is attached
            // only to rows that are shown.
            if (classeFilial.getTelefone1().isEmpty()) {
                view1.setVisibility(View.GONE);
                layoutTTelefone1.setVisibility(View.GONE);
            } else {
                layoutTTelefone1.setVisibility(View.VISIBLE);
                txtTelefone1.setText(classeFilial.getTelefone1());
                txtTelefone1.setOnClickListener(this);
            }

            if (classeFilial.getTelefone2().isEmpty()) {
                view2.setVisibility(View.GONE);
                layoutTTelefone2.setVisibility(View.GONE);
            } else {
                layoutTTelefone2.setVisibility(View.VISIBLE);
                txtTelefone2.setText(classeFilial.getTelefone2());
                txtTelefone2.setOnClickListener(this);
            }

            // The third phone doubles as the WhatsApp contact: when it is present the WhatsApp
            // icon is shown, and tapping the number opens WhatsApp instead of offering a call.
            if (classeFilial.getTelefone3().isEmpty()) {
                view3.setVisibility(View.GONE);
                layoutTTelefone3.setVisibility(View.GONE);
            } else {
                layoutTTelefone3.setVisibility(View.VISIBLE);
                imagemWhatsAppOndeEstamos.setVisibility(View.VISIBLE);
                txtTelefone3eWhatsApp.setText(classeFilial.getTelefone3());
                txtTelefone3eWhatsApp.setOnClickListener(this);
            }

            if (classeFilial.getEmail().isEmpty()) {
                layoutEmail.setVisibility(View.GONE);
            } else {
                txtEmailFilial.setText(classeFilial.getEmail());
                txtEmailFilial.setOnClickListener(this);
            }

            btnComoChegar.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a mailto: URI with ACTION_VIEW, so whichever app handles mailto links receives the
     * address as the recipient.
     */
    public void comporEmail(String email) {
        try {
            Intent it = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse("mailto:" + email);
            it.setData(uri);
            startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configuraMapa() {
        try {

            // Cast to SupportMapFragment, so the view with id mMap in the layout must be that
            // fragment type.
            final SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mMap);

            // A parse failure or a too-short array is caught below before getMapAsync is called,
            // so the map then stays without a pin.
            final double lat = Double.parseDouble(pontosLocalizacao[2]);
            final double lon = Double.parseDouble(pontosLocalizacao[3]);

            // The callback runs later, once the map is ready, so the coordinates are captured as
            // final locals instead of being read again from the array.
            supportMapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    mGoogleMap = googleMap;

                    // The pin needs no location permission; configurarLocalizacaoNoMapa checks it
                    // only for the member's own position.
                    configurarLocalizacaoNoMapa(lat, lon);
                    // Turning off all gestures and the my-location button leaves the map as a
                    // fixed preview of the branch's position.
                    mGoogleMap.getUiSettings().setAllGesturesEnabled(false);
                    mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLocalizacaoNoMapa(double latitude, double longitude) {
        try {
            if (mGoogleMap != null) {
                LatLng localizacao = new LatLng(latitude, longitude);

                // Centers the camera on the pin at zoom level 18, and animateCamera below moves
                // there with an animation.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(localizacao, 18);

                MarkerOptions marcador = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(UtilsMobile.obterBitmap(R.drawable.icone_localizacao_mapa, this)))
                        .position(localizacao)
                        .title("Posição");

                // Clearing first means that repeated calls leave only one marker on the map.
                mGoogleMap.clear();
                mGoogleMap.addMarker(marcador);
                mGoogleMap.animateCamera(cameraUpdate);

                // setMyLocationEnabled requires a granted location permission.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // This early return also skips setBuildingsEnabled, so without either location
                    // permission the map shows only the pin.
                    return;
                }

                mGoogleMap.setMyLocationEnabled(true);
                mGoogleMap.setBuildingsEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registers with the bus while the screen is in the foreground, and onStop unregisters.
        BusProvider.registrar(this);

    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            BusProvider.desRegistrar();

            // Stops the GPS updates of the Localizacao helper created in onCreate whenever the
            // screen stops.
            localizacaoLib.stopGPS();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();

            // The branch is parsed again from the intent on every tap instead of being kept in a
            // field.
            String strFilial = getIntent().getStringExtra("Filial");
            ClasseFilial classeFilial = _gson.fromJson(strFilial, ClasseFilial.class);

            if (id == btnComoChegar.getId()) {
                String latitudeDestino = pontosLocalizacao[0];
                String longitudeDestino = pontosLocalizacao[1];

                String latitudeOrigemMapa = pontosLocalizacao[2];
                String longitudeOrigemMapa = pontosLocalizacao[3];

                // With pontos ["1.5","2.5","3.5","4.5"] the URI is "geo:1.5,2.5?q=3.5,4.5". The
                // chooser lets the user pick which map or navigation app opens it.
                startActivity(Intent.createChooser(
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("geo:" + latitudeDestino + "," + longitudeDestino + "?"
                                        + "q=" + latitudeOrigemMapa + "," + longitudeOrigemMapa)),
                        "Selecione uma opção para abrir o GPS:"));
            } else if (id == txtTelefone1.getId()) {
                UtilsMobile.mostrarAlertaFazerLigacao(classeFilial.getTelefone1(), this);
            } else if (id == txtTelefone2.getId()) {
                UtilsMobile.mostrarAlertaFazerLigacao(classeFilial.getTelefone2(), this);
            } else if (id == txtTelefone3eWhatsApp.getId()) {
                UtilsMobile.abrirWhatsApp(classeFilial.getTelefone3(), this);
            } else if (id == txtEmailFilial.getId()) {
                // Uses the ACTION_SEND chooser in enviarEmail, not the mailto route of
                // comporEmail.
                enviarEmail(classeFilial.getEmail());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void enviarEmail(String email) {
        try {
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{email});
            // The message/rfc822 type narrows the chooser to apps that handle e-mail, and
            // EXTRA_EMAIL pre-fills the single recipient.
            emailIntent.setType("message/rfc822");
            startActivity(Intent.createChooser(emailIntent, "Escolha um App de e-mail"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Plays slide_down as this screen's exit animation, with no animation for the screen shown
        // beneath it.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }
}
