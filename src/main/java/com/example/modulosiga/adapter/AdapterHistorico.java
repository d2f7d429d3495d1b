/*
 * Shows each ClasseHistorico as a row of three texts: tarefa, executado_por and a status label
 * derived from the finalizado code. Each holder looks its views up once, and binding only sets
 * text.
 */
package com.example.modulosiga.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.modulosiga.R;
import com.example.modulosiga.objectodominio.ClasseHistorico;

import java.util.List;

/**
 * The steps of a claim: task, who did it and whether it is finished.
 */
public class AdapterHistorico extends RecyclerView.Adapter<AdapterHistorico.HistoricoViewHolder> {

    /**
     * Kept by reference, not copied; after changing the list the owner must call a notify method
     * so the rows match it.
     */
    private final List<ClasseHistorico> _listaHistorico;

    public AdapterHistorico(List<ClasseHistorico> listaHistorico) {
        _listaHistorico = listaHistorico;
    }

    @NonNull
    @Override
    public HistoricoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row take layout params from
        // the parent while RecyclerView attaches it itself.
        return new HistoricoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_historico_siga, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoricoViewHolder holder, int position) {
        ClasseHistorico historico = _listaHistorico.get(position);
        holder.tarefa.setText(historico.getTarefa());
        holder.executadoPor.setText(historico.getExecutado_por());
        // Only the exact "S" counts as finished: "S" gives "Finalizado", while "s", "N" or null
        // give "Em andamento"; calling equals on the constant keeps a null code from throwing.
        holder.finalizado.setText("S".equals(historico.getFinalizado()) ? "Finalizado" : "Em andamento");
    }

    @Override
    public int getItemCount() {
        return _listaHistorico.size();
    }

    static class HistoricoViewHolder extends RecyclerView.ViewHolder {
        final AppCompatTextView tarefa;
        final AppCompatTextView executadoPor;
        final AppCompatTextView finalizado;

        HistoricoViewHolder(View view) {
            super(view);
            tarefa = view.findViewById(R.id.txtTarefaSiga);
            executadoPor = view.findViewById(R.id.txtExecutadoPorSiga);
            finalizado = view.findViewById(R.id.txtFinalizadoSiga);
        }
    }
}
