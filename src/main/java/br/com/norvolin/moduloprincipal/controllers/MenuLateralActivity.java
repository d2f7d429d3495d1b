/*
 * Builds the side-menu screen: a header with the user's name, masked CPF/CNPJ, registration date
 * and avatar, and a vertical list of modules taken from the MODULOS_MENU_LATERAL string array.
 * onCreate runs view capture, header setup, menu building and avatar loading in that order, since
 * the later steps use the views found first and the list created in the second.
 * abrirOpcaoMenuLateral sends a chosen module back to the calling activity as JSON and closes the
 * screen. The back and hamburger buttons both just go back.
 */
package br.com.norvolin.moduloprincipal.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseServico;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloprincipal.R;
import br.com.norvolin.moduloprincipal.adapters.AdapterMenuLateral;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class MenuLateralActivity extends BaseActivity implements View.OnClickListener {

    private Globals _globals;
    private Gson _gson;
    private List<String> _modulosMenuLateral;
    private List<ClasseServico> _listaMenuLateral;

    private RecyclerView recyclerMenuLateral;
    private AppCompatTextView textViewNomeAssociado;
    private AppCompatTextView textViewCPFAssociado;
    private AppCompatTextView textViewAssociadoDesde;
    private AppCompatImageView imagemAvatarAssociado;
    private AppCompatButton botaoVoltar;
    private AppCompatButton botaoMenuHamburguer;
    private String imageUri;
    private AdapterMenuLateral adapterMenuLateral;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All setup, including super.onCreate, shares one try, so an exception is printed and the
        // screen is left partly configured.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_menu_lateral);
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            _gson = new Gson();
            _globals = new Globals(this);

            String[] arrayModulosMenuLateral = getResources().getStringArray(R.array.MODULOS_MENU_LATERAL);
            // Copied into a LinkedList because the list from Arrays.asList has a fixed size and
            // its remove would throw UnsupportedOperationException in configurarMenuLateral.
            _modulosMenuLateral = new LinkedList<>(Arrays.asList(arrayModulosMenuLateral));

            capturarComponentesTela();
            configurarComponentesTela();
            configurarMenuLateral();
            configurarAvatar();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void capturarComponentesTela() {
        try {
            recyclerMenuLateral = findViewById(R.id.recyclerMenuLateral);
            textViewNomeAssociado = findViewById(R.id.textViewNomeAssociado);
            textViewCPFAssociado = findViewById(R.id.textViewCPFAssociado);
            textViewAssociadoDesde = findViewById(R.id.textViewAssociadoDesde);
            imagemAvatarAssociado = findViewById(R.id.imagemAvatarAssociado);
            botaoVoltar = findViewById(R.id.botaoVoltarMenuLateral);
            botaoMenuHamburguer = findViewById(R.id.botaoHamburgerMenuLateral);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            // The menu list is created here, so this method must run before configurarMenuLateral
            // adds to it.
            _listaMenuLateral = new ArrayList<>();

            botaoVoltar.setOnClickListener(this);
            botaoMenuHamburguer.setOnClickListener(this);

            String nomeUsuario = _globals.consultarDadosUsuario().getNome();
            // The name is passed through refatorarPrimeiraLetraMaiuscula and the CPF/CNPJ is
            // masked before display; the date is shown after the fixed Portuguese prefix.
            textViewNomeAssociado.setText(UtilsMobile.refatorarPrimeiraLetraMaiuscula(nomeUsuario));
            textViewCPFAssociado.setText(UtilsMobile.cpfCNPJMask(_globals.consultarDadosUsuario().getCpf()));
            String dataCadastro = _globals.consultarDadosUsuario().getData_cadastro();
            textViewAssociadoDesde.setText(String.format("Associado desde %s", UtilsMobile.formataData(dataCadastro)));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarMenuLateral() {
        try {
            // Without an online enrollment link, the invite-a-friend and quote modules are
            // dropped. remove(Object) drops only the first match and does nothing when the name is
            // absent.
            if (TextUtils.isEmpty(_globals.consultarDadosAssociacao().getLinkAdesaoOnline())) {
                _modulosMenuLateral.remove("MODULO_CONVIDE_AMIGO");
                _modulosMenuLateral.remove("MODULO_COTACAO");
            }

            ClasseServico servico;

            // Each module name becomes a ClasseServico whose description and icon id come from
            // Globals lookups by that name, in the order of the array.
            for (String servicoNome : _modulosMenuLateral) {
                servico = new ClasseServico();
                servico.setModulo(servicoNome);
                servico.setDescricao(_globals.consultarDescricaoServico(servicoNome));
                servico.setIdIcone(_globals.consultarIdImagemServico(servicoNome));
                _listaMenuLateral.add(servico);
            }

            adapterMenuLateral = new AdapterMenuLateral(_listaMenuLateral, MenuLateralActivity.this);
            recyclerMenuLateral.setHasFixedSize(true);
            recyclerMenuLateral.setNestedScrollingEnabled(true);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(MenuLateralActivity.this);
            mLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerMenuLateral.setLayoutManager(mLayoutManager);
            recyclerMenuLateral.setAdapter(adapterMenuLateral);
            recyclerMenuLateral.requestLayout();
            // The adapter receives the same list it was constructed with.
            adapterMenuLateral.atualizarItens(_listaMenuLateral);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void configurarAvatar() {
        try {
            // The avatar loads only when a URL is present; double-quote characters are stripped
            // first, and Picasso fills the view asynchronously.
            if (_globals.consultarDadosUsuario().getUrlAvatar() != null) {
                imageUri = _globals.consultarDadosUsuario().getUrlAvatar().replace("\"", "");
                Picasso.get().load(imageUri).into(imagemAvatarAssociado);

                imagemAvatarAssociado.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The chosen module is serialized with Gson under the extra "moduloServico" and returned with
     * RESULT_OK before the screen finishes.
     */
    public void abrirOpcaoMenuLateral(ClasseServico moduloServico) {
        try {
            Intent returnIntent = new Intent();
            setResult(RESULT_OK, returnIntent);
            returnIntent.putExtra("moduloServico", _gson.toJson(moduloServico));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int viewId = v.getId();

            // Both buttons act identically, returning through the normal back handling without
            // setting a result here.
            if (viewId == botaoVoltar.getId() || viewId == botaoMenuHamburguer.getId()) {
                onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
