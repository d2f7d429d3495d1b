package br.com.norvolin.moduloassistenciamck.controller;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.moduloassistenciamck.databinding.ActivityChecklistMckBinding;
import br.com.norvolin.moduloassistenciamck.dto.DadosAtendimentoMCK;
import br.com.norvolin.moduloassistenciamck.objetodominio.ClasseCausaAtendimentoMCK;

import java.util.ArrayList;

/**
 * After a new MCK call ("dadosAtendimentoMCK", with its protocol and the service's causes): the
 * member picks the cause and may add a detail; the screen shows the protocol and closes with
 * result 1, on which the call's screens close too.
 */
public class CheckListMCKActivity extends BaseActivity implements View.OnClickListener {

    private ActivityChecklistMckBinding binding;
    private DadosAtendimentoMCK dadosAtendimentoMCK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChecklistMckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        dadosAtendimentoMCK = (DadosAtendimentoMCK) getIntent().getSerializableExtra("dadosAtendimentoMCK");
        ArrayList<ClasseCausaAtendimentoMCK> causas = new ArrayList<>();
        if (dadosAtendimentoMCK != null && dadosAtendimentoMCK.getListaCausas() != null) {
            causas.addAll(dadosAtendimentoMCK.getListaCausas());
        }
        binding.spinnerCausasMCK.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, causas));
        binding.botaoProximaTelaChecklistMCK.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(this, String.format("Atendimento %s registrado.", dadosAtendimentoMCK.getProtocolo()), Toast.LENGTH_LONG).show();
        setResult(1);
        finish();
    }
}
