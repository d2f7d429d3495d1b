/*
 * Shows the association's "about" text and logo, both taken from the association data stored in
 * Globals. The text goes through linkifyHtml with Linkify.ALL, and a LinkMovementMethod makes the
 * resulting links tappable. Picasso loads the logo from its URL into the image view. The title is
 * left empty, and leaving the screen uses a slide-down animation.
 */
package br.com.norvolin.modulofaleconosco.controller;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulofaleconosco.R;

import com.squareup.picasso.Picasso;

public class SobreAssociacaoActivity extends AppCompatActivity implements View.OnClickListener {

    private AppCompatTextView txtTituloActivity, txtSobre;
    private AppCompatImageView imgLogoAssociacao;
    private Toolbar toolbar;

    private Globals _globals;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        try {
            super.onCreate(savedInstanceState);
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
            setContentView(R.layout.activity_sobre_associacao);

            _globals = new Globals(this);

            capturarComponentesTela();
            configurarComponentesTela();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Has no try, so an ID missing from the layout yields a null field. That then fails inside
     * configurarComponentesTela, where the exception is only printed.
     */
    public void capturarComponentesTela() {
        toolbar = findViewById(R.id.toolbar_simples);
        txtTituloActivity = findViewById(R.id.text_title_activity);
        imgLogoAssociacao = findViewById(R.id.imgLogoAssociacao);
        txtSobre = findViewById(R.id.txtSobre);
    }

    public void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);
            txtTituloActivity.setText("");
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_minimizar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            txtSobre.setText(UtilsMobile.linkifyHtml(_globals.consultarDadosAssociacao().getTextoAssociacao(), Linkify.ALL));
            // Without this movement method, the link spans added above would be shown but would
            // not respond to taps.
            txtSobre.setMovementMethod(LinkMovementMethod.getInstance());

            carregaLogoAssociacao();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void carregaLogoAssociacao() {
        try {
            // Picasso downloads asynchronously, so this catch covers only errors raised while
            // starting the request, not a failed download.
            Picasso.get().load(_globals.consultarDadosAssociacao().getUrlLogomarca()).into(imgLogoAssociacao);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() is called explicitly so the slide_down exit animation is applied as the
        // activity closes.
        finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }
}
