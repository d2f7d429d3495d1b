/*
 * Shows a list of strings as state filter rows, with at most one row highlighted at a time. The
 * highlighted position is stored in posicaoSelecionada, where -1 means none. Binding draws a row
 * as selected only when its position equals that value. A tap redraws the old and new rows through
 * notifyItemChanged and passes the string to the InterfaceSelecaoEstado callback. atualizarItens
 * clears the selection along with the list.
 */
package br.com.norvolin.modulooficina.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.modulooficina.R;

import com.google.gson.Gson;

import java.util.ArrayList;

public class AdapterFiltroEstadosOficinas extends RecyclerView.Adapter<AdapterFiltroEstadosOficinas.FiltroOficinaViewHolder> {
    private Context _context;
    private ArrayList<String> _listaEstados;
    private Gson _gson;
    /**
     * Position of the highlighted row, or -1 when no row is highlighted. atualizarItens resets it
     * to -1 because positions from the old list no longer apply.
     */
    private int posicaoSelecionada = -1;
    private InterfaceSelecaoEstado<String> _interfaceSelecaoEstado;

    public AdapterFiltroEstadosOficinas(Context context, ArrayList<String> listaEstados, InterfaceSelecaoEstado<String> interfaceSelecaoEstado) {
        _context = context;
        _listaEstados = listaEstados;
        _gson = new Gson();
        _interfaceSelecaoEstado = interfaceSelecaoEstado;
    }


    @NonNull
    @Override
    public FiltroOficinaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View root = LayoutInflater.from(_context).inflate(R.layout.item_filtro_estado, parent, false);
        FiltroOficinaViewHolder vh = new FiltroOficinaViewHolder(root);
        return vh;

    }

    @Override
    public void onBindViewHolder(@NonNull FiltroOficinaViewHolder holder, @SuppressLint("RecyclerView") final int posicao) {
        try {

            final String uf = _listaEstados.get(posicao);

            holder.textViewFiltroEstadoOficina.setText(uf);
            // Starts with the unselected look. The check below then gives white text and the
            // selected card only to the row at posicaoSelecionada.
            holder.textViewFiltroEstadoOficina.setTextColor(_context.getResources().getColor(R.color.cor_preta));
            holder.cardViewFiltroOficina.setBackground(_context.getResources().getDrawable(R.drawable.layout_deselecionado_filtros));
            holder.botao_filtro_estado_oficina.setSelected(false);
            if (posicaoSelecionada == posicao) {
                holder.textViewFiltroEstadoOficina.setTextColor(_context.getResources().getColor(R.color.cor_branca));
                holder.cardViewFiltroOficina.setBackground(_context.getResources().getDrawable(R.drawable.layout_selecionado_filtro_estados));
                holder.botao_filtro_estado_oficina.setSelected(true);
            } else {
                holder.textViewFiltroEstadoOficina.setTextColor(_context.getResources().getColor(R.color.cor_preta));
                holder.cardViewFiltroOficina.setBackground(_context.getResources().getDrawable(R.drawable.layout_deselecionado_filtros));
                holder.botao_filtro_estado_oficina.setSelected(false);
            }

            holder.botao_filtro_estado_oficina.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trace: with row 2 highlighted, tapping row 5 redraws row 2 as unselected,
                    // stores 5 and redraws row 5 as selected. Tapping the highlighted row again
                    // redraws it twice, keeps it selected and still fires the callback.
                    if (posicaoSelecionada > -1) {
                        notifyItemChanged(posicaoSelecionada);
                    }

                    posicaoSelecionada = posicao;
                    notifyItemChanged(posicaoSelecionada);
                    // The callback fires on every tap, including a tap on the row that is already
                    // selected.
                    _interfaceSelecaoEstado.estadoSelecionado(uf);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (_listaEstados != null ? _listaEstados.size() : 0);
    }

    public void atualizarItens(ArrayList<String> listaEstados) {
        _listaEstados = listaEstados;
        posicaoSelecionada = -1;
        notifyDataSetChanged();
    }

    /**
     * Static, so holders keep no reference to the adapter. They only cache the row's text, card
     * and button.
     */
    public static class FiltroOficinaViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView textViewFiltroEstadoOficina;
        private CardView cardViewFiltroOficina;
        private AppCompatButton botao_filtro_estado_oficina;

        public FiltroOficinaViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewFiltroEstadoOficina = itemView.findViewById(R.id.txtEstadoItemFiltro);
            cardViewFiltroOficina = itemView.findViewById(R.id.cardViewFiltroEstado);
            botao_filtro_estado_oficina = itemView.findViewById(R.id.botao_filtro_estado_oficina);
        }
    }
}
