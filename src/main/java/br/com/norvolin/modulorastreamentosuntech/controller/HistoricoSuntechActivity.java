/*
 * Shows the vehicles carried by a ConfiguracaoSuntechDTO, which arrives as a JSON string in the
 * "configuracaoSuntechDTO" intent extra. Picking a vehicle stores it in the DTO and, after a short
 * delay, asks RepositorioSuntech for that plate's history, sending the user and an MD5 of the
 * password. The reply arrives as an EventoHistoricoVeiculoSuntech in
 * retornoObterInformacoesHistorico, marked @Retorno. On success the returned records replace the
 * DTO's vehicle list, and the whole DTO is re-serialized and sent to
 * InformacoesHistoricoSuntechActivity. BusProvider registration is tied to onResume and onStop.
 */
package br.com.norvolin.modulorastreamentosuntech.controller;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulorastreamentosuntech.R;
import br.com.norvolin.modulorastreamentosuntech.adapter.AdapterSuntechVeiculosSuntech;
import br.com.norvolin.modulorastreamentosuntech.dto.ConfiguracaoSuntechDTO;
import br.com.norvolin.modulorastreamentosuntech.eventos.EventoHistoricoVeiculoSuntech;
import br.com.norvolin.modulorastreamentosuntech.objetodominio.DadosVeiculoSuntech;
import br.com.norvolin.modulorastreamentosuntech.repositorio.RepositorioSuntech;

import com.google.gson.Gson;

public class HistoricoSuntechActivity extends AppCompatActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;

    //extras
    private ConfiguracaoSuntechDTO configuracaoSuntechDTO;
    /**
     * One Gson instance reads the incoming extra, parses the reply's "data" array, and writes the
     * outgoing extra.
     */
    private Gson gson;

    //adapter
    private AdapterSuntechVeiculosSuntech adapterListaVeiculos;
    private Globals globals;

    //lista de veiculos
    private RecyclerView recyclerVeiculosSuntech;
    private RepositorioSuntech repositorioSuntech;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historico_suntech);

        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

        // The order matters. Views must exist before configurarToolbar uses them, and the DTO must
        // be loaded before the adapter reads its vehicle list. Each helper catches its own
        // exceptions, so one failing step does not stop the next.
        try {
            capturarComponentesTela();
            configurarComponentesTela();
            carregarAdapterVeiculos();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar_modal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);

            //lista de veiculos
            recyclerVeiculosSuntech = findViewById(R.id.recyclerVeiculosSuntech);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarComponentesTela() {

        try {
            // This must run before validarIntentExtra, because armazenarExtra uses gson. A null
            // gson would throw there, be caught, and leave the default DTO in place.
            inicializarVariaveis();
            validarIntentExtra();
            configurarToolbar();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarToolbar() {
        try {
            toolbar.setNavigationIcon(this.getResources().getDrawable(R.drawable.icone_voltar));
            txtTituloActivity.setText("Histórico");

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void inicializarVariaveis() {
        try {
            // A blank DTO that stays in use only when the extra is missing or cannot be parsed.
            configuracaoSuntechDTO = new ConfiguracaoSuntechDTO();
            gson = new Gson();
            globals = new Globals(this);
            progressDialog = new ProgressDialog(this, 0);
            // The repository is built from the link and key string resources.
            repositorioSuntech = new RepositorioSuntech(this, getResources().getString(R.string.RASTREAMENTO_SUNTECH_LINK),
                    getString(R.string.RASTREAMENTO_SUNTECH_KEY));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void validarIntentExtra() {
        try {
            if (getIntent().hasExtra("configuracaoSuntechDTO")) {
                armazenarExtra();
            } else {
                // With no extra, the user gets a toast and the selection screen is opened in place
                // of this one.
                voltarParaTelaSelecaoPlaca();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void voltarParaTelaSelecaoPlaca() {
        try {
            Toast.makeText(this, "Falha ao carregar o histórico", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(this, SelecaoPlacaSuntechActivity.class);
            startActivity(intent);
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void armazenarExtra() {
        try {
            String extraString = getIntent().getStringExtra("configuracaoSuntechDTO");
            // If parsing yields null, carregarAdapterVeiculos sees the null DTO and shows its
            // failure toast.
            configuracaoSuntechDTO = gson.fromJson(extraString, ConfiguracaoSuntechDTO.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void carregarAdapterVeiculos() {
        try {
            // Requires a non-null DTO with at least one vehicle. A null array throws here and is
            // caught, so no list is shown.
            if (configuracaoSuntechDTO != null && configuracaoSuntechDTO.getListaDeVeiculosSuntech().length > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerVeiculosSuntech.setLayoutManager(linearLayoutManager);

                adapterListaVeiculos = new AdapterSuntechVeiculosSuntech(this, configuracaoSuntechDTO.getListaDeVeiculosSuntech());
                recyclerVeiculosSuntech.setAdapter(adapterListaVeiculos);
            } else {
                Toast.makeText(this, "Falha ao carregar a lista de veículos.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Called by the adapter when a row is tapped. The selection is saved right away, and the
     * request is posted 500 ms later on a Handler bound to the calling thread's looper.
     */
    public void veiculoSelecionado(DadosVeiculoSuntech dadosVeiculoSuntech) {
        try {
            configuracaoSuntechDTO.setVeiculoSuntechSelecionado(dadosVeiculoSuntech);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    obterInformacoesHistorico();
                }
            }, 500);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void obterInformacoesHistorico() {
        try {
            progressDialog.setMessage("Obtendo informações do veículo...");
            progressDialog.show();
            // The password is MD5-hashed before it is sent. The plate comes from the vehicle
            // stored in veiculoSelecionado.
            repositorioSuntech.obterHistoricoVeiculo(configuracaoSuntechDTO.getUsuario(), UtilsMobile.md5(configuracaoSuntechDTO.getSenha()), configuracaoSuntechDTO.getVeiculoSuntechSelecionado().getPlate());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Retorno
    public void retornoObterInformacoesHistorico(EventoHistoricoVeiculoSuntech eventoHistoricoVeiculoSuntech) {
        // The dialog is dismissed before the try block, so it closes even if reading the reply
        // throws.
        progressDialog.dismiss();
        try {
            // A non-null mensagemErro is shown as is. Otherwise the JSON reply is read: "success"
            // picks the branch, "data" holds the records, and "msg" holds the text shown when
            // success is false. Example: {"success":false,"msg":"X"} shows a toast reading X.
            if (eventoHistoricoVeiculoSuntech.mensagemErro == null) {
                if (eventoHistoricoVeiculoSuntech.retorno.get("success").getAsBoolean()) {
                    DadosVeiculoSuntech[] listaVeiculoSuntech = gson.fromJson(eventoHistoricoVeiculoSuntech.retorno.get("data").getAsJsonArray(),
                            DadosVeiculoSuntech[].class);
                    // The field that held the user's vehicles now holds the history records for
                    // the chosen plate. This changed DTO is what gets forwarded.
                    configuracaoSuntechDTO.setListaDeVeiculosSuntech(listaVeiculoSuntech);
                    abrirTelaInformacoesHistorico();
                } else {
                    Toast.makeText(this, eventoHistoricoVeiculoSuntech.retorno.get("msg").getAsString(), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, eventoHistoricoVeiculoSuntech.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void abrirTelaInformacoesHistorico() {
        try {
            Intent intent = new Intent(this, InformacoesHistoricoSuntechActivity.class);
            // The DTO is sent on under the same extra key this screen reads, again as a JSON
            // string.
            intent.putExtra("configuracaoSuntechDTO", gson.toJson(configuracaoSuntechDTO));
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this screen with BusProvider each time it resumes.
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Unregistering takes no argument and is paired with the registration in onResume. Its
            // exceptions are caught so onStop always completes.
            BusProvider.desRegistrar();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {

    }
}
