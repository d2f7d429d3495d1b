/*
 * Lists the member's vehicles in a RecyclerView and shows plate, model and status on each row.
 * Each row's two buttons call back into PrincipalBinSatActivity.obterListaVeiculosBinsat with the
 * row's plate and a mode text, "LOCALIZACAO" or "HISTORICO". The activity then does the fetching
 * and navigation.
 */
package br.com.norvolin.modulorastreamentobinsat.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.modulorastreamentobinsat.controllers.PrincipalBinSatActivity;
import br.com.norvolin.modulorastreamentobinsat.databinding.ItemVeiculosBinsatBinding;

import java.util.List;

/**
 * The member's vehicles, each with where it is now and its route, asked of PrincipalBinSatActivity.
 */
public class AdapterVeiculoBinSat extends RecyclerView.Adapter<AdapterVeiculoBinSat.VeiculoViewHolder> {

    private final PrincipalBinSatActivity _activity;
    private final List<ClasseVeiculo> _listaVeiculos;

    public AdapterVeiculoBinSat(PrincipalBinSatActivity activity, List<ClasseVeiculo> listaVeiculos) {
        _activity = activity;
        // Kept by reference: changes to the list appear only after the adapter is notified, and
        // getItemCount reads its current size.
        _listaVeiculos = listaVeiculos;
    }

    @NonNull
    @Override
    public VeiculoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new VeiculoViewHolder(ItemVeiculosBinsatBinding.inflate(LayoutInflater.from(_activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VeiculoViewHolder holder, int position) {
        // The row's vehicle is captured final, so each listener keeps this row's plate even after
        // the holder is reused.
        final ClasseVeiculo veiculo = _listaVeiculos.get(position);
        holder.binding.textoPlacaVeiculoItemAdapterBinSat.setText(veiculo.getPlaca());
        holder.binding.textoModeloVeiculoItemAdapterBinSat.setText(veiculo.getModelo());
        holder.binding.textoSituacaoVeiculoItemAdapterBinSat.setText(veiculo.getSituacao());
        // Listeners are set again on every bind, replacing those left on a recycled row from an
        // earlier vehicle.
        holder.binding.botaoNovoRastreamento.setOnClickListener(v -> _activity.obterListaVeiculosBinsat(veiculo.getPlaca(), "LOCALIZACAO"));
        holder.binding.botaoHistoricoRastreamento.setOnClickListener(v -> _activity.obterListaVeiculosBinsat(veiculo.getPlaca(), "HISTORICO"));
    }

    @Override
    public int getItemCount() {
        return _listaVeiculos.size();
    }

    static class VeiculoViewHolder extends RecyclerView.ViewHolder {
        final ItemVeiculosBinsatBinding binding;

        VeiculoViewHolder(ItemVeiculosBinsatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
