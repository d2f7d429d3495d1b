/*
 * Signs the member into the Mundo7 tracker and passes the vehicle list on. onCreate fills the
 * fields from GlobalsMundo7. onPostCreate logs in by itself when both stored values exist, and
 * entrar sends the request through RepositorioMundo7. The answer comes back later as an
 * EventoLoginMundo7 on the bus, so the screen registers in onStart and leaves in onStop. On
 * success the credentials are stored and the vehicles go into the shared ConfiguracaoMundo7DTO.
 * The vehicles screen then opens for a result, and that result decides whether this screen stays
 * open.
 */
package br.com.norvolin.modulomundo7.controller;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulomundo7.R;
import br.com.norvolin.modulomundo7.dto.ConfiguracaoMundo7DTO;
import br.com.norvolin.modulomundo7.objetodominio.ClasseVeiculoMundo7;
import br.com.norvolin.modulomundo7.repositorio.RepositorioMundo7;
import br.com.norvolin.modulomundo7.repositorio.eventos.EventoLoginMundo7;
import br.com.norvolin.modulomundo7.utils.GlobalsMundo7;

import com.google.gson.Gson;

import java.util.Arrays;

/**
 * The Mundo7 tracker's login ("configuracoes", with the tracker's url). A login kept from before is
 * used at once; a successful one opens the vehicles (PrincipalMundo7Activity); logging out there
 * comes back here with the fields empty.
 */
public class LoginMundo7Activity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the vehicles screen; onActivityResult acts only on answers that carry it.
     */
    private static final int PRINCIPAL = 1;

    private ConfiguracaoMundo7DTO _configuracao;
    private GlobalsMundo7 _globalsMundo7;
    private AppCompatEditText _editUsuario;
    private AppCompatEditText _editSenha;
    private AppCompatButton _botaoEntrar;
    private AppCompatTextView _textoEsqueciSenha;
    private String _usuario;
    private String _senha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_mundo7);
        // Holds the tracker's base url and later receives the vehicles; this one object goes to
        // both screens opened from here.
        _configuracao = (ConfiguracaoMundo7DTO) getIntent().getSerializableExtra("configuracoes");
        _globalsMundo7 = new GlobalsMundo7(this);
        _editUsuario = findViewById(R.id.editUsuarioMundo7);
        _editSenha = findViewById(R.id.editSenhaMundo7);
        _botaoEntrar = findViewById(R.id.botaoEntrarMundo7);
        _textoEsqueciSenha = findViewById(R.id.textoEsqueciSenhaMundo7);
        _botaoEntrar.setOnClickListener(this);
        _textoEsqueciSenha.setOnClickListener(this);
        // Each stored value reads as "" when nothing was stored, which leaves the field empty and
        // stops the automatic login in onPostCreate.
        _editUsuario.setText(_globalsMundo7.consultarUsuario());
        _editSenha.setText(_globalsMundo7.consultarSenha());
    }

    @Override
    protected void onStart() {
        super.onStart();
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onStart, so the bus registration is in place before the answer can be posted.
        // Both stored values must be non-empty, otherwise the member types them.
        if (!TextUtils.isEmpty(_globalsMundo7.consultarUsuario()) && !TextUtils.isEmpty(_globalsMundo7.consultarSenha())) {
            entrar();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == _botaoEntrar.getId()) {
            entrar();
        } else if (v.getId() == _textoEsqueciSenha.getId()) {
            startActivity(new Intent(this, RecuperarSenhaMundo7Activity.class).putExtra("configuracoes", _configuracao));
        }
    }

    private void entrar() {
        // Kept in fields so retornoLogin stores exactly what was sent, even if the fields change
        // while the request runs. Only the user is trimmed: "  ana " becomes "ana", while the
        // password keeps its spaces.
        _usuario = String.valueOf(_editUsuario.getText()).trim();
        _senha = String.valueOf(_editSenha.getText());
        if (TextUtils.isEmpty(_usuario) || TextUtils.isEmpty(_senha)) {
            UtilsMobile.mostrarAlertaTemporario(1, "Informe o usuário e a senha do rastreador.", this);
            return;
        }
        // The progress shown here is hidden in retornoLogin on every outcome.
        mostrarProgress(R.id.progressLoginMundo7);
        // A new repository for each attempt, bound to the configured url; the answer arrives later
        // through retornoLogin, not as a return value.
        new RepositorioMundo7(this, _configuracao.getUrl()).login(_usuario, _senha);
    }

    /**
     * Called through the bus for a posted EventoLoginMundo7 while the screen is registered. A
     * transport error is checked first; otherwise "Sucesso" false shows the tracker's own
     * "RetornoErro" text.
     */
    @Retorno
    public void retornoLogin(EventoLoginMundo7 evento) {
        esconderProgress(R.id.progressLoginMundo7);
        if (evento.mensagemErro != null) {
            UtilsMobile.mostrarAlertaTemporario(1, evento.mensagemErro, this);
        } else if (!evento.retornoLogin.get("Sucesso").getAsBoolean()) {
            UtilsMobile.mostrarAlertaTemporario(1, evento.retornoLogin.get("RetornoErro").getAsString(), this);
        } else {
            // Credentials are stored only after the tracker accepted them, so a refused password
            // never replaces a stored one.
            _globalsMundo7.gravarUsuario(_usuario);
            _globalsMundo7.gravarSenha(_senha);
            // Gson maps each item of the "veiculos" array onto ClasseVeiculoMundo7 by field name.
            ClasseVeiculoMundo7[] veiculos = new Gson().fromJson(evento.retornoLogin.get("veiculos"), ClasseVeiculoMundo7[].class);
            _configuracao.setListaVeiculos(Arrays.asList(veiculos));
            startActivityForResult(new Intent(this, PrincipalMundo7Activity.class).putExtra("configuracoes", _configuracao), PRINCIPAL);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 clears only the two fields and keeps the login open; any other result,
        // such as 0 when the vehicles screen is simply closed, closes this screen as well.
        if (requestCode == PRINCIPAL && resultCode == 1) {
            _editUsuario.setText("");
            _editSenha.setText("");
        } else if (requestCode == PRINCIPAL) {
            finish();
        }
    }
}
