/*
 * Shows one row per saved card from R.layout.item_lista_cartao, with brand and last digits. It
 * forwards the tapped ClasseCartao to the iListenerCartao given to the constructor. The list can
 * be replaced later with atualizarItens.
 */
package br.com.norvolin.modulofinanceiro.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.modulofinanceiro.R;
import br.com.norvolin.modulofinanceiro.dto.ClasseCartao;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's saved cards (brand and last digits); a tap hands the card to the listener.
 */
public class AdapterListaCartoes extends RecyclerView.Adapter<AdapterListaCartoes.ViewHolder> {

    private final Context _context;
    private final iListenerCartao<ClasseCartao> _listener;
    private List<ClasseCartao> _listaCartoes;

    public AdapterListaCartoes(Context context, List<ClasseCartao> listaCartoes, iListenerCartao<ClasseCartao> listener) {
        _context = context;
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        _listaCartoes = listaCartoes == null ? new ArrayList<ClasseCartao>() : listaCartoes;
        _listener = listener;
    }

    public void atualizarItens(List<ClasseCartao> listaCartoes) {
        // Replaces the reference without copying it and redraws every row.
        _listaCartoes = listaCartoes;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(_context).inflate(R.layout.item_lista_cartao, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ClasseCartao cartao = _listaCartoes.get(position);
        holder.txtBandeira.setText(cartao.getBandeira());
        // Only the last digits show after four mask dots; for example, a final_cartao of "4242"
        // gives "•••• 4242".
        holder.txtFinal.setText(String.format("•••• %s", cartao.getFinal_cartao()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card bound to this row is captured, so the listener gets the list's object
                // as it was at bind time.
                _listener.itemClickedCartao(cartao);
            }
        });
    }

    @Override
    public int getItemCount() {
        return _listaCartoes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AppCompatTextView txtBandeira;
        final AppCompatTextView txtFinal;

        ViewHolder(View view) {
            super(view);
            // Views are looked up once per holder, not on every bind.
            txtBandeira = view.findViewById(R.id.txtBandeiraCartao);
            txtFinal = view.findViewById(R.id.txtFinalCartao);
        }
    }
}
