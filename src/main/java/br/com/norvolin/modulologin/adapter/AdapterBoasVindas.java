/*
 * Binds a list of ClasseDominioBoasVindas to welcome cards through view binding, one card per
 * entry. The list is held as given and its size is the item count.
 */
package br.com.norvolin.modulologin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.modulologin.databinding.ItemAdapterBoasVindasBinding;
import br.com.norvolin.modulologin.dominio.ClasseDominioBoasVindas;

import java.util.List;

/**
 * The cards of the first-run welcome carousel: picture, title and message.
 */
public class AdapterBoasVindas extends RecyclerView.Adapter<AdapterBoasVindas.CartaoViewHolder> {

    private final Context _context;
    /**
     * Read on every bind and count, so changes to the list show only after the adapter is
     * notified.
     */
    private final List<ClasseDominioBoasVindas> _listaCartoes;

    public AdapterBoasVindas(Context context, List<ClasseDominioBoasVindas> listaCartoes) {
        _context = context;
        _listaCartoes = listaCartoes;
    }

    @NonNull
    @Override
    public CartaoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, since RecyclerView attaches item views
        // itself.
        return new CartaoViewHolder(ItemAdapterBoasVindasBinding.inflate(LayoutInflater.from(_context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CartaoViewHolder holder, int position) {
        ClasseDominioBoasVindas cartao = _listaCartoes.get(position);
        // The image is a drawable resource id; the title and message are set as text.
        holder.binding.imagemItemBoasVindas.setImageResource(cartao.getImagemBoasVindasID());
        holder.binding.textoTituloItemBoasVindas.setText(cartao.getTextoTituloBoasVindas());
        holder.binding.textoMensagemItemBoasVindas.setText(cartao.getTextoMensagemBoasVindas());
    }

    @Override
    public int getItemCount() {
        return _listaCartoes.size();
    }

    /**
     * Keeps the inflated binding so each bind reaches the card's views without findViewById.
     */
    static class CartaoViewHolder extends RecyclerView.ViewHolder {
        final ItemAdapterBoasVindasBinding binding;

        CartaoViewHolder(ItemAdapterBoasVindasBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
