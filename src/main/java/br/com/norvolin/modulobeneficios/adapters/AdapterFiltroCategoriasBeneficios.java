/*
 * Shows category names as tappable chips, and any number of them can be on together. Each bind
 * draws its row from the adapter's set of chosen names. A tap on the card flips the row's look,
 * adds or removes the name in that set, and then passes the name to the listener. The listener
 * gets the same call when a chip is turned on and when it is turned off, so it gets no sign of
 * which one happened. atualizarItens swaps in a new list and empties the set.
 */
package br.com.norvolin.modulobeneficios.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.modulobeneficios.R;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Multi-select list of category chips. The selection state is kept in the adapter as a set of
 * categories and mirrored in each row's button selected flag, so several categories can be on at
 * the same time.
 */
public class AdapterFiltroCategoriasBeneficios extends RecyclerView.Adapter<AdapterFiltroCategoriasBeneficios.FiltroBeneficiosViewHolder> {

    private Context _context;
    /**
     * Held by reference and may be null; getItemCount then reports zero rows, so no bind runs.
     */
    private ArrayList<String> _listaCategorias;
    private InterfaceSelecaoCategoria<String> _interfaceSelecaoCategoria;
    /**
     * Chosen names, keyed by the text itself. If the list holds the same name twice, both rows
     * share one entry and draw alike on their next bind.
     */
    private HashSet<String> _categoriasSelecionadas = new HashSet<>();

    public AdapterFiltroCategoriasBeneficios(Context context, ArrayList<String> listaCategorias, InterfaceSelecaoCategoria<String> interfaceSelecaoCategoria) {
        this._context = context;
        this._listaCategorias = listaCategorias;
        this._interfaceSelecaoCategoria = interfaceSelecaoCategoria;
    }

    @Override
    public AdapterFiltroCategoriasBeneficios.FiltroBeneficiosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false takes layout params from the parent but leaves
        // attaching the row to RecyclerView.
        View view = LayoutInflater.from(this._context).inflate(R.layout.item_filtro_categoria, parent, false);

        AdapterFiltroCategoriasBeneficios.FiltroBeneficiosViewHolder viewHolder = new AdapterFiltroCategoriasBeneficios.FiltroBeneficiosViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AdapterFiltroCategoriasBeneficios.FiltroBeneficiosViewHolder viewHolder, int position) {

        try {
            final String categoria = _listaCategorias.get(position);

            viewHolder.textViewFiltroCategoriaBeneficios.setText(categoria);

            // Every bind restores the look and the button flag from the categories kept as
            // selected in the adapter.
            if (_categoriasSelecionadas.contains(categoria)) {
                viewHolder.textViewFiltroCategoriaBeneficios.setTextColor(_context.getResources().getColor(R.color.cor_branca));
                viewHolder.cardViewFiltroCategoria.setBackground(_context.getResources().getDrawable(R.drawable.layout_selecionado_filtro_estados));
                viewHolder.botaoSelecionarCategoria.setSelected(true);
            } else {
                viewHolder.textViewFiltroCategoriaBeneficios.setTextColor(_context.getResources().getColor(R.color.cor_preta));
                viewHolder.cardViewFiltroCategoria.setBackground(_context.getResources().getDrawable(R.drawable.layout_deselecionado_filtros));
                viewHolder.botaoSelecionarCategoria.setSelected(false);
            }

            // The card is the tap target; the button is only read and written as a stored selected
            // flag.
            viewHolder.cardViewFiltroCategoria.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The flag was set from the set at bind time, so it tells which way to toggle.
                    // For example, a chip drawn as selected goes back to black text and the plain
                    // background, and its name leaves the set.
                    if (viewHolder.botaoSelecionarCategoria.isSelected()) {
                        viewHolder.textViewFiltroCategoriaBeneficios.setTextColor(_context.getResources().getColor(R.color.cor_preta));
                        viewHolder.cardViewFiltroCategoria.setBackground(_context.getResources().getDrawable(R.drawable.layout_deselecionado_filtros));
                        viewHolder.botaoSelecionarCategoria.setSelected(false);
                        _categoriasSelecionadas.remove(categoria);
                    } else {
                        viewHolder.textViewFiltroCategoriaBeneficios.setTextColor(_context.getResources().getColor(R.color.cor_branca));
                        viewHolder.cardViewFiltroCategoria.setBackground(_context.getResources().getDrawable(R.drawable.layout_selecionado_filtro_estados));
                        viewHolder.botaoSelecionarCategoria.setSelected(true);
                        _categoriasSelecionadas.add(categoria);
                    }
                    // Called in both branches, after the set already holds the new state.
                    _interfaceSelecaoCategoria.categoriaSelecionada(categoria);
                }
            });
        } catch (Exception ex) {
            // A failure while binding is only printed; the row keeps whatever the steps before the
            // failure had set.
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return _listaCategorias != null ? _listaCategorias.size() : 0;
    }

    public class FiltroBeneficiosViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView textViewFiltroCategoriaBeneficios;
        private CardView cardViewFiltroCategoria;
        /**
         * Never clicked here; its selected flag mirrors whether this row's name is in the
         * adapter's set.
         */
        private AppCompatButton botaoSelecionarCategoria;

        public FiltroBeneficiosViewHolder(View item) {
            super(item);

            textViewFiltroCategoriaBeneficios = item.findViewById(R.id.txtCategoriaItemFiltro);
            cardViewFiltroCategoria = item.findViewById(R.id.cardViewFiltroCategoria);
            botaoSelecionarCategoria = item.findViewById(R.id.botao_selecionar_categoria);
        }
    }

    /**
     * Keeps the given list itself, not a copy, and redraws every row with no category selected,
     * as the filter screen clears its chosen categories before each new list.
     */
    public void atualizarItens(ArrayList<String> listaCategorias){
        this._listaCategorias = listaCategorias;
        // Emptied before the redraw so every rebound row takes the unselected branch.
        _categoriasSelecionadas.clear();
        notifyDataSetChanged();
    }
}
