/*
 * Builds the "Fale conosco" menu screen. It reads the association's data and the app version from
 * Globals, and hides the WhatsApp, Facebook and Instagram entries whose data is null or empty. The
 * Conheça, Onde estamos and Ouvidoria entries are handled by public methods that take a View, the
 * signature used by android:onClick in layouts. Each of them opens its screen with a slide_up
 * entry animation. The WhatsApp, Instagram and Facebook entries are registered with this class and
 * dispatched through onClick. Those links are built from the association data read again from
 * Globals at the moment of the tap.
 */
package br.com.norvolin.modulofaleconosco.controller;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.webview.WebViewGenericaActivity;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulofaleconosco.R;

import java.util.ArrayList;

public class FaleConoscoActivity extends AppCompatActivity implements View.OnClickListener {
    private AppCompatTextView txtTituloActivity, textoConhecaAssociacao, versaoApp;
    private Toolbar toolbar;
    private AppCompatImageView imgConheca, imgOnde, imgOuvidoria, imgWhatsapp;
    private LinearLayoutCompat botaoConhecaAssociacao, botaoOndeEstamos, botaoOuvidoria, botaoWhatsApp, botaoInstagram, botaoFacebook;
    /**
     * Stays at -1 until a navigation entry is used, after which it holds 1 for Conheça, 2 for Onde
     * estamos or 3 for Ouvidoria.
     */
    private int click = -1;
    private Globals _globals;
    private ArrayList<AppCompatImageView> botoes;
    private View viewWhatsApp, viewInstagram, viewFacebook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
            setContentView(R.layout.activity_fale_conosco);
            // Must be created before configurarComponentesTela, which reads the version and
            // association data from it.
            _globals = new Globals(this);
            botoes = new ArrayList<>();

            capturarComponentesTela();
            configurarComponentesTela();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar_modal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);
            textoConhecaAssociacao = findViewById(R.id.textoConhecaAssociacao);
            botaoConhecaAssociacao = findViewById(R.id.botaoConhecaAssociacao);
            botaoOndeEstamos = findViewById(R.id.botaoOndeEstamos);
            botaoWhatsApp = findViewById(R.id.botaoWhatsApp);
            botaoFacebook = findViewById(R.id.botaoFacebook);
            botaoInstagram = findViewById(R.id.botaoInstagram);
            botaoOuvidoria = findViewById(R.id.botaoOuvidoria);
            imgConheca = findViewById(R.id.imgConheca);
            imgOnde = findViewById(R.id.imgOnde);
            imgOuvidoria = findViewById(R.id.imgOuvidoria);
            imgWhatsapp = findViewById(R.id.imgWhatsapp);
            versaoApp = findViewById(R.id.txtVersao);
            viewWhatsApp = findViewById(R.id.viewWhatsapp);
            viewInstagram = findViewById(R.id.viewInstagram);
            viewFacebook = findViewById(R.id.viewFacebook);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);
            txtTituloActivity.setText(getResources().getString(R.string.titulo_activity_fale_conosco));
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            versaoApp.setText("Versão: " + _globals.consultarVersaoApp());
            // With an association named "X" this shows "Conheça a X".
            textoConhecaAssociacao.setText(String.format("Conheça a %s", _globals.consultarDadosAssociacao().getNome()));
            botaoWhatsApp.setOnClickListener(this);
            botaoInstagram.setOnClickListener(this);
            botaoFacebook.setOnClickListener(this);

            // The null test comes first so that a null value short-circuits before isEmpty is
            // called. A hidden entry also hides its separator view, so no line is left behind with
            // no row below it.
            if (_globals.consultarDadosAssociacao().getTelefoneAssociacao2() == null || _globals.consultarDadosAssociacao().getTelefoneAssociacao2().isEmpty()) {
                botaoWhatsApp.setVisibility(View.GONE);
                viewWhatsApp.setVisibility(View.GONE);
            }
            if (_globals.consultarDadosAssociacao().getFacebook() == null || _globals.consultarDadosAssociacao().getFacebook().isEmpty()) {
                botaoFacebook.setVisibility(View.GONE);
                viewFacebook.setVisibility(View.GONE);
            }
            if (_globals.consultarDadosAssociacao().getInstagram() == null || _globals.consultarDadosAssociacao().getInstagram().isEmpty()) {
                botaoInstagram.setVisibility(View.GONE);
                viewInstagram.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like btnOndeEstamos and btnOuvidoria, this method records the choice in click and opens the
     * next screen sliding up.
     */
    public void btnConheca(View view) {
        try {
            click = 1;
            startActivity(new Intent(this, SobreAssociacaoActivity.class));
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void btnOndeEstamos(View view) {
        try {
            click = 2;
            startActivity(new Intent(this, OndeEstamosActivity.class));
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void btnOuvidoria(View view) {
        try {
            click = 3;
            startActivity(new Intent(this, OuvidoriaActivity.class));
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirLinkWhatsApp() {
        try {
            String telefone = "https://api.whatsapp.com/send?phone=+55" + _globals.consultarDadosAssociacao().getTelefoneAssociacao2();
            Intent it = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(telefone);
            it.setData(uri);
            startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirLinkExterno(String url) {
        try {
            // Instagram and Facebook open inside the app in WebViewGenericaActivity, which
            // receives the address in the "url" extra, instead of going to an external browser.
            Intent intent = new Intent(this, WebViewGenericaActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();

            // Only the WhatsApp, Instagram and Facebook rows register this listener, so only they
            // reach this dispatch.
            if (id == botaoWhatsApp.getId()) {
                abrirLinkWhatsApp();
            } else if (id == botaoInstagram.getId()) {
                // Reads the link again at tap time, which is the same value that decided whether
                // the button is visible.
                abrirLinkExterno(_globals.consultarDadosAssociacao().getInstagram());
            } else if (id == botaoFacebook.getId()) {
                abrirLinkExterno(_globals.consultarDadosAssociacao().getFacebook());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
