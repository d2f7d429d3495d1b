/*
 * Screen that shows the virtual card for one vehicle. `onCreate` loads the user data from
 * `Globals` and reads the vehicle from the "VeiculoSelecionado" extra, but only when the user's
 * CPF is non-empty. It then looks up the views and sets up the `ViewPager` with
 * `AdapterCartaoVirtual` and a flip transformer. `capturarComponentesTela` must run before
 * `configurarComponentesTela`, since the latter uses the fields the former sets.
 * `onClickTelaCartaoVirtual` switches between the front page and the back page.
 */
package br.com.norvolin.modulocartaovirtual.controllers;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulocartaovirtual.R;
import br.com.norvolin.modulocartaovirtual.adapter.AdapterCartaoVirtual;
import br.com.norvolin.modulocartaovirtual.util.FlipPageViewTransformer;

public class CartaoVirtualActivity extends AppCompatActivity implements View.OnClickListener {

    private Globals _globals;
    private ViewPager meuViewPager;
    private ClasseAssociado _dadosAssociado;

    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;

    private AppCompatImageView icVoltar, icInfo;
    private AppCompatTextView txtAssociado, txtCpf, txtPlaca, txtAtivacao, txtModelo, txtMatricula;
    private AppCompatImageView areaCartaoFrente, areaCartaoVerso;
    private ClasseVeiculo _veiculoSelecionado;

    /**
     * Flipped only by `onClickTelaCartaoVirtual`. It follows taps on the card, not pages changed
     * by swiping.
     */
    private boolean verso = false;

    @Override
    protected void onCreate(@Nullable Bundle pSavedInstanceState) {

        try {
            // `super.onCreate` and `setContentView` sit inside the try, so their failures also end
            // in the "Erro ao montar os dados" toast.
            super.onCreate(pSavedInstanceState);
            setContentView(R.layout.activity_cartao_virtual);

            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

            _globals = new Globals(this);
            _dadosAssociado = _globals.consultarDadosUsuario();

            // When the CPF is empty, only a toast is shown. `_veiculoSelecionado` stays null and
            // setup continues. A null CPF throws here and lands in the outer catch.
            if (!_dadosAssociado.getCpf().isEmpty()) {
                _veiculoSelecionado = (ClasseVeiculo) getIntent().getSerializableExtra("VeiculoSelecionado");
            } else {
                Toast.makeText(getBaseContext(), "Não foi possível obter informações do seu contrato!." +
                        " Tente efetuar um novo Login!", Toast.LENGTH_SHORT).show();
            }

            capturarComponentesTela();
            configurarComponentesTela();

        } catch (Exception e) {
            // The exception is only read, not logged. The toast is the only sign of the failure.
            e.getMessage();
            Toast.makeText(getBaseContext(), "Erro ao montar os dados", Toast.LENGTH_SHORT).show();
        }
    }

    public void capturarComponentesTela() {
        try {

            toolbar = findViewById(R.id.toolbar_modal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);

            txtAssociado = findViewById(R.id.txtAssociado);
            txtCpf = findViewById(R.id.txtCpf);
            txtPlaca = findViewById(R.id.txtPlaca);
            txtAtivacao = findViewById(R.id.txtAtivacao);
            txtModelo = findViewById(R.id.txtModelo);
            txtMatricula = findViewById(R.id.txtMatricula);

            meuViewPager = findViewById(R.id.meu_view_pager);

            areaCartaoFrente = findViewById(R.id.imgCartaoVirtualFrente);
            areaCartaoVerso = findViewById(R.id.imgCartaoVirtualVerso);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void configurarComponentesTela() {
        try {

            setSupportActionBar(toolbar);
            txtTituloActivity.setText(getResources().getString(R.string.titulo_activity_cartao_virtual));
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // The adapter receives the application context, so its inflation and toasts do not use
            // this activity.
            AdapterCartaoVirtual adapterCartao = new AdapterCartaoVirtual(
                    getApplicationContext(), _dadosAssociado, _veiculoSelecionado, _globals);

            meuViewPager.setAdapter(adapterCartao);
            // Two offscreen pages cover both pages of the adapter, so both sides stay built and a
            // flip does not re-inflate a page.
            meuViewPager.setOffscreenPageLimit(2);
            // Reverse drawing order, with `FlipPageViewTransformer` animating each page change.
            meuViewPager.setPageTransformer(true, new FlipPageViewTransformer());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Goes to the opposite page, then toggles the flag. Starting from `verso` false, the first
     * call shows page 1 and sets true, and the second returns to page 0 and sets false.
     */
    public void onClickTelaCartaoVirtual(View pView) {
        try {
            if (verso)
                meuViewPager.setCurrentItem(0);
            else
                meuViewPager.setCurrentItem(1);

            verso = !verso;
        } catch (Exception pE) {
            pE.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View pView) {
        try {
            // Only reads the id. No view id leads to any action.
            pView.getId();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
