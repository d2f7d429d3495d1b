/*
 * Shows the member and vehicle details of a theft or robbery report and passes the report on to
 * the next step. onCreate reads the logged-in member from Globals and the report from the
 * "FurtoRoubo" intent extra, then finds the views and fills them: name and phone from the member,
 * model and chassis from the report. The phone field gets a mask watcher and a second watcher that
 * reshapes brackets and hyphen on key presses and tints a check icon. Tapping the next button
 * copies the fields into the report and starts the occurrence-type screen. A result code of 1 from
 * that screen closes this one with the same code.
 */
package br.com.norvolin.modulofurtoroubo.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulofurtoroubo.R;
import br.com.norvolin.modulofurtoroubo.objetodominio.ClasseFurtoRoubo;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;

public class DadosAssociadoFurtoRouboActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private AppCompatEditText edittNomeAssociado;
    private AppCompatEditText editTelefoneAssociado;
    private AppCompatEditText editModeloVeiculo;
    private AppCompatEditText editChassiVeiculo;
    private AppCompatButton botaoProximo;
    private LinearLayoutCompat linearChassi;
    private AppCompatImageView imagemOkTelefoneFurtoRoubo;

    /**
     * Report carried through the flow: it arrives by intent and leaves, filled in, by intent to
     * the next screen.
     */
    private ClasseFurtoRoubo _furtoRoubo;
    /**
     * Logged-in member read from Globals. It supplies the name, phone, CPF and email.
     */
    private ClasseAssociado _dadosAssociado;
    private Globals _globals;
    private Gson _gson;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_dados_associado_furto_roubo);
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
            _globals = new Globals(this);
            _dadosAssociado = _globals.consultarDadosUsuario();
            _gson = new Gson();

            // configurarComponentesTela and proximaTela read _furtoRoubo without a null check, so
            // callers are expected to pass this extra.
            if (getIntent().hasExtra("FurtoRoubo")) {
                _furtoRoubo = (ClasseFurtoRoubo) getIntent().getSerializableExtra("FurtoRoubo");
            }
            capturarComponentesTela();
            configurarComponentesTela();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 from the screen started in proximaTela is passed up with the same code and
        // this screen finishes. A finished flow therefore also closes this screen and reaches
        // whoever started it.
        if (resultCode == 1) {
            Intent activityRetorno = new Intent();
            setResult(1, activityRetorno);
            finish();
        }
    }

    private void capturarComponentesTela() {

        try {
            edittNomeAssociado = findViewById(R.id.nomeAssociadoFurtoRoubo);
            editTelefoneAssociado = findViewById(R.id.telefoneAssociadoFurtoRoubo);
            editModeloVeiculo = findViewById(R.id.modeloVeiculoFurtoRoubo);
            editChassiVeiculo = findViewById(R.id.chassiVeiculoFurtoRoubo);
            botaoProximo = findViewById(R.id.botaoProximoDadosAssociado);
            toolbar = findViewById(R.id.collapse_toolbar);
            collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
            linearChassi = findViewById(R.id.linearChassi);
            imagemOkTelefoneFurtoRoubo = findViewById(R.id.imagemOkTelefoneFurtoRoubo);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {

            setSupportActionBar(toolbar);
            collapsingToolbarLayout.setTitle(getString(R.string.titulo_activity_dados_furto_roubo));
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            botaoProximo.setOnClickListener(this);
            edittNomeAssociado.setText(_dadosAssociado.getNome());

            // The mask watcher is added first, so it is already listening when the stored number
            // is written just below.
            editTelefoneAssociado.addTextChangedListener(UtilsMobile.formatarMascara(editTelefoneAssociado, "(##)#####-####"));
            // Area code and number are joined with the number's hyphen removed. With no phone
            // stored, the field is left empty.
            if (_dadosAssociado.getTelefone_celular() != null) {
                editTelefoneAssociado.setText(UtilsMobile.mascaraTelefoneBR(_dadosAssociado.getDdd_celular()
                        + _dadosAssociado.getTelefone_celular().replace("-", "")));
            }
            // The check icon starts in the success tint. The watcher below switches it between
            // success and grey as the text changes.
            imagemOkTelefoneFurtoRoubo.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo));

            editModeloVeiculo.setText(_furtoRoubo.getModeloVeiculo());

            // The chassis row is shown only for a non-empty chassis. A null or empty value hides
            // the whole row.
            if (_furtoRoubo.getChassi() != null && !_furtoRoubo.getChassi().isEmpty()) {
                editChassiVeiculo.setText(_furtoRoubo.getChassi());
            } else {
                linearChassi.setVisibility(View.GONE);
            }
            // The stored phone was written before this watcher existed, so the icon keeps its
            // initial tint until the user edits the field.
            editTelefoneAssociado.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // One-element array so the anonymous key listener can write the flag. Each
                    // text change builds a fresh listener, and with it a fresh flag.
                    final boolean[] keyDel = new boolean[1];
                    // Ajusta os parênteses e o hífen do telefone conforme o tamanho do texto ao apagar ou digitar
                    editTelefoneAssociado.setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            // On delete, the text is read as it stands when the key arrives and
                            // reshaped by its length. "(11)" (4) loses its bracket, "(11)9876-5"
                            // (10) loses its hyphen, and 13 characters such as "(11)98765-432" are
                            // rebuilt as "(11)9876-5432".
                            if (keyCode == KeyEvent.KEYCODE_DEL) {
                                keyDel[0] = true;
                                if (editTelefoneAssociado.getText().length() == 4) {
                                    String telefone = editTelefoneAssociado.getText().toString();
                                    telefone = telefone.replace(")", "");
                                    // Each setText here fires onTextChanged again, which installs
                                    // another key listener on the field.
                                    editTelefoneAssociado.setText(telefone);

                                }
                                if (editTelefoneAssociado.getText().length() == 10) {
                                    String telefone = editTelefoneAssociado.getText().toString();
                                    telefone = telefone.replace("-", "");
                                    editTelefoneAssociado.setText(telefone);

                                }
                                if (editTelefoneAssociado.getText().length() == 13) {
                                    String telefone = editTelefoneAssociado.getText().toString();
                                    telefone = telefone.replace("-", "");
                                    StringBuffer nameNoMask = new StringBuffer(telefone);
                                    telefone = nameNoMask.insert(8, "-").toString();
                                    editTelefoneAssociado.setText(telefone);
                                }
                            } else {
                                keyDel[0] = false;
                            }

                            // For any other key, the mask grows by length: empty becomes "(",
                            // "(11" becomes "(11)", and "(11)9876" becomes "(11)9876-". 14
                            // characters such as "(11)9876-54321" are rebuilt as "(11)98765-4321".
                            // The cursor is moved to the end after each rewrite.
                            if (keyDel[0] == false) {
                                if (editTelefoneAssociado.getText().length() == 0) {
                                    String telefone = editTelefoneAssociado.getText().toString();
                                    StringBuffer nameNoMask = new StringBuffer(telefone);
                                    telefone = nameNoMask.insert(0, "(").toString();
                                    editTelefoneAssociado.setText(telefone);
                                    editTelefoneAssociado.setSelection(editTelefoneAssociado.getText().length());
                                } else if (editTelefoneAssociado.getText().length() == 3) {
                                    String telefone = editTelefoneAssociado.getText().toString();
                                    StringBuffer nameNoMask = new StringBuffer(telefone);
                                    telefone = nameNoMask.insert(3, ")").toString();
                                    editTelefoneAssociado.setText(telefone);
                                    editTelefoneAssociado.setSelection(editTelefoneAssociado.getText().length());
                                } else if (editTelefoneAssociado.getText().length() == 8) {
                                    String telefone = editTelefoneAssociado.getText().toString();
                                    StringBuffer nameNoMask = new StringBuffer(telefone);
                                    telefone = nameNoMask.insert(8, "-").toString();
                                    editTelefoneAssociado.setText(telefone);
                                    editTelefoneAssociado.setSelection(editTelefoneAssociado.getText().length());
                                } else if (editTelefoneAssociado.getText().length() == 14) {
                                    String telefone = editTelefoneAssociado.getText().toString();
                                    telefone = telefone.replace("-", "");
                                    StringBuffer nameNoMask = new StringBuffer(telefone);
                                    telefone = nameNoMask.insert(9, "-").toString();
                                    editTelefoneAssociado.setText(telefone);
                                    editTelefoneAssociado.setSelection(editTelefoneAssociado.getText().length());
                                }
                            }
                            // Returning false leaves the key to the field's normal handling, so
                            // the typed character or deletion still applies after the reshaping.
                            return false;
                        }
                    });

                    // count is the number of characters inserted by this change. Typing or pasting
                    // gives the success tint and a pure deletion turns the icon grey, whatever
                    // length remains.
                    if (count > 0) {
                        imagemOkTelefoneFurtoRoubo.setColorFilter(getResources()
                                .getColor(R.color.cor_sucesso_baixo));
                    } else {
                        imagemOkTelefoneFurtoRoubo.setColorFilter(getResources()
                                .getColor(R.color.cor_cinza_baixo));
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void proximaTela() {

        try {
            // The name comes from the field, so an edited name replaces the stored one in the
            // report. CPF and email always come from the stored member.
            _furtoRoubo.setNomeAssociado(edittNomeAssociado.getText().toString());
            _furtoRoubo.setCpfAssociado(_dadosAssociado.getCpf());
            _furtoRoubo.setEmailAssociado(_dadosAssociado.getEmail());
            // The phone is stored with its mask characters, exactly as displayed.
            _furtoRoubo.setTelefoneAssociado(editTelefoneAssociado.getText().toString());
            Intent telaTipoOcorrencia = new Intent(this, TipoOcorrenciaFurtoRouboActivity.class);
            telaTipoOcorrencia.putExtra("FurtoRoubo", _furtoRoubo);
            // A result code of 1 coming back from this screen is handled in onActivityResult,
            // which closes this screen too.
            startActivityForResult(telaTipoOcorrencia, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view) {
        try {
            // Only the next button is registered with this listener. The id check keeps any other
            // view from triggering navigation.
            if (view.getId() == botaoProximo.getId()) {
                proximaTela();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
