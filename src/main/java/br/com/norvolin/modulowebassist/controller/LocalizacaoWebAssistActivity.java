/*
 * Lets the user pick an origin and a destination address on a map or through a geocoder search
 * panel, then fetches the checklist that decides which screen comes next. The DTO read from the
 * "assistenciaDTO" extra is the shared state. The GPS fill, search choices, the duplicate checkbox
 * and validation all write origin and destination into it, and it is handed on to the next
 * activity. onCreate wires the views and requests the map, and onMapReady fills the origin from
 * GPS. Tapping an address row slides the search panel open, and preencherEndereco stores the
 * chosen result and closes the panel. The "Próximo" button validates, calls listarChecklist, and
 * retornoListarCheckList opens the next step.
 */
package br.com.norvolin.modulowebassist.controller;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseEndereco;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.modulowebassist.R;
import br.com.norvolin.modulowebassist.adapter.AdapterListaEnderecosWebAssist;
import br.com.norvolin.modulowebassist.dto.ClasseAssistenciaWebAssistDTO;
import br.com.norvolin.modulowebassist.dto.ClasseEnderecoWebAssistDTO;
import br.com.norvolin.modulowebassist.dto.ClassePerguntaWebAssistDTO;
import br.com.norvolin.modulowebassist.repositorio.RepositorioWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.CheckListEventoWebAssist;
import br.com.norvolin.modulowebassist.utils.WebAssistUtils;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Implements OnMapReadyCallback to receive the map asynchronously, and View.OnClickListener as the
 * one click handler shared by the two address rows, the two erase icons and the dynamic button.
 */
public class LocalizacaoWebAssistActivity extends BaseActivity implements OnMapReadyCallback, View.OnClickListener {

    private AppCompatTextView txtTituloToolbar;
    private Toolbar toolbar;
    private FrameLayout mapa;
    /**
     * Stays null until onMapReady runs. configurarLocalizacaoNoMapa and onResume test it, so no
     * marker or GPS fill is attempted before the map exists.
     */
    private GoogleMap mGoogleMap;
    /**
     * At most one origin marker and one destination marker exist at a time, because
     * configurarLocalizacaoNoMapa removes the previous one before adding its replacement. The
     * erase icons only hide a marker; they do not remove it.
     */
    private Marker markerOrigem;
    private Marker markerDestino;
    /**
     * Replaced by a fresh builder each time a marker is placed, so the bounds only ever hold the
     * current markers.
     */
    private LatLngBounds.Builder builder;
    /**
     * Zoom level used whenever the camera centres on a single marker rather than fitting two.
     */
    private int zoomCamera = 15;
    private ConstraintLayout constraintEnderecoOrigem, constraintEnderecoDestino, constraintMapa;
    private ConstraintLayout constraintPesquisarEnderecos;
    private LinearLayoutCompat linearConfigurarEnderecos;
    private LinearLayoutCompat linearSubtituloEndereco;
    private LinearLayoutCompat linearComponenteEnderecoOrigem;
    LinearLayoutCompat linearComponenteEnderecoDestino;
    AppCompatTextView txtEnderecoOrigem, txtEnderecoDestino;
    private AppCompatImageView iconePontoA, iconeApagarOrigem, iconeApagarDestino, iconePontoB;
    private AppCompatCheckBox checkBoxDuplicarEndereco;
    private AppCompatTextView txtEnderecoDeOrigem, txtEnderecoDeDestino;
    private AppCompatButton botaoDinamicoFecharProximo;
    private SearchView searchBuscarEndereco;
    private RecyclerView recyclerEnderecos;
    private AdapterListaEnderecosWebAssist adapterListaEnderecos;
    private Localizacao localizacao;
    /**
     * Chooses which address the next search result fills, and which marker
     * configurarLocalizacaoNoMapa moves: true for origin, false for destination. onClick sets it
     * when a row is tapped, and configurarEnderecoGPS sets it to true.
     */
    private boolean isEnderecoOrigem = false;
    ClasseAssistenciaWebAssistDTO _classeAssistenciaWebAssistDTO;
    /**
     * Starts null and is handed to the adapter in that state when the adapter is created. It is
     * later replaced by geocoder matches, or by an empty list to clear the suggestions.
     */
    private List<Address> listaDeEnderecos;
    /**
     * Allows only one geocoding search to start at a time. realizarNovaBusca always sets it back
     * to true once the lookup has started, or when it fails.
     */
    private boolean isBuscaPermitida = true;
    /**
     * Query text read by the latest realizarNovaBusca call, for origin and destination searches
     * alike.
     */
    private String localizacaoOrigem;
    private RepositorioWebAssist _repositorioWebAssist;
    private Gson _gson;
    private WebAssistUtils _webAssistUtils;
    private String _dataChecklistServidor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_assistencia24h_webassist_localizacao);
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

            // Must follow setContentView, because the lookups in capturarComponentesTela resolve
            // against that layout. configurarComponentesTela in turn needs every reference
            // captured here.
            capturarComponentesTela();
            configurarComponentesTela();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Both next steps are started with request code 1. When one returns result code 1,
            // this screen finishes with the same code, passing it on to its own caller. Any other
            // result keeps the user here to edit the addresses.
            if (resultCode == 1) {
                setResult(1, new Intent());
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // With the search panel open, back only closes the panel and restores the address form.
        // Otherwise the screen leaves with result 1, the same code onActivityResult propagates.
        if (constraintPesquisarEnderecos.getVisibility() == View.VISIBLE) {
            animarFechamentoLinearEndereco();
        } else {
            setResult(1, new Intent());
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Keeps the destination row hidden while the duplicate checkbox is ticked, matching
            // what the checkbox listener does.
            if (checkBoxDuplicarEndereco.isChecked()) {
                linearComponenteEnderecoDestino.setVisibility(View.GONE);
            }

            // On the first start the map is not ready yet, so onMapReady makes this call instead.
            // On later resumes the origin is refilled from GPS only if its text is empty, for
            // example after the origin erase icon was used.
            if (mGoogleMap != null) {
                configurarEnderecoGPS();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The activity stays registered with the bus only while it is visible; onStop undoes the
        // registration.
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    /**
     * Only resolves view references and configures nothing, so it must run after setContentView
     * and before configurarComponentesTela.
     */
    private void capturarComponentesTela() {
        try {
            txtTituloToolbar = findViewById(R.id.text_title_activity_modal);
            toolbar = findViewById(R.id.toolbar_modal);

            mapa = findViewById(R.id.mapa);
            linearConfigurarEnderecos = findViewById(R.id.linearConfigurarEnderecos);
            constraintEnderecoOrigem = findViewById(R.id.constraintEnderecoOrigem);
            constraintEnderecoDestino = findViewById(R.id.constraintEnderecoDestino);
            constraintPesquisarEnderecos = findViewById(R.id.constraintPesquisarEnderecos);
            linearSubtituloEndereco = findViewById(R.id.linearSubtituloEndereco);
            linearComponenteEnderecoOrigem = findViewById(R.id.linearComponenteEnderecoOrigem);
            linearComponenteEnderecoDestino = findViewById(R.id.linearComponenteEnderecoDestino);
            txtEnderecoOrigem = findViewById(R.id.txtEnderecoOrigem);
            txtEnderecoDestino = findViewById(R.id.txtEnderecoDestino);
            iconePontoA = findViewById(R.id.iconePontoA);
            iconeApagarOrigem = findViewById(R.id.iconeApagarOrigem);
            iconeApagarDestino = findViewById(R.id.iconeApagarDestino);
            iconePontoB = findViewById(R.id.iconePontoB);
            checkBoxDuplicarEndereco = findViewById(R.id.checkBoxDuplicarEndereco);
            txtEnderecoDeOrigem = findViewById(R.id.txtEnderecoDeOrigem);
            txtEnderecoDeDestino = findViewById(R.id.txtEnderecoDeDestino);
            searchBuscarEndereco = findViewById(R.id.searchBuscarEndereco);
            recyclerEnderecos = findViewById(R.id.recyclerEnderecos);
            // The view with id botaoFechar serves as both the close button and the next button.
            // Its tag, 1010 or 1020, tells onClick which role it has at the moment.
            botaoDinamicoFecharProximo = findViewById(R.id.botaoFechar);
            constraintMapa = findViewById(R.id.constraintMapaWebAssist);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            localizacao = new Localizacao(this);
            builder = new LatLngBounds.Builder();
            _gson = new Gson();
            _webAssistUtils = new WebAssistUtils(this);

            // The DTO extra is required. Without it the field stays null and the repository line
            // below throws. The catch then skips every remaining step, including the listeners and
            // the map setup.
            if (getIntent().hasExtra("assistenciaDTO")) {
                _classeAssistenciaWebAssistDTO = (ClasseAssistenciaWebAssistDTO) getIntent().getSerializableExtra("assistenciaDTO");
            }

            _repositorioWebAssist = new RepositorioWebAssist(this, _classeAssistenciaWebAssistDTO.getLinkAssistencia24Horas());

            txtTituloToolbar.setText("Localização");
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            // The toolbar arrow goes through onBackPressed, so it closes an open search panel
            // before it leaves the screen.
            toolbar.setNavigationOnClickListener(findViewById -> onBackPressed());

            constraintEnderecoOrigem.setOnClickListener(this);
            constraintEnderecoDestino.setOnClickListener(this);
            botaoDinamicoFecharProximo.setOnClickListener(this);
            iconeApagarOrigem.setOnClickListener(this);
            iconeApagarDestino.setOnClickListener(this);

            // Ticking the checkbox copies the origin into the destination and hides the
            // destination row. If a destination is already filled, the user is asked first. If
            // there is no destination but there is an origin, the button also becomes an enabled
            // "Próximo". If both are empty, the row is only hidden.
            checkBoxDuplicarEndereco.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    if (!txtEnderecoDestino.getText().toString().isEmpty()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(LocalizacaoWebAssistActivity.this);
                        builder.setTitle("Atenção");
                        builder.setMessage("Deseja utilizar o mesmo endereço de Origem no Destino?");
                        builder.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                linearComponenteEnderecoDestino.setVisibility(View.GONE);
                                _classeAssistenciaWebAssistDTO.setEnderecoDestino(_classeAssistenciaWebAssistDTO.getEnderecoOrigem());
                                _classeAssistenciaWebAssistDTO.setEnderecoDestinoFormatado(_classeAssistenciaWebAssistDTO.getEnderecoOrigemFormatado());
                                txtEnderecoDestino.setText(txtEnderecoOrigem.getText().toString());
                            }
                        });
                        // Unticking here re-enters this listener with isChecked false, which shows
                        // the destination row again.
                        builder.setNegativeButton("Não", (dialog, id) -> checkBoxDuplicarEndereco.setChecked(false));
                        builder.show();
                    } else {
                        if (!txtEnderecoOrigem.getText().toString().isEmpty()) {
                            linearComponenteEnderecoDestino.setVisibility(View.GONE);
                            botaoDinamicoFecharProximo.setText("Próximo");
                            // Tag 1010 sends onClick down the validate-and-continue branch.
                            botaoDinamicoFecharProximo.setTag(1010);
                            botaoDinamicoFecharProximo.setBackground(AppCompatResources.getDrawable(this, R.drawable.botao_arredondado_primario));
                            botaoDinamicoFecharProximo.setEnabled(true);
                            iconePontoB.setColorFilter(getResources().getColor(R.color.cor_primaria), PorterDuff.Mode.SRC_ATOP);
                            _classeAssistenciaWebAssistDTO.setEnderecoDestino(_classeAssistenciaWebAssistDTO.getEnderecoOrigem());
                            _classeAssistenciaWebAssistDTO.setEnderecoDestinoFormatado(_classeAssistenciaWebAssistDTO.getEnderecoOrigemFormatado());
                            txtEnderecoDestino.setText(txtEnderecoOrigem.getText().toString());
                        } else {
                            // With no origin yet there is nothing to copy. isCamposValidos makes
                            // the copy later, when "Próximo" is pressed with the box still ticked.
                            linearComponenteEnderecoDestino.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Unticking only shows the row again. The copied destination stays in the DTO
                    // and in the text until another address replaces it.
                    linearComponenteEnderecoDestino.setVisibility(View.VISIBLE);
                }
            });

            searchBuscarEndereco.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // A submit starts a search regardless of query length or of a search already
                    // starting. An empty query still only resets the flag inside
                    // realizarNovaBusca. Returning false leaves the SearchView's default submit
                    // handling in place.
                    isBuscaPermitida = false;
                    realizarNovaBusca();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Typing only starts a search from the fourth character (length 4 or more),
                    // and only when no other search is starting. The flag is cleared before the
                    // call so further keystrokes are ignored until realizarNovaBusca sets it back.
                    if (newText.length() > 3 && isBuscaPermitida) {
                        isBuscaPermitida = false;
                        realizarNovaBusca();
                    }
                    return false;
                }
            });

            // The map is requested last, because onMapReady calls configurarEnderecoGPS, which
            // needs the DTO, the Localizacao instance and the views set up above.
            configurarMapa();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The map lives in a SupportMapFragment declared in the layout. getMapAsync calls onMapReady
     * later on the main thread. If the fragment is not found, mGoogleMap stays null and the
     * map-dependent code is skipped.
     */
    private void configurarMapa() {
        try {
            SupportMapFragment mapFragment = (SupportMapFragment)
                    getSupportFragmentManager().findFragmentById(R.id.mapa);
            if (mapFragment != null) {
                mapFragment.getMapAsync(this);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            mGoogleMap = googleMap;
            mGoogleMap.setBuildingsEnabled(true);
            mGoogleMap.setIndoorEnabled(true);

            // Taps on the map itself do nothing; addresses are chosen only through the search
            // panel or from GPS.
            mGoogleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                }
            });

            mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Returning true consumes the click, so the default camera move on marker tap
                    // is skipped and only the "Origem" or "Destino" info window opens.
                    marker.showInfoWindow();
                    return true;
                }
            });

            // First GPS fill of the origin, made only once the map can show its marker.
            configurarEnderecoGPS();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fills the origin only when its text is empty, so an origin already chosen is never
     * overwritten on resume. The format gives "logradouro, numero - bairro, cidade - estado,
     * pais". For example, "Rua A", "10", "Centro", "Cidade X", "SP", "Brasil" become "Rua A, 10 -
     * Centro, Cidade X - SP, Brasil". String.format prints a null part as "null".
     */
    private void configurarEnderecoGPS() {
        try {
            if (TextUtils.isEmpty(txtEnderecoOrigem.getText())) {
                // Set before configurarLocalizacaoNoMapa so that call moves the origin marker and
                // not the destination marker.
                isEnderecoOrigem = true;

                ClasseEndereco enderecoDTO = localizacao.getEndereco();
                String enderecoFormatado = String.format("%s, %s - %s, %s - %s, %s", enderecoDTO.getLogradouro(), enderecoDTO.getNumero(), enderecoDTO.getBairro(), enderecoDTO.getCidade(), enderecoDTO.getEstado(), enderecoDTO.getPais());
                _classeAssistenciaWebAssistDTO.setEnderecoOrigemFormatado(enderecoFormatado);

                ClasseEnderecoWebAssistDTO enderecoOrigem = new ClasseEnderecoWebAssistDTO();
                enderecoOrigem.setLogradouro(enderecoDTO.getLogradouro());
                enderecoOrigem.setNumero(enderecoDTO.getNumero());
                enderecoOrigem.setReferencia("");
                enderecoOrigem.setBairro(enderecoDTO.getBairro());
                enderecoOrigem.setCidade(enderecoDTO.getCidade());
                enderecoOrigem.setUf(enderecoDTO.getEstado());
                // The coordinates are stored in the DTO as decimal strings, as
                // String.valueOf(double) renders them.
                enderecoOrigem.setLat(String.valueOf(localizacao.getLatitude()));
                enderecoOrigem.setLng(String.valueOf(localizacao.getLongitude()));
                _classeAssistenciaWebAssistDTO.setEnderecoOrigem(enderecoOrigem);
                txtEnderecoOrigem.setText(enderecoFormatado);
                iconePontoB.setColorFilter(getResources().getColor(R.color.cor_primaria), PorterDuff.Mode.SRC_ATOP);
                configurarLocalizacaoNoMapa(localizacao.getLatitude(), localizacao.getLongitude());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Slides the address form up by the display height minus the map height, hiding the map when
     * the slide starts, and swaps in the search panel when it ends. For example, a 2000 px display
     * with a 1200 px map gives translationY -800. Resources.getSystem reports the metrics of the
     * whole display, not of this window.
     */
    private void animarAberturaLinearEndereco() {
        try {
            Resources resources = Resources.getSystem();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            float heightMapa = metrics.heightPixels - constraintMapa.getHeight();

            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(linearConfigurarEnderecos, "translationY", heightMapa * (-1));
            objectAnimator.setDuration(500);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    constraintMapa.setVisibility(View.INVISIBLE);
                    super.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    linearConfigurarEnderecos.setVisibility(View.INVISIBLE);
                    constraintPesquisarEnderecos.setVisibility(View.VISIBLE);
                    // Expands the SearchView so its text field is shown ready for typing instead
                    // of a collapsed icon.
                    searchBuscarEndereco.setIconified(false);
                    botaoDinamicoFecharProximo.setBackground(AppCompatResources.getDrawable(LocalizacaoWebAssistActivity.this, R.drawable.botao_arredondado_cinza));
                    botaoDinamicoFecharProximo.setText("Fechar");
                    botaoDinamicoFecharProximo.setEnabled(true);
                    // Tag 1020 puts onClick on the close branch, yet the button is made invisible
                    // on the next line. While the panel is open, it therefore closes through back
                    // navigation or preencherEndereco.
                    botaoDinamicoFecharProximo.setTag(1020);
                    botaoDinamicoFecharProximo.setVisibility(View.INVISIBLE);
                }
            });
            objectAnimator.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Restores every row before the slide starts, so the form is fully laid out while it moves
     * back to translationY 0. The map reappears only when the animation ends.
     */
    private void animarFechamentoLinearEndereco() {
        try {
            constraintPesquisarEnderecos.setVisibility(View.GONE);
            linearComponenteEnderecoOrigem.setVisibility(View.VISIBLE);
            linearConfigurarEnderecos.setVisibility(View.VISIBLE);
            linearSubtituloEndereco.setVisibility(View.VISIBLE);
            checkBoxDuplicarEndereco.setVisibility(View.VISIBLE);
            botaoDinamicoFecharProximo.setVisibility(View.VISIBLE);

            // The destination row stays hidden while the duplicate checkbox is ticked, because the
            // destination is taken from the origin.
            if (!checkBoxDuplicarEndereco.isChecked()) {
                linearComponenteEnderecoDestino.setVisibility(View.VISIBLE);
            }

            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(linearConfigurarEnderecos, "translationY", 0);
            objectAnimator.setDuration(500);
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // The button returns to next mode (tag 1010) as soon as the form starts
                    // sliding back.
                    botaoDinamicoFecharProximo.setText("Próximo");
                    botaoDinamicoFecharProximo.setTag(1010);

                    // Button state follows these cases. Origin "X" with destination "Y" enables
                    // it. Origin "X" with empty destination and box ticked enables it. Origin "X"
                    // with empty destination and box unticked disables it. Empty origin with
                    // destination "Y" disables it. Both empty with the box ticked also enables it,
                    // but isCamposValidos then rejects the press.
                    if (txtEnderecoDestino.getText().toString().isEmpty() || txtEnderecoOrigem.getText().toString().isEmpty()) {
                        if (txtEnderecoDestino.getText().toString().isEmpty() && checkBoxDuplicarEndereco.isChecked()) {
                            botaoDinamicoFecharProximo.setBackground(AppCompatResources.getDrawable(LocalizacaoWebAssistActivity.this, R.drawable.botao_arredondado_primario));
                            botaoDinamicoFecharProximo.setEnabled(true);
                        } else {
                            botaoDinamicoFecharProximo.setBackground(AppCompatResources.getDrawable(LocalizacaoWebAssistActivity.this, R.drawable.botao_arredondado_cinza));
                            botaoDinamicoFecharProximo.setEnabled(false);
                        }
                    } else {
                        botaoDinamicoFecharProximo.setBackground(AppCompatResources.getDrawable(LocalizacaoWebAssistActivity.this, R.drawable.botao_arredondado_primario));
                        botaoDinamicoFecharProximo.setEnabled(true);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    constraintMapa.setVisibility(View.VISIBLE);
                }
            });
            objectAnimator.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void realizarNovaBusca() {
        try {
            localizacaoOrigem = searchBuscarEndereco.getQuery().toString();

            // The adapter is created once, on the first search, and reused afterwards. It receives
            // this activity, the current list (null on first use), the Localizacao instance and
            // the search view.
            if (recyclerEnderecos.getAdapter() == null) {
                recyclerEnderecos.setHasFixedSize(true);
                recyclerEnderecos.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
                adapterListaEnderecos = new AdapterListaEnderecosWebAssist(LocalizacaoWebAssistActivity.this, listaDeEnderecos, localizacao, searchBuscarEndereco);
                recyclerEnderecos.setAdapter(adapterListaEnderecos);
            }

            // An empty query starts no lookup; only the flag at the end is reset.
            if (!localizacaoOrigem.isEmpty()) {
                Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                final String consulta = localizacaoOrigem;
                // The lookup waits on the network, so it runs off the main thread; back on it, only
                // the matches of the query still typed are shown.
                new Thread(() -> {
                    try {
                        // Asks the geocoder for at most 5 matches of the query text.
                        List<Address> encontrados = geocoder.getFromLocationName(consulta, 5);
                        runOnUiThread(() -> {
                            // An empty match list leaves the previous suggestions on screen
                            // instead of clearing them.
                            if (encontrados.size() > 0 && consulta.equals(searchBuscarEndereco.getQuery().toString())) {
                                listaDeEnderecos = encontrados;
                                adapterListaEnderecos.atualizarItens(listaDeEnderecos);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).start();
            }

            // This runs as soon as the thread is started, not when the lookup ends, so several
            // lookups can be in flight at once. The query comparison on the main thread keeps a
            // slower, older lookup from overwriting newer results.
            isBuscaPermitida = true;
        } catch (Exception ex) {
            // Libera novas buscas mesmo quando a consulta falha
            isBuscaPermitida = true;
            ex.printStackTrace();
        }
    }

    /**
     * Stores one chosen geocoder result as the origin or destination, depending on
     * isEnderecoOrigem, then closes the panel. Thoroughfare maps to logradouro, subThoroughfare to
     * numero, subLocality to bairro, subAdminArea to cidade and adminArea to uf. Any of these
     * Address fields may be null.
     */
    public void preencherEndereco(String enderecoFormatado, Address enderecoDTO) {
        try {
            // The suggestion list is emptied and pushed to the adapter, so the panel opens blank
            // the next time.
            listaDeEnderecos = new ArrayList<>();
            ClasseEnderecoWebAssistDTO enderecoWebAssistDTO = new ClasseEnderecoWebAssistDTO();
            enderecoWebAssistDTO.setLogradouro(enderecoDTO.getThoroughfare());
            enderecoWebAssistDTO.setNumero(enderecoDTO.getSubThoroughfare());
            enderecoWebAssistDTO.setBairro(enderecoDTO.getSubLocality());
            enderecoWebAssistDTO.setCidade(enderecoDTO.getSubAdminArea());
            enderecoWebAssistDTO.setUf(enderecoDTO.getAdminArea());
            enderecoWebAssistDTO.setLat(String.valueOf(enderecoDTO.getLatitude()));
            enderecoWebAssistDTO.setLng(String.valueOf(enderecoDTO.getLongitude()));
            enderecoWebAssistDTO.setReferencia("");
            adapterListaEnderecos.atualizarItens(listaDeEnderecos);

            // The same isEnderecoOrigem value decides both which marker moves here and which DTO
            // fields are written below.
            configurarLocalizacaoNoMapa(enderecoDTO.getLatitude(), enderecoDTO.getLongitude());

            if (isEnderecoOrigem) {
                _classeAssistenciaWebAssistDTO.setEnderecoOrigemFormatado(enderecoFormatado);
                _classeAssistenciaWebAssistDTO.setEnderecoOrigem(enderecoWebAssistDTO);
                txtEnderecoOrigem.setText(enderecoFormatado);
                iconePontoB.setColorFilter(getResources().getColor(R.color.cor_primaria), PorterDuff.Mode.SRC_ATOP);
            } else {
                _classeAssistenciaWebAssistDTO.setEnderecoDestinoFormatado(enderecoFormatado);
                _classeAssistenciaWebAssistDTO.setEnderecoDestino(enderecoWebAssistDTO);
                txtEnderecoDestino.setText(enderecoFormatado);
            }

            // Closing the panel also re-evaluates whether the "Próximo" button is enabled, now
            // that one text has changed.
            animarFechamentoLinearEndereco();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Does nothing until the map is ready. When the other marker exists and is visible, the camera
     * fits both markers with 100 px of padding. Otherwise it centres on the new marker at zoom 15.
     * For example, with only an origin placed, the camera goes to newLatLngZoom(origin, 15).
     */
    private void configurarLocalizacaoNoMapa(double latitude, double longitude) {
        try {
            if (mGoogleMap != null) {
                LatLng latLngLocalizacao = new LatLng(latitude, longitude);
                if (isEnderecoOrigem) {
                    // A new origin replaces the earlier one, on the map and in the bounds, which
                    // cover the destination and this origin only.
                    if (markerOrigem != null) markerOrigem.remove();
                    markerOrigem = mGoogleMap.addMarker(new MarkerOptions().position(latLngLocalizacao).title("Origem"));
                    builder = new LatLngBounds.Builder();
                    if (markerDestino != null) builder.include(markerDestino.getPosition());
                    builder.include(markerOrigem != null ? markerOrigem.getPosition() : new LatLng(0, 0));
                    LatLngBounds bounds = builder.build();

                    if (markerDestino != null && markerDestino.isVisible()) {
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 100);
                        mGoogleMap.animateCamera(cameraUpdate);
                    } else {
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(markerOrigem.getPosition(), zoomCamera);
                        mGoogleMap.animateCamera(cameraUpdate);
                    }
                } else {
                    if (markerDestino != null) markerDestino.remove();
                    markerDestino = mGoogleMap.addMarker(new MarkerOptions().position(latLngLocalizacao).title("Destino"));
                    builder = new LatLngBounds.Builder();
                    if (markerOrigem != null) builder.include(markerOrigem.getPosition());
                    builder.include(markerDestino != null ? markerDestino.getPosition() : new LatLng(0, 0));
                    LatLngBounds bounds = builder.build();

                    if (markerOrigem != null && markerOrigem.isVisible()) {
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 100);
                        mGoogleMap.animateCamera(cameraUpdate);
                    } else {
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(markerDestino.getPosition(), zoomCamera);
                        mGoogleMap.animateCamera(cameraUpdate);
                    }
                }

                // Without either location permission, the method returns before
                // setBuildingsEnabled. The markers and the camera have already been updated above.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }

                mGoogleMap.setBuildingsEnabled(true);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns true when the origin text is set and either the destination text is set or the
     * duplicate box is ticked. It has a side effect: with the box ticked, the origin is first
     * copied into the destination DTO fields and text, so the map built in onClick always has a
     * destination. Any exception counts as invalid.
     */
    private boolean isCamposValidos() {
        try {
            if (TextUtils.isEmpty(txtEnderecoOrigem.getText().toString())) {
                return false;
            }

            if (checkBoxDuplicarEndereco.isChecked()) {
                _classeAssistenciaWebAssistDTO.setEnderecoDestino(_classeAssistenciaWebAssistDTO.getEnderecoOrigem());
                _classeAssistenciaWebAssistDTO.setEnderecoDestinoFormatado(_classeAssistenciaWebAssistDTO.getEnderecoOrigemFormatado());
                txtEnderecoDestino.setText(txtEnderecoOrigem.getText().toString());
            }

            if (TextUtils.isEmpty(txtEnderecoDestino.getText().toString()) && !checkBoxDuplicarEndereco.isChecked()) {
                return false;
            }

            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    private void listarChecklist() {
        try {
            // The progress shown here is hidden in retornoListarCheckList, or immediately below if
            // starting the request throws.
            mostrarProgress(R.id.progressPrincipalWebAssist);
            _repositorioWebAssist.listarChecklist(_classeAssistenciaWebAssistDTO.getLoginWebAssist(), _classeAssistenciaWebAssistDTO.getSenhaWebAssist());
        } catch (Exception ex) {
            esconderProgress(R.id.progressPrincipalWebAssist);
            ex.printStackTrace();
        }
    }

    /**
     * Handles the checklist answer at three levels. A non-null event message is shown as is. A
     * payload with codRetorno other than 1, or a non-empty mensagemErro, shows the payload
     * message. Any parse failure, such as a missing key, shows a generic message. Success expects
     * a payload such as {"codRetorno":1,"mensagemErro":"","result":{"perguntas":[...]}}.
     */
    @Retorno
    public void retornoListarCheckList(CheckListEventoWebAssist checkListEventoWebAssist) {
        // Hidden before any branch, so every outcome, including an exception, clears the progress.
        esconderProgress(R.id.progressPrincipalWebAssist);
        try {
            if (checkListEventoWebAssist.mensagemErro == null) {
                String mensagemErro = checkListEventoWebAssist.retornoChecklist.get("mensagemErro").getAsString();
                int codRetorno = checkListEventoWebAssist.retornoChecklist.get("codRetorno").getAsInt();

                if (codRetorno == 1 && mensagemErro.equals("")) {
                    JsonObject jsonObject = checkListEventoWebAssist.retornoChecklist.get("result").getAsJsonObject();
                    JsonArray jsonArray = jsonObject.get("perguntas").getAsJsonArray();
                    _classeAssistenciaWebAssistDTO.setListaCheckListTodasPerguntas(Arrays.asList(_gson.fromJson(jsonArray, ClassePerguntaWebAssistDTO[].class)));
                    // The raw JSON array is saved as received, while the parsed list goes into the
                    // DTO for the next screens.
                    _webAssistUtils.gravarCheckList(jsonArray);
                    _webAssistUtils.gravarDataUltimoCheckList(_dataChecklistServidor);
                    filtrarPerguntasCheckList();

                    // Questions matching this vehicle and service open the checklist step; with
                    // none, the flow skips straight to confirmation.
                    if (_classeAssistenciaWebAssistDTO.getListaCheckListPerguntasFiltradas().size() > 0) {
                        abrirEtapaCheckList();
                    } else {
                        abrirEtapaConfirmacao();
                    }
                } else {
                    Toast.makeText(this, mensagemErro, Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, checkListEventoWebAssist.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception ei) {
            Toast.makeText(this, "Falha ao consultar Checklist. Favor contactar a Associação!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Keeps a question when one of its vehicle types equals the DTO's vehicle type id as text and
     * one of its services equals the service id. For example, vehicle id 3 is compared with "3",
     * so types ["1","3"] with services ["7"] match service id "7". The list is recreated on each
     * call so results never accumulate.
     */
    private void filtrarPerguntasCheckList() {
        try {
            _classeAssistenciaWebAssistDTO.setListaCheckListPerguntasFiltradas(new ArrayList<>());

            for (ClassePerguntaWebAssistDTO classePerguntaWebAssistDTO : _classeAssistenciaWebAssistDTO.getListaCheckListTodasPerguntas()) {
                for (String tipoVeiculo : classePerguntaWebAssistDTO.getTiposVeiculo()) {
                    if (tipoVeiculo.equals(String.valueOf(_classeAssistenciaWebAssistDTO.getId_Tipo_Veiculo()))) {
                        for (String servico : classePerguntaWebAssistDTO.getServicos()) {
                            if (servico.equals(_classeAssistenciaWebAssistDTO.getServico().getId())) {
                                _classeAssistenciaWebAssistDTO.getListaCheckListPerguntasFiltradas().add(classePerguntaWebAssistDTO);
                            }
                        }

                        // After the first matching vehicle type, the remaining types are skipped.
                        // A question that lists the matching service twice is still added twice.
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void abrirEtapaConfirmacao() {
        try {
            Intent intent = new Intent(this, ConfirmacaoWebAssistActivity.class);
            // The same extra key this screen reads, so the next step receives the DTO the way this
            // one did. Request code 1 ties the result back to onActivityResult.
            intent.putExtra("assistenciaDTO", _classeAssistenciaWebAssistDTO);
            startActivityForResult(intent, 1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void abrirEtapaCheckList() {
        try {
            Intent intent = new Intent(this, CheckListWebAssistActivity.class);
            intent.putExtra("assistenciaDTO", _classeAssistenciaWebAssistDTO);
            startActivityForResult(intent, 1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Opening the origin search clears the query without submitting it, hides the
            // subtitle, the checkbox and the destination row, then slides the panel open.
            if (v.getId() == constraintEnderecoOrigem.getId()) {
                isEnderecoOrigem = true;
                searchBuscarEndereco.setQuery("", false);
                searchBuscarEndereco.setQueryHint("Onde você está?");
                linearSubtituloEndereco.setVisibility(View.GONE);
                checkBoxDuplicarEndereco.setVisibility(View.GONE);
                linearComponenteEnderecoDestino.setVisibility(View.GONE);
                animarAberturaLinearEndereco();
            } else if (v.getId() == constraintEnderecoDestino.getId()) {
                isEnderecoOrigem = false;
                searchBuscarEndereco.setQuery("", false);
                searchBuscarEndereco.setQueryHint("Qual será seu destino?");
                linearSubtituloEndereco.setVisibility(View.GONE);
                checkBoxDuplicarEndereco.setVisibility(View.GONE);
                linearComponenteEnderecoOrigem.setVisibility(View.GONE);
                animarAberturaLinearEndereco();
            } else if (v.getId() == botaoDinamicoFecharProximo.getId()) {
                // setTag stores 1010 as an Integer by autoboxing, so equals with the int literal
                // matches. Every other tag value, 1020 here, takes the close branch.
                if (botaoDinamicoFecharProximo.getTag().equals(1010)) {
                    if (isCamposValidos()) {
                        // The next steps receive the addresses under the keys "origem" and
                        // "destino". This runs only after isCamposValidos has copied the origin
                        // into the destination when the box is ticked.
                        HashMap<String, ClasseEnderecoWebAssistDTO> enderecos = new HashMap<>();
                        enderecos.put("origem", _classeAssistenciaWebAssistDTO.getEnderecoOrigem());
                        enderecos.put("destino", _classeAssistenciaWebAssistDTO.getEnderecoDestino());
                        _classeAssistenciaWebAssistDTO.setEnderecos(enderecos);
                        listarChecklist();
                    }
                } else {
                    // Close mode clears the suggestions before sliding the form back, so stale
                    // matches do not reappear.
                    listaDeEnderecos = new ArrayList<>();

                    if (adapterListaEnderecos != null) {
                        adapterListaEnderecos.atualizarItens(listaDeEnderecos);
                    }

                    animarFechamentoLinearEndereco();
                }
            } else if (v.getId() == iconeApagarOrigem.getId()) {
                // Only hides the origin marker and clears the text; the DTO keeps the old origin
                // until another is chosen. The empty text also lets configurarEnderecoGPS refill
                // the origin on the next onResume.
                markerOrigem.setVisible(false);

                if (markerDestino != null && markerDestino.isVisible()) {
                    mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markerDestino.getPosition(), zoomCamera));
                }

                txtEnderecoOrigem.setText("");
            } else if (v.getId() == iconeApagarDestino.getId()) {
                // Only the destination text is cleared here, and the camera centres on the origin
                // if it is visible; the destination marker and the DTO value are left as they are.
                if (markerOrigem != null && markerOrigem.isVisible()) {
                    mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markerOrigem.getPosition(), zoomCamera));
                }

                txtEnderecoDestino.setText("");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
