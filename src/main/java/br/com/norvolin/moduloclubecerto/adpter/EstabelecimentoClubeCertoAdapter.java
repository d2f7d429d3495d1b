/*
 * Binds establishments to card views showing a logo, name, category and an optional discount
 * badge, and passes a tap on a card to the click listener. Logos load through the shared Picasso
 * instance from Utils, cropped to 500 by 500 pixels. The badge's background is tinted with the
 * colour string given to the constructor when one is set. Binding errors are printed and also
 * shown as a toast naming the position.
 */
package br.com.norvolin.moduloclubecerto.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.moduloclubecerto.R;
import br.com.norvolin.moduloclubecerto.dominio.ClasseEstabelecimentoClubeCerto;
import br.com.norvolin.moduloclubecerto.util.CarregamentoListner;
import br.com.norvolin.moduloclubecerto.util.ItemClickLister;
import br.com.norvolin.moduloclubecerto.util.Utils;

import com.squareup.picasso.Picasso;

import java.util.List;

public class EstabelecimentoClubeCertoAdapter extends RecyclerView.Adapter<EstabelecimentoClubeCertoAdapter.ParceiroViewHolder> {

    private Context mContext;
    private List<ClasseEstabelecimentoClubeCerto> estabelecimentoList;
    /**
     * Set to the same list object as estabelecimentoList, so getItemCount and onBindViewHolder
     * read one list and their sizes agree.
     */
    private List<ClasseEstabelecimentoClubeCerto> estabelecimentoFilter;
    private ItemClickLister<ClasseEstabelecimentoClubeCerto> mItemClickListnerEstabelecimento;
    private CarregamentoListner mCarregamentoListner;
    /**
     * Colour string for the discount badge in a form Color.parseColor accepts, such as "#FF5722";
     * null keeps the layout's own tint.
     */
    String mCorBackgroundDescontos;
    boolean isTemaPersonalizado;
    private Picasso mPicasso;

    public EstabelecimentoClubeCertoAdapter(Context mContext, List<ClasseEstabelecimentoClubeCerto> estabelecimentoList, ItemClickLister<ClasseEstabelecimentoClubeCerto> mItemClickListnerEstabelecimento, CarregamentoListner mCarregamentoListner, String mCorBackgroundDescontos, boolean isTemaPersonalizado) {
        try {
            this.mContext = mContext;
            this.estabelecimentoList = estabelecimentoList;
            this.estabelecimentoFilter = estabelecimentoList;
            this.mItemClickListnerEstabelecimento = mItemClickListnerEstabelecimento;
            this.mCarregamentoListner = mCarregamentoListner;
            this.mCorBackgroundDescontos = mCorBackgroundDescontos;
            this.isTemaPersonalizado = isTemaPersonalizado;
            mPicasso = Utils.picasso(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ParceiroViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_estabelecimento_clube_certo, parent, false);
        return new ParceiroViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ParceiroViewHolder holder, int position) {
        try {
            final ClasseEstabelecimentoClubeCerto estabelecimento = estabelecimentoList.get(position);
            // centerCrop plus a fixed 500 by 500 resize gives every logo the same square bitmap,
            // whatever the card's size.
            mPicasso.load(estabelecimento.getMarca())
                    .centerCrop()
                    .resize(500, 500)
                    .into(holder.logoEstabelecimento);
            holder.nomeEstabelecimento.setText(estabelecimento.getNome());
            holder.categoriaEstabelecimento.setText(estabelecimento.getCategoriaNome());
            // The badge appears only for a non-null, non-empty benefit; its text is the benefit as
            // returned by Utils.tratarDesconto.
            if (estabelecimento.getBeneficio() != null && !estabelecimento.getBeneficio().isEmpty()) {
                holder.desconto.setText(Utils.tratarDesconto(estabelecimento.getBeneficio()));
                holder.desconto.setVisibility(View.VISIBLE);
            } else {
                // GONE, not INVISIBLE, so a card without a discount leaves no blank space where
                // the badge would be.
                holder.desconto.setVisibility(View.GONE);
            }
            // The listener is set before the tint, so a bad colour string still leaves the card
            // clickable.
            holder.areaItemEstabelecimento.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListnerEstabelecimento != null) {
                        mItemClickListnerEstabelecimento.onClick(estabelecimento);
                    }
                }
            });
            if (mCorBackgroundDescontos != null) {
                // An unparseable colour string makes parseColor throw IllegalArgumentException,
                // which the catch below reports.
                holder.desconto.getBackground().setTint(Color.parseColor(mCorBackgroundDescontos));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Duration 1 equals Toast.LENGTH_LONG; the toast shows the position and the exception
            // message.
            Toast.makeText(mContext, "Erro ao processar bind do item " + position + " erro: " + e.getMessage(), 1).show();
        }

    }

    @Override
    public int getItemCount() {
        // Counts the same list that onBindViewHolder indexes into.
        return estabelecimentoFilter.size();
    }

    public class ParceiroViewHolder extends RecyclerView.ViewHolder {
        private CardView areaItemEstabelecimento;
        private ImageView logoEstabelecimento;
        private TextView nomeEstabelecimento;
        private TextView categoriaEstabelecimento;
        private TextView desconto;
        private TextView txtDistancia;

        /**
         * A missing view ID leaves that field null, and binding then fails into the bind's catch.
         */
        public ParceiroViewHolder(View itemView) {
            super(itemView);
            try {
                areaItemEstabelecimento = itemView.findViewById(R.id.area_card_item_estabelecimento);
                logoEstabelecimento = itemView.findViewById(R.id.logo_estabelecimento);
                nomeEstabelecimento = itemView.findViewById(R.id.nomeEstabelecimentoClubeCerto);
                categoriaEstabelecimento = itemView.findViewById(R.id.categoriaEstabelecimento);
                desconto = itemView.findViewById(R.id.txtDesconto);
                txtDistancia = itemView.findViewById(R.id.txt_distancia);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
