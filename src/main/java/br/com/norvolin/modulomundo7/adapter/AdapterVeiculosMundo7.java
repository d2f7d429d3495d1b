/*
 * Shows a list of vehicles as rows with identifier and model text, each row given a rounded-border
 * background. Tapping a row passes its vehicle to veiculoSelecionado on the hosting screen. That
 * happens only when the context given to the constructor is that activity; with any other context
 * the tap does nothing.
 */
package br.com.norvolin.modulomundo7.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.modulomundo7.R;
import br.com.norvolin.modulomundo7.controller.PrincipalMundo7Activity;
import br.com.norvolin.modulomundo7.objetodominio.ClasseVeiculoMundo7;

import java.util.List;

public class AdapterVeiculosMundo7 extends RecyclerView.Adapter<AdapterVeiculosMundo7.Holder> {
    /**
     * The list is stored as given, not copied, so item count and row contents read it live.
     */
    private final List<ClasseVeiculoMundo7> listaVeiculo;
    private final Context _context;
    private final int selectedPos = RecyclerView.NO_POSITION;
    private ClasseVeiculoMundo7 veiculo;

    public AdapterVeiculosMundo7(Context context, List<ClasseVeiculoMundo7> lista) {
        this._context = context;
        this.listaVeiculo = lista;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lista_itens_veiculos_m7, viewGroup,
                false);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        try {
            // position comes from RecyclerView and stays below getItemCount, so get indexes the
            // live list. An exception anywhere in binding is printed and can leave the row partly
            // bound.
            final ClasseVeiculoMundo7 veiculo = this.listaVeiculo.get(position);
            if (selectedPos == position) {
                holder.itemView.setBackground(this._context.getResources().getDrawable(R.drawable.borda_arredondada_selecionada));
            } else {
                holder.itemView.setBackground(this._context.getResources().getDrawable(R.drawable.borda_arredondada_deselecionada));
            }
            holder.txtPlaca.setText(veiculo.getIdentificador());
            holder.txtVeiculo.setText(veiculo.getModelo());
            // The listener captures this position's vehicle and is replaced on every bind, so a
            // recycled holder never reports the vehicle of its earlier row.
            holder.constraintContainerAdapter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (_context instanceof PrincipalMundo7Activity) ((PrincipalMundo7Activity) _context).veiculoSelecionado(veiculo);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return listaVeiculo.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private final AppCompatTextView txtPlaca, txtVeiculo;
        private final ConstraintLayout constraintContainerAdapter;

        public Holder(View itemView) {
            super(itemView);
            // The three views are looked up once per holder and reused across binds. If an id is
            // missing from the row layout, the matching field is null and the failure surfaces in
            // onBindViewHolder, where it is caught and printed.
            txtPlaca = itemView.findViewById(R.id.txtPlacaM7);
            txtVeiculo = itemView.findViewById(R.id.txtVeiculoM7);
            constraintContainerAdapter = itemView.findViewById(R.id.container_adapterM7);
        }
    }
}
