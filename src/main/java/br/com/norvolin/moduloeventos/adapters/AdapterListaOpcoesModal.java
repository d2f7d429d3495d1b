/*
 * Shows event reasons (EstruturaMotivosEvento) as radio-style rows, with at most one chosen reason
 * remembered in the adapter. A tap stores the reason, marks the tapped row, reports the reason to
 * the hosting InformacoesGeraisEventoActivity, and redraws the whole list. On redraw, each row is
 * first reset to the unselected icon and only the row equal to the stored reason gets the selected
 * icon back. The constructor's context must be that activity for the tap to work.
 */
package br.com.norvolin.moduloeventos.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.moduloeventos.R;
import br.com.norvolin.moduloeventos.controllers.InformacoesGeraisEventoActivity;
import br.com.norvolin.moduloeventos.objetodominio.EstruturaMotivosEvento;

import java.util.List;

public class AdapterListaOpcoesModal extends RecyclerView.Adapter<AdapterListaOpcoesModal.EventoViewHolder>{

    private Context context;
    private List<EstruturaMotivosEvento> lista;
    /**
     * Null until the first tap, so no row starts marked. It is compared with equals in
     * onBindViewHolder, so the mark follows the reason's equality rather than its position in the
     * list.
     */
    private EstruturaMotivosEvento motivoSelecionado;

    public AdapterListaOpcoesModal(Context context, List<EstruturaMotivosEvento> lista) {
        this.context = context;
        this.lista = lista;
    }

    @NonNull
    @Override
    public EventoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_modal_lista_evento,parent,false);
        return new EventoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EventoViewHolder holder, int position) {
        try {
            EstruturaMotivosEvento estruturaMotivosEvento = lista.get(position);
            holder.textViewDescricaoEvento.setText(estruturaMotivosEvento.getDescricao());
            // Every bind starts from the unselected icon. Only the row holding the chosen reason
            // is switched back on below.
            holder.imageViewRadioButton.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icone_botao_radio_desselecionado));
            holder.constraintListaEvento.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter keeps the chosen reason so every rebind can mark its row.
                    motivoSelecionado = estruturaMotivosEvento;
                    holder.constraintListaEvento.setSelected(true);

                    // The cast below requires the context to be an
                    // InformacoesGeraisEventoActivity. It runs at click time, outside the try of
                    // onBindViewHolder.
                    holder.imageViewRadioButton.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icone_botao_radio_selecionado));

                    ((InformacoesGeraisEventoActivity)context).motivoEventoSelecionado(estruturaMotivosEvento);

                    // Rebinds every row so that the previously chosen row falls back to the
                    // unselected icon and only the newly stored reason shows as selected.
                    notifyDataSetChanged();
                }
            });
            // The row of the chosen reason shows the selected icon on every rebind.
            if (estruturaMotivosEvento.equals(motivoSelecionado)) {
                holder.imageViewRadioButton.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icone_botao_radio_selecionado));
                holder.constraintListaEvento.setSelected(false);
            }



        }catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        // The list must not be null, because size() is called on it without a check.
        return lista.size();
    }

    public class EventoViewHolder extends RecyclerView.ViewHolder{

        private AppCompatTextView textViewDescricaoEvento;
        private AppCompatImageView imageViewRadioButton;
        private ConstraintLayout constraintListaEvento;
        public EventoViewHolder(@NonNull View itemView) {
            super(itemView);

            textViewDescricaoEvento = itemView.findViewById(R.id.textoRadioItemListaEvento);
            imageViewRadioButton = itemView.findViewById(R.id.botaoRadioItemLista);
            constraintListaEvento = itemView.findViewById(R.id.constraintListaEvento);


        }
    }

}
