/*
 * Collects the contact name and phone, plus the chosen service, reason and product for the call.
 * It loads the options for those three lists, along with the checklist questions, from the AID
 * service. onCreate prefills the name and phone from the user data held by Globals. onStart
 * requests the parameters, and retornoParametros fills the spinners and replaces the question list
 * that CheckListAidActivity uses later. The button checks the inputs, copies them into the
 * ClasseAtendimentoAid and passes it on in the intent.
 */
package br.com.norvolin.moduloassistenciaaid.controller;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.moduloassistenciaaid.controller.databinding.ActivityDadosAssociadoAidBinding;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseAtendimentoAid;
import br.com.norvolin.moduloassistenciaaid.repositorio.RepositorioAid;
import br.com.norvolin.moduloassistenciaaid.repositorio.eventos.EventoParametrosAid;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Who is at the vehicle, their phone, and the service, reason and product of the call, chosen
 * among the AID service's options; then the addresses (LocalizacaoAidActivity).
 */
public class DadosAssociadoAidActivity extends BaseActivity implements View.OnClickListener {

    private ActivityDadosAssociadoAidBinding binding;
    private ClasseAtendimentoAid _atendimento;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDadosAssociadoAidBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        _atendimento = (ClasseAtendimentoAid) getIntent().getSerializableExtra("atendimentoAid");
        binding.toolbarAid.textTitleActivityModal.setText("Dados do atendimento");
        ClasseAssociado associado = new Globals(this).consultarDadosUsuario();
        if (associado != null) {
            binding.editNomeLocalAid.setText(associado.getNome());
            // The area code and number are joined with no separator, so "11" and "987654321" give
            // "11987654321", which already passes the ten-digit check in onClick.
            binding.editContatoLocalAid.setText(associado.getDdd_celular() + associado.getTelefone_celular());
        }
        binding.txtMensagemErroWebAssist.setVisibility(View.GONE);
        binding.botaoProximoInformacaoContatoAid.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        BusProvider.registrar(this);
        // A null adapter means the parameters have not loaded yet. The request is therefore sent
        // only on the first start or after a failed load, not every time the screen returns to the
        // front.
        if (binding.spinnerServicoAid.getAdapter() == null) {
            mostrarProgress(binding.progressDadosAssociadoAid.getId());
            new RepositorioAid(this, _atendimento.configuracao).consultarParametros();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Retorno
    public void retornoParametros(EventoParametrosAid evento) {
        esconderProgress(binding.progressDadosAssociadoAid.getId());
        if (evento.mensagemErro != null) {
            Toast.makeText(this, evento.mensagemErro, Toast.LENGTH_LONG).show();
            return;
        }
        preencher(binding.spinnerServicoAid, evento.retornoParametros.getAsJsonArray("servicos"));
        preencher(binding.spinnerMotivoAid, evento.retornoParametros.getAsJsonArray("motivos"));
        preencher(binding.spinnerProdutoAid, evento.retornoParametros.getAsJsonArray("produtos"));
        // Clearing first keeps a repeated load from appending the questions twice.
        _atendimento.perguntas.clear();
        for (JsonElement pergunta : evento.retornoParametros.getAsJsonArray("perguntas")) {
            _atendimento.perguntas.add(pergunta.getAsString());
        }
    }

    private void preencher(AppCompatSpinner spinner, JsonArray opcoes) {
        List<String> lista = new ArrayList<>();
        for (JsonElement opcao : opcoes) {
            // Each option must be a JSON primitive for getAsString to work. The spinner shows
            // these strings, and onClick later stores the selected one as it is.
            lista.add(opcao.getAsString());
        }
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, lista));
    }

    @Override
    public void onClick(View v) {
        String nome = String.valueOf(binding.editNomeLocalAid.getText()).trim();
        // Every non-digit is stripped. "(11) 98765-4321" becomes "11987654321", which has 11
        // digits and is accepted. "98765-4321" leaves only 9 digits and is rejected for lacking
        // the area code.
        String telefone = String.valueOf(binding.editContatoLocalAid.getText()).replaceAll("\\D", "");
        // Only the service must be selected; reason and product are not checked here.
        // String.valueOf turns an absent selection into the text "null".
        if (TextUtils.isEmpty(nome) || telefone.length() < 10 || binding.spinnerServicoAid.getSelectedItem() == null) {
            binding.txtMensagemErroWebAssist.setText("Informe o nome, um telefone com DDD e o serviço.");
            binding.txtMensagemErroWebAssist.setVisibility(View.VISIBLE);
            return;
        }
        _atendimento.nome = nome;
        _atendimento.telefone = telefone;
        _atendimento.servico = String.valueOf(binding.spinnerServicoAid.getSelectedItem());
        _atendimento.motivo = String.valueOf(binding.spinnerMotivoAid.getSelectedItem());
        _atendimento.produto = String.valueOf(binding.spinnerProdutoAid.getSelectedItem());
        // This screen is not finished, so pressing back returns to it.
        startActivity(new Intent(this, LocalizacaoAidActivity.class).putExtra("atendimentoAid", _atendimento));
    }
}
