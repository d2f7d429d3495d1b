/*
 * A RecyclerView adapter showing one row per ClasseFurtoRoubo. onCreateViewHolder inflates the
 * row, the holder finds its three text views once, and onBindViewHolder copies the kind, place and
 * note of the item at that position into them. The list is kept by reference in a final field, so
 * edits to it appear only after the caller notifies the adapter.
 */
package br.com.norvolin.modulofurtoroubo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.modulofurtoroubo.R;
import br.com.norvolin.modulofurtoroubo.objetodominio.ClasseFurtoRoubo;

import java.util.List;

/**
 * The theft/robbery notices of a vehicle: kind, place and the member's note.
 */
public class AdapterDetalhesHistoricoFurtoRoubo extends RecyclerView.Adapter<AdapterDetalhesHistoricoFurtoRoubo.AvisoViewHolder> {

    private final Context _context;
    private final List<ClasseFurtoRoubo> _listaAvisos;

    public AdapterDetalhesHistoricoFurtoRoubo(Context context, List<ClasseFurtoRoubo> listaAvisos) {
        _context = context;
        _listaAvisos = listaAvisos;
    }

    @NonNull
    @Override
    public AvisoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // layout's params are resolved.
        return new AvisoViewHolder(LayoutInflater.from(_context).inflate(R.layout.item_historico_furto_roubo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AvisoViewHolder holder, int position) {
        ClasseFurtoRoubo aviso = _listaAvisos.get(position);
        holder.tipo.setText(aviso.getTipoOcorrencia());
        holder.local.setText(aviso.getLocalizacao());
        holder.observacao.setText(aviso.getObservacao());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows and onBindViewHolder never
        // reads the null list.
        return _listaAvisos == null ? 0 : _listaAvisos.size();
    }

    static class AvisoViewHolder extends RecyclerView.ViewHolder {
        final AppCompatTextView tipo;
        final AppCompatTextView local;
        final AppCompatTextView observacao;

        /**
         * findViewById runs once per inflated row, and every later bind reuses these references.
         */
        AvisoViewHolder(View view) {
            super(view);
            tipo = view.findViewById(R.id.txtTipoOcorrenciaHistorico);
            local = view.findViewById(R.id.txtLocalHistorico);
            observacao = view.findViewById(R.id.txtObservacaoHistorico);
        }
    }
}
