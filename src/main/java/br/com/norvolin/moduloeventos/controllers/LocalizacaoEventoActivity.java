/*
 * Lets the user look up an address for the event being built and attach it to that event. Once the
 * query has more than three characters, or is submitted, realizarNovaBusca geocodes the current
 * text on a background thread. Up to five matches are shown through an adapter that is created on
 * the first search. When preencherEndereco receives one Address, it copies that address into the
 * EstruturaNovoEvento and clears the list. listaEndereco is shared by the search and the
 * selection. preencherEndereco relies on the adapter that the first search creates; called
 * earlier, it fails and the catch only prints the exception.
 */
package br.com.norvolin.moduloeventos.controllers;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseEndereco;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.moduloeventos.R;
import br.com.norvolin.moduloeventos.adapters.AdapterListaEnderecosEvento;
import br.com.norvolin.moduloeventos.databinding.ActivityLocalizacaoEventoBinding;
import br.com.norvolin.moduloeventos.objetodominio.EstruturaNovoEvento;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocalizacaoEventoActivity extends BaseActivity {

    /**
     * Helper built with this activity as its context and passed to the list adapter.
     */
    private Localizacao localizacao;
    private Gson _gson;
    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;
    private ActivityLocalizacaoEventoBinding binding;
    private String localizacaoInformada;
    /**
     * Starts empty and is replaced by the intent extra when one is present, so the chosen address
     * lands on the object that was passed in.
     */
    private EstruturaNovoEvento estruturaNovoEvento;
    private AdapterListaEnderecosEvento adapterListaEnderecosEvento;
    /**
     * Read by onQueryTextChange. It is cleared when a search begins and set back once
     * realizarNovaBusca has started its lookup thread, which is before any result arrives.
     */
    private boolean isBuscaPermitida = true;
    /**
     * Replaced wholesale by each lookup that has results, and by an empty list after a selection.
     */
    private List<Address> listaEndereco;
    private ClasseEndereco endereco;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = ActivityLocalizacaoEventoBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
            listaEndereco = new ArrayList<>();
            _gson = new Gson();
            estruturaNovoEvento = new EstruturaNovoEvento();
            localizacao = new Localizacao(this);

            // Without this extra the empty structure built above is kept.
            if (getIntent().hasExtra("estruturaNovoEvento"))
                estruturaNovoEvento = (EstruturaNovoEvento) getIntent().getSerializableExtra("estruturaNovoEvento");

            configurarLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void configurarLayout() {

        try {
            toolbar = findViewById(R.id.toolbar_modal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);

            setSupportActionBar(toolbar);
            txtTituloActivity.setText("Localização");

            toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_voltar, null));
            toolbar.setNavigationOnClickListener(view -> onBackPressed());

            binding.searchEnderecoOrigemEvento.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                @Override
                public boolean onQueryTextSubmit(String texto) {
                    // A submit always searches, whatever the query length or the flag's state.
                    isBuscaPermitida = false;
                    realizarNovaBusca();
                    // Returning false leaves the submit's default handling to the SearchView.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String texto) {

                    // Typing searches only from the fourth character on; the flag skips new
                    // searches while one is starting.
                    if (texto.length() > 3 && isBuscaPermitida) {
                        isBuscaPermitida = false;
                        realizarNovaBusca();
                    }
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void realizarNovaBusca() {
        try {
            localizacaoInformada = binding.searchEnderecoOrigemEvento.getQuery().toString();

            // The adapter is created only once; later searches just swap its items through
            // atualizarItens.
            if (binding.recyclerEnderecosEvento.getAdapter() == null) {

                binding.recyclerEnderecosEvento.setHasFixedSize(true);
                binding.recyclerEnderecosEvento.setLayoutManager(new LinearLayoutManager(getBaseContext(),
                        LinearLayoutManager.VERTICAL, false));

                adapterListaEnderecosEvento = new AdapterListaEnderecosEvento(this, listaEndereco,
                        localizacao, binding.searchEnderecoOrigemEvento);
                binding.recyclerEnderecosEvento.setAdapter(adapterListaEnderecosEvento);
            }

            // An empty query starts no lookup, and the list keeps the items it had before.
            if (!localizacaoInformada.isEmpty()) {
                Geocoder coder = new Geocoder(getApplicationContext(), Locale.getDefault());
                final String consulta = localizacaoInformada;
                // The lookup waits on the network, so it runs off the main thread; back on it, only
                // the matches of the query still typed are shown.
                new Thread(() -> {
                    try {
                        // Asks the geocoder for at most five matches.
                        List<Address> encontrados = coder.getFromLocationName(consulta, 5);
                        runOnUiThread(() -> {
                            // Empty results leave the previous list on screen. For example, if a
                            // lookup for "Rua A" returns after the user has typed "Rua AB", the
                            // strings differ and those results are dropped.
                            if (encontrados.size() > 0 && consulta.equals(binding.searchEnderecoOrigemEvento.getQuery().toString())) {
                                listaEndereco = encontrados;
                                adapterListaEnderecosEvento.atualizarItens(listaEndereco);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).start();
            }
            // Restored right after the thread starts, so another change to a query of more than
            // three characters can start a second lookup while this one is still running.
            isBuscaPermitida = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the chosen Address onto ClasseEndereco: thoroughfare becomes logradouro,
     * subThoroughfare becomes numero, subLocality becomes bairro, subAdminArea becomes cidade,
     * adminArea becomes estado, and the coordinates are copied as well.
     */
    public void preencherEndereco(String tipoClick, Address endereco) {
        try {
            // A fresh empty list is handed to the adapter so the suggestions disappear once an
            // address is picked.
            listaEndereco = new ArrayList<>();
            this.endereco = new ClasseEndereco();
            this.endereco.setLogradouro(endereco.getThoroughfare());
            this.endereco.setNumero(endereco.getSubThoroughfare());
            this.endereco.setBairro(endereco.getSubLocality());
            this.endereco.setCidade(endereco.getSubAdminArea());
            this.endereco.setEstado(endereco.getAdminArea());
            this.endereco.setLatitude(endereco.getLatitude());
            this.endereco.setLongitude(endereco.getLongitude());
            adapterListaEnderecosEvento.atualizarItens(listaEndereco);
            // The address is only stored on the event held here; nothing is returned or sent to
            // another screen by this method.
            estruturaNovoEvento.setEndereco(this.endereco);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
