/*
 * Shows a confirmation screen for a coupon that has just been used. onCreate inflates the layout,
 * binds the views in capturarComponentesTela, then configurarComponentesTela runs armazenarExtras,
 * configurarToolbar, carregarTelaDefault and carregarImagem in that order and wires the finish
 * button. The "desconto" and "cupomNumber" extras go straight into text views. "nome", "urlLogo"
 * and "urlBackground" are kept in fields for the later steps. Every helper catches its own
 * exceptions, so one failing step does not prevent the rest.
 */
package br.com.norvolin.modulolecuponbeneficios.controller;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.modulolecuponbeneficios.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SucessoLeCuponActivity extends AppCompatActivity
        implements BottomNavigationView.OnNavigationItemSelectedListener {

    private AppCompatImageView imagemCupom, imagemLojaDetalhes, imagemBackground;
    private AppCompatTextView txtNomeEstabelecimento, txtDetalheNumberDefault, txtCupomNumber,
            txtDetalhesDataDefault, txtNumeroDesconto, text_title_activity;
    private AppCompatButton buttonFinalizarDefault;
    private Toolbar toolbar_simples;
    /**
     * Null until armazenarExtras runs, and still null if the intent lacks the matching extra.
     */
    private String nome, urlLogo, urlBackground;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_sucesso);
        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
        // Must run first: every later step writes to the view fields bound here.
        capturarComponentesTela();
        configurarComponentesTela();
    }

    private void capturarComponentesTela() {
        try {

            txtCupomNumber = findViewById(R.id.txtCupomNumber);
            txtNumeroDesconto = findViewById(R.id.txtNumeroDesconto);
            imagemLojaDetalhes = findViewById(R.id.imagemLojaDetalhes);
            imagemBackground = findViewById(R.id.imagemBackground);
            txtDetalheNumberDefault = findViewById(R.id.txtDetalhesNumberDefault);
            txtDetalhesDataDefault = findViewById(R.id.txtDetalhesDataDefault);
            txtNomeEstabelecimento = findViewById(R.id.txtNomeEstabelecimento);
            imagemCupom = findViewById(R.id.imagemCupom);
            toolbar_simples = findViewById(R.id.toolbar_simples);
            text_title_activity = findViewById(R.id.text_title_activity);
            buttonFinalizarDefault = findViewById(R.id.botaoFinalizarDefault);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {

            // Must precede carregarTelaDefault and carregarImagem, which read the nome and URL
            // fields stored here.
            armazenarExtras();
            configurarToolbar();
            carregarTelaDefault();
            carregarImagem();

            // Because each helper above catches its own exceptions, this listener is still
            // attached when one of them fails.
            buttonFinalizarDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void armazenarExtras() {
        try {
            if (getIntent() != null) {
                // getStringExtra returns null when a key is absent.
                txtNumeroDesconto.setText(getIntent().getStringExtra("desconto"));
                nome = getIntent().getStringExtra("nome");
                urlLogo = getIntent().getStringExtra("urlLogo");
                urlBackground = getIntent().getStringExtra("urlBackground");
                txtCupomNumber.setText(getIntent().getStringExtra("cupomNumber"));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void carregarTelaDefault() {
        try {

            txtNomeEstabelecimento.setText(nome);
            txtDetalheNumberDefault.setText("Apresente seu CPF no caixa \n para verificar o seu desconto!");

            // Sets the coupon icon as the view's background, not its image content.
            imagemCupom.setBackgroundResource(R.drawable.icone_cupom);

            // Day, month and four-digit year joined by hyphens, using the device's default locale
            // and time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
            Date data = new Date();
            txtDetalhesDataDefault.setText(simpleDateFormat.format(data));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarToolbar() {
        try {

            // Looked up again here, so the toolbar still works if capturarComponentesTela failed
            // before binding it.
            toolbar_simples = findViewById(R.id.toolbar_simples);
            setSupportActionBar(toolbar_simples);
            text_title_activity = findViewById(R.id.text_title_activity);
            // The title view is hidden and emptied, so the toolbar shows only the navigation icon.
            text_title_activity.setVisibility(View.INVISIBLE);
            text_title_activity.setText("");
            toolbar_simples.setNavigationIcon(AppCompatResources.getDrawable(this,
                    R.drawable.icone_minimizar));
            toolbar_simples.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calls the override below, so the navigation icon and the device back button
                    // behave the same.
                    onBackPressed();
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void carregarImagem() {
        try {

            // Picasso downloads and decodes off the main thread, so both images appear only after
            // this method has returned.
            Picasso.get().load(urlBackground).into(imagemBackground);
            // Set before loading so the logo fills its view and the overflow is cropped rather
            // than letterboxed.
            imagemLojaDetalhes.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Picasso.get().load(urlLogo).into(imagemLojaDetalhes);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning false tells BottomNavigationView not to mark the tapped item as selected.
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
