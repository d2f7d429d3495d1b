/*
 * Shows the user's vehicle list and, once a login call has answered, opens a map screen for the
 * vehicle picked. onCreate first looks up the views, then sets up the toolbar and history button.
 * It then fills a ConfiguracaoPower from string resources and Globals, builds the RepositorioPower
 * from its URL, loads the list adapter and calls loginRegister. The login reply reaches
 * retornoLoginRegister, which keeps the parsed AutenticacaoLoginPower in a field. abrirMapa reads
 * that field together with the plate and model set by veiculoSelecionado, and while the field is
 * still null it calls loginRegister again instead of opening the map.
 */
package br.com.norvolin.modulopowerv2.controller;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.modulopowerv2.R;
import br.com.norvolin.modulopowerv2.adapter.AdapterPowerVeiculosPower;
import br.com.norvolin.modulopowerv2.dto.AutenticacaoLoginPower;
import br.com.norvolin.modulopowerv2.eventos.EventoLoginRegister;
import br.com.norvolin.modulopowerv2.objetodominio.ConfiguracaoPower;
import br.com.norvolin.modulopowerv2.repositorio.RepositorioPower;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class PrincipalPowerActivity extends BaseActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;
    private AppCompatImageView botaoHistorico;
    /**
     * Built once in configurarDadosPower; carregarAdapterVeiculo and loginRegister both read it,
     * so neither may run before that method.
     */
    private ConfiguracaoPower configuracaoPower;
    private RepositorioPower repositorioPower;
    private RecyclerView recycleListaVeiculosPower;
    private AdapterPowerVeiculosPower adapterListaVeiculos;
    private Globals globals;
    private Gson gson;
    /**
     * Null until a login reply with success true is parsed; abrirMapa treats null as not logged
     * in.
     */
    private AutenticacaoLoginPower autenticacaoLoginPower;
    private String modeloVeiculo;
    private String placaSelecionada;
    /**
     * Bound to the looper of the thread that constructs the activity; veiculoSelecionado uses it
     * to run abrirMapa after a delay.
     */
    private final Handler handlerMapa = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal_power);
        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
        // The order matters: views and globals must exist before configurarDadosPower reads them.
        // Each step catches and prints its own exceptions, so a failure inside one does not stop
        // the next from running.
        try {
            capturarComponentesTela();
            configurarComponentesTela();
            configurarDadosPower();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    //region MÉTODOS PARA INICIALIZAR E CONFIGURAR COMPONENTES DA TELA
    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar_modal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);
            botaoHistorico = findViewById(R.id.botaoCustom);
            recycleListaVeiculosPower = findViewById(R.id.recycleListaVeiculosPower);
            // globals and gson are created here so that configurarDadosPower and
            // retornoLoginRegister find them ready.
            globals = new Globals(this);
            gson = new Gson();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            // The toolbar becomes the action bar before its icon and listener are set; the back
            // icon calls onBackPressed, which also finishes the activity.
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_voltar));
            txtTituloActivity.setText("Rastreamento");
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            botaoHistorico.setVisibility(View.VISIBLE);
            botaoHistorico.setImageDrawable(getResources().getDrawable(R.drawable.icone_historico));
            // The activity itself is the listener; onClick matches the view id to decide what to
            // open.
            botaoHistorico.setOnClickListener(this);


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarDadosPower() {
        try {
            configuracaoPower = new ConfiguracaoPower();
            configuracaoPower.setSenha(getResources().getString(R.string.RASTREAMENTO_POWER_SENHA));
            configuracaoPower.setUsuario(getResources().getString(R.string.RASTREAMENTO_POWER_USUARIO));
            configuracaoPower.setUrlPower(getResources().getString(R.string.RASTREAMENTO_POWER_LINK));
            // The vehicle list comes from the user data held by Globals and is read right after by
            // carregarAdapterVeiculo.
            configuracaoPower.setListaVeiculos(globals.consultarDadosUsuario().getListaVeiculos());
            configuracaoPower.setTokenDevice(globals.consultarDeviceToken());
            // The repository is built from the URL set just above and must exist before
            // loginRegister runs.
            this.repositorioPower = new RepositorioPower(this, configuracaoPower.getUrlPower());
            carregarAdapterVeiculo();
            loginRegister();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //endregion

    //region MÉTODO PARA CARREGAR VEÍCULOS E CONSUMIR SERVIÇO PARA USUÁRIO ENTRAR NA CONTA
    private void carregarAdapterVeiculo() {
        // An empty list shows a toast and leaves the RecyclerView with no layout manager or
        // adapter. A null list throws here instead, and the catch in configurarDadosPower then
        // skips loginRegister.
        if (configuracaoPower.getListaVeiculos().size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recycleListaVeiculosPower.setLayoutManager(layoutManager);
            adapterListaVeiculos = new AdapterPowerVeiculosPower(this, configuracaoPower.getListaVeiculos());
            recycleListaVeiculosPower.setAdapter(adapterListaVeiculos);
        } else {
            Toast.makeText(this, "Erro ao carregar a lista de veículo", Toast.LENGTH_SHORT).show();
        }
    }

    private void loginRegister() {
        try {
            // No result is taken from this call; the login data is stored only in
            // retornoLoginRegister.
            repositorioPower.loginRegister(configuracaoPower.getUsuario(), configuracaoPower.getSenha(), configuracaoPower.getTokenDevice());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Retorno
    public void retornoLoginRegister(EventoLoginRegister eventoLoginRegister) {
        try {
            // The reply must hold a boolean member named success; if it is missing or not a
            // boolean, get or getAsBoolean throws and the catch shows the event's error message
            // instead.
            if (eventoLoginRegister.retornoLoginRegister.get("success").getAsBoolean()) {
                JsonObject jsonObject = eventoLoginRegister.retornoLoginRegister;
                // Gson maps the whole reply onto AutenticacaoLoginPower by matching JSON member
                // names to its fields.
                autenticacaoLoginPower = gson.fromJson(jsonObject, AutenticacaoLoginPower.class);
            } else {
                Toast.makeText(PrincipalPowerActivity.this, "Falha na autenticação do usuário.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            Toast.makeText(PrincipalPowerActivity.this, eventoLoginRegister.mensagemErro, Toast.LENGTH_SHORT).show();
            ex.printStackTrace();
        }
    }
    //endregion

    //region MÉTODOS PARA ACESSAR A TELA DE MAPA E HISTÓRICO DE VEÍCULO
    private void abrirMapa() {
        // With no login yet, a vehicle pick only retries the login, so the user has to pick again
        // after the reply to reach the map.
        if (autenticacaoLoginPower == null) {
            loginRegister();
        } else {
            Intent intent = new Intent(this, LocalizacaoPowerActivity.class);
            // Passing the object as an extra requires AutenticacaoLoginPower to be Serializable or
            // Parcelable.
            intent.putExtra("autenticacaoLoginPower", autenticacaoLoginPower);
            intent.putExtra("placaSelecionada", placaSelecionada);
            intent.putExtra("modeloVeiculo", modeloVeiculo);
            startActivity(intent);
        }
    }

    public void abrirHistorico() {
        try {
            Intent abrirHistoricoPower = new Intent(this, HistoricoPowerActivity.class);
            startActivity(abrirHistoricoPower);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //endregion

    //region MÉTODOS GERAIS DA TELA
    @Override
    public void onResume() {
        super.onResume();
        // Pairs with desRegistrar in onStop, so the activity is registered only between resuming
        // and stopping.
        BusProvider.registrar(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * A null veiculo throws before the handler is touched, so the exception is only printed and
     * any pending map call from an earlier pick still runs.
     */
    public void veiculoSelecionado(ClasseVeiculo veiculo) {
        try {
            placaSelecionada = veiculo.getPlaca();
            modeloVeiculo = veiculo.getModelo();
            // The plate and model are stored first, because abrirMapa reads them 500 ms later. A
            // second pick within that time replaces the pending call, so only the later vehicle
            // opens.
            handlerMapa.removeCallbacksAndMessages(null);
            handlerMapa.postDelayed(new Runnable() {
                @Override
                public void run() {
                    abrirMapa();
                }
            }, 500);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //endregion

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Only the history button uses this listener, so any other id is ignored.
        if (botaoHistorico.getId() == viewId) {

            abrirHistorico();

        }
    }
}
