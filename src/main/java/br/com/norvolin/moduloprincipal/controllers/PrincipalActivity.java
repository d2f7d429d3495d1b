/*
 * Runs the home screen of the associate app. onCreate picks one of three layouts from the
 * LAYOUT_PRINCIPAL string resource and binds the views that layout has. It fills carousels for
 * banners, vehicles and featured services from data held in Globals, then sends requests for the
 * financial status, benefits and workshops. Replies arrive as bus events at the methods marked
 * @Retorno, which are registered in onResume and unregistered in onStop. Navigation asks
 * Controlador for an Intent whose action decides whether to start it, warn that the module is
 * absent, or ask before opening an external app. A token refusal on the financial query triggers a
 * re-login, and _requisicaoTipo with _refazerRequisicao replay that query once the login succeeds.
 */
package br.com.norvolin.moduloprincipal.controllers;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.modulobeneficios.controllers.SnapHelperOneByOne;
import br.com.norvolin.controlador.Controlador;
import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.dto.AutenticacaoDTO;
import br.com.norvolin.genericos.objetodominio.ClasseAssociacaoBanner;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;
import br.com.norvolin.genericos.objetodominio.ClasseServico;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.IndicadorDecoracaoCircular;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassociacao.repositorio.RepositorioAssociacao;
import br.com.norvolin.moduloassociado.controllers.DetalhesVeiculoActivity;
import br.com.norvolin.moduloassociado.repositorio.RepositorioAssociado;
import br.com.norvolin.moduloassociado.repositorio.evento.RefazerLoginEvento;
import br.com.norvolin.moduloassociado.repositorio.evento.SituacaoFinanceiraEvento;
import br.com.norvolin.modulobeneficios.adapters.AdapterListaCardBeneficios;
import br.com.norvolin.modulobeneficios.objetodominio.ClasseBeneficio;
import br.com.norvolin.modulobeneficios.objetodominio.ClasseEntradaBeneficios;
import br.com.norvolin.modulobeneficios.repositorio.RepositorioBeneficio;
import br.com.norvolin.modulobeneficios.repositorio.eventos.BeneficiosEvento;
import br.com.norvolin.moduloclubecerto.util.AutenticacaoClubeCertoListner;
import br.com.norvolin.modulofinanceiro.dto.ClasseEntradaSegundaVia;
import br.com.norvolin.modulolecuponbeneficios.Utils.GlobalsLeCupon;
import br.com.norvolin.modulolecuponbeneficios.controller.AutenticacaoLeCuponListener;
import br.com.norvolin.modulolecuponbeneficios.controller.PrincipalLeCuponActivity;
import br.com.norvolin.modulolecuponbeneficios.eventos.EventoAutenticarUsuarioLeCupon;
import br.com.norvolin.modulooficina.adapters.AdapterListaOficinasLayout02;
import br.com.norvolin.modulooficina.dto.ClasseEntradaOficinasAssociacao;
import br.com.norvolin.modulooficina.objetodominio.ClasseOficina;
import br.com.norvolin.modulooficina.repositorio.OficinaRepositorio;
import br.com.norvolin.modulooficina.repositorio.eventos.OficinasEvento;
import br.com.norvolin.moduloprincipal.R;
import br.com.norvolin.moduloprincipal.adapters.AdapterServicos;
import br.com.norvolin.moduloprincipal.adapters.AdapterStories;
import br.com.norvolin.moduloprincipal.adapters.AdapterVeiculos;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The activity is its own click listener for the fixed views and the callback target for the Clube
 * Certo and LeCupon authentications. Those callbacks only hide the shared progress card and then
 * show a message or open the LeCupon screen.
 */
public class PrincipalActivity extends BaseActivity implements View.OnClickListener,
        AutenticacaoClubeCertoListner, AutenticacaoLeCuponListener {
    /**
     * Filled in configurarListaServicos from the MODULOS_PADRAO JSON. Each entry keeps the JSON
     * key as descricao and the value as modulo, and validarSePossuiBeneficiosEOficinas scans it to
     * decide whether the benefits and workshop sections exist.
     */
    private List<ClasseServico> _listaModulosPadrao;
    /**
     * Filled from the MODULOS_DESTAQUE array in array order. Layout 3 shows the first five entries
     * on fixed cards, while layouts 1 and 2 show all of them in a carousel.
     */
    private List<ClasseServico> _listaModulosDestaque;
    /**
     * Banners from the association data, shown as stories. configurarListaStories hides the whole
     * strip when this list is empty.
     */
    private List<ClasseAssociacaoBanner> _listaStories;
    /**
     * Vehicles of the logged user after filtrarVeiculosAtivos reorders them. Positions here match
     * carousel positions, which onClick relies on when it picks the vehicle whose details to open.
     */
    private List<ClasseVeiculo> _listaVeiculos;
    private List<ClasseBeneficio> _listaBeneficios;
    /**
     * Holds featured benefits only. retornoBeneficios appends to it and hands it to the adapter,
     * so the carousel shows this list and never the full _listaBeneficios.
     */
    private List<ClasseBeneficio> _listaDestaquesBeneficios;
    /**
     * The same list object is given to the workshop adapter and later filled with featured
     * workshops by retornoOficinas.
     */
    private List<ClasseOficina> _listaOficinas;
    /**
     * Sent as the category filter of the benefits request. This private list is never added to in
     * the class, so the request always carries an empty list.
     */
    private List<Integer> _listaCategoriasFiltro;

    /**
     * Names the query that chamarUltimaRequisicao replays after a successful re-login. In this
     * class it is only assigned CONSULTAR_FINANCEIRO, when the financial reply reports an invalid
     * token.
     */
    private int _requisicaoTipo;
    /**
     * Values for _requisicaoTipo. In chamarUltimaRequisicao, codes 10 and 11 only clear the retry
     * flag, and 13 also reissues the financial query.
     */
    private static final int CONSULTAR_TIPO_IMAGEM = 10;
    private static final int CONSULTAR_AVATAR = 11;
    private static final int CONSULTAR_FINANCEIRO = 13;
    /**
     * Request code for the side menu. onActivityResult switches on the result code, so this value
     * is not compared there.
     */
    private static final int OPCAO_MENU_LATERAL = 999;
    /**
     * Request codes for the three permission prompts. onRequestPermissionsResult switches on them
     * to decide which permission to ask for next.
     */
    private static final int WRITE_STORAGE = 3;
    private static final int FINE_LOCATION = 4;
    private static final int CAMERA_ACESS = 5;
    /**
     * The avatar URL with double quotes removed, as last passed to Picasso by configurarAvatar.
     */
    private String imageUri;
    /**
     * Used as the request code when opening StoriesActivity. onActivityResult compares it with the
     * result code, so the stories screen must finish with 20, carrying the action label as its
     * data string, for that action to run.
     */
    private final int RESULT_STORIES = 20;
    /**
     * Used as the request code for DetalhesVeiculoActivity. A result code of 30 coming back makes
     * onActivityResult open the assistance module.
     */
    private final int RESULT_ASSISTENCIA = 30;


    //Recycler
    private LinearSnapHelper _linearSnapHelper;
    /**
     * A circular indicator decoration added under the vehicle carousel in configurarListaVeiculo.
     */
    private RecyclerView.ItemDecoration _itemDecoration;
    private AdapterStories _adapterStories;
    private AdapterServicos _adapterServicos;
    private AdapterVeiculos _adapterListaVeiculo;
    private AdapterListaOficinasLayout02 _adapterListaOficinas;
    private AdapterListaCardBeneficios _adapterListaBeneficios;
    private RepositorioBeneficio _repositorioBeneficio;

    private Globals _globals;
    private Controlador _controlador;
    private Gson _gson;

    //repositorios
    private RepositorioAssociacao _repositorioAssociacao;
    private RepositorioAssociado _repositorioAssociado;


    //confs home
    private static String LAYOUT_PRINCIPAL;

    //JSON
    private JsonObject _jsonObjectSituacaoFinanceira;

    /**
     * Passed to the benefit and workshop adapters as their activity argument.
     */
    private AppCompatActivity thisActivity = this;
    /**
     * A private preferences file named after the application package. The only key read here is
     * "firstrun", which starts the permission prompts once.
     */
    private SharedPreferences prefs = null;

    //controls
    private RecyclerView _recyclerStories;
    private LinearLayoutManager _layoutManagerCardStories;
    private ConstraintLayout _viewServicos;
    private ConstraintLayout _viewBeneficios;
    private RecyclerView _recyclerServicos;
    private AppCompatImageView imagemPerfilCardviewToolbar;
    private AppCompatButton botaoMenuLateralToolbarPrincipal;
    private ConstraintLayout _viewOficinas;
    private ConstraintLayout _viewServicosLayout03;
    private LinearLayoutCompat linearNovidades;
    private RecyclerView _recyclerVeiculos;
    private LinearLayoutManager _layoutManagerCardVeiculos;
    /**
     * Bound only in layouts 2 and 3, so it is null in layout 1. It hides when no vehicle is under
     * the carousel's first visible position.
     */
    private ConstraintLayout _constraintVisualizarDetalhesVeiculo;
    private ConstraintLayout _viewMensalidades;
    private ConstraintLayout _viewNovidades;
    private RecyclerView _recyclerBeneficios;
    private RecyclerView _recyclerOficinas;
    private ConstraintLayout _layoutBeneficios;
    private ConstraintLayout _layoutOficinas;
    private ConstraintLayout constraintViewConvideAmigo;
    private AppCompatTextView textoMensagemIndicacaoAmigo;
    private AppCompatImageView iconeIndiqueAmigo;
    private AppCompatImageView blurIndiqueAmigo;
    /**
     * Bound only in layouts 2 and 3. configurarBotaoFinanceiro writes a status label here for
     * those layouts.
     */
    private AppCompatTextView textoStatusBotaoFinanceiro;
    /**
     * Bound only in layouts 1 and 3, where the financial status is shown as an icon.
     */
    private AppCompatImageView iconeBotaoFinanceiro;
    /**
     * Looked up by the same id in every layout, but it is null when the inflated layout has no
     * such view. configurarBotaoFinanceiro does nothing in that case.
     */
    private LinearLayoutCompat botaoFinanceiro;
    private CardView cardViewBotaoFinanceiro;
    /**
     * Each layout has its own progress card id, chosen in capturarComponentesTela. All show and
     * hide calls go through this view's id.
     */
    private CardView cardViewProgressPrincipal;
    private ClasseAssociado _associado;
    private Localizacao _localizacao;

    private AlertDialog.Builder _alert;
    /**
     * Set when a query failed on an invalid token and must be replayed after re-login.
     * chamarUltimaRequisicao clears it before replaying.
     */
    private boolean _refazerRequisicao;
    private AppCompatTextView textViewMensagemPrincipalFinanceiro;
    private AppCompatTextView textViewMensagemSecundariaFinanceiro;
    private AppCompatTextView txtBoasVindas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paints the status bar in the primary color before any layout is inflated.
        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Read before setContentView because the switch below and most later methods branch on it.
        // A value other than the three cases sets no content view, and the view lookups that
        // follow then return null.
        LAYOUT_PRINCIPAL = getResources().getString(R.string.LAYOUT_PRINCIPAL);

        try {
            switch (LAYOUT_PRINCIPAL) {
                case "LAYOUT_PRINCIPAL_1":
                    setContentView(R.layout.activity_principal_layout_01);
                    break;
                case "LAYOUT_PRINCIPAL_2":
                    setContentView(R.layout.activity_principal_layout_02);
                    break;
                case "LAYOUT_PRINCIPAL_3":
                    setContentView(R.layout.activity_principal_layout_03);
                    break;
            }

            // The three lists below are created before the views are bound, because
            // configurarComponentesTela checks _listaVeiculos.isEmpty() during
            // capturarComponentesTela.
            _gson = new Gson();
            _localizacao = new Localizacao(this);
            _globals = new Globals(this);
            _controlador = new Controlador(this);
            _linearSnapHelper = new SnapHelperOneByOne();
            _layoutManagerCardStories = new LinearLayoutManager(this);
            _layoutManagerCardVeiculos = new LinearLayoutManager(this);
            _listaBeneficios = new ArrayList<>();
            _listaVeiculos = new ArrayList<>();
            _listaOficinas = new ArrayList<>();

            _repositorioAssociacao = new RepositorioAssociacao(this);
            _repositorioAssociado = new RepositorioAssociado(this);
            _repositorioBeneficio = new RepositorioBeneficio(this);

            _alert = new AlertDialog.Builder(this);

            _itemDecoration = new IndicadorDecoracaoCircular(this);
            // Cached copy of the user data. Most methods call consultarDadosUsuario again instead
            // of reading this field.
            _associado = _globals.consultarDadosUsuario();

            prefs = getSharedPreferences(getApplication().getPackageName(), Context.MODE_PRIVATE);

            // The order matters. Views must be bound before the list setups touch them, and
            // configurarListaServicos fills _listaModulosPadrao, which
            // validarSePossuiBeneficiosEOficinas then scans. An exception in any step skips every
            // later step and shows the toast in the catch.
            capturarComponentesTela();
            configurarListaStories();
            configurarListaVeiculo();
            configurarListaServicos();
            configurarAvatar();
            // Fires the financial request now. Its reply lands in retornoSituacaoFinanceira once
            // onResume has registered on the bus.
            consultarSituacaoFinanceiro();
            validarSePossuiBeneficiosEOficinas();

            // The login path handed over by the previous screen is persisted through Globals only
            // when the extra is present.
            if (getIntent().hasExtra("PathLogin")) {
                String pathLogin = getIntent().getStringExtra("PathLogin");
                _globals.gravarPathLogin(pathLogin);
            }
        } catch (Exception e) {
            Toast.makeText(getBaseContext(), "Falha ao configurar dados do aplicativo", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        try {
            super.onResume();
            // Registers this activity so the @Retorno methods receive repository events. onStop
            // undoes it.
            BusProvider.registrar(this);

            // The key defaults to true, and it is written as false before prompting, so the
            // permission chain starts from here only on the first resume after the preferences are
            // created.
            if (prefs.getBoolean("firstrun", true)) {
                prefs.edit().putBoolean("firstrun", false).apply();
                verificarPermissoesAplicativo();
            }

            // Re-applies the avatar on each resume when a URL is stored, so an avatar saved while
            // another screen was on top is shown.
            if (_globals.consultarDadosUsuario().getUrlAvatar() != null) {
                configurarAvatar();
            }

            // The stored flag is cleared before the query is sent, so later resumes do not repeat
            // it until something sets the flag again.
            if (_globals.consultarSituacaoFinanceira()) {
                _globals.atualizarSituacaoFinanceira(false);
                consultarSituacaoFinanceiro();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Pairs with BusProvider.registrar in onResume. Location updates are stopped while the
            // screen is hidden.
            BusProvider.desRegistrar();
            _localizacao.stopGPS();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity. The HOME intent then brings the launcher to the front
        // instead of returning to an earlier screen.
        super.onBackPressed();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void capturarComponentesTela() {
        try {
            txtBoasVindas = findViewById(R.id.txtBoasVindas);
            // The empty list is replaced right away by the banner list from the association data.
            // configurarListaStories reads that list next.
            _listaStories = new ArrayList<>();
            _listaStories = _globals.consultarDadosAssociacao().getListaBanners();
            _listaCategoriasFiltro = new ArrayList<>();
            _listaDestaquesBeneficios = new ArrayList<>();
            _viewServicos = findViewById(R.id.viewServicos);
            _viewBeneficios = findViewById(R.id.viewBeneficios);
            imagemPerfilCardviewToolbar = findViewById(R.id.imagemPerfilCardviewToolbar);
            linearNovidades = findViewById(R.id.linear_novidades);
            _recyclerStories = findViewById(R.id.recyclerStories);
            _recyclerVeiculos = findViewById(R.id.recyclerVeiculos);
            _recyclerBeneficios = findViewById(R.id.recyclerBeneficios);
            _layoutBeneficios = findViewById(R.id.layoutBeneficios);
            _layoutOficinas = findViewById(R.id.layoutOficinas);
            constraintViewConvideAmigo = findViewById(R.id.constraintViewConvideAmigo);
            textoMensagemIndicacaoAmigo = findViewById(R.id.textoMensagemIndicacaoAmigo);
            iconeIndiqueAmigo = findViewById(R.id.icone_indique_amigo);
            blurIndiqueAmigo = findViewById(R.id.blur_indique_amigo);
            botaoMenuLateralToolbarPrincipal = findViewById(R.id.iconeMenuLateral);
            botaoFinanceiro = findViewById(R.id.linearFinanceiro);

            // Views that exist only in some layouts are bound here. Fields not named for a layout
            // stay null, which later code guards with the same layout switch.
            switch (LAYOUT_PRINCIPAL) {
                case "LAYOUT_PRINCIPAL_1":
                    iconeBotaoFinanceiro = findViewById(R.id.iconeBotaoFinanceiro);
                    cardViewProgressPrincipal = findViewById(R.id.progress_principal1);
                    break;
                case "LAYOUT_PRINCIPAL_2":
                    _viewMensalidades = findViewById(R.id.viewMensalidades);
                    _constraintVisualizarDetalhesVeiculo = findViewById(R.id.constraint_visualizar_detalhes_veiculo);
                    cardViewBotaoFinanceiro = findViewById(R.id.cardViewBotaoFinanceiro);
                    textoStatusBotaoFinanceiro = findViewById(R.id.textoStatusBotaoFinanceiro);
                    cardViewProgressPrincipal = findViewById(R.id.progress_principal2);
                    break;
                case "LAYOUT_PRINCIPAL_3":
                    _constraintVisualizarDetalhesVeiculo = findViewById(R.id.constraint_visualizar_detalhes_veiculo);
                    _viewMensalidades = findViewById(R.id.viewMensalidades);
                    cardViewBotaoFinanceiro = findViewById(R.id.cardViewBotaoFinanceiro);
                    textoStatusBotaoFinanceiro = findViewById(R.id.textoStatusBotaoFinanceiro);
                    iconeBotaoFinanceiro = findViewById(R.id.iconeBotaoFinanceiro);
                    _viewServicosLayout03 = findViewById(R.id.constraint_componente_servicos_layout03);
                    cardViewProgressPrincipal = findViewById(R.id.progress_principal3);
                    break;
            }
            // Views shared by all three layouts.
            _recyclerOficinas = findViewById(R.id.recyclerOficinas);
            _viewOficinas = findViewById(R.id.viewOficinas);
            _recyclerServicos = findViewById(R.id.recyclerServicos);
            textViewMensagemPrincipalFinanceiro = findViewById(R.id.txtMensagemPrincipal);
            textViewMensagemSecundariaFinanceiro = findViewById(R.id.txtMensagemSecundaria);
            // Runs last because it attaches listeners to, and writes text into, the views bound
            // above.
            configurarComponentesTela();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            String nomeCompleto = _globals.consultarDadosUsuario().getNome();
            // Keeps the first word of the name, uppercasing its first letter and lowercasing the
            // rest. For example, "XYZ ABC" gives "Xyz", so the greeting reads "Olá, Xyz!". An
            // empty name makes substring throw, and the catch then skips the listener setup below.
            String primeiroNome = nomeCompleto.split(" ")[0];
            String primeiraLetraMaiusculaPrimeiraPalavra = primeiroNome.substring(0, 1).toUpperCase() + primeiroNome.substring(1).toLowerCase();
            txtBoasVindas.setText(String.format("Olá, %s!", primeiraLetraMaiusculaPrimeiraPalavra));
            configurarComponenteConvideAmigo();
            switch (LAYOUT_PRINCIPAL) {
                case "LAYOUT_PRINCIPAL_1":
                    botaoFinanceiro.setOnClickListener(this);
                    // This manager refuses horizontal scrolling. configurarListaServicos, which
                    // onCreate calls afterwards, sets its own scrolling manager on the same
                    // RecyclerView for layouts 1 and 2, replacing this one.
                    _recyclerServicos.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    });
                    break;
                case "LAYOUT_PRINCIPAL_2":
                    _viewMensalidades.setOnClickListener(this);
                    _constraintVisualizarDetalhesVeiculo.setOnClickListener(this);
                    cardViewBotaoFinanceiro.setOnClickListener(this);
                    // configurarListaVeiculo has not run yet at this point, so _listaVeiculos is
                    // still the empty list from onCreate and the link starts hidden. The scroll
                    // listener added in configurarListaVeiculo makes it visible again.
                    if (_listaVeiculos.isEmpty()) {
                        _constraintVisualizarDetalhesVeiculo.setVisibility(View.INVISIBLE);
                    }
                    break;
                case "LAYOUT_PRINCIPAL_3":
                    _viewMensalidades.setOnClickListener(this);
                    _constraintVisualizarDetalhesVeiculo.setOnClickListener(this);
                    botaoFinanceiro.setOnClickListener(this);
                    cardViewBotaoFinanceiro.setOnClickListener(this);
                    FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(this);
                    layoutManager2.setFlexWrap(FlexWrap.WRAP);
                    if (_listaVeiculos.isEmpty()) {
                        _constraintVisualizarDetalhesVeiculo.setVisibility(View.INVISIBLE);
                    }
                    break;
            }
            // Listeners common to every layout. onClick tells them apart by view id.
            _viewOficinas.setOnClickListener(this);
            _viewServicos.setOnClickListener(this);
            _viewBeneficios.setOnClickListener(this);
            botaoMenuLateralToolbarPrincipal.setOnClickListener(this);
            imagemPerfilCardviewToolbar.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponenteConvideAmigo() {
        try {
            // The invite card appears only when the association has an online adhesion link.
            // TextUtils.isEmpty treats null and "" alike.
            if (TextUtils.isEmpty(_globals.consultarDadosAssociacao().getLinkAdesaoOnline())) {
                constraintViewConvideAmigo.setVisibility(View.GONE);
            } else {
                String textoConvideAmigoMobile = _globals.consultarDadosAssociacao().getMensagemIndicado();
                String textoMensagemIndicacaoAmigoPadrao = getResources().getString(R.string.textoConvideAmigoPadrao);
                // Falls back to the default invite text from resources when the association sends
                // no message.
                if (textoConvideAmigoMobile == null || textoConvideAmigoMobile.isEmpty()) {
                    textoMensagemIndicacaoAmigo.setText(textoMensagemIndicacaoAmigoPadrao);
                } else {
                    textoMensagemIndicacaoAmigo.setText(textoConvideAmigoMobile);
                }
                // Tints the icon and fills the overlay with the primary color at 75% opacity, so
                // the card follows the app color.
                iconeIndiqueAmigo.setColorFilter(ContextCompat.getColor(this, R.color.cor_primaria), android.graphics.PorterDuff.Mode.SRC_IN);
                blurIndiqueAmigo.setBackgroundColor(getResources().getColor(R.color.cor_primaria));
                blurIndiqueAmigo.setAlpha(0.75f);

                constraintViewConvideAmigo.setOnClickListener(this);
                constraintViewConvideAmigo.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void validarSessao() {
        try {
            // The progress card shown here is hidden in retornoValidarSessao when the reply
            // arrives.
            mostrarProgress(cardViewProgressPrincipal.getId());

            // Rebuilds the login from the credentials and session stored in Globals.
            // dadosCompletos asks for the full login data.
            AutenticacaoDTO dto = new AutenticacaoDTO();
            dto.setCodigoAssociacao(_globals.consultarCodigoAssociacaoPadrao());
            dto.setLogin(_globals.consultarLogin());
            dto.setSenha(_globals.consultarSenha());
            dto.setDadosCompletos(true);
            dto.setSessaoAplicativo(_globals.consultarEntradaSessaoAplicativo());

            // The reply is a RefazerLoginEvento, which is handled by both retornoValidarSessao and
            // retornoValidaSessao.
            _repositorioAssociado.refazerLogin(dto);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoValidarSessao(RefazerLoginEvento validaSessao) {
        try {
            esconderProgress(cardViewProgressPrincipal.getId());

            // A null mensagemErro means the server answered. A non-null one means the call itself
            // failed, which only shows the connection toast.
            if (validaSessao.mensagemErro == null) {
                // This reply uses the key "Success", while the financial, benefit and workshop
                // replies use "Sucesso".
                if (validaSessao.retornoRefazerLogin.get("Success").getAsBoolean()) {
                    // A successful re-login replays a query only when one was armed. A re-login
                    // that was not caused by a token failure therefore changes nothing on screen.
                    if (_refazerRequisicao) {
                        chamarUltimaRequisicao(_requisicaoTipo);
                    }
                } else {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

                    String mensagem = validaSessao.retornoRefazerLogin.get("msg").getAsString();

                    // Token refusals offer a retry that arms the flag again and calls
                    // validarSessao. _requisicaoTipo keeps its earlier value, so the same query is
                    // replayed. Cancelling finishes this activity, and any other message only
                    // offers a button that closes the dialog.
                    if (mensagem.contains("Token") || mensagem.contains("token")) {
                        alertDialogBuilder.setMessage("Ocorreu uma falha no envio! \n" +
                                mensagem)
                                .setTitle("Alerta")
                                .setPositiveButton("Tentar novamente",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                _refazerRequisicao = true;
                                                validarSessao();
                                            }
                                        })
                                .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                });

                    } else {
                        alertDialogBuilder
                                .setMessage("Ocorreu uma falha no envio! \n" +
                                        mensagem)
                                .setTitle("Falha")
                                .setPositiveButton("Cancelar",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                            }
                                        });
                    }
                    alertDialogBuilder.show();
                }
            } else {
                Toast.makeText(getApplicationContext(),
                        "Falha ao autenticar, verifique sua conexão com a internet e tente novamente!",
                        Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // A missing "Success" or "msg" key throws and ends here with the generic toast.
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),
                    "Um erro foi encontrado ao processar a requisição! Favor contactar a Associação!",
                    Toast.LENGTH_LONG).show();
        }
    }

    private void chamarUltimaRequisicao(int requisicao) {
        // The flag is cleared before the query is reissued, so a second token failure on the
        // replay can arm the retry again in retornoSituacaoFinanceira.
        switch (requisicao) {
            case CONSULTAR_TIPO_IMAGEM:
                _refazerRequisicao = false;
                break;
            case CONSULTAR_AVATAR:
                _refazerRequisicao = false;
                break;
            case CONSULTAR_FINANCEIRO:
                _refazerRequisicao = false;
                consultarSituacaoFinanceiro();
                break;
        }
    }

    private void configurarAvatar() {
        try {
            if (_globals.consultarDadosUsuario().getUrlAvatar() != null) {
                // Quotes are stripped from the stored URL before loading. Picasso fills the
                // toolbar image asynchronously, and CENTER_CROP fills the round frame without
                // distortion.
                imageUri = _globals.consultarDadosUsuario().getUrlAvatar().replace("\"", "");
                Picasso.get().load(imageUri)
                        .into(imagemPerfilCardviewToolbar);
                imagemPerfilCardviewToolbar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarListaStories() {
        try {
            // The banner strip scrolls horizontally. The adapter also receives this activity as a
            // third argument, and mostrarDetalhesStories is public.
            _recyclerStories.setHasFixedSize(true);
            _recyclerStories.setNestedScrollingEnabled(true);
            _layoutManagerCardStories.setOrientation(LinearLayoutManager.HORIZONTAL);
            _recyclerStories.setLayoutManager(_layoutManagerCardStories);
            _adapterStories = new AdapterStories(this, _listaStories, this);
            _recyclerStories.setAdapter(_adapterStories);
            _recyclerStories.requestLayout();
            _recyclerStories.invalidate();
            _adapterStories.notifyDataSetChanged();

            // INVISIBLE alone would keep the strip's space. Zeroing the layout size collapses it
            // as well when there are no banners.
            if (_listaStories.isEmpty()) {
                linearNovidades.setVisibility(View.INVISIBLE);
                ViewGroup.LayoutParams layoutParamsStories = linearNovidades.getLayoutParams();
                layoutParamsStories.height = 0;
                layoutParamsStories.width = 0;
                linearNovidades.setLayoutParams(layoutParamsStories);
            } else {
                linearNovidades.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void mostrarDetalhesStories(int posicao) {
        try {
            // The tapped position is passed as "posicao". onActivityResult acts on the reply only
            // when the result code is RESULT_STORIES.
            Intent intent = new Intent(this, StoriesActivity.class);
            intent.putExtra("posicao", posicao);
            startActivityForResult(intent, RESULT_STORIES);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarListaVeiculo() {
        try {
            // A null vehicle list is replaced by an empty one, so the adapter and the size checks
            // below never see null. A non-empty list is reordered first.
            _listaVeiculos = _globals.consultarDadosUsuario().getListaVeiculos();
            if (_listaVeiculos == null) {
                _listaVeiculos = new ArrayList<>();
            } else if (!_listaVeiculos.isEmpty()) {
                filtrarVeiculosAtivos();
            }
            _recyclerVeiculos.setHasFixedSize(true);
            _recyclerVeiculos.setNestedScrollingEnabled(true);
            _layoutManagerCardVeiculos.setOrientation(LinearLayoutManager.HORIZONTAL);
            _recyclerVeiculos.setLayoutManager(_layoutManagerCardVeiculos);
            // A LinearSnapHelper subclass that settles the carousel on a card after a scroll.
            _linearSnapHelper.attachToRecyclerView(_recyclerVeiculos);
            _adapterListaVeiculo = new AdapterVeiculos(this, _listaVeiculos);
            _recyclerVeiculos.setAdapter(_adapterListaVeiculo);
            _recyclerVeiculos.requestLayout();
            _recyclerVeiculos.invalidate();
            // The decoration and the scroll listener are added on each call. onCreate calls this
            // method once.
            _recyclerVeiculos.addItemDecoration(_itemDecoration);
            _adapterListaVeiculo.notifyDataSetChanged();
            _recyclerVeiculos.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only layouts 2 and 3 have the vehicle details link.
                    if ("LAYOUT_PRINCIPAL_2".equals(LAYOUT_PRINCIPAL)
                            || "LAYOUT_PRINCIPAL_3".equals(LAYOUT_PRINCIPAL)) {
                        // Compares the vehicle count with the first visible adapter position.
                        // onClick applies the same comparison before using that position as an
                        // index.
                        if (_listaVeiculos.size() == _layoutManagerCardVeiculos.findFirstVisibleItemPosition()) {
                            _constraintVisualizarDetalhesVeiculo.setVisibility(View.INVISIBLE);
                        } else {
                            _constraintVisualizarDetalhesVeiculo.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves active vehicles to the front, in reverse of their original order, followed by the
     * inactive ones, also reversed. For example, [A active, B inactive, C active] becomes [B, A,
     * C] after the removals and addAll, then [C, A, B] after the reverse. Only the spellings
     * "Ativo" and "ATIVO" count as active.
     */
    private void filtrarVeiculosAtivos() {
        try {
            List<ClasseVeiculo> listaVeiculosAtivos = new ArrayList<>();

            for (ClasseVeiculo veiculo : _listaVeiculos) {
                // A vehicle with a null situation throws here, before _listaVeiculos is changed,
                // so the catch leaves the original order intact.
                if (veiculo.getSituacao().equals("Ativo") || veiculo.getSituacao().equals("ATIVO")) {
                    listaVeiculosAtivos.add(veiculo);
                }
            }
            for (ClasseVeiculo veiculo : listaVeiculosAtivos) {
                try {
                    // remove(Object) drops the first element equal to the vehicle. Each collected
                    // active vehicle is removed once and then re-added by addAll.
                    _listaVeiculos.remove(veiculo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            _listaVeiculos.addAll(listaVeiculosAtivos);
            Collections.reverse(_listaVeiculos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarListaBeneficios() {
        try {
            _recyclerBeneficios.setHasFixedSize(true);
            _recyclerBeneficios.setNestedScrollingEnabled(true);
            // The carousel starts with the empty _listaBeneficios. retornoBeneficios later swaps
            // in the featured list through atualizarItens, so this method must run before the
            // reply arrives.
            _recyclerBeneficios.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.HORIZONTAL, false));
            _adapterListaBeneficios = new AdapterListaCardBeneficios(this, _listaBeneficios, thisActivity);
            _recyclerBeneficios.setAdapter(_adapterListaBeneficios);
            _recyclerBeneficios.requestLayout();
            _recyclerBeneficios.invalidate();
            _adapterListaBeneficios.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarListaOficinas() {
        try {
            _recyclerOficinas.setHasFixedSize(true);
            _recyclerOficinas.setNestedScrollingEnabled(true);
            // Must run before consultarDadosOficinas, because retornoOficinas calls atualizarItens
            // on this adapter.
            _recyclerOficinas.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.HORIZONTAL, false));
            _adapterListaOficinas = new AdapterListaOficinasLayout02(this, _listaOficinas, thisActivity);
            _recyclerOficinas.setAdapter(_adapterListaOficinas);
            _recyclerOficinas.requestLayout();
            _recyclerOficinas.invalidate();
            _adapterListaOficinas.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarListaServicos() {
        try {
            // A TypeToken for Map<String, String>, so Gson parses the JSON object as a flat string
            // map.
            Type tipoDados = new TypeToken<Map<String, String>>() {
            }.getType();
            String jsonModulosPadrao = getResources().getString(R.string.MODULOS_PADRAO);
            String[] modulosDestaque = getResources().getStringArray(R.array.MODULOS_DESTAQUE);

            _listaModulosPadrao = new ArrayList<>();
            _listaModulosDestaque = new ArrayList<>();

            // Gson builds an insertion-ordered map here, so _listaModulosPadrao follows the order
            // of the JSON keys.
            Map<String, String> listaModulosPadrao = _gson.fromJson(jsonModulosPadrao, tipoDados);

            // Each key becomes the description and each value the module. For example,
            // {"MODULO_OFICINA":"MODULO_NAO_POSSUI"} yields descricao "MODULO_OFICINA" with modulo
            // "MODULO_NAO_POSSUI". validarSePossuiBeneficiosEOficinas then hides the workshop
            // section.
            for (Map.Entry<String, String> entry : listaModulosPadrao.entrySet()) {
                ClasseServico servico = new ClasseServico();
                servico.setModulo(entry.getValue());
                servico.setDescricao(entry.getKey());
                servico.setIdIcone(_globals.consultarIdImagemServico(entry.getKey()));
                _listaModulosPadrao.add(servico);
            }

            // The list is stored as JSON in Globals and parsed back twice. Globals and Controlador
            // each get their own list built from that stored text.
            _globals.gravarModulosPadrao(_gson.toJson(_listaModulosPadrao));
            _globals._moduloPadrao = _gson.fromJson(_globals.consultarModulosPadrao(), new TypeToken<List<ClasseServico>>() {
            }.getType());
            _controlador._moduloPadrao = _gson.fromJson(_globals.consultarModulosPadrao(), new TypeToken<List<ClasseServico>>() {
            }.getType());

            // Each featured module id gets its label and icon resource from Globals. The resulting
            // list keeps the array order.
            for (String modulo : modulosDestaque) {
                ClasseServico servico = new ClasseServico();
                servico.setModulo(modulo);
                servico.setDescricao(_globals.consultarDescricaoServico(modulo));
                servico.setIdIcone(_globals.consultarIdImagemServico(modulo));
                _listaModulosDestaque.add(servico);
            }

            // Layouts 1 and 2 show the featured modules in a horizontal carousel. Any other layout
            // falls to the five fixed cards below.
            if (LAYOUT_PRINCIPAL.equals("LAYOUT_PRINCIPAL_1") || LAYOUT_PRINCIPAL.equals("LAYOUT_PRINCIPAL_2")) {
                _recyclerServicos.setHasFixedSize(true);
                _recyclerServicos.setNestedScrollingEnabled(true);
                _recyclerServicos.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.HORIZONTAL, false));
                _adapterServicos = new AdapterServicos(_listaModulosDestaque, this, _recyclerServicos);
                _recyclerServicos.setAdapter(_adapterServicos);
                _recyclerServicos.requestLayout();
                _recyclerServicos.invalidate();
                _adapterServicos.notifyDataSetChanged();
            } else {
                CardView cardServico01Layout03 = findViewById(R.id.cardServico01Layout03);
                CardView cardServico02Layout03 = findViewById(R.id.cardServico02Layout03);
                CardView cardServico03Layout03 = findViewById(R.id.cardServico03Layout03);
                CardView cardServico04Layout03 = findViewById(R.id.cardServico04Layout03);
                CardView cardServico05Layout03 = findViewById(R.id.cardServico05Layout03);
                AppCompatImageView iconeServico01Layout03 = findViewById(R.id.iconeServico01Layout03);
                AppCompatImageView iconeServico02Layout03 = findViewById(R.id.iconeServico02Layout03);
                AppCompatImageView iconeServico03Layout03 = findViewById(R.id.iconeServico03Layout03);
                AppCompatImageView iconeServico04Layout03 = findViewById(R.id.iconeServico04Layout03);
                AppCompatImageView iconeServico05Layout03 = findViewById(R.id.iconeServico05Layout03);
                AppCompatTextView textoDescricaoServico01Layout03 = findViewById(R.id.textoDescricaoServico01Layout03);
                AppCompatTextView textoDescricaoServico02Layout03 = findViewById(R.id.textoDescricaoServico02Layout03);
                AppCompatTextView textoDescricaoServico03Layout03 = findViewById(R.id.textoDescricaoServico03Layout03);
                AppCompatTextView textoDescricaoServico04Layout03 = findViewById(R.id.textoDescricaoServico04Layout03);
                AppCompatTextView textoDescricaoServico05Layout03 = findViewById(R.id.textoDescricaoServico05Layout03);

                // Layout 3 reads indices 0 to 4, so MODULOS_DESTAQUE needs at least five entries,
                // and any entries past the fifth are not shown. With four entries, the icon for
                // index 4 throws, the catch ends the method, and no description or click listener
                // is set.
                iconeServico01Layout03.setImageResource(_listaModulosDestaque.get(0).getIdIcone());
                iconeServico02Layout03.setImageResource(_listaModulosDestaque.get(1).getIdIcone());
                iconeServico03Layout03.setImageResource(_listaModulosDestaque.get(2).getIdIcone());
                iconeServico04Layout03.setImageResource(_listaModulosDestaque.get(3).getIdIcone());
                iconeServico05Layout03.setImageResource(_listaModulosDestaque.get(4).getIdIcone());

                textoDescricaoServico01Layout03.setText(_listaModulosDestaque.get(0).getDescricao());
                textoDescricaoServico02Layout03.setText(_listaModulosDestaque.get(1).getDescricao());
                textoDescricaoServico03Layout03.setText(_listaModulosDestaque.get(2).getDescricao());
                textoDescricaoServico04Layout03.setText(_listaModulosDestaque.get(3).getDescricao());
                textoDescricaoServico05Layout03.setText(_listaModulosDestaque.get(4).getDescricao());

                // The listeners read _listaModulosDestaque at click time and open the module at
                // the card's fixed index.
                cardServico01Layout03.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        abrirServicoSelecionado(_listaModulosDestaque.get(0));
                    }
                });

                cardServico02Layout03.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        abrirServicoSelecionado(_listaModulosDestaque.get(1));
                    }
                });

                cardServico03Layout03.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        abrirServicoSelecionado(_listaModulosDestaque.get(2));
                    }
                });

                cardServico04Layout03.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        abrirServicoSelecionado(_listaModulosDestaque.get(3));
                    }
                });

                cardServico05Layout03.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        abrirServicoSelecionado(_listaModulosDestaque.get(4));
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void consultarSituacaoFinanceiro() {
        try {
            // Builds the second-copy request from the stored login, password and session. The
            // progress card is not shown here, but retornoSituacaoFinanceira hides it.
            ClasseEntradaSessaoAplicativo sessao = _globals.consultarEntradaSessaoAplicativo();

            ClasseEntradaSegundaVia classeEntradaSegundaVia = new ClasseEntradaSegundaVia();
            classeEntradaSegundaVia.setLogin(_globals.consultarLogin());
            classeEntradaSegundaVia.setSenha(_globals.consultarSenha());
            // Uses the association code of the logged user, while the benefit, workshop and
            // re-login requests use the default association code.
            classeEntradaSegundaVia.setCodigoAssociacao(_globals.consultarCodigoAssociacaoLoginUsuario());
            // The number of payment slips to request comes from a string resource of the financial
            // module.
            classeEntradaSegundaVia.setTotalBoletos(getResources().getString(br.com.norvolin.modulofinanceiro.R.string.TOTAL_BOLETOS));
            classeEntradaSegundaVia.setSessaoAplicativo(sessao);

            // The request is sent as JSON text. The reply arrives as a SituacaoFinanceiraEvento in
            // retornoSituacaoFinanceira.
            _repositorioAssociado.consultarSituacaoFinanceiraAssociado(_gson.toJson(classeEntradaSegundaVia));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoSituacaoFinanceira(SituacaoFinanceiraEvento situacaoFinanceira) {
        try {
            esconderProgress(cardViewProgressPrincipal.getId());

            // The outer branch covers a success or an invalid-token error. When "Sucesso" is true,
            // "RetornoErro" is not read. When it is false, "RetornoErro" must be present, or the
            // catch shows the generic failure toast.
            if (situacaoFinanceira.retornoSituacaoFinanceira.get("Sucesso").getAsBoolean()
                    || situacaoFinanceira.retornoSituacaoFinanceira.get("RetornoErro").getAsString()
                    .contains("Token inválido")) {
                if (situacaoFinanceira.retornoSituacaoFinanceira.get("Sucesso").getAsBoolean()) {
                    // The whole reply is kept. configurarBotaoFinanceiro reads its Situacao,
                    // MensagemPrincipal and MensagemSecundaria members.
                    _jsonObjectSituacaoFinanceira = situacaoFinanceira.retornoSituacaoFinanceira.getAsJsonObject();
                } else if (situacaoFinanceira.retornoSituacaoFinanceira
                        .get("RetornoErro").getAsString()
                        .contains("Token inválido")) {
                    // Arms the replay of the financial query and starts a re-login.
                    // retornoValidarSessao calls chamarUltimaRequisicao when the login succeeds.
                    _requisicaoTipo = CONSULTAR_FINANCEIRO;
                    _refazerRequisicao = true;
                    validarSessao();
                } else {
                    Toast.makeText(this, situacaoFinanceira.retornoSituacaoFinanceira.get("RetornoErro").getAsString(),
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                String msgErro = situacaoFinanceira.retornoSituacaoFinanceira.get("RetornoErro").getAsString();
                //Boleto com data inválida: monta uma situação padrão para exibir no botão financeiro
                if (msgErro.contains("data inválida")) {
                    // The replacement object has the same three keys configurarBotaoFinanceiro
                    // reads from a successful reply, so the button shows the primary-color state
                    // with these texts.
                    JsonObject object = new JsonObject();
                    object.addProperty("Situacao", "Primaria");
                    object.addProperty("MensagemPrincipal", "Boleto com data inválida");
                    object.addProperty("MensagemSecundaria", "Favor comunicar a associação");
                    _jsonObjectSituacaoFinanceira = object;
                } else {
                    // Any other error is shown, and an object holding only "mensagemErro" is
                    // stored. Its presence sends configurarBotaoFinanceiro into its error branch.
                    Toast.makeText(this, msgErro, Toast.LENGTH_SHORT).show();
                    JsonObject object = new JsonObject();
                    object.addProperty("mensagemErro", msgErro);
                    _jsonObjectSituacaoFinanceira = object;
                }
            }
            // Runs on every path that does not throw. On the token path,
            // _jsonObjectSituacaoFinanceira still holds the object from an earlier reply, or null
            // before the first one.
            configurarBotaoFinanceiro();
        } catch (Exception e) {
            Toast.makeText(this, "Falha ao retornar os dados financeiros, favor tentar novamente!", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    private void configurarBotaoFinanceiro() {
        try {
            // findViewById returns null when the inflated layout has no linearFinanceiro view, and
            // the button is then left untouched.
            if (botaoFinanceiro != null) {
                JsonElement jsonElementErro = _jsonObjectSituacaoFinanceira.get("mensagemErro");
                // A "mensagemErro" member marks the object built in retornoSituacaoFinanceira for
                // a failed query. Its absence means the object has the situation keys.
                if (jsonElementErro == null) {
                    // A missing Situacao or message member throws here, and the catch leaves the
                    // button as it was.
                    String situacao = _jsonObjectSituacaoFinanceira.get("Situacao").getAsString();
                    JsonElement jsonElementMensagemPrincipal = _jsonObjectSituacaoFinanceira.get("MensagemPrincipal");
                    JsonElement jsonElementMensagemSecundaria = _jsonObjectSituacaoFinanceira.get("MensagemSecundaria");
                    String mensagemPrincipal = jsonElementMensagemPrincipal.getAsString();
                    String mensagemSecundaria = jsonElementMensagemSecundaria.getAsString();
                    // The situation picks the background tint: green for success, orange for
                    // warning, red for error, or the primary color. Each layout shows it
                    // differently: layout 1 swaps the icon, layout 2 sets a fixed status label,
                    // and layout 3 shows the main message plus the icon.
                    switch (situacao) {
                        case "Verde":
                            switch (LAYOUT_PRINCIPAL) {
                                case "LAYOUT_PRINCIPAL_1":
                                    iconeBotaoFinanceiro.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_financeiro_ativo, null));
                                    break;
                                case "LAYOUT_PRINCIPAL_2":
                                    textoStatusBotaoFinanceiro.setText("Tudo certo!");
                                    break;
                                case "LAYOUT_PRINCIPAL_3":
                                    textoStatusBotaoFinanceiro.setText(mensagemPrincipal);
                                    iconeBotaoFinanceiro.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_financeiro_ativo, null));
                                    break;
                            }
                            // SRC_ATOP tints the button background drawable with the status color
                            // without changing its shape.
                            botaoFinanceiro.getBackground().setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo), PorterDuff.Mode.SRC_ATOP);
                            textViewMensagemPrincipalFinanceiro.setText(mensagemPrincipal);
                            textViewMensagemSecundariaFinanceiro.setText(mensagemSecundaria);
                            break;
                        case "Laranja":
                            switch (LAYOUT_PRINCIPAL) {
                                case "LAYOUT_PRINCIPAL_1":
                                    iconeBotaoFinanceiro.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_financeiro_pendente, null));
                                    break;
                                case "LAYOUT_PRINCIPAL_2":
                                    textoStatusBotaoFinanceiro.setText("Pagar agora!");
                                    break;
                                case "LAYOUT_PRINCIPAL_3":
                                    textoStatusBotaoFinanceiro.setText(mensagemPrincipal);
                                    iconeBotaoFinanceiro.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_financeiro_pendente, null));
                                    break;
                            }
                            botaoFinanceiro.getBackground().setColorFilter(getResources().getColor(R.color.cor_aviso_baixo), PorterDuff.Mode.SRC_ATOP);
                            textViewMensagemPrincipalFinanceiro.setText(mensagemPrincipal);
                            textViewMensagemSecundariaFinanceiro.setText(mensagemSecundaria);
                            break;
                        case "Vermelho":
                            switch (LAYOUT_PRINCIPAL) {
                                case "LAYOUT_PRINCIPAL_1":
                                    iconeBotaoFinanceiro.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_financeiro_inativo, null));
                                    break;
                                case "LAYOUT_PRINCIPAL_2":
                                    textoStatusBotaoFinanceiro.setText("Emitir 2ª Via ");
                                    break;
                                case "LAYOUT_PRINCIPAL_3":
                                    textoStatusBotaoFinanceiro.setText(mensagemPrincipal);
                                    iconeBotaoFinanceiro.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_financeiro_inativo, null));
                                    break;
                            }

                            botaoFinanceiro.getBackground().setColorFilter(getResources().getColor(R.color.cor_erro_baixo), PorterDuff.Mode.SRC_ATOP);
                            textViewMensagemPrincipalFinanceiro.setText(mensagemPrincipal);
                            textViewMensagemSecundariaFinanceiro.setText(mensagemSecundaria);
                            break;
                        case "Primaria":
                            switch (LAYOUT_PRINCIPAL) {
                                case "LAYOUT_PRINCIPAL_1":
                                    iconeBotaoFinanceiro.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_financeiro_inativo, null));
                                    break;
                                case "LAYOUT_PRINCIPAL_2":
                                    textoStatusBotaoFinanceiro.setText("Emitir 2ª Via ");
                                    break;
                                case "LAYOUT_PRINCIPAL_3":
                                    textoStatusBotaoFinanceiro.setText(mensagemPrincipal);
                                    iconeBotaoFinanceiro.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_financeiro_inativo, null));
                                    break;
                            }
                            botaoFinanceiro.getBackground().setColorFilter(getResources().getColor(R.color.cor_primaria), PorterDuff.Mode.SRC_ATOP);
                            textViewMensagemPrincipalFinanceiro.setText(mensagemPrincipal);
                            textViewMensagemSecundariaFinanceiro.setText(mensagemSecundaria);
                            break;
                        default:
                            // An unknown situation only shows its value in a toast. The button
                            // keeps its earlier look and texts.
                            Toast.makeText(getApplicationContext(), "Situação: " + situacao, Toast.LENGTH_SHORT).show();
                            break;
                    }
                } else {
                    // Failed queries always use the error tint. Layouts 1 and 2 invite the user to
                    // check the second copy, and layout 3 shows that invitation in its status
                    // label.
                    botaoFinanceiro.getBackground().setColorFilter(getResources().getColor(R.color.cor_erro_baixo), PorterDuff.Mode.SRC_ATOP);
                    switch (LAYOUT_PRINCIPAL) {
                        case "LAYOUT_PRINCIPAL_1":
                            textViewMensagemPrincipalFinanceiro.setText("Segunda via.");
                            textViewMensagemSecundariaFinanceiro.setText("Clique para verificar.");
                            break;
                        case "LAYOUT_PRINCIPAL_2":
                            textoStatusBotaoFinanceiro.setText("Atenção!");
                            textViewMensagemPrincipalFinanceiro.setText("Segunda via.");
                            textViewMensagemSecundariaFinanceiro.setText("Clique para verificar.");
                            break;
                        case "LAYOUT_PRINCIPAL_3":
                            textoStatusBotaoFinanceiro.setText("Clique para verificar.");
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void validarSePossuiBeneficiosEOficinas() {
        try {
            // The first entry described as MODULO_BENEFICIO decides the section. If no such entry
            // exists, the section stays as inflated and no request is sent.
            for (ClasseServico servico : _listaModulosPadrao) {
                if (servico.getDescricao().equals("MODULO_BENEFICIO")) {
                    if (!servico.getModulo().equals("MODULO_NAO_POSSUI")) {
                        // The adapter is created before the request so retornoBeneficios has it
                        // ready when the reply arrives.
                        configurarListaBeneficios();
                        consultarDadosBeneficios();
                    } else {
                        _layoutBeneficios.setVisibility(View.GONE);
                    }
                    break;
                }
            }

            for (ClasseServico servico : _listaModulosPadrao) {
                if (servico.getDescricao().equals("MODULO_OFICINA")) {
                    if (!servico.getModulo().equals("MODULO_NAO_POSSUI")) {
                        configurarListaOficinas();
                        consultarDadosOficinas();
                    } else {
                        _layoutOficinas.setVisibility(View.GONE);
                    }
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void consultarDadosBeneficios() {
        try {
            ClasseEntradaSessaoAplicativo sessao =
                    _globals.consultarEntradaSessaoAplicativo();

            ClasseEntradaBeneficios entradaBeneficios = new ClasseEntradaBeneficios();
            entradaBeneficios.setCodigoAssociacao(_globals.consultarCodigoAssociacaoPadrao());
            entradaBeneficios.setListaCategorias(_listaCategoriasFiltro);
            // The stored login is sent as the associate's CPF.
            entradaBeneficios.setCpfAssociado(_globals.consultarLogin());
            entradaBeneficios.setSessaoAplicativo(sessao);
            // Sends the position Localizacao holds at call time, turned into text with
            // String.valueOf, so nearby benefits can be ranked.
            entradaBeneficios.setLatitudeUsuario(String.valueOf(_localizacao.getLatitude()));
            entradaBeneficios.setLongitudeUsuario(String.valueOf(_localizacao.getLongitude()));

            _repositorioBeneficio.consultarBeneficios(entradaBeneficios);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoBeneficios(BeneficiosEvento beneficios) {
        try {
            if (beneficios.mensagemErro == null) {
                if (beneficios.retornoBeneficios.get("Sucesso").getAsBoolean()) {
                    JsonElement listaBeneficios = beneficios.retornoBeneficios.get("ListaBeneficios");
                    // An absent or JSON-null "ListaBeneficios" member is reported as a load
                    // failure, and the section is left as it is.
                    if (listaBeneficios != null && !listaBeneficios.isJsonNull()) {
                        ClasseBeneficio[] beneficiosLista = _gson.fromJson(listaBeneficios, ClasseBeneficio[].class);
                        // Arrays.asList gives a fixed-size view over the parsed array. It is only
                        // read afterwards.
                        _listaBeneficios = Arrays.asList(beneficiosLista);
                        // Only benefits flagged as featured are appended. For example, 3 benefits
                        // with 1 featured put 1 card in the carousel.
                        for (ClasseBeneficio beneficio : _listaBeneficios) {
                            if (beneficio.isDestaque()) {
                                _listaDestaquesBeneficios.add(beneficio);
                            }
                        }
                        if (!_listaBeneficios.isEmpty()) {
                            // A non-empty reply with no featured benefit hides just the carousel
                            // and keeps the section header. An empty reply hides the whole
                            // section.
                            if (_listaDestaquesBeneficios.size() == 0) {
                                _recyclerBeneficios.setVisibility(View.GONE);
                            } else {
                                _recyclerBeneficios.setVisibility(View.VISIBLE);
                                _adapterListaBeneficios.atualizarItens(_listaDestaquesBeneficios);
                            }
                        } else {
                            _layoutBeneficios.setVisibility(View.GONE);
                        }
                        _adapterListaBeneficios.atualizarItens(_listaDestaquesBeneficios);
                    } else {
                        Toast.makeText(getBaseContext(), "Não foi possível carregar a lista de benefícios.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, beneficios.retornoBeneficios.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, beneficios.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, "Não foi possível buscar os benefícios, favor tentar novamente!", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    private void consultarDadosOficinas() {
        try {
            ClasseEntradaSessaoAplicativo sessao = _globals.consultarEntradaSessaoAplicativo();

            ClasseEntradaOficinasAssociacao classeEntradaOficinasAssociacao = new ClasseEntradaOficinasAssociacao();
            classeEntradaOficinasAssociacao.setCodigoAssociacao(_globals.consultarCodigoAssociacaoPadrao());
            classeEntradaOficinasAssociacao.setCpfAssociado(_globals.consultarLogin());
            classeEntradaOficinasAssociacao.setLatitudeUsuario(String.valueOf(_localizacao.getLatitude()));
            classeEntradaOficinasAssociacao.setLongitudeUsuario(String.valueOf(_localizacao.getLongitude()));
            classeEntradaOficinasAssociacao.setSessaoAplicativo(sessao);

            // A new repository is created per request. Its reply arrives as an OficinasEvento in
            // retornoOficinas.
            new OficinaRepositorio(this).consultarOficinas(classeEntradaOficinasAssociacao);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoOficinas(OficinasEvento oficinasEvento) {
        // Hidden before parsing, so the workshop progress also ends when the reply cannot be read.
        esconderProgress(R.id.progress_oficinas);
        try {
            if (oficinasEvento.mensagemErro == null) {
                if (oficinasEvento.retornoOficinas.get("Sucesso").
                        getAsBoolean()) {
                    JsonElement listaOficinas = oficinasEvento.retornoOficinas.get("ListaOficinas");
                    if (listaOficinas != null && !listaOficinas.isJsonNull()) {
                        ClasseOficina[] listaOficinasServicosClasses = _gson.fromJson(listaOficinas,
                                ClasseOficina[].class);
                        // Only workshops flagged as featured are added to _listaOficinas, which is
                        // also the list the adapter was built with.
                        for (ClasseOficina oficina : Arrays.asList(listaOficinasServicosClasses)) {
                            if (oficina.isDestaque()) {
                                _listaOficinas.add(oficina);
                            }
                        }
                        // With no featured workshop, the whole section is removed from the layout.
                        if (!_listaOficinas.isEmpty()) {
                            _recyclerOficinas.setVisibility(View.VISIBLE);
                        } else {
                            _layoutOficinas.setVisibility(View.GONE);
                        }
                        _adapterListaOficinas.atualizarItens(_listaOficinas);
                    } else {
                        Toast.makeText(getBaseContext(), "Nenhuma oficina encontrado para este filtro!", Toast.LENGTH_SHORT).show();
                        // INVISIBLE keeps the section's space, unlike the GONE used when no
                        // workshop is featured.
                        _layoutOficinas.setVisibility(View.INVISIBLE);
                    }
                } else {
                    Toast.makeText(this, oficinasEvento.retornoOficinas.get("RetornoErro").
                            getAsString(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, oficinasEvento.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, "Não foi possivel buscar as oficinas, favor tentar novamente!", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Takes the same event type as retornoValidarSessao. A refusal whose "msg" contains "inválido
     * ou sem permissão" asks the user to log off.
     */
    @Retorno
    public void retornoValidaSessao(RefazerLoginEvento refazerLoginEvento) {
        try {
            if (refazerLoginEvento.mensagemErro == null) {
                // A successful login is handled in retornoValidarSessao. This handler acts only on
                // a refusal whose message matches.
                if (!refazerLoginEvento.retornoRefazerLogin.get("Success").getAsBoolean()) {
                    if (refazerLoginEvento.retornoRefazerLogin.get("msg").getAsString().
                            contains("inválido ou sem permissão")) {
                        // Shows the logoff confirmation rather than logging off at once.
                        sairLogoff();
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(),
                        "Falha ao autenticar, verifique sua conexão com a internet e tente novamente!",
                        Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(),
                    "Falha no módulo de Veículo. Favor contactar a Associação!",
                    Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    private void abrirMenuLateral() {
        try {
            Intent intent = new Intent(this, MenuLateralActivity.class);
            // The menu replies with RESULT_OK and a "moduloServico" JSON extra, which
            // onActivityResult turns into abrirOpcaoMenuLateral.
            startActivityForResult(intent, OPCAO_MENU_LATERAL);
            overridePendingTransition(R.anim.slide_in_left, R.anim.no_animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Dispatches on the result code the child returned, ignoring requestCode. For example, the
        // side menu returning RESULT_OK with a "moduloServico" extra opens that service. A result
        // code of 30 from any screen opens assistance.
        switch (resultCode) {
            case RESULT_OK:
                if (data != null && data.getStringExtra("moduloServico") != null) {
                    String moduloServico = data.getStringExtra("moduloServico");
                    ClasseServico classeServico = _gson.fromJson(moduloServico, ClasseServico.class);
                    abrirOpcaoMenuLateral(classeServico);
                }
                break;
            case RESULT_STORIES:
                if (data != null) {
                    // The data string carries the story's action label for abrirModuloAcaoStories.
                    // requireNonNull turns a missing one into a NullPointerException.
                    abrirModuloAcaoStories(Objects.requireNonNull(data.getDataString()));
                }
                break;

            case RESULT_ASSISTENCIA:
                Intent intentAssistencia = _controlador.moduloAssistencia();
                startActivity(intentAssistencia);
                break;
        }
    }

    private void abrirModuloAcaoStories(String acao) {
        // Labels must match exactly. "Adesão" and "Cotação" both open online adhesion, "Conheça
        // Associação" opens the documents, and any unknown label does nothing.
        switch (acao) {
            case "Adesão":
                abrirModuloAdesaoOnline();
                break;
            case "Assistência":
                abrirModuloAssistencia24h();
                break;
            case "Benefícios":
                abrirModuloVantagensBeneficios();
                break;
            case "Conheça Associação":
                abrirModuloDocumentos();
                break;
            case "Cotação":
                abrirModuloAdesaoOnline();
                break;
            case "Eventos":
                abrirModuloEvento();
                break;
            case "Financeiro":
                abrirModuloFinanceiro();
                break;
            case "Indicação":
                abrirModuloIndicacao();
                break;
            case "Login":
                abrirModuloAssociado();
                break;
            case "Oficinas":
                abrirModuloOficinas();
                break;
            case "OndeEstamos":
                abrirModuloFaleConosco();
                break;
            case "Promoção":
                abrirModuloPromocao();
                break;
            case "Rastreamento":
                abrirModuloRastreamento();
                break;
            case "Clube de Descontos":
                abrirModuloClubeDeDesconto();
                break;
        }
    }

    public void abrirServicoSelecionado(ClasseServico classeServico) {
        try {
            // Controlador encodes the outcome in the Intent's action. A null action means an
            // in-app screen to start. ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE means the module is
            // absent. ACTION_VIEW or ACTION_MAIN means an external app that needs confirmation,
            // except for WhatsApp, which opens directly.
            Intent intent = _controlador.moduloServico(classeServico);

            // The flags must equal FLAG_ACTIVITY_NO_USER_ACTION exactly; an Intent carrying any
            // other flag as well skips the progress. The authentication callbacks of this class
            // hide the same card.
            if (intent.getFlags() == Intent.FLAG_ACTIVITY_NO_USER_ACTION) {
                mostrarProgress(cardViewProgressPrincipal.getId());
            }

            if (intent.getAction() == null) {
                startActivity(intent);
            } else if (intent.getAction().equals(Intent.ACTION_VIEW) && classeServico.getModulo().equals("MODULO_WHATSAPP")) {
                startActivity(intent);
            } else if (intent.getAction().equals(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE)) {
                UtilsMobile.apresentarAlertaNaoPossuiModulo(this, classeServico.getDescricao());
            } else if (intent.getAction().equals(Intent.ACTION_VIEW) || intent.getAction().equals(Intent.ACTION_MAIN)) {
                String nomeAplicativo;
                // The confirmation names the discount-club app for "Clube de Descontos" and the
                // tracking app for any other external service.
                if (classeServico.getDescricao().equals("Clube de Descontos")) {
                    nomeAplicativo = getResources().getString(R.string.NOME_APP_EXTERNO_CLUBE_DE_DESCONTO);
                } else {
                    nomeAplicativo = getResources().getString(R.string.NOME_APP_EXTERNO_RASTREAMENTO);
                }
                AlertDialog.Builder alerta = new AlertDialog.Builder(this);
                alerta.setMessage(String.format("Deseja abrir o aplicativo externo de %s ?", nomeAplicativo));
                alerta.setPositiveButton("Abrir", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(intent);
                    }
                });
                alerta.setNegativeButton("Fechar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alerta.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirModuloPromocao() {
        try {
            Intent intent = _controlador.moduloPromocao();

            // A null action starts an in-app screen, and the unavailable action shows the
            // missing-module alert. Any other action is ignored.
            if (intent.getAction() == null) {
                startActivity(intent);
            } else if (intent.getAction().equals(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE)) {
                UtilsMobile.apresentarAlertaNaoPossuiModulo(this, "Promoção");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirModuloVantagensBeneficios() {
        try {
            Intent intent = _controlador.moduloBeneficios();

            if (intent.getAction() == null) {
                startActivity(intent);
            } else if (intent.getAction().equals(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE)) {
                UtilsMobile.apresentarAlertaNaoPossuiModulo(this, "Vantagens e Benefícios");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirModuloChatOnline() {
        try {
            Intent intent = _controlador.moduloChatOnline();

            if (intent.getAction() == null) {
                startActivity(intent);
            } else if (intent.getAction().equals(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE)) {
                UtilsMobile.apresentarAlertaNaoPossuiModulo(this, "Chat Online");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirModuloClubeDeDesconto() {
        try {
            Intent intent = _controlador.moduloClubeDeDesconto();

            // As in abrirServicoSelecionado, the progress card shows only when the flags equal
            // FLAG_ACTIVITY_NO_USER_ACTION exactly. The Clube Certo callbacks below hide it.
            if (intent.getFlags() == Intent.FLAG_ACTIVITY_NO_USER_ACTION) {
                mostrarProgress(cardViewProgressPrincipal.getId());
            }

            if (intent.getAction() == null) {
                startActivity(intent);
            } else if (intent.getAction().equals(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE)) {
                UtilsMobile.apresentarAlertaNaoPossuiModulo(this, "Clube de Descontos");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirModuloEvento() {
        try {
            Intent intent = _controlador.moduloEvento();

            if (intent.getAction() == null) {
                startActivity(intent);
            } else if (intent.getAction().equals(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE)) {
                UtilsMobile.apresentarAlertaNaoPossuiModulo(this, "Evento");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirModuloFurtoRoubo() {
        try {
            Intent intent = _controlador.moduloFurtoRoubo();

            if (intent.getAction() == null) {
                startActivity(intent);
            } else if (intent.getAction().equals(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE)) {
                UtilsMobile.apresentarAlertaNaoPossuiModulo(this, "Furto e Roubo");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirModuloOficinas() {
        try {
            Intent intent = _controlador.moduloOficinas();

            if (intent.getAction() == null) {
                startActivity(intent);
            } else if (intent.getAction().equals(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE)) {
                UtilsMobile.apresentarAlertaNaoPossuiModulo(this, "Oficinas");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirModuloRastreamento() {
        try {
            Intent intent = _controlador.moduloRastreamento();

            if (intent.getAction() == null) {
                startActivity(intent);
            } else if (intent.getAction().equals(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE)) {
                UtilsMobile.apresentarAlertaNaoPossuiModulo(this, "Rastreamento");
            } else if (intent.getAction().equals(Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE)) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setMessage(String.format("Deseja abrir o aplicativo externo de %s ?", getResources().getString(R.string.NOME_APP_EXTERNO_RASTREAMENTO)));
                alertDialogBuilder.setPositiveButton("Abrir", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(intent);
                    }
                });
                alertDialogBuilder.setNegativeButton("Fechar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alertDialogBuilder.show();
            } else {
                startActivity(intent);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirModuloCartaoVirtual() {
        try {
            Intent intent = _controlador.moduloCartaoVirtual();

            if (intent.getAction() == null) {
                startActivity(intent);
            } else if (intent.getAction().equals(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE)) {
                UtilsMobile.apresentarAlertaNaoPossuiModulo(this, "Cartão Virtual");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirWhatsapp() {
        try {
            Intent intent = _controlador.moduloWhatsappPadrao();

            if (intent.getAction().equals(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE)) {
                UtilsMobile.apresentarAlertaNaoPossuiModulo(this, "WhatsApp");
            } else {
                if (_globals.consultarDadosAssociacao().getTelefoneAssociacao2() != null && !_globals.
                        consultarDadosAssociacao().getTelefoneAssociacao2().isEmpty()) {
                    startActivity(intent);
                } else {
                    UtilsMobile.apresentarAlertaNaoPossuiModulo(this, "WhatsApp");
                    Toast.makeText(this, "Número de WhatsApp da Associação não está configurado.",
                            Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void abrirModuloAssistencia24h() {
        try {
            // Assistance is started without checking the Intent's action, with the same slide-up
            // transition the other direct modules use.
            Intent intent = _controlador.moduloAssistencia();
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirModuloFaleConosco() {
        try {
            // The module key tells Controlador which contact screen to build.
            Intent intent = _controlador.moduloFaleConosco("MODULO_FALE_CONOSCO");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void abrirModuloAdesaoOnline() {
        try {
            Intent intent = _controlador.moduloAdesaoOnline();
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirModuloDocumentos() {
        try {
            Intent intent = _controlador.moduloAssociacaoDocumentos();
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirModuloAssociado() {
        try {
            Intent intent = _controlador.moduloAssociadoDados();
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirModuloFinanceiro() {
        try {
            Intent intent = _controlador.moduloFinanceiro();
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirModuloIndicacao() {
        try {
            Intent intent = _controlador.moduloConvideAmigo();
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAutenticacaoClubeCertoConcluidaComSucesso() {
        try {
            // The progress shown here is hidden again in the finally block, so a successful Clube
            // Certo login ends with the card hidden.
            mostrarProgress(cardViewProgressPrincipal.getId());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            esconderProgress(cardViewProgressPrincipal.getId());
        }
    }

    @Override
    public void onAutenticacaoClubeCertoConcluidaComErro(String erro) {
        // Hides the progress started when the module was opened, then shows the error text as
        // given.
        esconderProgress(cardViewProgressPrincipal.getId());
        Toast.makeText(this, erro, Toast.LENGTH_LONG).show();
    }

    public boolean verificarPermissoesAplicativo() {
        // Asks for one permission per call, in the order location, camera, storage. The rest are
        // asked from onRequestPermissionsResult as each answer arrives.
        if (!(this.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {

            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, FINE_LOCATION);
        } else if (!(this.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_ACESS);
        } else if (!(this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            // WRITE_EXTERNAL_STORAGE is asked only after camera and location, and its grant runs
            // this check again.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_STORAGE);
        }
        // Always returns true. onResume ignores the result.
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any location answer asks for camera, or storage when camera is held. Any camera answer
        // asks for storage when missing. A granted storage answer runs
        // verificarPermissoesAplicativo again, which asks only for what is still missing.
        switch (requestCode) {
            case FINE_LOCATION:
                if (grantResults.length > 0) {
                    int i = grantResults[0];
                }
                if (!(this.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_ACESS);
                } else if (!(this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_STORAGE);
                }
                break;
            case CAMERA_ACESS:
                if (!(this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_STORAGE);
                }
                break;

            // For example, with location denied and the other two granted along the way, the
            // storage grant calls verificarPermissoesAplicativo. It asks for location once more,
            // and that answer finds camera and storage held and asks nothing further.
            case WRITE_STORAGE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    verificarPermissoesAplicativo();
                }
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Ids are compared in this order and the first match wins. _viewMensalidades and
            // _constraintVisualizarDetalhesVeiculo are read only after the shared views fail to
            // match.
            int id = v.getId();
            if (id == imagemPerfilCardviewToolbar.getId()) {
                abrirModuloAssociado();
            } else if (id == botaoFinanceiro.getId()) {
                abrirModuloFinanceiro();
            } else if (id == botaoMenuLateralToolbarPrincipal.getId()) {
                abrirMenuLateral();
            } else if (id == constraintViewConvideAmigo.getId()) {
                abrirModuloIndicacao();
            } else if (id == _viewServicos.getId()) {
                abrirMenuLateral();
            } else if (id == _viewBeneficios.getId()) {
                abrirModuloVantagensBeneficios();
            } else if (id == _viewOficinas.getId()) {
                abrirModuloOficinas();
            } else if (id == _viewMensalidades.getId() || id == cardViewBotaoFinanceiro.getId()) {
                abrirModuloFinanceiro();
            } else if (id == _constraintVisualizarDetalhesVeiculo.getId()) {
                // The first visible carousel position is used as the index of the vehicle whose
                // details open, and it is skipped when it equals the vehicle count.
                if (_listaVeiculos.size() != _layoutManagerCardVeiculos.findFirstVisibleItemPosition()) {
                    abrirDetalhesVeiculo(_listaVeiculos.get(_layoutManagerCardVeiculos.findFirstVisibleItemPosition()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirOpcaoMenuLateral(ClasseServico classeServico) {
        try {
            // Follows the same action rules as abrirServicoSelecionado, with one more:
            // ACTION_SHUTDOWN marks the menu's exit entry and leads to the logoff confirmation.
            Intent intent = _controlador.moduloServico(classeServico);

            if (intent.getFlags() == Intent.FLAG_ACTIVITY_NO_USER_ACTION) {
                mostrarProgress(cardViewProgressPrincipal.getId());
            }

            if (intent.getAction() == null) {
                startActivity(intent);
            } else if (intent.getAction().equals(Intent.ACTION_VIEW) && classeServico.getModulo().equals("MODULO_WHATSAPP")) {
                startActivity(intent);
            } else if (intent.getAction().equals(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE)) {
                UtilsMobile.apresentarAlertaNaoPossuiModulo(this, classeServico.getDescricao());
            } else if (intent.getAction().equals(Intent.ACTION_VIEW) || intent.getAction().equals(Intent.ACTION_MAIN)) {
                String nomeAplicativo;
                if (classeServico.getDescricao().equals("Clube de Descontos")) {
                    nomeAplicativo = getResources().getString(R.string.NOME_APP_EXTERNO_CLUBE_DE_DESCONTO);
                } else {
                    nomeAplicativo = getResources().getString(R.string.NOME_APP_EXTERNO_RASTREAMENTO);
                }
                AlertDialog.Builder alerta = new AlertDialog.Builder(this);
                alerta.setMessage(String.format("Deseja abrir o aplicativo externo de %s ?", nomeAplicativo));
                alerta.setPositiveButton("Abrir", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(intent);
                    }
                });
                alerta.setNegativeButton("Fechar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alerta.show();
            } else if (intent.getAction().equals(Intent.ACTION_SHUTDOWN)) {
                sairLogoff();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void sairLogoff() {
        try {
            // Uses the framework dialog builder. "Voltar" only closes the dialog.
            android.app.AlertDialog.Builder alerta = new android.app.AlertDialog.Builder(this);
            alerta.setTitle("Atenção");
            alerta.setMessage("Deseja realmente sair do aplicativo?");
            alerta.setPositiveButton("Sair", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The stored session is cleared through Globals before the launcher activity
                    // starts, and this screen then finishes.
                    mostrarProgress(cardViewProgressPrincipal.getId());
                    _globals.efetuarLogoff();
                    navegarParaTelaDeSplash();
                    finish();
                }
            });
            alerta.setNegativeButton("Voltar", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alerta.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void navegarParaTelaDeSplash() {
        try {
            // getLaunchIntentForPackage returns null when the package has no launcher activity.
            // addFlags then throws, and the catch shows the toast.
            Intent startActivity = getPackageManager().getLaunchIntentForPackage(getPackageName());
            // CLEAR_TOP drops the activities above an existing instance of the launch screen, and
            // NEW_TASK lets it start from this context as a new task when needed.
            startActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startActivity);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Erro ao navegar para tela de login.", Toast.LENGTH_SHORT).show();
        }

    }

    public void abrirDetalhesVeiculo(ClasseVeiculo classeVeiculo) {
        try {
            Intent intent = new Intent(this, DetalhesVeiculoActivity.class);
            // The vehicle travels as JSON in the "veiculo" extra. A result code of 30 from that
            // screen opens assistance in onActivityResult.
            intent.putExtra("veiculo", _gson.toJson(classeVeiculo));
            startActivityForResult(intent, RESULT_ASSISTENCIA);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAutenticacaoLeCuponSucesso(EventoAutenticarUsuarioLeCupon eventoAutenticarUsuarioLeCupon) {
        try {
            GlobalsLeCupon globalsLeCupon = new GlobalsLeCupon(this);
            // The LeCupon login data is stored as JSON through GlobalsLeCupon before the LeCupon
            // home screen starts.
            globalsLeCupon.gravarDadosAssociadoLeCupon(_gson.toJson(eventoAutenticarUsuarioLeCupon.classeAutenticacaoUsuarioLeCupon));
            Intent intent = new Intent(this, PrincipalLeCuponActivity.class);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The progress card is hidden whether or not storing and starting succeeded.
            esconderProgress(cardViewProgressPrincipal.getId());
        }
    }

    @Override
    public void onAutenticacaoErro(String mensagemErro) {
        try {
            // The given error text is ignored, and a fixed access-denied message is shown instead.
            Toast.makeText(this, "Acesso não permitido.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            esconderProgress(cardViewProgressPrincipal.getId());
        }
    }
}
