/*
 * Binds the full-screen story pages of StoriesActivity. Each ClasseAssociacaoBanner page shows its
 * image, an action area, back and forward buttons and a close button, and each of them calls back
 * into the activity. Whether the action area is visible depends on the banner's target screen, its
 * external link and the association's online adhesion link read through Globals. A tap on the
 * action image follows the same order, preferring the target screen over the external link.
 */
package br.com.norvolin.moduloprincipal.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseAssociacaoBanner;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.moduloprincipal.R;
import br.com.norvolin.moduloprincipal.controllers.StoriesActivity;

import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterStoriesAberto extends RecyclerView.Adapter<AdapterStoriesAberto.ViewHolder> {

    private final List<ClasseAssociacaoBanner> _listaBanners;
    private final Context _context;
    /**
     * Created once per adapter and queried while binding only for banners whose target screen is
     * Adesão, Cotação or Indicação, because the && evaluates it last.
     */
    private Globals _globals;

    public AdapterStoriesAberto(Context context, List<ClasseAssociacaoBanner> listaBanners) {
        this._listaBanners = listaBanners;
        this._context = context;
        this._globals = new Globals(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(_context).inflate(R.layout.item_stories_aberto, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        try {
            final ClasseAssociacaoBanner banner = _listaBanners.get(position);

            // An empty link becomes null because Picasso throws on an empty path string but
            // accepts null without downloading anything.
            Picasso.get().load(TextUtils.isEmpty(banner.getLink()) ? null : banner.getLink()).into(holder.imgStories);

            if (!TextUtils.isEmpty(banner.getTelaDestino())) {
                // A banner aimed at Adesão, Cotação or Indicação hides its action when the
                // association has no online adhesion link, and any other target screen always
                // shows it. For example, target "Cotação" with an empty adhesion link gives
                // INVISIBLE, while the same target with a link gives VISIBLE.
                if ((banner.getTelaDestino().equals("Adesão") || banner.getTelaDestino().equals("Cotação") ||
                        banner.getTelaDestino().equals("Indicação"))
                        && TextUtils.isEmpty(_globals.consultarDadosAssociacao().getLinkAdesaoOnline())) {
                    //nao exibe
                    holder.linearAcao.setVisibility(View.INVISIBLE);
                } else {
                    //exibe
                    holder.linearAcao.setVisibility(View.VISIBLE);
                }
            } else if (!TextUtils.isEmpty(banner.getLinkExterno())) {
                //exibe
                holder.linearAcao.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the action area's space in the layout.
                holder.linearAcao.setVisibility(View.INVISIBLE);
            }

            // Checks the target screen before the external link, the same priority that the
            // visibility decision above uses, and does nothing when both are null or empty.
            holder.imgAcao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (banner.getTelaDestino() != null &&
                            !banner.getTelaDestino().equals("")) {
                        ((StoriesActivity) _context).abrirAcaoStories(banner.getTelaDestino());
                    } else if (banner.getLinkExterno() != null &&
                            !banner.getLinkExterno().equals("")) {
                        ((StoriesActivity) _context).abrirWebView(banner.getLinkExterno());
                    }
                }
            });

            // Back and forward hand the activity this page's bind-time position rather than the
            // index of another page.
            holder.botaoVoltar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((StoriesActivity) _context).passarParaStoriesAnterior(position);
                }
            });

            holder.botaoAvancar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((StoriesActivity) _context).passarParaProximoStories(position);
                }
            });

            // Closing passes the tapped button view to the activity, not the position.
            holder.botaoFecharStories.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((StoriesActivity) _context).fecharStories(v);
                }
            });

        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero pages.
        if (_listaBanners != null) {
            return _listaBanners.size();
        }
        return 0;
    }

    /**
     * Looks up the page's controls once per inflated view, and imgStories is bound to the id
     * imgDetalhesStories.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView imgStoriesGrande;
        private final AppCompatButton botaoFecharStories;
        private final LinearLayoutCompat linearAcao;
        private final AppCompatImageView imgStories;
        private final AppCompatImageView imgAcao;
        private final ConstraintLayout constraintVerMais;
        private final AppCompatButton botaoVoltar;
        private final AppCompatButton botaoAvancar;


        private ViewHolder(View view) {
            super(view);
            botaoFecharStories = view.findViewById(R.id.botaoFecharStories);
            linearAcao = view.findViewById(R.id.linearAcao);
            imgStories = view.findViewById(R.id.imgDetalhesStories);
            imgAcao = view.findViewById(R.id.imgAcao);
            constraintVerMais = view.findViewById(R.id.constraintVerMais);
            botaoVoltar = view.findViewById(R.id.botaoVoltar);
            botaoAvancar = view.findViewById(R.id.botaoAvancar);
        }
    }
}
