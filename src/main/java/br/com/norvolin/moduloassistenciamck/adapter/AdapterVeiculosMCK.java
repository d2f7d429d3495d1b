/*
 * Shows a list of ClasseVeiculo entries, each row with its plate and model, and sends a tap to the
 * activity that supplied the context. When that context is a HistoricoMCKActivity, a tap passes
 * getPlaca, getChassi and getModelo to itemAtendimentoSelecionado. Any other context gets the
 * selected border on the tapped row, and the same three values go to abrirTelaDadosUsuario on
 * PrincipalMCKActivity. The list is kept by reference and read on every bind and count.
 */
package br.com.norvolin.moduloassistenciamck.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.moduloassistenciamck.R;
import br.com.norvolin.moduloassistenciamck.controller.HistoricoMCKActivity;
import br.com.norvolin.moduloassistenciamck.controller.PrincipalMCKActivity;

import java.util.List;

public class AdapterVeiculosMCK extends RecyclerView.Adapter<AdapterVeiculosMCK.MyHolder> {

    private final Context context;
    private final List<ClasseVeiculo> listaVeiculos;

    public AdapterVeiculosMCK(Context context,
                              List<ClasseVeiculo> listaVeiculos) {
        this.context = context;
        this.listaVeiculos = listaVeiculos;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_adapter_veiculos_mck, parent, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, @SuppressLint("RecyclerView") int position) {

        try {
            for (int i = 0; listaVeiculos.size() > i; i++) {
                holder.textViewPlacatemVeiculoMCK.setText(listaVeiculos.get(position).getPlaca());
                holder.textViewVeiculotemVeiculoMCK.setText(listaVeiculos.get(position).getModelo());
            }

            // A new listener is set on every bind, replacing the one a recycled holder carried.
            holder.constraintItemVeiculoMCK.setOnClickListener(v -> {
                // Any other host must be a PrincipalMCKActivity. The cast in the else branch
                // throws otherwise, and because the listener runs after onBindViewHolder returns,
                // the catch there does not handle it.
                if (context instanceof HistoricoMCKActivity) {

                    ((HistoricoMCKActivity) context).itemAtendimentoSelecionado(
                            listaVeiculos.get(position).getPlaca(),
                            listaVeiculos.get(position).getChassi(),
                            listaVeiculos.get(position).getModelo()
                    );

                } else {
                    //Daqui pra frente é para a PrincipalActivity
                    setarClickBotao(position, holder);
                    ((PrincipalMCKActivity) context).abrirTelaDadosUsuario(listaVeiculos.get(position).getPlaca(),
                            listaVeiculos.get(position).getChassi(),
                            listaVeiculos.get(position).getModelo());
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Leaves the given holder with the selected drawable whenever position lies within the list;
     * only this holder's view is ever changed.
     */
    private void setarClickBotao(int position, MyHolder holder) {
        try {
            for (int i = 0; listaVeiculos.size() > i; i++) {
                holder.constraintItemVeiculoMCK.setBackgroundResource(R.drawable.borda_arredondada_deselecionada);
            }
            for (int i = 0; listaVeiculos.size() > i; i++) {
                // For position 2 in a list of five, indices 0 and 1 set the deselected border,
                // then index 2 sets the selected one and the loop stops.
                if (position == i) {
                    holder.constraintItemVeiculoMCK.setBackgroundResource(R.drawable.borda_arredondada_selecionada);
                    break;
                } else {
                    holder.constraintItemVeiculoMCK.setBackgroundResource(R.drawable.borda_arredondada_deselecionada);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return listaVeiculos.size();
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout constraintItemVeiculoMCK;
        private final AppCompatTextView textViewVeiculotemVeiculoMCK;
        private final AppCompatTextView textViewPlacatemVeiculoMCK;

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            constraintItemVeiculoMCK = itemView.findViewById(R.id.constraintItemVeiculoMCK);
            textViewVeiculotemVeiculoMCK = itemView.findViewById(R.id.textViewModeloItemVeiculoMCK);
            textViewPlacatemVeiculoMCK = itemView.findViewById(R.id.textViewPlacaItemVeiculoMCK);
        }
    }
}
