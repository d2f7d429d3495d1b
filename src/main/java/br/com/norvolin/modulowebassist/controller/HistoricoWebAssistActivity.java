/*
 * Shows the attendance history of one assistance record, taken from a serializable DTO in the
 * Intent extra "assistenciaDTO". onCreate inflates the view binding and reads the DTO, then
 * configurarLayout fills the plate and vehicle lines, reverses the history list once and hands it
 * to the RecyclerView adapter. Tapping OK on an item stores that item in the DTO and opens
 * DetalhesAtendimentoWebAssistActivity with the whole DTO. The toolbar arrow, botaoVoltar and the
 * system back key all go through onBackPressed. Each method catches and prints its own exceptions,
 * so a failure leaves the screen partly set up rather than closing it.
 */
package br.com.norvolin.modulowebassist.controller;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.modulowebassist.R;
import br.com.norvolin.modulowebassist.adapter.AdapterListaHistoricoWebAssist;
import br.com.norvolin.modulowebassist.databinding.ActivityAssistencia24hWebassistHistoricoBinding;
import br.com.norvolin.modulowebassist.dto.ClasseAssistenciaWebAssistDTO;
import br.com.norvolin.modulowebassist.objetodominio.ClasseHistoricoWebAssist;

import java.util.Collections;

public class HistoricoWebAssistActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in onCreate before configurarLayout runs, because configurarLayout and onClick both read
     * it.
     */
    private ActivityAssistencia24hWebassistHistoricoBinding binding;
    /**
     * Null when the Intent has no "assistenciaDTO" extra; configurarLayout then throws at the
     * plate line, after the title and toolbar are already set.
     */
    private ClasseAssistenciaWebAssistDTO classeAssistenciaWebAssistDTO;

    @Override
    protected void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            binding = ActivityAssistencia24hWebassistHistoricoBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

            // Must be read before configurarLayout, which uses it for the labels, the lists and
            // the details Intent.
            classeAssistenciaWebAssistDTO = (ClasseAssistenciaWebAssistDTO) getIntent().getSerializableExtra("assistenciaDTO");
            configurarLayout();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            Intent resultadoIntent = new Intent();
            // Every back path returns result code 1 with an Intent that carries no extras.
            setResult(1, resultadoIntent);
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            AppCompatTextView txtTituloActivity = findViewById(R.id.text_title_activity_modal);
            txtTituloActivity.setText(R.string.titulo_activity_historico);

            Toolbar toolbarModal = findViewById(R.id.toolbar_modal);
            Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.icone_voltar);
            toolbarModal.setNavigationIcon(drawable);
            toolbarModal.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            // A null plate or model is concatenated as the text "null" rather than throwing.
            binding.txtPlaca.setText(obterTextoVeiculoFormatado("Placa: ", classeAssistenciaWebAssistDTO.getPlaca()));
            binding.txtVeiculo.setText(obterTextoVeiculoFormatado("Veículo: ", classeAssistenciaWebAssistDTO.getModelo()));

            binding.recyclerAtendimentos.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

            // Reverses the DTO's own list in place, before the adapter is built, so the first bind
            // already uses the reversed order. The DTO later passed to the details screen carries
            // this reversed order. A recreated activity can read the same DTO object from the same
            // Intent, so a marker extra on that Intent keeps the list from being reversed twice.
            if (!getIntent().getBooleanExtra("historicoInvertido", false)) {
                Collections.reverse(classeAssistenciaWebAssistDTO.getListaHistoricoAtendimento());
                getIntent().putExtra("historicoInvertido", true);
            }

            // The adapter receives both the history list and the situations list; its OK callback
            // is the only way into the details screen.
            AdapterListaHistoricoWebAssist adapter = new AdapterListaHistoricoWebAssist(this, classeAssistenciaWebAssistDTO.getListaHistoricoAtendimento(), classeAssistenciaWebAssistDTO.getListaSituacoesAtendimento(), new AdapterListaHistoricoWebAssist.ListaAdapterEventoListener() {
                @Override
                public void onClickAtOKButton(ClasseHistoricoWebAssist historicoWebAssist) {
                    abrirEtapaDetalhesAtendimento(historicoWebAssist);
                }
            });
            binding.recyclerAtendimentos.setAdapter(adapter);

            binding.botaoVoltar.setOnClickListener(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Joins title and value and colours only the title part with cor_preta; the value keeps the
     * TextView's own colour.
     */
    private SpannableStringBuilder obterTextoVeiculoFormatado(String tituloParametro, String valorParametro) {
        try {
            SpannableStringBuilder textoFormatado = new SpannableStringBuilder(tituloParametro + valorParametro);
            // With "Placa: " the span covers indices 0 to 7 (end exclusive), so it stops exactly
            // where the plate text begins.
            textoFormatado.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.cor_preta)), 0, tituloParametro.length(), 0);
            return textoFormatado;
        } catch (Exception ex) {
            ex.printStackTrace();
            // On any failure the field is shown blank instead of with partial text.
            return SpannableStringBuilder.valueOf("");
        }
    }

    private void abrirEtapaDetalhesAtendimento(ClasseHistoricoWebAssist historicoWebAssist) {
        try {
            // Writes the choice into the shared DTO, so the details screen finds it there rather
            // than in a separate extra.
            classeAssistenciaWebAssistDTO.setAtendimentoSelecionado(historicoWebAssist);
            Intent intent = new Intent(this, DetalhesAtendimentoWebAssistActivity.class);
            intent.putExtra("assistenciaDTO", classeAssistenciaWebAssistDTO);
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Compares view IDs because this activity is registered as click listener only for
            // botaoVoltar; the toolbar arrow has its own listener.
            if (view.getId() == binding.botaoVoltar.getId()) {
                onBackPressed();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
