/*
 * Fills the row of story thumbnails on the main screen, where Picasso downloads each
 * ClasseAssociacaoBanner's image from its link into a card. Tapping an image calls
 * mostrarDetalhesStories on PrincipalActivity with the tapped index. The inner card and border
 * colors swap depending on the LAYOUT_PRINCIPAL string resource, and atualizarItens replaces the
 * whole list and redraws it.
 */
package br.com.norvolin.moduloprincipal.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseAssociacaoBanner;
import br.com.norvolin.moduloprincipal.R;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;

import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterStories extends RecyclerView.Adapter<AdapterStories.ViewHolder> {

    private List<ClasseAssociacaoBanner> _listaBanners;
    private Context _context;
    private AppCompatActivity mActivity;

    public AdapterStories(Context _context, List<ClasseAssociacaoBanner> _listaBanners, AppCompatActivity mActivity) {
        this._listaBanners = _listaBanners;
        this._context = _context;
        this.mActivity = mActivity;
    }

    /**
     * Holds the inner card, the border card and the image, found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private CardView cardViewStories;
        private CardView cardViewStoriesBorda;
        private AppCompatImageView imagemStories;

        private ViewHolder(View itemView) {
            super(itemView);
            cardViewStories = itemView.findViewById(R.id.cardViewStories);
            cardViewStoriesBorda = itemView.findViewById(R.id.cardViewStoriesBorda);
            imagemStories = itemView.findViewById(R.id.imagemStories);
        }
    }

    @NonNull
    @Override
    public AdapterStories.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_stories, parent, false);
        ViewHolder holder = new ViewHolder(listItem);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final AdapterStories.ViewHolder holder, final int position) {
        try {
            final ClasseAssociacaoBanner banner = _listaBanners.get(position);
            // Picasso loads asynchronously and cancels any earlier request aimed at the same
            // ImageView, so a recycled row does not later receive the previous banner's image.
            Picasso.get().load(banner.getLink()).into(holder.imagemStories);

            String layoutPrincipal = _context.getResources().getString(R.string.LAYOUT_PRINCIPAL);

            // In the first layout the inner card takes the primary color and the border takes
            // white, and the second layout inverts them. Any other value sets neither, leaving the
            // colors that the row layout declares.
            if (layoutPrincipal.equals("LAYOUT_PRINCIPAL_1")) {
                holder.cardViewStories.setCardBackgroundColor(_context.getResources().getColor(R.color.cor_primaria));
                holder.cardViewStoriesBorda.setCardBackgroundColor(_context.getResources().getColor(R.color.white));
            } else if (layoutPrincipal.equals("LAYOUT_PRINCIPAL_2")) {
                holder.cardViewStories.setCardBackgroundColor(_context.getResources().getColor(R.color.white));
                holder.cardViewStoriesBorda.setCardBackgroundColor(_context.getResources().getColor(R.color.cor_primaria));
            }

            // The index captured at bind time is passed unchanged to mostrarDetalhesStories, and
            // the cast requires the constructor's context to be a PrincipalActivity.
            holder.imagemStories.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((PrincipalActivity) _context).mostrarDetalhesStories(position);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached with it.
        if (_listaBanners != null) {
            return _listaBanners.size();
        }
        return 0;
    }

    /**
     * Swaps in the new list reference without copying it, and every row is rebound, so the row
     * count comes from the new list.
     */
    public void atualizarItens(List<ClasseAssociacaoBanner> lista) {
        _listaBanners = lista;
        notifyDataSetChanged();
    }

}
