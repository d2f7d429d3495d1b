/*
 * Screen where the user picks a vehicle for the virtual card. `onCreate` reads the vehicle list
 * from the user data in `Globals`, finds the toolbar and the list views, and shows only vehicles
 * whose situation is exactly "ATIVO" through `AdapterPlacasVeiculos`, whose row taps open
 * `CartaoVirtualActivity`. The activity is registered with `BusProvider` from `onResume` until
 * `onStop`. A result with request code 0 closes it.
 */
package br.com.norvolin.modulocartaovirtual.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulocartaovirtual.R;
import br.com.norvolin.modulocartaovirtual.adapter.AdapterPlacasVeiculos;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

public class CartaoVirtualSelecaoPlacaActivity extends AppCompatActivity {

    private String placaSelecionada, chassiSelecionado, modeloSelecionado;

    private AppCompatTextView textoSpinner;

    private Globals _globals;
    private ClasseVeiculo _veiculoSelecionado;

    private ArrayAdapter<String> _dataAdapterPlacas;
    private List<ClasseVeiculo> _listaDeVeiculo;

    private AppCompatSpinner spinnerVeiculos;
    private RecyclerView recyclerCartaoVirtual;
    private LinearLayoutManager linearLayoutManager;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle pSavedInstanceState) {
        // Runs outside the try, so a layout inflation error here is not turned into a toast.
        super.onCreate(pSavedInstanceState);
        setContentView(R.layout.activity_cartao_virtual_selecao_placa);

        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

        try {

            _globals = new Globals(this);
            // Any exception from loading the user data, or from the setup calls below, becomes a
            // toast that includes the exception text.
            _listaDeVeiculo = _globals.consultarDadosUsuario().getListaVeiculos();

            capturarComponentesTela();
            configurarComponentesTela();

        } catch (Exception pException) {
            Toast.makeText(getBaseContext(),
                    "Não foi possível acessar o cartão virtual. Erro  " + pException + " .",
                    Toast.LENGTH_SHORT).show();
        }
    }

    public void capturarComponentesTela() {
        try {

            // The toolbar sits inside a `CollapsingToolbarLayout`, so the title is set on the
            // layout rather than on a text view.
            toolbar = findViewById(R.id.collapse_toolbar);
            collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
            textoSpinner = findViewById(R.id.textoSpinner);

            recyclerCartaoVirtual = findViewById(R.id.recyclerCartaoVirtual);

        } catch (Exception pE) {
            pE.printStackTrace();
        }
    }

    public void configurarComponentesTela() {
        try {

            setSupportActionBar(toolbar);
            collapsingToolbarLayout.setTitle(getString(R.string.titulo_activity_cartao_virtual));
            collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.ExpandedAppBar);

            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // A null list throws here and only prints. An empty list shows the "no vehicle" toast
            // and sets no adapter, so the recycler stays empty.
            if (_listaDeVeiculo.size() > 0) {
               List<ClasseVeiculo> listaVeiculosAtivos = new ArrayList<>();

                for (ClasseVeiculo veiculo : _listaDeVeiculo) {
                    // Case-sensitive exact match: "ATIVO" is kept, while "ativo" and "INATIVO" are
                    // dropped. A null situation throws and stops setup before the adapter is set.
                    // If no vehicle is active, the adapter gets an empty list and no toast is
                    // shown.
                    if (veiculo.getSituacao().equals("ATIVO"))
                        listaVeiculosAtivos.add(veiculo);
                }

                linearLayoutManager = new LinearLayoutManager(this);

                // Gets this activity as context, which `AdapterPlacasVeiculos` uses to start
                // `CartaoVirtualActivity`.
                AdapterPlacasVeiculos adapterVeiculos =
                        new AdapterPlacasVeiculos(this, listaVeiculosAtivos);
                recyclerCartaoVirtual.setLayoutManager(linearLayoutManager);
                recyclerCartaoVirtual.setAdapter(adapterVeiculos);

            } else {
                Toast.makeText(this, "Usuário sem veículo cadastrado.", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered each time the screen resumes. `onStop` undoes it, so bus events reach this
        // screen only while it is resumed or paused.
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Request code 0 finishes the screen whatever the result code or data.
        if (requestCode == 0) {
            finish();
        }
    }
}
