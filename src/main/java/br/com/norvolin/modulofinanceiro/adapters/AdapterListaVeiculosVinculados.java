/*
 * Binds a list of vehicles to RecyclerView rows, each showing the plate and a "brand - model"
 * line, and passes taps on a row's remove icon to the hosting Context. That Context must implement
 * the nested listener interface, which receives both the whole list and the tapped vehicle. The
 * adapter holds the caller's list reference rather than its own copy. atualizarItens swaps in a
 * new list and redraws every row, and a null list gives zero rows.
 */
package br.com.norvolin.modulofinanceiro.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.modulofinanceiro.R;

import java.util.List;

public class AdapterListaVeiculosVinculados extends RecyclerView.Adapter<AdapterListaVeiculosVinculados.ViewHolder> {

    private Context _context;
    private List<ClasseVeiculo> _listaVeiculos;
    private iAdapterListenerVeiculos _adapterListenerVeiculos;

    public AdapterListaVeiculosVinculados(Context context, List<ClasseVeiculo> listaVeiculos) {
        _context = context;
        _listaVeiculos = listaVeiculos;
        // The Context given here must implement iAdapterListenerVeiculos, or this cast throws
        // ClassCastException and the adapter cannot be built.
        _adapterListenerVeiculos = (iAdapterListenerVeiculos) _context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params come from the parent
        // while RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lista_veiculo_vinculado, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            if (_listaVeiculos != null) {

                holder.botaoRemoverVeiculo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener gets the current list plus the tapped vehicle, so the host
                        // decides how to remove it. The index used is the position captured when
                        // this row was bound.
                        _adapterListenerVeiculos.itemClickedVeiculo(_listaVeiculos, _listaVeiculos.get(position));
                    }
                });

                holder.txtPlaca.setText(_listaVeiculos.get(position).getPlaca());
                // Brand and model are joined with a dash, so a vehicle with brand "Fiat" and model
                // "Uno" shows "Fiat - Uno".
                holder.txtModelo.setText(String.format("%s - %s", _listaVeiculos.get(position).getMarca(), _listaVeiculos.get(position).getModelo()));
            } else {
                holder.txtNenhumRegistro.setText("Nenhum veículo encontrado!");
                holder.linearVeiculoVinculado.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView creates no rows instead of failing on
        // size().
        if (_listaVeiculos != null) {
            return _listaVeiculos.size();
        }
        return 0;
    }


    /**
     * Replaces the list reference and has RecyclerView rebind every visible row; passing null
     * clears the list.
     */
    public void atualizarItens(List<ClasseVeiculo> listaVeiculos) {
        _listaVeiculos = listaVeiculos;
        notifyDataSetChanged();
    }

    /**
     * Implemented by the Context passed to the adapter's constructor, which receives taps on the
     * remove icon.
     */
    public interface iAdapterListenerVeiculos {
        void itemClickedVeiculo(List<ClasseVeiculo> listaVeiculos , ClasseVeiculo veiculo);
    }


    /**
     * Looks up each row's views once when the row is created, so binding a recycled row only sets
     * text and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView txtNenhumRegistro;
        private LinearLayoutCompat linearVeiculoVinculado;
        private AppCompatTextView txtPlaca;
        private AppCompatTextView txtModelo;
        private AppCompatImageView botaoRemoverVeiculo;

        public ViewHolder(View itemView) {
            super(itemView);
            txtNenhumRegistro = itemView.findViewById(R.id.txtNenhumRegistro);
            linearVeiculoVinculado = itemView.findViewById(R.id.linearVeiculoVinculado);
            txtPlaca = itemView.findViewById(R.id.txtPlaca);
            txtModelo = itemView.findViewById(R.id.txtModelo);
            botaoRemoverVeiculo = itemView.findViewById(R.id.botaoRemoverVeiculo);

        }
    }
}
