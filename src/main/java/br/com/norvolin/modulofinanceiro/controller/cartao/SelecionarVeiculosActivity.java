/*
 * Shows the user's vehicles in a modal screen and returns that list to the calling screen as JSON.
 * The starting list comes from stored user data, or from a JSON array in the "listaVeiculos" extra
 * when the intent carries one. onCreate must load the list before configurarTela, because the
 * adapter is built from it, and must find the views first, because configurarTela uses them.
 * Confirming returns the list under the same extra key with RESULT_OK. The toolbar arrow or the
 * back key finish with RESULT_CANCELED and a slide-down transition.
 */
package br.com.norvolin.modulofinanceiro.controller.cartao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulofinanceiro.R;
import br.com.norvolin.modulofinanceiro.adapters.AdapterListaVeiculos;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

public class SelecionarVeiculosActivity extends AppCompatActivity implements AdapterListaVeiculos.iAdapterListenerVeiculos, View.OnClickListener {

    private RecyclerView _recyclerViewListaVeiculo;
    private AdapterListaVeiculos _adapterListaVeiculos;
    private List<ClasseVeiculo> _listaVeiculosVinculados;
    private Globals _globals;
    private ClasseAssociado _associado;
    private AppCompatButton botaoConfirmar;
    private Gson _gson;
    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selecionar_veiculos);
        getWindow().setStatusBarColor(SelecionarVeiculosActivity.this.getResources().getColor(R.color.cor_primaria));
        _gson = new Gson();
        _globals = new Globals(this);
        _associado = _globals.consultarDadosUsuario();
        // Default list from the stored user data, kept unless the intent extra replaces it.
        _listaVeiculosVinculados = _globals.consultarDadosUsuario().getListaVeiculos();
        // Runs before configurarTela so the adapter is built from the final list, and
        // capturarComponentesDaTela runs before it so the views exist.
        configurarListaDeVeiculos();
        capturarComponentesDaTela();
        configurarTela();
    }

    public void configurarListaDeVeiculos() {
        try {
            if (getIntent().hasExtra("listaVeiculos")) {
                String veiculosSerializada = getIntent().getStringExtra("listaVeiculos");
                // Gson reads the extra as a JSON array of ClasseVeiculo. Arrays.asList wraps it in
                // a fixed-size list, so calling add or remove on it throws
                // UnsupportedOperationException. If parsing fails, the user-data list stays in
                // place and a toast is shown.
                _listaVeiculosVinculados = Arrays.asList(_gson.fromJson(veiculosSerializada, ClasseVeiculo[].class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Falha ao recuperar veículos vinculados", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only finds views; configurarTela depends on every field set here being non-null.
     */
    public void capturarComponentesDaTela() {
        try {
            toolbar = findViewById(R.id.toolbar_modal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);
            botaoConfirmar = findViewById(R.id.botaoConfirmar);
            _recyclerViewListaVeiculo = findViewById(R.id.recyclerViewSelecionarVeiculos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void configurarTela() {
        try {
            setSupportActionBar(toolbar);
            txtTituloActivity.setText(getResources().getString(R.string.titulo_activity_selecionar_veiculo));
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_minimizar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SelecionarVeiculosActivity.this.onBackPressed();
                }
            });
            // Tells RecyclerView that changes to the adapter's content do not change its own size,
            // so it can skip a full relayout when items change.
            _recyclerViewListaVeiculo.setHasFixedSize(true);
            _recyclerViewListaVeiculo.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
            // The activity is both the adapter's context and its tap listener.
            _adapterListaVeiculos = new AdapterListaVeiculos(this, _listaVeiculosVinculados);
            _recyclerViewListaVeiculo.setAdapter(_adapterListaVeiculos);
            botaoConfirmar.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            setResult(Activity.RESULT_CANCELED);
            finish();
            // Exits with the slide-down animation, with no animation on the screen being revealed.
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void itemClickedVeiculo(ClasseVeiculo veiculo) {

    }

    @Override
    public void onClick(View v) {
        try {
            if(v.getId() == R.id.botaoConfirmar){
                Intent intentSelecaoVeiculos = new Intent();
                // The list is written as JSON under the same key configurarListaDeVeiculos reads,
                // so the result uses the same format as the input.
                intentSelecaoVeiculos.putExtra("listaVeiculos", _gson.toJson(_listaVeiculosVinculados));
                setResult(Activity.RESULT_OK, intentSelecaoVeiculos);
                finish();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
