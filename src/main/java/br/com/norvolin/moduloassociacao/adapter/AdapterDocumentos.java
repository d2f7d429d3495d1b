/*
 * Backs a RecyclerView list of ClasseDocumento rows, showing each description and keeping one row
 * highlighted as selected. onCreateViewHolder inflates item_lista_documentos, ViewHolder looks up
 * its child views, and onBindViewHolder fills them and installs a click handler. A click moves the
 * highlight by refreshing the old and new rows, then passes the clicked document to the
 * ListaAdapterDocumentoListener supplied by the owning screen.
 */
package br.com.norvolin.moduloassociacao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseDocumento;
import br.com.norvolin.moduloassociacao.R;

import java.util.List;

public class AdapterDocumentos extends RecyclerView.Adapter<AdapterDocumentos.ViewHolder> {
    private Context _context;
    private ListaAdapterDocumentoListener _listener;
    private List<ClasseDocumento> _listaDocumentos;

    /**
     * Index of the highlighted row. NO_POSITION means nothing is selected, so no row starts out
     * highlighted.
     */
    private int selectedPos = RecyclerView.NO_POSITION;

    public AdapterDocumentos(Context context, List<ClasseDocumento> listaDocumentos, ListaAdapterDocumentoListener listener) {
        try {
            _listaDocumentos = listaDocumentos;
            _context = context;
            _listener = listener;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This fallback view is returned if inflation throws. Its findViewById lookups then yield
        // null, and the later setText fails inside onBindViewHolder's catch.
        View view = new View(_context);
        try {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_lista_documentos, parent, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        try {
            final ClasseDocumento documento = _listaDocumentos.get(position);

            // The selection state is reapplied on every bind because a recycled holder keeps the
            // flag from the row it showed before.
            holder.itemView.setSelected(selectedPos == position);
            holder.txt_descricao.setText(documento.getDescricao());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyItemChanged(selectedPos);
                    // getLayoutPosition reads where the holder sits now, not the position captured
                    // at bind time. For example, clicking row 3 while row 1 is selected redraws
                    // rows 1 and 3, and only row 3 shows as selected.
                    selectedPos = holder.getLayoutPosition();
                    notifyItemChanged(selectedPos);
                    if (_listener != null) {
                        _listener.onClickAtOKButton(documento);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        try {
            // A null list yields zero rows instead of an exception.
            if (_listaDocumentos != null)
                return _listaDocumentos.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView txt_descricao;
        private ConstraintLayout constraint_item_lista;
        private AppCompatImageView img_docs;

        public ViewHolder(View view_item) {
            super(view_item);
            try {
                txt_descricao = view_item.findViewById(R.id.txtDescricao);
                constraint_item_lista = view_item.findViewById(R.id.constraintItemLista);
                img_docs = view_item.findViewById(R.id.imagemIconeDocumentos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called once per row click with that row's document, after the highlight has moved.
     */
    public interface ListaAdapterDocumentoListener {
        void onClickAtOKButton(ClasseDocumento documento);
    }
}
