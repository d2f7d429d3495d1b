/*
 * Feeds the side menu list, turning each ClasseServico in the held list into one inflated row that
 * shows its icon resource and description. Tapping a row hands that service back to the hosting
 * MenuLateralActivity through abrirOpcaoMenuLateral. The list can be swapped later with
 * atualizarItens, which redraws every row, and a null list is shown as empty rather than failing.
 */
package br.com.norvolin.moduloprincipal.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseServico;
import br.com.norvolin.moduloprincipal.R;
import br.com.norvolin.moduloprincipal.controllers.MenuLateralActivity;

import java.util.List;

public class AdapterMenuLateral extends RecyclerView.Adapter<AdapterMenuLateral.ViewHolder> {

    private List<ClasseServico> _listaMenuLateral;
    private Context _context;

    public AdapterMenuLateral(List<ClasseServico> _listaMenuLateral, Context _context) {
        this._listaMenuLateral = _listaMenuLateral;
        this._context = _context;
    }

    /**
     * Finds the icon, the description and their shared container once per inflated row, so that
     * binding does not repeat the lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView iconeMenuLateral;
        private AppCompatTextView descricaoMenuLaretal;
        private ConstraintLayout constraintIconeDescricao;

        public ViewHolder(View itemView) {
            super(itemView);
            iconeMenuLateral = itemView.findViewById(R.id.imagemIconeMenuLateral);
            descricaoMenuLaretal = itemView.findViewById(R.id.descricaopMenuLateral);
            constraintIconeDescricao = itemView.findViewById(R.id.constraintIconeDescricao);
        }
    }

    @Override
    public AdapterMenuLateral.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself, while the
        // parent is still passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_lateral, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final AdapterMenuLateral.ViewHolder holder, final int position) {
        try {
            final ClasseServico servico = _listaMenuLateral.get(position);
            holder.iconeMenuLateral.setImageResource(servico.getIdIcone());
            holder.descricaoMenuLaretal.setText(servico.getDescricao());
            // The listener sits on the whole icon-and-description container, so a tap anywhere in
            // the row counts. The cast requires the constructor's context to be a
            // MenuLateralActivity.
            holder.constraintIconeDescricao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MenuLateralActivity) _context).abrirOpcaoMenuLateral(servico);
                }
            });
        } catch (Exception e) {
            // A failure while binding, such as an index past a shorter list, is only printed, and
            // the recycled row keeps whatever it last showed.
            e.printStackTrace();
        }
    }

    /**
     * Replaces the list reference rather than copying it, then notifyDataSetChanged makes every
     * visible row rebind and the count be read again.
     */
    public void atualizarItens(List<ClasseServico> lista) {
        this._listaMenuLateral = lista;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, for example one given to the constructor, yields zero rows, so no binding
        // is attempted.
        if(_listaMenuLateral != null) {
            return _listaMenuLateral.size();
        }
        return 0;
    }

}
