/*
 * Lists vehicles by plate with a single-selection highlight. selectedPos holds the chosen row and
 * starts as NO_POSITION, so nothing is highlighted at first. A tap asks for a rebind of the old
 * row and the new row, which swaps their border drawables. The tapped record is then handed to the
 * host, either SelecaoPlacaSuntechActivity or HistoricoSuntechActivity, chosen by instanceof. Any
 * other context only gets the highlight change.
 */
package br.com.norvolin.modulorastreamentosuntech.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.modulorastreamentosuntech.R;
import br.com.norvolin.modulorastreamentosuntech.controller.HistoricoSuntechActivity;
import br.com.norvolin.modulorastreamentosuntech.controller.SelecaoPlacaSuntechActivity;
import br.com.norvolin.modulorastreamentosuntech.objetodominio.DadosVeiculoSuntech;

public class AdapterSuntechVeiculosSuntech extends RecyclerView.Adapter<AdapterSuntechVeiculosSuntech.ViewHolder> {
    private Context _context;
    private DadosVeiculoSuntech[] listaVeiculos;
    /**
     * Row index of the highlighted vehicle, shared by all binds and click handlers.
     */
    private int selectedPos = RecyclerView.NO_POSITION;

    public AdapterSuntechVeiculosSuntech(Context context, DadosVeiculoSuntech[] listaVeiculos) {
        this._context = context;

        this.listaVeiculos = listaVeiculos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(_context).inflate(R.layout.item_adapter_lista_veiculos_suntech, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The record is looked up through the holder's binding adapter position, not the position
        // parameter.
        DadosVeiculoSuntech dadosVeiculoSuntech = listaVeiculos[holder.getBindingAdapterPosition()];

        holder.textoPlacaSuntech.setText(dadosVeiculoSuntech.getPlate());

        // Both branches set a background because holders are recycled. Without the else branch, a
        // reused view could keep the selected border.
        holder.itemView.setSelected(selectedPos == position);
        if (selectedPos == position) {
            holder.itemView.setBackground(_context.getResources().getDrawable(R.drawable.borda_arredondada_selecionada));
        } else {
            holder.itemView.setBackground(_context.getResources().getDrawable(R.drawable.borda_arredondada_deselecionada));
        }

        holder.textoPlacaSuntech.setText(dadosVeiculoSuntech.getPlate());

        holder.container_adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: row 2 is selected and row 5 is tapped. Row 2 is rebound unselected,
                // selectedPos becomes 5, and row 5 is rebound with the selected border.
                notifyItemChanged(selectedPos);
                selectedPos = holder.getLayoutPosition();
                notifyItemChanged(selectedPos);

                // The record passed on is the one at the position captured when this row was
                // bound.
                if (_context instanceof SelecaoPlacaSuntechActivity) {
                    ((SelecaoPlacaSuntechActivity) _context).veiculoSelecionado(listaVeiculos[position]);
                } else if (_context instanceof HistoricoSuntechActivity) {
                    ((HistoricoSuntechActivity) _context).veiculoSelecionado(listaVeiculos[position]);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null array gives an empty list instead of throwing.
        if (listaVeiculos != null) {
            return listaVeiculos.length;
        }
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView textoPlacaSuntech;
        private ConstraintLayout container_adapter;

        private ViewHolder(View view) {
            super(view);

            textoPlacaSuntech = view.findViewById(R.id.textoPlacaSuntech);
            container_adapter = view.findViewById(R.id.container_adapter);
        }
    }
}
