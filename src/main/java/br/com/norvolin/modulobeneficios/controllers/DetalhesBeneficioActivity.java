/*
 * Shows one benefit's details from a JSON string passed in the launching Intent under the key
 * "Beneficio": company, category, linked description, address, contact rows, images, rating, a
 * collapsible rules panel and a static map marker. onCreate parses that JSON into _beneficio, and
 * the map and address checks then read from it. A change of the rating bar asks for confirmation
 * and sends the rating through RepositorioBeneficio, and the reply is shown by the @Retorno
 * handler while the activity is registered on BusProvider (from onResume until onStop). A single
 * onClick dispatches the clicks for rules, directions, coupon/QR, phone, WhatsApp and e-mail.
 */
package br.com.norvolin.modulobeneficios.controllers;

import android.Manifest;
import android.app.Activity;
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulobeneficios.R;
import br.com.norvolin.modulobeneficios.objetodominio.ClasseBeneficio;
import br.com.norvolin.modulobeneficios.objetodominio.ClasseEntradaAvaliarBeneficios;
import br.com.norvolin.modulobeneficios.repositorio.RepositorioBeneficio;
import br.com.norvolin.modulobeneficios.repositorio.eventos.BeneficioAvaliacaoEvento;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

/**
 * Registers itself as the click listener of several views, so onClick tells them apart by view id.
 */
public class DetalhesBeneficioActivity extends BaseActivity implements View.OnClickListener {

    private RepositorioBeneficio beneficioRepositorio;
    /**
     * Replaced with a fresh instance each time a rating is confirmed, so no field from an earlier
     * submission carries over.
     */
    private ClasseEntradaAvaliarBeneficios avaliarBeneficios;
    /**
     * The rating shown when the listener was attached; the listener compares against it so that a
     * reset to this value does not open another confirmation.
     */
    private float notaOriginalBeneficio;

    private AppCompatImageView imagemDetalhe;
    private AppCompatTextView labelEmpresa;
    private AppCompatRatingBar avaliacaoBeneficio;
    private AppCompatImageView imagemFundoBeneficio;
    private AppCompatImageView imagemMostrarRegras;
    private AppCompatTextView labelCategoria;
    private AppCompatTextView textoDescricaoLonga;
    private AppCompatTextView txtLogradouro;
    private AppCompatButton btnComoChegarBeneficio;
    private LinearLayoutCompat linearRegras;
    private AppCompatTextView txtRegras;

    private AppCompatButton botaoUtilizarCupom;

    private AppCompatTextView text_title_activity;
    private Toolbar toolbar;
    /**
     * Filled from the Intent JSON in configurarComponentesTela and filled again from the same
     * extra on every click.
     */
    private ClasseBeneficio _beneficio;
    private Gson _gson;

    private CardView cardViewImagemPerfil;

    private GoogleMap mGoogleMap;
    private Localizacao _localizacao;

    private LinearLayoutCompat layoutMapaBeneficio;
    private LinearLayoutCompat enderecoBeneficios;
    private Globals _globals;


    private LinearLayoutCompat layoutTelefone1;
    private LinearLayoutCompat layoutTelefone2;
    private View view2;
    private View view1;


    private AppCompatTextView txtTelefone;
    private AppCompatTextView txtWhatsApp;
    private AppCompatTextView txtEmail;

    private LinearLayoutCompat layoutEmail;
    private AppCompatImageView botaoQRCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before any findViewById call in capturarComponentesTela, or
        // every view field stays null.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detalhes_beneficio);
        this.getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
        try {
            _globals = new Globals(this);
            _gson = new Gson();
            beneficioRepositorio = new RepositorioBeneficio(this);
            avaliarBeneficios = new ClasseEntradaAvaliarBeneficios();
            _localizacao = new Localizacao(this);


            // The order matters: views are found first, then configurarComponentesTela sets
            // _beneficio, which configuraMapa and verificaSeTemEndereco both read; if the parse
            // fails they throw, and their own catch blocks swallow the error.
            capturarComponentesTela();
            configurarComponentesTela();
            configuraMapa();
            verificaSeTemEndereco();
        } catch (Exception ex) {
            // Any exception that reaches this point shows its raw message to the user instead of
            // closing the screen.
            Toast.makeText(getBaseContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here means that a rating result arriving after the screen is hidden does
        // not reach retornoBeneficiosAvaliacao.
        BusProvider.desRegistrar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate has set the initial rating from the benefit, so the value captured
        // as the original is the server rating and not zero.
        ratingBarSelecao();
        BusProvider.registrar(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Marks the result as cancelled and replaces the exit animation with a slide down.
        setResult(Activity.RESULT_CANCELED);
        finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }

    private void capturarComponentesTela() {

        try {

            toolbar = findViewById(R.id.toolbar_simples);
            text_title_activity = findViewById(R.id.text_title_activity);
            botaoQRCode = findViewById(R.id.custon_button);

            cardViewImagemPerfil = findViewById(R.id.cardView_imagem_beneficio);

            linearRegras = findViewById(R.id.linearRegras);
            imagemDetalhe = findViewById(R.id.imagemDetalhe);
            labelEmpresa = findViewById(R.id.labelEmpresa);
            imagemFundoBeneficio = findViewById(R.id.imagemFundoBeneficio);
            imagemMostrarRegras = findViewById(R.id.icone_mostrar_regras);
            labelCategoria = findViewById(R.id.labelCategoria);
            textoDescricaoLonga = findViewById(R.id.labelDescricaoLonga);
            txtWhatsApp = findViewById(R.id.txtTelefone2);
            txtEmail = findViewById(R.id.txtEmail);

            txtRegras = findViewById(R.id.txtRegrasParceria);

            txtLogradouro = findViewById(R.id.txtLogradouro);
            btnComoChegarBeneficio = findViewById(R.id.btnComoChegarBeneficio);
            botaoUtilizarCupom = findViewById(R.id.botaoUtilizarCupom);
            layoutMapaBeneficio = findViewById(R.id.layoutMapaBeneficio);
            enderecoBeneficios = findViewById(R.id.enderecoBeneficios);
            avaliacaoBeneficio = findViewById(R.id.avaliacaoBeneficio);
            layoutTelefone1 = findViewById(R.id.layoutTelefone1);
            layoutTelefone2 = findViewById(R.id.layoutTelefone2);

            layoutTelefone2 = findViewById(R.id.layoutTelefone2);

            txtTelefone = findViewById(R.id.txtTelefone1);
            layoutEmail = findViewById(R.id.layoutEmail);

            view1 = findViewById(R.id.view1);
            view2 = findViewById(R.id.view2);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each step runs inside one try, so an exception (for example a null benefit or a non-numeric
     * rating) skips every later step, including the click listener registrations, and shows a
     * generic toast.
     */
    private void configurarComponentesTela() {
        try {

            String enderecoCompleto;
            setSupportActionBar(toolbar);
            text_title_activity.setText("");
            toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getBaseContext().getResources(), R.drawable.icone_minimizar, null));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            String jsonBeneficio = getIntent().getStringExtra("Beneficio");
            // If the extra is missing, Gson returns null and the next dereference throws into the
            // catch below.
            _beneficio = _gson.fromJson(jsonBeneficio, ClasseBeneficio.class);

            imagemDetalhe.bringToFront();

            cardViewImagemPerfil.setElevation(20);
            cardViewImagemPerfil.bringToFront();

            labelEmpresa.setText(_beneficio.getEmpresa());
            labelCategoria.setText(_beneficio.getDescricaoCategoria());
            // Turns the HTML description into clickable links; the LinkMovementMethod on the next
            // line is what makes taps on those links open them.
            textoDescricaoLonga.setText(UtilsMobile.linkifyHtml(_beneficio.getDescricaoLonga(), Linkify.ALL));
            textoDescricaoLonga.setMovementMethod(LinkMovementMethod.getInstance());

            // Missing parts become empty strings so the format below never prints "null".
            String endereco = _beneficio.getEndereco() != null ? _beneficio.getEndereco() : "";
            String bairro = _beneficio.getBairro() != null ? _beneficio.getBairro() : "";
            String cidade = _beneficio.getCidade() != null ? _beneficio.getCidade() : "";
            String uf = _beneficio.getUf() != null ? _beneficio.getUf() : "";


            // Parts are joined with single spaces whether or not they are empty, e.g. "Rua A",
            // null, "Cidade", "UF" gives "Rua A  Cidade UF" with a double space.
            enderecoCompleto = String.format("%s %s %s %s", endereco, bairro, cidade, uf);

            txtLogradouro.setText(enderecoCompleto);


            // A null or empty phone hides both the row and its separator view1; otherwise the
            // number is shown with all spaces removed, e.g. "11 2222 3333" becomes "1122223333".
            if (_beneficio.getTelefone() == null || _beneficio.getTelefone().isEmpty()) {
                view1.setVisibility(View.GONE);
                layoutTelefone1.setVisibility(View.GONE);
            } else {
                layoutTelefone1.setVisibility(View.VISIBLE);
                txtTelefone.setText(_beneficio.getTelefone().replaceAll(" ", ""));
                txtTelefone.setOnClickListener(this);
            }
            if (_beneficio.getWhatsApp() == null || _beneficio.getWhatsApp().isEmpty()) {
                view2.setVisibility(View.GONE);
                layoutTelefone2.setVisibility(View.GONE);
            } else {
                layoutTelefone2.setVisibility(View.VISIBLE);
                txtWhatsApp.setText(_beneficio.getWhatsApp().replaceAll(" ", ""));
                txtWhatsApp.setOnClickListener(this);
            }

            // Unlike the phone rows, the e-mail row has no separator to hide.
            if (_beneficio.getEmail() == null || _beneficio.getEmail().isEmpty()) {
                layoutEmail.setVisibility(View.GONE);
            } else {
                layoutEmail.setVisibility(View.VISIBLE);
                txtEmail.setText(_beneficio.getEmail());
                txtEmail.setOnClickListener(this);
            }


            // Starts the rules panel collapsed; onClick toggles between the tag literals "0" and
            // "1" and compares them by reference, so the tag must only ever be set from these same
            // literals.
            linearRegras.setTag("0");

            // The logo is a Base64 string decoded into a Bitmap; with no logo the image view is
            // removed from the layout.
            if (_beneficio.getImagem() != null) {
                byte[] decodedString = Base64.decode(_beneficio.getImagem(), Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                imagemDetalhe.setImageBitmap(decodedByte);
            } else {
                imagemDetalhe.setVisibility(View.GONE);
            }

            // With no background image, the layout's own background drawable stays in place.
            if (_beneficio.getFotoBackground() != null) {
                byte[] decodedString = Base64.decode(_beneficio.getFotoBackground(), Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                imagemFundoBeneficio.setImageBitmap(decodedByte);
            }

            if (_beneficio.getNota() != null) {
                // The rating arrives as text, e.g. "4.5" gives 4.5 stars; non-numeric text throws
                // NumberFormatException and stops the rest of this setup.
                avaliacaoBeneficio.setRating(Float.parseFloat(_beneficio.getNota()));
            }

            linearRegras.setOnClickListener(this);
            btnComoChegarBeneficio.setOnClickListener(this);
            botaoUtilizarCupom.setOnClickListener(this);

            botaoQRCode.setOnClickListener(this);

            // The QR toolbar button and the coupon button are only made visible when the
            // association's settings enable QR codes for benefits; otherwise they keep their
            // layout visibility.
            if (_globals.consultarDadosAssociacao().isUtilizaQrCodeBeneficio()) {
                botaoQRCode.setVisibility(View.VISIBLE);
                botaoQRCode.setImageDrawable(ResourcesCompat.getDrawable(getBaseContext().getResources(), R.drawable.icone_qrcode_toolbar, null));
                botaoUtilizarCupom.setVisibility(View.VISIBLE);
            }

        } catch (Exception ex) {
            Toast.makeText(getBaseContext(), "Falha ao listar componentes da tela", Toast.LENGTH_SHORT).show();
        }

    }

    public void ratingBarSelecao() {
        try {

            // Whenever the screen resumes, the current rating becomes the new baseline.
            notaOriginalBeneficio = avaliacaoBeneficio.getRating();

            avaliacaoBeneficio.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    // Example: with a baseline of 3, tapping 4 opens the confirmation for 4 stars;
                    // Cancel then sets the rating back to 3, which fires this listener again, but
                    // the values are equal so no second dialog opens.
                    if (avaliacaoBeneficio.getRating() != notaOriginalBeneficio) {
                        // The cast truncates half stars, so 3.5 is sent as 3.
                        avaliarBeneficiosComEstrelas((int) ratingBar.getRating(), _beneficio);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void avaliarBeneficiosComEstrelas(final int qtdEstrelas, final ClasseBeneficio beneficio) {
        try {
            // The dialog is not cancelable, so the user must choose Ok or Cancel and the rating
            // bar cannot be left out of step with the choice.
            new AlertDialog.Builder(this)
                    .setTitle("Avaliação")
                    .setMessage("Deseja avaliar com " + qtdEstrelas + " estrelas o beneficio : " + beneficio.getTitulo())
                    .setCancelable(false)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                            avaliarBeneficios = new ClasseEntradaAvaliarBeneficios();

                            // The request combines the association code, login, and app session
                            // from Globals with the benefit id and the chosen star count, and is
                            // serialized to JSON before being handed to the repository.
                            avaliarBeneficios.setCodigoAssociacao(_globals.consultarCodigoAssociacaoPadrao());
                            avaliarBeneficios.setIdBeneficio(beneficio.getId());
                            avaliarBeneficios.setCpfAssociado(_globals.consultarLogin());
                            avaliarBeneficios.setAvaliacaoUsuario(qtdEstrelas);
                            avaliarBeneficios.setSessaoAplicativo(_globals.consultarEntradaSessaoAplicativo());

                            final Gson gson = new Gson();
                            String json = gson.toJson(avaliarBeneficios);

                            // Only the request is started here; success or failure is reported
                            // later through retornoBeneficiosAvaliacao.
                            beneficioRepositorio.enviarAvaliacaoBeneficio(json);
                        }
                    })
                    .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // Restores the baseline rating; the value is unchanged after a
                            // confirmed submission, so the bar keeps the new stars.
                            avaliacaoBeneficio.setRating(notaOriginalBeneficio);
                        }
                    }).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Retorno
    public void retornoBeneficiosAvaliacao(final BeneficioAvaliacaoEvento listarBeneficiosAvaliacaoEvento) {
        try {
            // A null mensagemErro means the rating was stored; otherwise the event's own error
            // text is shown.
            if (listarBeneficiosAvaliacaoEvento.mensagemErro == null) {
                Toast.makeText(DetalhesBeneficioActivity.this, "Avaliação cadastrada com sucesso.", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(DetalhesBeneficioActivity.this, listarBeneficiosAvaliacaoEvento.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            Toast.makeText(DetalhesBeneficioActivity.this, "Erro ao cadastrar a quantidade de estrelas.", Toast.LENGTH_LONG).show();
        }
    }

    private void configuraMapa() {
        try {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.mMapBeneficio);

            // Parsed before the map is requested; a null or non-numeric coordinate throws here, so
            // getMapAsync is never called and the map stays empty.
            final double lat = Double.parseDouble(_beneficio.getLatitude());
            final double lon = Double.parseDouble(_beneficio.getLongitude());

            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    mGoogleMap = googleMap;

                    configurarLocalizacaoNoMapa(lat, lon);
                    // Gestures and the my-location button are switched off, so the map acts as a
                    // fixed preview of the location.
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
                LatLng local = new LatLng(latitude, longitude);
                // Zoom level 18 centres closely on the benefit's position.
                CameraUpdate centro = CameraUpdateFactory.newLatLngZoom(local, 18);
                MarkerOptions opcoesMarcador = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(UtilsMobile.obterBitmap(R.drawable.icone_localizacao_mapa, this)))
                        .position(local)
                        .title("Posição");

                // Clearing first leaves exactly one marker on the map, even if this method runs
                // again.
                mGoogleMap.clear();

                mGoogleMap.addMarker(opcoesMarcador);

                mGoogleMap.animateCamera(centro);

                // Without either location permission the method returns after placing the marker,
                // so the user's own location layer and 3D buildings stay off.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                mGoogleMap.setMyLocationEnabled(true);
                mGoogleMap.setBuildingsEnabled(true);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void verificaSeTemEndereco() {

        try {
            String latitude;
            String longitude;
            latitude = _beneficio.getLatitude();
            longitude = _beneficio.getLongitude();

            // The check compares the exact text "0.0", so only that form hides the directions
            // button, map and address block; a null coordinate throws, and the catch leaves them
            // all visible.
            if (latitude.equals("0.0") && longitude.equals("0.0")) {
                btnComoChegarBeneficio.setVisibility(View.GONE);
                layoutMapaBeneficio.setVisibility(View.GONE);
                enderecoBeneficios.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        String jsonBeneficio = getIntent().getStringExtra("Beneficio");
        // The benefit is parsed again from the same Intent extra on every click, so each branch
        // below works from a freshly built object.
        _beneficio = _gson.fromJson(jsonBeneficio, ClasseBeneficio.class);

        if (id == R.id.linearRegras) {

            // Expanding rotates the arrow icon 90 degrees and shows the rules text; collapsing
            // reverses both, and the tag records which state is current.
            if (linearRegras.getTag() == "0") {
                imagemMostrarRegras.animate()
                        .rotationBy(90) // Rotate clockwise by 90 degrees
                        .setDuration(500) // Animation duration in milliseconds
                        .setInterpolator(new LinearInterpolator()) // Set the interpolator for the animation
                        .start(); // Start the animation

                txtRegras.setVisibility(View.VISIBLE);
                linearRegras.setTag("1");
            } else if (linearRegras.getTag() == "1") {
                imagemMostrarRegras.animate()
                        .rotationBy(-90) // Rotate counterclockwise by 90 degrees
                        .setDuration(500) // Animation duration in milliseconds
                        .setInterpolator(new LinearInterpolator()) // Set the interpolator for the animation
                        .start(); // Start the animation

                txtRegras.setVisibility(View.GONE);
                linearRegras.setTag("0");
            }


        } else if (id == btnComoChegarBeneficio.getId()) {
            UtilsMobile.mostrarAlertaComDoisBotoes(null, "Deseja abrir o Google Maps?", "Não", "Abrir", null,
                    new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(android.content.DialogInterface dialog, int which) {
                            try {
                                // Builds a Google Maps directions URL from the device's current
                                // location (saddr) to the benefit's stored coordinates (daddr); a
                                // missing current location throws and ends in the toast below.
                                String uri = "http://maps.google.com/maps?saddr=" +
                                        Double.toString(_localizacao.getLocalizacao().getLatitude()) + "," + Double.toString(_localizacao.getLocalizacao().getLongitude()) +
                                        "&daddr=" + _beneficio.getLatitude() + "," + _beneficio.getLongitude();
                                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                        Uri.parse(uri));
                                // Restricting the intent to the Maps app means that if Maps is
                                // missing, startActivity throws ActivityNotFoundException, which
                                // the catch reports to the user.
                                intent.setPackage("com.google.android.apps.maps");
                                startActivity(intent);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Toast.makeText(DetalhesBeneficioActivity.this, "Não foi possível abrir o Google Maps.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, this);

        }
        else if (id == botaoUtilizarCupom.getId()) {
            // The coupon button and the toolbar QR button lead to the same screen.
            abrirLeituraQRCode();
        }
        else if (id == botaoQRCode.getId()) {
            abrirLeituraQRCode();
        }
        else if (id == txtTelefone.getId()) {
            // Passes the original phone string, spaces included, and not the stripped text shown
            // on screen.
            alertaTelefone(_beneficio.getTelefone());
        } else if (id == txtWhatsApp.getId()) {
            UtilsMobile.abrirWhatsApp(_beneficio.getWhatsApp(), this);
        } else if (id == txtEmail.getId()) {
            enviarEmail(_beneficio.getEmail());
        }

    }

    public void abrirLeituraQRCode() {
        try {
            Intent criarCupomIntent = new Intent(this, LeituraQRCodeBeneficioActivity.class);
            // The benefit is passed on under the same "Beneficio" key this activity reads, so the
            // next screen can parse it the same way.
            criarCupomIntent.putExtra("Beneficio", _gson.toJson(_beneficio));
            startActivity(criarCupomIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The phone number is handed to UtilsMobile, which shows the call prompt.
     */
    private void alertaTelefone(String mensagem) {
        try {

            UtilsMobile.mostrarAlertaFazerLigacao(mensagem, this);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public void enviarEmail(String email) {
        // The message/rfc822 type offers e-mail apps in the chooser, and the address goes in as a
        // one-element recipient array.
        Intent send = new Intent(Intent.ACTION_SEND);
        send.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        send.setType("message/rfc822");
        startActivity(Intent.createChooser(send, "Escolha um App de e-mail"));

    }
}
