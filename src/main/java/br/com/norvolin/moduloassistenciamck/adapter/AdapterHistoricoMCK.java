/*
 * Shows a list of ClasseHistoricoMCKDTO entries in a RecyclerView, one row per entry.
 * onCreateViewHolder inflates the row layout, Holder caches its four text views, and
 * onBindViewHolder fills them with labelled values from the entry at the bound position. The
 * adapter keeps the caller's list by reference, so the count and the bound values reflect whatever
 * that list holds when they are read.
 */
package br.com.norvolin.moduloassistenciamck.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.moduloassistenciamck.R;
import br.com.norvolin.moduloassistenciamck.dto.ClasseHistoricoMCKDTO;

import java.util.List;

public class AdapterHistoricoMCK extends RecyclerView.Adapter<AdapterHistoricoMCK.Holder> {

    private final Context context;
    private final List<ClasseHistoricoMCKDTO> lista;

    public AdapterHistoricoMCK(Context context,
                               List<ClasseHistoricoMCKDTO> lista) {
        this.context = context;
        // Kept by reference, not copied.
        this.lista = lista;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_adapter_historico_mck, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Any exception while filling the row, including an out-of-range position, is printed and
        // swallowed, and the row keeps the text it already had.
        try {
            for (int i = 0; lista.size() > i; i++) {
                // Each value gets a fixed label, and a null getter result is formatted as the text
                // "null", e.g. "Status: null".
                holder.textViewStatusItemHistoricoMCK.setText(String.format("Status: %s", lista.get(position).getStatus()));
                holder.textViewPrevisaoItemHistoricoMCK.setText(String.format("Previsão: %s",
                        lista.get(position).getPrevisao()));
                holder.textViewCausaItemHistoricoMCK.setText(String.format("Causa: %s",
                        lista.get(position).getCausa()));
                holder.textViewProtocoloItemHistoricoMCK.setText(String.format("Protocolo: %s", lista.get(position).getProtocolo()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return lista.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {

        private final AppCompatTextView textViewStatusItemHistoricoMCK;
        private final AppCompatTextView textViewProtocoloItemHistoricoMCK;
        private final AppCompatTextView textViewPrevisaoItemHistoricoMCK;
        private final AppCompatTextView textViewCausaItemHistoricoMCK;

        public Holder(@NonNull View itemView) {
            super(itemView);

            textViewStatusItemHistoricoMCK = itemView.findViewById(R.id.textViewStatusItemHistoricoMCK);
            textViewProtocoloItemHistoricoMCK = itemView.findViewById(R.id.textViewProtocoloItemHistoricoMCK);
            textViewPrevisaoItemHistoricoMCK = itemView.findViewById(R.id.textViewPrevisaoItemHistoricoMCK);
            textViewCausaItemHistoricoMCK = itemView.findViewById(R.id.textViewCausaItemHistoricoMCK);
        }
    }
}
