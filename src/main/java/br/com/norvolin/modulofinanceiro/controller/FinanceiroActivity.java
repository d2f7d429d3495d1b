/*
 * Drives a tabbed finance screen. The first tab summarizes current, overdue and all bills, and
 * optional tabs, switched on by association flags, list vehicles for revistoria and saved cards.
 * Requests go out through RepositorioFinanceiro, and replies come back as bus events to the
 * @Retorno methods, which fill the bill lists, sort them by due date and bind them to adapters. A
 * "see all" tap swaps the pager adapter so page 0 becomes one full list; back or a tab tap swaps
 * it back. Replies that report an invalid session start a re-login, and the request stored in
 * _requisicaoTipo is then sent again.
 */
package br.com.norvolin.modulofinanceiro.controller;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.dto.ClasseLoginDTO;
import br.com.norvolin.genericos.objetodominio.ClasseAssociacao;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseBoleto;
import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.modulofinanceiro.R;
import br.com.norvolin.modulofinanceiro.adapters.AdapterFiltroPlacas;
import br.com.norvolin.modulofinanceiro.adapters.AdapterFiltroSituacao;
import br.com.norvolin.modulofinanceiro.adapters.AdapterListaCartoes;
import br.com.norvolin.modulofinanceiro.adapters.AdapterListaFaturas;
import br.com.norvolin.modulofinanceiro.adapters.AdapterListaRevistoria;
import br.com.norvolin.modulofinanceiro.adapters.iListenerBoleto;
import br.com.norvolin.modulofinanceiro.adapters.iListenerCartao;
import br.com.norvolin.modulofinanceiro.adapters.iListenerVistoria;
import br.com.norvolin.modulofinanceiro.controller.cartao.CadastrarCartaoActivity;
import br.com.norvolin.modulofinanceiro.controller.cartao.TermoUsoActivity;
import br.com.norvolin.modulofinanceiro.controller.fatura.DetalhesFaturaActivity;
import br.com.norvolin.modulofinanceiro.controller.filtro.FiltroFaturaActivity;
import br.com.norvolin.modulofinanceiro.controller.revistoria.RevistoriaActivity;
import br.com.norvolin.modulofinanceiro.dto.ClasseCartao;
import br.com.norvolin.modulofinanceiro.dto.ClasseEntradaMeusCartoes;
import br.com.norvolin.modulofinanceiro.dto.ClasseEntradaRemoverCartaoDTO;
import br.com.norvolin.modulofinanceiro.dto.ClasseEntradaSegundaVia;
import br.com.norvolin.modulofinanceiro.repositorio.RepositorioFinanceiro;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.MeusCartoesEvento;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.PermissaoRevistoriaEvento;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.RefazerLoginEvento;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.RemoverCartaoEvento;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.SegundaViaEvento;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import devlight.io.library.ntb.NavigationTabBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Random;

/**
 * Serves as listener for the bill, vehicle and card adapters and as click handler for the toolbar
 * and summary-page views, so every row tap and button tap on every page ends up in one of the
 * methods below.
 */
public class FinanceiroActivity extends BaseActivity implements iListenerBoleto<ClasseBoleto>, iListenerVistoria<ClasseVeiculo>, iListenerCartao<ClasseCartao>, View.OnClickListener {

    /**
     * Request codes used in two ways. DETALHES_FATURAS, TERMOS_USO, CADASTRO_CARTAO and
     * FILTRO_BOLETOS identify returning activities in onActivityResult. DETALHES_FATURAS,
     * CONSULTAR_CARTAO and REMOVER_CARTAO_RECYCLER are also stored in _requisicaoTipo to choose
     * what chamarUltmaRequisicao sends again after a re-login.
     */
    private final static int DETALHES_FATURAS = 1;
    private final static int TERMOS_USO = 2;
    private final static int CADASTRO_CARTAO = 3;
    private final static int CONSULTAR_CARTAO = 4;
    private final static int REMOVER_CARTAO_RECYCLER = 5;
    private final static int FILTRO_BOLETOS = 6;
    /**
     * Number of pager pages and tab models. It starts at 1 for the bills page, and onCreate adds 1
     * for each of the revistoria and payments flags, so it ranges from 1 to 3. Every PagerAdapter
     * below returns it from getCount, and the tab models are added under the same two flags, so
     * the two counts agree.
     */
    private int _quantidadeAbas = 1;
    private ViewPager viewPager;
    /**
     * Three views of one data set. listaTodasFaturas holds the whole server reply, and the other
     * two are rebuilt from it by filtrarFaturasAtuais and filtrarFaturasAtrasadas, which clear
     * them first. All three start as empty lists in configurarComponentesTela. After a reply,
     * listaTodasFaturas becomes an Arrays.asList list, which can be sorted in place but not grown
     * or shrunk.
     */
    private List<ClasseBoleto> listaFaturasAtuais, listaFaturasAtrasadas, listaTodasFaturas;
    /**
     * Vehicle tapped in the revistoria list, kept so that the permission reply handler can pass it
     * to RevistoriaActivity.
     */
    private ClasseVeiculo _veiculoSelecionado;
    /**
     * Session-retry state. A handler that sees an invalid session stores a request code in
     * _requisicaoTipo, sets _refazerRequisicao and calls validarSessao. A successful login then
     * replays that code through chamarUltmaRequisicao.
     */
    private boolean _refazerRequisicao;
    private int _requisicaoTipo, _posicao_selecionada = 0;
    private Globals _globals;
    private Gson _gson;


    /**
     * Association and associate loaded from Globals in onCreate. The associate supplies the login,
     * password, id and vehicle list for every card, revistoria and re-login request.
     */
    private ClasseAssociacao _associacao;
    private ClasseAssociado _associado;
    private AdapterListaRevistoria _adapterListaRevistoria;
    private AdapterFiltroPlacas _adapterFiltroPlacas;
    private AdapterFiltroSituacao _adapterFiltroSituacao;
    /**
     * Association code of the logged-in user, read once in onCreate. It is sent as the mobile code
     * in card requests and as the association code in the re-login request.
     */
    private int _codigoAssociacaoUsuario;
    /**
     * Cards from the last card reply. It stays null until retornoMeusCartoes assigns either the
     * parsed array or a new empty list.
     */
    private List<ClasseCartao> _listaMeusCartoes;
    private RepositorioFinanceiro _repositorioFinanceiro;
    /**
     * Shared holder for the page being built. Every instantiateItem and every configurar* page
     * builder inflates into it and then reads child views from it, so those lookups must run right
     * after inflation, before another page is built and overwrites it.
     */
    private View _view;
    /**
     * Parser for yyyy-MM-dd due dates. It is created in filtrarFaturasAtuais and reused by
     * filtrarFaturasAtrasadas, so filtrarFaturasAtuais has to run first, as it does at both call
     * sites.
     */
    private SimpleDateFormat formatter;
    /**
     * Which detail list, if any, occupies page 0; onClick always sets all three together, with at
     * most one true. All false means the summary page. The filtrar* methods read these flags to
     * choose between the full-screen recycler _recyclerViewFaturas and the summary recyclers.
     */
    private boolean isTelaFaturaAtual, isTelaFaturaAtrasada, isTelaTodasFaturas;
    /**
     * Bill count sent as TotalBoletos in consultarDadosBoleto and passed to every
     * AdapterListaFaturas. The filter screen can change it, and leaving a detail list resets it to
     * 100.
     */
    private int quantidadeFaturas = 100;
    /**
     * Due-date sort direction: true sorts ascending and false descending. It is set from the
     * filter screen's TipoDeFiltro extra and reset to true when leaving a detail list.
     */
    private boolean isCrescente = true;
    /**
     * Root frame of the most recently built detail list page. onBackPressed and onStartTabSelected
     * compare the pager's first child with it to tell a detail list from the summary page.
     */
    private FrameLayout frameLayoutItemViewpageListaBoletos;

    //Cartão
    private AdapterListaCartoes _adapterListaCartoes;
    private AppCompatButton botaoAdicionarCartao;
    /**
     * _recyclerViewFaturas is the single list of a detail page. The next three belong to the
     * summary page and do not scroll on their own. _recyclerViewPlacas and _recyclerViewCartoes
     * belong to the revistoria and card pages.
     */
    private RecyclerView _recyclerViewPlacas, _recyclerViewCartoes, _recyclerViewFaturas, _recyclerViewFaturasAtuais, _recyclerViewFaturasEmAtraso, _recyclerViewMinhasFaturas;
    private CardView cardFaturasAtuais, cardFaturasAtrasadas, cardTodasFaturas;
    private LinearLayoutCompat linearLottie, _linearBoletos;
    private ImageView iconeChevronTodasFaturas, iconeChevronFaturaAtual, iconeChevronFaturaAtrasada;
    private ConstraintLayout constraintChevronTodasFatura, constraintChevronFaturaAtual, constraintChevronFaturaAtrasada;
    private AppCompatTextView textoVerTodasFaturaAtual, textoVerTodasBoletosAtraso, textoVerTodasFaturas;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * adapterListaTodasFaturas also backs the current and overdue detail pages.
     * ordenarFaturaCrescente, ordernarFaturaDecrescente and filtrarFaturas act on whatever
     * instance it holds at that moment.
     */
    private AdapterListaFaturas adapterListaFaturasAtuais, adapterListaFaturasAtrasadas, adapterListaTodasFaturas;
    private AppCompatImageView botaoFiltroToolbar;
    private Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financeiro);
        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
        _gson = new Gson();
        _globals = new Globals(this);
        // The bill, card, permission and login requests of this screen go through this repository.
        // Only removerCartao builds a separate one.
        _repositorioFinanceiro = new RepositorioFinanceiro(getBaseContext());
        _adapterListaCartoes = new AdapterListaCartoes(this, _listaMeusCartoes, this);
        // All setup shares one try block. If reading user or association data throws, everything
        // after it is skipped, including the first bill request, and only a stack trace is
        // printed.
        try {
            _associado = _globals.consultarDadosUsuario();
            _associacao = _globals.consultarDadosAssociacao();
            _codigoAssociacaoUsuario = _globals.consultarCodigoAssociacaoLoginUsuario();
            // The toolbar, filter button and pager have to be found before
            // configurarComponentesTela uses them.
            capturarComponentesTela();
            // Tab count example: with revistoria on and payments off, _quantidadeAbas becomes 2,
            // and the pager shows bills and revistoria only.
            if (_globals.consultarDadosAssociacao().isUtilizaRevistoria())
                _quantidadeAbas++;
            if (_globals.consultarDadosAssociacao().isUtilizaPayments())
                _quantidadeAbas++;
            // Clears both bill lists held in Globals so a filter from an earlier visit does not
            // steer this screen. The filtrar* methods test the stored filtered list to choose
            // which list to bind.
            _globals.gravarListaFaturasFiltradas(null);
            _globals.gravarListaFaturas(null);
            configurarComponentesTela();
            // Starts the bill request. The progress indicator stays up until retornoSegundaVia
            // handles the reply.
            consultarDadosBoleto();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Looks up the activity-level views. Page views are looked up later, each time a page is
     * inflated.
     */
    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.collapse_toolbar);
            collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
            botaoFiltroToolbar = findViewById(R.id.botaoCustom);
            viewPager = findViewById(R.id.vp_horizontal_ntb);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets up the toolbar, the navigation tabs and the first pager adapter. The three lists are
     * created before mostrarTelaFaturaPrincipal because the summary page it builds calls isEmpty
     * on listaTodasFaturas.
     */
    private void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);
            collapsingToolbarLayout.setTitle(getString(R.string.titulo_activity_faturas_principal));

            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            // The toolbar arrow calls onBackPressed, so it follows the same rule as the system
            // back key: leave a detail list first, then close.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            botaoFiltroToolbar.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.icone_filtro));
            // The filter button shares the activity's onClick, which opens FiltroFaturaActivity.
            botaoFiltroToolbar.setOnClickListener(this);
            //Criando a lista de Boletos

            listaFaturasAtuais = new ArrayList<>();
            listaFaturasAtrasadas = new ArrayList<>();
            listaTodasFaturas = new ArrayList<>();


            // The pager adapter must exist before the tab bar is attached to the pager below.
            mostrarTelaFaturaPrincipal();
            //Configurando viewPager
            final NavigationTabBar navigationTabBar = findViewById(R.id.ntb_horizontal);
            final ArrayList<NavigationTabBar.Model> models = new ArrayList<>();


            Drawable icone_segundavia = AppCompatResources.getDrawable(this, R.drawable.icone_segundavia);
            // Each icon is tinted with the primary color before it goes into a tab model.
            icone_segundavia.setTint(getResources().getColor(R.color.cor_primaria));

            Drawable icone_vistoria = AppCompatResources.getDrawable(this, R.drawable.icone_vistoria);
            icone_vistoria.setTint(getResources().getColor(R.color.cor_primaria));

            Drawable icone_cartoes = AppCompatResources.getDrawable(this, R.drawable.icone_cartoes);
            icone_cartoes.setTint(getResources().getColor(R.color.cor_primaria));

            // The bills model is always added. The next two follow the same flags as
            // _quantidadeAbas, so model index i matches pager position i; with revistoria off and
            // payments on, the cards tab sits at index 1.
            models.add(
                    new NavigationTabBar.Model.Builder(
                            icone_segundavia,
                            getResources().getColor(R.color.cor_branca)
                    )
                            .title("Fatura Digital")
                            .build()
            );
            if (_associacao.isUtilizaRevistoria())
                models.add(
                        new NavigationTabBar.Model.Builder(
                                icone_vistoria,
                                getResources().getColor(R.color.cor_branca)
                        )
                                .title("Revistoria")
                                .build()
                );
            if (_associacao.isUtilizaPayments())
                models.add(
                        new NavigationTabBar.Model.Builder(
                                icone_cartoes,
                                getResources().getColor(R.color.cor_branca)
                        )
                                .title("Cartões")
                                .build()
                );
            navigationTabBar.setModels(models);
            navigationTabBar.setViewPager(viewPager, 0);


            // Posted so it runs after the tab bar has been laid out and its badge margin is known.
            navigationTabBar.post(new Runnable() {
                @Override
                public void run() {
                    // This is the same pager found in capturarComponentesTela. Its top margin
                    // becomes minus the bar's badge margin, and requestLayout applies the change.
                    View tabTitles = findViewById(R.id.vp_horizontal_ntb);
                    ((ViewGroup.MarginLayoutParams) tabTitles.getLayoutParams()).topMargin =
                            (int) -navigationTabBar.getBadgeMargin();
                    tabTitles.requestLayout();
                }
            });
            navigationTabBar.setOnTabBarSelectedIndexListener(new NavigationTabBar.OnTabBarSelectedIndexListener() {
                @Override
                public void onStartTabSelected(NavigationTabBar.Model model, int i) {
                    // Tapping any tab while page 0 shows a detail list resets the flags, sort
                    // order and count and rebuilds the summary page. Returning to the first tab
                    // therefore always starts from the summary.
                    if (viewPager.getCurrentItem() == 0 && viewPager.getChildAt(0) == frameLayoutItemViewpageListaBoletos) {
                        isTelaFaturaAtual = false;
                        isTelaFaturaAtrasada = false;
                        isTelaTodasFaturas = false;
                        isCrescente = true;
                        quantidadeFaturas = 100;
                        mostrarTelaFaturaPrincipal();
                    }

                }

                @Override
                public void onEndTabSelected(final NavigationTabBar.Model model, int i) {
                    model.hideBadge();
                    // Sets the toolbar title and filter button for the chosen tab. Example with
                    // payments only: index 1 finds revistoria off, falls into case 2, sets
                    // _posicao_selecionada to 2 and shows the cards title.
                    switch (i) {
                        case 0:
                            _posicao_selecionada = 0;
                            collapsingToolbarLayout.setTitle(getString(R.string.titulo_activity_faturas_principal));
                            // Only the bills tab shows the filter button; the other tabs hide it.
                            botaoFiltroToolbar.setVisibility(View.VISIBLE);

                            break;
                        case 1:
                            if (_associacao.isUtilizaRevistoria()) {
                                _posicao_selecionada = 1;
                                botaoFiltroToolbar.setVisibility(View.GONE);
                                collapsingToolbarLayout.setTitle(getString(R.string.titulo_activity_vistoria));


                                break;
                            }
                            //Sem revistoria, a segunda aba é a de cartões
                        case 2:

                            if (_associacao.isUtilizaPayments()) {
                                _posicao_selecionada = 2;
                                botaoFiltroToolbar.setVisibility(View.GONE);
                                collapsingToolbarLayout.setTitle(getString(R.string.titulo_activity_cartoes));
                                break;
                            }
                    }

                }
            });
            // A tap on the mask view gives each tab a badge with a random number from 0 to 14. The
            // updates are staggered by 100 ms per tab index, and each badge is shown on first use
            // and only retitled after that.
            findViewById(R.id.mask).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < navigationTabBar.getModels().size(); i++) {
                        final NavigationTabBar.Model model = navigationTabBar.getModels().get(i);
                        navigationTabBar.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                final String title = String.valueOf(new Random().nextInt(15));

                                if (!model.isBadgeShowed()) {
                                    model.setBadgeTitle(title);
                                    model.showBadge();
                                } else model.updateBadgeTitle(title);
                            }
                        }, i * 100);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Replaces the pager adapter with one whose page 0 is the summary layout. Each instantiateItem
     * builds its page into _view, adds it to the container and returns it as the page key.
     * isViewFromObject matches that key by equality, and destroyItem removes the view.
     */
    private void mostrarTelaFaturaPrincipal() {
        try {
            viewPager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return _quantidadeAbas;
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view.equals(object);
                }

                @Override
                public void destroyItem(View container, int position, Object object) {
                    ((ViewPager) container).removeView((View) object);
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    try {
                        if (position == 0) {
                            // The order is fixed: inflate into _view, read the summary views from
                            // it, then wire and fill them.
                            _view = LayoutInflater.from(getBaseContext()).inflate(R.layout.item_viewpage_faturas, null, false);
                            capturarComponentesTelaFaturasPrincipal();
                            configurarLayoutTelaFaturasPrincipal();
                        } else if (position == 1) {
                            if (_associacao.isUtilizaRevistoria()) {
                                configurarLayoutRevistoria();
                            } else if (_associacao.isUtilizaPayments()) {
                                configurarRecyclerMeusCartoes();
                            }
                        } else if (position == 2) {
                            configurarRecyclerMeusCartoes();
                        }
                        container.addView(_view);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return _view;
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the revistoria page into _view as a vertical list of the associate's vehicles. Row
     * taps come back through itemClickedPlacas.
     */
    private void configurarLayoutRevistoria() {
        try {
            //Atribuindo o layout
            _view = LayoutInflater.from(getBaseContext()).inflate(R.layout.item_viewpage_lista_vistoria, null, false);
            _recyclerViewPlacas = _view.findViewById(R.id.recyclerViewVistoria);
            //Esta opção quando verdadeira melhorar a performance do recycler
            _recyclerViewPlacas.setHasFixedSize(true);
            //Definindo linearLayout
            _recyclerViewPlacas.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
            //Definido o adapter
            _adapterListaRevistoria = new AdapterListaRevistoria(this, _associado.getListaVeiculos(), this);
            _recyclerViewPlacas.setAdapter(_adapterListaRevistoria);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads the summary views from _view, so it must run right after the summary layout is
     * inflated. These fields keep pointing at that page's views even after a detail list replaces
     * it.
     */
    private void capturarComponentesTelaFaturasPrincipal() {
        try {
            textoVerTodasFaturaAtual = _view.findViewById(R.id.textoVerTodasFaturaAtual);
            textoVerTodasBoletosAtraso = _view.findViewById(R.id.textoVerTodasBoletosAtraso);
            textoVerTodasFaturas = _view.findViewById(R.id.textoVerTodasFaturas);
            iconeChevronTodasFaturas = _view.findViewById(R.id.iconeChevronTodasFaturas);
            iconeChevronFaturaAtual = _view.findViewById(R.id.iconeChevronFaturaAtual);
            iconeChevronFaturaAtrasada = _view.findViewById(R.id.iconeChevronFaturaAtrasada);
            cardFaturasAtrasadas = _view.findViewById(R.id.cardComponenteFaturasAtrasadas);
            cardTodasFaturas = _view.findViewById(R.id.cardComponenteTodasFaturas);
            cardFaturasAtuais = _view.findViewById(R.id.cardComponenteFaturaAtual);
            _recyclerViewFaturasAtuais = _view.findViewById(R.id.recyclerFaturaAtual);
            _recyclerViewFaturasEmAtraso = _view.findViewById(R.id.recyclerFaturaAtrasada);
            _recyclerViewMinhasFaturas = _view.findViewById(R.id.recyclerTodasFaturas);
            constraintChevronFaturaAtrasada = _view.findViewById(R.id.constraintChevronFaturaAtrasada);
            constraintChevronTodasFatura = _view.findViewById(R.id.constraintChevronTodasFatura);
            constraintChevronFaturaAtual = _view.findViewById(R.id.constraintChevronFaturaAtual);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Wires the summary page's clicks and list layouts. If bills are already loaded, it also
     * rebuilds the three summaries from memory, with no new request. On the first display the list
     * is still empty, and retornoSegundaVia fills the summaries later.
     */
    private void configurarLayoutTelaFaturasPrincipal() {
        try {
            //Esconder filtro
            botaoFiltroToolbar.setVisibility(View.GONE);
            //Definindo os Listeners
            textoVerTodasFaturaAtual.setOnClickListener(this);
            textoVerTodasBoletosAtraso.setOnClickListener(this);
            textoVerTodasFaturas.setOnClickListener(this);
            constraintChevronFaturaAtrasada.setOnClickListener(this);
            constraintChevronTodasFatura.setOnClickListener(this);
            constraintChevronFaturaAtual.setOnClickListener(this);
            _recyclerViewFaturasAtuais.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false) {
                //Desabilitando o scroll do recyclerView para que ele role junto com o scroll
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            _recyclerViewFaturasEmAtraso.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false) {
                //Desabilitando o scroll do recyclerView para que ele role junto com o scroll
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            _recyclerViewMinhasFaturas.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false) {
                //Desabilitando o scroll do recyclerView para que ele role junto com o scroll
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            // The order matters. filtrarMinhasFaturas sorts and binds the full list, the ordenar
            // call sorts again and refreshes that adapter, and filtrarFaturasAtuais creates
            // formatter before filtrarFaturasAtrasadas parses with it.
            if (!listaTodasFaturas.isEmpty()) {
                //Filtrar as faturas de todas as faturas
                filtrarMinhasFaturas();
                if (isCrescente)
                    ordenarFaturaCrescente();
                else ordernarFaturaDecrescente();
                //Filtrar as faturas atuais de todas as faturas
                filtrarFaturasAtuais();
                //Filtrar as faturas atrasadas de todas as faturas
                filtrarFaturasAtrasadas();
                //Esconde a seta se houver menos de 3 boletos
                configurarVisibilidadeChevron(listaFaturasAtuais, listaFaturasAtrasadas, listaTodasFaturas);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Rebuilds listaFaturasAtrasadas from listaTodasFaturas. A bill counts as overdue when its due
     * year is before the current year, or the year is the same and the month is earlier, and its
     * situation contains ABERTO but not BAIXADO. The day is ignored, so a bill due earlier this
     * month is not overdue.
     */
    private void filtrarFaturasAtrasadas() {
        try {
            listaFaturasAtrasadas.clear();
            for (ClasseBoleto classeBoleto : listaTodasFaturas) {
                // Bills whose due date is the all-zero string are skipped before parsing.
                if (!classeBoleto.getData_vencimento().equals("0000-00-00")) {
                    Date data_formatada = formatter.parse(classeBoleto.getData_vencimento());
                    Calendar calendar = new GregorianCalendar();
                    calendar.setTime(data_formatada);
                    // Both months are shifted by one from Calendar's 0-based MONTH, so the
                    // comparison is unchanged. Example with current month 3: an ABERTO bill due in
                    // month 2 of this year is overdue, one due in month 12 of last year is
                    // overdue, and one due in month 3 is not.
                    int mesDaFatura = (calendar.get(Calendar.MONTH) + 1);
                    int mesAtual = (Calendar.getInstance().get(Calendar.MONTH) + 1);
                    int anoDaFatura = calendar.get(Calendar.YEAR);
                    int anoAtual = (Calendar.getInstance().get(Calendar.YEAR));
                    if (((anoDaFatura == anoAtual && mesDaFatura < mesAtual) || anoDaFatura < anoAtual) && (!classeBoleto.getDescricao_situacao().contains("BAIXADO") &&
                            classeBoleto.getDescricao_situacao().contains("ABERTO"))) {

                        listaFaturasAtrasadas.add(classeBoleto);
                    }
                }
            }
            // An empty result hides the overdue card. Otherwise the list is sorted by comparing
            // yyyy-MM-dd strings, whose fixed width makes text order match date order.
            if (listaFaturasAtrasadas.isEmpty()) {
                cardFaturasAtrasadas.setVisibility(View.GONE);
            } else {
                if (isCrescente)
                    Collections.sort(listaFaturasAtrasadas, new Comparator<ClasseBoleto>() {
                        @Override
                        public int compare(ClasseBoleto o1, ClasseBoleto o2) {
                            return String.valueOf(o1.getData_vencimento()).compareTo(String.valueOf(o2.getData_vencimento()));
                        }
                    });
                else
                    Collections.sort(listaFaturasAtrasadas, new Comparator<ClasseBoleto>() {
                        @Override
                        public int compare(ClasseBoleto o1, ClasseBoleto o2) {
                            return String.valueOf(o2.getData_vencimento()).compareTo(String.valueOf(o1.getData_vencimento()));
                        }
                    });


                // With no filtered list in Globals the computed list is bound; otherwise the
                // filtered list takes its place. The target is _recyclerViewFaturas when the
                // overdue detail page is open, nothing when the all-bills detail page is open, and
                // the summary overdue recycler in every other case.
                if (_globals.consultarListaFaturasFiltradas().isEmpty()) {
                    if (isTelaFaturaAtrasada) {
                        adapterListaTodasFaturas = new AdapterListaFaturas(this, listaFaturasAtrasadas, this, quantidadeFaturas);
                        _recyclerViewFaturas.setAdapter(adapterListaTodasFaturas);
                    } else if (!isTelaTodasFaturas) {
                        adapterListaFaturasAtrasadas = new AdapterListaFaturas(this, listaFaturasAtrasadas, this, quantidadeFaturas);
                        _recyclerViewFaturasEmAtraso.setAdapter(adapterListaFaturasAtrasadas);
                    }
                } else {
                    if (isTelaFaturaAtrasada) {
                        adapterListaTodasFaturas = new AdapterListaFaturas(this, _globals.consultarListaFaturasFiltradas(), this, quantidadeFaturas);
                        _recyclerViewFaturas.setAdapter(adapterListaTodasFaturas);
                    } else if (!isTelaTodasFaturas) {
                        adapterListaFaturasAtrasadas = new AdapterListaFaturas(this, _globals.consultarListaFaturasFiltradas(), this, quantidadeFaturas);
                        _recyclerViewFaturasEmAtraso.setAdapter(adapterListaFaturasAtrasadas);
                    }
                }


            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Rebuilds listaFaturasAtuais from the bills due in the current month of the current year, in
     * two passes. The first pass keeps this year's bills in listaAuxiliar, and the second keeps
     * those whose 0-based month equals today's. Example with today in month index 4: a bill due in
     * month index 4 last year fails the first pass, while one due in month index 4 this year
     * passes both.
     */
    private void filtrarFaturasAtuais() {
        try {
            List<ClasseBoleto> listaAuxiliar = new ArrayList<>();
            listaFaturasAtuais.clear();
            // Created here and left in the field for filtrarFaturasAtrasadas to reuse.
            formatter = new SimpleDateFormat("yyyy-MM-dd");
            for (ClasseBoleto classeBoleto : listaTodasFaturas) {
                if (!classeBoleto.getData_vencimento().equals("0000-00-00")) {
                    Date data_formatada = formatter.parse(classeBoleto.getData_vencimento());
                    Calendar calendar = new GregorianCalendar();
                    calendar.setTime(data_formatada);
                    int anoDaFatura = calendar.get(Calendar.YEAR);
                    int anoAtual = (Calendar.getInstance().get(Calendar.YEAR));
                    if (anoDaFatura == anoAtual) {

                        listaAuxiliar.add(classeBoleto);
                    }
                }
            }
            for (ClasseBoleto classeBoleto : listaAuxiliar) {
                if (!classeBoleto.getData_vencimento().equals("0000-00-00")) {
                    Date data_formatada = formatter.parse(classeBoleto.getData_vencimento());
                    Calendar calendar = new GregorianCalendar();
                    calendar.setTime(data_formatada);
                    int mesDaFatura = (calendar.get(Calendar.MONTH));
                    int mesAtual = (Calendar.getInstance().get(Calendar.MONTH));
                    if (mesDaFatura == mesAtual) {

                        listaFaturasAtuais.add(classeBoleto);
                    }
                } else {
                    listaFaturasAtuais.add(classeBoleto);
                }
            }

            // Sorted by the due-date text in the isCrescente direction, as in the other filters.
            if (isCrescente)
                Collections.sort(listaFaturasAtuais, new Comparator<ClasseBoleto>() {
                    @Override
                    public int compare(ClasseBoleto o1, ClasseBoleto o2) {
                        return String.valueOf(o1.getData_vencimento()).compareTo(String.valueOf(o2.getData_vencimento()));
                    }
                });
            else
                Collections.sort(listaFaturasAtuais, new Comparator<ClasseBoleto>() {
                    @Override
                    public int compare(ClasseBoleto o1, ClasseBoleto o2) {
                        return String.valueOf(o2.getData_vencimento()).compareTo(String.valueOf(o1.getData_vencimento()));
                    }
                });


            // Binding follows the same rule as for overdue bills. The current-bills detail page
            // gets _recyclerViewFaturas, the all-bills detail page gets nothing, and every other
            // case binds to the summary current-bills recycler.
            if (_globals.consultarListaFaturasFiltradas().isEmpty()) {
                if (isTelaFaturaAtual) {
                    adapterListaFaturasAtuais = new AdapterListaFaturas(this, listaFaturasAtuais, this, quantidadeFaturas);
                    _recyclerViewFaturas.setAdapter(adapterListaFaturasAtuais);
                } else if (!isTelaTodasFaturas) {
                    adapterListaFaturasAtuais = new AdapterListaFaturas(this, listaFaturasAtuais, this, quantidadeFaturas);
                    _recyclerViewFaturasAtuais.setAdapter(adapterListaFaturasAtuais);
                }
            } else {
                if (isTelaFaturaAtual) {
                    adapterListaFaturasAtuais = new AdapterListaFaturas(this, _globals.consultarListaFaturasFiltradas(), this, quantidadeFaturas);
                    _recyclerViewFaturas.setAdapter(adapterListaFaturasAtuais);
                } else if (!isTelaTodasFaturas) {
                    adapterListaFaturasAtuais = new AdapterListaFaturas(this, _globals.consultarListaFaturasFiltradas(), this, quantidadeFaturas);
                    _recyclerViewFaturasAtuais.setAdapter(adapterListaFaturasAtuais);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Only hides views: each summary's "see all" text and chevron go away when its list has fewer
     * than 3 bills. For example, 2 current bills hide them and 3 leave them as they are. Nothing
     * here makes them visible again, and a hidden chevron also makes onClick ignore taps on its
     * area.
     */
    private void configurarVisibilidadeChevron(List<ClasseBoleto> listaAtuais, List<ClasseBoleto> listaFaturasAtrasadas, List<ClasseBoleto> listaMinhasFaturas) {
        try {
            //Esconde o "ver todas" caso haja menos de 3 boletos para mostrar
            if (listaAtuais.size() < 3) {
                textoVerTodasFaturaAtual.setVisibility(View.GONE);
                iconeChevronFaturaAtual.setVisibility(View.GONE);
            }
            if (listaFaturasAtrasadas.size() < 3) {
                textoVerTodasBoletosAtraso.setVisibility(View.GONE);
                iconeChevronFaturaAtrasada.setVisibility(View.GONE);
            }
            if (listaMinhasFaturas.size() < 3) {
                textoVerTodasFaturas.setVisibility(View.GONE);
                iconeChevronTodasFaturas.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the filter screen with request code FILTRO_BOLETOS. onActivityResult reads its count
     * and sort order and then calls filtrarFaturas.
     */
    public void abrirLayoutFiltro() {
        try {
            //Iniciando activity de filtro
            Intent intent = new Intent(this, FiltroFaturaActivity.class);
            startActivityForResult(intent, FILTRO_BOLETOS);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the cards page into _view. Its add button opens card registration through onClick. A
     * new adapter over _listaMeusCartoes replaces the one made in onCreate, and
     * atualizarListaCartoes chooses between the list and the empty-state layout.
     */
    private void configurarRecyclerMeusCartoes() {
        try {
            //Atribuindo o layout
            _view = LayoutInflater.from(getBaseContext()).inflate(R.layout.item_viewpage_lista_cartoes, null, false);
            botaoAdicionarCartao = _view.findViewById(R.id.botaoAdicionarCartao);
            linearLottie = _view.findViewById(R.id.linear_lottie);
            _recyclerViewCartoes = _view.findViewById(R.id.recyclerViewCartoes);
            //Definindo as ações de componentes da tela
            botaoAdicionarCartao.setOnClickListener(this);
            //Esta opção quando verdadeira melhorar a performance do recycler
            _recyclerViewCartoes.setHasFixedSize(true);
            //Definindo linearLayout
            _recyclerViewCartoes.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
            //Setando o adapter
            _adapterListaCartoes = new AdapterListaCartoes(this, _listaMeusCartoes, this);
            atualizarListaCartoes();
            _recyclerViewCartoes.setAdapter(_adapterListaCartoes);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends the bill request, serialized with Gson. It carries the login, password and association
     * code from Globals, quantidadeFaturas as TotalBoletos, and the app session. The progress
     * indicator stays up until retornoSegundaVia hides it.
     */
    public void consultarDadosBoleto() {
        try {
            mostrarProgress(R.id.progress_financeiro);
            ClasseEntradaSessaoAplicativo classeEntradaSessaoAplicativo = _globals.consultarEntradaSessaoAplicativo();
            ClasseEntradaSegundaVia classeEntradaSegundaVia = new ClasseEntradaSegundaVia();
            classeEntradaSegundaVia.setLogin(_globals.consultarLogin());
            classeEntradaSegundaVia.setSenha(_globals.consultarSenha());
            classeEntradaSegundaVia.setCodigoAssociacao(_globals.consultarCodigoAssociacaoLoginUsuario());
            classeEntradaSegundaVia.setTotalBoletos(String.valueOf(quantidadeFaturas));
            classeEntradaSegundaVia.setSessaoAplicativo(classeEntradaSessaoAplicativo);
            _repositorioFinanceiro.consultarSegundaBoletos(_gson.toJson(classeEntradaSegundaVia));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Handles the bill reply delivered through BusProvider. There are three outcomes: a transport
     * error in mensagemErro, a server refusal with Sucesso false, or success with ListaFaturas.
     */
    @Retorno
    public void retornoSegundaVia(SegundaViaEvento event) {
        try {
            esconderProgress(R.id.progress_financeiro);
            if (event.mensagemErro == null) {
                // ListaFaturas is read before Sucesso is checked, but it is used only on success.
                JsonElement json = event.retornoFatura.get("ListaFaturas");
                if (event.retornoFatura.get("Sucesso").getAsBoolean()) {
                    if (json != null && !json.isJsonNull()) {
                        // Replaces the whole list with a fixed-size list backed by the parsed
                        // array. The in-place sorts in the filtrar* methods can still reorder it.
                        listaTodasFaturas = Arrays.asList(_gson.fromJson(json, ClasseBoleto[].class));
                        //Verificar se a lista está vazia, se estiver não chama a função de filtro
                        if (listaTodasFaturas.isEmpty()) {

                            cardTodasFaturas.setVisibility(View.GONE);
                            cardFaturasAtrasadas.setVisibility(View.GONE);
                        } else {
                            //Filtrar as faturas
                            filtrarMinhasFaturas();
                            filtrarFaturasAtuais();
                            filtrarFaturasAtrasadas();

                        }
                        // Also runs for an empty reply, where all three lists have fewer than 3
                        // entries and every "see all" link is hidden.
                        configurarVisibilidadeChevron(listaFaturasAtuais, listaFaturasAtrasadas, listaTodasFaturas);
                    } else {

                        cardTodasFaturas.setVisibility(View.GONE);
                        cardFaturasAtrasadas.setVisibility(View.GONE);

                    }


                } else {
                    // On Sucesso false, the current listaTodasFaturas is bound to the
                    // current-bills summary recycler. That list is still the earlier data, or the
                    // empty list from setup. The other cards and links are hidden, and the
                    // server's RetornoErro text is shown.
                    adapterListaTodasFaturas = new AdapterListaFaturas(this, listaTodasFaturas, this, quantidadeFaturas);
                    _recyclerViewFaturasAtuais.setAdapter(adapterListaTodasFaturas);
                    _recyclerViewFaturasAtuais.requestLayout();
                    _recyclerViewFaturasAtuais.invalidate();
                    adapterListaTodasFaturas.notifyDataSetChanged();
                    iconeChevronFaturaAtual.setVisibility(View.GONE);
                    textoVerTodasFaturaAtual.setVisibility(View.GONE);
                    cardTodasFaturas.setVisibility(View.GONE);
                    cardFaturasAtrasadas.setVisibility(View.GONE);
                    Toast.makeText(this, event.retornoFatura.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
                }
                verificarBoletos();
                // On opening, the card request is sent only after a bill reply, and only when
                // payments are enabled.
                if (_associacao.isUtilizaPayments()) {
                    consultarMeusCartoes();
                }

            } else {
                Toast.makeText(this, event.mensagemErro, Toast.LENGTH_LONG).show();
                // A transport error whose text contains "inválido" is treated as an expired
                // session. The bill request is marked for replay and a re-login starts.
                if (event.mensagemErro.contains("inválido")) {
                    _requisicaoTipo = DETALHES_FATURAS;
                    _refazerRequisicao = true;
                    validarSessao();
                }
            }
        } catch (Exception ex) {
            Toast.makeText(this, "Não foi possivel buscar a segunda via, favor tentar novamente!", Toast.LENGTH_LONG).show();
            ex.printStackTrace();
        }


    }

    /**
     * Drops no bills. It sorts listaTodasFaturas in place by due date in the isCrescente
     * direction, then binds either that list or the Globals filtered list. The all-bills detail
     * page gets _recyclerViewFaturas, no detail page means _recyclerViewMinhasFaturas, and the
     * current or overdue detail pages get nothing.
     */
    private void filtrarMinhasFaturas() {
        try {
            if (isCrescente)
                Collections.sort(listaTodasFaturas, new Comparator<ClasseBoleto>() {
                    @Override
                    public int compare(ClasseBoleto o1, ClasseBoleto o2) {
                        return String.valueOf(o1.getData_vencimento()).compareTo(String.valueOf(o2.getData_vencimento()));
                    }
                });
            else
                Collections.sort(listaTodasFaturas, new Comparator<ClasseBoleto>() {
                    @Override
                    public int compare(ClasseBoleto o1, ClasseBoleto o2) {
                        return String.valueOf(o2.getData_vencimento()).compareTo(String.valueOf(o1.getData_vencimento()));
                    }
                });
            if (_globals.consultarListaFaturasFiltradas().isEmpty()) {
                if (isTelaTodasFaturas) {
                    adapterListaTodasFaturas = new AdapterListaFaturas(this, listaTodasFaturas, this, quantidadeFaturas);
                    _recyclerViewFaturas.setAdapter(adapterListaTodasFaturas);
                } else if (!isTelaFaturaAtual && !isTelaFaturaAtrasada) {
                    adapterListaTodasFaturas = new AdapterListaFaturas(this, listaTodasFaturas, this, quantidadeFaturas);
                    _recyclerViewMinhasFaturas.setAdapter(adapterListaTodasFaturas);
                }
            } else {
                if (isTelaTodasFaturas) {
                    adapterListaTodasFaturas = new AdapterListaFaturas(this, _globals.consultarListaFaturasFiltradas(), this, quantidadeFaturas);
                    _recyclerViewFaturas.setAdapter(adapterListaTodasFaturas);
                } else if (!isTelaFaturaAtual && !isTelaFaturaAtrasada) {
                    adapterListaTodasFaturas = new AdapterListaFaturas(this, _globals.consultarListaFaturasFiltradas(), this, quantidadeFaturas);
                    _recyclerViewMinhasFaturas.setAdapter(adapterListaTodasFaturas);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Requests the saved cards with the association code, associate id, login and password from
     * the associate loaded in onCreate, plus the app session. retornoMeusCartoes handles the
     * reply.
     */
    private void consultarMeusCartoes() {
        try {
            mostrarProgress(R.id.progress_financeiro);
            ClasseEntradaMeusCartoes _classeEntradaMeusCartoes = new ClasseEntradaMeusCartoes();
            _classeEntradaMeusCartoes.setCodigoMobile(String.valueOf(_codigoAssociacaoUsuario));
            _classeEntradaMeusCartoes.setIdAssociado(_associado.getId_associado());
            _classeEntradaMeusCartoes.setLogin(_associado.getLogin());
            _classeEntradaMeusCartoes.setSenha(_associado.getSenha());
            _classeEntradaMeusCartoes.setSessaoAplicativo(_globals.consultarEntradaSessaoAplicativo());

            _repositorioFinanceiro.consultarMeusCartoes(_gson.toJson(_classeEntradaMeusCartoes));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Retorno
    public void retornoMeusCartoes(MeusCartoesEvento event) {
        esconderProgress(R.id.progress_financeiro);
        try {
            if (event.mensagemErro == null) {
                // This service answers with Success and Msg. Msg holds the card array on success
                // and an error text otherwise.
                if (event.retornoMeusCartoes.get("Success").getAsBoolean()) {
                    JsonArray array = event.retornoMeusCartoes.get("Msg").getAsJsonArray();
                    _listaMeusCartoes = Arrays.asList(_gson.fromJson(array, ClasseCartao[].class));
                    _adapterListaCartoes.atualizarItens(_listaMeusCartoes);
                } else {
                    // Error text containing Token, token, Chave or inválida counts as an expired
                    // session, and the card request is marked for replay after re-login. Any other
                    // error empties the list and shows the text.
                    if (event.retornoMeusCartoes.get("Msg").getAsString().contains("Token") || event.retornoMeusCartoes.get("Msg").getAsString().contains("token") ||
                            event.retornoMeusCartoes.get("Msg").getAsString().contains("Chave") || event.retornoMeusCartoes.get("Msg").getAsString().contains("inválida")) {
                        _requisicaoTipo = CONSULTAR_CARTAO;
                        _refazerRequisicao = true;
                        validarSessao();
                    } else {
                        String mensagemRetorno = event.retornoMeusCartoes.get("Msg").getAsString();
                        _listaMeusCartoes = new ArrayList<>();
                        _adapterListaCartoes.atualizarItens(_listaMeusCartoes);
                        Toast.makeText(this, mensagemRetorno, Toast.LENGTH_SHORT).show();

                    }
                }
                // Runs after every server reply, so the list or the empty-state layout matches
                // _listaMeusCartoes. In the retry branch the list is left as it was.
                atualizarListaCartoes();
            } else {
                Toast.makeText(this, event.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            Toast.makeText(this, "Erro ao buscar a lista de cartões!", Toast.LENGTH_LONG).show();
            ex.printStackTrace();
        }


    }

    public void verificarBoletos() {
        if (listaTodasFaturas != null) {
            if (listaTodasFaturas.isEmpty()) {

            }
        }

    }

    /**
     * Shows the card list when _listaMeusCartoes has items and the lottie layout when it is empty.
     * If the list is still null, or the cards page has not been built, the exception is caught and
     * printed and visibility stays unchanged.
     */
    public void atualizarListaCartoes() {
        try {
            if (_listaMeusCartoes.isEmpty()) {
                _recyclerViewCartoes.setVisibility(View.GONE);
                linearLottie.setVisibility(View.VISIBLE);
            } else {
                _recyclerViewCartoes.setVisibility(View.VISIBLE);
                linearLottie.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //Envia a requisição de remoção do cartão
    public void removerCartao(ClasseCartao cartaoSelecionado) {
        // Builds the removal request from the associate's credentials, the chosen card's id and
        // the app session. It goes through a repository created with this activity as context, and
        // retornoRemoverCartao handles the reply.
        try {
            mostrarProgress(R.id.progress_financeiro);
            RepositorioFinanceiro repositorioFinanceiro = new RepositorioFinanceiro(this);
            ClasseEntradaRemoverCartaoDTO _classeEntradaRemoverCartaoDTO = new ClasseEntradaRemoverCartaoDTO();
            _classeEntradaRemoverCartaoDTO.setCodigoMobile(String.valueOf(_globals.consultarCodigoAssociacaoLoginUsuario()));
            _classeEntradaRemoverCartaoDTO.setIdAssociado(_associado.getId_associado());
            _classeEntradaRemoverCartaoDTO.setLogin(_associado.getLogin());
            _classeEntradaRemoverCartaoDTO.setIdCartao(cartaoSelecionado.getId_cartao());
            _classeEntradaRemoverCartaoDTO.setSenha(_associado.getSenha());
            _classeEntradaRemoverCartaoDTO.setSessaoAplicativo(_globals.consultarEntradaSessaoAplicativo());
            repositorioFinanceiro.removerCartaoSGA(_gson.toJson(_classeEntradaRemoverCartaoDTO));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Retorno
    public void retornoRemoverCartao(RemoverCartaoEvento event) {
        esconderProgress(R.id.progress_financeiro);
        try {
            if (event.mensagemErro == null) {
                // Like the card list, this service replies with Success and Msg.
                boolean sucesso = event.retornoRemoverCartao.get("Success").getAsBoolean();
                JsonElement mensagem = event.retornoRemoverCartao.get("Msg");
                // On success the server message is shown and the cards are requested again, so the
                // removed card leaves the list.
                if (sucesso) {
                    Toast.makeText(this, event.retornoRemoverCartao.get("Msg").getAsString(), Toast.LENGTH_SHORT).show();
                    consultarMeusCartoes();
                } else {
                    // Uses the same four words as retornoMeusCartoes to spot an expired session.
                    if (mensagem.getAsString().contains("Token") || mensagem.getAsString().contains("token") ||
                            mensagem.getAsString().contains("Chave") || mensagem.getAsString().contains("inválida")) {
                        // After a new login this code reloads the card list through
                        // chamarUltmaRequisicao rather than sending the removal again.
                        _requisicaoTipo = REMOVER_CARTAO_RECYCLER;
                        _refazerRequisicao = true;
                        validarSessao();
                    } else {
                        Toast.makeText(this, event.retornoRemoverCartao.get("Msg").getAsString(), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), event.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(getApplicationContext(), "Um erro foi encontrado ao processar a requisição! Favor contactar a Associação!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends a full login (setDadosCompletos true) with the stored association code, the
     * associate's login and password, the app version and the session. The reply arrives in
     * retornoValidarSessao.
     */
    public void validarSessao() {
        try {
            mostrarProgress(R.id.progress_financeiro);
            ClasseLoginDTO loginDTO = new ClasseLoginDTO();
            loginDTO.setCodigoAssociacao(_codigoAssociacaoUsuario);
            loginDTO.setLogin(_associado.getLogin());
            loginDTO.setSenha(_associado.getSenha());
            loginDTO.setVersaoApp(_globals.consultarVersaoApp());
            loginDTO.setDadosCompletos(true);
            loginDTO.setSessaoAplicativo(_globals.consultarEntradaSessaoAplicativo());
            _repositorioFinanceiro.refazerLogin(loginDTO);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * On login success, replays the request in _requisicaoTipo if _refazerRequisicao is set. On
     * failure, a message mentioning a token offers "Tentar novamente", which logs in again, and
     * "Cancelar", which closes the activity. Any other message gets a dialog with only a cancel
     * button.
     */
    @Retorno
    public void retornoValidarSessao(final RefazerLoginEvento event) {
        esconderProgress(R.id.progress_financeiro);
        AlertDialog.Builder dialogtokenerror;
        try {
            if (event.mensagemErro == null) {
                boolean sucesso = event.retornoRefazerLogin.get("Success").getAsBoolean();
                if (sucesso) {
                    if (_refazerRequisicao)
                        chamarUltmaRequisicao(_requisicaoTipo);
                } else {
                    dialogtokenerror = new AlertDialog.Builder(this);
                    // The login reply uses lower-case msg, unlike the Msg key of the card
                    // services.
                    String msg = event.retornoRefazerLogin.get("msg").getAsString();
                    if (msg.contains("Token") || msg.contains("token")) {
                        dialogtokenerror.setMessage("Algo inesperado ocorreu durante o envio! \n" + msg).setTitle("Oops..").setPositiveButton("Tentar novamente", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int i) {
                                _refazerRequisicao = true;
                                validarSessao();
                            }
                        }).setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                FinanceiroActivity.this.finish();
                            }
                        });
                    } else {
                        dialogtokenerror.setMessage("Algo inesperado ocorreu durante o envio! \n" + msg).setTitle("Oops..").setPositiveButton("Cancelar", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int i) {

                            }
                        });
                    }
                    dialogtokenerror.show();
                }
            } else {
                Toast.makeText(getApplicationContext(), event.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(getApplicationContext(), "Um erro foi encontrado ao processar a requisição! Favor contactar a Associação!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Maps a stored request code to the call that repeats it. DETALHES_FATURAS requests the bills
     * again, and both card codes request the card list again. Any other code does nothing.
     */
    public void chamarUltmaRequisicao(int resquisicao) {
        switch (resquisicao) {
            case REMOVER_CARTAO_RECYCLER:
                consultarMeusCartoes();
                break;
            case DETALHES_FATURAS:
                consultarDadosBoleto();
                break;
            case CONSULTAR_CARTAO:
                consultarMeusCartoes();
                break;

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registers this activity with BusProvider so the @Retorno handlers can receive replies.
        // The registration is paired with desRegistrar in onStop.
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Hides the progress indicator so it is not left up when the activity goes into the
        // background.
        esconderProgress(R.id.progress_financeiro);
    }


    @Override
    public void itemClickedBoleto(ClasseBoleto classeBoleto) {
        // Sends the bill as Gson JSON under the "fatura" extra. An OK result reloads the bills
        // through onActivityResult.
        Intent intentDetalhes = new Intent(this, DetalhesFaturaActivity.class);
        intentDetalhes.putExtra("fatura", _gson.toJson(classeBoleto));
        startActivityForResult(intentDetalhes, DETALHES_FATURAS);
    }

    @Override
    public void itemClickedPlacas(ClasseVeiculo classeVeiculo) {
        try {
            // Stored first so the permission reply can use it, even though the request carries
            // only the association code and the session.
            _veiculoSelecionado = classeVeiculo;
            List<String> listaSituacoesComAcessoRevistoria = null;
            // SituacoesVeiculoRevistoria is a comma-separated list. When it is null or empty the
            // local check is skipped and every vehicle goes on to the server check. Each piece
            // must match exactly: with "A,B", situation B passes and C is refused, while "A, B"
            // would need the situation " B" with its space.
            String situacoesVeiculoRevistoriaStr = _globals.consultarDadosAssociacao().getSituacoesVeiculoRevistoria();
            if (null != situacoesVeiculoRevistoriaStr && !situacoesVeiculoRevistoriaStr.isEmpty()) {
                try {
                    listaSituacoesComAcessoRevistoria = Arrays.asList(situacoesVeiculoRevistoriaStr.split(","));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (null != listaSituacoesComAcessoRevistoria && !listaSituacoesComAcessoRevistoria.contains(classeVeiculo.getSituacao())) {
                new AlertDialog.Builder(this)
                        .setTitle("Atenção")
                        .setMessage("A situação do veículo não permite realizar a vistoria.")
                        .setNegativeButton("Entendi", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .show();
            } else {
                // Builds the request text by hand with single-quoted keys, joining the default
                // association code and the Gson JSON of the session.
                mostrarProgress(R.id.progress_financeiro);
                String dados = "{'codigoAssociacao': " + _globals.consultarCodigoAssociacaoPadrao() +
                        ",'sessaoAplicativo': " + _gson.toJson(_globals.consultarEntradaSessaoAplicativo()) +
                        "}";
                _repositorioFinanceiro.consultarPermissaoRevistoria(dados);
            }
        } catch (Exception ex) {
            // Any exception shows the same refusal dialog as a situation outside the allowed list.
            new AlertDialog.Builder(this)
                    .setTitle("Atenção")
                    .setMessage("A situação do veículo não permite realizar a vistoria.")
                    .setNegativeButton("Entendi", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
            ex.printStackTrace();
        }

    }

    @Retorno
    public void retornoPermitirRevistoriaNaHoraComVeiculo(PermissaoRevistoriaEvento event) {
        // On Sucesso, opens RevistoriaActivity with _veiculoSelecionado under the "Veiculo" extra.
        // Otherwise the server's RetornoErro text is shown in a dialog.
        esconderProgress(R.id.progress_financeiro);
        try {
            if (event.mensagemErro == null) {
                boolean sucesso = event.retornoPermissaoRevistoria.get("Sucesso").getAsBoolean();
                if (sucesso) {
                    Intent intent = new Intent(this, RevistoriaActivity.class);
                    intent.putExtra("Veiculo", _veiculoSelecionado);
                    startActivity(intent);
                } else {
                    String msgRetorno = event.retornoPermissaoRevistoria.get("RetornoErro").getAsString();
                    new AlertDialog.Builder(this)
                            .setTitle("Atenção")
                            .setMessage(msgRetorno)
                            .setNegativeButton("Entendi", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .show();

                }
            } else {
                Toast.makeText(getApplicationContext(), event.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(getApplicationContext(), "Um erro foi encontrado ao processar a requisição! Favor contactar a Associação!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void itemClickedCartao(final ClasseCartao cartaoSelecionado) {
        // Asks for confirmation first, because removal affects how the linked vehicle is billed.
        // Only "Concordar" sends the removal; "Cancelar" just dismisses.
        new AlertDialog.Builder(this).setTitle("Alerta").setMessage("Esta ação afetará o tipo de cobrança do veículo vinculado. Deseja Continuar?").setPositiveButton("Concordar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                removerCartao(cartaoSelecionado);
            }
        }).setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }


    /**
     * Sorts listaTodasFaturas ascending by due-date text and refreshes adapterListaTodasFaturas.
     * If that adapter is still null, the sort has already happened and the exception is caught and
     * printed.
     */
    public void ordenarFaturaCrescente() {
        try {
            Collections.sort(listaTodasFaturas, new Comparator<ClasseBoleto>() {
                @Override
                public int compare(ClasseBoleto o1, ClasseBoleto o2) {
                    return String.valueOf(o1.getData_vencimento()).compareTo(String.valueOf(o2.getData_vencimento()));

                }
            });
            adapterListaTodasFaturas.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same as ordenarFaturaCrescente with the operands swapped, so the latest due date comes
     * first.
     */
    public void ordernarFaturaDecrescente() {
        try {
            Collections.sort(listaTodasFaturas, new Comparator<ClasseBoleto>() {
                @Override
                public int compare(ClasseBoleto o1, ClasseBoleto o2) {
                    return String.valueOf(o2.getData_vencimento()).compareTo(String.valueOf(o1.getData_vencimento()));

                }
            });
            adapterListaTodasFaturas.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. Request code 1 equals DETALHES_FATURAS, so an OK from the
        // bill detail screen reloads the bills.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                consultarDadosBoleto();
            }
            // An OK TERMOS_USO result opens TermoUsoActivity again under the same request code.
            if (requestCode == TERMOS_USO) {
                Intent intent = new Intent(this, TermoUsoActivity.class);
                startActivityForResult(intent, TERMOS_USO);
                overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
            } else if (requestCode == CADASTRO_CARTAO) {
                // A card registration reloads the cards only when its sucessoCartao extra is true.
                boolean sucesso = data.getExtras().getBoolean("sucessoCartao", false);
                if (sucesso) {
                    consultarMeusCartoes();
                }
            } else if (requestCode == FILTRO_BOLETOS) {
                // The count and sort order change only when both extras are present. Otherwise the
                // current values stay, and filtrarFaturas still runs.
                if (data.hasExtra("TotalBoletos") && data.hasExtra("TipoDeFiltro")) {
                    quantidadeFaturas = (int) data.getSerializableExtra("TotalBoletos");
                    isCrescente = (boolean) data.getSerializableExtra("TipoDeFiltro");
                }

                filtrarFaturas();

            }
        }

    }

    /**
     * Binds the Globals filtered list to the detail page that is open. Then it sorts that list in
     * place by isCrescente and pushes it into adapterListaTodasFaturas. Example: with
     * isTelaTodasFaturas true and isCrescente false, the filtered list goes to
     * _recyclerViewFaturas ordered from the latest due date.
     */
    public void filtrarFaturas() {
        try {
            if (isTelaFaturaAtual) {
                adapterListaFaturasAtuais = new AdapterListaFaturas(this, _globals.consultarListaFaturasFiltradas(), this, quantidadeFaturas);
                _recyclerViewFaturas.setAdapter(adapterListaFaturasAtuais);
            } else if (isTelaFaturaAtrasada) {
                adapterListaTodasFaturas = new AdapterListaFaturas(this, _globals.consultarListaFaturasFiltradas(), this, quantidadeFaturas);
                _recyclerViewFaturas.setAdapter(adapterListaTodasFaturas);
            } else if (isTelaTodasFaturas) {
                adapterListaTodasFaturas = new AdapterListaFaturas(this, _globals.consultarListaFaturasFiltradas(), this, quantidadeFaturas);
                _recyclerViewFaturas.setAdapter(adapterListaTodasFaturas);
            }


            List<ClasseBoleto> listaFiltrada = new ArrayList<>();
            listaFiltrada = _globals.consultarListaFaturasFiltradas();
            if (isCrescente) {
                Collections.sort(listaFiltrada, new Comparator<ClasseBoleto>() {
                    @Override
                    public int compare(ClasseBoleto o1, ClasseBoleto o2) {
                        return String.valueOf(o1.getData_vencimento()).compareTo(String.valueOf(o2.getData_vencimento()));
                    }
                });
                adapterListaTodasFaturas.atualizarItens(listaFiltrada);

            } else {
                Collections.sort(listaFiltrada, new Comparator<ClasseBoleto>() {
                    @Override
                    public int compare(ClasseBoleto o1, ClasseBoleto o2) {
                        return String.valueOf(o2.getData_vencimento()).compareTo(String.valueOf(o1.getData_vencimento()));
                    }
                });
                adapterListaTodasFaturas.atualizarItens(listaFiltrada);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Replaces the pager adapter so page 0 is one full-screen list of all bills, titled "Minhas
     * Faturas". Pages 1 and 2 follow the same mapping as the summary adapter. The page's frame is
     * stored so onBackPressed can recognize this page later.
     */
    private void mostrarTelaTodasFaturas() {
        try {
            viewPager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return _quantidadeAbas;
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view.equals(object);
                }

                @Override
                public void destroyItem(View container, int position, Object object) {
                    ((ViewPager) container).removeView((View) object);
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    try {
                        if (position == 0) {

                            _view = LayoutInflater.from(getBaseContext()).inflate(R.layout.item_viewpage_lista_boletos, null, false);
                            collapsingToolbarLayout.setTitle("Minhas Faturas");
                            frameLayoutItemViewpageListaBoletos = _view.findViewById(R.id.frame_layout_item_viewpage_lista_boletos);
                            _linearBoletos = _view.findViewById(R.id.linear_sem_boletos);
                            _recyclerViewFaturas = _view.findViewById(R.id.recyclerViewFaturas);
                            //Esta opção quando verdadeira melhorar a performance do recycler.
                            _recyclerViewFaturas.setHasFixedSize(true);
                            //Definindo linearLayout
                            _recyclerViewFaturas.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));

                            // Binds listaTodasFaturas itself. A later filter result rebinds the
                            // page through filtrarFaturas.
                            adapterListaTodasFaturas = new AdapterListaFaturas(FinanceiroActivity.this, listaTodasFaturas, FinanceiroActivity.this, quantidadeFaturas);
                            _recyclerViewFaturas.setAdapter(adapterListaTodasFaturas);
                        } else if (position == 1) {
                            if (_associacao.isUtilizaRevistoria()) {
                                configurarLayoutRevistoria();
                            } else if (_associacao.isUtilizaPayments()) {
                                configurarRecyclerMeusCartoes();
                            }
                        } else if (position == 2) {
                            configurarRecyclerMeusCartoes();
                        }
                        container.addView(_view);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return _view;
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Works like mostrarTelaTodasFaturas, but titled "Faturas Atuais" and fed from
     * listaFaturasAtuais.
     */
    private void mostrarTelaFaturaAtual() {
        try {
            viewPager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return _quantidadeAbas;
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view.equals(object);
                }

                @Override
                public void destroyItem(View container, int position, Object object) {
                    ((ViewPager) container).removeView((View) object);
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    try {
                        if (position == 0) {

                            _view = LayoutInflater.from(getBaseContext()).inflate(R.layout.item_viewpage_lista_boletos, null, false);
                            collapsingToolbarLayout.setTitle("Faturas Atuais");
                            frameLayoutItemViewpageListaBoletos = _view.findViewById(R.id.frame_layout_item_viewpage_lista_boletos);
                            _linearBoletos = _view.findViewById(R.id.linear_sem_boletos);
                            _recyclerViewFaturas = _view.findViewById(R.id.recyclerViewFaturas);
                            //Esta opção quando verdadeira melhorar a performance do recycler.
                            _recyclerViewFaturas.setHasFixedSize(true);
                            //Definindo linearLayout
                            _recyclerViewFaturas.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));

                            // The current-bills list goes into adapterListaTodasFaturas, which the
                            // ordenar methods and filtrarFaturas act on later.
                            adapterListaTodasFaturas = new AdapterListaFaturas(FinanceiroActivity.this, listaFaturasAtuais, FinanceiroActivity.this, quantidadeFaturas);
                            _recyclerViewFaturas.setAdapter(adapterListaTodasFaturas);
                        } else if (position == 1) {
                            if (_associacao.isUtilizaRevistoria()) {
                                configurarLayoutRevistoria();
                            } else if (_associacao.isUtilizaPayments()) {
                                configurarRecyclerMeusCartoes();
                            }
                        } else if (position == 2) {
                            configurarRecyclerMeusCartoes();
                        }
                        container.addView(_view);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return _view;
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Works like mostrarTelaTodasFaturas, but titled "Faturas em Atraso" and fed from
     * listaFaturasAtrasadas.
     */
    private void mostrarTelaFaturaAtrasada() {
        try {
            viewPager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return _quantidadeAbas;
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view.equals(object);
                }

                @Override
                public void destroyItem(View container, int position, Object object) {
                    ((ViewPager) container).removeView((View) object);
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    try {
                        if (position == 0) {

                            _view = LayoutInflater.from(getBaseContext()).inflate(R.layout.item_viewpage_lista_boletos, null, false);
                            collapsingToolbarLayout.setTitle("Faturas em Atraso");
                            frameLayoutItemViewpageListaBoletos = _view.findViewById(R.id.frame_layout_item_viewpage_lista_boletos);
                            _linearBoletos = _view.findViewById(R.id.linear_sem_boletos);
                            _recyclerViewFaturas = _view.findViewById(R.id.recyclerViewFaturas);
                            //Esta opção quando verdadeira melhorar a performance do recycler.
                            _recyclerViewFaturas.setHasFixedSize(true);
                            //Definindo linearLayout
                            _recyclerViewFaturas.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));

                            // The overdue list also goes into adapterListaTodasFaturas, for the
                            // same reason as on the current-bills page.
                            adapterListaTodasFaturas = new AdapterListaFaturas(FinanceiroActivity.this, listaFaturasAtrasadas, FinanceiroActivity.this, quantidadeFaturas);
                            _recyclerViewFaturas.setAdapter(adapterListaTodasFaturas);
                        } else if (position == 1) {
                            if (_associacao.isUtilizaRevistoria()) {
                                configurarLayoutRevistoria();
                            } else if (_associacao.isUtilizaPayments()) {
                                configurarRecyclerMeusCartoes();
                            }
                        } else if (position == 2) {
                            configurarRecyclerMeusCartoes();
                        }
                        container.addView(_view);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return _view;
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves a detail list first. It resets the flags, restores ascending order and a
        // count of 100, clears the Globals filtered list and restores the summary page. Only from
        // the summary page or another tab does back close the activity, with a slide-left exit.
        if (viewPager.getCurrentItem() == 0 && viewPager.getChildAt(0) == frameLayoutItemViewpageListaBoletos) {
            isTelaFaturaAtual = false;
            isTelaFaturaAtrasada = false;
            isTelaTodasFaturas = false;
            isCrescente = true;
            quantidadeFaturas = 100;
            _globals.gravarListaFaturasFiltradas(null);
            collapsingToolbarLayout.setTitle(getString(R.string.titulo_activity_faturas_principal));
            mostrarTelaFaturaPrincipal();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.no_animation, R.anim.slide_left);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // One handler serves the add-card button, the three "see all" texts, the filter button
            // and the three chevron areas. botaoAdicionarCartao is checked for null because it
            // exists only after the cards page is built.
            if (botaoAdicionarCartao != null && v.getId() == botaoAdicionarCartao.getId()) {
                startActivityForResult(new Intent(getBaseContext(), CadastrarCartaoActivity.class), CADASTRO_CARTAO);
            } else if (v.getId() == textoVerTodasFaturaAtual.getId()) {
                isTelaFaturaAtual = true;
                isTelaFaturaAtrasada = false;
                isTelaTodasFaturas = false;
                botaoFiltroToolbar.setVisibility(View.VISIBLE);
                _globals.gravarListaFaturas(listaFaturasAtuais);
                mostrarTelaFaturaAtual();
            } else if (v.getId() == textoVerTodasBoletosAtraso.getId()) {
                isTelaFaturaAtual = false;
                isTelaFaturaAtrasada = true;
                isTelaTodasFaturas = false;
                botaoFiltroToolbar.setVisibility(View.VISIBLE);
                _globals.gravarListaFaturas(listaFaturasAtrasadas);
                mostrarTelaFaturaAtrasada();
            } else if (v.getId() == textoVerTodasFaturas.getId()) {
                isTelaFaturaAtual = false;
                isTelaFaturaAtrasada = false;
                isTelaTodasFaturas = true;
                botaoFiltroToolbar.setVisibility(View.VISIBLE);
                _globals.gravarListaFaturas(listaTodasFaturas);
                mostrarTelaTodasFaturas();
            } else if (v.getId() == botaoFiltroToolbar.getId()) {
                abrirLayoutFiltro();
            } else if (v.getId() == constraintChevronFaturaAtrasada.getId()) {
                if (iconeChevronFaturaAtrasada.getVisibility() == View.VISIBLE) {
                    isTelaFaturaAtual = false;
                    isTelaFaturaAtrasada = true;
                    isTelaTodasFaturas = false;
                    botaoFiltroToolbar.setVisibility(View.VISIBLE);
                    _globals.gravarListaFaturas(listaFaturasAtrasadas);
                    mostrarTelaFaturaAtrasada();
                }
            } else if (v.getId() == constraintChevronFaturaAtual.getId()) {
                if (iconeChevronFaturaAtual.getVisibility() == View.VISIBLE) {
                    isTelaFaturaAtual = true;
                    isTelaFaturaAtrasada = false;
                    isTelaTodasFaturas = false;
                    botaoFiltroToolbar.setVisibility(View.VISIBLE);
                    _globals.gravarListaFaturas(listaFaturasAtuais);
                    mostrarTelaFaturaAtual();
                }
            } else if (v.getId() == constraintChevronTodasFatura.getId()) {
                if (iconeChevronTodasFaturas.getVisibility() == View.VISIBLE) {
                    isTelaFaturaAtual = false;
                    isTelaFaturaAtrasada = false;
                    isTelaTodasFaturas = true;
                    botaoFiltroToolbar.setVisibility(View.VISIBLE);
                    _globals.gravarListaFaturas(listaTodasFaturas);
                    mostrarTelaTodasFaturas();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

}
