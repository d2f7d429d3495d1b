/*
 * Shows report HTML received in the intent inside a WebView and lets the user print it through the
 * Android print service. capturarComponentesTela sets up the toolbar, with a back icon and a share
 * menu whose item prints the WebView's current page through printPDF. configurarComponentesTela
 * then sets the WebView up and calls configurarDadosPower, which reads the extras and loads the
 * HTML. gerarRelatorioPDF prints instead from the file path kept in PATH_PDF, using
 * PdfDocumentAdapter. The inner classes handle link loading and load errors in the WebView, and
 * background work on AsyncTask threads.
 */
package br.com.norvolin.modulopowerv2.controller;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.PdfDocumentAdapter;
import br.com.norvolin.modulopowerv2.R;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class WebViewRelatorioPDFPower extends BaseActivity {

    private WebView webView;
    /**
     * Taken from the PATH_PDF extra; gerarRelatorioPDF is the method that reads it.
     */
    private String PATH_PDF;
    /**
     * Taken from the HTML_PDF extra and loaded into the WebView as the page content.
     */
    private String HTML_PDF;
    private File arquivoPDF;
    private String _urlDestino;
    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;
    private PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_webview_relatorio_pdf);
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
            capturarComponentesTela();
            configurarComponentesTela();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar_simples);
            webView = findViewById(R.id.webviewPDF);
            txtTituloActivity = findViewById(R.id.text_title_activity);
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            // The listener is set before inflateMenu adds the items, and it returns false for
            // every item, share included.
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == R.id.item_menu_share) {
                        try {
                            // Prints whatever the WebView shows at this moment, with relatorioPDF
                            // as both the job name and the adapter's document name.
                            printPDF(webView, "relatorioPDF");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Toast.makeText(WebViewRelatorioPDFPower.this, "Falha ao realizar download do relatório.", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return false;
                }
            });

            toolbar.inflateMenu(R.menu.menu_share);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void gerarRelatorioPDF() {
        try {
            // Hands the file at PATH_PDF to the print service through PdfDocumentAdapter with
            // default print attributes, under the job name Document.
            PrintManager printManager = (PrintManager) webView.getContext()
                    .getSystemService(Context.PRINT_SERVICE);
            String jobName = "Document";
            printManager.print(jobName, new PdfDocumentAdapter(this, PATH_PDF), new PrintAttributes.Builder().build());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void configurarComponentesTela() {
        try {
            txtTituloActivity.setText("Relatório");
            // The client is set before any content loads so link clicks and errors pass through
            // MyWebViewClient; configurarDadosPower, which loads the content, is called last for
            // this reason.
            webView.setWebViewClient(new MyWebViewClient());
            webView.getSettings().setDomStorageEnabled(true);
            // JavaScript and DOM storage are switched on so scripts in the report HTML can run and
            // keep data; zoom works by gesture with the on-screen buttons hidden.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            configurarDadosPower();


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private class DownloadFilesTask extends AsyncTask<Void, Void, Void> {

        File arquivo = null;

        @Override
        protected void onPreExecute() {

            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... voids) {


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            super.onPostExecute(aVoid);

        }

        /**
         * Posts the toast to the UI thread, so it can be called from code running on the
         * background thread.
         */
        private void exibirMensagemThreadInterface(final String msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Toast.makeText(WebViewRelatorioPDFPower.this, msg, Toast.LENGTH_LONG).show();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Builds a print adapter from the WebView's current page and gives it to PrintManager with
     * default attributes. It returns the started PrintJob, or null when the print service is not
     * available.
     */
    public PrintJob printPDF(WebView webView, String REPORTNAME) {

        PrintManager printManager = (PrintManager) webView.getContext()
                .getSystemService(Context.PRINT_SERVICE);

        PrintDocumentAdapter printDocumentAdapter = webView.createPrintDocumentAdapter(REPORTNAME);
        if (null != printManager) {

            return printManager.print(REPORTNAME, printDocumentAdapter,
                    new PrintAttributes.Builder().build());
        }

        return null;

    }

    public void configurarDadosPower() {
        try {
            // Each extra is checked on its own, so each missing one shows its own toast. When both
            // are present, the HTML_PDF load comes last and sets the page shown.
            if (getIntent().hasExtra("PATH_PDF")) {
                PATH_PDF = getIntent().getStringExtra("PATH_PDF");
                webView.loadDataWithBaseURL(null, HTML_PDF, "text/html", "UTF-8", null);
            } else {
                Toast.makeText(this, "Falha ao acessar relatório.", Toast.LENGTH_LONG).show();
            }
            if (getIntent().hasExtra("HTML_PDF")) {
                HTML_PDF = getIntent().getStringExtra("HTML_PDF");
                // With a null base URL, relative links in the HTML have no base address to resolve
                // against.
                webView.loadDataWithBaseURL(null, HTML_PDF, "text/html", "UTF-8", null);
            } else {
                Toast.makeText(this, "Falha ao acessar relatório.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Every link opens in this same WebView instead of an outside browser; returning true
            // tells WebView the load was handled here.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // The toast shows the error object's text for a failed load of any resource, not only
            // the main page.
            Toast.makeText(WebViewRelatorioPDFPower.this, error.toString(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }
    }

    /**
     * Opens the URL given as the first argument on a background thread and returns a buffered
     * stream only for an HTTP 200 reply; any other code or an IOException gives null.
     */
    class ObterPDFpelaURL extends AsyncTask<String, Void, InputStream> {

        @Override
        protected InputStream doInBackground(String... strings) {

            InputStream inputStream = null;
            try {
                URL url = new URL(strings[0]);
                HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
                if (urlConnection.getResponseCode() == 200) {
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {

            pdfView.fromStream(inputStream).load();
        }
    }

}
