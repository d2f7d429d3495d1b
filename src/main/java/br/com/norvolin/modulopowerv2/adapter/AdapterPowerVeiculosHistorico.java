/*
 * Lists vehicles by plate in a RecyclerView with a single highlighted row, and reports each tapped
 * vehicle to an optional listener. The highlight colour also reflects the vehicle's situation: an
 * active vehicle gets the normal selected border, and any other gets the error border.
 */
package br.com.norvolin.modulopowerv2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.modulopowerv2.R;
import br.com.norvolin.modulopowerv2.controller.HistoricoPowerActivity;

import java.util.List;

public class AdapterPowerVeiculosHistorico extends RecyclerView.Adapter<AdapterPowerVeiculosHistorico.ViewHolder> {
    private final Context _context;
    private final List<ClasseVeiculo> listaVeiculos;

    private int selectedPos = RecyclerView.NO_POSITION; // to keep track of selected item


    /**
     * Callback for a tapped row; it receives the vehicle shown at that row.
     */
    public interface ListaAdapterVeiculoListener {
        void onClickAtOKButton(ClasseVeiculo classeVeiculo);
    }

    /**
     * May be null, in which case taps only move the highlight.
     */
    private final ListaAdapterVeiculoListener mListener;

    public AdapterPowerVeiculosHistorico(Context context, List<ClasseVeiculo> listaVeiculos,
                                         ListaAdapterVeiculoListener listener) {
        this._context = context;
        this.listaVeiculos = listaVeiculos;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(_context).inflate(R.layout.item_adapter_lista_veiculos_power, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ClasseVeiculo classeVeiculo = listaVeiculos.get(position);

        // Every bind rewrites the plate, the selection flag and the background, so recycled rows
        // do not keep another vehicle's state.
        holder.textoPlacaPower.setText(listaVeiculos.get(position).getPlaca());
        holder.itemView.setSelected(selectedPos == position);

        // The comparison with "ATIVO" is exact and case sensitive, so "ativo" or any other value
        // selects the error border.
        if (selectedPos == position) {
            // Here I am just highlighting the background

            if (classeVeiculo.getSituacao().equals("ATIVO"))
                holder.itemView.setBackground(_context.getResources().getDrawable(R.drawable.borda_arredondada_selecionada));
            else
                holder.itemView.setBackground(_context.getResources().getDrawable(R.drawable.borda_arredondada_selecionada_error));

        } else {
            holder.itemView.setBackground(_context.getResources().getDrawable(R.drawable.borda_arredondada_deselecionada));
        }

        holder.container_adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Updating old as well as new positions
                notifyItemChanged(selectedPos);
                // The holder's current layout position becomes the new selection, and the refresh
                // after it redraws that row with the selected border.
                selectedPos = holder.getLayoutPosition();
                notifyItemChanged(selectedPos);

                // The listener receives the vehicle that was at this row when it was bound.
                if (mListener != null)
                    mListener.onClickAtOKButton(listaVeiculos.get(position));

                if (_context instanceof HistoricoPowerActivity) {
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter shows no rows instead of failing.
        if (listaVeiculos != null)
            return listaVeiculos.size();
        else
            return 0;
    }

    /**
     * Static holder caching the plate, model and container views; the container is the tap target,
     * while the whole item view carries the background.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView textoPlacaPower;
        private final AppCompatTextView textoModeloPower;
        private final ConstraintLayout container_adapter;


        private ViewHolder(@NonNull View itemView) {
            super(itemView);
            textoPlacaPower = itemView.findViewById(R.id.textoPlacaPower);
            textoModeloPower = itemView.findViewById(R.id.textoModeloPower);
            container_adapter = itemView.findViewById(R.id.container_adapter);
        }
    }
}
