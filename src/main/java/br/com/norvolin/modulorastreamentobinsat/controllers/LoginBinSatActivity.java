/*
 * Logs in to the BinSat tracker. onCreate fills login and password from GlobalsBinsat and turns on
 * "lembrar senha" when a login is stored. onClick either toggles the password's visibility or
 * validates the fields, saves or clears the credentials, and calls RepositorioBinSat.login.
 * retornoLogin turns a reply with a "token" into a ClasseRastreamentoBinSatDTO and opens
 * PrincipalBinSatActivity for a result. That activity closes this one when it returns result code
 * 1.
 */
package br.com.norvolin.modulorastreamentobinsat.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulorastreamentobinsat.R;
import br.com.norvolin.modulorastreamentobinsat.databinding.ActivityLoginBinsatBinding;
import br.com.norvolin.modulorastreamentobinsat.dto.ClasseRastreamentoBinSatDTO;
import br.com.norvolin.modulorastreamentobinsat.eventos.EventoLoginBinSat;
import br.com.norvolin.modulorastreamentobinsat.repositorio.RepositorioBinSat;
import br.com.norvolin.modulorastreamentobinsat.utils.GlobalsBinsat;

/**
 * The BinSat tracker's login. With "lembrar senha" the login is kept and used at once next time;
 * the session ("classeRastreamentoBinSatDTO", with its token) opens the vehicles
 * (PrincipalBinSatActivity).
 */
public class LoginBinSatActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for PrincipalBinSatActivity; onActivityResult checks it before acting on the
     * result.
     */
    private static final int PRINCIPAL = 1;

    private ActivityLoginBinsatBinding binding;
    private GlobalsBinsat _globalsBinsat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinsatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        _globalsBinsat = new GlobalsBinsat(this);
        binding.textoLogin.setText(_globalsBinsat.consultarLoginBinSat());
        binding.textoSenha.setText(_globalsBinsat.consultarSenhaBinSat());
        // The switch starts on only when a login is stored, matching what onClick saves: a login
        // when on, an empty string when off.
        binding.switchLembrarSenha.setChecked(!TextUtils.isEmpty(_globalsBinsat.consultarLoginBinSat()));
        binding.botaoAcessoBinSat.setOnClickListener(this);
        binding.iconeOlhoSenhaBinsat.setOnClickListener(this);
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
    public void onClick(View v) {
        if (v.getId() == binding.iconeOlhoSenhaBinsat.getId()) {
            // The eye shows or hides the password, as the app's login screen does.
            boolean oculta = binding.textoSenha.getTransformationMethod() instanceof PasswordTransformationMethod;
            binding.textoSenha.setTransformationMethod(oculta ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            return;
        }
        // Only two views use this listener, so anything other than the eye is the access button.
        // The login is trimmed, but the password is kept as typed.
        String login = String.valueOf(binding.textoLogin.getText()).trim();
        String senha = String.valueOf(binding.textoSenha.getText());
        if (TextUtils.isEmpty(login) || TextUtils.isEmpty(senha)) {
            // The error goes on the password field's layout, whichever of the two fields is empty.
            binding.textInputLayoutSenha.setError("Informe o login e a senha.");
            return;
        }
        binding.textInputLayoutSenha.setError(null);
        // Saved before the request, whether or not the login succeeds. With the switch off, empty
        // strings replace any stored login and password.
        _globalsBinsat.gravarLoginBinSat(binding.switchLembrarSenha.isChecked() ? login : "", binding.switchLembrarSenha.isChecked() ? senha : "");
        mostrarProgress(binding.progressLoginBinsat.getId());
        new RepositorioBinSat(this, getString(R.string.RASTREAMENTO_BINSAT_LINK)).login(login, senha);
    }

    @Retorno
    public void retornoLogin(EventoLoginBinSat evento) {
        esconderProgress(binding.progressLoginBinsat.getId());
        if (evento.mensagemErro != null) {
            UtilsMobile.mostrarAlertaTemporario(1, evento.mensagemErro, this);
        } else if (!evento.retornoLogin.has("token")) {
            UtilsMobile.mostrarAlertaTemporario(1, "Login ou senha inválidos.", this);
        } else {
            ClasseRastreamentoBinSatDTO sessao = new ClasseRastreamentoBinSatDTO();
            sessao.setToken(evento.retornoLogin.get("token").getAsString());
            // Opened for a result so that onActivityResult can finish this screen when
            // PrincipalBinSatActivity returns.
            startActivityForResult(new Intent(this, PrincipalBinSatActivity.class).putExtra("classeRastreamentoBinSatDTO", sessao), PRINCIPAL);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes only for result code 1 from PRINCIPAL; any other result leaves the login screen
        // open.
        if (requestCode == PRINCIPAL && resultCode == 1) {
            finish();
        }
    }
}
