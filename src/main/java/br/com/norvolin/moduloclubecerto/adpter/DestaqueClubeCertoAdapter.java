/*
 * Binds a list of featured establishments to rows that show only each one's brand image, and
 * forwards a tap on a row to the click listener. Images load through the shared Picasso instance
 * from Utils with a center crop. The crop is sized either to the ImageView's current drawable or
 * to the view's laid-out size.
 */
package br.com.norvolin.moduloclubecerto.adpter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.moduloclubecerto.R;
import br.com.norvolin.moduloclubecerto.dominio.ClasseEstabelecimentoClubeCerto;
import br.com.norvolin.moduloclubecerto.util.ItemClickLister;
import br.com.norvolin.moduloclubecerto.util.Utils;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class DestaqueClubeCertoAdapter extends RecyclerView.Adapter<DestaqueClubeCertoAdapter.ParceiroViewHolder> {

    private Context mContext;
    /**
     * Stored as the caller's list object, so changes to it appear after the caller notifies the
     * adapter.
     */
    private List<ClasseEstabelecimentoClubeCerto> mListaEstabelecimentosDestaques;
    private ItemClickLister<ClasseEstabelecimentoClubeCerto> mItemClickListnerEstabelecimentoDestaque;
    private Picasso mPicasso;
    public DestaqueClubeCertoAdapter(Context mContext, List<ClasseEstabelecimentoClubeCerto> mListaEstabelecimentosDestaques, ItemClickLister<ClasseEstabelecimentoClubeCerto> mItemClickListnerEstabelecimentoDestaque) {
        this.mContext = mContext;
        this.mListaEstabelecimentosDestaques = mListaEstabelecimentosDestaques;
        this.mItemClickListnerEstabelecimentoDestaque = mItemClickListnerEstabelecimentoDestaque;
        // The club's shared Picasso, so that image load failures are logged instead of failing
        // silently.
        mPicasso = Utils.picasso(mContext);
    }

    @NonNull
    @Override
    public ParceiroViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_destaque_clubecerto, parent, false);
        return new ParceiroViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ParceiroViewHolder holder, int position) {
        try {
            final ClasseEstabelecimentoClubeCerto estabelecimento = mListaEstabelecimentosDestaques.get(position);
            // A recycled holder still holds the previous row's image, so this drawable is non-null
            // on reuse.
            Drawable drawable = holder.imgEstabelecimentoDestaque.getDrawable();
            // When the ImageView has no drawable, the image is fitted to the ImageView's size.
            RequestCreator request = mPicasso.load(estabelecimento.getMarca())
                    .centerCrop();
            // Picasso needs resize or fit with centerCrop; reusing the old image's intrinsic size,
            // for example 300 by 150, keeps recycled rows at that size.
            if (drawable != null) {
                request.resize(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            } else {
                // fit waits until the ImageView is laid out and uses its measured size.
                request.fit();
            }
            request.into(holder.imgEstabelecimentoDestaque);
            // The listener is set again on every bind so that it captures this position's
            // establishment and not a recycled row's.
            holder.areaItemDestaque.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener makes taps do nothing.
                    if (mItemClickListnerEstabelecimentoDestaque != null) {
                        mItemClickListnerEstabelecimentoDestaque.onClick(estabelecimento);
                    }
                }
            });
        } catch (Exception e) {
            // A failed bind is only printed, so the row may keep the contents of its previous
            // position.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mListaEstabelecimentosDestaques.size();
    }

    public class ParceiroViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgEstabelecimentoDestaque;
        private LinearLayout areaItemDestaque;

        public ParceiroViewHolder(View itemView) {
            super(itemView);
            try {
                imgEstabelecimentoDestaque = itemView.findViewById(R.id.img_estabelecimento_destaque);
                areaItemDestaque = itemView.findViewById(R.id.area_item_destaque);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
