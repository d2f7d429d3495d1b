/*
 * Shows one document in a WebView and lets the user share it as a PDF attachment. onCreate looks
 * up the views and configures the toolbar and share button. It then calls verificarIntent, which
 * reads the ClasseDocumento passed as "documento", loads its link into the WebView and, in
 * parallel, has DownloadFilesTask copy the same link into the app cache. The downloaded file is
 * stored in arquivoPDF, which chamarIntentEmail later shares through FileProvider, so sharing
 * works only after that background copy succeeds. MyWebViewClient keeps navigation inside the
 * WebView and hides the progress indicator when a page finishes or fails.
 */
package br.com.norvolin.moduloassociacao.controllers;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseDocumento;
import br.com.norvolin.moduloassociacao.R;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.apache.commons.io.FileUtils;

public class WebViewDocumentos extends BaseActivity
        implements View.OnClickListener {
    private WebView webViewDocumentos;
    private String _urlDestino;
    private Toolbar toolbar;
    private AppCompatImageView botaoCompartilharToolbar;
    private AppCompatTextView txtTituloActivity;
    private ClasseDocumento _documento;
    private File arquivoPDF;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_documentos);

        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

        // The views must be looked up before configuration and before verificarIntent, which loads
        // into webViewDocumentos.
        capturarComponentesTela();
        configurarComponentesTela();
        verificarIntent();
    }

    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar_documentos);
            txtTituloActivity = findViewById(R.id.text_title_activity);
            webViewDocumentos = findViewById(R.id.webview_documentos);
            botaoCompartilharToolbar = findViewById(R.id.botaoCompartilharToolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);

            txtTituloActivity.setText("");
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_voltar));

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            botaoCompartilharToolbar.setVisibility(View.VISIBLE);
            botaoCompartilharToolbar.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void verificarIntent() {
        // Without the extra, nothing is loaded or downloaded. A toast reports the error and the
        // screen stays open.
        if (getIntent().hasExtra("documento")) {
            _documento = (ClasseDocumento) getIntent().getSerializableExtra("documento");
            _urlDestino = _documento.getLink();
            abrirDocumento(_urlDestino);
            // The download starts right after the page load is requested and runs independently of
            // it. The share button depends only on this task.
            new DownloadFilesTask().execute();
        } else {
            Toast.makeText(this, "Erro ao abrir documento.", Toast.LENGTH_SHORT).show();
        }
    }

    private void abrirDocumento(String link) {
        // The client is set before loadUrl so the first load's callbacks reach MyWebViewClient and
        // hide the progress view.
        webViewDocumentos.setWebViewClient(new MyWebViewClient());
        webViewDocumentos.getSettings().setDomStorageEnabled(true);
        webViewDocumentos.getSettings().setJavaScriptEnabled(true);
        // Any link containing ".pdf" anywhere, even in a query string, goes through the Google
        // Docs viewer with the link percent-encoded as its url parameter, because WebView has no
        // built-in PDF renderer. Other links load directly.
        if(link.contains(".pdf")){
            webViewDocumentos.loadUrl("https://docs.google.com/gview?embedded=true&url="+ Uri.encode(link));
        } else{
            webViewDocumentos.loadUrl(link);
        }

        webViewDocumentos.forceLayout();
        // Progress is shown after loading starts. MyWebViewClient hides it on page finish, on an
        // error, or when a navigation is intercepted.
        mostrarProgress(R.id.progress_documentos);
    }

    @Override
    public void onClick(View v) {
        try {
            // Only the share button is handled here.
            if (v.getId() == botaoCompartilharToolbar.getId()) {
                chamarIntentEmail();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void chamarIntentEmail() {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            // The type is fixed to PDF whatever the link served, matching the documento.pdf name
            // given to the cached copy.
            share.setType("application/pdf");

            // getUriForFile needs a provider registered under the package name as its authority,
            // with a path covering the cache directory. If the download has not finished or has
            // failed, arquivoPDF is null, the call throws, and the catch shows the error toast.
            share.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(WebViewDocumentos.this, getApplicationContext().getPackageName(), new File(arquivoPDF.getAbsolutePath())));

            startActivity(share);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Erro ao chamar o aplicativo GMAIL", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Downloads urlArquivo into the app cache under nomeArquivo and returns the file, replacing
     * any earlier copy with that name. It does network I/O and is called only from
     * DownloadFilesTask's background thread.
     */
    public File realizarDownloadArquivoPelaUrl(String urlArquivo, String nomeArquivo) throws IOException, Exception {
        URL url = new URL(urlArquivo);

        String cacheDir = getApplicationContext().getCacheDir().toString();
        File dir = new File(cacheDir);
        // mkdir does nothing when the cache directory already exists.
        dir.mkdir();
        File arquivo = new File(dir, nomeArquivo);
        // The connect and read timeouts are 120000 ms each, which is two minutes. A timeout or a
        // failed fetch raises an IOException to the caller.
        FileUtils.copyURLToFile(url, arquivo, 120000, 120000);
        return arquivo;
    }

    private class DownloadFilesTask extends AsyncTask<Void, Void, Void> {
        File arquivo = null;

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // This writes the outer activity's field from the worker thread. The field stays
                // null when the download throws.
                arquivoPDF = realizarDownloadArquivoPelaUrl(_urlDestino, "documento.pdf");
            } catch (Exception e) {
                e.printStackTrace();
                // A Toast must be created on the main thread, so the message is posted through
                // runOnUiThread.
                exibirMensagemThreadInterface("Erro ao baixar documento.");
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }

        private void exibirMensagemThreadInterface(final String msg) {
            runOnUiThread(new Runnable() {
                public void run() {
                    try {

                        Toast.makeText(WebViewDocumentos.this, msg, Toast.LENGTH_LONG).show();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // The slide-down exit mirrors the slide-up entry that DocumentosActivity uses when
        // starting this screen.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Navigations load in this same WebView, and returning true keeps the system from
            // handing them to another app. The progress view is hidden here as well.
            view.loadUrl(url);
            esconderProgress(R.id.progress_documentos);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            esconderProgress(R.id.progress_documentos);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // The user sees the error object's toString text.
            Toast.makeText(WebViewDocumentos.this, error.toString(), Toast.LENGTH_SHORT).show();
            esconderProgress(R.id.progress_documentos);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // HTTP error responses only hide the progress view and show no message.
            esconderProgress(R.id.progress_documentos);
        }
    }
}
