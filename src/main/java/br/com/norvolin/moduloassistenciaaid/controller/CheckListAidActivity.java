/*
 * Walks through the call's question list one question per screen and stores a typed answer for
 * each in the same ClasseAtendimentoAid that arrived in the intent. It passes that object on once
 * every question is answered. onCreate clears any earlier answers and shows the first question.
 * Each button press checks the text, stores it and calls mostrarPergunta again, which uses the
 * number of answers as the index of the next question.
 */
package br.com.norvolin.moduloassistenciaaid.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.moduloassistenciaaid.controller.databinding.ActivityCheckListAidBinding;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseAtendimentoAid;

/**
 * The AID service's questions about the vehicle, one at a time, answered in text; then the
 * summary (ConfirmacaoAidActivity).
 */
public class CheckListAidActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCheckListAidBinding binding;
    private ClasseAtendimentoAid _atendimento;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCheckListAidBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        _atendimento = (ClasseAtendimentoAid) getIntent().getSerializableExtra("atendimentoAid");
        // Clearing here starts the answer count at zero, so re-entering the screen asks every
        // question again instead of continuing after the old answers.
        _atendimento.respostas.clear();
        binding.include.textTitleActivityModal.setText("Checklist");
        binding.linearSpinnerResposta.setVisibility(View.GONE);
        binding.botaoProximaPergunta.setOnClickListener(this);
        mostrarPergunta();
    }

    private void mostrarPergunta() {
        // The answer count doubles as the question index. With three questions, zero answers shows
        // "Pergunta 1 de 3", and after the third answer the index 3 reaches the size and the flow
        // goes to confirmation. An empty question list goes there at once.
        int indice = _atendimento.respostas.size();
        if (indice >= _atendimento.perguntas.size()) {
            startActivity(new Intent(this, ConfirmacaoAidActivity.class).putExtra("atendimentoAid", _atendimento));
            return;
        }
        binding.textoTitulo.setText(String.format("Pergunta %d de %d", indice + 1, _atendimento.perguntas.size()));
        binding.textoPergunta.setText(_atendimento.perguntas.get(indice));
        binding.editRespostaDescritiva.setText("");
    }

    @Override
    public void onClick(View v) {
        String resposta = String.valueOf(binding.editRespostaDescritiva.getText()).trim();
        if (resposta.isEmpty()) {
            binding.textoResposta.setText("Responda para continuar.");
            return;
        }
        binding.textoResposta.setText("");
        // This check keeps the answers from outnumbering the questions.
        if (_atendimento.respostas.size() < _atendimento.perguntas.size()) {
            _atendimento.respostas.add(resposta);
        }
        mostrarPergunta();
    }
}
