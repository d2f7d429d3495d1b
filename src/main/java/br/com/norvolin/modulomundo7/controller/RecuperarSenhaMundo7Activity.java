/*
 * Displays the password recovery web page inside the app. onCreate first finds the views and sets
 * the page address and the progress dialog. It then sets up the toolbar, shows the dialog and
 * starts loading the page. MyWebViewClient keeps every followed link inside the same WebView. It
 * shows the dialog again for each navigation and hides it when a page finishes loading.
 */
package br.com.norvolin.modulomundo7.controller;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.modulomundo7.R;

public class RecuperarSenhaMundo7Activity extends AppCompatActivity {
    private ProgressDialog progressDialog;
    private WebView recuperarSenhaWeb;
    private String urlLinkRecSenha;
    private Toolbar toolbar;
    private AppCompatTextView text_title_activity_modal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.layout_recpuerar_senha_mundo7);
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));


            capturaComponentesTela();

            carregarToolbar();

            carregarWebVeiew();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void capturaComponentesTela() {
        try {
            recuperarSenhaWeb = findViewById(R.id.recuperarSenhaWeb);
            toolbar = findViewById(R.id.toolbar_modal);
            text_title_activity_modal = findViewById(R.id.text_title_activity_modal);
            // Page loaded by carregarWebVeiew. Links followed from it load in the same view.
            urlLinkRecSenha = "https://rastreador.example/webix/recuperar_senha.php";
            progressDialog = new ProgressDialog(RecuperarSenhaMundo7Activity.this, 0);
            progressDialog.setMessage("Aguarde\nCarregando dados...");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void carregarToolbar() {
        try {
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_voltar));
            text_title_activity_modal.setText("Recuperar Senha");

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void carregarWebVeiew() {
        try {
            // The dialog is shown before loading starts and is hidden by
            // MyWebViewClient.onPageFinished.
            progressDialog.show();
            recuperarSenhaWeb.setWebViewClient(new RecuperarSenhaMundo7Activity.MyWebViewClient());

            // JavaScript and DOM storage are turned on for the loaded page.
            recuperarSenhaWeb.getSettings().setJavaScriptEnabled(true);

            recuperarSenhaWeb.getSettings().setDomStorageEnabled(true);
            recuperarSenhaWeb.loadUrl(urlLinkRecSenha);
            recuperarSenhaWeb.forceLayout();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while configuring or loading the WebView closes the screen.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the requested address in this same WebView. It returns true to mark the
            // navigation as handled here, and the dialog reappears unless it is already visible.
            view.loadUrl(url);
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            try {
                // The isShowing check makes a second finish event, such as one from a redirect, do
                // nothing.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
