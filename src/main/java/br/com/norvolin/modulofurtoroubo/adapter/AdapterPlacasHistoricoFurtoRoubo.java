/*
 * Shows each vehicle of a list as a card with plate, model and chassis, and turns a tap on a card
 * into a ClasseFurtoRoubo record that opens DetalhesHistoricoFurtoRouboActivity.
 * onCreateViewHolder inflates the card and MyHolder looks up its views once; onBindViewHolder
 * fills them and attaches the click listener for that position. The list is kept by reference and
 * read on every bind and count.
 */
package br.com.norvolin.modulofurtoroubo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.modulofurtoroubo.R;
import br.com.norvolin.modulofurtoroubo.controllers.DetalhesHistoricoFurtoRouboActivity;
import br.com.norvolin.modulofurtoroubo.objetodominio.ClasseFurtoRoubo;

import java.util.List;

public class AdapterPlacasHistoricoFurtoRoubo extends RecyclerView.Adapter<AdapterPlacasHistoricoFurtoRoubo.MyHolder> {
    private Context context;
    private String chassi;
    private List<ClasseVeiculo> lista;

    /**
     * Keeps the caller's list itself, not a copy, so getItemCount and onBindViewHolder see its
     * current contents.
     */
    public AdapterPlacasHistoricoFurtoRoubo(Context context, List<ClasseVeiculo> listaVeiculos) {
        this.context = context;
        this.lista = listaVeiculos;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the card's layout parameters apply while
        // leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_adapter_veiculos_furtoroubo, parent, false);

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        try {
            // Captured as final by the listener below; since the listener is replaced on every
            // bind, a recycled holder opens the vehicle it currently shows, not one from an
            // earlier position.
            final ClasseVeiculo veiculo = lista.get(position);

            holder.txt_placa.setText(lista.get(position).getPlaca());
            // Both txt_veiculo and txt_modeloVeiculo receive the model.
            holder.txt_veiculo.setText(lista.get(position).getModelo());
            holder.txt_chassiVeiculo.setText(lista.get(position).getChassi());
            holder.txt_modeloVeiculo.setText(lista.get(position).getModelo());

            holder.container_adapter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClasseFurtoRoubo furtoRoubo = new ClasseFurtoRoubo();

                    // Only these five vehicle fields are filled; everything else on the record
                    // stays as the ClasseFurtoRoubo constructor leaves it.
                    furtoRoubo.setAnoVeiculo(veiculo.getAno_modelo());
                    furtoRoubo.setModeloVeiculo(veiculo.getModelo());
                    furtoRoubo.setChassi(veiculo.getChassi());
                    furtoRoubo.setMarcaVeiculo(veiculo.getMarca());
                    furtoRoubo.setPlacaVeiculoAssociado(veiculo.getPlaca());

                    Intent forward = new Intent(context, DetalhesHistoricoFurtoRouboActivity.class);
                    // The extra key must match what the opened screen reads; the confirmation
                    // screen in this module reads the same "FurtoRoubo" key with
                    // getSerializableExtra.
                    forward.putExtra("FurtoRoubo", furtoRoubo);
                    context.startActivity(forward);

                }
            });
        } catch (Exception e) {
            // Any failure while binding, such as a position outside the list, is only printed, and
            // the holder keeps the texts and listener from its previous bind.
            e.printStackTrace();
        }

    }

    private void setarClickBotao(int validaSelecao, MyHolder holder) {

        for (int i = 0; lista.size() > i; i++) {
            holder.container_adapter.setBackgroundResource(R.drawable.borda_arredondada_deselecionada);
        }

        for (int i = 0; lista.size() > i; i++) {
            if (validaSelecao == i) {
                holder.container_adapter.setBackgroundResource(R.drawable.borda_arredondada_selecionada);
                break;
            } else {
                holder.container_adapter.setBackgroundResource(R.drawable.borda_arredondada_deselecionada);
            }
        }
    }

    @Override
    public int getItemCount() {
        return lista.size();
    }

    /**
     * Holds the card's views found once in the constructor, so binding does not search the view
     * tree again.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView txt_placa;
        private AppCompatTextView txt_veiculo;
        private ConstraintLayout container_adapter;
        private AppCompatTextView txt_modeloVeiculo;
        private AppCompatTextView txt_chassiVeiculo;

        public MyHolder(View itemView) {
            super(itemView);

            container_adapter = itemView.findViewById(R.id.container_adapter);

            txt_veiculo = itemView.findViewById(R.id.txt_veiculo);
            txt_placa = itemView.findViewById(R.id.txt_placa);
            txt_modeloVeiculo = itemView.findViewById(R.id.txt_modeloVeiculo);
            txt_chassiVeiculo = itemView.findViewById(R.id.txt_chassiVeiculo);
        }
    }

}
