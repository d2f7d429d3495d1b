/*
 * Walks the user through a checklist of questions held in an assistance DTO received through the
 * intent, one question at a time, and records each answer. A question is answered either by free
 * text or by picking a closed answer in a bottom sheet. A picked answer may carry its own
 * sub-questions, which are asked before moving on, and may carry an instruction or a flag that
 * blocks moving forward. Once every main question and sub-question is answered, the collected
 * answers are stored on the DTO and a confirmation screen is opened for a result. Result code 1
 * from that screen is passed back up with the same code.
 */
package br.com.norvolin.modulowebassist.controller;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.modulowebassist.R;
import br.com.norvolin.modulowebassist.adapter.AdapterRespostasWebAssist;
import br.com.norvolin.modulowebassist.databinding.ActivityAssistencia24hWebassistChecklistBinding;
import br.com.norvolin.modulowebassist.databinding.DialogImpedeAcionamentoWebassistBinding;
import br.com.norvolin.modulowebassist.databinding.DialogSelecionarRespostaWebassistBinding;
import br.com.norvolin.modulowebassist.dto.ClasseAssistenciaWebAssistDTO;
import br.com.norvolin.modulowebassist.dto.ClassePerguntaWebAssistDTO;
import br.com.norvolin.modulowebassist.dto.ClasseRespostaCheckListEntradaWebAssistDTO;
import br.com.norvolin.modulowebassist.dto.ClasseRespostaCheckListRetornoWebAssistDTO;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class CheckListWebAssistActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAssistencia24hWebassistChecklistBinding binding;
    private ClasseAssistenciaWebAssistDTO _classeAssistenciaWebAssistDTO;
    /**
     * _indicePerguntaAtual indexes the filtered main-question list, and _totalPergunta is that
     * list's size, read once in configurarCheckList.
     */
    private int _indicePerguntaAtual, _totalPergunta;
    /**
     * Holds either a main question or a sub-question; saving and the next-step logic read it
     * without knowing which.
     */
    private ClassePerguntaWebAssistDTO _perguntaAtual;
    private List<ClasseRespostaCheckListEntradaWebAssistDTO> _listaChecklistRespondido;
    private List<ClasseRespostaCheckListRetornoWebAssistDTO> _respostasAtuais;
    private BottomSheetDialog dialogSelecionarResposta;
    private AdapterRespostasWebAssist adapterRespostasWebAssist;
    /**
     * Public and static, so other classes can read or replace the current choice; the confirm
     * handler and onClick read whatever it holds at that moment.
     */
    public static ClasseRespostaCheckListRetornoWebAssistDTO _respostaSelecionada;
    private AlertDialog dialogImpedeAcionamento;
    /**
     * A stack of pending sub-question lists, one per answer that opened sub-questions;
     * _indiceListaSubPerguntaAtual points at its top and is -1 when it is empty.
     */
    private List<List<ClassePerguntaWebAssistDTO>> listaDeListasDeSubPerguntas;
    private int _indiceListaSubPerguntaAtual = -1;

    @Override
    protected void onCreate(Bundle savedInstance) {
        try {
            super.onCreate(savedInstance);
            binding = ActivityAssistencia24hWebassistChecklistBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria, null));

            // Without this extra the DTO stays null, and configurarCheckList then throws on
            // size(); that exception is only printed.
            if (getIntent().hasExtra("assistenciaDTO"))
                _classeAssistenciaWebAssistDTO = (ClasseAssistenciaWebAssistDTO) getIntent().getSerializableExtra("assistenciaDTO");
            // A blank selection is set before any question is shown, so onClick and the confirm
            // handler never see null from here.
            _respostaSelecionada = new ClasseRespostaCheckListRetornoWebAssistDTO();
            _listaChecklistRespondido = new ArrayList<>();
            listaDeListasDeSubPerguntas = new ArrayList<>();
            configurarLayout();
            configurarCheckList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is paired with desRegistrar in onStop, so bus events reach this screen only
        // while it is started.
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent dados) {
        try {
            super.onActivityResult(requestCode, resultCode, dados);
            // The request code is not checked; any result of 1, such as the one from the
            // confirmation screen opened with request 1, closes this screen too.
            if (resultCode == 1) voltarParaTelaInicial();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void voltarParaTelaInicial() {
        try {
            Intent intent = new Intent();
            // Returns 1 so the screen that opened this one can chain the same close, as
            // onActivityResult does here.
            setResult(1, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            AppCompatTextView titulo = findViewById(R.id.text_title_activity_modal);

            final Toolbar toolbar = findViewById(R.id.toolbar_modal);
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_minimizar));
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            titulo.setText(getResources().getString(R.string.titulo_activity_assistencia24h));

            binding.constraintSelecionarRespostaFechadaChecklistWebAssist.setOnClickListener(this);
            // The button starts disabled and is only enabled by non-blank text or by a confirmed
            // closed answer.
            binding.botaoProximaPerguntaChecklistWebAssist.setEnabled(false);
            binding.botaoProximaPerguntaChecklistWebAssist.setOnClickListener(this);
            binding.textoInstrucaoChecklistWebAssist.setMovementMethod(new ScrollingMovementMethod());

            configurarDialogImpedeAcionamento();

            binding.editCampoRespostaDescritiva.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    try {
                        // Trimming means text made only of spaces counts as empty; for example, "
                        // " keeps the button disabled and grey.
                        if (!TextUtils.isEmpty(charSequence.toString().trim())) {
                            configurarBotaoProximaPergunta(true, R.color.cor_primaria);
                        } else {
                            configurarBotaoProximaPergunta(false, R.color.cor_cinza_baixo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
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

    private void configurarDialogImpedeAcionamento() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, br.com.norvolin.genericos.R.style.CustomAlertDialog);
            DialogImpedeAcionamentoWebassistBinding binding = DialogImpedeAcionamentoWebassistBinding.inflate(getLayoutInflater());
            // Review only hides the dialog and leaves the current answer in place, so the user can
            // pick another one.
            binding.botaoRevisarRespostaWebAssist.setOnClickListener(v ->
                    dialogImpedeAcionamento.dismiss());

            binding.botaoCancelarSolicitacaoWebAssist.setOnClickListener(v ->
                    voltarParaTelaInicial());

            builder.setView(binding.getRoot());
            dialogImpedeAcionamento = builder.create();
            // Not cancelable, so the dialog closes only through one of its two buttons.
            dialogImpedeAcionamento.setCancelable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarCheckList() {
        try {
            _indicePerguntaAtual = 0;
            _totalPergunta = _classeAssistenciaWebAssistDTO.getListaCheckListPerguntasFiltradas().size();
            // Zero questions shows a message and closes the screen without setting a result.
            if (_totalPergunta > 0) {
                mostrarProximaPerguntaPrincipal();
                // The first question is shown before the bottom sheet is built, so the adapter
                // created there starts with that question's answers in _respostasAtuais.
                configurarDialogSelecionarResposta();
            } else {
                Toast.makeText(this, "Falha ao carregar perguntas. Tente novamente!", Toast.LENGTH_LONG).show();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void mostrarProximaPerguntaCheckList() {
        try {
            // Only a closed answer can open sub-questions; its list is pushed on top of the stack,
            // so the new sub-questions are asked before the siblings still pending below.
            if (!_perguntaAtual.isRespostaDescritiva() && _respostaSelecionada.getPerguntas().size() > 0) {
                _indiceListaSubPerguntaAtual++;
                listaDeListasDeSubPerguntas.add(_respostaSelecionada.getPerguntas());
            }
            if (listaDeListasDeSubPerguntas.size() > 0) {
                // Shows the head of the top list and then removes it, emptying and popping lists
                // as it goes. For example, Q1 answered A with [S1,S2]: push, show S1, top becomes
                // [S2]. S1 answered B with [T1]: push at index 1, show T1, pop, index 0. T1: show
                // S2, pop, index -1. S2: the stack is empty, so the next main question follows.
                mostrarProximaSubPergunta(listaDeListasDeSubPerguntas.get(_indiceListaSubPerguntaAtual).get(0));
                listaDeListasDeSubPerguntas.get(_indiceListaSubPerguntaAtual).remove(0);
                // Popping as soon as the last item is shown keeps the index in step with the
                // stack's size minus one.
                if (listaDeListasDeSubPerguntas.get(_indiceListaSubPerguntaAtual).size() == 0) {
                    listaDeListasDeSubPerguntas.remove(_indiceListaSubPerguntaAtual);
                    _indiceListaSubPerguntaAtual--;
                }
            } else if (_indicePerguntaAtual < _totalPergunta - 1) {
                _indicePerguntaAtual++;
                mostrarProximaPerguntaPrincipal();
                // Resets the stack index for the new main question; the stack is already empty
                // when this branch is reached.
                _indiceListaSubPerguntaAtual = -1;
            } else {
                // Reached only after the last main question and all of its pending sub-questions
                // have been answered; the whole answer list is handed to the DTO before the next
                // screen reads it.
                _classeAssistenciaWebAssistDTO.setChecklists(_listaChecklistRespondido);
                abrirEtapaConfirmacao();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Falha ao gravar resposta. Favor tentar novamente e se o problema persistir, contate a Associação.", Toast.LENGTH_SHORT).show();
        }
    }

    private void mostrarProximaPerguntaPrincipal() {
        try {
            // Main questions replace _perguntaAtual and _respostasAtuais, and
            // configurarRespostaFechadaOuDescritiva then picks the matching input.
            _perguntaAtual = _classeAssistenciaWebAssistDTO.getListaCheckListPerguntasFiltradas().get(_indicePerguntaAtual);
            _respostasAtuais = _perguntaAtual.getRespostas();
            binding.textoPerguntaChecklistWebAssist.setText(_perguntaAtual.getDescricao());
            configurarRespostaFechadaOuDescritiva();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void mostrarProximaSubPergunta(ClassePerguntaWebAssistDTO classePerguntaWebAssistDTO) {
        try {
            _perguntaAtual = classePerguntaWebAssistDTO;
            _respostasAtuais = classePerguntaWebAssistDTO.getRespostas();
            binding.textoPerguntaChecklistWebAssist.setText(_perguntaAtual.getDescricao());
            configurarRespostaFechadaOuDescritiva();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarRespostaFechadaOuDescritiva() {
        try {
            // Shows either the text field or the closed-answer picker, never both; the closed
            // branch also reloads the adapter with this question's answers.
            if (_perguntaAtual.isRespostaDescritiva()) {
                binding.constraintSelecionarRespostaFechadaChecklistWebAssist.setVisibility(View.GONE);
                binding.editCampoRespostaDescritiva.setVisibility(View.VISIBLE);
                _respostaSelecionada = new ClasseRespostaCheckListRetornoWebAssistDTO();
            } else {
                binding.constraintSelecionarRespostaFechadaChecklistWebAssist.setVisibility(View.VISIBLE);
                binding.editCampoRespostaDescritiva.setVisibility(View.GONE);
                // A closed question starts with no answer, so the previous question's is not kept.
                _respostaSelecionada = new ClasseRespostaCheckListRetornoWebAssistDTO();
                adapterRespostasWebAssist.atualizarRespostas(_respostasAtuais);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void salvarRespostaAssociado() {
        try {
            ClasseRespostaCheckListEntradaWebAssistDTO resposta = new ClasseRespostaCheckListEntradaWebAssistDTO();
            // Each saved entry carries the question id and whether it was descriptive, so the
            // answer string can be read either as free text or as an answer id.
            resposta.respostaDescritiva = _perguntaAtual.isRespostaDescritiva();
            resposta.pergunta = _perguntaAtual.getId();
            if (_perguntaAtual.isRespostaDescritiva())
                resposta.resposta = binding.editCampoRespostaDescritiva.getText() != null ? binding.editCampoRespostaDescritiva.getText().toString() : "";
            else
                resposta.resposta = String.valueOf(_respostaSelecionada.getId());
            // The answer is added before reconfigurarTelaParaPadrao runs, because that method
            // clears the text field this answer was read from and moves on to the next question.
            _listaChecklistRespondido.add(resposta);
            reconfigurarTelaParaPadrao();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reconfigurarTelaParaPadrao() {
        try {
            // Clearing the text fires the TextWatcher, which disables the button again.
            binding.editCampoRespostaDescritiva.setText("");
            binding.textoRespostaSelecionadaChecklistWebAssist.setText(getResources().getString(R.string.selecione_uma_resposta));
            binding.imagemCheckChecklistWebAssist.setColorFilter(getColor(R.color.cor_cinza_baixo));
            configurarBotaoProximaPergunta(false, R.color.cor_cinza_baixo);
            binding.constraintEspacoInstrucaoCheckListWebAssist.setVisibility(View.GONE);
            binding.textoInstrucaoChecklistWebAssist.setText("");
            // Only after the screen is reset does it advance, so the next question always starts
            // with a blank selection and a disabled button.
            mostrarProximaPerguntaCheckList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarDialogSelecionarResposta() {
        try {
            // Built once and reused; each question only swaps the adapter's answer list.
            dialogSelecionarResposta = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
            DialogSelecionarRespostaWebassistBinding dialogBinding = DialogSelecionarRespostaWebassistBinding.inflate(getLayoutInflater());
            dialogBinding.botaoFecharDialogWebAssist.setOnClickListener(v -> {
                // Closing without confirming throws away the choice, refreshes the list and shows
                // the question as unanswered again.
                _respostaSelecionada = new ClasseRespostaCheckListRetornoWebAssistDTO();
                adapterRespostasWebAssist.atualizarRespostas(_respostasAtuais);
                binding.textoRespostaSelecionadaChecklistWebAssist.setText(getResources().getString(R.string.selecione_uma_resposta));
                binding.imagemCheckChecklistWebAssist.setColorFilter(getColor(R.color.cor_cinza_baixo));
                configurarBotaoProximaPergunta(false, R.color.cor_cinza_baixo);
                dialogSelecionarResposta.dismiss();
            });
            dialogBinding.botaoConfirmarModal.setOnClickListener(v -> {
                try {
                    // An empty description counts as no choice: the sheet closes and the question
                    // stays unanswered, with the button unchanged.
                    if (!TextUtils.isEmpty(_respostaSelecionada.getDescricao())) {
                        binding.textoRespostaSelecionadaChecklistWebAssist.setTextColor(AppCompatResources.getColorStateList(this, R.color.cor_escuro_medio));
                        binding.textoRespostaSelecionadaChecklistWebAssist.setText(_respostaSelecionada.getDescricao());
                        binding.imagemCheckChecklistWebAssist.setColorFilter(getColor(R.color.cor_sucesso_baixo));
                        configurarBotaoProximaPergunta(true, R.color.cor_primaria);
                        // The instruction panel is shown only when the chosen answer has an
                        // instruction; otherwise it is hidden.
                        if (!TextUtils.isEmpty(_respostaSelecionada.getInstrucao())) configurarInstrucao();
                        else binding.constraintEspacoInstrucaoCheckListWebAssist.setVisibility(View.GONE);
                    }
                    dialogSelecionarResposta.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            adapterRespostasWebAssist = new AdapterRespostasWebAssist(_respostasAtuais);
            dialogBinding.recyclerRespostasWebAssist.setLayoutManager(new LinearLayoutManager(this));
            dialogBinding.recyclerRespostasWebAssist.setAdapter(adapterRespostasWebAssist);

            dialogSelecionarResposta.setContentView(dialogBinding.getRoot());
            // Not cancelable, so the sheet leaves only through close, which throws away the
            // choice, or confirm, which keeps it.
            dialogSelecionarResposta.setCancelable(false);
            // Clearing the dim flag keeps the question behind the sheet fully visible.
            dialogSelecionarResposta.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarBotaoProximaPergunta(boolean ativado, int idCor) {
        try {
            binding.botaoProximaPerguntaChecklistWebAssist.setEnabled(ativado);
            // Enabled state and tint are set together so the colour always matches whether the
            // button can be pressed.
            binding.botaoProximaPerguntaChecklistWebAssist.setBackgroundTintList(AppCompatResources.getColorStateList(this, idCor));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarInstrucao() {
        try {
            binding.textoInstrucaoChecklistWebAssist.setText(_respostaSelecionada.getInstrucao());
            // Red marks an answer that blocks moving forward and amber marks a plain warning,
            // before the user presses next.
            binding.imagemAlertaInstrucaoChecklistWebAssist.setColorFilter(_respostaSelecionada.isImpedeAcionamento() ? getColor(R.color.cor_erro_baixo) : getColor(R.color.cor_aviso_baixo));
            binding.constraintEspacoInstrucaoCheckListWebAssist.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirEtapaConfirmacao() {
        try {
            Intent intent = new Intent(this, ConfirmacaoWebAssistActivity.class);
            // The DTO now holds the answered checklist, which the confirmation screen receives.
            intent.putExtra("assistenciaDTO", _classeAssistenciaWebAssistDTO);
            // Request code 1 is the one onActivityResult answers when the result is also 1.
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == binding.constraintSelecionarRespostaFechadaChecklistWebAssist.getId()) {
                dialogSelecionarResposta.show();
            } else if (view.getId() == binding.botaoProximaPerguntaChecklistWebAssist.getId()) {
                // An answer flagged as blocking is not saved; the dialog lets the user go back and
                // change it or leave with result 1.
                if (_respostaSelecionada != null && _respostaSelecionada.isImpedeAcionamento()) {
                    dialogImpedeAcionamento.show();
                } else {
                    salvarRespostaAssociado();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
