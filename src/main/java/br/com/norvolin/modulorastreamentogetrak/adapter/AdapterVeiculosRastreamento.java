/*
 * Shows vehicles in a RecyclerView, one card per ClasseVeiculo with its plate and "brand - model",
 * and tracks a single selected position. Tapping a card rebinds the previously selected row and
 * the tapped row so their backgrounds swap. It then hands the tapped vehicle to the host activity:
 * PrincipalGetrakActivity when the mode flag is 0, HistoricoGetrakActivity otherwise, and only
 * when the context really is that activity. A selected card gets a highlight background whose
 * variant depends on whether the vehicle's situation is "ATIVO".
 */
package br.com.norvolin.modulorastreamentogetrak.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.modulorastreamentogetrak.R;
import br.com.norvolin.modulorastreamentogetrak.controller.HistoricoGetrakActivity;
import br.com.norvolin.modulorastreamentogetrak.controller.PrincipalGetrakActivity;

import java.util.List;

public class AdapterVeiculosRastreamento extends RecyclerView.Adapter<AdapterVeiculosRastreamento.ViewHolder> {


    private Context _context;
    /**
     * Index of the highlighted row. NO_POSITION means nothing is selected yet, so no row matches
     * the selection test in onBindViewHolder.
     */
    private int selectedPos = RecyclerView.NO_POSITION;

    private List<ClasseVeiculo> listaVeiculos;
    /**
     * Holds only the vehicle of the most recent bind; the click listener reads the vehicle from
     * the list by position instead of from this field.
     */
    private ClasseVeiculo veiculo;
    /**
     * Mode flag supplied by the host screen and read by the click listener to choose which
     * activity receives the tap.
     */
    private int _variavel;

    public AdapterVeiculosRastreamento(Context context, List<ClasseVeiculo> listaVeiculos, int variavel) {
        this._context = context;
        this.listaVeiculos = listaVeiculos;
        this._variavel = variavel;
    }

    @NonNull
    @Override
    public AdapterVeiculosRastreamento.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(_context).inflate(R.layout.itens_adapter_veiculos_getrak, parent, false);
        return new ViewHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        veiculo = listaVeiculos.get(position);

        // Example: with selectedPos 2, binding row 2 uses the selected drawable, or its _error
        // variant when situacao is anything but "ATIVO", and every other row gets the deselected
        // border. getSituacao() must not be null here, because equals is called on it.
        holder.itemView.setSelected(selectedPos == position);
        final String situacao = veiculo.getSituacao();

        if (selectedPos == position) {
            if (situacao.equals("ATIVO")) {
                holder.itemView.setBackground(_context.getResources().getDrawable(R.drawable.borda_arredondada_selecionada));
            } else {
                holder.itemView.setBackground(_context.getResources().getDrawable(R.drawable.borda_arredondada_selecionada_error));
            }
        } else {
            holder.itemView.setBackground(_context.getResources().getDrawable(R.drawable.borda_arredondada_deselecionada));
        }

        holder.txtPlaca.setText(veiculo.getPlaca());
        holder.txt_veiculo.setText(String.format("%s - %s", veiculo.getMarca(), veiculo.getModelo()));

        holder.container_adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Notifying the old position first makes it rebind with the deselected background.
                // The new position is then stored and rebound as selected, so at most one row
                // shows the highlight.
                notifyItemChanged(selectedPos);
                selectedPos = holder.getLayoutPosition();
                notifyItemChanged(selectedPos);

                // 0: tela principal; outro valor: tela de histórico
                if (_variavel == 0) {

                    if (_context instanceof PrincipalGetrakActivity) {
                        ((PrincipalGetrakActivity) _context).veiculoSelecionado(listaVeiculos.get(position));
                    }

                } else {
                    if (_context instanceof HistoricoGetrakActivity) {
                        ((HistoricoGetrakActivity) _context).veiculoSelecionado(listaVeiculos.get(position));
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (listaVeiculos != null) {
            return listaVeiculos.size();
        } else {
            return 0;
        }
    }

    /**
     * Caches the three views each card uses so binding does not search the layout again. The
     * constructor is private, so only the enclosing adapter creates holders.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView txtPlaca;
        private AppCompatTextView txt_veiculo;
        private ConstraintLayout container_adapter;

        private ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtPlaca = itemView.findViewById(R.id.txtPlaca);
            txt_veiculo = itemView.findViewById(R.id.txtVeiculo);
            container_adapter = itemView.findViewById(R.id.container_adapter);
        }
    }

}
