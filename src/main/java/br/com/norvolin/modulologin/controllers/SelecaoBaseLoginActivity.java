/*
 * Shows a vertical list of bases through AdapterListaBases and marks the one whose code arrived in
 * the "codigoBaseSelecionada" extra. When the adapter reports a pick through selecionarBase, the
 * chosen code and description are stored in fields and returned to the caller as the activity
 * result. The screen then closes with a slide to the left. The back button and system back pop the
 * screen with the same animation and set no result data of their own.
 */
package br.com.norvolin.modulologin.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulologin.R;
import br.com.norvolin.modulologin.adapter.AdapterListaBases;
import br.com.norvolin.modulologin.adapter.InterfaceSelecaoDeBase;
import br.com.norvolin.modulologin.databinding.ActivitySelecaoBaseLayout02Binding;

public class SelecaoBaseLoginActivity extends BaseActivity implements InterfaceSelecaoDeBase, View.OnClickListener {

    private ActivitySelecaoBaseLayout02Binding binding;
    /**
     * Passed to setResult as the result code, not as a request code, so the caller reads the
     * extras after checking for a result code of 50.
     */
    private static final int REQUEST_CODE_SELECAO_BASE = 50;
    private String[] arrayNomeDaBase;
    private int[] arrayCodigoDaBase;
    /**
     * -1 means nothing is selected and is also the value used when the caller sends no extra.
     */
    private int codigoBaseSelecionada = -1;
    /**
     * Filled by selecionarBase just before voltarParaTelaLogin reads it into the result intent.
     */
    private String descricaiBaseSelecionada;
    private AdapterListaBases adapterListaBases;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
            binding = ActivitySelecaoBaseLayout02Binding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            arrayNomeDaBase = getResources().getStringArray(R.array.CODIGO_DESCRICAO);
            // Base codes come from the CODIGO_ASSOCIACAO resource, and their count drives the list
            // height in configurarLayout.
            arrayCodigoDaBase = getResources().getIntArray(R.array.CODIGO_ASSOCIACAO);

            // Defaults to -1 when the caller passed no current selection.
            codigoBaseSelecionada = getIntent().getIntExtra("codigoBaseSelecionada", -1);

            configurarLayout();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the same exit animation used by voltarParaTelaLogin, so every way out looks the
        // same.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_left);
    }

    private void configurarLayout() {
        try {

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            binding.recyclerSelecaoDeBases.setLayoutManager(linearLayoutManager);

            // With fewer than three bases, the list is sized to exactly 68 dp per row instead of
            // its layout height. For example, if 68 dp converts to 136 px, two bases give 136 * 2
            // = 272 px.
            if (arrayCodigoDaBase.length < 3) {
                binding.recyclerSelecaoDeBases.getLayoutParams().height = (int) UtilsMobile.converterDpParaPixel(68, this) * arrayCodigoDaBase.length;
                // Setting the params again makes the view lay itself out with the changed height.
                binding.recyclerSelecaoDeBases.setLayoutParams(binding.recyclerSelecaoDeBases.getLayoutParams());
            }

            // The activity is passed as the InterfaceSelecaoDeBase callback, so a tapped row ends
            // up in selecionarBase.
            adapterListaBases = new AdapterListaBases(this, codigoBaseSelecionada, this);
            binding.recyclerSelecaoDeBases.setAdapter(adapterListaBases);

            binding.botaoVoltarSelecaoBasesLogin.setOnClickListener(this);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    private void voltarParaTelaLogin() {

        try {
            Intent intent = new Intent();
            intent.putExtra("codigoAssociacao", codigoBaseSelecionada);
            intent.putExtra("baseSelecionada", descricaiBaseSelecionada);
            // The code and description go back under the keys "codigoAssociacao" and
            // "baseSelecionada".
            setResult(REQUEST_CODE_SELECAO_BASE, intent);
            finish();
            // Called after finish so the closing transition uses the slide instead of the default
            // animation.
            overridePendingTransition(R.anim.no_animation, R.anim.slide_left);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void selecionarBase(String baseSelecionada, int codigoBaseSelecionada) {

        try {
            // Both fields must be set before voltarParaTelaLogin, which copies them into the
            // result.
            this.codigoBaseSelecionada = codigoBaseSelecionada;
            descricaiBaseSelecionada = baseSelecionada;
            voltarParaTelaLogin();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {

            int idVIew = view.getId();

            // The ids are compared because this activity listens for clicks, and only the back
            // button is registered.
            if (idVIew == binding.botaoVoltarSelecaoBasesLogin.getId()) {
                // Routes through onBackPressed so the button and the system back share one exit
                // path.
                onBackPressed();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
