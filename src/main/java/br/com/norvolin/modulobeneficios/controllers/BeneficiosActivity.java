/*
 * Shows a screen listing membership benefits, split into a horizontal strip of featured items and
 * a vertical list of the rest. On resume, if no filtered list is stored in Globals, it builds a
 * request from the user's location, association code and login and hands it to
 * RepositorioBeneficio. The reply comes back as a BeneficiosEvento to retornoBeneficios, which
 * fills the shared lists and the two adapters. The filter buttons re-sort copies of those lists
 * for display only, and the options button opens FiltroBeneficiosActivity. That screen's result is
 * read back from Globals in onActivityResult. Each step catches its own exceptions, so a failure
 * leaves the previous display in place.
 */
package br.com.norvolin.modulobeneficios.controllers;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulobeneficios.R;
import br.com.norvolin.modulobeneficios.adapters.AdapterListaBeneficios;
import br.com.norvolin.modulobeneficios.adapters.AdapterListaCardBeneficios;
import br.com.norvolin.modulobeneficios.objetodominio.ClasseBeneficio;
import br.com.norvolin.modulobeneficios.objetodominio.ClasseEntradaBeneficios;
import br.com.norvolin.modulobeneficios.repositorio.RepositorioBeneficio;
import br.com.norvolin.modulobeneficios.repositorio.eventos.BeneficiosEvento;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BeneficiosActivity extends BaseActivity implements View.OnClickListener {
    private Gson _gson;
    /**
     * Passed to both adapters as the hosting activity.
     */
    private AppCompatActivity thisActivity = this;
    private Toolbar toolbar;

    private Globals _globals;

    private CollapsingToolbarLayout collapsingToolbarLayout;
    private RecyclerView recyclerViewBeneficios;
    private RecyclerView recyclerCardBeneficios;
    private LinearLayoutCompat linearFundoAzul;
    private ConstraintLayout filtroBotoes;

    private AppCompatButton botaoFiltroAlfabetico;
    private AppCompatButton botaoFiltroProximos;
    private AppCompatButton botaoFiltroAvaliacao;
    private AppCompatImageButton botaoMaisOpcoesFiltroBeneficios;

    private AppCompatImageView parallaxImage;

    private AdapterListaBeneficios _adapterListaBeneficios;
    private AdapterListaCardBeneficios _adapterCardBeneficios;
    /**
     * Holds only the three text filter buttons, not the image options button, so
     * verificarSelecaoBotoes restyles only those three.
     */
    private ArrayList<AppCompatButton> botoes;
    /**
     * _listaBeneficios holds every item from the last server reply; _listaBeneficiosFiltrados
     * holds the non-featured items that the vertical list shows.
     */
    private List<ClasseBeneficio> _listaBeneficios, _listaBeneficiosFiltrados;
    /**
     * Featured items from the server reply, and the featured subset of the last result from the
     * filter screen; validarDestaques hides the card strip only when both are empty.
     */
    private List<ClasseBeneficio> _listaBeneficiosDestaques, _listaBeneficiosDestaquesFiltrados;
    /**
     * Category codes sent with the next query; they are replaced when a result with request code 1
     * arrives.
     */
    private List<Integer> _listaCategoriasFiltro;
    private Localizacao localizacao;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Globals must exist before the stored filtered list is cleared, and views must be
        // captured before they are configured.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_beneficios);
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

            // Inicialização da classe 'Globals'
            _globals = new Globals(this);

            // Inicialização da classe 'Gson'
            _gson = new Gson();

            // Inicialização da lista de botões do filtro
            botoes      = new ArrayList<>();
            localizacao = new Localizacao(this)    ;

            // Os códigos abaixo, limpam a lista de filtros.
            _globals.gravarListaBeneficiosFiltrados("");

            // Asks for location permission here if it is missing; the request itself is made
            // later, in onResume.
            configurarLocalizao();
            capturarComponentesTela();
            configurarComponentesTela();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up every view that later methods dereference without a null check.
     */
    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.collapse_toolbar);
            collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);

            parallaxImage = findViewById(R.id.parallaxImagem);

            recyclerViewBeneficios   = findViewById(R.id.recyclerViewBeneficios);
            recyclerCardBeneficios   = findViewById(R.id.recyclerCardBeneficios);
            linearFundoAzul          = findViewById(R.id.fundo_azul);
            filtroBotoes             = findViewById(R.id.linear_filtros);


            botaoFiltroAlfabetico    = findViewById(R.id.botaoFiltroAlfabetico);
            botaoFiltroProximos      = findViewById(R.id.botaoFiltroProximos);
            botaoFiltroAvaliacao     = findViewById(R.id.botaoFiltroAvaliacao);
            botaoMaisOpcoesFiltroBeneficios = findViewById(R.id.botaoFiltroMaisOpcoesBeneficios);

        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {

            // The adapters are built on these empty lists, so they show nothing until a reply
            // arrives.
            _listaCategoriasFiltro         = new ArrayList<Integer>();

            _listaBeneficios               = new ArrayList<ClasseBeneficio>();
            _listaBeneficiosFiltrados      = new ArrayList<ClasseBeneficio>();

            _listaBeneficiosDestaques      = new ArrayList<ClasseBeneficio>();
            _listaBeneficiosDestaquesFiltrados = new ArrayList<ClasseBeneficio>();


            setSupportActionBar(toolbar);
            collapsingToolbarLayout.setTitle(getString(R.string.titulo_activity_clubebeneficio));
            collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.ExpandedAppBar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            recyclerViewBeneficios.setHasFixedSize(true);
            recyclerCardBeneficios.setHasFixedSize(true);

            // use a linear layout manager
            recyclerViewBeneficios.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
            recyclerCardBeneficios.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.HORIZONTAL, false));

            // Vertical list of the non-featured benefits; its contents are replaced later through
            // atualizarItens.
            _adapterListaBeneficios = new AdapterListaBeneficios(this, _listaBeneficios, thisActivity);
            // Horizontal card strip of the featured benefits.
            _adapterCardBeneficios = new AdapterListaCardBeneficios(this, _listaBeneficiosDestaques, thisActivity);

            recyclerViewBeneficios.setAdapter(_adapterListaBeneficios);
            recyclerCardBeneficios.setAdapter(_adapterCardBeneficios);
            // Only these three buttons are restyled by verificarSelecaoBotoes.
            botoes.add(botaoFiltroAlfabetico)  ;
            botoes.add(botaoFiltroProximos)    ;
            botoes.add(botaoFiltroAvaliacao)   ;


            botaoFiltroAlfabetico.setOnClickListener(this);
            botaoFiltroProximos.setOnClickListener(this) ;
            botaoFiltroAvaliacao.setOnClickListener(this) ;
            // All four buttons share the activity's onClick, which tells them apart by view id.
            botaoMaisOpcoesFiltroBeneficios.setOnClickListener(this);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a location request and shows the "nearby" button only when permission is granted;
     * otherwise the button is hidden, so distance sorting cannot be chosen.
     */
    private void configurarBotaoFiltroProximos() {
        try {
            if (verificarPermissaoParaLocalizacao()) {
                localizacao.solicitarLocalizacao();
                botaoFiltroProximos.setVisibility(View.VISIBLE);
            } else{
                botaoFiltroProximos.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void configurarLocalizao(){
        try {
           if (!verificarPermissaoParaLocalizacao()){
               localizacao.obterPermissaoDeLocalizacaoFinal(this);
           }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Any exception from the permission check is treated as no permission.
     */
    private boolean verificarPermissaoParaLocalizacao(){
            try {
                return localizacao.verificarPermissaoDeLocalizacaoFinal(this);
            }catch (Exception e){
                e.printStackTrace();
                return false;
            }
    }

    /**
     * Reads the coordinates from the last location fix when there is one, and otherwise from the
     * location helper's fallback getters. The 0.0 starting values are always overwritten in one of
     * the branches. The coordinates are sent as strings, for example -23.5 becomes "-23.5". The
     * reply does not come back as a return value; it arrives later in retornoBeneficios.
     */
    private void consultarBeneficios() {
        try {
            double latitude = 0.0D;
            double longitude = 0.0D;
            if (localizacao.getLocalizacao() != null) {
                latitude = localizacao.getLocalizacao().getLatitude();
                longitude = localizacao.getLocalizacao().getLongitude();
            } else {
                latitude = localizacao.getLatitude();
                longitude = localizacao.getLongitude();
            }
            ClasseEntradaSessaoAplicativo sessao = _globals.consultarEntradaSessaoAplicativo();

            // Para obter os benefícios associados da associação,
            // é necessário fornecer o "Código da Associação".
            int codigoAssociacao = _globals.consultarCodigoAssociacaoPadrao();

            // Para obter os benefícios do usuário associado da associação,
            // é necessário fornecer o "Cpf do Associado".
            String cpfAssociado = _globals.consultarLogin();

            ClasseEntradaSessaoAplicativo entradaSessao = sessao;

            ClasseEntradaBeneficios entradaBeneficios = new ClasseEntradaBeneficios();
            entradaBeneficios.setCodigoAssociacao(codigoAssociacao);
            // Passes the current category filter; it is empty until the request-code-1 result
            // supplies one.
            entradaBeneficios.setListaCategorias(_listaCategoriasFiltro);
            entradaBeneficios.setCpfAssociado(cpfAssociado);
            entradaBeneficios.setSessaoAplicativo(entradaSessao);
            entradaBeneficios.setLatitudeUsuario(String.valueOf(latitude));
            entradaBeneficios.setLongitudeUsuario(String.valueOf(longitude));

            RepositorioBeneficio repositorioBeneficio = new RepositorioBeneficio(this);

            repositorioBeneficio.consultarBeneficios(entradaBeneficios);

            // The spinner is shown after the request is sent and is hidden again at the start of
            // retornoBeneficios.
            mostrarProgress(R.id.progress_beneficios);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Runs when a BeneficiosEvento arrives; the activity is registered with BusProvider only
     * between onResume and onPause. The inner try turns any JSON problem into a toast, for example
     * a missing "Sucesso" key makes get return null and the call on it fails. The outer try covers
     * hiding the progress spinner.
     */
    @Retorno
    public void retornoBeneficios(BeneficiosEvento eventos) {
        try {
            esconderProgress(R.id.progress_beneficios);
            try {
                if (eventos.mensagemErro == null) {
                    if (eventos.retornoBeneficios.get("Sucesso").getAsBoolean()) {
                        JsonElement jsonElementListaBeneficios = eventos.retornoBeneficios.get("ListaBeneficios");
                        // A missing or JSON-null "ListaBeneficios" is reported as "no benefits for
                        // this filter" rather than as an empty association.
                        if (jsonElementListaBeneficios != null && !jsonElementListaBeneficios.isJsonNull()) {
                            ClasseBeneficio[] arrayBeneficios = _gson.fromJson(jsonElementListaBeneficios, ClasseBeneficio[].class);
                            // Arrays.asList returns a fixed-size view: elements can be sorted or
                            // set, but adding or removing throws.
                            _listaBeneficios = Arrays.asList(arrayBeneficios);
                            if (_listaBeneficios.isEmpty()) {
                                // An empty list means the association has no benefits at all;
                                // dismissing the alert leaves the screen.
                                UtilsMobile.mostrarAlertaComBotao("Ops...", "Não encontramos benefícios cadastrados na sua associação", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        onBackPressed();
                                    }
                                }, this);
                            } else {
                                // Stores the full unsplit reply as JSON in Globals before
                                // splitting it.
                                _globals.gravarListaBeneficios(_gson.toJson(_listaBeneficios));
                                for (ClasseBeneficio beneficio : _listaBeneficios) {
                                    if (beneficio.isDestaque()) {
                                        // A missing rating becomes "0" so the rating sort can
                                        // parse every item with Integer.valueOf.
                                        if (beneficio.getNota() == null) {
                                            beneficio.setNota("0");
                                        }
                                        _listaBeneficiosDestaques.add(beneficio);
                                    }
                                    else{
                                        if (beneficio.getNota() == null) {
                                            beneficio.setNota("0");
                                        }
                                        _listaBeneficiosFiltrados.add(beneficio);
                                    }
                                }
                                // At this point _listaBeneficiosDestaquesFiltrados is still empty,
                                // so the filter buttons fall back to _listaBeneficiosDestaques for
                                // the card strip.
                                atualizarListaBeneficios(_listaBeneficiosFiltrados, _listaBeneficiosDestaques);
                                validarDestaques();
                            }
                        } else {
                            Toast.makeText(getBaseContext(), "Nenhum benefício encontrado para este filtro!",Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // With "Sucesso" false, the server's "RetornoErro" text is shown as the
                        // message.
                        Toast.makeText(this, eventos.retornoBeneficios.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, eventos.mensagemErro, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Toast.makeText(this, "Não foi possivel buscar os benefícios, favor tentar novamente!", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Android delivers this before onResume, so a filter result is applied before onResume decides
     * whether to reload from the server.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Request code 1 carries a category list; an empty list does not trigger a new query,
            // and a null Intent ends in the catch.
            if (requestCode == 1 && resultCode == Activity.RESULT_OK){
                _listaCategoriasFiltro = data.getIntegerArrayListExtra("ListaCategorias");
                if (_listaCategoriasFiltro.size() > 0) {
                    consultarBeneficios();
                }
            }
            else if (requestCode == 2) {

                _listaBeneficiosDestaques.clear();

                String json = _globals.consultarListaBeneficiosFiltrados();
                ClasseBeneficio[] arrayBeneficios = _gson.fromJson(json, ClasseBeneficio[].class);
                // The whole filtered result, featured and non-featured, goes to the vertical list;
                // only the featured subset goes to the cards.
                List<ClasseBeneficio> filtro = Arrays.asList(arrayBeneficios);

                List<ClasseBeneficio> listaTemp = new ArrayList<>();
                for (ClasseBeneficio item: filtro) {
                    if (item.isDestaque()) {
                        // Missing ratings are set to "0" on both branches so the rating sort can
                        // parse them later.
                        if (item.getNota() == null) {
                            item.setNota("0");
                        }
                        listaTemp.add(item);
                    }
                    else
                    {
                        if (item.getNota() == null) {
                            item.setNota("0");
                        }
                    }
                }
                atualizarListaBeneficios(filtro, listaTemp);

                // Copies the result into the filtered lists so the sort buttons work on the
                // filtered set instead of the full reply.
                _listaBeneficiosFiltrados.clear();
                _listaBeneficiosFiltrados.addAll(filtro);

                _listaBeneficiosDestaquesFiltrados.clear();
                _listaBeneficiosDestaquesFiltrados.addAll(listaTemp);
                validarDestaques();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collapses the band behind the card strip to height 0 with a white background when there are
     * no featured items. Otherwise it sets a height of 106 and the primary colour. LayoutParams
     * heights are raw pixels, so the band's physical size varies with screen density.
     */
    public void validarDestaques(){
        try {
            if (_listaBeneficiosDestaques.isEmpty() && _listaBeneficiosDestaquesFiltrados.isEmpty()) {
                recyclerCardBeneficios.setVisibility(View.GONE);
                linearFundoAzul.setBackgroundColor(getResources().getColor(R.color.cor_branca));
                linearFundoAzul.getLayoutParams().height = 0; // Sua altura desejada em pixels
                linearFundoAzul.requestLayout();
            }
            else {
                recyclerCardBeneficios.setVisibility(View.VISIBLE);
                linearFundoAzul.setBackgroundColor(getResources().getColor(R.color.cor_primaria));
                linearFundoAzul.getLayoutParams().height = 106; // Sua altura desejada em pixels
                linearFundoAzul.requestLayout();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registers before the reload below is sent, so the reply event can reach
        // retornoBeneficios.
        BusProvider.registrar(this);
        try {

            // Every resume clears the button selection, so the sort order that was picked is no
            // longer highlighted.
            botaoFiltroProximos.setSelected(false);
            botaoFiltroAvaliacao.setSelected(false);
            botaoFiltroAlfabetico.setSelected(false);
            botaoMaisOpcoesFiltroBeneficios.setSelected(false);

            verificarSelecaoBotoes();

            // The server reload only happens while no filtered list is stored. After the filter
            // screen stores a result, returning here keeps that result instead of querying again.
            if (_globals.consultarListaBeneficiosFiltrados() == null || _globals.consultarListaBeneficiosFiltrados().isEmpty()) {
                configurarBotaoFiltroProximos();
                limparListaDeBeneficios();
                consultarBeneficios();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the filtered list in place but gives the other three fields new empty lists. The
     * adapters keep the list objects they were given in configurarComponentesTela.
     */
    private void limparListaDeBeneficios() {
        try {
            if (_listaBeneficiosFiltrados != null) {
                _listaBeneficiosFiltrados.clear();
            }
            if (_listaBeneficiosDestaquesFiltrados != null) {
                _listaBeneficiosDestaquesFiltrados = new ArrayList<>();
            }
            if (_listaBeneficios != null) {
                _listaBeneficios = new ArrayList<>();
            }
            if (_listaBeneficiosDestaques != null) {
                _listaBeneficiosDestaques = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes the given lists to the two adapters without changing any field, so the sort results
     * are display-only.
     */
    private void atualizarListaBeneficios(List<ClasseBeneficio> itens, List<ClasseBeneficio> itensDestaque) {
        try {
            _adapterListaBeneficios.atualizarItens(itens);
            _adapterCardBeneficios.atualizarItens(itensDestaque);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onRestart() {
        try {
            super.onRestart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            // Stops location updates and GPS; onPause also calls stopGPS, so on the way to onStop
            // it runs twice.
            localizacao.pararSolicitacaoLocalizacao();
            localizacao.stopGPS();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        try {
            super.onPause();
            // Unregisters from the bus, so replies that arrive while the screen is paused are not
            // handled here.
            BusProvider.desRegistrar();
            localizacao.stopGPS();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the activity is finished explicitly and the exit
        // transition is replaced with the slide_left animation.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_left);
    }

    /**
     * Opens the detail screen for the tapped benefit; a null item is ignored. ClasseBeneficio must
     * be serializable or parcelable for putExtra.
     */
    public void itemClickedBeneficio(ClasseBeneficio beneficio) {
        if (beneficio != null) {
            Intent i = new Intent(this, DetalhesBeneficioActivity.class);
            i.putExtra("Beneficio", beneficio);
            startActivity(i);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            final int id = v.getId();

            // Each branch sorts first and then marks only its own button as selected.
            // verificarSelecaoBotoes at the end applies the matching background and text colour.
            if (id == botaoFiltroAlfabetico.getId())
            {
                filtrarBeneficiosOrdemAlfabetica();
                botaoFiltroAlfabetico.setSelected(true);
                botaoFiltroProximos.setSelected(false);
                botaoFiltroAvaliacao.setSelected(false);
                botaoMaisOpcoesFiltroBeneficios.setSelected(false);

            }

            else if (id == botaoFiltroProximos.getId()) {
                filtrarLocalizacaoBeneficios();
                botaoFiltroProximos.setSelected(true);
                botaoFiltroAlfabetico.setSelected(false);
                botaoFiltroAvaliacao.setSelected(false);
                botaoMaisOpcoesFiltroBeneficios.setSelected(false);
            }

            else if (id == botaoFiltroAvaliacao.getId()) {
                filtrarAvaliacaoBeneficios();
                botaoFiltroAvaliacao.setSelected(true);
                botaoFiltroProximos.setSelected(false);
                botaoFiltroAlfabetico.setSelected(false);
                botaoMaisOpcoesFiltroBeneficios.setSelected(false);
            }
            else if (id == botaoMaisOpcoesFiltroBeneficios.getId())
            {
                botaoFiltroProximos.setSelected(false);
                botaoFiltroAlfabetico.setSelected(false);
                botaoFiltroAvaliacao.setSelected(false);
                // Only the options button's selected state changes here; it is not in botoes, so
                // it is not restyled.
                botaoMaisOpcoesFiltroBeneficios.setSelected(true);
                abrirActivityFiltroBeneficios();
            }
            verificarSelecaoBotoes();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void abrirActivityFiltroBeneficios(){
        try {
            // Handler() with no arguments posts to the main thread. The screen opens after 200 ms
            // with request code 2, which onActivityResult handles.
            new Handler().postDelayed(() -> {
                Intent intent = new Intent(BeneficiosActivity.this, FiltroBeneficiosActivity.class);
                startActivityForResult(intent, 2);
            }, 200L);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sorts copies of the lists by rating, highest first. The filtered lists are used when they
     * are non-empty, otherwise the full lists. Ratings are parsed as integers: "3","5","0" sort to
     * 0,3,5 and the reverse gives 5,3,0. A rating such as "4.5" fails to parse, the exception is
     * caught, and the display stays unchanged.
     */
    public void filtrarAvaliacaoBeneficios(){
        try {

            List<ClasseBeneficio> listaTemp         = new ArrayList<>();
            List<ClasseBeneficio> listaTempDestaque = new ArrayList<>();

            if (_listaBeneficiosFiltrados.size() > 0) {
                listaTemp.addAll(_listaBeneficiosFiltrados);
            }
            else if (_listaBeneficios.size() > 0) {
                listaTemp.addAll(_listaBeneficios);
            }

            if (_listaBeneficiosDestaquesFiltrados.size() > 0) {
                listaTempDestaque.addAll(_listaBeneficiosDestaquesFiltrados);
            }
            else if (_listaBeneficiosDestaques.size() > 0) {
                listaTempDestaque.addAll(_listaBeneficiosDestaques);
            }

            Collections.sort(listaTemp, new Comparator<ClasseBeneficio>() {
                    @Override
                    public int compare(ClasseBeneficio observacao1, ClasseBeneficio observacao2)
                    {

                        return Integer.valueOf(observacao1.getNota()).compareTo(Integer.valueOf(observacao2.getNota()));
                    }
                });
            Collections.sort(listaTempDestaque, new Comparator<ClasseBeneficio>() {
                @Override
                public int compare(ClasseBeneficio observacao1, ClasseBeneficio observacao2)
                {

                    return Integer.valueOf(observacao1.getNota()).compareTo(Integer.valueOf(observacao2.getNota()));
                }
            });

            // Reversing an ascending sort gives descending order; items with equal ratings also
            // end up in reversed relative order.
            Collections.reverse(listaTemp);
            Collections.reverse(listaTempDestaque);

            atualizarListaBeneficios(listaTemp, listaTempDestaque);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Sorts copies of the lists by distance, nearest first, parsing each getDistancia value as a
     * double: "1.2" and "0.8" give 0.8 then 1.2. A null or non-numeric distance ends in the catch,
     * which shows the location toast and leaves the display unchanged.
     */
    public void filtrarLocalizacaoBeneficios() {
        try {

            List<ClasseBeneficio> listaTemp         = new ArrayList<>();
            List<ClasseBeneficio> listaTempDestaque = new ArrayList<>();

            if (_listaBeneficiosFiltrados.size() > 0) {
                listaTemp.addAll(_listaBeneficiosFiltrados);
            }
            else if (_listaBeneficios.size() > 0) {
                listaTemp.addAll(_listaBeneficios);
            }

            if (_listaBeneficiosDestaquesFiltrados.size() > 0) {
                listaTempDestaque.addAll(_listaBeneficiosDestaquesFiltrados);
            }
            else if (_listaBeneficiosDestaques.size() > 0) {
                listaTempDestaque.addAll(_listaBeneficiosDestaques);
            }

            Collections.sort(listaTemp, new Comparator<ClasseBeneficio>() {
                @Override
                public int compare(ClasseBeneficio beneficio1, ClasseBeneficio beneficio2)
                {
                    return Double.valueOf(Double.parseDouble(beneficio1.getDistancia())).compareTo(Double.valueOf(Double.parseDouble(beneficio2.getDistancia())));
                }
            });

            Collections.sort(listaTempDestaque, new Comparator<ClasseBeneficio>() {
                @Override
                public int compare(ClasseBeneficio beneficio1, ClasseBeneficio beneficio2)
                {
                    return Double.valueOf(Double.parseDouble(beneficio1.getDistancia())).compareTo(Double.valueOf(Double.parseDouble(beneficio2.getDistancia())));
                }
            });

            atualizarListaBeneficios(listaTemp, listaTempDestaque);
        } catch (Exception e) {
            Toast.makeText(this, "Nao foi possível obter a localização do dispositivo.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sorts copies of the lists by company name with String.compareTo, which compares character
     * codes. So "Zeta" comes before "alfa", because uppercase letters have lower codes. A null
     * name ends in the catch and shows the error toast.
     */
    public void filtrarBeneficiosOrdemAlfabetica() {
        try {

            List<ClasseBeneficio> listaTemp         = new ArrayList<>();
            List<ClasseBeneficio> listaTempDestaque = new ArrayList<>();

            if (_listaBeneficiosFiltrados.size() > 0) {
                listaTemp.addAll(_listaBeneficiosFiltrados);
            }
            else if (_listaBeneficios.size() > 0) {
                listaTemp.addAll(_listaBeneficios);
            }

            if (_listaBeneficiosDestaquesFiltrados.size() > 0) {
                listaTempDestaque.addAll(_listaBeneficiosDestaquesFiltrados);
            }
            else if (_listaBeneficiosDestaques.size() > 0) {
                listaTempDestaque.addAll(_listaBeneficiosDestaques);
            }

            Collections.sort(listaTemp, new Comparator<ClasseBeneficio>() {
                @Override
                public int compare(ClasseBeneficio observacao1, ClasseBeneficio observacao2)
                {
                    return observacao1.getEmpresa().compareTo(observacao2.getEmpresa());
                }
            });

            Collections.sort(listaTempDestaque, new Comparator<ClasseBeneficio>() {
                @Override
                public int compare(ClasseBeneficio observacao1, ClasseBeneficio observacao2)
                {
                    return observacao1.getEmpresa().compareTo(observacao2.getEmpresa());
                }
            });

            atualizarListaBeneficios(listaTemp, listaTempDestaque);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Erro ao filtrar os beneficios", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sorts the full-reply lists in place rather than copies, so their stored order changes.
     * String.valueOf makes a null name sort as the text "null" instead of throwing.
     */
    public void filtrarOrdemAlfabeticaBeneficios() {
        try {
            Collections.sort(_listaBeneficios, new Comparator<ClasseBeneficio>() {
                @Override
                public int compare(ClasseBeneficio observacao1, ClasseBeneficio observacao2)
                {
                    return String.valueOf(observacao1.getEmpresa()).compareTo(String.valueOf(observacao2.getEmpresa()));
                }
            });
            Collections.sort(_listaBeneficiosDestaques, new Comparator<ClasseBeneficio>() {
                @Override
                public int compare(ClasseBeneficio observacao1, ClasseBeneficio observacao2)
                {
                    return String.valueOf(observacao1.getEmpresa()).compareTo(String.valueOf(observacao2.getEmpresa()));
                }
            });
            atualizarListaBeneficios(_listaBeneficios, _listaBeneficiosDestaques);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets each filter button's background and text colour from its selected state; it must run
     * after any setSelected change for the look to match.
     */
    public void verificarSelecaoBotoes() {
        try {
            for (int i = 0; i < botoes.size(); i++) {
                if (botoes.get(i).isSelected()) {
                    botoes.get(i).setBackground(AppCompatResources.getDrawable(this, R.drawable.botao_filtro_selecionado));
                    botoes.get(i).setTextColor(getResources().getColor(R.color.cor_branca));
                } else {
                    botoes.get(i).setBackground(AppCompatResources.getDrawable(this, R.drawable.botao_filtro_deselecionado));
                    botoes.get(i).setTextColor(getResources().getColor(R.color.cor_preta));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
