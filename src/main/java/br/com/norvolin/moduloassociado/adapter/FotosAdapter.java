/*
 * Binds each ClasseArquivo of the given list to a row image loaded through the shared Picasso
 * instance and passes taps to the AdapterListener. The list is kept by reference, not copied, so
 * when its owner adds or removes a file it must also notify the adapter for the rows to change.
 */
package br.com.norvolin.moduloassociado.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseArquivo;
import br.com.norvolin.moduloassociado.R;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The pictures attached as proof of address; tapping one hands it to the listener (which removes
 * it).
 */
public class FotosAdapter extends RecyclerView.Adapter<FotosAdapter.ViewHolder> {

    private final Context _context;
    private final List<ClasseArquivo> _listaArquivos;
    private final Picasso _picasso;
    private final AdapterListener<ClasseArquivo> _listener;

    public FotosAdapter(Context context, List<ClasseArquivo> listaArquivos, Picasso picasso, AdapterListener<ClasseArquivo> listener) {
        _context = context;
        _listaArquivos = listaArquivos;
        _picasso = picasso;
        _listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(_context).inflate(R.layout.item_foto_comprovante, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ClasseArquivo arquivo = _listaArquivos.get(position);
        // No load is started for a file without an image.
        if (arquivo.getArquivoImagem() != null) {
            // fit() waits for the view's measured size, and centerCrop() fills it, cropping the
            // longer side.
            _picasso.load(arquivo.getArquivoImagem()).fit().centerCrop().into(holder.imagem);
        }
        // Set again on each bind, so a recycled row reports the file now at its position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _listener.itemClicked(arquivo);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return _listaArquivos == null ? 0 : _listaArquivos.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AppCompatImageView imagem;

        ViewHolder(View view) {
            super(view);
            imagem = view.findViewById(R.id.imagemFotoComprovante);
        }
    }
}
