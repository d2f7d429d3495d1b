/*
 * Hosts a page in an embedded browser under a toolbar with a back arrow, a title and an optional
 * share button. onCreate builds the screen and then calls the overridable url() and titulo()
 * hooks, so subclasses choose the page and title while the intent extras serve as the default. The
 * progress view stays visible from the load until the nested web client reports a finish or an
 * error. Back presses walk the page history first and leave the screen only when that history is
 * empty.
 */
package br.com.norvolin.genericos.controllers.webview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.R;
import br.com.norvolin.genericos.controllers.BaseActivity;

/**
 * Shows a page inside the app. Extras: "url" (the page), "tituloBarraDeNavegacao" (the title, empty
 * when absent) and "ativarBotaoCompartilhamento" (a share button for the link, off when absent).
 */
public class WebViewGenericaActivity extends BaseActivity implements View.OnClickListener {

    protected WebView webView;
    protected AppCompatTextView txtTituloActivity;
    private Toolbar toolbar;
    private AppCompatImageView botaoCompartilhar;
    /**
     * The link url() returned in onCreate, kept so the share button sends that same link.
     */
    private String _url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_generica);
        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

        toolbar = findViewById(R.id.toolbar_webview_generica);
        txtTituloActivity = findViewById(R.id.text_title_activity);
        botaoCompartilhar = findViewById(R.id.botaoCompartilharToolbar);
        webView = findViewById(R.id.webview_generica);

        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_voltar));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // titulo() runs here, after the views exist, so an override may read resources or intent
        // data.
        txtTituloActivity.setText(titulo());
        botaoCompartilhar.setVisibility(getIntent().getBooleanExtra("ativarBotaoCompartilhamento", false) ? View.VISIBLE : View.GONE);
        botaoCompartilhar.setOnClickListener(this);

        _url = url();
        // With no link, the notice shows and setup stops there: there is no client, no load and no
        // progress view, but the toolbar and back arrow still work.
        if (_url == null || _url.isEmpty()) {
            Toast.makeText(this, "Link não disponível.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The client is set before loading, so tapped links open in this view and its callbacks
        // can hide the progress.
        webView.setWebViewClient(new ClienteWebView());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(_url);
        // Shown after loadUrl. ClienteWebView hides it on the first finish or error.
        mostrarProgress(R.id.progress_webview_generica);
    }

    /** The page to show; the subclasses open the association's own links. */
    protected String url() {
        return getIntent().getStringExtra("url");
    }

    protected String titulo() {
        String titulo = getIntent().getStringExtra("tituloBarraDeNavegacao");
        return titulo == null ? "" : titulo;
    }

    @Override
    public void onClick(View v) {
        // Compares ids, so any other view given this listener does nothing.
        if (v.getId() == botaoCompartilhar.getId()) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, _url);
            // The chooser uses the screen title as its heading, which is empty when no title extra
            // was passed.
            startActivity(Intent.createChooser(share, titulo()));
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
        // Slides the screen down on leaving. This runs only once the page history is exhausted.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }

    private class ClienteWebView extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            esconderProgress(R.id.progress_webview_generica);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Any failed request, even for one resource of the page, hides the progress.
            super.onReceivedError(view, request, error);
            esconderProgress(R.id.progress_webview_generica);
        }
    }
}
