/*
 * Reads the two resource arrays once, in the constructor, and binds row i to description i and
 * code i. Each bind sets the radio from the code and sends both values to the listener when the
 * radio or the row is tapped.
 */
package br.com.norvolin.modulologin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.modulologin.R;
import br.com.norvolin.modulologin.databinding.ItemAdapterListaBasesBinding;

/**
 * The app's association bases (R.array.CODIGO_DESCRICAO / CODIGO_ASSOCIACAO, read by position) as
 * radio rows, the one with codigoSelecionado checked; a tap hands the base to the listener.
 */
public class AdapterListaBases extends RecyclerView.Adapter<AdapterListaBases.BaseViewHolder> {

    private final Context _context;
    private final String[] _descricoes;
    /**
     * Parallel to _descricoes: the same index names and codes one base.
     */
    private final int[] _codigos;
    /**
     * Fixed at construction: a tap does not move the check, so acting on the choice is left to the
     * listener.
     */
    private final int _codigoSelecionado;
    private final InterfaceSelecaoDeBase _listener;

    public AdapterListaBases(Context context, int codigoSelecionado, InterfaceSelecaoDeBase listener) {
        _context = context;
        _descricoes = context.getResources().getStringArray(R.array.CODIGO_DESCRICAO);
        _codigos = context.getResources().getIntArray(R.array.CODIGO_ASSOCIACAO);
        _codigoSelecionado = codigoSelecionado;
        _listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(ItemAdapterListaBasesBinding.inflate(LayoutInflater.from(_context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        final String descricao = _descricoes[position];
        final int codigo = _codigos[position];
        holder.binding.textoDescricaoBase.setText(descricao);
        holder.binding.botaoRadioBase.setChecked(codigo == _codigoSelecionado);
        holder.binding.botaoRadioBase.setOnClickListener(v -> _listener.selecionarBase(descricao, codigo));
        // The radio and the whole row report the same base, so a tap anywhere on the row selects
        // it.
        holder.binding.constraintItemListaBases.setOnClickListener(v -> _listener.selecionarBase(descricao, codigo));
    }

    @Override
    public int getItemCount() {
        // Only indexes present in both arrays are shown: five descriptions and four codes give
        // four rows.
        return Math.min(_descricoes.length, _codigos.length);
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {
        final ItemAdapterListaBasesBinding binding;

        BaseViewHolder(ItemAdapterListaBasesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
