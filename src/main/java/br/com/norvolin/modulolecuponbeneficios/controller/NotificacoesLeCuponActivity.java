/*
 * Shows a notifications screen that carries a fixed "no notifications" message. onCreate inflates
 * the layout and colours the status bar, then configurarItenTela looks up the collapsing toolbar
 * views, hides the custom button, sets the message and title, and wires the back arrow to
 * onBackPressed. An exception anywhere in that setup is printed, and the remaining steps are
 * skipped.
 */
package br.com.norvolin.modulolecuponbeneficios.controller;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.modulolecuponbeneficios.R;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class NotificacoesLeCuponActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private AppCompatImageView botaoCustom;
    private AppCompatTextView txtNotificacaotitulo, endereco;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notificacao);
        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
        // Must run after setContentView, because each findViewById call searches only the layout
        // inflated there.
        configurarItenTela();
    }

    private void configurarItenTela() {
        try {
            toolbar = findViewById(R.id.collapse_toolbar);
            collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
            botaoCustom = findViewById(R.id.botaoCustom);
            botaoCustom.setVisibility(View.GONE);
            txtNotificacaotitulo = findViewById(R.id.txtNotificacaotitulo);
            if (endereco != null) {
                endereco.setVisibility(View.GONE);
            }

            txtNotificacaotitulo.setText("Você ainda não possui notificações.");

            setSupportActionBar(toolbar);
            collapsingToolbarLayout.setTitle(getString(R.string.titulo_activity_notificacao));
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

        } catch (Exception e) {
            // Catching here keeps the activity open even if a view is missing, but any step after
            // the failing one is not applied.
            e.printStackTrace();
        }
    }

}
