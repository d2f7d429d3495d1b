/*
 * Runs a filter screen where the user narrows a stored list of benefits by state, then city, then
 * category, and hands the result back through shared storage. onCreate reads the benefit list as
 * JSON through Globals, builds the three RecyclerViews, and seeds the choices from the data.
 * Picking a state rebuilds the city choices, and picking a city rebuilds the category choices.
 * Both cascades run on shared ArrayLists that the adapters receive through atualizarItens.
 * Pressing filter writes the matching benefits back as JSON, sets result code 2 and closes the
 * activity. Going back writes an empty string there instead.
 */
package br.com.norvolin.modulobeneficios.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseEstado;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulobeneficios.R;
import br.com.norvolin.modulobeneficios.adapters.AdapterFiltroCategoriasBeneficios;
import br.com.norvolin.modulobeneficios.adapters.AdapterFiltroCidadesBeneficios;
import br.com.norvolin.modulobeneficios.adapters.AdapterFiltroEstadosBeneficios;
import br.com.norvolin.modulobeneficios.adapters.InterfaceSelecaoCategoria;
import br.com.norvolin.modulobeneficios.adapters.InterfaceSelecaoCidade;
import br.com.norvolin.modulobeneficios.adapters.InterfaceSelecaoEstado;
import br.com.norvolin.modulobeneficios.objetodominio.ClasseBeneficio;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FiltroBeneficiosActivity extends AppCompatActivity implements View.OnClickListener,
        InterfaceSelecaoCategoria<String>, InterfaceSelecaoEstado<String>, InterfaceSelecaoCidade<String> {

    private Toolbar toolbar;
    private AppCompatTextView textoTituloActivity, botaoLimparFiltrosBeneficios;
    private RecyclerView recyclerCidades, recyclerEstados, recyclerCategorias;
    private AppCompatButton botaoCancelarFiltros, botaoFiltrar;
    private LinearLayoutManager linearLayoutManagerVertical, linearLayoutManagerHorizontal;
    /**
     * Lists handed to the adapters at construction; only _listaEstados is filled afterwards, with
     * every state from ClasseEstado, while the adapters' contents are replaced through
     * atualizarItens.
     */
    private ArrayList<String> _listaCategorias, _listaEstados, _listaCidades;
    /**
     * Current user selections: states and cities hold at most one entry each (cleared before each
     * add), while categories are toggled and may hold several distinct values.
     */
    private ArrayList<String> _listaCategoriasFiltradas, _listaEstadosFiltrados, _listaCidadesFiltradas;
    /**
     * Choices offered in each RecyclerView, derived from the benefits; each list keeps first-seen
     * order and holds no duplicates because every add is guarded by contains.
     */
    private ArrayList<String> _listaCategoriasDisponiveis, _listaEstadosDisponiveis, _listaCidadesDisponiveis;
    /**
     * _listaBeneficios is the fixed-size list parsed in onCreate; _listaBeneficiosFiltrados is the
     * mutable working copy every filter pass iterates.
     */
    private List<ClasseBeneficio> _listaBeneficios, _listaBeneficiosFiltrados;
    private AdapterFiltroCategoriasBeneficios adapterFiltroCategoriasBeneficios;
    private AdapterFiltroEstadosBeneficios adapterFiltroEstadosBeneficios;
    private AdapterFiltroCidadesBeneficios adapterFiltroCidadesBeneficios;
    private InterfaceSelecaoCategoria<String> interfaceSelecaoCategoria;
    private InterfaceSelecaoEstado<String> interfaceSelecaoEstado;
    private InterfaceSelecaoCidade<String> interfaceSelecaoCidade;
    /**
     * Storage for the benefit lists, both the full input and the filtered output, read and written
     * as JSON strings through _gson.
     */
    private Globals _globals;
    private Gson _gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // One try covers all setup, so a failure at any step, such as a parse error, prints the
        // stack trace and skips every later step.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_filtro_beneficios);
            getWindow().setStatusBarColor((getResources().getColor(R.color.cor_primaria)));

            _globals = new Globals(this);
            _gson = new Gson();
            String stringListaBeneficios = _globals.consultarListaBeneficios();
            ClasseBeneficio[] arrayBeneficios = _gson.fromJson(stringListaBeneficios, ClasseBeneficio[].class);
            // Arrays.asList wraps the parsed array without copying and cannot grow; the code only
            // reads this list and copies it into _listaBeneficiosFiltrados.
            _listaBeneficios = Arrays.asList(arrayBeneficios);

            // Order matters: views must be found before they are configured, and
            // configurarComponentesTela creates the lists and adapters that
            // configurarFiltrosBeneficios then fills.
            capturarComponentesTela();
            configurarComponentesTela();
            configurarFiltrosBeneficios();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up every view this screen uses; if a lookup returns null, the later setup calls on
     * that field fail inside their own try and are only logged.
     */
    public void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar_simples);
            textoTituloActivity = findViewById(R.id.text_title_activity);
            recyclerCategorias = findViewById(R.id.recyclerCategoriasFiltroBeneficios);
            recyclerEstados = findViewById(R.id.recyclerEstadosFiltroBeneficios);
            recyclerCidades = findViewById(R.id.recyclerCidadesFiltroBeneficios);
            botaoCancelarFiltros = findViewById(R.id.botaoCancelarFiltroBeneficios);
            botaoFiltrar = findViewById(R.id.botaoFiltrarBeneficios);
            botaoLimparFiltrosBeneficios = findViewById(R.id.botaoLimparFiltrosBeneficios);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void configurarComponentesTela() {
        try {
            //Configurar a Toolbar
            setSupportActionBar(toolbar);
            textoTituloActivity.setText("Filtros");
            toolbar.setNavigationIcon(R.drawable.icone_voltar);
            // The toolbar's back arrow goes through onBackPressed, so it also overwrites the
            // stored filtered list, the same as the cancel button.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            //Fim configurar Toolbar

            //Configurar RecyclerView de Categorias
            linearLayoutManagerVertical = new LinearLayoutManager(this);
            linearLayoutManagerVertical.setOrientation(LinearLayoutManager.VERTICAL);
            linearLayoutManagerHorizontal = new LinearLayoutManager(this);
            linearLayoutManagerHorizontal.setOrientation(LinearLayoutManager.HORIZONTAL);

            // All working lists are created here, before the adapters below receive
            // _listaCategorias, _listaEstados and _listaCidades.
            _listaCategorias = new ArrayList<>();
            _listaCategoriasFiltradas = new ArrayList<>();
            _listaCategoriasDisponiveis = new ArrayList<>();
            _listaEstados = new ArrayList<>();
            _listaEstadosFiltrados = new ArrayList<>();
            _listaEstadosDisponiveis = new ArrayList<>();
            _listaCidades = new ArrayList<>();
            _listaCidadesFiltradas = new ArrayList<>();
            _listaCidadesDisponiveis = new ArrayList<>();
            _listaBeneficiosFiltrados = new ArrayList<>();

            // This activity is passed as the third argument; it implements the three selection
            // interfaces whose callbacks are categoriaSelecionada, estadoSelecionado and
            // cidadeSelecionada.
            adapterFiltroCategoriasBeneficios = new AdapterFiltroCategoriasBeneficios(this, _listaCategorias, this);
            LinearLayoutManager mLayoutManagerHorizontalCategorias = new LinearLayoutManager(this);
            mLayoutManagerHorizontalCategorias.setOrientation(LinearLayoutManager.HORIZONTAL);
            FlexboxLayoutManager layoutManagerCategorias = new FlexboxLayoutManager(this);
            // With FlexWrap.WRAP, category chips fill a row and continue on the next one instead
            // of scrolling sideways; states use the same layout, while cities use a plain vertical
            // list.
            layoutManagerCategorias.setFlexWrap(FlexWrap.WRAP);
            recyclerCategorias.setLayoutManager(layoutManagerCategorias);
            recyclerCategorias.setHasFixedSize(true);
            recyclerCategorias.setAdapter(adapterFiltroCategoriasBeneficios);

            adapterFiltroEstadosBeneficios = new AdapterFiltroEstadosBeneficios(this, _listaEstados, this);
            FlexboxLayoutManager layoutManagerEstados = new FlexboxLayoutManager(this);
            layoutManagerEstados.setFlexWrap(FlexWrap.WRAP);
            recyclerEstados.setLayoutManager(layoutManagerEstados);
            recyclerEstados.setHasFixedSize(true);
            recyclerEstados.setAdapter(adapterFiltroEstadosBeneficios);

            adapterFiltroCidadesBeneficios = new AdapterFiltroCidadesBeneficios(this, _listaCidades, this);
            LinearLayoutManager layoutManagerCidades = new LinearLayoutManager(this);
            layoutManagerCidades.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerCidades.setLayoutManager(layoutManagerCidades);
            recyclerCidades.setHasFixedSize(true);
            recyclerCidades.setAdapter(adapterFiltroCidadesBeneficios);

            botaoCancelarFiltros.setOnClickListener(this);
            botaoFiltrar.setOnClickListener(this);
            botaoLimparFiltrosBeneficios.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also serves as the reset used by limparFiltrosBeneficios. States run first because that pass
     * refills _listaBeneficiosFiltrados, which the city and category passes then read.
     */
    public void configurarFiltrosBeneficios() {
        try {
            configurarListaEstadosDisponiveis();
            configurarListaCidadesDisponiveis();
            configurarListaCategoriasDisponiveis();

            // Cities and categories stay hidden until a state is chosen; the filtering passes
            // below set them back to VISIBLE.
            recyclerCidades.setVisibility(View.INVISIBLE);
            recyclerCategorias.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void configurarListaEstadosDisponiveis() {
        try {
            ClasseEstado classeEstados = new ClasseEstado();
            // Clearing here resets the working benefit list and the chosen state, which is what
            // lets a reset start over from the full list.
            _listaBeneficiosFiltrados.clear();
            _listaEstadosFiltrados.clear();
            _listaEstados.addAll(classeEstados.getLISTA_ESTADOS().values());

            // Collects each distinct uf in first-seen order; for example, benefits with uf X, Y, X
            // give the choices [X, Y].
            for (ClasseBeneficio beneficio : _listaBeneficios) {
                if (!_listaEstadosDisponiveis.contains(beneficio.getUf())) {
                    _listaEstadosDisponiveis.add(beneficio.getUf());
                }
            }
            _listaBeneficiosFiltrados.addAll(_listaBeneficios);
            adapterFiltroEstadosBeneficios.atualizarItens(_listaEstadosDisponiveis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds each city from the working list that is not already present; _listaCidadesDisponiveis
     * is not cleared here, so after a reset, entries left from an earlier state selection stay in
     * place and new ones are appended.
     */
    public void configurarListaCidadesDisponiveis() {
        try {
            _listaCidadesFiltradas.clear();
            for (ClasseBeneficio beneficio : _listaBeneficiosFiltrados) {
                if (!_listaCidadesDisponiveis.contains(beneficio.getCidade())) {
                    _listaCidadesDisponiveis.add(beneficio.getCidade());
                }
            }

            adapterFiltroCidadesBeneficios.atualizarItens(_listaCidadesDisponiveis);
            recyclerCidades.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as the city pass, but keyed on getDescricaoCategoria;
     * _listaCategoriasDisponiveis also keeps any entries it already had.
     */
    public void configurarListaCategoriasDisponiveis() {
        try {
            _listaCategoriasFiltradas.clear();
            for (ClasseBeneficio beneficio : _listaBeneficiosFiltrados) {
                if (!_listaCategoriasDisponiveis.contains(beneficio.getDescricaoCategoria())) {
                    _listaCategoriasDisponiveis.add(beneficio.getDescricaoCategoria());
                }
            }
            adapterFiltroCategoriasBeneficios.atualizarItens(_listaCategoriasDisponiveis);

            recyclerCategorias.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void estadoSelecionado(String estadoSelecionado) {
        try {
            filtrarListaEstadosDisponiveis(estadoSelecionado);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cidadeSelecionada(String cidadeSelecionada) {
        try {
            filtrarListaCidadesDisponiveis(cidadeSelecionada);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void categoriaSelecionada(String categoriaSelecionada) {
        try {
            filtrarListaCategorias(categoriaSelecionada);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the state selection with the single given value, so only one state is active at a
     * time, and then cascades into the city and category choices.
     */
    public void filtrarListaEstadosDisponiveis(String estadoSelecionado) {
        try {
            _listaEstadosFiltrados.clear();
            _listaEstadosFiltrados.add(estadoSelecionado);

            filtrarCidadesDisponivesPorEstado();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles membership: the first tap on a category adds it and a second tap removes it. The
     * offered choices are not recomputed here; only filtrarBeneficios reads this list.
     */
    public void filtrarListaCategorias(String categoriaSelecionada) {
        try {
            if (_listaCategoriasFiltradas.contains(categoriaSelecionada)) {
                _listaCategoriasFiltradas.remove(categoriaSelecionada);
            } else {
                _listaCategoriasFiltradas.add(categoriaSelecionada);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the city selection with the single given value, whatever the parameter is called,
     * and recomputes the categories for that city.
     */
    public void filtrarListaCidadesDisponiveis(String estadoSelecionado) {
        try {
            _listaCidadesFiltradas.clear();
            _listaCidadesFiltradas.add(estadoSelecionado);

            filtrarCategoriasDisponiveisPorCidade();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both city lists are cleared first, so a state change drops any earlier city choice. The
     * rebuilt list contains only cities of benefits whose uf equals the chosen state.
     */
    public void filtrarCidadesDisponivesPorEstado() {
        try {
            _listaCidadesDisponiveis.clear();
            _listaCidadesFiltradas.clear();
            for (ClasseBeneficio beneficio : _listaBeneficiosFiltrados) {
                for (String estadoFiltrado : _listaEstadosFiltrados) {
                    if (beneficio.getUf().equals(estadoFiltrado)) {
                        if (!_listaCidadesDisponiveis.contains(beneficio.getCidade())) {
                            _listaCidadesDisponiveis.add(beneficio.getCidade());
                        }
                    }
                }
            }

            recyclerCidades.setVisibility(View.VISIBLE);
            adapterFiltroCidadesBeneficios.atualizarItens(_listaCidadesDisponiveis);

            // The city selection was just cleared, so the category pass takes its else branch and
            // offers every category found in any city of the chosen state.
            filtrarCategoriasDisponiveisPorCidade();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps benefits that match both the chosen state and one of the chosen categories. With no
     * state or no category chosen, nothing matches, so the guarded block below leaves the list
     * untouched.
     */
    public void filtrarBeneficiosDisponiveisPorCategoria() {
        try {
            List<ClasseBeneficio> _listaBeneficiosTemporaria = new ArrayList<>();
            for (ClasseBeneficio beneficio : _listaBeneficiosFiltrados) {
                for (String estadoFiltrado : _listaEstadosFiltrados) {
                    if (beneficio.getUf().equals(estadoFiltrado)) {
                        for (String categoriaFiltrada : _listaCategoriasFiltradas) {
                            if (beneficio.getDescricaoCategoria().equals(categoriaFiltrada)) {
                                _listaBeneficiosTemporaria.add(beneficio);
                            }
                        }
                    }
                }
            }
            // Replace the list only after iterating it
            if (_listaBeneficiosTemporaria.size() > 0) {
                _listaBeneficiosFiltrados.clear();
                _listaBeneficiosFiltrados.addAll(_listaBeneficiosTemporaria);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the category selection, then collects categories of benefits in the chosen state. If
     * a city is chosen, only that city's benefits count; otherwise any city in
     * _listaCidadesDisponiveis does.
     */
    public void filtrarCategoriasDisponiveisPorCidade() {
        try {
            _listaCategoriasDisponiveis.clear();
            _listaCategoriasFiltradas.clear();
            for (ClasseBeneficio beneficio : _listaBeneficiosFiltrados) {
                for (String estadoFiltrado : _listaEstadosFiltrados) {
                    if (beneficio.getUf().equals(estadoFiltrado)) {
                        // Example: in state S with cities A and B, picking A offers only the
                        // categories of benefits in S/A; before any city is picked, the categories
                        // of S/A and S/B are all offered.
                        if (_listaCidadesFiltradas.size() > 0) {
                            for (String cidadeFiltrada : _listaCidadesFiltradas) {
                                if (beneficio.getCidade().equals(cidadeFiltrada)) {
                                    if (!_listaCategoriasDisponiveis.contains(beneficio.getDescricaoCategoria())) {
                                        _listaCategoriasDisponiveis.add(beneficio.getDescricaoCategoria());
                                    }
                                }
                            }
                        } else {
                            for (String cidadesDisponivesEstado : _listaCidadesDisponiveis) {
                                if (beneficio.getCidade().equals(cidadesDisponivesEstado)) {
                                    if (!_listaCategoriasDisponiveis.contains(beneficio.getDescricaoCategoria())) {
                                        _listaCategoriasDisponiveis.add(beneficio.getDescricaoCategoria());
                                    }
                                }
                            }
                        }
                    }
                }
            }

            recyclerCategorias.setVisibility(View.VISIBLE);
            adapterFiltroCategoriasBeneficios.atualizarItens(_listaCategoriasDisponiveis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the result and closes the screen. The activity returns result code 2 with an empty
     * Intent, and the data itself travels through Globals as JSON.
     */
    public void filtrarBeneficios() {
        try {
            List<ClasseBeneficio> _listaBeneficiosTemporaria = new ArrayList<>();
            // With no state chosen, no narrowing has happened, and the whole working list, which
            // equals all benefits after setup or a reset, is saved as is.
            if (_listaEstadosFiltrados.size() == 0) {
                _globals.gravarListaBeneficiosFiltrados(_gson.toJson(_listaBeneficiosFiltrados));
                Intent intentRetornoFiltros = new Intent();
                setResult(2, intentRetornoFiltros);
            } else {
                // A benefit passes if its uf is the chosen state, its city is the chosen city (or
                // any offered city when none is chosen), and its category is among the chosen
                // categories (or any offered category when none is chosen).
                for (ClasseBeneficio beneficio : _listaBeneficiosFiltrados) {
                    for (String estadoFiltrado : _listaEstadosFiltrados) {
                        if (beneficio.getUf().equals(estadoFiltrado)) {
                            if (_listaCidadesFiltradas.size() > 0) {
                                for (String cidadeFiltrada : _listaCidadesFiltradas) {
                                    if (beneficio.getCidade().equals(cidadeFiltrada)) {
                                        // Example: state S, city A, chosen categories {C1}: a
                                        // benefit S/A/C1 is kept, while S/A/C2 and S/B/C1 are
                                        // dropped.
                                        if (_listaCategoriasFiltradas.size() > 0) {
                                            for (String categoriaFiltrada : _listaCategoriasFiltradas) {
                                                if (beneficio.getDescricaoCategoria().equals(categoriaFiltrada)) {
                                                    // The state and city lists hold at most one value
                                                    // each, and the category lists hold distinct values,
                                                    // so each benefit is added at most once.
                                                    _listaBeneficiosTemporaria.add(beneficio);
                                                }
                                            }
                                        } else {
                                            for (String categoriaFiltrada : _listaCategoriasDisponiveis) {
                                                if (beneficio.getDescricaoCategoria().equals(categoriaFiltrada)) {
                                                    _listaBeneficiosTemporaria.add(beneficio);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // No city chosen, so every city offered for the chosen state is
                                // accepted.
                                for (String cidadeDisponivel : _listaCidadesDisponiveis) {
                                    if (beneficio.getCidade().equals(cidadeDisponivel)) {
                                        if (_listaCategoriasFiltradas.size() > 0) {
                                            for (String categoriaFiltrada : _listaCategoriasFiltradas) {
                                                if (beneficio.getDescricaoCategoria().equals(categoriaFiltrada)) {
                                                    _listaBeneficiosTemporaria.add(beneficio);
                                                }
                                            }
                                        } else {
                                            for (String categoriaFiltrada : _listaCategoriasDisponiveis) {
                                                if (beneficio.getDescricaoCategoria().equals(categoriaFiltrada)) {
                                                    _listaBeneficiosTemporaria.add(beneficio);
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }

                // The filtered list is saved even when it is empty; the caller gets the same
                // result code 2 in both branches.
                _globals.gravarListaBeneficiosFiltrados(_gson.toJson(_listaBeneficiosTemporaria));
                Intent intentRetornoFiltros = new Intent();
                setResult(2, intentRetornoFiltros);
            }
            // Reached after either branch, so the screen closes unless an exception is thrown
            // first.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reruns the initial setup: it clears the chosen state and the working benefit list, refreshes
     * the adapters and hides the city and category lists.
     */
    public void limparFiltrosBeneficios() {
        try {
            configurarFiltrosBeneficios();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The stored filtered list is overwritten with an empty string after the default back
        // handling; every way out other than the filter button ends here.
        super.onBackPressed();
        _globals.gravarListaBeneficiosFiltrados("");
    }

    @Override
    public void onClick(View v) {
        try {
            // Compares the clicked id with each button's id, since all three buttons share this
            // one listener.
            final int id = v.getId();

            if (id == botaoFiltrar.getId()) {
                filtrarBeneficios();
            } else if (id == botaoCancelarFiltros.getId()) {
                // Cancel reuses onBackPressed, so it shares the back arrow's storage write.
                onBackPressed();
            } else if (id == botaoLimparFiltrosBeneficios.getId()) {
                limparFiltrosBeneficios();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
