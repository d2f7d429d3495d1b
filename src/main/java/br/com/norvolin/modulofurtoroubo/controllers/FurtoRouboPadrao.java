/*
 * Shows a theft-and-robbery help screen. It fills a title and a message from string resources,
 * then shows up to three phone rows and a WhatsApp button using the association data from Globals,
 * hiding each one whose value is blank. onCreate inflates the layout, looks up the views and then
 * wires them, in that order, because the wiring reads the view fields that the lookup sets. One
 * onClick serves every tappable view and tells them apart by view id: phone rows and the emergency
 * view open a call prompt through UtilsMobile, the WhatsApp button opens a chat, and the signal
 * button opens an in-app web page.
 */
package br.com.norvolin.modulofurtoroubo.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.controllers.webview.WebViewGenericaActivity;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulofurtoroubo.R;

public class FurtoRouboPadrao extends BaseActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private AppCompatTextView textoTituloActivity, mensagemFurtoRoubo, tituloFurtoRoubo;
    private AppCompatTextView linearEmergencia;
    private LinearLayoutCompat linearBotaoWhatsApp, linearSinalPRF;
    private LinearLayoutCompat linearLigarFurtoRoubo1, linearLigarFurtoRoubo2, linearLigarFurtoRoubo3;
    private ConstraintLayout layoutTelefone1, layoutTelefone2, layoutTelefone3;
    private AppCompatTextView textoTelefone1, textoTelefone2, textoTelefone3;
    /**
     * Created in onCreate before the views are configured; it supplies the stored association data
     * that is read for each phone number and for the WhatsApp contact.
     */
    private Globals _globals;

    public FurtoRouboPadrao() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every step runs inside one try, so a failure stops all later steps and leaves the screen
        // partly set up; the error is only printed.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_furto_roubo_padrao);
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
            _globals = new Globals(FurtoRouboPadrao.this);
            capturarComponentesTela();
            configurarComponentesTela();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Must run after setContentView, since each lookup searches the inflated layout; an id that is
     * not found leaves its field null, and configurarComponentesTela then fails inside its own
     * try.
     */
    public void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar_modal);
            textoTituloActivity = findViewById(R.id.text_title_activity_modal);
            tituloFurtoRoubo = findViewById(R.id.txt_titulo_furto_roubo_padrao);
            mensagemFurtoRoubo = findViewById(R.id.txt_mensagem_furto_roubo_padrao);
            linearEmergencia = findViewById(R.id.linear_emergencia_furto_roubo_padrao);
            textoTelefone1 = findViewById(R.id.txt_telefone_furto_roubo1);
            textoTelefone2 = findViewById(R.id.txt_telefone_furto_roubo2);
            textoTelefone3 = findViewById(R.id.txt_telefone_furto_roubo3);
            linearLigarFurtoRoubo1 = findViewById(R.id.linear_ligar_furto_roubo1);
            linearLigarFurtoRoubo2 = findViewById(R.id.linear_ligar_furto_roubo2);
            linearLigarFurtoRoubo3 = findViewById(R.id.linear_ligar_furto_roubo3);
            layoutTelefone1 = findViewById(R.id.layout_furtoRoubo1);
            layoutTelefone2 = findViewById(R.id.layout_furtoRoubo2);
            layoutTelefone3 = findViewById(R.id.layout_furtoRoubo3);
            linearBotaoWhatsApp = findViewById(R.id.linearBotaoWhatsApp);
            linearSinalPRF = findViewById(R.id.linearBotaoPRFSinal);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Wires the toolbar and the listeners and decides which contact rows are shown. Each contact
     * check is independent: if the first number is blank and the other two are set, row 1 is gone
     * and rows 2 and 3 stay visible with their numbers.
     */
    public void configurarComponentesTela() {
        try {
            setSupportActionBar(this.toolbar);
            textoTituloActivity.setText(getResources().getString(R.string.titulo_activity_assistencia24h));
            this.toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_minimizar));
            this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toolbar's navigation icon acts as back and closes this screen.
                    onBackPressed();
                }
            });

            tituloFurtoRoubo.setText(getResources().getString(R.string.TEXTO_TITULO_FURTO_ROUBO_PADRAO));
            mensagemFurtoRoubo.setText(getResources().getString(R.string.TEXTO_SERVICOS_FURTO_ROUBO_PADRAO));
            // These two are always clickable, because their targets do not depend on association
            // data.
            linearSinalPRF.setOnClickListener(this);
            linearEmergencia.setOnClickListener(this);

            // trim() makes a value of only spaces count as blank, so it hides the row. A null
            // value throws instead, and the catch below ends the setup, leaving the later rows and
            // the WhatsApp button unconfigured.
            if (!TextUtils.isEmpty(_globals.consultarDadosAssociacao().getTelefoneFurtoRoubo().trim())) {
                // The listener is attached only when a number exists, so onClick never gets a tap
                // from an empty row.
                linearLigarFurtoRoubo1.setOnClickListener(this);
                // The untrimmed value is shown, and onClick later dials whatever text this view
                // holds.
                textoTelefone1.setText(_globals.consultarDadosAssociacao().getTelefoneFurtoRoubo());
            } else {
                layoutTelefone1.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(_globals.consultarDadosAssociacao().getTelefoneFurtoRoubo2().trim())) {
                linearLigarFurtoRoubo2.setOnClickListener(this);
                textoTelefone2.setText(_globals.consultarDadosAssociacao().getTelefoneFurtoRoubo2());
            } else {
                layoutTelefone2.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(_globals.consultarDadosAssociacao().getTelefoneFurtoRoubo3().trim())) {
                linearLigarFurtoRoubo3.setOnClickListener(this);
                textoTelefone3.setText(_globals.consultarDadosAssociacao().getTelefoneFurtoRoubo3());
            } else {
                layoutTelefone3.setVisibility(View.GONE);
            }

            // Only whether a WhatsApp number is present is checked here; the number itself is read
            // again from Globals when the button is tapped.
            if (!TextUtils.isEmpty(_globals.consultarDadosAssociacao().getWhatsAppFurtoRoubo().trim())) {
                linearBotaoWhatsApp.setOnClickListener(this);
            } else {
                linearBotaoWhatsApp.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == linearLigarFurtoRoubo1.getId()) {
                // Takes the number from the text view filled during setup, not from Globals, so
                // the prompt uses exactly what the row shows.
                UtilsMobile.mostrarAlertaFazerLigacao(textoTelefone1.getText().toString(), FurtoRouboPadrao.this);
            } else if (id == linearLigarFurtoRoubo2.getId()) {
                UtilsMobile.mostrarAlertaFazerLigacao(textoTelefone2.getText().toString(), FurtoRouboPadrao.this);
            } else if (id == linearLigarFurtoRoubo3.getId()) {
                UtilsMobile.mostrarAlertaFazerLigacao(textoTelefone3.getText().toString(), FurtoRouboPadrao.this);
            } else if (id == linearEmergencia.getId()) {
                // This entry uses a fixed number and needs no association data.
                UtilsMobile.mostrarAlertaFazerLigacao("190", FurtoRouboPadrao.this);
            } else if (id == linearBotaoWhatsApp.getId()) {
                UtilsMobile.abrirWhatsApp(_globals.consultarDadosAssociacao().getWhatsAppFurtoRoubo(), FurtoRouboPadrao.this);
            } else if (id == linearSinalPRF.getId()) {
                // The page address travels in the "url" extra of the intent that starts the
                // generic web view screen.
                Intent goToWebViewGenerica = new Intent(FurtoRouboPadrao.this, WebViewGenericaActivity.class).putExtra("url", "https://sinal.prf.gov.br/sicop/sinal");
                startActivity(goToWebViewGenerica);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
