/*
 * Shows the assistance screen: it looks up its views, fills the toolbar and texts from string
 * resources, and shows up to three assistance phone blocks and a WhatsApp button depending on the
 * association data read through Globals. onCreate must run capturarComponentesTela before
 * configurarComponentesTela, because the second uses the fields the first fills. It also creates
 * _globals first, since both the setup and onClick read from it. Taps on the phone blocks, the
 * WhatsApp button and the footer all go to the single onClick. It matches the tapped view id and
 * passes the number to UtilsMobile to confirm a call or open WhatsApp.
 */
package br.com.norvolin.moduloassistencia.controller;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassistencia24hprovisorio.R;

public class AssistenciaPadrao extends AppCompatActivity implements View.OnClickListener {

    private AppCompatTextView txtTituloActivity, txtTituloAssistenciaPadrao1, txtMensagemAssistenciaPadrao, txtTelefoneAssistencia1,
            txtTelefoneAssistencia2, txtTelefoneAssistencia3;
    private LinearLayoutCompat linearLigarAssistencia1, linearLigarAssistencia2, linearLigarAssistencia3,
            linearLayoutRodape, linearBotaoWhatsApp;
    private Toolbar toolbar;
    private ConstraintLayout layoutAssistencia1, layoutAssistencia2, layoutAssistencia3;
    private Globals _globals;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any exception during creation is only printed, so the activity stays open with whatever
        // setup finished before the failure.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_assistencia_padrao);
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

            // Created before the view setup because configurarComponentesTela and onClick both
            // read association data through this instance.
            _globals = new Globals(AssistenciaPadrao.this);

            capturarComponentesTela();
            configurarComponentesTela();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Called right after finish so that closing uses the slide-down exit animation instead of
        // the default transition.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }

    /**
     * Only stores view references; an id missing from the layout leaves its field null, and the
     * first use of that field then throws inside the caller's try block.
     */
    public void capturarComponentesTela() {

        try {
            toolbar = findViewById(R.id.toolbar_modal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);
            txtTituloAssistenciaPadrao1 = findViewById(R.id.txt_titulo_assistencia_padrao);
            txtMensagemAssistenciaPadrao = findViewById(R.id.txt_mensagem_assistencia_padrao);
            txtTelefoneAssistencia1 = findViewById(R.id.txt_telefone_assistencia1);
            txtTelefoneAssistencia2 = findViewById(R.id.txt_telefone_assistencia2);
            txtTelefoneAssistencia3 = findViewById(R.id.txt_telefone_assistencia3);
            linearLigarAssistencia1 = findViewById(R.id.linear_ligar_assistencia1);
            linearLigarAssistencia2 = findViewById(R.id.linear_ligar_assistencia2);
            linearLigarAssistencia3 = findViewById(R.id.linear_ligar_assistencia3);
            linearLayoutRodape = findViewById(R.id.linearLayoutRodape);
            layoutAssistencia1 = findViewById(R.id.layout_assistencia1);
            layoutAssistencia2 = findViewById(R.id.layout_assistencia2);
            layoutAssistencia3 = findViewById(R.id.layout_assistencia3);
            linearBotaoWhatsApp = findViewById(R.id.linearBotaoWhatsApp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {

        try {
            setSupportActionBar(toolbar);

            txtTituloActivity.setText(getResources().getString(R.string.titulo_activity_assistencia24h));
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_minimizar));
            // The minimise icon closes the screen the same way as the system back key, so it also
            // gets the slide-down exit animation.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // The footer is always clickable, regardless of the association data.
            linearLayoutRodape.setOnClickListener(this);

            txtTituloAssistenciaPadrao1.setText(getResources().getString(R.string.TEXTO_TITULO_ASSISTENCIA_PADRAO));
            txtMensagemAssistenciaPadrao.setText(getResources().getString(R.string.TEXTO_SERVICOS_ASSISTENCIA_PADRAO));

            // Each phone block is shown only if its number is non-blank after trimming, so "   "
            // hides the block. Only visible blocks get a click listener, so hidden ones never
            // reach onClick. The text shown is the untrimmed number.
            if(!TextUtils.isEmpty(_globals.consultarDadosAssociacao().getTelefoneAssistencia().trim())) {
                txtTelefoneAssistencia1.setText(_globals.consultarDadosAssociacao().getTelefoneAssistencia());
                linearLigarAssistencia1.setOnClickListener(this);
                layoutAssistencia1.setVisibility(View.VISIBLE);
            } else {
                layoutAssistencia1.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(_globals.consultarDadosAssociacao().getTelefoneAssistencia2().trim())) {
                txtTelefoneAssistencia2.setText(_globals.consultarDadosAssociacao().getTelefoneAssistencia2());
                linearLigarAssistencia2.setOnClickListener(this);
                layoutAssistencia2.setVisibility(View.VISIBLE);
            } else {
                layoutAssistencia2.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(_globals.consultarDadosAssociacao().getTelefoneAssistencia3().trim())) {
                txtTelefoneAssistencia3.setText(_globals.consultarDadosAssociacao().getTelefoneAssistencia3());
                linearLigarAssistencia3.setOnClickListener(this);
                layoutAssistencia3.setVisibility(View.VISIBLE);
            } else {
                layoutAssistencia3.setVisibility(View.GONE);
            }

            // Unlike the phone blocks, the WhatsApp button is never set to visible here, so when a
            // number exists it keeps the visibility given in the layout.
            if(!TextUtils.isEmpty(_globals.consultarDadosAssociacao().getWhatsAppAssistencia().trim())) {
                linearBotaoWhatsApp.setOnClickListener(this);
            } else {
                linearBotaoWhatsApp.setVisibility(View.GONE);
            }



        } catch (Exception e) {
            // A failure in any step stops the steps after it, so later blocks keep their layout
            // visibility and get no listener.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        try {

            // The checks below are separate ifs, not else-ifs, so every view whose id equals the
            // tapped id triggers its own action.
            int idView = v.getId();

            if (idView == linearLigarAssistencia1.getId()){
                // The number is read again from the association data at tap time rather than taken
                // from the displayed text.
                UtilsMobile.mostrarAlertaFazerLigacao(_globals.consultarDadosAssociacao().getTelefoneAssistencia(), this);
            }
            if (idView == linearLigarAssistencia2.getId()){
                UtilsMobile.mostrarAlertaFazerLigacao(_globals.consultarDadosAssociacao().getTelefoneAssistencia2(), this);
            }
            if (idView == linearLigarAssistencia3.getId()){
                UtilsMobile.mostrarAlertaFazerLigacao(_globals.consultarDadosAssociacao().getTelefoneAssistencia3(), this);
            }

            if (idView == linearBotaoWhatsApp.getId()) {
                UtilsMobile.abrirWhatsApp(_globals.consultarDadosAssociacao().getWhatsAppAssistencia(), AssistenciaPadrao.this);
            }

            if (idView == linearLayoutRodape.getId()) {
                // The footer offers a fixed number through the same confirmation alert,
                // independent of the association data.
                UtilsMobile.mostrarAlertaFazerLigacao("193", this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
