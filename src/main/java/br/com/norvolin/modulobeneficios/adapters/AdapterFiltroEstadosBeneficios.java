/*
 * Lists state abbreviations as a single-choice filter. One stored index marks the highlighted row,
 * and each bind compares its position with it. A tap on the card moves the index, asks for the old
 * and new rows to be redrawn, and passes the abbreviation to the listener. No row is highlighted
 * at first or after atualizarItens.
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

import com.google.gson.Gson;

import java.util.ArrayList;

public class AdapterFiltroEstadosBeneficios extends RecyclerView.Adapter<AdapterFiltroEstadosBeneficios.EstadoBeneficioViewHolder> {

    private Context _context;
    private ArrayList<String> _listaEstados;
    private Gson _gson;
    /**
     * -1 means no row is highlighted, and it is also the start value.
     */
    private int posicaoSelecionada = -1;
    private InterfaceSelecaoEstado<String> _interfaceSelecaoEstado;

    public AdapterFiltroEstadosBeneficios(Context context, ArrayList<String> listaEstados, InterfaceSelecaoEstado<String> interfaceSelecaoEstado) {
        this._context = context;
        this._listaEstados = listaEstados;
        _gson = new Gson();
        this._interfaceSelecaoEstado = interfaceSelecaoEstado;
    }

    @Override
    public AdapterFiltroEstadosBeneficios.EstadoBeneficioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(_context).inflate(R.layout.item_filtro_estado, parent, false);

        AdapterFiltroEstadosBeneficios.EstadoBeneficioViewHolder viewHolder = new AdapterFiltroEstadosBeneficios.EstadoBeneficioViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AdapterFiltroEstadosBeneficios.EstadoBeneficioViewHolder viewHolder, final int position) {

        try {
            final String uf = _listaEstados.get(position);

            viewHolder.textViewFiltroEstadoOficina.setText(uf);

            // Selected rows get white text on the selected background; other rows get black text
            // on the plain one. Both looks are set on every bind because rows are recycled.
            if (posicaoSelecionada == position) {
                viewHolder.textViewFiltroEstadoOficina.setTextColor(_context.getResources().getColor(R.color.cor_branca));
                viewHolder.cardViewFiltroOficina.setBackground(_context.getResources().getDrawable(R.drawable.layout_selecionado_filtro_estados));
            } else {
                viewHolder.textViewFiltroEstadoOficina.setTextColor(_context.getResources().getColor(R.color.cor_preta));
                viewHolder.cardViewFiltroOficina.setBackground(_context.getResources().getDrawable(R.drawable.layout_deselecionado_filtros));
            }
            // The whole card is the tap target.
            viewHolder.cardViewFiltroOficina.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The old row is redrawn only when one is marked, so -1 never reaches
                    // notifyItemChanged.
                    if (posicaoSelecionada > -1) {
                        notifyItemChanged(posicaoSelecionada);
                    }
                    // The redraws run later, once the index has moved. With row 0 marked and row 3
                    // tapped, row 0 comes back plain and row 3 is highlighted.
                    posicaoSelecionada = position;
                    notifyItemChanged(posicaoSelecionada);
                    // The listener receives the text shown, not the position.
                    _interfaceSelecaoEstado.estadoSelecionado(uf);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return _listaEstados != null ? _listaEstados.size() : 0;
    }

    public static class EstadoBeneficioViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView textViewFiltroEstadoOficina;
        private CardView cardViewFiltroOficina;
        private AppCompatButton botao_filtro_estado_beneficio;

        public EstadoBeneficioViewHolder(View item) {
            super(item);

            textViewFiltroEstadoOficina = item.findViewById(R.id.txtEstadoItemFiltro);
            cardViewFiltroOficina = item.findViewById(R.id.cardViewFiltroEstado);
            botao_filtro_estado_beneficio = item.findViewById(R.id.botao_filtro_estado_oficina);
        }
    }

    public void atualizarItens(ArrayList<String> listaEstados){
        this._listaEstados = listaEstados;
        // Reset so no state in the new list begins highlighted.
        this.posicaoSelecionada = -1;
        notifyDataSetChanged();
    }
}
