/*
 * Shows a checklist question's possible answers as a single-choice radio list. The adapter keeps
 * the chosen row index itself. It publishes the chosen answer object through a static field on
 * CheckListWebAssistActivity, which is where the selection is read. Replacing the answers through
 * atualizarRespostas clears the chosen index.
 */
package br.com.norvolin.modulowebassist.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.modulowebassist.R;
import br.com.norvolin.modulowebassist.controller.CheckListWebAssistActivity;
import br.com.norvolin.modulowebassist.dto.ClasseRespostaCheckListRetornoWebAssistDTO;

import java.util.List;

public class AdapterRespostasWebAssist extends RecyclerView.Adapter<AdapterRespostasWebAssist.RespostasViewHolder> {
    private List<ClasseRespostaCheckListRetornoWebAssistDTO> listaRespostas;
    /**
     * Index of the row drawn as selected; NO_POSITION means no answer has been chosen yet.
     */
    private int indexRespostaSelecionada = RecyclerView.NO_POSITION;

    public AdapterRespostasWebAssist(List<ClasseRespostaCheckListRetornoWebAssistDTO> listaRespostas) {
        this.listaRespostas = listaRespostas;
    }

    @NonNull
    @Override
    public RespostasViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v
                =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resposta_dialog_webassist, parent, false);
        return new RespostasViewHolder(v);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RespostasViewHolder resposta, int position) {
        try {
            // Every bind first draws the unselected icon because holders are recycled; without it,
            // a reused row could keep another answer's selected icon.
            resposta.botaoRadioaItemDialogWebAssist
                    .setImageDrawable(AppCompatResources
                            .getDrawable(resposta.itemView.getContext(), R.drawable.icone_botao_radio_desselecionado));

            resposta.textoRespostaItemDialogWebAssist.setText(listaRespostas.get(position).getDescricao());
            // A tap records the holder's current position and stores the answer in the activity's
            // static field. It then rebinds every row, so the previously chosen row drops back to
            // the unselected icon.
            resposta.constraintRespostaItemDialogWebAssist.setOnClickListener(view -> {
                indexRespostaSelecionada = resposta.getBindingAdapterPosition();
                CheckListWebAssistActivity._respostaSelecionada = listaRespostas.get(position);
                notifyDataSetChanged();
            });

            if (position == indexRespostaSelecionada)
                resposta.botaoRadioaItemDialogWebAssist
                        .setImageDrawable(AppCompatResources
                                .getDrawable(resposta.itemView.getContext(), R.drawable.icone_botao_radio_selecionado));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // Unlike the other adapters, a null list is not handled here, so one must be supplied to
        // the constructor.
        return listaRespostas.size();
    }

    /**
     * Replaces the whole list. The removal is announced with the old size before the swap and the
     * insertion with the new size after it. For example, 4 old answers and 3 new ones give
     * remove(0,4) then insert(0,3).
     */
    public void atualizarRespostas(List<ClasseRespostaCheckListRetornoWebAssistDTO> respostas) {
        try {
            indexRespostaSelecionada = RecyclerView.NO_POSITION;
            notifyItemRangeRemoved(0, listaRespostas.size());
            listaRespostas = respostas;
            notifyItemRangeInserted(0, listaRespostas.size());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static class RespostasViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatImageView botaoRadioaItemDialogWebAssist;
        private final AppCompatTextView textoRespostaItemDialogWebAssist;
        private final ConstraintLayout constraintRespostaItemDialogWebAssist;

        public RespostasViewHolder(View itemView) {
            super(itemView);
            textoRespostaItemDialogWebAssist = itemView.findViewById(R.id.textoRespostaItemDialogWebAssist);
            botaoRadioaItemDialogWebAssist = itemView.findViewById(R.id.botaoRadioaItemDialogWebAssist);
            constraintRespostaItemDialogWebAssist = itemView.findViewById(R.id.constraintRespostaItemDialogWebAssist);
        }
    }
}
