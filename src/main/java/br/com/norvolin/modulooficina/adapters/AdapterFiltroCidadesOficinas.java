/*
 * Lists city strings as toggle rows and reports each tap to an InterfaceSelecaoCidade callback. A
 * row's selected state lives only in its button's selected flag. Each tap flips that flag and
 * swaps the text color, card background and check icon between the selected and unselected
 * drawables. It then passes the city to the callback. Binding always draws the row unselected, so
 * a row that is rebound, for example after scrolling or atualizarItens, shows as unselected
 * whatever the callback's owner has recorded.
 */
package br.com.norvolin.modulooficina.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.modulooficina.R;

import com.google.gson.Gson;

import java.util.ArrayList;

public class AdapterFiltroCidadesOficinas extends RecyclerView.Adapter<AdapterFiltroCidadesOficinas.FiltroOficinaViewHolder> {
    private Context _context;
    private ArrayList<String> _listaCidades;
    private Gson _gson;
    /**
     * Receives the city on every tap, both when the row becomes selected and when it is cleared.
     * The receiver cannot tell the two cases apart from the call alone.
     */
    private InterfaceSelecaoCidade<String> _interfaceSelecaoCidade;

    public AdapterFiltroCidadesOficinas(Context context, ArrayList<String> listaCidades, InterfaceSelecaoCidade<String> interfaceSelecaoCidade) {
        _context = context;
        _listaCidades = listaCidades;
        _gson = new Gson();
        _interfaceSelecaoCidade = interfaceSelecaoCidade;
    }


    @NonNull
    @Override
    public FiltroOficinaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View root = LayoutInflater.from(_context).inflate(R.layout.item_filtro_cidade, parent, false);
        FiltroOficinaViewHolder vh = new FiltroOficinaViewHolder(root);
        return vh;

    }

    @Override
    public void onBindViewHolder(@NonNull FiltroOficinaViewHolder oficinasViewHolder, @SuppressLint("RecyclerView") int position) {
        try {

            // Captured as final so the click listener reports the city this row was bound to.
            final String cidade = _listaCidades.get(position);

            oficinasViewHolder.txtEstadoCidadeItemFiltroOficinas.setText(cidade);

            // Every bind resets the row to the unselected look and clears the button's selected
            // flag. This is needed because a recycled holder may still carry the state of another
            // city.
            oficinasViewHolder.cardViewFiltroOficina.setBackground(_context.getResources().getDrawable(R.drawable.layout_deselecionado_filtros));

            oficinasViewHolder.txtEstadoCidadeItemFiltroOficinas.setTextColor(_context.getResources().getColor(R.color.cor_preta));

            oficinasViewHolder.cardViewFiltroOficina.setBackground(_context.getResources().getDrawable(R.drawable.layout_deselecionado_filtros));
            oficinasViewHolder.imagemCidadeSelecionada.setBackground(_context.getDrawable(R.drawable.icone_selecionarcidade_desativado));
            oficinasViewHolder.botaoSelecionarCidade.setSelected(false);

            oficinasViewHolder.botaoSelecionarCidade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button's selected flag decides the direction. When it is true, the tap
                    // switches the row to black text, the unselected card and the inactive icon.
                    // When it is false, the tap switches to the primary color, the selected card
                    // and the active icon.
                    if (oficinasViewHolder.botaoSelecionarCidade.isSelected()) {
                        oficinasViewHolder.txtEstadoCidadeItemFiltroOficinas.setTextColor(_context.getResources().getColor(R.color.cor_preta));
                        oficinasViewHolder.cardViewFiltroOficina.setBackground(_context.getResources().getDrawable(R.drawable.layout_deselecionado_filtros));
                        oficinasViewHolder.imagemCidadeSelecionada.setBackground(_context.getDrawable(R.drawable.icone_selecionarcidade_desativado));
                        oficinasViewHolder.botaoSelecionarCidade.setSelected(false);

                    } else {
                        oficinasViewHolder.txtEstadoCidadeItemFiltroOficinas.setTextColor(_context.getResources().getColor(R.color.cor_primaria));
                        oficinasViewHolder.cardViewFiltroOficina.setBackground(_context.getResources().getDrawable(R.drawable.layout_selecionado_filtros));
                        oficinasViewHolder.imagemCidadeSelecionada.setBackground(_context.getDrawable(R.drawable.icone_selecionarcidade_ativado));
                        oficinasViewHolder.botaoSelecionarCidade.setSelected(true);
                    }

                    // Called after the visual toggle in either direction.
                    _interfaceSelecaoCidade.cidadeSelecionada(cidade);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of failing.
        return (_listaCidades != null ? _listaCidades.size() : 0);
    }

    /**
     * Replaces the list reference and redraws every row. This also clears every highlight, because
     * binding starts unselected.
     */
    public void atualizarItens(ArrayList<String> listaCidades) {
        _listaCidades = listaCidades;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's views once per inflated item, so binding does not search the layout again.
     */
    public class FiltroOficinaViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView txtEstadoCidadeItemFiltroOficinas;
        private CardView cardViewFiltroOficina;
        private AppCompatImageView imagemCidadeSelecionada;
        private AppCompatButton botaoSelecionarCidade;

        public FiltroOficinaViewHolder(@NonNull View itemView) {
            super(itemView);
            txtEstadoCidadeItemFiltroOficinas = itemView.findViewById(R.id.txtCidadeItemFiltroOficinas);
            cardViewFiltroOficina = itemView.findViewById(R.id.cardViewFiltroCidadeOficina);
            imagemCidadeSelecionada = itemView.findViewById(R.id.imagemSelecionarCidade);
            botaoSelecionarCidade = itemView.findViewById(R.id.botaoSelecionarCidade);
        }
    }

}
