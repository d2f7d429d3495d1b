/*
 * Drives the forgot-password screen: the member enters a CPF/CNPJ and an e-mail, may pick a base
 * from a spinner, and the form is checked and sent to RepositorioAssociado.lembrarSenha as a
 * ClasseLembrarSenhaDTO. onCreate wires the views, and onResume and onPause register and
 * unregister the activity with BusProvider. retornoRecuperarSenha handles the LembrarSenhaEvento
 * answer. On success it shows the server message and closes; on failure it may resend with the
 * next configured association code, counting attempts in tentativaLogin, before showing the error
 * text. The click, validation, send and answer steps read and overwrite the shared fields
 * codigoAssociacao, login and email in turn.
 */
package br.com.norvolin.moduloassociado.controllers;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassociado.R;
import br.com.norvolin.moduloassociado.dto.ClasseLembrarSenhaDTO;
import br.com.norvolin.moduloassociado.repositorio.RepositorioAssociado;
import br.com.norvolin.moduloassociado.repositorio.evento.LembrarSenhaEvento;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;
import java.util.regex.Pattern;

public class RecuperarSenhaActivity extends BaseActivity implements View.OnClickListener {
    private TextInputEditText textInputCpfAssociado;
    private TextInputEditText textInputEmailAssociado;
    private AppCompatTextView textViewTituloActivity;
    private AppCompatButton botaoRecuperarSenha;
    private Toolbar toolbar;
    private AppCompatSpinner spinnerSelecaoDeBase;
    private LinearLayoutCompat linearSelecaoDeBase;
    private Globals globals;
    /**
     * Counts failed answers. It also serves as the index into CODIGO_ASSOCIACAO for the automatic
     * retry. Each tap of the send button sets it back to 0.
     */
    private int tentativaLogin = 0;
    /**
     * Starts at -1 so that, until a code is loaded or selected, validarCampos rejects it through
     * its codigoAssociacao <= 0 check.
     */
    private int codigoAssociacao = -1;
    /**
     * Spinner labels from CODIGO_DESCRICAO, filled only when selecaoDeBase is true; both arrays
     * stay null otherwise, and the code reads them only behind that flag.
     */
    private String[] arrayNomeDaBase;
    /**
     * Codes from CODIGO_ASSOCIACAO, read by spinner position, so the code at index i here must
     * belong to the label at index i in arrayNomeDaBase.
     */
    private int[] arrayCodigoDaBase;
    /**
     * Read from the LOGIN_SELECAO_DE_BASES resource; it decides whether the spinner is shown and
     * whether the code comes from the spinner or from globals.
     */
    private boolean selecaoDeBase;

    private Context context;
    /**
     * Filled by validarCampos from the two text fields and then read by recuperarSenha, so they
     * hold the text of the last validation.
     */
    private String login, email;
    private RepositorioAssociado repositorio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_recuperar_senha);
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria, getTheme()));
            globals = new Globals(this);
            context = getApplicationContext();
            repositorio = new RepositorioAssociado(this);

            // capturarComponentesTela must run first because configurarComponentesTela
            // dereferences the views it looks up; an exception here is only printed, leaving the
            // screen partly set up.
            capturarComponentesTela();
            configurarComponentesTela();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // Paired with desRegistrar in onPause, so the activity stays registered with the bus
            // only between resume and pause.
            BusProvider.registrar(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        try {
            super.onPause();
            BusProvider.desRegistrar();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void capturarComponentesTela() {
        try {
            textInputCpfAssociado = findViewById(R.id.txtCpfCadastrado);
            textInputEmailAssociado = findViewById(R.id.txtEmailCadastrado);
            textViewTituloActivity = findViewById(R.id.text_title_activity_modal);
            botaoRecuperarSenha = findViewById(R.id.botaoRecuperarSenha);
            toolbar = findViewById(R.id.toolbar_modal);
            linearSelecaoDeBase = findViewById(R.id.linearSelecaoDeBase);
            spinnerSelecaoDeBase = findViewById(R.id.spinnerSelecaoDeBase);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);
            textViewTituloActivity.setText(getResources().getString(R.string.titulo_activity_recuperarsenha));
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_minimizar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            // Default code, kept when there is no base selection; with selection on, the spinner
            // listener overwrites it once an item is selected.
            codigoAssociacao = globals.consultarCodigoAssociacaoPadrao();

            selecaoDeBase = getResources().getBoolean(R.bool.LOGIN_SELECAO_DE_BASES);

            if (selecaoDeBase) {
                linearSelecaoDeBase.setVisibility(View.VISIBLE);

                arrayNomeDaBase = getResources().getStringArray(R.array.CODIGO_DESCRICAO);
                arrayCodigoDaBase = getResources().getIntArray(R.array.CODIGO_ASSOCIACAO);

                ArrayAdapter<String> adapter = new ArrayAdapter<>(RecuperarSenhaActivity.this, android.R.layout.simple_spinner_item, arrayNomeDaBase);

                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerSelecaoDeBase.setAdapter(adapter);
                spinnerSelecaoDeBase.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The spinner position indexes the codes array directly, so
                        // CODIGO_DESCRICAO must not be longer than CODIGO_ASSOCIACAO.
                        codigoAssociacao = arrayCodigoDaBase[position];
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // With nothing selected the first code is used rather than the previous
                        // one.
                        codigoAssociacao = arrayCodigoDaBase[0];
                    }
                });
            } else {
                linearSelecaoDeBase.setVisibility(View.GONE);
            }

            botaoRecuperarSenha.setOnClickListener(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void recuperarSenha() {
        try {
            // The progress is shown before validation; a failed check hides it again, while a sent
            // request leaves it up until retornoRecuperarSenha hides it.
            mostrarProgress(R.id.progress_recuperar_senha);
            if (validarCampos()) {
                ClasseLembrarSenhaDTO objClasseLembrarSenha = new ClasseLembrarSenhaDTO();
                // Either the code the member chose or, during an automatic retry, the one
                // retornoRecuperarSenha picked.
                objClasseLembrarSenha.setCodigoAssociacao(codigoAssociacao);
                objClasseLembrarSenha.setLogin(login);
                objClasseLembrarSenha.setEmailCelular(email);
                objClasseLembrarSenha.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());

                repositorio.lembrarSenha(objClasseLembrarSenha);
            } else {
                esconderProgress(R.id.progress_recuperar_senha);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Retorno
    public void retornoRecuperarSenha(LembrarSenhaEvento lembrarSenhaEvento) {
        try {
            esconderProgress(R.id.progress_recuperar_senha);
            // Reads the Sucesso, Msg and RetornoErro keys of the answer; an exception while
            // reading any of them falls to the catch, which shows mensagemErro instead.
            if (lembrarSenhaEvento.retornoLembrarSenha.get("Sucesso").getAsBoolean()) {
                final String mensagem = lembrarSenhaEvento.retornoLembrarSenha.get("Msg").getAsString();
                Toast.makeText(context, mensagem, Toast.LENGTH_LONG).show();
                // Closes the screen after the success toast; fecharTeclado still runs afterwards.
                finish();
            } else {
                // Example with 3 bases, the first one chosen and automatic retry on: the first
                // failure gives tentativaLogin 1 and retries with code [1]. The second failure
                // retries with [2]. Another chosen base starts the count from its own position.
                // The third gives 3, which is not < 3, so the "RetornoErro" message is shown.
                int quantidadeDeBases = getBaseContext().getResources().getIntArray(R.array.CODIGO_ASSOCIACAO).length;
                tentativaLogin += 1;
                // Tenta automaticamente a próxima base configurada
                if (getBaseContext().getResources().getBoolean(R.bool.TENTATIVA_LOGIN_AUTOMATICO) && tentativaLogin < quantidadeDeBases) {
                    int posicaoInicial = selecaoDeBase ? spinnerSelecaoDeBase.getSelectedItemPosition() : 0;
                    // Example with 3 bases and the spinner at position 2: the first failure gives
                    // (2 + 1) % 3 = 0, so code [0] is tried, and the second gives (2 + 2) % 3 = 1;
                    // the modulo wraps so that each other base is tried once.
                    codigoAssociacao = getBaseContext().getResources().getIntArray(R.array.CODIGO_ASSOCIACAO)[(posicaoInicial + tentativaLogin) % quantidadeDeBases];
                    // The retry goes through recuperarSenha again, so the form is revalidated and
                    // the progress shown again; tentativaLogin is not reset here, which is what
                    // bounds the retries.
                    recuperarSenha();
                } else {
                    // Reached when automatic retry is off or every other base has been tried.
                    final String mensagem = lembrarSenhaEvento.retornoLembrarSenha.get("RetornoErro").getAsString();
                    Toast.makeText(context, mensagem, Toast.LENGTH_LONG).show();
                }
            }
            fecharTeclado();
        } catch (Exception ex) {
            Toast.makeText(context, lembrarSenhaEvento.mensagemErro, Toast.LENGTH_LONG).show();
            ex.printStackTrace();
        }
    }

    private boolean validarCampos() {
        boolean resultado = false;
        try {
            // requireNonNull throws if a field has no Editable; the catch then returns false
            // without a toast.
            login = Objects.requireNonNull(textInputCpfAssociado.getText()).toString();
            email = Objects.requireNonNull(textInputEmailAssociado.getText()).toString();

            final Pattern pattern = Pattern.compile(".+@.+\\..+");

            // Checks run in order and only the first failing one shows its toast; resultado stays
            // false unless a final branch sets it.
            if (codigoAssociacao <= 0) {
                Toast.makeText(context, "Favor selecionar o Tipo de Veículo!", Toast.LENGTH_LONG).show();
            } else if (TextUtils.isEmpty(login)) {
                Toast.makeText(context, "Favor informar o CPF/CNPJ cadastrado!", Toast.LENGTH_LONG).show();
            } else if (TextUtils.isEmpty(email)) {
                Toast.makeText(context, "Favor informar seu E-mail!", Toast.LENGTH_LONG).show();
            } else if (!pattern.matcher(email).matches()) {
                Toast.makeText(context, "Favor informar um e-mail válido!", Toast.LENGTH_LONG).show();
            } else {
                // Length picks the validator: 11 characters are checked only as a CPF, 14 only as
                // a CNPJ, and any other length passes if either validator accepts it.
                if (login.length() == 11) {
                    if (!UtilsMobile.cpfValido(login)) {
                        Toast.makeText(context, "CPF inválido ou sem permissão!", Toast.LENGTH_LONG).show();
                    } else {
                        resultado = true;
                    }
                } else if (login.length() == 14) {
                    if (!UtilsMobile.cnpjValido(login)) {
                        Toast.makeText(context, "Favor informar um CNPJ Válido", Toast.LENGTH_LONG).show();
                    } else {
                        resultado = true;
                    }
                } else if (!UtilsMobile.cpfValido(login) && !UtilsMobile.cnpjValido(login)) {
                    Toast.makeText(context, "Favor informar um CPF/CNPJ Válido", Toast.LENGTH_LONG).show();
                } else {
                    resultado = true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return resultado;
    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            if (id == R.id.botaoRecuperarSenha) {
                // Each tap starts again from the base the member chose.
                tentativaLogin = 0;
                // The code is reloaded because an automatic retry may have left codigoAssociacao
                // at another base's code.
                codigoAssociacao = selecaoDeBase ? arrayCodigoDaBase[spinnerSelecaoDeBase.getSelectedItemPosition()] : globals.consultarCodigoAssociacaoPadrao();
                recuperarSenha();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
