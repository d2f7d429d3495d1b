/*
 * Shows the collected call data read-only and, on confirmation, submits it through RepositorioAid
 * and handles the reply. The button shows a progress view and starts the request. The reply
 * arrives in retornoNovoAtendimento, which hides the progress and then either shows an error or
 * reports the protocol and goes back to the vehicle screen. BusProvider registration is opened in
 * onStart and closed in onStop.
 */
package br.com.norvolin.moduloassistenciaaid.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassistenciaaid.controller.databinding.ActivityConfirmacaoAidBinding;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseAtendimentoAid;
import br.com.norvolin.moduloassistenciaaid.repositorio.RepositorioAid;
import br.com.norvolin.moduloassistenciaaid.repositorio.eventos.EventoNovoAtendimentoAid;

/**
 * The call's summary for the member to review; "Confirmar" opens it at the AID service and returns
 * to the vehicles with its protocol.
 */
public class ConfirmacaoAidActivity extends BaseActivity implements View.OnClickListener {

    private ActivityConfirmacaoAidBinding binding;
    private ClasseAtendimentoAid _atendimento;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConfirmacaoAidBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        _atendimento = (ClasseAtendimentoAid) getIntent().getSerializableExtra("atendimentoAid");
        binding.toolbar.textTitleActivityModal.setText("Confirmação");
        // DadosAssociadoAidActivity stores the phone as digits only; mascaraTelefoneBR formats it
        // for display.
        binding.txtDadosSolicitanteAid.setText(String.format("%s - %s", _atendimento.nome, UtilsMobile.mascaraTelefoneBR(_atendimento.telefone)));
        binding.txtDadosVeiculoEnvolvidoAid.setText(String.format("%s - %s", _atendimento.placa, _atendimento.modelo));
        binding.txtDadosEventoOcorridoAid.setText(_atendimento.motivo);
        binding.txtDadosServicoEspecializadoAid.setText(_atendimento.servico);
        binding.txtDadosOrigemAid.setText(_atendimento.origem);
        binding.txtDadosDestinoAid.setText(_atendimento.destino);
        binding.botaoConfirmarSolicitacaoAid.setOnClickListener(this);
        binding.botaoVoltarAid.setOnClickListener(v -> finish());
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
        // The progress view stays visible until retornoNovoAtendimento hides it using the same
        // view id.
        mostrarProgress(binding.progressConfirmacaoAid.getId());
        new RepositorioAid(this, _atendimento.configuracao).abrirAtendimento(_atendimento);
    }

    @Retorno
    public void retornoNovoAtendimento(EventoNovoAtendimentoAid evento) {
        esconderProgress(binding.progressConfirmacaoAid.getId());
        // The checks run in order: first an error message on the event, then the service's
        // "Sucesso" flag with its "RetornoErro" text, and only then the "protocolo" of the opened
        // call.
        if (evento.mensagemErro != null) {
            UtilsMobile.mostrarAlertaTemporario(1, evento.mensagemErro, this);
        } else if (!evento.retornoNovoAtendimento.get("Sucesso").getAsBoolean()) {
            UtilsMobile.mostrarAlertaTemporario(1, evento.retornoNovoAtendimento.get("RetornoErro").getAsString(), this);
        } else {
            Toast.makeText(this, "Atendimento aberto. Protocolo " + evento.retornoNovoAtendimento.get("protocolo").getAsString(), Toast.LENGTH_LONG).show();
            // CLEAR_TOP with SINGLE_TOP removes every screen above an existing
            // PrincipalAidActivity in the task and hands that instance this intent instead of
            // creating another copy, which closes the whole call flow; finish then removes this
            // screen as well.
            startActivity(new Intent(this, PrincipalAidActivity.class)
                    .putExtra("ConfiguracaoAssistencia", _atendimento.configuracao)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        }
    }
}
