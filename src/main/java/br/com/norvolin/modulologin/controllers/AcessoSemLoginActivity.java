/*
 * Shows a screen reachable without logging in, with a back-arrow toolbar and an entry point to
 * tracking. onCreate inflates the layout, then runs capturarComponentesTela and
 * configurarComponentesTela in that order. acessarRastreamentoSemLogin takes a View, which matches
 * the signature of a layout onClick handler. It builds a configuration DTO that holds only the
 * tracking URL from resources and opens LoginMundo7Activity with it. Every step catches and prints
 * its own exceptions, so a failure leaves the screen partly set up rather than crashing it.
 */
package br.com.norvolin.modulologin.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.modulologin.R;
import br.com.norvolin.modulomundo7.controller.LoginMundo7Activity;
import br.com.norvolin.modulomundo7.dto.ConfiguracaoMundo7DTO;

public class AcessoSemLoginActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_acesso_sem_login);
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

            // capturarComponentesTela must run first, because configurarComponentesTela
            // dereferences the toolbar and title that it fills.
            capturarComponentesTela();
            configurarComponentesTela();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void capturarComponentesTela(){
        try{
            toolbar = findViewById(R.id.toolbar_modal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void configurarComponentesTela() {
        try{
            setSupportActionBar(toolbar);
            txtTituloActivity.setText(getResources().getString(R.string.titulo_activity_acesso_sem_login));
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_voltar));
            // The toolbar's back arrow behaves the same as the system back button.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void acessarRastreamentoSemLogin(View view) {
        try{
            ConfiguracaoMundo7DTO configuracoesMundo7 = new ConfiguracaoMundo7DTO();
            // Only the URL is set here; every other field keeps whatever the DTO's constructor
            // gives it.
            configuracoesMundo7.setUrl(getString(R.string.RASTREAMENTO_MUNDO7_LINK));

            Intent intent = new Intent(this, LoginMundo7Activity.class);
            // The receiving activity looks the DTO up under the key "configuracoes", so that key
            // must match on both sides. putExtra accepts the DTO only because it is Serializable
            // or Parcelable.
            intent.putExtra("configuracoes", configuracoesMundo7);

            startActivity(intent);
            // Replaces the default transition: the first resource animates the entering screen and
            // the second the exiting one.
            overridePendingTransition(R.anim.slide_rigth, R.anim.no_animation);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
