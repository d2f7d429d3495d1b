/*
 * Lists ClasseVeiculoDTO vehicles as RecyclerView rows showing plate and model, with two buttons
 * per row that hand the vehicle back to the hosting screen. On click, the stored Context is cast
 * to PrincipalAidActivity, so the adapter must be created with that activity. Any other context
 * makes the cast throw at click time, outside the bind's try block. The two buttons pass different
 * integer codes, 271 and 571, so veiculoSelecionado can tell which button was pressed.
 */
package br.com.norvolin.moduloassistenciaaid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.moduloassistenciaaid.controller.PrincipalAidActivity;
import br.com.norvolin.moduloassistenciaaid.controller.databinding.ItemAdapterVeiculosAidBinding;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseVeiculoDTO;

import java.util.List;

public class AdapterVeiculosAid extends RecyclerView.Adapter<AdapterVeiculosAid.ViewHolder> {

    private final Context _context;
    private final List<ClasseVeiculoDTO> listaVeiculos;

    public AdapterVeiculosAid(Context context, List<ClasseVeiculoDTO> listaVeiculos) {
        this._context = context;
        this.listaVeiculos = listaVeiculos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAdapterVeiculosAidBinding binding = ItemAdapterVeiculosAidBinding.inflate(LayoutInflater.from(_context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {

            // The lambdas below capture this vehicle, so the listeners are replaced on every bind
            // and a recycled row always reports the vehicle it currently shows.
            ClasseVeiculoDTO veiculo = listaVeiculos.get(position);
            ItemAdapterVeiculosAidBinding binding = holder.binding;

            binding.textoPlacaVeiculoItemAdapterAID.setText(veiculo.getPlaca());
            binding.textoModeloVeiculoItemAdapterAID.setText(veiculo.getModelo());

            binding.botaoNovaAssistenciaAID.setOnClickListener(view -> ((PrincipalAidActivity) _context).veiculoSelecionado(veiculo, 271));

            binding.botaoHistoricoAssistenciaAID.setOnClickListener(view -> ((PrincipalAidActivity) _context).veiculoSelecionado(veiculo, 571));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        if (listaVeiculos != null) {
            return listaVeiculos.size();
        } else {
            return 0;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemAdapterVeiculosAidBinding binding;

        private ViewHolder(ItemAdapterVeiculosAidBinding binding) {

            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
