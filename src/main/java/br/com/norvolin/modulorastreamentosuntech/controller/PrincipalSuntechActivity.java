/*
 * Logs a member into the vehicle tracker and opens the vehicle list when the login succeeds.
 * onClick checks the two fields, stores the credentials in a new ConfiguracaoSuntechDTO and starts
 * RepositorioSuntech.obterVeiculos. retornoLogin takes the resulting EventoLoginSuntech and
 * completes that same DTO, so it depends on onClick having run first. On success the DTO goes to
 * SelecaoPlacaSuntechActivity as Gson JSON under "configuracaoSuntechDTO". The activity is
 * registered with BusProvider from onStart to onStop.
 */
package br.com.norvolin.modulorastreamentosuntech.controller;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulorastreamentosuntech.R;
import br.com.norvolin.modulorastreamentosuntech.dto.ConfiguracaoSuntechDTO;
import br.com.norvolin.modulorastreamentosuntech.eventos.EventoLoginSuntech;
import br.com.norvolin.modulorastreamentosuntech.objetodominio.DadosVeiculoSuntech;
import br.com.norvolin.modulorastreamentosuntech.repositorio.RepositorioSuntech;

import com.google.gson.Gson;

/**
 * The Suntech tracker's login; the member's vehicles then open in SelecaoPlacaSuntechActivity
 * ("configuracaoSuntechDTO", JSON).
 */
public class PrincipalSuntechActivity extends BaseActivity implements View.OnClickListener {

    private AppCompatEditText _editUsuario;
    private AppCompatEditText _editSenha;
    /**
     * Created in onClick and completed in retornoLogin, so it holds the credentials first and the
     * vehicle list after a successful login.
     */
    private ConfiguracaoSuntechDTO _configuracao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal_suntech);
        _editUsuario = findViewById(R.id.editUsuarioSuntech);
        _editSenha = findViewById(R.id.editSenhaSuntech);
        findViewById(R.id.botaoEntrarSuntech).setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The @Retorno handler retornoLogin below takes the login event, and this activity stays
        // registered until onStop.
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Override
    public void onClick(View v) {
        // Only the user name is trimmed, so spaces inside the password are kept as typed.
        String usuario = String.valueOf(_editUsuario.getText()).trim();
        String senha = String.valueOf(_editSenha.getText());
        // A blank field stops here, before any progress is shown or any request is made.
        if (TextUtils.isEmpty(usuario) || TextUtils.isEmpty(senha)) {
            UtilsMobile.mostrarAlertaTemporario(1, "Informe o usuário e a senha do rastreador.", this);
            return;
        }
        _configuracao = new ConfiguracaoSuntechDTO();
        _configuracao.setUsuario(usuario);
        _configuracao.setSenha(senha);
        // The progress stays visible until retornoLogin hides it. The request gets the link and
        // key from string resources and the password after UtilsMobile.md5, while _configuracao
        // keeps the typed text.
        mostrarProgress(R.id.progressPrincipalSuntech);
        new RepositorioSuntech(this, getString(R.string.RASTREAMENTO_SUNTECH_LINK), getString(R.string.RASTREAMENTO_SUNTECH_KEY))
                .obterVeiculos(usuario, UtilsMobile.md5(senha));
    }

    @Retorno
    public void retornoLogin(EventoLoginSuntech evento) {
        esconderProgress(R.id.progressPrincipalSuntech);
        // A transport error is checked first. Next comes a reply whose "success" is false, which
        // shows the reply's "msg". Only a reply with "success" true reaches the "data" parsing.
        if (evento.mensagemErro != null) {
            UtilsMobile.mostrarAlertaTemporario(1, evento.mensagemErro, this);
        } else if (!evento.retornoLogin.get("success").getAsBoolean()) {
            UtilsMobile.mostrarAlertaTemporario(1, evento.retornoLogin.get("msg").getAsString(), this);
        } else {
            Gson gson = new Gson();
            // Gson fills each DadosVeiculoSuntech element from "data" by field name (date,
            // latitude, longitude, plate) and ignores any other keys.
            _configuracao.setListaDeVeiculosSuntech(gson.fromJson(evento.retornoLogin.get("data"), DadosVeiculoSuntech[].class));
            startActivity(new Intent(this, SelecaoPlacaSuntechActivity.class).putExtra("configuracaoSuntechDTO", gson.toJson(_configuracao)));
        }
    }
}
