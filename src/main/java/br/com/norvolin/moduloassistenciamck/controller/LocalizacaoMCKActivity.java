/*
 * Lets the user set a pickup point and a destination on a Google map, then opens a new assistance
 * request for the vehicle described by the DadosAtendimentoMCK received in the intent. Once the
 * map is ready, the origin is prefilled from the device location. Tapping an address area slides a
 * search panel up, where typed text is geocoded off the main thread; a result handed to
 * preencherEndereco is stored in DadosAtendimentoMCK, shown in a label and marked on the map. The
 * bottom button is told apart by its tag: as Próximo it validates, confirms and posts a check
 * through RepositorioMCK, and the reply arrives as a bus event in retornoNovoAtendimento, which
 * opens the checklist or shows the protocol and history. isEnderecoOrigem is the shared switch
 * that decides whether a search, a marker and a stored address belong to the origin or the
 * destination.
 */
package br.com.norvolin.moduloassistenciamck.controller;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseEndereco;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassistenciamck.R;
import br.com.norvolin.moduloassistenciamck.adapter.AdapterListaEnderecosMCK;
import br.com.norvolin.moduloassistenciamck.databinding.ActivityLocalizacaoMckBinding;
import br.com.norvolin.moduloassistenciamck.dto.ClasseRetornoNovoAtendimentoMCKDTO;
import br.com.norvolin.moduloassistenciamck.dto.DadosAtendimentoMCK;
import br.com.norvolin.moduloassistenciamck.eventos.EventoNovoAtendimento;
import br.com.norvolin.moduloassistenciamck.objetodominio.ClasseCausaAtendimentoMCK;
import br.com.norvolin.moduloassistenciamck.objetodominio.ClasseEnderecoMCK;
import br.com.norvolin.moduloassistenciamck.objetodominio.ClasseVerificaAtendimentoMCK;
import br.com.norvolin.moduloassistenciamck.repositorio.RepositorioMCK;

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
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own map callback and click listener, so onMapReady receives the map and onClick
 * receives taps from the five views registered in configurarLayout.
 */
public class LocalizacaoMCKActivity extends BaseActivity implements OnMapReadyCallback, View.OnClickListener {

    private ActivityLocalizacaoMckBinding binding;
    private GoogleMap mGoogleMap;
    private Localizacao localizacao;
    /**
     * Geocoder matches currently shown in the list. Each search that finds something replaces the
     * list, and choosing an address or closing the panel resets it to a new empty list.
     */
    private List<Address> listaEndereco;
    private AdapterListaEnderecosMCK adapterListaEnderecosMCK;
    /**
     * Zoom level used whenever the camera centres on a single marker. When both markers are
     * visible, the camera fits bounds instead.
     */
    private final int zoomCamera = 15;
    private ClasseEnderecoMCK enderecoOrigem;
    private ClasseEnderecoMCK enderecoDestino;
    /**
     * Decides where the next chosen address, map marker and stored address go: true means origin,
     * false means destination. It is set by the origin and destination taps and by
     * configurarEnderecoGPS.
     */
    private boolean isEnderecoOrigem = false;
    /**
     * Collects every point included since the screen was created and is never reset, so bounds
     * built from it cover all markers placed here, including hidden or replaced ones.
     */
    private LatLngBounds.Builder builder;
    /**
     * Latest origin and destination markers. Each is null until the first marker of that kind is
     * placed, and the later checks test for null before reading visibility.
     */
    private Marker markerOrigem, markerDestino;
    private RepositorioMCK repositorioMCK;
    private List<ClasseCausaAtendimentoMCK> listaCausas;
    /**
     * Data shared across the flow: filled with the chosen addresses here, then handed to the
     * checklist or history screen.
     */
    private DadosAtendimentoMCK dadosAtendimentoMCK;
    private Globals _globals;
    /**
     * Gate for typed searches, cleared when a search starts and set again in realizarNovaBusca.
     */
    private boolean isBuscaPermitida = true;
    /**
     * Mapped from a successful reply; abrirTelaCheckList reads its protocol.
     */
    private ClasseRetornoNovoAtendimentoMCKDTO novoAtendimentoDTO;

    /**
     * Request code matched in onRequestPermissionsResult for the location permission.
     */
    private static final int ACCESS_LOCATION = 1;
    private Gson _gson;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = ActivityLocalizacaoMckBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

            getSystemService(INPUT_METHOD_SERVICE);

            listaEndereco = new ArrayList<>();
            enderecoDestino = new ClasseEnderecoMCK();
            enderecoOrigem = new ClasseEnderecoMCK();
            localizacao = new Localizacao(LocalizacaoMCKActivity.this);
            listaCausas = new ArrayList<>();
            _gson = new Gson();
            builder = new LatLngBounds.Builder();
            _globals = new Globals(LocalizacaoMCKActivity.this);
            // dadosAtendimentoMCK is only read when the extra is present.
            if (getIntent().hasExtra("dadosAtendimentoMCK"))
                dadosAtendimentoMCK = (DadosAtendimentoMCK) getIntent().getSerializableExtra("dadosAtendimentoMCK");


            // The repository needs the assistance link from the intent data, so it is built after
            // the extra is read. If anything above throws, configurarLayout is skipped and the
            // screen gets no listeners or map.
            repositorioMCK = new RepositorioMCK(LocalizacaoMCKActivity.this, dadosAtendimentoMCK.getLinkAssistencia24Horas());
            configurarLayout();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CheckListMCKActivity and HistoricoMCKActivity are both started with request code 1. When
        // either returns result code 1, this screen passes the same code to its caller and closes,
        // so the chain of screens unwinds; the request code itself is not checked.
        if (resultCode == 1) {
            Intent intent = new Intent();
            setResult(1, intent);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and released in onStop, so the EventoNovoAtendimento reply reaches
        // retornoNovoAtendimento while the screen is in use.
        BusProvider.registrar(this);
        try {
            // Keeps the destination block hidden on return while the box is checked.
            if (binding.checkBoxDuplicarEnderecoMCK.isChecked()) {
                binding.linearComponenteEnderecoDestinoMCK.setVisibility(View.GONE);
            }
            // When the screen returns with the map already loaded, this tries again to fill the
            // origin from GPS; configurarEnderecoGPS does nothing if the origin label already has
            // text.
            if (mGoogleMap != null) {
                configurarEnderecoGPS();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            BusProvider.desRegistrar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        try {
            super.onPause();
            // GPS is stopped whenever the screen leaves the foreground.
            if (localizacao != null) {
                localizacao.stopGPS();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // While the search panel is open, Back closes the panel instead of leaving the screen.
            if (binding.constraintPesquisarEnderecosMCK.getVisibility() == View.VISIBLE) {
                animarFechamentoLinearEnderecoMCK();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            AppCompatTextView appCompatTextView = findViewById(R.id.text_title_activity_modal);
            appCompatTextView.setText("Localização");
            Toolbar toolbar = findViewById(R.id.toolbar_modal);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            // The toolbar arrow goes through onBackPressed, so it also closes an open search panel
            // first.
            toolbar.setNavigationOnClickListener(view -> onBackPressed());

            binding.checkBoxDuplicarEnderecoMCK.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // Destination already filled: the user is asked first. Não unchecks the box,
                    // which runs this listener again with false and shows the destination block.
                    // Sim hides the block and copies the origin address and label into the
                    // destination.
                    if (!binding.textViewEnderecoDestinoMCK.getText().toString().isEmpty()) {
                        UtilsMobile.mostrarAlertaComDoisBotoes("Atenção", "Deseja utilizar o mesmo endereço de Origem no Destino?", "Não", "Sim", (dialog, which) -> {
                            binding.checkBoxDuplicarEnderecoMCK.setChecked(false);
                        }, (dialog, which) -> {
                            binding.linearComponenteEnderecoDestinoMCK.setVisibility(View.GONE);
                            dadosAtendimentoMCK.setEnderecoDestino(dadosAtendimentoMCK.getEnderecoLocal());
                            binding.textViewEnderecoDestinoMCK.setText(binding.textViewEnderecoOrigemMCK.getText().toString());
                        }, LocalizacaoMCKActivity.this);
                    } else if (!binding.textViewEnderecoOrigemMCK.getText().toString().isEmpty()) {
                        binding.linearComponenteEnderecoDestinoMCK.setVisibility(View.GONE);
                        binding.botaoProximaTelaLocalizacaoMCK.setText("Próximo");
                        binding.botaoProximaTelaLocalizacaoMCK.setTag(1010);
                        binding.botaoProximaTelaLocalizacaoMCK.setBackground(AppCompatResources.getDrawable(LocalizacaoMCKActivity.this, R.drawable.botao_arredondado_primario));
                        binding.botaoProximaTelaLocalizacaoMCK.setEnabled(true);
                        binding.imageViewPontoBMCK.setColorFilter(getResources().getColor(R.color.cor_primaria), android.graphics.PorterDuff.Mode.SRC_ATOP);
                        dadosAtendimentoMCK.setEnderecoDestino(dadosAtendimentoMCK.getEnderecoLocal());
                        binding.textViewEnderecoDestinoMCK.setText(binding.textViewEnderecoOrigemMCK.getText().toString());
                    } else {
                        binding.linearComponenteEnderecoDestinoMCK.setVisibility(View.GONE);
                    }

                } else {
                    // Unchecking shows the destination again; any destination copied earlier stays
                    // stored in dadosAtendimentoMCK.
                    binding.linearComponenteEnderecoDestinoMCK.setVisibility(View.VISIBLE);
                }
            });

            binding.searchBuscarEnderecoMCK.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Submitting always searches. It clears isBuscaPermitida first so typing
                    // cannot start another search until realizarNovaBusca has started the lookup
                    // and sets it back; a lookup that fails does not keep it false.
                    isBuscaPermitida = false;
                    realizarNovaBusca();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Typed text starts a search only past three characters, so "Rua" does nothing
                    // and "Rua " searches. Only one search starts at a time, gated by
                    // isBuscaPermitida.
                    if (newText.length() > 3) {
                        if (isBuscaPermitida) {
                            isBuscaPermitida = false;
                            realizarNovaBusca();
                        }
                    }
                    return false;
                }
            });


            // The map loads asynchronously, and onMapReady runs once it is available.
            configurarMapa();

            // All five views share onClick, which tells them apart by view id.
            binding.constraintEnderecoOrigemMCK.setOnClickListener(this);
            binding.constraintEnderecoDestinoMCK.setOnClickListener(this);
            binding.imageViewApagarOrigemMCK.setOnClickListener(this);
            binding.imageViewApagarDestinoMCK.setOnClickListener(this);
            binding.botaoProximaTelaLocalizacaoMCK.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarMapa() {
        try {
            SupportMapFragment mapFragment =
                    (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentMapaMCK);
            if (mapFragment != null) {
                mapFragment.getMapAsync(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void realizarNovaBusca() {
        try {
            String query = binding.searchBuscarEnderecoMCK.getQuery().toString();
            // The list and its adapter are created on the first search only. Later searches and
            // preencherEndereco reuse adapterListaEnderecosMCK.
            if (binding.recyclerEnderecosMCK.getAdapter() == null) {
                binding.recyclerEnderecosMCK.setHasFixedSize(true);
                binding.recyclerEnderecosMCK.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
                adapterListaEnderecosMCK = new AdapterListaEnderecosMCK(LocalizacaoMCKActivity.this, listaEndereco);
                binding.recyclerEnderecosMCK.setAdapter(adapterListaEnderecosMCK);
            }
            // An empty query starts no lookup and leaves the list as it is.
            if (!query.isEmpty()) {
                Geocoder coder = new Geocoder(getApplicationContext(), Locale.getDefault());

                // Geocoder.getFromLocationName blocks the calling thread and returns at most 5
                // matches, so it runs off the main thread. Back on it, only the matches of the
                // query still typed are shown; an empty result leaves the previous matches.
                new Thread(() -> {
                    try {
                        List<Address> encontrados = coder.getFromLocationName(query, 5);
                        runOnUiThread(() -> {
                            if (encontrados.size() > 0 && query.equals(binding.searchBuscarEnderecoMCK.getQuery().toString())) {
                                listaEndereco = encontrados;
                                adapterListaEnderecosMCK.atualizarItens(listaEndereco);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).start();
            }
            // Reopened as soon as the lookup thread has been started, not when it finishes, so
            // lookups can overlap while the user types.
            isBuscaPermitida = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void solicitarAtendimento() {
        try {
            // Invalid fields make the tap do nothing, with no message shown.
            if (isCamposValidos()) {
                // The null listener for Não just dismisses the dialog; only Sim goes on to the
                // server check.
                UtilsMobile.mostrarAlertaComDoisBotoes("Novo atendimento", "Será iniciado um processo de novo atendimento. Deseja confirmar?", "Não", "Sim", null, (dialog, which) -> {
                    verificarAtendimento();
                }, LocalizacaoMCKActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void verificarAtendimento() {
        try {
            // The progress indicator stays until retornoNovoAtendimento hides it when the reply
            // event arrives.
            mostrarProgress(R.id.progressLocalizacaoMCK);
            ClasseVerificaAtendimentoMCK body = new ClasseVerificaAtendimentoMCK();
            // The body sends the chassis as the item, the association CNPJ as the responsible
            // party, the same phone for the requester and for the person on site, and the origin
            // as the place; the destination is not part of this body.
            body.setToken(dadosAtendimentoMCK.getTokenAssistencia());
            body.setResponsavel(dadosAtendimentoMCK.getCnpjAssociacao());
            body.setItem(dadosAtendimentoMCK.getChassiVeiculo());
            body.setTelefoneToken(_globals.consultarDeviceToken());
            body.setTelefoneSolicitante(dadosAtendimentoMCK.getTelefoneAssistencia());
            body.setPessoaNoLocalTelefone(dadosAtendimentoMCK.getTelefoneAssistencia());
            body.setPessoaNoLocalNome(dadosAtendimentoMCK.getNomeResponsavel());
            body.setLocal(dadosAtendimentoMCK.getEnderecoLocal());
            enderecoOrigem.setComplemento("");
            enderecoDestino.setComplemento("");
            // Serialized to JSON with Gson. The repository call returns nothing here, and its
            // outcome comes back later through the bus.
            String bodyMarcardor = _gson.toJson(body);
            repositorioMCK.verificarAtendimento(bodyMarcardor);
        } catch (Exception e) {
            e.printStackTrace();
            // The exception text is appended to the alert shown to the user.
            UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, "Falha ao abrir a solicitação. Caso o problema persistir favor contactar o nosso telefone! " + e, this);
        }
    }

    @Retorno
    public void retornoNovoAtendimento(EventoNovoAtendimento eventoNovoAtendimento) {
        // Progress is hidden first, whatever the reply holds.
        esconderProgress(R.id.progressLocalizacaoMCK);
        try {
            // The reply must carry both erroMensagem and erro. A missing key makes get return null
            // and the call throw, which lands in the catch and shows the generic alert.
            String erroMensagem = eventoNovoAtendimento.retornoNovoAtendimento.get("erroMensagem").getAsString();

            if (!eventoNovoAtendimento.retornoNovoAtendimento.get("erro").getAsBoolean()) {
                // The whole reply is mapped to the DTO, whose protocol is used by both branches
                // below.
                novoAtendimentoDTO = new Gson().fromJson(eventoNovoAtendimento.retornoNovoAtendimento, ClasseRetornoNovoAtendimentoMCKDTO.class);
                JsonElement ojsnLista = eventoNovoAtendimento.retornoNovoAtendimento.get("listaCausa");
                ClasseCausaAtendimentoMCK[] array = new Gson().fromJson(ojsnLista,
                        ClasseCausaAtendimentoMCK[].class);

                listaCausas = Arrays.asList(array);
                // A non-empty cause list leads to the checklist screen. An empty one means the
                // request is already complete, so the protocol is shown together with the way to
                // the history screen.
                if (listaCausas.size() > 0) {
                    abrirTelaCheckList();
                } else {
                    mostrarAlertaFinalizarAtendimento(novoAtendimentoDTO.getProtocolo());
                }
            } else {
                // When erro is true, the server's message is shown as a toast and the user stays
                // on this screen.
                Toast.makeText(this, erroMensagem, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, "Falha ao abrir a solicitação. Caso o problema persistir favor contactar o nosso telefone!", this);
        }
    }

    private void mostrarAlertaFinalizarAtendimento(String protocolo) {
        try {
            // OK opens the history screen with request code 1, so a result of 1 from it also
            // closes this screen through onActivityResult.
            UtilsMobile.mostrarAlertaComBotao("Solicitação", "Solicitação enviada com sucesso. Seu novo protocolo de atendimento: " + protocolo, (dialog, which) -> {
                Intent intent = new Intent(LocalizacaoMCKActivity.this, HistoricoMCKActivity.class);
                intent.putExtra("dadosAtendimentoMCK", dadosAtendimentoMCK);
                startActivityForResult(intent, 1);
            }, LocalizacaoMCKActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cases: an empty origin gives false. A checked box first copies the origin into the
     * destination, so the check below passes and gives true. With the box unchecked, an empty
     * destination gives false and a filled one gives true. The copy also changes
     * dadosAtendimentoMCK and the destination label.
     */
    private boolean isCamposValidos() {
        try {
            if (TextUtils.isEmpty(binding.textViewEnderecoOrigemMCK.getText().toString())) {
                return false;
            } else if (binding.checkBoxDuplicarEnderecoMCK.isChecked()) {
                dadosAtendimentoMCK.setEnderecoDestino(dadosAtendimentoMCK.getEnderecoLocal());
                binding.textViewEnderecoDestinoMCK.setText(binding.textViewEnderecoOrigemMCK.getText().toString());
            }
            if (TextUtils.isEmpty(binding.textViewEnderecoDestinoMCK.getText().toString())) {
                // With the box checked, the copy above has already filled the destination, so in
                // practice this only runs unchecked and returns false.
                return binding.checkBoxDuplicarEnderecoMCK.isChecked();
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    private void abrirTelaCheckList() {
        try {
            Intent intent = new Intent(LocalizacaoMCKActivity.this, CheckListMCKActivity.class);
            // The protocol from the reply and the cause list are stored in the shared data before
            // it is passed on.
            dadosAtendimentoMCK.setProtocolo(novoAtendimentoDTO.getProtocolo());
            dadosAtendimentoMCK.setListaCausas(listaCausas);
            intent.putExtra("dadosAtendimentoMCK", dadosAtendimentoMCK);
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
            UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, "Falha ao abrir a solicitação. Caso o problema persistir favor contactar o nosso telefone!", this);
        }
    }

    /**
     * Turns a chosen geocoder Address into the stored address for whichever side isEnderecoOrigem
     * names. enderecoText becomes the visible label. adapterListaEnderecosMCK must already exist,
     * which happens once any search has run.
     */
    public void preencherEndereco(String enderecoText, Address address) {
        try {
            // The list is emptied so the panel reopens without old results.
            listaEndereco = new ArrayList<>();
            ClasseEnderecoMCK classeEnderecoMCK = new ClasseEnderecoMCK();
            // Mapping: thoroughfare to street, subThoroughfare to number, subLocality to district,
            // subAdminArea to city, adminArea to state, and coordinates as strings.
            classeEnderecoMCK.setEndereco(address.getThoroughfare());
            classeEnderecoMCK.setNumero(address.getSubThoroughfare());
            classeEnderecoMCK.setBairro(address.getSubLocality());
            classeEnderecoMCK.setCidade(address.getSubAdminArea());
            classeEnderecoMCK.setEstado(address.getAdminArea());
            classeEnderecoMCK.setLatitude(String.valueOf(address.getLatitude()));
            classeEnderecoMCK.setLongitude(String.valueOf(address.getLongitude()));
            classeEnderecoMCK.setComplemento("");
            adapterListaEnderecosMCK.atualizarItens(listaEndereco);
            // The marker is placed first, using the same isEnderecoOrigem flag that picks the
            // target field below.
            configurarLocalizacaoNoMapa(address.getLatitude(), address.getLongitude());
            // Setting the origin also tints the destination point icon; setting the destination
            // only fills its label.
            if (isEnderecoOrigem) {
                dadosAtendimentoMCK.setEnderecoLocal(classeEnderecoMCK);
                binding.textViewEnderecoOrigemMCK.setText(enderecoText);
                binding.imageViewPontoBMCK.setColorFilter(getResources().getColor(R.color.cor_primaria), android.graphics.PorterDuff.Mode.SRC_ATOP);
            } else {
                dadosAtendimentoMCK.setEnderecoDestino(classeEnderecoMCK);
                binding.textViewEnderecoDestinoMCK.setText(enderecoText);
            }
            // The panel closes after the choice, and closing re-evaluates whether the button is
            // enabled.
            animarFechamentoLinearEnderecoMCK();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a marker for the side chosen by isEnderecoOrigem, includes its position in builder and
     * moves the camera.
     */
    private void configurarLocalizacaoNoMapa(double latitude, double longitude) {
        try {
            if (mGoogleMap != null) {
                LatLng latLng = new LatLng(latitude, longitude);
                if (isEnderecoOrigem) {
                    markerOrigem = mGoogleMap.addMarker(new MarkerOptions()
                            .position(latLng)
                            .title("Origem"));

                    // If addMarker returns null, the point (0,0) is included in builder instead.
                    builder.include(markerOrigem != null ? markerOrigem.getPosition() : new LatLng(0, 0));
                    LatLngBounds bounds = builder.build();
                    // When the other marker is visible, the camera fits builder's bounds with 100
                    // px padding so both ends are in view. Otherwise it zooms to level 15 on the
                    // new marker alone.
                    if (markerDestino != null && markerDestino.isVisible()) {
                        final CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 100);
                        mGoogleMap.animateCamera(cu);
                    } else {

                        final CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(markerOrigem.getPosition(), zoomCamera);
                        mGoogleMap.animateCamera(cu);
                    }
                } else {
                    markerDestino = mGoogleMap.addMarker(new MarkerOptions()
                            .position(latLng)
                            .title("Destino"));

                    builder.include(markerDestino != null ? markerDestino.getPosition() : new LatLng(0, 0));
                    LatLngBounds bounds = builder.build();
                    if (markerOrigem != null && markerOrigem.isVisible()) {
                        final CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 100);
                        mGoogleMap.animateCamera(cu);
                    } else {

                        final CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(markerDestino.getPosition(), zoomCamera);
                        mGoogleMap.animateCamera(cu);
                    }
                }
                // Without either location permission, the method returns before enabling
                // buildings; the marker and camera move have already happened by then.
                if (ActivityCompat.checkSelfPermission(LocalizacaoMCKActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    return;
                }
                mGoogleMap.setBuildingsEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        try {
            mGoogleMap = googleMap;
            mGoogleMap.setBuildingsEnabled(true);
            mGoogleMap.setIndoorEnabled(true);
            // Returning true consumes the marker tap, so the map's default handling, which would
            // move the camera, does not run; only the info window opens.
            mGoogleMap.setOnMarkerClickListener(marker -> {
                marker.showInfoWindow();
                return true;
            });
            // The first attempt to fill the origin from GPS happens here; onResume repeats it on
            // later returns.
            configurarEnderecoGPS();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarEnderecoGPS() {
        try {
            // Runs only while the origin label is empty, so an address the user chose is never
            // overwritten.
            if (TextUtils.isEmpty(binding.textViewEnderecoOrigemMCK.getText())) {
                // Set so configurarLocalizacaoNoMapa places the origin marker.
                isEnderecoOrigem = true;
                ClasseEndereco classeEndereco = localizacao.getEndereco();
                // The label follows the pattern "street, number - district, city - state,
                // country"; a null part is printed as "null" by String.format.
                String endereco = String.format("%s, %s - %s, %s - %s, %s", classeEndereco.getLogradouro(), classeEndereco.getNumero(), classeEndereco.getBairro(), classeEndereco.getCidade(), classeEndereco.getEstado(), classeEndereco.getPais());
                ClasseEnderecoMCK classeEnderecoMCK = new ClasseEnderecoMCK();
                classeEnderecoMCK.setEndereco(classeEndereco.getLogradouro());
                classeEnderecoMCK.setNumero(classeEndereco.getNumero());
                classeEnderecoMCK.setComplemento("");
                classeEnderecoMCK.setBairro(classeEndereco.getBairro());
                classeEnderecoMCK.setCidade(classeEndereco.getCidade());
                classeEnderecoMCK.setEstado(classeEndereco.getEstado());
                // Coordinates come straight from localizacao rather than from classeEndereco.
                classeEnderecoMCK.setLatitude(String.valueOf(localizacao.getLatitude()));
                classeEnderecoMCK.setLongitude(String.valueOf(localizacao.getLongitude()));
                binding.textViewEnderecoOrigemMCK.setText(endereco);
                binding.imageViewPontoBMCK.setColorFilter(getResources().getColor(R.color.cor_primaria), android.graphics.PorterDuff.Mode.SRC_ATOP);

                configurarLocalizacaoNoMapa(localizacao.getLatitude(), localizacao.getLongitude());
                dadosAtendimentoMCK.setEnderecoLocal(classeEnderecoMCK);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);

            switch (requestCode) {
                case ACCESS_LOCATION:
                    // Exactly one granted result recreates Localizacao. A denial or any other
                    // result length shows an alert and closes the screen.
                    if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        localizacao = new Localizacao(LocalizacaoMCKActivity.this);
                    } else {
                        UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_LONG, "Para utilizar esta funcionalidade, é necessário permitir que o aplicativo acesse a sua localização", this);
                        finish();

                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void animarAberturaLinearEnderecoMCK() {
        try {
            float displayMetrics = Resources.getSystem().getDisplayMetrics().heightPixels;
            float heightConstraint = binding.constraintMapaMCK.getHeight();
            // Moves the panel up by the screen height minus the map area's height. For example, a
            // 2000 px screen and a 1200 px map give -800, which slides the panel 800 px up over
            // 500 ms.
            float yMovimentoTela = (displayMetrics - heightConstraint) * -1;

            ObjectAnimator animationUp = ObjectAnimator.ofFloat(binding.linearConfigurarEnderecosMCK,
                    "translationY", yMovimentoTela);
            animationUp.setDuration(500);
            animationUp.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // INVISIBLE rather than GONE, so the map keeps its layout space and the
                    // panel's offset stays valid.
                    binding.constraintMapaMCK.setVisibility(View.INVISIBLE);
                    super.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.linearConfigurarEnderecosMCK.setVisibility(View.INVISIBLE);
                    binding.constraintPesquisarEnderecosMCK.setVisibility(View.VISIBLE);
                    // Expands the search view so the user can type at once.
                    binding.searchBuscarEnderecoMCK.setIconified(false);
                    binding.botaoProximaTelaLocalizacaoMCK.setBackground(AppCompatResources.getDrawable(LocalizacaoMCKActivity.this, R.drawable.botao_arredondado_cinza));
                    binding.botaoProximaTelaLocalizacaoMCK.setText("Fechar");
                    binding.botaoProximaTelaLocalizacaoMCK.setEnabled(true);
                    // Tag 1020 makes onClick close the panel instead of sending. The button stays
                    // hidden while the panel is open and is shown again when the panel closes.
                    binding.botaoProximaTelaLocalizacaoMCK.setTag(1020);
                    binding.botaoProximaTelaLocalizacaoMCK.setVisibility(View.INVISIBLE);
                }
            });
            animationUp.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void animarFechamentoLinearEnderecoMCK() {
        try {
            // Restores everything the opening hid. The destination block comes back only while the
            // box is unchecked.
            binding.constraintPesquisarEnderecosMCK.setVisibility(View.GONE);
            binding.linearComponenteEnderecoOrigemMCK.setVisibility(View.VISIBLE);
            binding.linearConfigurarEnderecosMCK.setVisibility(View.VISIBLE);
            binding.linearSubtituloEnderecoMCK.setVisibility(View.VISIBLE);
            binding.checkBoxDuplicarEnderecoMCK.setVisibility(View.VISIBLE);
            binding.botaoProximaTelaLocalizacaoMCK.setVisibility(View.VISIBLE);
            if (!binding.checkBoxDuplicarEnderecoMCK.isChecked()) {
                binding.linearComponenteEnderecoDestinoMCK.setVisibility(View.VISIBLE);
            }
            // A translationY of 0 returns the panel to its layout position.
            ObjectAnimator animationDown = ObjectAnimator.ofFloat(binding.linearConfigurarEnderecosMCK,
                    "translationY", 0f);
            animationDown.setDuration(500);
            animationDown.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    binding.botaoProximaTelaLocalizacaoMCK.setText("Próximo");
                    binding.botaoProximaTelaLocalizacaoMCK.setTag(1010);
                    // Because && binds tighter than ||, this reads: both labels filled, or
                    // destination empty with the box checked. For example, both empty with the box
                    // checked enables the button, but isCamposValidos still stops the send because
                    // the origin is empty.
                    if (!binding.textViewEnderecoDestinoMCK.getText().toString().isEmpty() && !binding.textViewEnderecoOrigemMCK.getText().toString().isEmpty()
                            || binding.textViewEnderecoDestinoMCK.getText().toString().isEmpty() && binding.checkBoxDuplicarEnderecoMCK.isChecked()
                    ) {
                        binding.botaoProximaTelaLocalizacaoMCK.setBackground(AppCompatResources.getDrawable(LocalizacaoMCKActivity.this, R.drawable.botao_arredondado_primario));
                        binding.botaoProximaTelaLocalizacaoMCK.setEnabled(true);
                    } else {
                        binding.botaoProximaTelaLocalizacaoMCK.setBackground(AppCompatResources.getDrawable(LocalizacaoMCKActivity.this, R.drawable.botao_arredondado_cinza));
                        binding.botaoProximaTelaLocalizacaoMCK.setEnabled(false);
                    }

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The map is shown again only after the panel has settled.
                    binding.constraintMapaMCK.setVisibility(View.VISIBLE);

                }
            });
            animationDown.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == binding.constraintEnderecoOrigemMCK.getId()) {
                isEnderecoOrigem = true;
                // Passing false clears the query without submitting it. The change event that
                // follows has length 0, so it starts no search.
                binding.searchBuscarEnderecoMCK.setQuery("", false);
                binding.searchBuscarEnderecoMCK.setQueryHint("Onde você está?");
                binding.linearSubtituloEnderecoMCK.setVisibility(View.GONE);
                binding.checkBoxDuplicarEnderecoMCK.setVisibility(View.GONE);
                binding.linearComponenteEnderecoDestinoMCK.setVisibility(View.GONE);

                animarAberturaLinearEnderecoMCK();
            } else if (v.getId() == binding.constraintEnderecoDestinoMCK.getId()) {
                isEnderecoOrigem = false;
                binding.searchBuscarEnderecoMCK.setQuery("", false);
                binding.searchBuscarEnderecoMCK.setQueryHint("Qual será seu destino?");
                binding.linearSubtituloEnderecoMCK.setVisibility(View.GONE);
                binding.checkBoxDuplicarEnderecoMCK.setVisibility(View.GONE);
                binding.linearComponenteEnderecoOrigemMCK.setVisibility(View.GONE);
                animarAberturaLinearEnderecoMCK();
            } else if (v.getId() == binding.botaoProximaTelaLocalizacaoMCK.getId()) {
                // Tag 1010 sends the request; any other tag, such as 1020, clears the results and
                // closes the panel. The tag is compared as a boxed Integer.
                if (binding.botaoProximaTelaLocalizacaoMCK.getTag().equals(1010)) {
                    solicitarAtendimento();
                } else {
                    listaEndereco = new ArrayList<>();
                    if (adapterListaEnderecosMCK != null) {
                        adapterListaEnderecosMCK.atualizarItens(listaEndereco);
                    }
                    animarFechamentoLinearEnderecoMCK();
                }
            } else if (v.getId() == binding.imageViewApagarOrigemMCK.getId()) {
                // The origin marker is hidden, not removed, and builder still contains its point.
                markerOrigem.setVisible(false);
                if (markerDestino != null && markerDestino.isVisible()) {
                    final CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(markerDestino.getPosition(), zoomCamera);
                    mGoogleMap.animateCamera(cu);
                }
                // With the label cleared, the next onResume refills the origin from GPS through
                // configurarEnderecoGPS.
                binding.textViewEnderecoOrigemMCK.setText("");
            } else if (v.getId() == binding.imageViewApagarDestinoMCK.getId()) {
                // Clearing the destination only recentres on a visible origin and empties the
                // label.
                if (markerOrigem != null && markerOrigem.isVisible()) {
                    final CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(markerOrigem.getPosition(), zoomCamera);
                    mGoogleMap.animateCamera(cu);
                }
                binding.textViewEnderecoDestinoMCK.setText("");

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
