/*
 * Keeps the position of the one chosen row in _selecionado, and binding draws the selected or
 * unselected radio icon from it. A tap moves the choice, writes the reason text into the
 * activity's field, and redraws only the old and new rows.
 */
package br.com.norvolin.modulofaleconosco.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.modulofaleconosco.R;
import br.com.norvolin.modulofaleconosco.controller.OuvidoriaActivity;
import br.com.norvolin.modulofaleconosco.databinding.ItemMotivoBinding;

import java.util.ArrayList;

/**
 * The reasons of an ombudsman contact as radio rows: one at a time is chosen, and the choice goes
 * to OuvidoriaActivity.motivoOuvidoria.
 */
public class AdapterMotivos extends RecyclerView.Adapter<AdapterMotivos.MotivoViewHolder> {

    private final OuvidoriaActivity _activity;
    private final ArrayList<String> _listaMotivos;
    /**
     * Starts at NO_POSITION, so no row shows as chosen until the first tap.
     */
    private int _selecionado = RecyclerView.NO_POSITION;

    public AdapterMotivos(OuvidoriaActivity activity, ArrayList<String> listaMotivos) {
        _activity = activity;
        _listaMotivos = listaMotivos;
    }

    @NonNull
    @Override
    public MotivoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MotivoViewHolder(ItemMotivoBinding.inflate(LayoutInflater.from(_activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MotivoViewHolder holder, int position) {
        final String motivo = _listaMotivos.get(position);
        holder.binding.textoRadioItem.setText(motivo);
        holder.binding.iconeRadioItem.setImageResource(position == _selecionado
                ? R.drawable.icone_botao_radio_selecionado : R.drawable.icone_botao_radio_desselecionado);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int anterior = _selecionado;
                // Read from the holder at tap time rather than taken from the bound position,
                // since a recycled holder may now sit at another position.
                _selecionado = holder.getAdapterPosition();
                _activity.motivoOuvidoria = motivo;
                // Both rows are redrawn so the old icon is cleared and the new one set; tapping
                // the chosen row again redraws it twice with no visible change.
                notifyItemChanged(anterior);
                notifyItemChanged(_selecionado);
            }
        });
    }

    @Override
    public int getItemCount() {
        return _listaMotivos.size();
    }

    static class MotivoViewHolder extends RecyclerView.ViewHolder {
        final ItemMotivoBinding binding;

        MotivoViewHolder(ItemMotivoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
