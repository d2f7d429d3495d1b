/*
 * Shows city names as a single-choice list. One index marks the highlighted row, and every bind
 * compares its own position with it. A tap on a row's button moves the mark, asks for the old and
 * new rows to be redrawn, and hands the city name to the listener. Before any tap or update, row 0
 * is the one drawn highlighted; after atualizarItens no row is.
 */
package br.com.norvolin.modulobeneficios.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.modulobeneficios.R;

import com.google.gson.Gson;

import java.util.ArrayList;

public class AdapterFiltroCidadesBeneficios extends RecyclerView.Adapter<AdapterFiltroCidadesBeneficios.FiltroOficinaViewHolder> {

    private Context _context;
    private ArrayList<String> _listaCidades;
    private Gson _gson;
    /**
     * Index of the highlighted row, -1 for none. It starts at 0, which marks the first city before
     * the user picks anything.
     */
    private int posicaoSelecionada = 0;
    private InterfaceSelecaoCidade<String> _interfaceSelecaoCidade;

    public AdapterFiltroCidadesBeneficios(Context context, ArrayList<String> listaCidades,
                                          InterfaceSelecaoCidade<String> interfaceSelecaoCidade) {
        this._context = context;
        this._listaCidades = listaCidades;
        _gson = new Gson();
        this._interfaceSelecaoCidade = interfaceSelecaoCidade;
    }

    @Override
    public AdapterFiltroCidadesBeneficios.FiltroOficinaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(_context).inflate(R.layout.item_filtro_cidade, parent, false);

        AdapterFiltroCidadesBeneficios.FiltroOficinaViewHolder viewHolder = new AdapterFiltroCidadesBeneficios.FiltroOficinaViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AdapterFiltroCidadesBeneficios.FiltroOficinaViewHolder viewHolder, final int position) {

        try {
            final String cidade = _listaCidades.get(position);

            viewHolder.textoCidadeItemFiltroOficinas.setText(cidade);

            // The highlight uses the primary color for the text, the selected background and the
            // active icon. All of these are set again on each bind, so a recycled row drops the
            // look of its last city.
            if (posicaoSelecionada == position) {
                viewHolder.textoCidadeItemFiltroOficinas.setTextColor(_context.getResources().getColor(R.color.cor_primaria));
                viewHolder.cardViewFiltroOficina.setBackground(_context.getResources().getDrawable(R.drawable.layout_selecionado_filtros));
                viewHolder.imagemCidadeSelecionada.setBackground(_context.getDrawable(R.drawable.icone_selecionarcidade_ativado));
            } else {
                viewHolder.textoCidadeItemFiltroOficinas.setTextColor(_context.getResources().getColor(R.color.cor_preta));
                viewHolder.cardViewFiltroOficina.setBackground(_context.getResources().getDrawable(R.drawable.layout_deselecionado_filtros));
                viewHolder.imagemCidadeSelecionada.setBackground(_context.getDrawable(R.drawable.icone_selecionarcidade_desativado));
            }

            viewHolder.botaoSelecionarCidade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Skipping -1 keeps notifyItemChanged from getting an index outside the list.
                    if (posicaoSelecionada > -1) {
                        notifyItemChanged(posicaoSelecionada);
                    }
                    // The rebinds that the notify calls ask for run later, after the field has
                    // changed. With row 2 marked and row 5 tapped, row 2 is redrawn plain and row
                    // 5 highlighted. Tapping the marked row again just redraws it as it was and
                    // calls the listener once more.
                    posicaoSelecionada = position;
                    notifyItemChanged(posicaoSelecionada);
                    // The listener gets the city text, not its index.
                    _interfaceSelecaoCidade.cidadeSelecionada(cidade);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return _listaCidades != null ? _listaCidades.size() : 0;
    }

    public static class FiltroOficinaViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView textoCidadeItemFiltroOficinas;
        private CardView cardViewFiltroOficina;
        private AppCompatImageView imagemCidadeSelecionada;
        private AppCompatButton botaoSelecionarCidade;

        public FiltroOficinaViewHolder(View item) {
            super(item);

            textoCidadeItemFiltroOficinas = item.findViewById(R.id.txtCidadeItemFiltroOficinas);
            cardViewFiltroOficina = item.findViewById(R.id.cardViewFiltroCidadeOficina);
            imagemCidadeSelecionada = item.findViewById(R.id.imagemSelecionarCidade);
            botaoSelecionarCidade = item.findViewById(R.id.botaoSelecionarCidade);
        }
    }

    public void atualizarItens(ArrayList<String> listaCidades){
        this._listaCidades = listaCidades;
        // Set to -1 so none of the new cities starts highlighted; notifyDataSetChanged then
        // rebinds every visible row.
        this.posicaoSelecionada = -1;
        notifyDataSetChanged();
    }
}
