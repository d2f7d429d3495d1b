/*
 * Lets the user choose an occurrence type, "Furto" or "Roubo", and passes the ClasseFurtoRoubo
 * from the "FurtoRoubo" extra on to LocalizacaoFurtoRouboActivity. onCreate reads the extra, then
 * looks up the views, wires the toolbar and button, and fills the spinner, in that order. The
 * spinner listener writes the choice into the shared _furtoRoubo and recolours the button and
 * check icon. proximaTela moves on only when that choice is not empty, and a result code of 1 from
 * the next screen closes this one too.
 */
package br.com.norvolin.modulofurtoroubo.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulofurtoroubo.R;
import br.com.norvolin.modulofurtoroubo.objetodominio.ClasseFurtoRoubo;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;

public class TipoOcorrenciaFurtoRouboActivity extends BaseActivity implements View.OnClickListener {

    private Globals _globals;

    private ClasseAssociado _dadosAssociado;

    private Spinner spinnerOcorrencia;
    private ArrayAdapter<String> _dataAdapterOpcoesFurtoRoubo;
    private AppCompatButton botaoProximo;

    private Toolbar toolbar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private Gson _gson;

    /**
     * Report object passed along the screen chain. It is assigned only when the intent carries the
     * "FurtoRoubo" extra, and both the spinner listener and proximaTela call methods on it
     * directly.
     */
    private ClasseFurtoRoubo _furtoRoubo;

    private AppCompatImageView imagemOkTipoOcorrencia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_tipo_solicitacao_furto_roubo);
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

            _globals = new Globals(TipoOcorrenciaFurtoRouboActivity.this);
            _dadosAssociado = _globals.consultarDadosUsuario();
            _gson = new Gson();

            // The spinner listener and proximaTela both depend on this extra being present,
            // because neither checks _furtoRoubo before using it.
            if (getIntent().hasExtra("FurtoRoubo")) {
                _furtoRoubo = (ClasseFurtoRoubo) getIntent().getSerializableExtra("FurtoRoubo");
            }

            // Order matters: configurarComponentesTela and carregarSpinner use the views that
            // capturarComponentesTela looks up, so calling them earlier would hit null fields. An
            // exception here is only printed, leaving the screen partly set up.
            capturarComponentesTela();
            configurarComponentesTela();
            carregarSpinner();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void capturarComponentesTela() {
        try {
            spinnerOcorrencia = findViewById(R.id.spinnerEvento);
            botaoProximo = findViewById(R.id.botaoProximoTipoSolicitacao);

            toolbar = findViewById(R.id.collapse_toolbar);
            collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);

            imagemOkTipoOcorrencia = findViewById(R.id.imagemOkTipoOcorrencia);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);
            collapsingToolbarLayout.setTitle(getString(R.string.titulo_activity_ocorrencia_furto_roubo));
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back arrow behaves like the system back key and closes this screen
                    // without setting a result.
                    TipoOcorrenciaFurtoRouboActivity.this.onBackPressed();
                }
            });

            botaoProximo.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void carregarSpinner() {
        try {
            // Index 0 is a prompt, not a real option. The listener treats position 0 as nothing
            // chosen, so this array's order must match its position checks: 1 is "Furto" and 2 is
            // "Roubo".
            String[] tipoOcorrenciaFurtoRoubo = {"Selecione...","Furto", "Roubo"};

            _dataAdapterOpcoesFurtoRoubo = new ArrayAdapter<String>(TipoOcorrenciaFurtoRouboActivity.this, R.layout.spinner_item_layout_furtoroubo, tipoOcorrenciaFurtoRoubo);

            spinnerOcorrencia.setAdapter(_dataAdapterOpcoesFurtoRoubo);
            // The open dropdown uses the platform's select_dialog_item layout, while the closed
            // spinner uses the module's own item layout.
            _dataAdapterOpcoesFurtoRoubo.setDropDownViewResource(android.R.layout.select_dialog_item);

            spinnerOcorrencia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // Example: picking "Roubo" gives position 2, which is not 1, so the else
                    // branch stores "Roubo". Any position above 1 would also be stored as "Roubo".
                    if (position > 0) {
                        if (position == 1) {
                            _furtoRoubo.setTipoOcorrencia("Furto");
                            botaoProximo.setBackground(getResources().getDrawable(R.drawable.botao_arredondado_primario));
                            imagemOkTipoOcorrencia.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo));
                        } else {
                            _furtoRoubo.setTipoOcorrencia("Roubo");
                            String tipoOcorrenciaFurtoRoubo = spinnerOcorrencia.getSelectedItem().toString();
                            botaoProximo.setBackground(getResources().getDrawable(R.drawable.botao_arredondado_primario));
                            imagemOkTipoOcorrencia.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo));
                        }
                    } else {
                        // Storing an empty string rather than null keeps proximaTela's isEmpty
                        // check working and blocks moving on. The grey icon and grey button show
                        // the same blocked state.
                        _furtoRoubo.setTipoOcorrencia("");
                        imagemOkTipoOcorrencia.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo));
                        botaoProximo.setBackground(getResources().getDrawable(R.drawable.botao_arredondado_cinza));
                        Toast.makeText(TipoOcorrenciaFurtoRouboActivity.this, "Favor selecionar um tipo de ocorrência.", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void proximaTela() {
        try {
            // getTipoOcorrencia is non-null once the spinner listener has run, because every
            // branch of that listener stores a string.
            if (!_furtoRoubo.getTipoOcorrencia().isEmpty()) {
                Intent intent = new Intent(TipoOcorrenciaFurtoRouboActivity.this, LocalizacaoFurtoRouboActivity.class);
                intent.putExtra("FurtoRoubo", _furtoRoubo);
                // Request code 1 is not checked in onActivityResult; only the result code decides
                // what happens there.
                startActivityForResult(intent, 1);
            } else {
                Toast.makeText(TipoOcorrenciaFurtoRouboActivity.this, "Favor selecionar um tipo de ocorrência para prosseguir.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result code of 1 from the next screen is passed on to this screen's caller and this
        // screen finishes, so the whole chain closes. Any other result leaves the user here to
        // choose again.
        if (resultCode == 1) {
            setResult(1, new Intent());
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Only the next button is registered with this listener, so this id check sends that
            // single click to proximaTela.
            if (view.getId() == botaoProximo.getId()) {
                proximaTela();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
