/*
 * Binds a list of ClasseVeiculo to rows showing plate and model, and forwards a row tap to the
 * VeiculoSelecionado callback given at construction. The list reference is kept as given, so later
 * changes to it show only after the adapter is notified.
 */
package br.com.norvolin.modulorastreamentoiter.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.modulorastreamentoiter.databinding.ItensAdapterVeiculosIterBinding;

import java.util.List;

/**
 * The member's vehicles (plate and model); a tap hands the vehicle to the screen.
 */
public class AdapterVeiculosIter extends RecyclerView.Adapter<AdapterVeiculosIter.VeiculoViewHolder> {

    /**
     * Callback the screen supplies; it receives the vehicle of the tapped row.
     */
    public interface VeiculoSelecionado {
        void veiculoSelecionado(ClasseVeiculo veiculo);
    }

    private final List<ClasseVeiculo> _listaVeiculos;
    private final VeiculoSelecionado _listener;

    public AdapterVeiculosIter(List<ClasseVeiculo> listaVeiculos, VeiculoSelecionado listener) {
        _listaVeiculos = listaVeiculos;
        _listener = listener;
    }

    @NonNull
    @Override
    public VeiculoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VeiculoViewHolder(ItensAdapterVeiculosIterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VeiculoViewHolder holder, int position) {
        // The vehicle is captured for the click listener. Rebinding a recycled row replaces the
        // listener, so a tap always reports the vehicle now shown.
        final ClasseVeiculo veiculo = _listaVeiculos.get(position);
        holder.binding.textoPlacaIter.setText(veiculo.getPlaca());
        holder.binding.textoModeloIter.setText(veiculo.getModelo());
        holder.binding.containerAdapter.setOnClickListener(v -> _listener.veiculoSelecionado(veiculo));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, which covers screens that pass null when no member data is
        // stored.
        return _listaVeiculos == null ? 0 : _listaVeiculos.size();
    }

    static class VeiculoViewHolder extends RecyclerView.ViewHolder {
        final ItensAdapterVeiculosIterBinding binding;

        VeiculoViewHolder(ItensAdapterVeiculosIterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
