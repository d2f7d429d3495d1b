/*
 * Shows a referral message to the logged-in associate and offers ways to share it with other apps.
 * onCreate builds two texts from the RetornoIndicacaoDTO in the "indicacaoVoucher" extra.
 * _mensagemIndicado is kept as received, while _mensagemRefatorada has the associate's name in
 * place of "###", quotes removed and the cleaned link appended. The single-package share methods
 * send _mensagemIndicado; abrirOpcaoFacebook and abrirOutrasOpcoes send _mensagemRefatorada.
 * Leaving by the toolbar arrow, the back key or botaoVoltar returns RESULT_CANCELED with a
 * slide-down animation.
 */
package br.com.norvolin.moduloindicacao.controllers;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import java.util.List;

import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.moduloindicacao.R;
import br.com.norvolin.moduloindicacao.dto.RetornoIndicacaoDTO;

public class CompartilharIndicacaoActivity extends AppCompatActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;
    private AppCompatTextView txtMensagemAssociado;
    private AppCompatImageView botaoVoltar;

    private AlertDialog.Builder _alert;
    private Display _display;

    private String _mensagemIndicado;
    private String _linkAssociado;
    private String _mensagemAssociado;
    /**
     * Full text for sharing, with the name filled in and the link appended. It stays null when the
     * extra is missing.
     */
    private String _mensagemRefatorada;
    private String _linkRefatorado;

    private ClasseAssociado _associado;
    private Globals _globals;

    private RetornoIndicacaoDTO _retornoIndicacao;

    private Animation animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_compartilhar_indicacao);
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

            _globals = new Globals(CompartilharIndicacaoActivity.this);
            _alert = new AlertDialog.Builder(CompartilharIndicacaoActivity.this, R.style.SocialAlertDialog);

            _display = getWindowManager().getDefaultDisplay();
            _associado = _globals.consultarDadosUsuario();

            // Without this extra every message field stays null, so the text view and the share
            // intents receive null text.
            if (getIntent().hasExtra("indicacaoVoucher")) {
                _retornoIndicacao = (RetornoIndicacaoDTO) getIntent().getSerializableExtra("indicacaoVoucher");
                _mensagemIndicado = _retornoIndicacao.getMensagemIndicado();
                _linkAssociado = _retornoIndicacao.getLinkIndicacaoVoucher();
                // Example: `"###" indicou você` with the name NOME becomes `NOME indicou você`
                // after both replaces, and then gets three newlines and the quote-free link
                // appended. The name is inserted before quotes are removed, so any quotes inside
                // the name are removed too.
                _mensagemRefatorada = _mensagemIndicado.replace("###", _associado.getNome());
                _mensagemRefatorada = _mensagemRefatorada.replace("\"", "");
                _mensagemAssociado = _retornoIndicacao.getMensagemAssociado();
                _linkRefatorado = _linkAssociado.replace("\"", "");
                _mensagemRefatorada = _mensagemRefatorada.concat("\n\n\n").concat(_linkRefatorado);
            }

            capturarComponentesTela();
            configurarComponentesTela();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar_modal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);
            txtMensagemAssociado = findViewById(R.id.txtMensagemAssociado);
            botaoVoltar = findViewById(R.id.botaoVoltar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);

            txtTituloActivity.setText(getResources().getString(R.string.titulo_activity_indicacao));

            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_minimizar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // The screen shows the unmodified message, so "###" and any quotes appear exactly as
            // received.
            txtMensagemAssociado.setText(_mensagemIndicado);

            botaoVoltar.setOnClickListener(this);

            Point size = new Point();
            _display.getSize(size);

            int width = size.x;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setPackage limits the send to that one app's package, so the chooser offers only that app.
     * The chooser title reuses the message text.
     */
    private void abrirOpcaoWhatsapp() {
        try {
            Intent sendIntent = new Intent("android.intent.action.SEND");
            sendIntent.setType("text/plain");
            String message = _mensagemIndicado;
            String nomePackage = "com.whatsapp";
            sendIntent.setPackage(nomePackage);
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(sendIntent, message));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks every activity that accepts a plain-text send, in the order queryIntentActivities
     * returns them. The first package that starts with either checked prefix wins, even if both
     * apps are installed.
     */
    private void abrirOpcaoFacebook() {
        try {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, _mensagemRefatorada);
            shareIntent.setType("text/plain");
            boolean found = false;
            PackageManager pacoteGerenciado = getPackageManager();
            List<ResolveInfo> activityList = pacoteGerenciado.queryIntentActivities(shareIntent, 0);
            for (final ResolveInfo app : activityList) {
                if ((app.activityInfo.packageName).toLowerCase().startsWith("com.facebook.orca")) {
                    shareIntent.setPackage(app.activityInfo.packageName);
                    found = true;
                    break;
                } else if (app.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")) {
                    shareIntent.setPackage(app.activityInfo.packageName);
                    found = true;
                    break;
                }
            }
            // When no matching app is found, the send intent is replaced by a view intent for the
            // web share page, and the prepared text is not passed along.
            if (!found) {
                shareIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php?u="));
            }
            startActivity(shareIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as abrirOpcaoWhatsapp except for the target package.
     */
    private void abrirOpcaoTwitter() {
        try {
            Intent sendIntent = new Intent("android.intent.action.SEND");
            sendIntent.setType("text/plain");
            String message = _mensagemIndicado;
            String nomePackage = "com.twitter.android";
            sendIntent.setPackage(nomePackage);
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(sendIntent, message));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as abrirOpcaoWhatsapp except for the target package.
     */
    private void abrirOpcaoInstagram() {
        try {
            Intent sendIntent = new Intent("android.intent.action.SEND");
            sendIntent.setType("text/plain");
            String message = _mensagemIndicado;
            String nomePackage = "com.instagram.android";
            sendIntent.setPackage(nomePackage);
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(sendIntent, message));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as abrirOpcaoWhatsapp except for the package string used in setPackage.
     */
    private void abrirOpcaoPinterest() {
        try {
            Intent sendIntent = new Intent("android.intent.action.SEND");
            sendIntent.setType("text/plain");
            String message = _mensagemIndicado;
            String nomePackage = "com.com.pinterest";
            sendIntent.setPackage(nomePackage);
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(sendIntent, message));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A send with no package restriction, so the chooser lists every app that accepts plain text.
     * It shares the full text with the link and adds a fixed subject string.
     */
    private void abrirOutrasOpcoes() {
        try {
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, _mensagemRefatorada);
            startActivity(Intent.createChooser(sharingIntent, "Como deseja compartilhar?"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls super first, then sets RESULT_CANCELED, finishes again and replaces the exit animation
     * with a slide-down. The toolbar arrow also leads here.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            setResult(RESULT_CANCELED, new Intent());
            finish();
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Only botaoVoltar is registered with this listener. It performs the same
            // cancel-and-slide-down exit as onBackPressed, but without calling super.
            if (v.getId() == botaoVoltar.getId()) {
                setResult(RESULT_CANCELED, new Intent());
                finish();
                overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
