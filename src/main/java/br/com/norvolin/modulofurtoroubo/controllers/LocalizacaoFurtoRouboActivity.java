/*
 * Lets the user choose where the event in a ClasseFurtoRoubo took place, then passes it on to a
 * confirmation screen. onResume calls verificarGps. If location permission is granted and the GPS
 * provider is on, setUpMapIfNeeded loads the Google Map asynchronously. From then on, the first
 * fix that AtualizarLocalizacao delivers, or a tap on the my-location button, drives setUpMap. A
 * submitted search instead geocodes the query off the main thread and lists the results, and
 * preencherEnderecoClick maps the one tapped. enderecoSelecionado, localizacaoFinal, isManual and
 * mGoogleMap are shared across these paths. Map drawing needs mGoogleMap, which exists only after
 * onMapReady.
 */
package br.com.norvolin.modulofurtoroubo.controllers;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseEndereco;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.modulofurtoroubo.R;
import br.com.norvolin.modulofurtoroubo.adapter.AdapterListaEnderecosFurtoRoubo;
import br.com.norvolin.modulofurtoroubo.objetodominio.ClasseFurtoRoubo;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements the Localizacao listener so that position updates arrive in AtualizarLocalizacao. It
 * also serves as the click listener for botaoProximo.
 */
public class LocalizacaoFurtoRouboActivity extends BaseActivity implements Localizacao.LocalizacaoListener, View.OnClickListener {

    private SearchView searchViewEnderecoFurtoRoubo;
    private RecyclerView recyclerEnderecos;
    /**
     * Geocoder matches shown in the list. It is cleared before each search and refilled on the UI
     * thread, and the same instance is handed to each new adapter.
     */
    private List<Address> listaEndereco;
    private AdapterListaEnderecosFurtoRoubo adapterListaEnderecos;
    private DividerItemDecoration dividerItemDecoration;
    private Globals _globals;
    private ClasseAssociado _dadosAssociado;
    /**
     * Request code for the fine-location permission, matched again in onRequestPermissionsResult.
     */
    private static final int ACCESS_LOCATION = 1;
    /**
     * Stays null until onMapReady runs; setUpMap and preencherEnderecoClick both draw on it.
     */
    private GoogleMap mGoogleMap;
    /**
     * A value of 0 in either coordinate is read as no fix in setUpMap.
     */
    private Double latitude, longitude;
    private AppCompatTextView txtLocalizacaoFinal;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private Toolbar toolbar;
    private Localizacao localizacao;
    private Gson _gson;
    /**
     * Starts as an empty ClasseEndereco. It is replaced by the device address in setUpMap or by a
     * tapped geocoder result, and its latitude and longitude are what the report receives.
     */
    public ClasseEndereco enderecoSelecionado;
    /**
     * Filled from the two input fields by validarCampos; referencia is later copied into the
     * report.
     */
    public String endereco, referencia;
    private AppCompatButton botaoProximo;
    /**
     * Kept so a second GPS dialog is not stacked on a showing one, and so it can be dismissed once
     * GPS is on.
     */
    private AlertDialog mNoGpsDialog;
    /**
     * Camera zoom for both map paths. It starts at 15 and rises by one per my-location tap while
     * it is at most 18, so it tops out at 19.
     */
    int zoomCamera = 15;
    /**
     * While true, setUpMap does nothing. It becomes true on search submit and false when
     * AtualizarLocalizacao accepts an update.
     */
    private Boolean isManual = false;
    /**
     * Set only when the intent carries the "FurtoRoubo" extra; chamarTelaConfirmacao writes the
     * chosen place into it.
     */
    private ClasseFurtoRoubo _furtoRoubo;
    private TextInputEditText txtReferenciaLocalFurtoRoubo;
    /**
     * Address text sent with the report. setUpMap fills it with the CEP included, while
     * preencherEnderecoClick builds it without one.
     */
    private String localizacaoFinal;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_localizacao_furto_roubo);
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
            _globals = new Globals(this);
            localizacao = new Localizacao(this);
            enderecoSelecionado = new ClasseEndereco();
            _dadosAssociado = _globals.consultarDadosUsuario();
            _gson = new Gson();
            listaEndereco = new ArrayList<>();
            dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);

            // Without this extra, _furtoRoubo stays null, and the later copy in
            // chamarTelaConfirmacao fails inside its catch.
            if (getIntent().hasExtra("FurtoRoubo")) {
                _furtoRoubo = (ClasseFurtoRoubo) getIntent().getSerializableExtra("FurtoRoubo");
            }

            // Views must be found before configurarComponentesTela wires listeners onto them.
            capturarComponentesTela();
            configurarComponentesTela();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void capturarComponentesTela() {
        try {
            botaoProximo = findViewById(R.id.botaoProximoLocalizacao);
            toolbar = findViewById(R.id.collapse_toolbar);
            collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);

            txtLocalizacaoFinal = findViewById(R.id.localizacaoFinal);
            searchViewEnderecoFurtoRoubo = findViewById(R.id.searchViewEnderecoFurtoRoubo);
            recyclerEnderecos = findViewById(R.id.recylerEnderecosFurtoRoubo);


            botaoProximo = findViewById(R.id.botaoProximoLocalizacao);
            txtReferenciaLocalFurtoRoubo = findViewById(R.id.txtReferenciaLocalFurtoRoubo);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            // The toolbar becomes the action bar before its title and navigation icon are set.
            setSupportActionBar(toolbar);

            collapsingToolbarLayout.setTitle(getString(R.string.titulo_activity_localizacao_furto_roubo));
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            botaoProximo.setOnClickListener(this);
            searchViewEnderecoFurtoRoubo.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Marks the location as user-chosen, so a later my-location tap that reaches
                    // setUpMap leaves the searched place in place.
                    isManual = true;
                    preencherEnderecoPeloSearchView();
                    // Returning false lets the SearchView run its own default submit handling
                    // after the geocoding starts.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String query) {
                    // Typing alone triggers no lookup; only a submit calls the geocoder.
                    return false;
                }
            });

            txtReferenciaLocalFurtoRoubo.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The button turns primary only when both this field and the location label
                    // are non-empty. The watcher at 189 mirrors this, so whichever field changes
                    // last decides the colour. The colour is a visual cue only, because onClick
                    // validates the fields again.
                    if (!editable.toString().isEmpty() && !txtLocalizacaoFinal.getText().toString().isEmpty()) {
                        botaoProximo.setBackground(getResources().getDrawable(R.drawable.botao_arredondado_primario));
                    } else {
                        botaoProximo.setBackground(getResources().getDrawable(R.drawable.botao_arredondado_cinza));
                    }
                }
            });

            // The label is filled by setText in setUpMap and preencherEnderecoClick, so this
            // watcher also fires on map updates and not just on user edits.
            txtLocalizacaoFinal.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (!editable.toString().isEmpty() && !txtReferenciaLocalFurtoRoubo.getText().toString().isEmpty()) {
                        botaoProximo.setBackground(getResources().getDrawable(R.drawable.botao_arredondado_primario));
                    } else {
                        botaoProximo.setBackground(getResources().getDrawable(R.drawable.botao_arredondado_cinza));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUpMap() {
        try {

            // Worked case: if localizacao.getLatitude() gives 0, both coordinates are read again
            // from getLocalizacao(). If either is still 0, the method returns, leaving the map,
            // the label and localizacaoFinal unchanged.
            if (!isManual) {
                latitude = localizacao.getLatitude();
                longitude = localizacao.getLongitude();
                if (latitude == 0 || longitude == 0) {
                    latitude = localizacao.getLocalizacao().getLatitude();
                    longitude = localizacao.getLocalizacao().getLongitude();
                    if (latitude == 0 || longitude == 0) {
                        return;
                    }
                }
                CameraUpdate updateCamera;
                LatLng latLng = new LatLng(latitude, longitude);
                updateCamera = CameraUpdateFactory.newLatLngZoom(latLng, zoomCamera);

                // Overwrites whatever AtualizarLocalizacao just stored with the address held by
                // Localizacao, and that address's coordinates are what the report gets.
                enderecoSelecionado = localizacao.getEndereco();
                MarkerOptions options = new MarkerOptions().position(latLng).title(enderecoSelecionado.getLogradouro());
                // Clearing first keeps a single marker on the map.
                mGoogleMap.clear();
                mGoogleMap.addMarker(options);
                mGoogleMap.animateCamera(updateCamera);
                // Builds a label such as "Rua A, 10 - Centro - Cidade/SP - CEP: 12345-000". Any
                // null part appears as the text "null".
                txtLocalizacaoFinal.setText(enderecoSelecionado.getLogradouro() + ", " +
                        enderecoSelecionado.getNumero() + " - " +
                        enderecoSelecionado.getBairro() + " - " +
                        enderecoSelecionado.getCidade() + "/" +
                        enderecoSelecionado.getEstado() + " - " + "CEP: " + enderecoSelecionado.getCep());

                // The report text is taken from the label, so it includes the CEP.
                localizacaoFinal = txtLocalizacaoFinal.getText().toString();

                // Passing false sets the text without firing onQueryTextSubmit, so no geocoding
                // runs. The query is no longer empty, so AtualizarLocalizacao ignores every later
                // update, and only the my-location button calls setUpMap again.
                searchViewEnderecoFurtoRoubo.setQuery(enderecoSelecionado.getLogradouro() + ", " +
                        enderecoSelecionado.getNumero() + " - " +
                        enderecoSelecionado.getBairro() + " - " +
                        enderecoSelecionado.getCidade() + "/" +
                        enderecoSelecionado.getEstado(), false);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void preencherEnderecoPeloSearchView() {
        try {
            // The typed text only searches: until a result is tapped, the location sent stays the
            // one shown, with its latitude and longitude.
            String consulta = searchViewEnderecoFurtoRoubo.getQuery().toString();
            // A manual search hides the zoom and my-location buttons on the map.
            mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);

            // Built on the main thread and then used inside the worker thread below.
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            // Cleared on the main thread before the worker starts. Together with addAll inside
            // runOnUiThread, this keeps every change to the list on the main thread.
            listaEndereco.clear();
            // Asks for at most 4 matches. The lookup waits on the network, so it runs off the main
            // thread, and errors such as IOException end in its catch. With no match, the list
            // stays cleared and the adapter is not rebuilt.
            new Thread(() -> {
                try {
                    List<Address> enderecos = geocoder.getFromLocationName(consulta, 4);
                    // The list and the RecyclerView are touched only on the UI thread, so results
                    // are posted back here.
                    runOnUiThread(() -> {
                        if (enderecos.size() > 0) {
                            listaEndereco.addAll(enderecos);
                            // Removing before adding keeps one divider, however many searches run.
                            recyclerEnderecos.removeItemDecoration(dividerItemDecoration);
                            recyclerEnderecos.addItemDecoration(dividerItemDecoration);
                            recyclerEnderecos.setHasFixedSize(true);
                            recyclerEnderecos.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                            // Each search builds a fresh adapter that is given localizacao and the
                            // search view along with the list.
                            adapterListaEnderecos = new AdapterListaEnderecosFurtoRoubo(this, listaEndereco, localizacao,
                                    searchViewEnderecoFurtoRoubo);
                            recyclerEnderecos.setAdapter(adapterListaEnderecos);
                            adapterListaEnderecos.atualizarItens(listaEndereco);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a geocoder result as the chosen place. The query text becomes, for example, "Rua A,
     * 10- Centro-Cidade", mixing ", " and "-" separators, and any null part reads "null".
     */
    public void preencherEnderecoClick(Address address, int position) {
        try {

            searchViewEnderecoFurtoRoubo.setQuery(address.getThoroughfare() + ", " +
                    address.getFeatureName() + "- " +
                    address.getSubLocality() + "-" +
                    address.getSubAdminArea(), false);

            // Copying the query into the label fires its watcher, which recolours the button.
            txtLocalizacaoFinal.setText(searchViewEnderecoFurtoRoubo.getQuery());

            enderecoSelecionado = new ClasseEndereco();
            enderecoSelecionado.setLogradouro(address.getThoroughfare());
            enderecoSelecionado.setBairro(address.getSubLocality());
            enderecoSelecionado.setCidade(address.getSubAdminArea());
            // The state comes from getAdminArea, while the city comes from getSubAdminArea, the
            // same field the query text uses as its last part.
            enderecoSelecionado.setEstado(address.getAdminArea());
            enderecoSelecionado.setNumero(address.getFeatureName());
            // These geocoder coordinates are what chamarTelaConfirmacao sends, replacing any
            // device position.
            enderecoSelecionado.setLatitude(address.getLatitude());
            enderecoSelecionado.setLongitude(address.getLongitude());

            // Differs from the label set above in format and has no CEP. For example, "Rua A, 10 -
            // Centro - Cidade/SP" goes to the report while the dialog shows the label text.
            localizacaoFinal = enderecoSelecionado.getLogradouro() + ", " + enderecoSelecionado.getNumero() + " - " +
                    enderecoSelecionado.getBairro() + " - " + enderecoSelecionado.getCidade() + "/" + enderecoSelecionado.getEstado();


            CameraUpdate updateCamera;
            LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
            updateCamera = CameraUpdateFactory.newLatLngZoom(latLng, zoomCamera);

            MarkerOptions options = new MarkerOptions().position(latLng).title(enderecoSelecionado.getLogradouro());
            mGoogleMap.clear();
            mGoogleMap.addMarker(options);
            mGoogleMap.animateCamera(updateCamera);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void proximaTela() {
        try {
            // enderecoSelecionado is created in onCreate, so the toast appears only after
            // AtualizarLocalizacao or Localizacao.getEndereco() has stored null.
            if (enderecoSelecionado != null) {
                new AlertDialog.Builder(this)
                        .setTitle("Alerta")
                        .setMessage("Deseja utilizar o endereço: " + txtLocalizacaoFinal.getText())
                        .setPositiveButton("Sim", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                chamarTelaConfirmacao();
                            }
                        })
                        .setNegativeButton("Não", new DialogInterface.OnClickListener() {
                            // "Não" only closes the dialog, so the user can pick another place.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
            } else
                Toast.makeText(LocalizacaoFurtoRouboActivity.this, "Aguarde o carregamento do endereço", Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Relies on validarCampos having filled referencia, which onClick guarantees by validating
     * before proximaTela. Request code 1 is started here, and the result is handled in
     * onActivityResult.
     */
    public void chamarTelaConfirmacao() {
        try {
            _furtoRoubo.setReferencia(referencia);
            _furtoRoubo.setLatitude(enderecoSelecionado.getLatitude());
            _furtoRoubo.setLongitude(enderecoSelecionado.getLongitude());
            _furtoRoubo.setLocalizacao(localizacaoFinal);

            Intent confirmacaoFurtoRouboActivity = new Intent(this, ConfirmacaoFurtoRouboActivity.class);
            confirmacaoFurtoRouboActivity.putExtra("FurtoRoubo", _furtoRoubo);
            startActivityForResult(confirmacaoFurtoRouboActivity, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without permission, getLocationPermission raises the system request and this returns without
     * loading the map, leaving that to a later call such as the next onResume.
     */
    public void verificarGps() {
        if (getLocationPermission(null)) {
            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Only the GPS provider is checked, so a device with network location alone still gets
            // the dialog.
            if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                /* Alerta o usuario caso o seu GPS nao esteja ativo */
                createNoGpsDialog();
            } else {
                // Covers a return from the settings screen with GPS now on: the stale dialog is
                // closed before the map loads.
                if (mNoGpsDialog != null) {
                    mNoGpsDialog.dismiss();
                }
                if (localizacao != null) {
                    setUpMapIfNeeded();
                }

            }
        }
    }

    @Override
    public void AtualizarLocalizacao(ClasseEndereco enderecoSelecionado) {
        try {
            if (searchViewEnderecoFurtoRoubo != null)
                if (searchViewEnderecoFurtoRoubo.getQuery().toString().isEmpty()) {
                    this.enderecoSelecionado = enderecoSelecionado;
                    isManual = false;
                    setUpMap();
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createNoGpsDialog() {
        try {
            /* Condicao que verifica se a mensagem ja esta sendo mostrada */
            if (mNoGpsDialog != null && mNoGpsDialog.isShowing()) {
                return;
            }

            // Not cancelable, so only the buttons close it. "Ativar" opens the system location
            // settings, and "Cancelar" still loads the map without GPS.
            mNoGpsDialog = new AlertDialog.Builder(this)
                    .setTitle("Atenção")
                    .setMessage("O Serviço de Localização está desativado. " + "Deseja ativar agora?")
                    .setCancelable(false)
                    .setPositiveButton("Ativar", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent onGPS = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(onGPS);
                        }
                    })
                    .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            setUpMapIfNeeded();
                        }
                    })
                    .create();
            mNoGpsDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Condicao que verificar se o aparelho permite o acesso do App a localizacao */
    private boolean getLocationPermission(View view) {
        // Only fine location counts here, and when it is missing the method requests it and
        // answers false at once.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, ACCESS_LOCATION);
        return false;
    }

    /* Callback para caso o usuario nao libere o acesso da localizacao */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case ACCESS_LOCATION:
                try {
                    // One permission was requested, so one result is expected. An empty array from
                    // a cancelled request counts as a denial and closes the screen.
                    if (grantResults.length == 1
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Replaces the Localizacao created in onCreate once permission has been
                        // granted.
                        localizacao = new Localizacao(this);
                    } else {
                        Toast.makeText(this,
                                "Para utilizar esta funcionalidade, é necessário permitir que o aplicativo acesse a sua localização",
                                Toast.LENGTH_LONG).show();
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void setUpMapIfNeeded() {
        try {
            // The map fragment comes from the layout, and the map itself arrives later in
            // onMapReady.
            SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mMap);
            fragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    mGoogleMap = googleMap;
                    // Either fine or coarse permission is enough here, although
                    // getLocationPermission insists on fine.
                    if (ActivityCompat.checkSelfPermission(LocalizacaoFurtoRouboActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(LocalizacaoFurtoRouboActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    mGoogleMap.setMyLocationEnabled(true);
                    mGoogleMap.getUiSettings().setMapToolbarEnabled(true);

                    // Returning true consumes the tap, so the map's own recentring is skipped and
                    // setUpMap moves the camera instead. Worked zoom: 15 becomes 16 on the first
                    // tap, and at 18 it becomes 19, which the check then holds.
                    mGoogleMap.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
                        @Override
                        public boolean onMyLocationButtonClick() {
                            if (zoomCamera <= 18) {
                                zoomCamera++;
                            }
                            setUpMap();
                            return true;
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks how the address should be chosen. "Automático" runs the GPS check and sets isManual to
     * true, and "Manual" loads the map and sets it to false.
     */
    private void alertaOpcaoDeEndereco() {
        try {
            new AlertDialog.Builder(this)
                    .setTitle("Atenção")
                    .setMessage("Deseja preencher o endereço ou pegar automaticamente da sua localização atual? ")
                    .setCancelable(false)
                    .setPositiveButton("Automático", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            verificarGps();
                            isManual = true;
                        }
                    })
                    .setNegativeButton("Manual", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            setUpMapIfNeeded();
                            isManual = false;
                        }
                    })
                    .create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores both texts into fields before checking them. The reference is checked first, so at
     * most one toast shows, and whitespace-only text passes TextUtils.isEmpty.
     */
    public boolean validarCampos() {

        referencia = txtReferenciaLocalFurtoRoubo.getText().toString();
        endereco = txtLocalizacaoFinal.getText().toString();

        if (TextUtils.isEmpty(referencia)) {
            Toast.makeText(this, "Favor preencher o campo Referência", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(endereco)) {
            Toast.makeText(this, "Favor preencher o campo Endereço", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is not checked. A result code of exactly 1 from the confirmation screen
        // is passed up with an empty intent and this screen closes, while any other result keeps
        // it open.
        if (resultCode == 1) {
            Intent returnIntent = new Intent();
            setResult(1, returnIntent);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Compares ids, so only botaoProximo leads to validation and the confirmation dialog.
            if (view.getId() == botaoProximo.getId()) {
                if (validarCampos()) {
                    proximaTela();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        try {
            super.onPause();
            if (localizacao != null) {
                // Stops Localizacao's GPS while the screen is not visible.
                localizacao.stopGPS();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();


            // These values are read again by setUpMap itself before use.
            latitude = localizacao.getLatitude();
            longitude = localizacao.getLongitude();
            // Runs on every resume, so returning from the settings screen or the permission dialog
            // checks permission and GPS again.
            verificarGps();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
