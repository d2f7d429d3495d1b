/*
 * Runs the trip history for one of the member's vehicles against the Power tracker. onStart
 * registers on the bus and logs in with the app's fixed tracker account until a token is held.
 * Picking a vehicle opens the date filter, and its result starts the route query with that token.
 * Answers come back as bus events, and a successful route answer opens the trip screen with the
 * plate, the trips and the report.
 */
package br.com.norvolin.modulopowerv2.controller;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulopowerv2.R;
import br.com.norvolin.modulopowerv2.adapter.AdapterPowerVeiculosPower;
import br.com.norvolin.modulopowerv2.dto.AutenticacaoLoginPower;
import br.com.norvolin.modulopowerv2.dto.DadosFiltro;
import br.com.norvolin.modulopowerv2.eventos.EventoLoginRegister;
import br.com.norvolin.modulopowerv2.eventos.EventoRotasPower;
import br.com.norvolin.modulopowerv2.repositorio.RepositorioPower;

import com.google.gson.Gson;

/**
 * A vehicle's trips: the member picks the vehicle, then the period (FiltroCalendarioPowerActivity);
 * the trips found open in HistoricoDeslocamentoPowerActivity.
 */
public class HistoricoPowerActivity extends BaseActivity {

    /**
     * Request code for the date filter; onActivityResult acts only on it.
     */
    private static final int FILTRO = 1;

    private RepositorioPower _repositorio;
    /**
     * Null until a login succeeds; while it is null, onStart logs in again and no route query is
     * sent.
     */
    private AutenticacaoLoginPower _autenticacao;
    private String _placa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historico_power);
        _repositorio = new RepositorioPower(this, getString(R.string.RASTREAMENTO_POWER_LINK));
        // The vehicle list comes from the stored member; a null member gives the adapter a null
        // list.
        ClasseAssociado associado = new Globals(this).consultarDadosUsuario();
        RecyclerView lista = findViewById(R.id.recyclerVeiculosHistoricoPower);
        lista.setLayoutManager(new LinearLayoutManager(this));
        lista.setAdapter(new AdapterPowerVeiculosPower(this, associado == null ? null : associado.getListaVeiculos()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        BusProvider.registrar(this);
        // Runs on each start, so a failed login is tried again whenever the screen starts again.
        if (_autenticacao == null) {
            _repositorio.loginRegister(getString(R.string.RASTREAMENTO_POWER_USUARIO), getString(R.string.RASTREAMENTO_POWER_SENHA),
                    new Globals(this).consultarDeviceToken());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Retorno
    public void retornoLoginRegister(EventoLoginRegister evento) {
        // The JSON is read only when no error text came; "success" true maps the whole answer onto
        // AutenticacaoLoginPower, whose token the route query uses.
        if (evento.mensagemErro == null && evento.retornoLoginRegister.get("success").getAsBoolean()) {
            _autenticacao = new Gson().fromJson(evento.retornoLoginRegister, AutenticacaoLoginPower.class);
        } else {
            // Without a transport error text, the fixed message reports the refused login.
            UtilsMobile.mostrarAlertaTemporario(1, evento.mensagemErro != null ? evento.mensagemErro : "Falha na autenticação do usuário.", this);
        }
    }

    public void veiculoSelecionado(String placa) {
        // Kept until the filter returns, since the date filter is opened without the plate.
        _placa = placa;
        startActivityForResult(new Intent(this, FiltroCalendarioPowerActivity.class), FILTRO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return this runs after onStart, so the bus is registered for the answer. Without a
        // token the pick does nothing, and the member must pick again after the login answer.
        if (requestCode == FILTRO && resultCode == RESULT_OK && _autenticacao != null) {
            mostrarProgress(R.id.progressHistoricoPower);
            // The period arrives as the Serializable "DadosFiltro" extra of the filter's result.
            _repositorio.consultarRotas(_autenticacao.getToken(), _placa, (DadosFiltro) data.getSerializableExtra("DadosFiltro"));
        }
    }

    @Retorno
    public void retornoRotas(EventoRotasPower evento) {
        // The progress shown in onActivityResult is hidden on every outcome.
        esconderProgress(R.id.progressHistoricoPower);
        if (evento.mensagemErro != null) {
            UtilsMobile.mostrarAlertaTemporario(1, evento.mensagemErro, this);
        } else if (!evento.retornoRotas.get("success").getAsBoolean()) {
            UtilsMobile.mostrarAlertaTemporario(1, evento.retornoRotas.get("msg").getAsString(), this);
        } else {
            // The trips go on as JSON text from toString, which the trip screen decodes again with
            // Gson; the report goes as plain text.
            startActivity(new Intent(this, HistoricoDeslocamentoPowerActivity.class)
                    .putExtra("placaSelecionada", _placa)
                    .putExtra("rotas", evento.retornoRotas.get("rotas").toString())
                    .putExtra("relatorio", evento.retornoRotas.get("relatorio").getAsString()));
        }
    }
}
