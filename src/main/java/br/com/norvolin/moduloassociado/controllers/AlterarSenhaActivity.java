/*
 * Lets a logged-in member change their password and, when the member has an extra identity check,
 * asks for that too. onCreate looks up the views, reads the stored member and extra-check settings
 * from Globals, and sets up the form. Clicks go to onClick, which either toggles masking on one of
 * three password fields or runs validarCampos and then sends a ClasseNovaSenhaDTO through
 * RepositorioAssociado. The reply is handled in retornoBotaoConfirmarAlteracaoSenha, which stores
 * the new password locally only when the server reports success, then closes the screen. The state
 * the steps share is kept in fields: the extra-check type in _autenticacaoExtra, the normalized
 * answer in autenticacaoExtra, and whether the screen was opened for SMS validation in
 * validacaoSMS.
 */
package br.com.norvolin.moduloassociado.controllers;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseAutenticacaoExtra;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassociado.R;
import br.com.norvolin.moduloassociado.dto.ClasseNovaSenhaDTO;
import br.com.norvolin.moduloassociado.repositorio.RepositorioAssociado;
import br.com.norvolin.moduloassociado.repositorio.evento.NovaSenhaEvento;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class AlterarSenhaActivity extends BaseActivity implements View.OnClickListener{

    private Globals globals;
    private Toolbar toolbar;
    private AppCompatTextView textViewTituloActivityModal;
    private TextInputEditText editTextCpfCnpj;
    private TextInputEditText editTextSenhaAntiga;
    private TextInputEditText editTextNovaSenha;
    private TextInputEditText editTextRepetirSenha;
    private TextInputEditText editTextAutenticacaoExtra;
    private AppCompatButton botaoAlterarSenha;
    private View focusView;
    private ClasseAssociado dadosAssociado;
    private TextInputLayout layouAutenticacaoExtra;
    private AppCompatImageView imageViewOlhoSenhaAntiga;
    private AppCompatImageView imageViewOlhoSenhaNova;
    private AppCompatImageView imageViewOlhoRepetirSenha;
    private Drawable iconeOlhoVisivel;
    private Drawable iconeOlhoInvisivel;
    /**
     * Scratch flag shared by all three eye toggles; validarSenhaVisivel rewrites it just before
     * each toggle reads it, so it holds no lasting per-field state.
     */
    private boolean senhaVisivel = false;
    /**
     * Extra-check settings read from Globals, or null when there are none; read again on submit so
     * the DTO uses the current value.
     */
    private ClasseAutenticacaoExtra _autenticacaoExtra;
    /**
     * Answer typed in the extra-check field, as left by validarCampos: a date is turned into
     * yyyy-MM-dd, and with no extra check it is set to empty. botaoConfirmarAlteracaoSenha sends
     * this value, so validarCampos must run first.
     */
    private String autenticacaoExtra;
    private RepositorioAssociado repositorioAssociado;
    /**
     * Set when the launching intent carries a "ValidacaoSMS" extra. On success it makes the screen
     * return result code 1 instead of closing with the slide-down animation.
     */
    private boolean validacaoSMS = false;
    private FrameLayout frameLayoutSenhaAntiga;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // setContentView must come before capturarComponentesTela, and that in turn before the
            // ValidacaoSMS block and the two configure calls, because all of them use the view
            // fields it fills.
            setContentView(R.layout.activity_trocar_senha);

            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
            globals = new Globals(this);
            repositorioAssociado = new RepositorioAssociado(this);
            // Member record used later for the success path, where the new password is written
            // into it and saved back.
            dadosAssociado = globals.consultarDadosUsuario();

            capturarComponentesTela();

            // Only the presence of the extra is checked, not its value. The old-password field is
            // filled with the stored password and then hidden, so the "old password" checks in
            // validarCampos pass without the user typing it.
            if (getIntent().hasExtra("ValidacaoSMS")) {
                validacaoSMS = true;
                editTextSenhaAntiga.setText(globals.consultarSenha());
                frameLayoutSenhaAntiga.setVisibility(View.GONE);
            }
            configuraCampoAutenticacaoExtra();
            configurarComponentesTela();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration lasts from onResume to onStop, paired with desRegistrar below.
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    public void capturarComponentesTela(){

        try {
            toolbar =  findViewById(R.id.toolbar_modal);
            textViewTituloActivityModal =  findViewById(R.id.text_title_activity_modal);
            editTextCpfCnpj =  findViewById(R.id.txt_cpf_cnpj);
            editTextSenhaAntiga =  findViewById(R.id.txt_senha_antiga);
            editTextNovaSenha =  findViewById(R.id.txt_nova_senha);
            editTextRepetirSenha =  findViewById(R.id.txt_repetir_senha);
            layouAutenticacaoExtra = findViewById(R.id.layout_autenticacao_extra);
            editTextAutenticacaoExtra = findViewById(R.id.txt_autenticacao_extra);
            botaoAlterarSenha =  findViewById(R.id.botao_alterar_senha);
            imageViewOlhoSenhaAntiga =  findViewById(R.id.iconeAlterarSenhaAntiga);
            imageViewOlhoSenhaNova =  findViewById(R.id.iconeNovaSenha);
            imageViewOlhoRepetirSenha =  findViewById(R.id.iconeRepetirSenha);
            frameLayoutSenhaAntiga = findViewById(R.id.frameLayoutSenhaAntiga);
        } catch(Exception ex){
            ex.printStackTrace();
        }
    }

    private void configuraCampoAutenticacaoExtra()
    {
        // When there is no extra-check setting, the layout's visibility is left as the layout file
        // defines it.
        _autenticacaoExtra = globals.consultarAutenticacaoExtra();
        if (_autenticacaoExtra != null) {
            layouAutenticacaoExtra.setVisibility(View.VISIBLE);
            // The id is a string code. "1" hides the field. "2" and "8" take a date masked as
            // ##/##/####. "3" takes digits masked as #####-###. The remaining cases change only
            // the hint and keyboard type, and any other code leaves the field visible with no hint
            // set.
            switch (_autenticacaoExtra.getExtra_id()) {
                case "1":
                    layouAutenticacaoExtra.setVisibility(View.GONE);
                    break;
                case "2":
                    // Only this case sets the hint on the TextInputLayout; the other cases set it
                    // on the EditText itself.
                    layouAutenticacaoExtra.setHint("Insira sua data de Nascimento");
                    editTextAutenticacaoExtra.setInputType(InputType.TYPE_CLASS_DATETIME);
                    editTextAutenticacaoExtra.addTextChangedListener(UtilsMobile.formatarMascara(editTextAutenticacaoExtra, "##/##/####"));
                    break;
                case "3":
                    editTextAutenticacaoExtra.setHint("Insira seu CEP");
                    editTextAutenticacaoExtra.setInputType(InputType.TYPE_CLASS_NUMBER);
                    editTextAutenticacaoExtra.addTextChangedListener(UtilsMobile.formatarMascara(editTextAutenticacaoExtra, "#####-###"));
                    break;
                case "4":
                    editTextAutenticacaoExtra.setHint("Insira seu E-mail");
                    editTextAutenticacaoExtra.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);
                    break;
                case "5":
                    editTextAutenticacaoExtra.setHint("Insira o nome da sua mãe");
                    editTextAutenticacaoExtra.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
                    break;
                case "6":
                    editTextAutenticacaoExtra.setHint("Insira sua Placa");
                    editTextAutenticacaoExtra.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;
                case "7":
                    editTextAutenticacaoExtra.setHint("Insira o Chassi do veículo");
                    editTextAutenticacaoExtra.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;
                case "8":
                    editTextAutenticacaoExtra.setHint("Insira a Data de Nascimento do Beneficiário");
                    editTextAutenticacaoExtra.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
                    editTextAutenticacaoExtra.addTextChangedListener(UtilsMobile.formatarMascara(editTextAutenticacaoExtra, "##/##/####"));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Besides the toolbar, this loads both eye drawables once, so the toggles can swap icons
     * without reloading resources. It also makes this activity the listener for the button and the
     * three icons.
     */
    public void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);
            textViewTituloActivityModal.setText(R.string.titulo_activity_alterar_senha);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_minimizar));

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The toolbar's navigation icon follows the same path as the back button,
                    // including the slide-down exit animation.
                    onBackPressed();
                }
            });

            imageViewOlhoSenhaAntiga.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icone_senha_invisivel));
            imageViewOlhoSenhaNova.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icone_senha_invisivel));
            imageViewOlhoRepetirSenha.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.icone_senha_invisivel));
            iconeOlhoVisivel = ContextCompat.getDrawable(getApplicationContext(), R.drawable.icone_senha_visivel);
            iconeOlhoInvisivel = ContextCompat.getDrawable(getApplicationContext(), R.drawable.icone_senha_invisivel);

            botaoAlterarSenha.setOnClickListener(this);
            imageViewOlhoSenhaAntiga.setOnClickListener(this);
            imageViewOlhoSenhaNova.setOnClickListener(this);
            imageViewOlhoRepetirSenha.setOnClickListener(this);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();

            // The ids are compared one after another rather than in a switch on resource ids. Each
            // view matches at most one branch.
            if (id == botaoAlterarSenha.getId()) {
                botaoConfirmarAlteracaoSenha();
            }
            if (id == imageViewOlhoSenhaAntiga.getId()) {
                botaoAlterarSenhaAtual();
            }
            if (id == imageViewOlhoSenhaNova.getId()) {
                botaoAdicionarSenhaNova();
            }
            if (id == imageViewOlhoRepetirSenha.getId()) {
                botaoAdicionarSenhaNovaNovamente();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void botaoAlterarSenhaAtual() {
        try {
            // After this call, senhaVisivel is true when the field was masked before the click, so
            // the first branch reveals the text and shows the open-eye icon, and the second branch
            // masks it again.
            validarSenhaVisivel(editTextSenhaAntiga);
            if (senhaVisivel)
            {
                editTextSenhaAntiga.setTransformationMethod(null);
                imageViewOlhoSenhaAntiga.setImageDrawable(iconeOlhoVisivel);
            }
            else
            {
                editTextSenhaAntiga.setTransformationMethod(PasswordTransformationMethod.getInstance());
                imageViewOlhoSenhaAntiga.setImageDrawable(iconeOlhoInvisivel);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, "Erro ao alternar visibilidade do campo senha.", Toast.LENGTH_LONG).show();
        }
    }

    private void botaoAdicionarSenhaNova() {
        try {
            // Same toggle as for the old password, applied to the new-password field and its icon.
            validarSenhaVisivel(editTextNovaSenha);

            if (senhaVisivel)
            {
                editTextNovaSenha.setTransformationMethod(null);
                imageViewOlhoSenhaNova.setImageDrawable(iconeOlhoVisivel);
            }
            else
            {
                editTextNovaSenha.setTransformationMethod(PasswordTransformationMethod.getInstance());
                imageViewOlhoSenhaNova.setImageDrawable(iconeOlhoInvisivel);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, "Erro ao alternar visibilidade do campo senha.", Toast.LENGTH_LONG).show();
        }
    }

    private void botaoAdicionarSenhaNovaNovamente() {
        try {
            // Same toggle again, for the confirmation field.
            validarSenhaVisivel(editTextRepetirSenha);

            if (senhaVisivel)
            {
                editTextRepetirSenha.setTransformationMethod(null);
                imageViewOlhoRepetirSenha.setImageDrawable(iconeOlhoVisivel);
            }
            else
            {
                editTextRepetirSenha.setTransformationMethod(PasswordTransformationMethod.getInstance());
                imageViewOlhoRepetirSenha.setImageDrawable(iconeOlhoInvisivel);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, "Erro ao alternar visibilidade do campo senha.", Toast.LENGTH_LONG).show();
        }
    }

    private void validarSenhaVisivel(EditText editText) {
        try {
            // Identity comparison against the shared PasswordTransformationMethod singleton. If
            // the field has any other transformation, neither branch matches and senhaVisivel
            // keeps whatever value the previous toggle left.
            if (editText.getTransformationMethod() == null) {
                senhaVisivel = false;
            }

            if (editText.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                senhaVisivel = true;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void botaoConfirmarAlteracaoSenha() {
        try {
            // validarCampos both validates the form and fills autenticacaoExtra, so the DTO is
            // built only after it returns true. The progress indicator is hidden again in the
            // reply handler.
            if (validarCampos()) {
                mostrarProgress(R.id.progress_trocar_senha);

                _autenticacaoExtra = globals.consultarAutenticacaoExtra();

                ClasseNovaSenhaDTO dto = new ClasseNovaSenhaDTO();
                // With no extra check, or with type "1" (field hidden), the id and answer are sent
                // as empty strings rather than left unset.
                if (_autenticacaoExtra != null && !_autenticacaoExtra.getExtra_id().equals("1")) {
                    dto.setExtraId(_autenticacaoExtra.getExtra_id());
                    dto.setExtraDado(autenticacaoExtra);
                } else {
                    dto.setExtraId("");
                    dto.setExtraDado("");
                }

                dto.setCodigoAssociacao(String.format("%s", globals.consultarCodigoAssociacaoLoginUsuario()));
                dto.setLogin(globals.consultarLogin());
                // The stored password is sent as the current one. Because validarCampos already
                // required the typed old password to equal it, the two are the same.
                dto.setSenha(globals.consultarSenha());
                dto.setCpf(globals.consultarDadosUsuario().getCpf());
                // The confirmation field is sent as the new password; validation has made sure it
                // equals the new-password field.
                dto.setNovaSenha(Objects.requireNonNull(editTextRepetirSenha.getText()).toString());
                dto.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());

                repositorioAssociado.trocarSenhaAssociado(dto);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Retorno
    public void retornoBotaoConfirmarAlteracaoSenha(NovaSenhaEvento evento) {
        try {
            // The progress indicator is hidden first, so it goes away on every reply, whether
            // success, server refusal or transport error.
            esconderProgress(R.id.progress_trocar_senha);

            if (evento.mensagemErro == null) {
                // A non-null mensagemErro means the request itself failed. Otherwise the JSON
                // reply must carry a boolean "Sucesso" and a string "Msg". If either key is
                // missing, the exception is caught below and the generic retry message is shown.
                if (!evento.retornoNovaSenha.get("Sucesso").getAsBoolean()) {
                    Log.d("TrocarSenha", "Houve algum problema na requisição");

                    Toast.makeText(this, evento.retornoNovaSenha.get("Msg").getAsString(), Toast.LENGTH_LONG).show();

                } else {
                    // The password is saved only on success so later requests use the new one,
                    // for the login and in the member's record that the data screen checks.
                    String novaSenha = Objects.requireNonNull(editTextRepetirSenha.getText()).toString();
                    globals.gravarSenha(novaSenha);
                    dadosAssociado.setSenha(novaSenha);
                    globals.gravarDadosUsuario(dadosAssociado);
                    // When opened for SMS validation, the caller gets result code 1 and the server
                    // message. Otherwise the keyboard is hidden and the screen closes with the
                    // same slide-down animation as back navigation.
                    if (validacaoSMS) {
                        setResult(1, new Intent());
                        finish();
                        Toast.makeText(this, evento.retornoNovaSenha.get("Msg").getAsString(), Toast.LENGTH_LONG).show();
                    } else {

                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        Toast.makeText(this, evento.retornoNovaSenha.get("Msg").getAsString(), Toast.LENGTH_LONG).show();
                        finish();
                        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
                    }
                }
            } else {
                // Transport errors leave the form open with its contents, so the user can submit
                // again.
                Toast.makeText(this, evento.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, "Não foi possível realizar a troca de senha. Tente novamente!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns true only when every check passes. The extra-check answer is checked first, then the
     * passwords in a fixed order, and the first failure shows its own toast and stops. Any
     * exception, such as a null field in the stored member data, returns false without a toast.
     */
    private boolean validarCampos() {
        try {
            String senhaAntiga = Objects.requireNonNull(editTextSenhaAntiga.getText()).toString();
            String novaSenha = Objects.requireNonNull(editTextNovaSenha.getText()).toString();
            String repetirSenha = Objects.requireNonNull(editTextRepetirSenha.getText()).toString();
            autenticacaoExtra = Objects.requireNonNull(editTextAutenticacaoExtra.getText()).toString();

            // This reads the _autenticacaoExtra loaded in onCreate. Submit reloads it only after
            // this method returns.
            if (_autenticacaoExtra == null) {
                autenticacaoExtra = "";
            } else if (_autenticacaoExtra.getExtra_id().equals("2") || _autenticacaoExtra.getExtra_id().equals("8")) {
                try {
                    // Both formats are lenient by default, so an impossible date can still parse.
                    // For example, "31/02/2002" rolls over to 2002-03-03 and then fails the
                    // birth-date comparison instead of the parse. "30/06/2002" becomes
                    // "2002-06-30", which must equal the stored data_nascimento exactly.
                    SimpleDateFormat originalFormat = new SimpleDateFormat("dd/MM/yyyy");
                    SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date data = originalFormat.parse(autenticacaoExtra);
                    autenticacaoExtra = targetFormat.format(data);
                } catch (Exception e) {
                    Toast.makeText(this, "Informe sua data de nascimento corretamente - Ex: 30/06/2002", Toast.LENGTH_SHORT).show();
                    focusView = editTextAutenticacaoExtra;
                    return false;
                }

                if (!globals.consultarDadosUsuario().getData_nascimento().equals(autenticacaoExtra)) {
                    Toast.makeText(this, "Data de nascimento diferente do cadastro.", Toast.LENGTH_SHORT).show();
                    focusView = editTextAutenticacaoExtra;
                    return false;
                }
            } else if (_autenticacaoExtra.getExtra_id().equals("3")) {
                if (TextUtils.isEmpty(autenticacaoExtra)) {
                    Toast.makeText(this, "Informe seu CEP.", Toast.LENGTH_SHORT).show();
                    focusView = editTextAutenticacaoExtra;
                    return false;
                } else if (!globals.consultarDadosUsuario().getCep().equals(autenticacaoExtra)) {
                    Toast.makeText(this, "Informe seu CEP corretamente - Somente os números.", Toast.LENGTH_SHORT).show();
                    focusView = editTextAutenticacaoExtra;
                    return false;
                }
            } else if (_autenticacaoExtra.getExtra_id().equals("4")) {
                if (TextUtils.isEmpty(autenticacaoExtra)) {
                    Toast.makeText(this, "Informe seu Email.", Toast.LENGTH_SHORT).show();
                    focusView = editTextAutenticacaoExtra;
                    return false;
                } else if (!globals.consultarDadosUsuario().getEmail().equals(autenticacaoExtra)) {
                    Toast.makeText(this, "Email diferente do cadastro.", Toast.LENGTH_SHORT).show();
                    focusView = editTextAutenticacaoExtra;
                    return false;
                }
            } else if (_autenticacaoExtra.getExtra_id().equals("5")) {
                // Types "5", "6" and "7" are only checked for being non-empty here; the answer is
                // compared only on the server, if at all.
                if (TextUtils.isEmpty(autenticacaoExtra)) {
                    Toast.makeText(this, "Informe o nome da Mãe.", Toast.LENGTH_SHORT).show();
                    focusView = editTextAutenticacaoExtra;
                    return false;
                }
            } else if (_autenticacaoExtra.getExtra_id().equals("6")) {
                if (TextUtils.isEmpty(autenticacaoExtra)) {
                    Toast.makeText(this, "Informe a PLACA do seu veículo.", Toast.LENGTH_SHORT).show();
                    focusView = editTextAutenticacaoExtra;
                    return false;
                }
            } else if (_autenticacaoExtra.getExtra_id().equals("7")) {
                if (TextUtils.isEmpty(autenticacaoExtra)) {
                    Toast.makeText(this, "Informe o Chassi do seu veículo.", Toast.LENGTH_SHORT).show();
                    focusView = editTextAutenticacaoExtra;
                    return false;
                }
            }

            if (TextUtils.isEmpty(senhaAntiga)) {
                Toast.makeText(this, "Informe sua senha antiga.", Toast.LENGTH_SHORT).show();
                return false;
            }
            // The typed old password must equal the one saved locally. In SMS mode this always
            // passes because onCreate filled the field from the same value.
            if (!senhaAntiga.equals(globals.consultarSenha())) {
                Toast.makeText(this, "Senha antiga incorreta.", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(novaSenha)) {
                Toast.makeText(this, "Informe sua nova senha.", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Length is counted in chars, so "abc12" (5) is rejected and "abc123" (6) passes.
            if (novaSenha.length() < 6) {
                Toast.makeText(this, "Sua senha deve conter pelo menos 6 caracteres!", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (TextUtils.isEmpty(repetirSenha)) {
                Toast.makeText(this, "Repita a nova senha.", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Must match exactly, case included; "Senha1" and "senha1" differ.
            if (!(novaSenha.equals(repetirSenha))) {
                Toast.makeText(this, "As senhas digitadas não são iguais.", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (repetirSenha.length() < 6) {
                Toast.makeText(this, "Sua senha deve conter pelo menos 6 caracteres!", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Compared with the CPF exactly as stored. A password equal to the CPF written with
            // different punctuation is not caught here.
            if (repetirSenha.equals(globals.consultarDadosUsuario().getCpf())) {
                Toast.makeText(this, "Sua senha não pode ser igual ao CPF!", Toast.LENGTH_SHORT).show();
                return false;
            }

            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish is called after super.onBackPressed so that the slide-down animation applies and
        // the keyboard is closed on this exit path too.
        finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
        fecharTeclado();
    }
}
