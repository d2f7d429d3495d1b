/*
 * Binds a list of AtendimentoVeiculo records to RecyclerView rows inflated from
 * ItemHistoricoAidBinding, showing each record's status, protocol, formatted registration date and
 * time estimate. The ViewHolder keeps the inflated binding so that onBindViewHolder can refill the
 * same views when a row is reused. The list is stored by reference, not copied, so the caller must
 * notify the adapter after changing it.
 */
package br.com.norvolin.moduloassistenciaaid.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassistenciaaid.controller.databinding.ItemHistoricoAidBinding;
import br.com.norvolin.moduloassistenciaaid.model.AtendimentoVeiculo;

import java.util.List;

public class AdapterListaAtendimentos extends RecyclerView.Adapter<AdapterListaAtendimentos.ViewHolder> {

    private final List<AtendimentoVeiculo> listaatendimentos;
    private final Context _context;
    /**
     * Fixed at -1, which no adapter position equals, so every bound row is marked not selected and
     * a recycled row never keeps an old selection.
     */
    private final int selecionePosicao = -1;

    public AdapterListaAtendimentos(Context context, List<AtendimentoVeiculo> listaatendimentos) {
        this.listaatendimentos = listaatendimentos;
        this._context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        ItemHistoricoAidBinding binding = ItemHistoricoAidBinding.inflate(LayoutInflater.from(_context), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        try {

            AtendimentoVeiculo atendimento = listaatendimentos.get(position);
            ItemHistoricoAidBinding binding = holder.binding;

            // A null or empty status shows "..." instead of blank text.
            binding.textoStatusAid.setText(TextUtils.isEmpty(atendimento.getSituacao()) ? "..." : atendimento.getSituacao());
            binding.textoProtocoloAid.setText(atendimento.getProtocolo());
            binding.textoDataAtendimentoAid.setText(UtilsMobile.formataData(atendimento.getData_cadastro()));
            // The estimate is inserted with %s, so a prazo of 30 shows "30 minutos".
            binding.textoPrevisaoAid.setText(String.format("%s minutos", atendimento.getPrazo()));

            holder.itemView.setSelected(selecionePosicao == position);

        } catch (Exception Ex) {
            Ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows instead of throwing.
        if (listaatendimentos != null) {
            return listaatendimentos.size();
        } else {
            return 0;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemHistoricoAidBinding binding;

        private ViewHolder(ItemHistoricoAidBinding binding) {

            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
