/*
 * Shows an online chat page in a WebView, taken either from a bundled HTML asset chosen by the
 * default association code or from the link in the "configuracao" extra. onCreate runs
 * capturarComponentesTelas, setarToolbar and configurarDadosChat in that order; the order matters
 * because configurarDadosChat loads the linkChat value that capturarComponentesTelas resolves. A
 * progress dialog covers asset loading and is dismissed by MyWebViewClient.onPageFinished. When
 * the page asks for a file, the chooser callback is stored in uploadMensagens and openImageChooser
 * starts a picker that also offers a camera capture into pathUriImagem. onActivityResult then
 * turns the picker's answer into URIs and passes them back to the page through that callback.
 */
package br.com.norvolin.modulochatassociado;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.configuracoeschat.ConfiguracoesChat;
import br.com.norvolin.genericos.util.Globals;

import java.io.File;

@SuppressLint("SetJavaScriptEnabled")
public class WebViewChatActivity extends AppCompatActivity {

    private WebView webviewChat;
    private Toolbar toolbar;
    private AppCompatTextView text_title_activity;
    private Globals globals;
    private ConfiguracoesChat configuracoesChat;
    private ProgressDialog progressDialog;
    private String codigoAssociacao;
    private ValueCallback<Uri> uploadMensagem;
    /**
     * Pending callback from onShowFileChooser; it is answered once with a URI array or null, then
     * cleared.
     */
    private ValueCallback<Uri[]> uploadMensagens;
    private String linkChat;
    /**
     * Request code that onActivityResult checks to recognise the file chooser's answer.
     */
    private final static int FILECHOOSER_RESULTCODE = 1;
    /**
     * Camera output target built by openImageChooser; it is the result used when the chooser
     * returns no intent.
     */
    private Uri pathUriImagem = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_chat);

        // Any failure during setup is only printed, so the screen can stay partly configured, for
        // example with no page loaded.
        try {
            Window window = this.getWindow();
            window.setStatusBarColor(this.getResources().getColor(R.color.cor_primaria));

            capturarComponentesTelas();
            setarToolbar();
            configurarDadosChat();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void capturarComponentesTelas() {
        try {
            webviewChat = findViewById(R.id.webviewChat);
            toolbar = findViewById(R.id.toolbar_modal);
            text_title_activity = findViewById(R.id.text_title_activity_modal);
            globals = new Globals(this);
            configuracoesChat = new ConfiguracoesChat();
            progressDialog = new ProgressDialog(WebViewChatActivity.this, 0);
            progressDialog.setMessage("Aguarde\nCarregando chat...");
            Intent intent = getIntent();
            // Without extras, linkChat stays null and configurarDadosChat loads nothing.
            if (intent.getExtras() != null) {
                // If the extras lack "configuracao", this is null and the next call throws into
                // the catch below, leaving linkChat null.
                configuracoesChat = (ConfiguracoesChat) intent.getSerializableExtra("configuracao");
                if (configuracoesChat.getLinkChat() == null) {
                    // The dialog is shown only for the bundled-asset branch; onPageFinished or the
                    // catch below dismisses it.
                    progressDialog.show();
                    codigoAssociacao = String.valueOf(globals.consultarCodigoAssociacaoPadrao());
                    AssetManager assetManager = getResources().getAssets();
                    // Fails here if the association has no local chat page
                    assetManager.open("html/index_" + codigoAssociacao + ".html").close();
                    // Reached only if the open above succeeded, so linkChat is set only when the
                    // asset exists.
                    linkChat = "file:///android_asset/html/index_" + codigoAssociacao + ".html";
                } else {
                    configuracoesChat = (ConfiguracoesChat) intent.getSerializableExtra("configuracao");
                    linkChat = configuracoesChat.getLinkChat();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Without this dismissal, a missing asset would leave the dialog covering a WebView
            // that never loads.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    private void setarToolbar() {
        try {
            setSupportActionBar(toolbar);
            text_title_activity.setText("Chat Online");
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toolbar's back arrow behaves like the system back button.
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarDadosChat() {
        try {
            // The client is installed before loadUrl so that the first page's onPageFinished
            // already dismisses the dialog.
            webviewChat.setWebViewClient(new MyWebViewClient());
            webviewChat.getSettings().setJavaScriptEnabled(true);
            // DOM storage lets the chat page keep localStorage and sessionStorage data.
            webviewChat.getSettings().setDomStorageEnabled(true);
            if (linkChat != null) {
                webviewChat.loadUrl(linkChat);
            }
            webviewChat.forceLayout();
            webviewChat.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    uploadMensagens = filePathCallback;
                    openImageChooser();
                    // Returning true tells the WebView the app will answer filePathCallback
                    // itself, which onActivityResult or the catch in openImageChooser does.
                    return true;
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void openImageChooser() {
        try {
            // The camera photo goes to a "FolderName" subfolder of the public Pictures directory,
            // named IMG_<current millis>.jpg so each capture gets a new file.
            File imageStorageDir = new File(
                    Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES)
                    , "FolderName");
            if (!imageStorageDir.exists()) {
                imageStorageDir.mkdirs();
            }
            File file = new File(
                    imageStorageDir + File.separator + "IMG_"
                            + String.valueOf(System.currentTimeMillis())
                            + ".jpg");
            pathUriImagem = Uri.fromFile(file);
            final Intent captureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, pathUriImagem);
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            Intent chooserIntent = Intent.createChooser(i, "Selecione uma opção:");
            // EXTRA_INITIAL_INTENTS adds the camera capture as an extra option beside the content
            // pickers.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent});
            startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE);
        } catch (Exception e) {
            e.printStackTrace();
            // If the chooser cannot start, the callback gets null, which cancels the page's file
            // request instead of leaving it pending.
            if (uploadMensagens != null) {
                uploadMensagens.onReceiveValue(null);
                uploadMensagens = null;
            }
        }
    }

    private class MyWebViewClient extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only http and https URLs are handed to an external ACTION_VIEW app. Other schemes
            // are loaded in this WebView.
            if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
                view.loadUrl(url);
                return true;
            }
            try {
                Intent intentLink = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                view.getContext().startActivity(intentLink);
            } catch (Exception e) {
                // No app can open this link; it is loaded in this WebView instead
                view.loadUrl(url);
            }
            return true;
        }

        /**
         * Runs for every finished page; the dialog is dismissed only while it is still showing.
         */
        public void onPageFinished(WebView view, String url) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Every reported load error shows a short toast containing the error's toString text.
            Toast.makeText(WebViewChatActivity.this, error.toString(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // HTTP error responses get no extra handling beyond the superclass.
            super.onReceivedHttpError(view, request, errorResponse);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == FILECHOOSER_RESULTCODE) {
            // A result with no pending callback is ignored.
            if (null == uploadMensagem && null == uploadMensagens) return;
            if (uploadMensagem != null) {
                handleUploadMessage(requestCode, resultCode, intent);
            } else if (uploadMensagens != null) {
                handleUploadMessages(requestCode, resultCode, intent);
            }
        }
    }

    /**
     * Single-URI variant: a cancelled or failed pick yields null, otherwise the intent's data or,
     * with no intent, the camera file.
     */
    private void handleUploadMessage(int requestCode, int resultCode, Intent intent) {

        Uri result = null;
        try {
            if (resultCode != RESULT_OK) {
                result = null;
            } else {
                // Retrieve from the private variable if the intent is null
                result = intent == null ? pathUriImagem : intent.getData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callback is answered even when the result is null and then cleared, so a later
        // chooser starts from a clean state.
        uploadMensagem.onReceiveValue(result);
        uploadMensagem = null;

    }

    /**
     * Multi-URI variant used for onShowFileChooser: the results array is built from the camera
     * file, the clip data or the data string, and null means cancelled.
     */
    private void handleUploadMessages(final int requestCode, final int resultCode, final Intent intent) {

        Uri[] results = null;
        try {
            if (resultCode != Activity.RESULT_OK) {
                results = null;
            } else {
                if (null == intent) {
                    // A null intent is taken as a camera capture, whose image was written to
                    // pathUriImagem through EXTRA_OUTPUT.
                    results = new Uri[]{pathUriImagem};
                } else {
                    ClipData clipData;
                    String stringData;
                    try {
                        stringData = intent.getDataString();
                        clipData = intent.getClipData();
                    } catch (Exception e) {
                        e.printStackTrace();
                        clipData = null;
                        stringData = null;
                    }
                    // A multi-select result lists each picked file in clipData, for example three
                    // items give a three-element array.
                    if (clipData != null) {
                        final int numSelectedFiles = clipData.getItemCount();
                        results = new Uri[numSelectedFiles];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            results[i] = clipData.getItemAt(i).getUri();
                        }
                    }
                    // When a data string is also present it replaces the clip array with one URI;
                    // when neither is present, results stays null and the request is cancelled.
                    if (stringData != null) {
                        results = new Uri[]{Uri.parse(stringData)};
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always answered and cleared, whether or not the pick succeeded.
        uploadMensagens.onReceiveValue(results);
        uploadMensagens = null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }
}
