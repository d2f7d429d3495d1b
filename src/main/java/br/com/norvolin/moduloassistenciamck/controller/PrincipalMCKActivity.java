/*
 * Entry screen of the assistance module. It parses the module configuration JSON from the
 * "ConfiguracaoModulo" extra into DadosAtendimentoMCK and lists the user's vehicles held in
 * Globals. From there it offers three routes: the toolbar history button opens
 * HistoricoMCKActivity, the phone text opens the default assistance numbers, and
 * abrirTelaDadosUsuario, called with a vehicle's plate, chassis and model, opens the user data
 * screen. Each route passes the same DadosAtendimentoMCK instance as the "dadosAtendimentoMCK"
 * extra.
 */
package br.com.norvolin.moduloassistenciamck.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassistenciamck.R;
import br.com.norvolin.moduloassistenciamck.adapter.AdapterVeiculosMCK;
import br.com.norvolin.moduloassistenciamck.databinding.ActivityPrincipalMckBinding;
import br.com.norvolin.moduloassistenciamck.dto.DadosAtendimentoMCK;

import com.google.gson.Gson;

import java.util.List;

public class PrincipalMCKActivity extends BaseActivity {
    private ActivityPrincipalMckBinding binding;
    private Gson gson;
    private Globals globals;
    private List<ClasseVeiculo> listaVeiculos;
    private DadosAtendimentoMCK dadosAtendimentoMCK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = ActivityPrincipalMckBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
            globals = new Globals(PrincipalMCKActivity.this);
            gson = new Gson();

            // The vehicle list is read whether or not extras are present.
            listaVeiculos = globals.consultarDadosUsuario().getListaVeiculos();

            if (getIntent().getExtras() != null) {
                // Without extras the configuration object stays null, so abrirTelaDadosUsuario
                // throws and shows its error Toast.
                dadosAtendimentoMCK = gson.fromJson(getIntent().getStringExtra("ConfiguracaoModulo"), DadosAtendimentoMCK.class);
            }

            configurarLayout();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {

            super.onBackPressed();
            finish();
        } catch (Exception e) {
            // Any failure while going back is shown to the user with the exception text rather
            // than only logged.
            Toast.makeText(this, "Erro na configuração: " + e, Toast.LENGTH_SHORT).show();
        }
    }



    private void configurarLayout(){
        try {
            Toolbar toolbar = findViewById(R.id.toolbar_modal);

            AppCompatTextView textViewLigue = findViewById(R.id.textViewTelefoneAssistenciaMenuInferiorMCK);
            AppCompatImageView botao = findViewById(R.id.botaoCustom);

            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_minimizar));
            toolbar.setNavigationOnClickListener(l -> {
                onBackPressed();
            });


            // The generic custom toolbar button is made visible and given the history icon,
            // turning it into this screen's history entry point.
            botao.setVisibility(View.VISIBLE);
            botao.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.icone_historico));
            botao.setOnClickListener(l -> {
                abrirTelaHistorico();
            });

            textViewLigue.setOnClickListener(l -> {
                // Opens the module's default assistance phone numbers modal.
                UtilsMobile.apresentarModalTelefonesAssistenciaPadrao(this);

            });

            // Unlike the history screen, the vehicle adapter is loaded here, as the last step of
            // configurarLayout.
            carregarAdapterVeiculos();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     Essa função abre a tela de hitorico.
   */
    private void abrirTelaHistorico() {
        try {
            Intent telaHistorico = new Intent(PrincipalMCKActivity.this, HistoricoMCKActivity.class);
            // The object is sent as parsed from the configuration, without a vehicle; the history
            // screen fills the vehicle in when one is selected.
            telaHistorico.putExtra("dadosAtendimentoMCK", dadosAtendimentoMCK);
            startActivity(telaHistorico);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
       Esta função abre a lista de veiculos do usuario.
    */
    private void carregarAdapterVeiculos() {
        try {
            if (listaVeiculos.size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(PrincipalMCKActivity.this);
                AdapterVeiculosMCK adapterListaVeiculoAssistencia = new AdapterVeiculosMCK(
                        PrincipalMCKActivity.this, listaVeiculos);

                binding.recyclerViewListaVeiculosMCK.setLayoutManager(layoutManager);
                binding.recyclerViewListaVeiculosMCK.setAdapter(adapterListaVeiculoAssistencia);

            } else {
                // An empty vehicle list shows a temporary alert and leaves the RecyclerView
                // without an adapter.
                UtilsMobile.mostrarAlertaTemporario(0, "Usuário sem veículo cadastrado.", PrincipalMCKActivity.this );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*
         Esta função coloca no objeto DadosAtendimentoMCK os dados do veículo selecionado
    */
    public void abrirTelaDadosUsuario(String placa, String chassi, String modelo) {
        try {
            Intent telaDadosUsuario = new Intent(this, DadosUsuarioMCKActivity.class);
            // The device token from Globals is added alongside the chosen vehicle before the next
            // screen receives the object.
            dadosAtendimentoMCK.setTokenDevice(globals.consultarDeviceToken());
            dadosAtendimentoMCK.setPlaca(placa);
            dadosAtendimentoMCK.setChassiVeiculo(chassi);
            dadosAtendimentoMCK.setModelo(modelo);
            dadosAtendimentoMCK.setLinkAssistencia24Horas(dadosAtendimentoMCK.getLinkAssistencia24Horas());

            telaDadosUsuario.putExtra("dadosAtendimentoMCK", dadosAtendimentoMCK);
            // Started for a result with request code 1.
            startActivityForResult(telaDadosUsuario, 1);
        } catch (Exception e) {
            Toast.makeText(this, "Erro no configuracao" + e, Toast.LENGTH_SHORT).show();
        }
    }



}
