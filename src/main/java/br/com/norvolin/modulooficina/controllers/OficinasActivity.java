/*
 * Shows the workshops of the user's association in two lists: a horizontal carousel for entries
 * flagged as highlights and a vertical list for the rest. onCreate asks for fine location
 * permission and wires the views. Each onResume resets the sort buttons and, while the vertical
 * list is empty, sends a request to OficinaRepositorio with the saved association code, the login
 * and the current coordinates. retornoOficinas splits the returned array into the two lists, feeds
 * the adapters and stores the whole array as JSON in Globals. The sort buttons reorder copies of
 * whichever lists are current, and the extra-options button opens FiltroOficinaActivity, whose
 * result replaces the lists in onActivityResult.
 */
package br.com.norvolin.modulooficina.controllers;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulooficina.R;
import br.com.norvolin.modulooficina.adapters.AdapterListaCardOficinas;
import br.com.norvolin.modulooficina.adapters.AdapterListaOficinas;
import br.com.norvolin.modulooficina.dto.ClasseEntradaOficinasAssociacao;
import br.com.norvolin.modulooficina.objetodominio.ClasseOficina;
import br.com.norvolin.modulooficina.repositorio.OficinaRepositorio;
import br.com.norvolin.modulooficina.repositorio.eventos.OficinasEvento;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Acts as the click listener of the four filter buttons through onClick, while the toolbar's back
 * arrow uses its own anonymous listener.
 */
public class OficinasActivity extends BaseActivity implements View.OnClickListener {

    private AppCompatActivity thisActivity = this;
    private RecyclerView recyclerOficinasFiltradas;
    private RecyclerView recyclerOficinasDestaques;
    private LinearSnapHelper _linearSnapHelper;
    private DividerItemDecoration dividerItemDecoration;
    private AppCompatButton _botaoFiltroAvaliacao;
    private AppCompatButton _botaoFiltroProximos;
    private AppCompatButton _botaoFiltroAlfabeticoOficinas;

    private AppCompatImageButton _botaoFiltroMaisOpcoes;

    private Integer idEstado = 0;
    private ArrayList<String> listaEstadosDisponiveis = new ArrayList<>();
    private ArrayList<String> listaCidadesDisponiveis = new ArrayList<>();

    /**
     * One Gson instance both parses the server list and serializes it again for Globals.
     */
    private Gson _gson;
    private Globals _globals;

    /**
     * Every workshop from the last server reply, highlighted or not. retornoOficinas fills it with
     * Arrays.asList, which is fixed-size, and limparListaDeOficinas replaces it instead of
     * clearing it. The sorts fall back to it when _listaOficinasFiltradas is empty.
     */
    private List<ClasseOficina> _listaOficinas;

    /**
     * Highlights taken from the server reply. retornoOficinas appends to it, so it has to be empty
     * before each new fetch or entries would repeat.
     */
    private List<ClasseOficina> _listaOficinasDestaque;
    /**
     * Non-highlighted workshops from the server, or the whole list returned by
     * FiltroOficinaActivity. onResume refetches only while this is null or empty, so a non-empty
     * value keeps the current data across resumes.
     */
    private List<ClasseOficina> _listaOficinasFiltradas;

    /**
     * Highlights picked out of a filter result in onActivityResult. When it has entries the sorts
     * use it instead of _listaOficinasDestaque, and validarDestaques keeps the carousel visible if
     * either list has items.
     */
    private List<ClasseOficina> _listaOficinasDestaquesFiltrados;
    private AdapterListaOficinas _adapterOficinasFiltradas;
    private AdapterListaCardOficinas _adapterOficinasDestaques;
    private LinearLayoutCompat linearFundoAzul;
    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private Localizacao localizacao;
    /**
     * The three text sort buttons whose look verificarSelecaoBotoes keeps in step with their
     * selected state; the extra-options image button is not in it.
     */
    private ArrayList<AppCompatButton> botoes;

    /**
     * Category ids read from the request code 1 result in onActivityResult; a non-empty value
     * there triggers a new fetch.
     */
    private List<Integer> _listaCategoriasFiltro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_oficinas);
            this.getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

            _globals = new Globals(this);
            _gson = new Gson();
            botoes = new ArrayList<>();
            localizacao = new Localizacao(this);

            // Each of these three calls catches its own exceptions, so a failure in one does not
            // stop the next. capturarComponentesTela has to run before configurarComponentesTela,
            // which dereferences the views it finds.
            configurarLocalizao();
            capturarComponentesTela();
            configurarComponentesTela();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Only looks views up in activity_oficinas; any id missing from that layout leaves its field
     * null.
     */
    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.collapse_toolbar);
            collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
            recyclerOficinasFiltradas = findViewById(R.id.recyclerViewOficinas);
            recyclerOficinasDestaques = findViewById(R.id.recyclerCardOficinas);
            linearFundoAzul = findViewById(R.id.fundo_azul);

            _botaoFiltroAvaliacao = findViewById(R.id.botaoFiltroAvaliacao);
            _botaoFiltroAlfabeticoOficinas = findViewById(R.id.botaoFiltroAlfabeticoOficina);
            _botaoFiltroProximos = findViewById(R.id.botaoFiltroProximos);
            _botaoFiltroMaisOpcoes = findViewById(R.id.botaoFiltroMaisOpcoesOficinas);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Creates the working lists before building the adapters, so each adapter starts with a
     * non-null empty list. It then sets up the collapsing toolbar and back arrow, gives the
     * carousel a horizontal layout and the main list a vertical one, and makes this activity the
     * click listener of all four filter buttons.
     */
    private void configurarComponentesTela() {
        try {

            _listaCategoriasFiltro = new ArrayList<>();
            _listaOficinasDestaque = new ArrayList<>();
            _listaOficinasFiltradas = new ArrayList<>();
            _listaOficinasDestaquesFiltrados = new ArrayList<>();

            setSupportActionBar(toolbar);
            collapsingToolbarLayout.setTitle(getString(R.string.titulo_activity_oficinas_credenciadas));
            collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.ExpandedAppBar);
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            // Tells each RecyclerView that its own size does not depend on adapter content, so
            // item changes do not trigger a resize of the view itself.
            recyclerOficinasFiltradas.setHasFixedSize(true);
            recyclerOficinasDestaques.setHasFixedSize(true);

            recyclerOficinasFiltradas.setLayoutManager(new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false));
            recyclerOficinasDestaques.setLayoutManager(new LinearLayoutManager(getBaseContext(), RecyclerView.HORIZONTAL, false));

            _adapterOficinasFiltradas = new AdapterListaOficinas(this, _listaOficinasFiltradas, thisActivity);
            _adapterOficinasDestaques = new AdapterListaCardOficinas(this, _listaOficinasDestaque, thisActivity);

            recyclerOficinasFiltradas.setAdapter(_adapterOficinasFiltradas);
            recyclerOficinasDestaques.setAdapter(_adapterOficinasDestaques);

            // Only these three go into botoes, so verificarSelecaoBotoes restyles them and never
            // the image button.
            botoes.add(_botaoFiltroAvaliacao);
            botoes.add(_botaoFiltroAlfabeticoOficinas);
            botoes.add(_botaoFiltroProximos);

            _botaoFiltroAvaliacao.setOnClickListener(this);
            _botaoFiltroProximos.setOnClickListener(this);
            _botaoFiltroAlfabeticoOficinas.setOnClickListener(this);
            _botaoFiltroMaisOpcoes.setOnClickListener(this);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the latest fix when Localizacao has one and otherwise falls back to its stored latitude
     * and longitude. It fills the request with the default association code, the login and the
     * session data, then shows the progress indicator that retornoOficinas, which takes an
     * OficinasEvento, hides again.
     */
    private void consultarOficinas() {
        try {

            double latitude = this.localizacao.getLocalizacao() != null ? this.localizacao.getLocalizacao().getLatitude() : this.localizacao.getLatitude();
            double longitude = this.localizacao.getLocalizacao() != null ? this.localizacao.getLocalizacao().getLongitude() : this.localizacao.getLongitude();

            ClasseEntradaSessaoAplicativo entradaSessaoAplicativo = _globals.consultarEntradaSessaoAplicativo();
            ClasseEntradaOficinasAssociacao classeEntradaOficinasAssociacao = new ClasseEntradaOficinasAssociacao();
            classeEntradaOficinasAssociacao.setCodigoAssociacao(_globals.consultarCodigoAssociacaoPadrao());
            classeEntradaOficinasAssociacao.setCpfAssociado(_globals.consultarLogin());
            // String.valueOf on a double gives Java's default text form, e.g. -23.55 becomes
            // "-23.55", while a value below 0.001 such as 0.00001 becomes "1.0E-5".
            classeEntradaOficinasAssociacao.setLatitudeUsuario(String.valueOf(latitude));
            classeEntradaOficinasAssociacao.setLongitudeUsuario(String.valueOf(longitude));
            classeEntradaOficinasAssociacao.setSessaoAplicativo(entradaSessaoAplicativo);
            OficinaRepositorio oficinaRepositorio = new OficinaRepositorio(this);
            oficinaRepositorio.consultarOficinas(classeEntradaOficinasAssociacao);
            // Shown after the request is issued; it stays up until retornoOficinas runs.
            mostrarProgress(R.id.progress_oficinas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the reply carried by OficinasEvento. A non-null mensagemErro is shown as a toast;
     * otherwise the Sucesso flag of the JSON object decides between showing RetornoErro and
     * reading ListaOficinas. The inner catch turns any lookup or parsing failure, such as a
     * missing Sucesso key for which JsonObject.get returns null, into a generic retry toast.
     */
    @Retorno
    public void retornoOficinas(OficinasEvento evento) {
        try {
            // Hidden first so the indicator disappears on every path, the error ones included.
            esconderProgress(R.id.progress_oficinas);
            try {
                if (evento.mensagemErro == null) {
                    if (evento.retornoOficinas.get("Sucesso").getAsBoolean()) {
                        JsonElement lista = evento.retornoOficinas.get("ListaOficinas");
                        // A missing key and an explicit JSON null both lead to the "none found"
                        // toast, while an empty array leads to the alert below, which closes the
                        // screen.
                        if (lista != null && !lista.isJsonNull()) {
                            ClasseOficina[] classeOficina = _gson.fromJson(lista, ClasseOficina[].class);
                            _listaOficinas = Arrays.asList(classeOficina);
                            // The alert's button calls onBackPressed, which finishes this
                            // activity.
                            if(_listaOficinas.isEmpty()) {
                                UtilsMobile.mostrarAlertaComBotao("Ops...", "Não encontramos oficinas cadastradas na sua associação", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        onBackPressed();
                                    }
                                }, this);
                            } else {
                                // Each workshop goes to exactly one list by its isDestaque flag;
                                // with flags true, false, false the carousel gets one entry and
                                // the vertical list two. These lists are appended to, not
                                // replaced, which is why onResume calls limparListaDeOficinas
                                // before fetching.
                                for (ClasseOficina classeOficina1 : _listaOficinas) {
                                    if (classeOficina1.isDestaque()) {
                                        _listaOficinasDestaque.add(classeOficina1);
                                    } else {
                                        _listaOficinasFiltradas.add(classeOficina1);
                                    }
                                }

                                _adapterOficinasDestaques.atualizarItens(_listaOficinasDestaque);
                                _adapterOficinasFiltradas.atualizarItens(_listaOficinasFiltradas);
                                // The full list, highlights included, is saved as JSON through
                                // Globals.
                                _globals.gravarListaOficinas(_gson.toJson(_listaOficinas));
                                // Runs after both lists are filled, so the band behind the
                                // carousel reflects the new data.
                                validarDestaques();
                            }
                        } else {
                            Toast.makeText(this.getBaseContext(), "Nenhuma oficina encontrada.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, evento.retornoOficinas.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, evento.mensagemErro, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Toast.makeText(this, "Não foi possivel buscar as oficinas, favor tentar novamente!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When neither highlight list has entries, this hides the carousel and collapses the band
     * behind it to height 0 with a white background. Otherwise it shows the carousel with the
     * primary color and a band height of 60, which LayoutParams reads as pixels.
     */
    private void validarDestaques() {
        try {
            if (_listaOficinasDestaque.isEmpty() && _listaOficinasDestaquesFiltrados.isEmpty()) {
                recyclerOficinasDestaques.setVisibility(View.GONE);
                linearFundoAzul.setBackgroundColor(getResources().getColor(R.color.cor_branca));
                linearFundoAzul.getLayoutParams().height = 0;
            } else {
                recyclerOficinasDestaques.setVisibility(View.VISIBLE);
                linearFundoAzul.setBackgroundColor(getResources().getColor(R.color.cor_primaria));
                linearFundoAzul.getLayoutParams().height = 60;
            }
            // Changing the LayoutParams height in place does not lay the view out again by itself,
            // so this request applies the new height.
            linearFundoAzul.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request code 1 carries category ids under ListaOficinas and refetches when any are present.
     * Request code 2 is FiltroOficinaActivity, opened by abrirActivityFiltroOficinas, and it is
     * handled whatever the result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 1 && resultCode == RESULT_OK) {
                _listaCategoriasFiltro = data.getIntegerArrayListExtra("ListaOficinas");
                if (_listaCategoriasFiltro.size() > 0) {

                    consultarOficinas();
                }
            } else if (requestCode == 2) {

                // All three working lists are emptied before the filter result is read, so the
                // previous server split does not mix with it.
                _listaOficinasDestaque.clear();
                _listaOficinasFiltradas.clear();
                _listaOficinasDestaquesFiltrados.clear();

                if (data.hasExtra("listaOficinasFiltradas")) {
                    // The extra replaces the field with a new list object. Without the extra, the
                    // just-cleared list stays and the empty branch below runs.
                    _listaOficinasFiltradas = (List<ClasseOficina>) data.getExtras().get("listaOficinasFiltradas");
                }
                // An empty filter result resets the server lists; onResume, which follows, fetches
                // them again, so the screen falls back to the full list rather than showing nothing.
                if (_listaOficinasFiltradas.isEmpty()) {
                    _listaOficinas = new ArrayList<>();
                    _listaOficinasDestaque = new ArrayList<>();
                } else {
                    // Only highlight entries are copied into _listaOficinasDestaquesFiltrados,
                    // while the whole filter result, highlights included, goes to the vertical
                    // list. For example, a result of three workshops with one highlight shows
                    // three below and one in the carousel.
                    for (ClasseOficina classeOficina1 : _listaOficinasFiltradas) {
                        if (classeOficina1.isDestaque()) {
                            _listaOficinasDestaquesFiltrados.add(classeOficina1);
                        }
                    }
                    _adapterOficinasFiltradas.atualizarItens(_listaOficinasFiltradas);
                    _adapterOficinasDestaques.atualizarItens(_listaOficinasDestaquesFiltrados);
                    validarDestaques();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for fine location permission only when it is not already granted. Whether the distance
     * sort is offered is decided later, in onResume through configurarBotaoFiltroProximos.
     */
    private void configurarLocalizao() {
        try {
            if (!localizacao.verificarPermissaoDeLocalizacaoFinal(this))
                localizacao.obterPermissaoDeLocalizacaoFinal(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With fine location permission granted, this starts location requests and shows the distance
     * sort button; without it the button is hidden, so distance sorting is offered only with
     * permission. onStop stops those requests.
     */
    private void configurarBotaoFiltroProximos() {
        try {
            if (localizacao.verificarPermissaoDeLocalizacaoFinal(this)) {
                localizacao.solicitarLocalizacao();
                _botaoFiltroProximos.setVisibility(View.VISIBLE);
            } else {
                _botaoFiltroProximos.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the vertical list in place but swaps the other three for new ArrayLists, and leaves
     * null fields null. onResume calls it right before a fetch, so retornoOficinas appends to
     * empty lists.
     */
    private void limparListaDeOficinas(){
        try{
            if (_listaOficinasFiltradas != null) {
                _listaOficinasFiltradas.clear();
            }

            if(_listaOficinasDestaquesFiltrados != null) {
                _listaOficinasDestaquesFiltrados = new ArrayList<>();
            }

            if (_listaOficinas != null) {
                _listaOficinas = new ArrayList<>();
            }

            if (_listaOficinasDestaque != null) {
                _listaOficinasDestaque = new ArrayList<>();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Registers with BusProvider on every resume; onPause and onStop unregister, so registration
     * spans only the resumed period. All four buttons are marked unselected again, while the
     * adapters keep whatever order they last received.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.registrar(this);
        try {
            _botaoFiltroMaisOpcoes.setSelected(false);
            _botaoFiltroAlfabeticoOficinas.setSelected(false);
            _botaoFiltroAvaliacao.setSelected(false);
            _botaoFiltroProximos.setSelected(false);
            verificarSelecaoBotoes();
            configurarBotaoFiltroProximos();

            // A fetch happens only when nothing is on the vertical list, e.g. on first start or
            // after an empty filter result; otherwise the loaded or filtered data is kept.
            if (_listaOficinasFiltradas == null || _listaOficinasFiltradas.size() == 0){
                limparListaDeOficinas();
                consultarOficinas();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        try {
            super.onPause();
            BusProvider.desRegistrar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            BusProvider.desRegistrar();
            localizacao.pararSolicitacaoLocalizacao();
            localizacao.stopGPS();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes explicitly and replaces the exit animation with a slide to the left. The toolbar
     * arrow and the empty-result alert both come through here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_left);
    }

    /**
     * Each of the four buttons runs its action and marks itself as the only selected one.
     * verificarSelecaoBotoes then restyles the three text buttons to match.
     */
    @Override
    public void onClick(View view) {
        try {
            final int id = view.getId();
            if (id == R.id.botaoCustom) {

            } else if (id == _botaoFiltroAvaliacao.getId()) {
                filtrarAvaliacaoOficinas();
                _botaoFiltroAvaliacao.setSelected(true);
                _botaoFiltroProximos.setSelected(false);
                _botaoFiltroAlfabeticoOficinas.setSelected(false);
                _botaoFiltroMaisOpcoes.setSelected(false);
            } else if (id == _botaoFiltroProximos.getId()) {
                filtrarLocalizacaoOficinas();
                _botaoFiltroProximos.setSelected(true);
                _botaoFiltroAvaliacao.setSelected(false);
                _botaoFiltroAlfabeticoOficinas.setSelected(false);
                _botaoFiltroMaisOpcoes.setSelected(false);
            } else if (id == _botaoFiltroAlfabeticoOficinas.getId()) {
                filtrarOrdemAlfabetica();
                _botaoFiltroAlfabeticoOficinas.setSelected(true);
                _botaoFiltroMaisOpcoes.setSelected(false);
                _botaoFiltroProximos.setSelected(false);
                _botaoFiltroAvaliacao.setSelected(false);
            } else if (id == _botaoFiltroMaisOpcoes.getId()) {
                _botaoFiltroMaisOpcoes.setSelected(true);
                _botaoFiltroProximos.setSelected(false);
                _botaoFiltroAvaliacao.setSelected(false);
                _botaoFiltroAlfabeticoOficinas.setSelected(false);
                abrirActivityFiltroOficinas();
            }

            verificarSelecaoBotoes();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The Handler built here posts to the looper of the calling thread, so FiltroOficinaActivity
     * is started with request code 2 about 200 ms after the click. onActivityResult handles the
     * result.
     */
    public void abrirActivityFiltroOficinas() {
        try {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final Intent it = new Intent(OficinasActivity.this, FiltroOficinaActivity.class);
                    startActivityForResult(it, 2);
                }
            }, 200);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sorts copies by ascending distance. Each list uses its filtered version when that has
     * entries and the server version otherwise, so the stored lists are never reordered.
     * getDistancia is parsed as a double on every comparison, so "0.8", "2.5", "10" stay in
     * numeric order rather than text order. A value that Double.parseDouble rejects throws, the
     * catch swallows it, and neither adapter is updated.
     */
    public void filtrarLocalizacaoOficinas() {
        try {
            List<ClasseOficina> _listaFiltrada = new ArrayList<>();
            List<ClasseOficina> _listaFiltradaDesatque = new ArrayList();

            if (_listaOficinasFiltradas.size() > 0) {
                _listaFiltrada.addAll(_listaOficinasFiltradas);
            } else if (_listaOficinas.size() > 0) {
                _listaFiltrada.addAll(_listaOficinas);
            }

            if (_listaOficinasDestaquesFiltrados.size() > 0) {
                _listaFiltradaDesatque.addAll(_listaOficinasDestaquesFiltrados);
            } else if (_listaOficinasDestaque.size() > 0) {
                _listaFiltradaDesatque.addAll(_listaOficinasDestaque);
            }

            Collections.sort(_listaFiltrada, new Comparator<ClasseOficina>() {
                @Override
                public int compare(ClasseOficina f1, ClasseOficina f2) {
                    return Double.compare(Double.parseDouble(f1.getDistancia()), Double.parseDouble(f2.getDistancia()));
                }
            });

            Collections.sort(_listaFiltradaDesatque, new Comparator<ClasseOficina>() {
                @Override
                public int compare(ClasseOficina f1, ClasseOficina f2) {
                    return Double.compare(Double.parseDouble(f1.getDistancia()), Double.parseDouble(f2.getDistancia()));
                }
            });


            _adapterOficinasFiltradas.atualizarItens(_listaFiltrada);
            _adapterOficinasDestaques.atualizarItens(_listaFiltradaDesatque);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Sorts copies by getAvaliacaoUsuario in ascending order, then reverses them so the highest
     * rating comes first: ratings 3, 5, 1 sort to 1, 3, 5 and end as 5, 3, 1. Collections.sort is
     * stable, so after the reverse, workshops with equal ratings appear in the opposite of their
     * previous order.
     */
    public void filtrarAvaliacaoOficinas() {
        try {
            List<ClasseOficina> _listaFiltrada = new ArrayList<>();
            List<ClasseOficina> _listaFiltradaDesatque = new ArrayList();

            if (_listaOficinasFiltradas.size() > 0) {
                _listaFiltrada.addAll(_listaOficinasFiltradas);
            } else if (_listaOficinas.size() > 0) {
                _listaFiltrada.addAll(_listaOficinas);
            }

            if (_listaOficinasDestaquesFiltrados.size() > 0) {
                _listaFiltradaDesatque.addAll(_listaOficinasDestaquesFiltrados);
            } else if (_listaOficinasDestaque.size() > 0) {
                _listaFiltradaDesatque.addAll(_listaOficinasDestaque);
            }

            Collections.sort(_listaFiltrada, new Comparator<ClasseOficina>() {
                @Override
                public int compare(ClasseOficina f1, ClasseOficina f2) {
                    return Integer.valueOf(f1.getAvaliacaoUsuario()).compareTo(Integer.valueOf(f2.getAvaliacaoUsuario()));
                }
            });

            Collections.sort(_listaFiltradaDesatque, new Comparator<ClasseOficina>() {
                @Override
                public int compare(ClasseOficina f1, ClasseOficina f2) {
                    return Integer.valueOf(f1.getAvaliacaoUsuario()).compareTo(Integer.valueOf(f2.getAvaliacaoUsuario()));
                }
            });

            Collections.reverse(_listaFiltrada);
            Collections.reverse(_listaFiltradaDesatque);
            _adapterOficinasFiltradas.atualizarItens(_listaFiltrada);
            _adapterOficinasDestaques.atualizarItens(_listaFiltradaDesatque);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Sorts copies by name with String.compareTo, which compares UTF-16 code units. Uppercase
     * letters come before lowercase ones and accented letters after both, so "Zeta" precedes
     * "alfa". String.valueOf turns a null name into "null", so such an entry sorts among the n's
     * instead of throwing.
     */
    public void filtrarOrdemAlfabetica() {
        try {
            List<ClasseOficina> _listaFiltrada = new ArrayList<>();
            List<ClasseOficina> _listaFiltradaDesatque = new ArrayList<>();

            if (_listaOficinasFiltradas.size() > 0) {
                _listaFiltrada.addAll(_listaOficinasFiltradas);
            } else if (_listaOficinas.size() > 0) {
                _listaFiltrada.addAll(_listaOficinas);
            }

            if (_listaOficinasDestaquesFiltrados.size() > 0) {
                _listaFiltradaDesatque.addAll(_listaOficinasDestaquesFiltrados);
            } else if (_listaOficinasDestaque.size() > 0) {
                _listaFiltradaDesatque.addAll(_listaOficinasDestaque);
            }

            Collections.sort(_listaFiltrada, new Comparator<ClasseOficina>() {
                @Override
                public int compare(ClasseOficina f1, ClasseOficina f2) {
                    return String.valueOf(f1.getNome()).compareTo(String.valueOf(f2.getNome()));
                }
            });

            Collections.sort(_listaFiltradaDesatque, new Comparator<ClasseOficina>() {
                @Override
                public int compare(ClasseOficina f1, ClasseOficina f2) {
                    return String.valueOf(f1.getNome()).compareTo(String.valueOf(f2.getNome()));
                }
            });

            _adapterOficinasFiltradas.atualizarItens(_listaFiltrada);
            _adapterOficinasDestaques.atualizarItens(_listaFiltradaDesatque);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void filtrarPorEstadoCidade() {
        try {
            _adapterOficinasFiltradas.atualizarItens(_listaOficinas);
            _adapterOficinasDestaques.atualizarItens(_listaOficinasDestaque);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives each button in botoes the primary rounded background with white text when it is
     * selected, and the screen's default rounded background with black text otherwise. It has to
     * run after any setSelected change, as onClick and onResume do, because changing selection
     * does not swap these drawables or colors.
     */
    public void verificarSelecaoBotoes() {
        try {

            for (int i = 0; i < botoes.size(); i++) {

                if (botoes.get(i).isSelected()) {
                    botoes.get(i).setBackground(AppCompatResources.getDrawable(this, R.drawable.botao_arredondado_primario));
                    botoes.get(i).setTextColor(getResources().getColor(R.color.cor_branca));
                } else {
                    botoes.get(i).setBackground(AppCompatResources.getDrawable(this, R.drawable.botao_arredondado_telas));
                    botoes.get(i).setTextColor(getResources().getColor(R.color.cor_preta));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
