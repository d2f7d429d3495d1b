/*
 * Collects the requester's name and phone for an MCK call, pre-filled from the stored member,
 * checks them and writes them into the DadosAtendimentoMCK received as an extra. It then opens
 * LocalizacaoMCKActivity with that object. When that screen ends with result 1, this one returns
 * the same result and data and finishes, so the chain of screens closes together.
 */
package br.com.norvolin.moduloassistenciamck.controller;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.moduloassistenciamck.databinding.ActivityDadosUsuarioMckBinding;
import br.com.norvolin.moduloassistenciamck.dto.DadosAtendimentoMCK;

/**
 * Who asks for help, and the phone to reach them, before the call's addresses
 * (LocalizacaoMCKActivity, with "dadosAtendimentoMCK"). The member's data come filled in.
 */
public class DadosUsuarioMCKActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code used only to match the answer in onActivityResult.
     */
    private static final int LOCALIZACAO = 1;

    private ActivityDadosUsuarioMckBinding binding;
    private DadosAtendimentoMCK dadosAtendimentoMCK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDadosUsuarioMckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        dadosAtendimentoMCK = (DadosAtendimentoMCK) getIntent().getSerializableExtra("dadosAtendimentoMCK");
        ClasseAssociado associado = new Globals(this).consultarDadosUsuario();
        if (associado != null) {
            binding.editTextNomeMCK.setText(associado.getNome());
            // Area code and number are joined, e.g. "11" and "912345678" show as "11912345678".
            binding.editTextTelefoneMCK.setText(associado.getDdd_celular() + associado.getTelefone_celular());
        }
        binding.txtMensagemErroMCK.setVisibility(View.GONE);
        binding.botaoProximoInformacaoContatoMCK.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String nome = String.valueOf(binding.editTextNomeMCK.getText()).trim();
        // Every non-digit is dropped, so "(11) 91234-5678" becomes "11912345678", 11 digits.
        String telefone = String.valueOf(binding.editTextTelefoneMCK.getText()).replaceAll("\\D", "");
        // At least 10 digits are required, area code included; "912345678" alone (9) fails. A name
        // of only spaces trims to empty and fails too.
        if (TextUtils.isEmpty(nome) || telefone.length() < 10) {
            binding.txtMensagemErroMCK.setText("Informe o nome e um telefone com DDD.");
            binding.txtMensagemErroMCK.setVisibility(View.VISIBLE);
            return;
        }
        // Hides the message left by an earlier failed attempt.
        binding.txtMensagemErroMCK.setVisibility(View.GONE);
        // The digits-only phone is stored, not the typed text.
        dadosAtendimentoMCK.setNomeResponsavel(nome);
        dadosAtendimentoMCK.setTelefoneAssistencia(telefone);
        Intent localizacao = new Intent(this, LocalizacaoMCKActivity.class);
        localizacao.putExtra("dadosAtendimentoMCK", dadosAtendimentoMCK);
        startActivityForResult(localizacao, LOCALIZACAO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOCALIZACAO && resultCode == 1) {
            // Any result other than 1 leaves this screen open so the member can edit and go on
            // again.
            setResult(1, data);
            finish();
        }
    }
}
