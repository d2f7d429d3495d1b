/*
 * Shows the confirmation screen after a benefit's QR code is consumed. It rebuilds the benefit
 * from the JSON in the "Beneficio" extra and fills three labels: the benefit's company, the
 * association name and the user name read from Globals. The finish button and the toolbar back
 * arrow both leave through onBackPressed.
 */
package br.com.norvolin.modulobeneficios.controllers;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulobeneficios.R;
import br.com.norvolin.modulobeneficios.objetodominio.ClasseBeneficio;

import com.google.gson.Gson;

public class SucessoLeituraQRCodeActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private AppCompatTextView textViewEstabelecimento, textViewAssociacao, textViewBeneficiario;
    private AppCompatButton botaoFinalizar;

    private ClasseBeneficio _beneficio;
    private Gson _gson;
    private Globals _globals;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sucesso_leitura_qrcode);

        // Uses the colour resource from the genericos module, unlike the scanner screen, which
        // takes it from this module's R.
        getWindow().setStatusBarColor(getResources().getColor(br.com.norvolin.genericos.R.color.cor_primaria));
        _gson = new Gson();
        _globals = new Globals(this);

        // Views must be found before configurarComponentesTela fills them.
        capturarComponentesTela();
        configurarComponentesTela();
    }

    private void capturarComponentesTela(){
        try {
            toolbar = findViewById(R.id.toolbar_simples_leitura_qrcode);
            textViewEstabelecimento = findViewById(R.id.textViewEstabelecimento);
            textViewAssociacao = findViewById(R.id.textViewAssociacao);
            textViewBeneficiario = findViewById(R.id.textViewBeneficiario);
            botaoFinalizar = findViewById(R.id.botaoFinalizar);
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

            // A missing or malformed extra leaves _beneficio null or throws; the exception is
            // caught below, so the labels after it stay unfilled.
            String beneficio = getIntent().getStringExtra("Beneficio");
            _beneficio = _gson.fromJson(beneficio, ClasseBeneficio.class);

            textViewEstabelecimento.setText(_beneficio.getEmpresa());
            textViewAssociacao.setText(_globals.consultarDadosAssociacao().getNome());
            textViewBeneficiario.setText(_globals.consultarDadosUsuario().getNome());
            // The activity itself is the listener, so onClick must check which view was tapped.
            botaoFinalizar.setOnClickListener(this);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Only the finish button is routed here, and it does the same as the toolbar back
            // arrow.
            if(view.getId() == botaoFinalizar.getId())
                onBackPressed();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
