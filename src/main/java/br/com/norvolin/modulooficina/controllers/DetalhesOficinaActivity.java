/*
 * Shows one workshop's details: a ClasseOficina parsed from the "Oficina" JSON intent extra fills
 * the text views, the images, the contact rows and a small static map. onCreate creates Globals
 * and Gson, looks up the views, fills them, and then places the map using coordinates from the
 * "PontosLocalizacao" extra. onResume registers the activity with BusProvider and attaches the
 * rating listener. A star change opens a confirm dialog, which sends a JSON rating request through
 * OficinaRepositorio. The reply comes back as an OficinaAvaliacaoEvento to the @Retorno method
 * until onStop unregisters. The parsed workshop, the coordinate array and the map instance are
 * shared by the setup, click and rating paths.
 */
package br.com.norvolin.modulooficina.controllers;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Base64;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulooficina.R;
import br.com.norvolin.modulooficina.dto.ClasseEntradaAvaliarOficina;
import br.com.norvolin.modulooficina.objetodominio.ClasseOficina;
import br.com.norvolin.modulooficina.repositorio.OficinaRepositorio;
import br.com.norvolin.modulooficina.repositorio.eventos.OficinaAvaliacaoEvento;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * A single View.OnClickListener serves every tappable view, and onClick tells them apart by view
 * id.
 */
public class DetalhesOficinaActivity extends AppCompatActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private CardView cardView_imagem_perfil_oficina;
    private AppCompatImageView imagem_fundo_oficina, imagemCard, icone_mostrar_regras;
    private AppCompatRatingBar avaliacaoOficina;
    private AppCompatTextView text_title_activity, labelDescricaoCurta, labelTelefone1, labelTelefone2,
            labelWhatsAppOficinas, labelEmail, labelOficina, txtLogradouro, txtRegrasParceria, labelDescricaoLonga;
    private AppCompatButton btnComoChegarOficina, btnPortfolioOficina;
    private LinearLayoutCompat layoutTelefone1, layoutTelefone2, layoutWhatsAppOficinas, layoutEmail, linearRegrasOficina;
    /**
     * Set once in configurarComponentesTela and read later by onClick, the portfolio screen and
     * the rating dialog. If the extra is missing it stays null, and the resulting
     * NullPointerExceptions are caught by each method's try block.
     */
    private ClasseOficina _oficina;
    private OficinaRepositorio oficinaRepositorio;
    private Globals _globals;
    /**
     * Indices 0 and 1 hold the start latitude and longitude; indices 2 and 3 hold the workshop's
     * latitude and longitude. The array needs at least four entries, or the map setup and the
     * route button fail inside their try blocks.
     */
    private String[] pontosLocalizacao;
    private Gson _gson;
    /**
     * Stays null until the map fragment calls onMapReady, which is why configurarLocalizacaoNoMapa
     * checks it.
     */
    private GoogleMap mGoogleMap;
    /**
     * Separators that are hidden together with the phone 1, phone 2 and WhatsApp rows when those
     * values are empty.
     */
    private View view1, view2, view3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhes_oficina);
        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
        // Order matters here. Gson must exist before configurarComponentesTela parses the extra,
        // views must be found before they are filled, and configuraMapa reads pontosLocalizacao,
        // which configurarComponentesTela loads.
        try {
            this._globals = new Globals(this);
            _gson = new Gson();
            capturarComponentesTela();
            configurarComponentesTela();
            configuraMapa();
        } catch (Exception e) {
            Toast.makeText(getBaseContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Any missing view aborts the rest of the lookups, leaving later fields null. The portfolio,
     * phone 1 and email listeners are attached here unconditionally; the others are attached only
     * when their data is present.
     */
    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar_simples);
            text_title_activity = findViewById(R.id.text_title_activity);
            cardView_imagem_perfil_oficina = findViewById(R.id.cardView_imagem_perfil_oficina);
            imagemCard = findViewById(R.id.imagemCard);
            imagem_fundo_oficina = findViewById(R.id.imagem_fundo_oficina);
            avaliacaoOficina = findViewById(R.id.avaliacao_oficina);
            icone_mostrar_regras = findViewById(R.id.icone_mostrar_regras_oficina);
            linearRegrasOficina = findViewById(R.id.linearRegrasOficina);
            txtRegrasParceria = findViewById(R.id.txtRegrasParceriaOficina);
            labelOficina = findViewById(R.id.labelOficina);
            txtLogradouro = findViewById(R.id.txtLogradouro);
            labelDescricaoCurta = findViewById(R.id.labelCategoria);
            labelDescricaoLonga = findViewById(R.id.labelDescricaoLonga);
            labelTelefone1 = findViewById(R.id.labelTelefone);
            labelTelefone2 = findViewById(R.id.labelTelefone2);
            labelWhatsAppOficinas = findViewById(R.id.labelWhatsAppOficinas);
            labelEmail = findViewById(R.id.labelEmail);
            btnComoChegarOficina = findViewById(R.id.btnComoChegarOficina);
            btnPortfolioOficina = findViewById(R.id.btnPortfolioOficina);
            layoutTelefone1 = findViewById(R.id.layoutTelefoneOficinas);
            layoutTelefone2 = findViewById(R.id.layoutTelefoneOficinas2);
            layoutWhatsAppOficinas = findViewById(R.id.layoutWhatsAppOficinas);
            layoutEmail = findViewById(R.id.layoutEmailOficinas);
            view1 = findViewById(R.id.view1);
            view2 = findViewById(R.id.view2);
            view3 = findViewById(R.id.view3);
            btnPortfolioOficina.setOnClickListener(this);
            labelTelefone1.setOnClickListener(this);
            labelEmail.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            // Gson returns null for a null JSON string, so a missing extra fails at the first
            // getter below and ends in the generic toast.
            String oficina = getIntent().getStringExtra("Oficina");
            _oficina = _gson.fromJson(oficina, ClasseOficina.class);
            oficinaRepositorio = new OficinaRepositorio(this);
            // Only stored here; configuraMapa and the route button consume it later.
            pontosLocalizacao = getIntent().getStringArrayExtra("PontosLocalizacao");
            setSupportActionBar(toolbar);
            text_title_activity.setText("");
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_minimizar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            // The tag tracks the rules panel state: "0" means collapsed and "1" means expanded.
            // onClick flips it and rotates the arrow icon.
            linearRegrasOficina.setTag("0");
            cardView_imagem_perfil_oficina.setElevation(20);
            cardView_imagem_perfil_oficina.bringToFront();
            // Null address parts become "" so the format does not print "null". For example, "Rua
            // A", null, "X", "SP" gives "Rua A  X SP", with a double space where the district
            // would be.
            String enderecoDefinitivo, bairroDefinitivo, cidadeDefinitivo, ufDefinitivo;
            enderecoDefinitivo = _oficina.getEndereco() != null ? _oficina.getEndereco() : "";
            bairroDefinitivo = _oficina.getBairro() != null ? _oficina.getBairro() : "";
            cidadeDefinitivo = _oficina.getCidade() != null ? _oficina.getCidade() : "";
            ufDefinitivo = _oficina.getUf() != null ? _oficina.getUf() : "";
            // The rating is applied before onResume attaches the change listener, so this
            // programmatic value does not open the confirm dialog. A non-numeric string throws,
            // which skips the rest of the setup.
            if (_oficina.getAvaliacaoUsuario() != null) {
                avaliacaoOficina.setRating(Float.parseFloat(_oficina.getAvaliacaoUsuario()));
            }
            labelOficina.setText(_oficina.getNome());
            labelDescricaoCurta.setText(_oficina.getDescricaoCurta());
            labelDescricaoLonga.setText(UtilsMobile.linkifyHtml(_oficina.getDescricao(), Linkify.ALL));
            // LinkMovementMethod makes the links produced by linkifyHtml respond to taps.
            labelDescricaoLonga.setMovementMethod(LinkMovementMethod.getInstance());
            labelEmail.setText(_oficina.getEmail());
            txtLogradouro.setText(String.format("%s %s %s %s", enderecoDefinitivo, bairroDefinitivo, cidadeDefinitivo, ufDefinitivo));
            // The photo arrives as Base64 text. Malformed Base64 makes decode throw, which aborts
            // the setup. Bytes that are not an image make decodeByteArray return null, leaving the
            // view empty.
            if (_oficina.getFoto() != null) {
                byte[] imageAsBytes = Base64.decode(_oficina.getFoto(), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
                imagemCard.setImageBitmap(bitmap);
            } else {
                // Without a profile photo the card image is removed from the layout; without a
                // background photo the layout's default image stays.
                imagemCard.setVisibility(View.GONE);
            }
            if (_oficina.getFotoBackground() != null) {
                byte[] imageAsBytes = Base64.decode(_oficina.getFotoBackground(), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
                imagem_fundo_oficina.setImageBitmap(bitmap);
            }
            // The phone, WhatsApp and email getters are called without null checks. A null value
            // throws, while an empty string hides the row and its separator.
            if (_oficina.getTelefone1().isEmpty()) {
                view1.setVisibility(View.GONE);
                layoutTelefone1.setVisibility(View.GONE);
            } else {
                layoutTelefone1.setVisibility(View.VISIBLE);
                // Spaces are stripped only for display, for example "11 9999 0000" becomes
                // "1199990000". The call dialog in onClick receives the value as stored in
                // _oficina.
                labelTelefone1.setText(_oficina.getTelefone1().replaceAll(" ", ""));
                labelTelefone1.setOnClickListener(this);
            }
            if (_oficina.getTelefone2().isEmpty()) {
                view2.setVisibility(View.GONE);
                layoutTelefone2.setVisibility(View.GONE);
            } else {
                layoutTelefone2.setVisibility(View.VISIBLE);
                labelTelefone2.setText(_oficina.getTelefone2().replaceAll(" ", ""));
                labelTelefone2.setOnClickListener(this);
            }
            if (_oficina.getWhatsApp().isEmpty()) {
                view3.setVisibility(View.GONE);
                layoutWhatsAppOficinas.setVisibility(View.GONE);
            } else {
                layoutWhatsAppOficinas.setVisibility(View.VISIBLE);
                labelWhatsAppOficinas.setText(_oficina.getWhatsApp().replaceAll(" ", ""));
                labelWhatsAppOficinas.setOnClickListener(this);
            }
            // The email row has no separator view to hide.
            if (_oficina.getEmail().isEmpty()) {
                layoutEmail.setVisibility(View.GONE);
            } else {
                layoutEmail.setVisibility(View.VISIBLE);
                labelEmail.setText(_oficina.getEmail());
                labelEmail.setOnClickListener(this);
            }
            linearRegrasOficina.setOnClickListener(this);
            btnComoChegarOficina.setOnClickListener(this);
        } catch (Exception ex) {
            // Any failure stops the remaining views from being filled; the ones already set keep
            // their values.
            Toast.makeText(getBaseContext(), "Ocorreu uma falha", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called on every onResume, and each call replaces the previous listener. The listener fires
     * for any rating change, and the float is truncated to whole stars, so 3.5 becomes 3.
     */
    public void ratingBarSelecao() {
        try {
            avaliacaoOficina.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                    int qtdEstrelas = (int) ratingBar.getRating();
                    avaliarOficinaComEstrelas(qtdEstrelas, _oficina);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a confirmation dialog. Ok builds the request from the association code, the workshop
     * id, the login as CPF, the star count and the app session, serializes it, and hands it to the
     * repository. The outcome arrives later through retornoOficinaAvaliacao.
     */
    public void avaliarOficinaComEstrelas(final int qtdEstrelas, final ClasseOficina oficina) {
        try {
            new AlertDialog.Builder(this)
                    .setTitle("Avaliação")
                    .setMessage("Deseja avaliar com " + qtdEstrelas + " estrelas a oficina : " + oficina.getNome())
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            ClasseEntradaAvaliarOficina ClasseEntradaAvaliarOficina = new ClasseEntradaAvaliarOficina();
                            ClasseEntradaAvaliarOficina.setCodigoAssociacao(_globals.consultarCodigoAssociacaoPadrao());
                            ClasseEntradaAvaliarOficina.setIdOficina(oficina.getId());
                            ClasseEntradaAvaliarOficina.setCpfAssociado(_globals.consultarLogin());
                            ClasseEntradaAvaliarOficina.setAvaliacaoUsuario(qtdEstrelas);
                            ClasseEntradaAvaliarOficina.setSessaoAplicativo(_globals.consultarEntradaSessaoAplicativo());
                            Gson gsonSalvarAvaliacao = new Gson();
                            String jsonAvaliacaoSalvar = gsonSalvarAvaliacao.toJson(ClasseEntradaAvaliarOficina);
                            oficinaRepositorio.enviarAvaliacaoOficina(jsonAvaliacaoSalvar);
                        }
                    })
                    .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                        // Cancel only closes the dialog; the rating bar keeps the value the user
                        // chose.
                        public void onClick(DialogInterface dialog, int which) {
                            
                        }
                    })
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives bus events only between onResume and onStop. It expects a "Sucesso" boolean and, on
     * failure, a "RetornoErro" string. A missing key throws, which shows the generic error toast
     * instead.
     */
    @Retorno
    public void retornoOficinaAvaliacao(OficinaAvaliacaoEvento evento) {
        try {
            JsonObject Json = evento.retornoOficinaAvaliacao;
            boolean sucesso = Json.get("Sucesso").getAsBoolean();
            if (sucesso) {
                Toast.makeText(this, "Avaliação cadastrada com sucesso.", Toast.LENGTH_LONG).show();
            } else {
                String mensagemErro = Json.get("RetornoErro").getAsString();
                Toast.makeText(this, mensagemErro, Toast.LENGTH_LONG).show();

            }
        } catch (Exception e) {
            Toast.makeText(this, "Erro ao cadastrar a quantidade de estrelas.", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * The toolbar navigation icon also ends here. The activity closes with RESULT_CANCELED and a
     * slide-down exit animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
        this.overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }

    /**
     * The message/rfc822 type narrows the chooser to apps that handle email-style messages, and
     * EXTRA_EMAIL takes the address as a one-element array.
     */
    public void enviarEmail(String email) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.setType("message/rfc822");
        Intent chooser = Intent.createChooser(intent, "Escolha um App de e-mail");
        startActivity(chooser);
    }

    /**
     * The workshop coordinates are parsed before the map is ready. A short array, a non-numeric
     * value or a missing fragment only prints the stack trace and leaves the map blank.
     */
    private void configuraMapa() {
        try {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.mMapOficina);
            double latLocCompleto = Double.parseDouble(pontosLocalizacao[2]);
            double longiLocCompleto = Double.parseDouble(pontosLocalizacao[3]);
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    mGoogleMap = googleMap;
                    // Without fine or coarse location permission the callback returns early. No
                    // marker is placed and gestures stay enabled.
                    if (ActivityCompat.checkSelfPermission(DetalhesOficinaActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(DetalhesOficinaActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    configurarLocalizacaoNoMapa(latLocCompleto, longiLocCompleto);
                    // Disabling all gestures and the my-location button turns the map into a fixed
                    // preview of the workshop's position.
                    mGoogleMap.getUiSettings().setAllGesturesEnabled(false);
                    mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Zoom level 18 frames the street around the workshop. clear() keeps exactly one marker if
     * this method runs again.
     */
    private void configurarLocalizacaoNoMapa(double lat, double logt) {
        try {
            if (mGoogleMap != null) {
                LatLng latLng = new LatLng(lat, logt);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 18);
                MarkerOptions options = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(UtilsMobile.obterBitmap(R.drawable.icone_localizacao_mapa, this)))
                        .position(latLng)
                        .title("Posição");
                mGoogleMap.clear();
                mGoogleMap.addMarker(options);
                mGoogleMap.animateCamera(cameraUpdate);
                // setMyLocationEnabled requires a location permission, so the check is repeated
                // right before it even though the caller already checked.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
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
    public void onClick(View view) {
        try {
            // The route button builds a geo URI with the start point as the map center and the
            // workshop as the query. For example, points -23.5,-46.6 and -23.6,-46.7 give
            // "geo:-23.5,-46.6?q=-23.6,-46.7".
            if (view.getId() == btnComoChegarOficina.getId()) {
                String latitudeInicial = pontosLocalizacao[0];
                String longitudeInicial = pontosLocalizacao[1];
                String latitudeFinal = pontosLocalizacao[2];
                String longitudeFinal = pontosLocalizacao[3];
                Intent getGps = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("geo:" + latitudeInicial + "," + longitudeInicial + "?q=" + latitudeFinal + "," + longitudeFinal));
                startActivity(Intent.createChooser(getGps, "Selecione uma opção para abrir o GPS:"));
            } else if (view.getId() == R.id.linearRegrasOficina) {
                // Expanding rotates the arrow +90° over 500 ms and shows the rules text;
                // collapsing undoes both. The tag keeps the two directions paired.
                if ("0".equals(linearRegrasOficina.getTag())) {
                    icone_mostrar_regras.animate().rotationBy(90).setDuration(500)
                            .setInterpolator(new LinearInterpolator()).start();
                    txtRegrasParceria.setVisibility(View.VISIBLE);
                    linearRegrasOficina.setTag("1");

                } else if ("1".equals(linearRegrasOficina.getTag())) {
                    icone_mostrar_regras.animate().rotationBy(-90).setDuration(500)
                            .setInterpolator(new LinearInterpolator()).start();
                    txtRegrasParceria.setVisibility(View.GONE);
                    linearRegrasOficina.setTag("0");
                }
            } else if (view.getId() == labelTelefone1.getId()) {
                // UtilsMobile shows a call prompt for the stored number, not the space-stripped
                // text shown on screen.
                UtilsMobile.mostrarAlertaFazerLigacao(_oficina.getTelefone1(), this);
            } else if (view.getId() == labelTelefone2.getId()) {
                UtilsMobile.mostrarAlertaFazerLigacao(_oficina.getTelefone2(), this);
            } else if (view.getId() == labelEmail.getId()) {
                enviarEmail(_oficina.getEmail());
            } else if (view.getId() == btnPortfolioOficina.getId()) {
                chamarTelaPortfolio();
            } else if (view.getId() == labelWhatsAppOficinas.getId()) {
                // This branch can be reached only when a WhatsApp number exists, because its
                // listener is attached only in that case.
                UtilsMobile.abrirWhatsApp(_oficina.getWhatsApp(), this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The workshop is serialized again and passed on under the same "Oficina" key this activity
     * reads.
     */
    public void chamarTelaPortfolio() {
        try {
            Intent portfolio = new Intent(this, PortfolioOficinasActivity.class);
            portfolio.putExtra("Oficina", _gson.toJson(this._oficina));
            startActivity(portfolio);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pairs with the registration in onResume, so bus events reach retornoOficinaAvaliacao only
     * while the activity is between these two calls.
     */
    @Override
    public void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Override
    public void onResume() {
        super.onResume();
        BusProvider.registrar(this);
        // The listener is attached here, after onCreate has already set the stored rating, so
        // showing the saved stars never triggers a new rating submission.
        ratingBarSelecao();
    }
}
