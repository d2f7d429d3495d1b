/*
 * Shows the tracker's vehicle list and sends a tap on a vehicle to the location screen. onCreate
 * finds the views first. It then reads the logged-in member's vehicles from Globals and the
 * configuration DTO from the launching intent. Each member vehicle's model is copied onto the
 * tracker vehicle with the same plate, and the tracker list is bound to the RecyclerView. The DTO
 * is kept and passed on unchanged to LocalizacaoMundo7Activity along with the chosen plate. The
 * exit button asks for confirmation, overwrites the saved tracker credentials and finishes with
 * result code 1.
 */
package br.com.norvolin.modulomundo7.controller;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulomundo7.R;
import br.com.norvolin.modulomundo7.adapter.AdapterVeiculosMundo7;
import br.com.norvolin.modulomundo7.dto.ConfiguracaoMundo7DTO;
import br.com.norvolin.modulomundo7.objetodominio.ClasseVeiculoMundo7;
import br.com.norvolin.modulomundo7.utils.GlobalsMundo7;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

public class PrincipalMundo7Activity extends AppCompatActivity implements View.OnClickListener {
    private RecyclerView recyclerListaVeiculos;
    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private Globals globals;
    private ClasseAssociado associado;
    private ProgressDialog progressDialog;
    /**
     * Vehicles of the logged-in member. The list starts empty and stays empty when Globals returns
     * no member, and then the model merge changes nothing.
     */
    private List<ClasseVeiculo> listaVeiculosSGA;

    /**
     * Plate of the tapped vehicle. veiculoSelecionado writes it and abrirTelaLocalizacao reads it.
     */
    private String placaSelecionada;

    private List<ClasseVeiculoMundo7> listaVeiculosMundo7;
    private AdapterVeiculosMundo7 adapterListaVeiculos;

    /**
     * Configuration received under the "configuracoes" extra. It is passed on under the same key
     * to the location screen.
     */
    private ConfiguracaoMundo7DTO configuracaoMundo7DTO;

    private GlobalsMundo7 globalsMundo7;
    private AppCompatImageView botaoSair;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.layout_principal_mundo7);
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

            // Order matters here. configurarComponentesTela uses the progress dialog created by
            // capturarComponentesTela, and carregarToolbar uses the toolbar and exit button found
            // there. Each step catches its own exceptions, so a failure in an earlier step leaves
            // the later steps working on null views.
            capturarComponentesTela();
            configurarComponentesTela();
            carregarToolbar();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            progressDialog.setMessage("Carregando informações...");
            globals = new Globals(PrincipalMundo7Activity.this);
            globalsMundo7 = new GlobalsMundo7(PrincipalMundo7Activity.this);

            listaVeiculosSGA = new ArrayList<>();
            listaVeiculosMundo7 = new ArrayList<>();

            associado = globals.consultarDadosUsuario();
            if (associado != null) {
                listaVeiculosSGA = associado.getListaVeiculos();
            }

            Intent intent = getIntent();

            // Without extras only a toast is shown and the adapter is never attached, so the list
            // stays empty. The same happens when the DTO carries a null vehicle list.
            if (intent.getExtras() != null) {

                configuracaoMundo7DTO = (ConfiguracaoMundo7DTO) intent.getSerializableExtra("configuracoes");

                if (configuracaoMundo7DTO.getListaVeiculos() != null) {
                    listaVeiculosMundo7 = configuracaoMundo7DTO.getListaVeiculos();
                    configurarModeloVeiculo();
                }
            } else {
                Toast.makeText(PrincipalMundo7Activity.this, "Nenhum veículo encontrado!", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarModeloVeiculo() {
        try {

            // Each member vehicle is compared with every tracker vehicle, so the merge costs
            // (member vehicles × tracker vehicles) comparisons.
            for (ClasseVeiculo item : listaVeiculosSGA) {
                validarVeiculo(item);
            }

            carregarAdapterVeiculos();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void validarVeiculo(ClasseVeiculo classeVeiculo) {
        try {

            for (ClasseVeiculoMundo7 item : listaVeiculosMundo7) {
                // This is an exact, case-sensitive match of the tracker identificador against the
                // member plate. For example, a member vehicle with plate "ABC1234" and model
                // "Onix" sets modelo "Onix" on every tracker item whose identificador is
                // "ABC1234". Unmatched items keep their model. If two member vehicles share a
                // plate, the later one in the list wins.
                if (item.getIdentificador().equals(classeVeiculo.getPlaca())) {
                    item.setModelo(classeVeiculo.getModelo());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void capturarComponentesTela() {
        try {
            progressDialog = new ProgressDialog(PrincipalMundo7Activity.this, R.style.alertDialog);
            toolbar = findViewById(R.id.collapse_toolbar);
            recyclerListaVeiculos = findViewById(R.id.recyclelistaveiculos);
            collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
            botaoSair = findViewById(R.id.botaoCustom);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void carregarToolbar() {
        try {

            setSupportActionBar(toolbar);

            collapsingToolbarLayout.setTitle("Rastreamento");

            // The navigation icon behaves like the system back button.
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(PrincipalMundo7Activity.this, R.drawable.icone_minimizar));

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            botaoSair.setVisibility(View.VISIBLE);

            botaoSair.setImageDrawable(getResources().getDrawable(R.drawable.icone_menu_sair));

            // The activity itself handles this click, and onClick filters by the button's id.
            botaoSair.setOnClickListener(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void alertaSair() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(PrincipalMundo7Activity.this);
            builder.setTitle("Atenção!");
            builder.setMessage("Deseja fazer o logout do rastreador?");
            builder.setPositiveButton("Logout", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    // Confirming logout overwrites the stored user and password. It then returns
                    // result code 1 with an empty intent to the caller and closes the screen.
                    globalsMundo7.gravarUsuario("");
                    globalsMundo7.gravarSenha("");

                    Intent resultintent = new Intent();
                    PrincipalMundo7Activity.this.setResult(1, resultintent);
                    PrincipalMundo7Activity.this.finish();
                }
            });

            // Voltar only closes the dialog.
            builder.setNegativeButton("Voltar", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void carregarAdapterVeiculos() {
        try {
            // Hides the progress dialog, then builds a vertical list. Its adapter receives this
            // activity and the merged tracker list.
            progressDialog.dismiss();
            LinearLayoutManager layoutManager = new LinearLayoutManager(PrincipalMundo7Activity.this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerListaVeiculos.setLayoutManager(layoutManager);
            adapterListaVeiculos = new AdapterVeiculosMundo7(PrincipalMundo7Activity.this, listaVeiculosMundo7);
            recyclerListaVeiculos.setAdapter(adapterListaVeiculos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void veiculoSelecionado(ClasseVeiculoMundo7 classeVeiculoMundo7) {
        try {
            // The tracker identificador is used as the plate. It must be stored before
            // abrirTelaLocalizacao runs, because that method reads the field.
            placaSelecionada = classeVeiculoMundo7.getIdentificador();
            abrirTelaLocalizacao();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirTelaLocalizacao() {
        try {

            Intent intent = new Intent(PrincipalMundo7Activity.this, LocalizacaoMundo7Activity.class);
            intent.putExtra("placaSelecionada", placaSelecionada);
            // Passes on the same DTO under the key this screen read it from.
            intent.putExtra("configuracoes", configuracaoMundo7DTO);
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {

            if (v.getId() == botaoSair.getId()) {
                alertaSair();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with desRegistrar in onPause. The activity registers with BusProvider each time
        // it comes to the foreground.
        BusProvider.registrar(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.desRegistrar();
    }

}
