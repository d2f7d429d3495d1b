/*
 * Shows a terms-of-use text built from the app's name and records whether the user accepts it,
 * returning the choice as the activity result. The accept button is enabled only while the switch
 * is on. Accepting finishes with RESULT_OK. Cancel, the toolbar arrow and the back key all go
 * through onBackPressed and finish with RESULT_CANCELED. Each of these paths leaves with the same
 * slide-down transition.
 */
package br.com.norvolin.modulofinanceiro.controller.cartao;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.objetodominio.ClasseAssociacao;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulofinanceiro.R;

public class TermoUsoActivity extends AppCompatActivity implements View.OnClickListener {
    private Globals _globals;
    private ClasseAssociacao _associacao;
    private ClasseAssociado _associado;
    private SwitchCompat switchAceite;
    private AppCompatButton botaoAceitar;
    private AppCompatButton botaoCancelar;
    private String _linkRegulamentoTermoUso;
    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;
    private AppCompatTextView txtTermoDeUso;
    private AppCompatTextView txtRegulamentoInterno;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_termo_uso);
        getWindow().setStatusBarColor(TermoUsoActivity.this.getResources().getColor(R.color.cor_primaria));
        _globals = new Globals(this);
        // Association and user records are read from Globals once, when the screen is created.
        _associacao = _globals.consultarDadosAssociacao();
        _associado = _globals.consultarDadosUsuario();
        // Views must be found before configurarComponentesTela wires listeners and text onto them.
        capturarComponentesDaTela();
        configurarComponentesTela();
    }

    public void capturarComponentesDaTela() {
        try {
            toolbar = findViewById(R.id.toolbar_modal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);
            txtTermoDeUso = findViewById(R.id.txtTermoDeUso);
            txtRegulamentoInterno = findViewById(R.id.txtRegulamentoInterno);
            switchAceite = findViewById(R.id.switchAceite);
            botaoAceitar = findViewById(R.id.botaoAceitarTermos);
            botaoCancelar = findViewById(R.id.botaoCancelarTermos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);
            txtTituloActivity.setText(R.string.titulo_activity_termodeuso);
            // The navigation arrow uses the same back handling as the device back key, so both
            // give RESULT_CANCELED.
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_minimizar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TermoUsoActivity.this.onBackPressed();
                }
            });

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int screenWidth = displayMetrics.widthPixels;
            int screenHeight = displayMetrics.heightPixels;

            String nomeAplicativo = getResources().getString(R.string.app_name);
            // The term resource is a format pattern whose placeholder receives the app name from
            // app_name.
            String txtTermo = String.format(getResources().getString(R.string.termo_aceite_payments), nomeAplicativo);

            txtTermoDeUso.setText(txtTermo);
            // One listener serves the switch and both buttons; onClick tells them apart by view
            // id.
            botaoAceitar.setOnClickListener(this);
            switchAceite.setOnClickListener(this);
            botaoCancelar.setOnClickListener(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            setResult(Activity.RESULT_CANCELED);
            finish();
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // A switch's click listener runs after its checked state has flipped, so isChecked
            // already holds the value the user just chose.
            if (v.getId() == R.id.switchAceite) {
                SwitchCompat switchCompat = (SwitchCompat) v;
                if (switchCompat.isChecked()) {
                    botaoAceitar.setEnabled(true);
                } else {
                    botaoAceitar.setEnabled(false);
                }
            } else if (v.getId() == R.id.botaoAceitarTermos) {
                // Acceptance is reported only through RESULT_OK; no data intent is attached.
                setResult(Activity.RESULT_OK);
                finish();
                overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
            } else if (v.getId() == R.id.botaoCancelarTermos) {
                // Cancel reuses onBackPressed so it gives the same RESULT_CANCELED result and exit
                // animation as the back key.
                onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
