/*
 * Lists vehicles in a RecyclerView, showing the plate and "make - model", with one highlighted
 * row. A tap moves the highlight and then tells the hosting activity which vehicle was chosen, and
 * the exact call depends on the activity type.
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
import br.com.norvolin.modulopowerv2.controller.PrincipalPowerActivity;

import java.util.List;

public class AdapterPowerVeiculosPower extends RecyclerView.Adapter<AdapterPowerVeiculosPower.ViewHolder> {
    private final Context _context;
    private final List<ClasseVeiculo> listaVeiculos;

    private int selectedPos = RecyclerView.NO_POSITION; // to keep track of selected item

    public AdapterPowerVeiculosPower(Context context, List<ClasseVeiculo> listaVeiculos) {
        this._context = context;
        this.listaVeiculos = listaVeiculos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(_context).inflate(R.layout.item_adapter_lista_veiculos_power, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ClasseVeiculo classeVeiculo =  listaVeiculos.get(position);

        holder.textoPlacaPower.setText(classeVeiculo.getPlaca());
        // Background and selection flag are reset on every bind so a recycled row never keeps an
        // old highlight; unlike the history adapter, this one has no separate style for inactive
        // vehicles.
        holder.itemView.setSelected(selectedPos == position);

        if (selectedPos == position) {
            // Here I am just highlighting the background
            holder.itemView.setBackground(_context.getResources().getDrawable(R.drawable.borda_arredondada_selecionada));
        } else {
            holder.itemView.setBackground(_context.getResources().getDrawable(R.drawable.borda_arredondada_deselecionada));
        }

        holder.textoPlacaPower.setText(classeVeiculo.getPlaca());
        // Brand and model are joined with " - ", so brand A and model B give "A - B", and a null
        // part prints as "null".
        holder.textoModeloPower.setText(String.format("%s - %s",classeVeiculo.getMarca(),classeVeiculo.getModelo()));


        holder.container_adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Updating old as well as new positions
                notifyItemChanged(selectedPos);
                // The layout position at tap time becomes the selection, and the notify calls on
                // each side of it rebind the old and new rows.
                selectedPos = holder.getLayoutPosition();
                notifyItemChanged(selectedPos);

                // PrincipalPowerActivity receives the whole vehicle while HistoricoPowerActivity
                // receives only its plate; any other context gets no callback, so a tap there only
                // changes the highlight.
                if (_context instanceof PrincipalPowerActivity) {
                    ((PrincipalPowerActivity)_context).veiculoSelecionado(listaVeiculos.get(position));
                }
                else if (_context instanceof HistoricoPowerActivity) {
                    ((HistoricoPowerActivity)_context).veiculoSelecionado(listaVeiculos.get(position).getPlaca());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        if (listaVeiculos != null)
            return listaVeiculos.size();
        else
            return 0;
    }

    /**
     * Holds the plate, model and container views of one row; taps are listened for on the
     * container.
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
