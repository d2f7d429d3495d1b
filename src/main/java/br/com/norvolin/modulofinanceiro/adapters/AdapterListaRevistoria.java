/*
 * Lists vehicles (ClasseVeiculo) in rows inflated from item_lista_vistoria, showing plate, "brand
 * - model" and the status as text next to a coloured card border. The status string picks the
 * border drawable, and tapping a row's plate area passes that vehicle to the iListenerVistoria
 * given to the constructor. The row count follows the list size and is zero when the list is null.
 */
package br.com.norvolin.modulofinanceiro.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.modulofinanceiro.R;

import java.util.List;

public class AdapterListaRevistoria extends RecyclerView.Adapter<AdapterListaRevistoria.ViewHolder> {

    private Context _context;
    /**
     * Receives the vehicle whose plate area was tapped through itemClickedPlacas.
     */
    private iListenerVistoria<ClasseVeiculo> _adapterListenerVeiculos;
    private LayoutInflater layoutInflater;
    /**
     * Holds the caller's list reference, not a copy; every bind and every click reads from it
     * directly.
     */
    private List<ClasseVeiculo> _listaVeiculos;
    private View view;

    public AdapterListaRevistoria(Context context, List<ClasseVeiculo> listaVeiculos, iListenerVistoria<ClasseVeiculo> adapterListenerVeiculos) {
        _context = context;
        _listaVeiculos = listaVeiculos;
        _adapterListenerVeiculos = adapterListenerVeiculos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (_listaVeiculos == null) {
            return new ViewHolder(view);
        } else {
            // The inflater comes from the adapter's stored Context rather than the parent's, and
            // each newly inflated row is also kept in the view field.
            layoutInflater = (LayoutInflater) _context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.item_lista_vistoria, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (_listaVeiculos == null) {
            holder.txt.setText("Nenhum veículo encontrado!");
            holder.linearPlacas.setVisibility(View.VISIBLE);
        } else {
            // Captures this bind's position, so a tap reports the vehicle that sat at that index
            // when the row was bound.
            holder.linearPlacas.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _adapterListenerVeiculos.itemClickedPlacas(_listaVeiculos.get(position));
                }
            });

            layoutInflater = (LayoutInflater) _context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            holder.txtPlaca.setText(_listaVeiculos.get(position).getPlaca());
            // Shown as "brand - model"; a null brand or model is printed by String.format as the
            // text "null".
            holder.txtModelo.setText(String.format("%s - %s", _listaVeiculos.get(position).getMarca(), _listaVeiculos.get(position).getModelo()));

            // Status-to-border mapping: INATIVO red, ATIVO green, PENDENTE and INADIMPLENTE
            // orange, ANALISE REVISTORIA yellow, NEGADO and "EM AVALIACAO / FOTOS EM ANALISE"
            // black, EXCLUIDO gray. Every branch sets the status text to the raw value, so only
            // the border colour differs between branches.
            if (TextUtils.equals(_listaVeiculos.get(position).getSituacao(), "INATIVO")) {
                holder.imagemStatusVeiculoRV.setBackground(_context.getResources().getDrawable(R.drawable.borda_colorida_card_veiculo_vermelha));
                holder.txtStatusVeiculo.setText(_listaVeiculos.get(position).getSituacao());
            } else if (TextUtils.equals(_listaVeiculos.get(position).getSituacao(), "ATIVO")) {
                holder.imagemStatusVeiculoRV.setBackground(_context.getResources().getDrawable(R.drawable.borda_colorida_card_veiculo_verde));
                holder.txtStatusVeiculo.setText(_listaVeiculos.get(position).getSituacao());
            } else if (TextUtils.equals(_listaVeiculos.get(position).getSituacao(), "PENDENTE")) {
                holder.imagemStatusVeiculoRV.setBackground(_context.getResources().getDrawable(R.drawable.borda_colorida_card_veiculo_laranja));
                holder.txtStatusVeiculo.setText(_listaVeiculos.get(position).getSituacao());
            } else if (TextUtils.equals(_listaVeiculos.get(position).getSituacao(), "ANALISE REVISTORIA")) {
                holder.txtStatusVeiculo.setText(_listaVeiculos.get(position).getSituacao());
                holder.imagemStatusVeiculoRV.setBackground(_context.getResources().getDrawable(R.drawable.borda_colorida_card_veiculo_amarela));
            } else if (TextUtils.equals(_listaVeiculos.get(position).getSituacao(), "INADIMPLENTE")) {
                holder.imagemStatusVeiculoRV.setBackground(_context.getResources().getDrawable(R.drawable.borda_colorida_card_veiculo_laranja));
                holder.txtStatusVeiculo.setText(_listaVeiculos.get(position).getSituacao());
            } else if (TextUtils.equals(_listaVeiculos.get(position).getSituacao(), "NEGADO")) {
                holder.imagemStatusVeiculoRV.setBackground(_context.getResources().getDrawable(R.drawable.borda_colorida_card_veiculo_preta));
                holder.txtStatusVeiculo.setText(_listaVeiculos.get(position).getSituacao());
            } else if (TextUtils.equals(_listaVeiculos.get(position).getSituacao(), "EXCLUIDO")) {
                holder.imagemStatusVeiculoRV.setBackground(_context.getResources().getDrawable(R.drawable.borda_colorida_card_veiculo_cinza));
                holder.txtStatusVeiculo.setText(_listaVeiculos.get(position).getSituacao());
            } else if (TextUtils.equals(_listaVeiculos.get(position).getSituacao(), "EM AVALIACAO / FOTOS EM ANALISE")) {
                holder.imagemStatusVeiculoRV.setBackground(_context.getResources().getDrawable(R.drawable.borda_colorida_card_veiculo_preta));
                holder.txtStatusVeiculo.setText(_listaVeiculos.get(position).getSituacao());
            } else {
                holder.imagemStatusVeiculoRV.setBackground(_context.getResources().getDrawable(R.drawable.borda_colorida_card_veiculo_laranja));
                holder.txtStatusVeiculo.setText(_listaVeiculos.get(position).getSituacao());
            }
        }
    }

    @Override
    public int getItemCount() {

        // A null list gives zero rows, so the RecyclerView creates and binds no holders at all.
        if (_listaVeiculos != null)
            return _listaVeiculos.size();
        else return 0;

    }

    /**
     * Inner holder that finds each child view of item_lista_vistoria once per inflated row; txt is
     * the view used for the "no vehicle" message.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView txt;
        private LinearLayout linearPlacas;
        private AppCompatTextView txtPlaca;
        private AppCompatTextView txtModelo;
        private AppCompatImageView imagemStatusVeiculoRV;
        private AppCompatTextView txtStatusVeiculo;

        public ViewHolder(View itemView) {
            super(itemView);
            txt = itemView.findViewById(R.id.txt_vp_item_list_placas);
            linearPlacas = itemView.findViewById(R.id.linearPlacas);
            txtPlaca = itemView.findViewById(R.id.txtPlaca);
            txtModelo = itemView.findViewById(R.id.txtModelo);
            imagemStatusVeiculoRV = itemView.findViewById(R.id.imagemStatusVeiculoRV);
            txtStatusVeiculo = itemView.findViewById(R.id.txtStatusVeiculo);
        }
    }
}
