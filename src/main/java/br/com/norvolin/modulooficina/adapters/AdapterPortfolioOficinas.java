/*
 * Shows a workshop's portfolio photos, each row a decoded Base64 image under its caption. The list
 * is fixed when the adapter is built, and a null list shows no rows.
 */
package br.com.norvolin.modulooficina.adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.modulooficina.R;
import br.com.norvolin.modulooficina.objetodominio.ClasseOficinasFotosPortfolio;

import java.util.List;

/**
 * The photos of a workshop's portfolio with their captions.
 */
public class AdapterPortfolioOficinas extends RecyclerView.Adapter<AdapterPortfolioOficinas.FotoViewHolder> {

    private final Context _context;
    /**
     * Kept as given; nothing here replaces it, so a new set of photos needs a new adapter.
     */
    private final List<ClasseOficinasFotosPortfolio> _listaFotos;

    public AdapterPortfolioOficinas(Context context, RecyclerView recyclerView, List<ClasseOficinasFotosPortfolio> listaFotos) {
        _context = context;
        _listaFotos = listaFotos;
    }

    @NonNull
    @Override
    public FotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, since the RecyclerView adds the row itself.
        return new FotoViewHolder(LayoutInflater.from(_context).inflate(R.layout.item_portfolio_oficina, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FotoViewHolder holder, int position) {
        ClasseOficinasFotosPortfolio foto = _listaFotos.get(position);
        holder.descricao.setText(foto.getDescricao());
        // Null and empty photo strings both skip decoding.
        if (foto.getFoto() != null && !foto.getFoto().isEmpty()) {
            byte[] bytes = Base64.decode(foto.getFoto(), Base64.DEFAULT);
            // An undecodable byte array gives a null bitmap, which leaves the image empty.
            holder.imagem.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        } else {
            // Clears the picture a recycled row may still hold from an earlier photo.
            holder.imagem.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return _listaFotos == null ? 0 : _listaFotos.size();
    }

    static class FotoViewHolder extends RecyclerView.ViewHolder {
        final AppCompatImageView imagem;
        final AppCompatTextView descricao;

        FotoViewHolder(View view) {
            super(view);
            imagem = view.findViewById(R.id.imagemPortfolio);
            descricao = view.findViewById(R.id.labelDescricaoPortfolio);
        }
    }
}
