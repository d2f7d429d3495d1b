/*
 * Builds a bare check box per row in code, with no layout file. The checked options are kept in a
 * set rather than in the views, so choices survive scrolling and recycling.
 */
package br.com.norvolin.modulofinanceiro.adapters;

import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The invoice filter's plates, each with a check box; getSelecionados gives the checked ones.
 */
public class AdapterFiltroPlacas extends RecyclerView.Adapter<AdapterFiltroPlacas.ViewHolder> {

    private final List<String> _opcoes;
    /**
     * LinkedHashSet: no duplicates, and iteration follows the order in which boxes were checked.
     */
    private final Set<String> _selecionados = new LinkedHashSet<>();

    public AdapterFiltroPlacas(List<String> opcoes) {
        _opcoes = opcoes;
    }

    /**
     * Returns the live set itself, not a copy, so the caller sees later checks and unchecks.
     */
    public Set<String> getSelecionados() {
        return _selecionados;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new AppCompatCheckBox(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final String opcao = _opcoes.get(position);
        // The listener is detached before setChecked. Otherwise a recycled box's old listener
        // would fire and add or remove the option the box was last bound to.
        holder.caixa.setOnCheckedChangeListener(null);
        holder.caixa.setText(opcao);
        // Checked state comes only from the set, so an option in the set is drawn checked
        // whichever box shows it.
        holder.caixa.setChecked(_selecionados.contains(opcao));
        holder.caixa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    _selecionados.add(opcao);
                } else {
                    _selecionados.remove(opcao);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return _opcoes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AppCompatCheckBox caixa;

        ViewHolder(AppCompatCheckBox caixa) {
            super(caixa);
            this.caixa = caixa;
        }
    }
}
