/*
 * Lists vehicles in a `RecyclerView`, one row per entry of the list given to the constructor. Each
 * row shows plate, model (twice, in two views) and chassis. Tapping a row starts
 * `CartaoVirtualActivity` with that vehicle under the extra key "VeiculoSelecionado", which that
 * activity reads back with `getSerializableExtra`. The adapter keeps the list reference it
 * receives, so the row count follows that same list.
 */
package br.com.norvolin.modulocartaovirtual.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.modulocartaovirtual.R;
import br.com.norvolin.modulocartaovirtual.controllers.CartaoVirtualActivity;

import java.util.List;

public class AdapterPlacasVeiculos extends RecyclerView.Adapter<AdapterPlacasVeiculos.MyHolder> {

    private Context context;
    private List<ClasseVeiculo> lista;
    private String chassi;

    public AdapterPlacasVeiculos(Context context, List<ClasseVeiculo> lista) {
        this.context = context;
        this.lista = lista;

    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because the `RecyclerView` attaches row views itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_adapter_veiculos_cartaovirtual, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {

        try {

            // Captured as final so the click listener opens the vehicle bound in this call. The
            // listener is replaced on every bind, so a recycled row always opens its current
            // vehicle.
            final ClasseVeiculo veiculo = lista.get(position);

            holder.txt_placa.setText(lista.get(position).getPlaca());
            holder.txt_veiculo.setText(lista.get(position).getModelo());
            holder.txt_chassiVeiculo.setText(lista.get(position).getChassi());
            holder.txt_modeloVeiculo.setText(lista.get(position).getModelo());

            holder.container_adapter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The extra key must match the one `CartaoVirtualActivity` reads. The context
                    // used here is the one the selection screen passes in, which is that activity.
                    Intent intent = new Intent(context, CartaoVirtualActivity.class);
                    intent.putExtra("VeiculoSelecionado", veiculo);
                    context.startActivity(intent);
                }
            });

        } catch (Exception pE) {
            pE.printStackTrace();
        }

    }

    /**
     * The net effect of both loops is a single background: selected when `position` lies in
     * 0..size-1, deselected otherwise. For example, with 3 vehicles, position 1 gives selected and
     * position 5 gives deselected.
     */
    private void setarClickBotao(int position, final MyHolder holder) {

        for (int k = 0; lista.size() > k; k++) {
            holder.container_adapter.setBackgroundResource(R.drawable.borda_arredondada_deselecionada);
        }

        for (int i = 0; lista.size() > i; i++) {
            if (position == i) {
                holder.container_adapter.setBackgroundResource(R.drawable.borda_arredondada_selecionada);
                break;
            } else {
                holder.container_adapter.setBackgroundResource(R.drawable.borda_arredondada_deselecionada);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Throws if the list given to the constructor was null.
        return this.lista.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView txt_veiculo;
        private AppCompatTextView txt_placa;
        private AppCompatTextView txt_modeloVeiculo;
        private AppCompatTextView txt_chassiVeiculo;
        private ConstraintLayout container_adapter;

        public MyHolder(View itemView) {
            super(itemView);

            // The ids must exist in `item_adapter_veiculos_cartaovirtual`, or `onBindViewHolder`
            // fails on a null view and only prints the error.
            container_adapter = itemView.findViewById(R.id.container_adapter);
            txt_veiculo = itemView.findViewById(R.id.txt_veiculo);
            txt_placa = itemView.findViewById(R.id.txt_placa);
            txt_modeloVeiculo = itemView.findViewById(R.id.txt_modeloVeiculo);
            txt_chassiVeiculo = itemView.findViewById(R.id.txt_chassiVeiculo);

        }
    }
}
