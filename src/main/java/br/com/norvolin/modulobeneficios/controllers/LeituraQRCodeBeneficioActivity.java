/*
 * Scans a QR code for one benefit and submits it for consumption. The benefit arrives as JSON in
 * the "Beneficio" extra, and a scanned text is accepted only when it has exactly two
 * comma-separated parts and the first equals that benefit's id. Accepted codes are sent with the
 * login, the last known coordinates and the session data to RepositorioBeneficio. The reply comes
 * back as a BeneficioQRCodeEvento on the bus, which is registered in onResume and unregistered in
 * onStop. Every rejection or failure goes through resetarQRCode, which restores the idle look and
 * restarts the preview after a delay.
 */
package br.com.norvolin.modulobeneficios.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseEndereco;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.modulobeneficios.R;
import br.com.norvolin.modulobeneficios.objetodominio.ClasseBeneficio;
import br.com.norvolin.modulobeneficios.objetodominio.ClasseEntradaConsumirQRCode;
import br.com.norvolin.modulobeneficios.repositorio.RepositorioBeneficio;
import br.com.norvolin.modulobeneficios.repositorio.eventos.BeneficioQRCodeEvento;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;
import com.google.gson.Gson;
import com.google.zxing.Result;

public class LeituraQRCodeBeneficioActivity extends BaseActivity implements  Localizacao.LocalizacaoListener {

    private Toolbar toolbar;
    private CodeScannerView scannerView;
    private AppCompatImageView iconeLeitorQRCode;
    private AppCompatButton botaoLendoQRCode;

    /**
     * Parsed from the intent in configurarComponentesTela; its id is compared with each scan and
     * it is passed on to the success screen.
     */
    private ClasseBeneficio _beneficio;
    private CodeScanner mCodeScanner;
    private Gson _gson;
    private Globals _globals;
    private RepositorioBeneficio repositorioBeneficio;
    private Localizacao localizacao;
    /**
     * Both coordinates stay 0.0, the Java default, until AtualizarLocalizacao runs, so an early
     * scan is submitted as "0.0".
     */
    private double latitudeAssociado;
    private double longitudeAssociado;
    /**
     * Created on the UI thread as a field initializer, so delayed resets run where views may be
     * touched.
     */
    private final Handler handlerResetarQRCode = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leitura_qrcode);

        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
        _gson = new Gson();
        _globals = new Globals(this);
        repositorioBeneficio = new RepositorioBeneficio(this);
        localizacao = new Localizacao(this);
        // Order matters: views must be found before they are configured, and scannerView must
        // exist before the CodeScanner is built on it.
        capturarComponentesTela();
        configurarComponentesTela();
        configurarSuperficieHolder();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.registrar(this);
        // Also starts the first preview, 2000 ms after the screen appears, and restarts it on
        // every return to the screen.
        resetarQRCode();
    }

    @Override
    protected void onPause() {

        // Drops any pending reset so it cannot call startPreview after releaseResources below.
        handlerResetarQRCode.removeCallbacksAndMessages(null);
        mCodeScanner.releaseResources();
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    private void capturarComponentesTela(){
        try {
            toolbar = findViewById(R.id.toolbar_simples);
            scannerView = findViewById(R.id.scannerView);
            iconeLeitorQRCode = findViewById(R.id.iconeLeitorQRCode);
            botaoLendoQRCode = findViewById(R.id.botaoLendoQRCode);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void configurarComponentesTela(){
        try {

            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            String beneficio = getIntent().getStringExtra("Beneficio");
            _beneficio = _gson.fromJson(beneficio, ClasseBeneficio.class);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private void configurarSuperficieHolder(){
        try {

            // The decode callback and the tap listener set below both use this instance, so it
            // must exist before them.
            mCodeScanner = new CodeScanner(this, scannerView);

            scannerView.setFlashButtonVisible(false);
            scannerView.setAutoFocusButtonVisible(false);
            scannerView.setFrameCornersRadius(100);
            scannerView.setFrameColor(getResources().getColor(R.color.cor_transparente));
            mCodeScanner.setAutoFocusEnabled(true);
            scannerView.findFocus();
            mCodeScanner.setDecodeCallback(new DecodeCallback() {
                @Override
                public void onDecoded(@NonNull final Result result) {
                    // The scanner library delivers decode results off the UI thread, so all view
                    // changes are posted to it.
                    LeituraQRCodeBeneficioActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Example with benefit id 12: "12,345" is accepted, "99,345" gets the
                            // establishment toast, and "12,345,6" or "12" goes to the branch
                            // below.
                            if(result.getText().split(",").length == 2)
                                if(result.getText().split(",")[0].equals(String.valueOf(_beneficio.getId()))){

                                    iconeLeitorQRCode.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo));
                                    // The success path does not reset here; the scanner stays idle
                                    // until retornoLeituraQRCode handles the reply.
                                    consumirQRCode(result.getText());

                                }else{

                                    Toast.makeText(LeituraQRCodeBeneficioActivity.this, "QRCode não pertence ao estabelecimento lido.", Toast.LENGTH_SHORT).show();

                                    iconeLeitorQRCode.setColorFilter(getResources().getColor(R.color.cor_erro_baixo));
                                    botaoLendoQRCode.setBackgroundColor(getResources().getColor(R.color.cor_erro_baixo));
                                    botaoLendoQRCode.setText("Cupom Inválido");
                                    resetarQRCode();
                                }

                            else {

                                iconeLeitorQRCode.setColorFilter(getResources().getColor(R.color.cor_erro_baixo));
                                botaoLendoQRCode.setBackgroundColor(getResources().getColor(R.color.cor_erro_baixo));
                                botaoLendoQRCode.setText("Cupom Inválido");
                                resetarQRCode();
                            }
                        }
                    });
                }
            });
            // Tapping the view restarts the preview without waiting for the delayed reset.
            scannerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCodeScanner.startPreview();
                }
            });
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * The Handler posts to the looper of the thread that created the activity, the UI thread.
     * After 2000 ms it restores the idle colours and text and restarts the preview.
     */
    public void resetarQRCode(){
        try {
            handlerResetarQRCode.postDelayed(new Runnable() {
                @Override
                public void run() {
                    iconeLeitorQRCode.setColorFilter(getResources().getColor(R.color.cor_branca));
                    botaoLendoQRCode.setBackgroundColor(getResources().getColor(R.color.cor_primaria));
                    botaoLendoQRCode.setText("Lendo QR Code");
                    mCodeScanner.startPreview();
                }
            }, 2000);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Splits the text again because it is public and may receive any string. The progress
     * indicator stays visible until the bus reply arrives or an exception is caught.
     */
    public void consumirQRCode(String codigos){
        try {
            mostrarProgress(R.id.progress_leitura_qrcode);
            String[] codigoSplit = codigos.split(",");
            // A string without exactly two parts only schedules a reset and leaves the progress
            // shown.
            if(codigoSplit.length == 2){
                String codigoBeneficio = codigoSplit[0];
                String codigoAssociacao = codigoSplit[1];
                ClasseEntradaConsumirQRCode entrada = new ClasseEntradaConsumirQRCode();
                // Both parts must be integers; anything else makes parseInt throw, and the
                // scanner is reset.
                entrada.setCodigoBeneficio(Integer.parseInt(codigoBeneficio));
                entrada.setCodigoAssociacao(Integer.parseInt(codigoAssociacao));
                entrada.setCpfAssociado(_globals.consultarLogin());
                entrada.setLatitudeUsuario(String.valueOf(latitudeAssociado));
                entrada.setLongitudeUsuario(String.valueOf(longitudeAssociado));
                entrada.setSessaoAplicativo(_globals.consultarEntradaSessaoAplicativo());
                // The JSON text, not the object, is what the repository takes; its answer comes
                // back through the bus.
                String jsonLeitura = new Gson().toJson(entrada);
                repositorioBeneficio.realizarLeituraQRCode(jsonLeitura);
            }else
                resetarQRCode();
        }catch (Exception ex){
            ex.printStackTrace();
            esconderProgress(R.id.progress_leitura_qrcode);
            resetarQRCode();
        }
    }

    /**
     * Called through the bus with the repository's reply; needs the registration made in onResume.
     */
    @Retorno
    public void retornoLeituraQRCode(BeneficioQRCodeEvento evento){
        esconderProgress(R.id.progress_leitura_qrcode);
        try {
            // Expects a "Sucesso" boolean; when it is false, "RetornoErro" is read as the message
            // to show.
            if(evento.retornoOficinaAvaliacao.get("Sucesso").getAsBoolean()){

                abrirTelaSucessoLeituraQRCode();

            }else{
                // If this key is absent or not a string, the catch below shows a generic message
                // instead.
                String mensagemErro = evento.retornoOficinaAvaliacao.get("RetornoErro").getAsString();
                Toast.makeText(this, mensagemErro, Toast.LENGTH_LONG).show();
                resetarQRCode();
            }
        }catch (Exception ex){
            ex.printStackTrace();
            Toast.makeText(this, "Falha ao consumir QRCode.", Toast.LENGTH_LONG).show();
        }
    }

    public void abrirTelaSucessoLeituraQRCode(){
        try {
            Intent intent = new Intent(this, SucessoLeituraQRCodeActivity.class);
            // Re-serialises the benefit under the same "Beneficio" key that
            // SucessoLeituraQRCodeActivity reads.
            intent.putExtra("Beneficio", _gson.toJson(_beneficio));
            startActivity(intent);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void AtualizarLocalizacao(ClasseEndereco classeEndereco) {
        try {
            latitudeAssociado = localizacao.getLocalizacao().getLatitude();
            longitudeAssociado = localizacao.getLocalizacao().getLongitude();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
