/*
 * Shows one card per vehicle in the given list, plus one trailing card for online enrollment when
 * the association data from Globals has a non-empty enrollment link. The resource string
 * LAYOUT_PRINCIPAL chooses which card layout onCreateViewHolder inflates, and it also chooses the
 * colors and click targets that onBindViewHolder sets. getItemCount and onBindViewHolder run the
 * same link check, so the extra card always sits at the index equal to the list size. Every click
 * handler casts the context to PrincipalActivity and calls one of its methods.
 */
package br.com.norvolin.moduloprincipal.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.moduloprincipal.R;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;

import java.util.List;

public class AdapterVeiculos extends RecyclerView.Adapter<AdapterVeiculos.ViewHolder> {

    /**
     * Held by reference, not copied; getItemCount reports 0 items when this is null.
     */
    private final List<ClasseVeiculo> _listaVeiculos;
    private final Context _context;
    /**
     * Built from the same context; its association data is read again on each getItemCount and
     * bind call to decide whether the enrollment card exists.
     */
    private final Globals _globals;

    public AdapterVeiculos(Context context, List<ClasseVeiculo> listaVeiculos) {
        _listaVeiculos = listaVeiculos;
        _context = context;
        _globals = new Globals(context);
    }

    @NonNull
    @Override
    public AdapterVeiculos.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        // Any value other than "LAYOUT_PRINCIPAL_2" or "LAYOUT_PRINCIPAL_3" falls to the default
        // case and inflates layout_01, so an unknown value still yields a card; layouts 2 and 3
        // share layout_02.
        String layoutUtilizado = _context.getResources().getString(R.string.LAYOUT_PRINCIPAL);

        switch (layoutUtilizado) {
            case "LAYOUT_PRINCIPAL_1":
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_veiculos_layout_01, parent, false);
                break;
            case "LAYOUT_PRINCIPAL_2":
            case "LAYOUT_PRINCIPAL_3":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_veiculos_layout_02, parent, false);
                break;
        }
        return new AdapterVeiculos.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterVeiculos.ViewHolder holder, final int position) {
        // An exception anywhere in binding is printed and swallowed, so the holder keeps whatever
        // it showed before.
        try {

            // With 3 vehicles and a link, positions 0–2 are vehicles and position 3 becomes the
            // enrollment card; without a link getItemCount never reaches index 3, so get() below
            // stays in range.
            if (position == _listaVeiculos.size() && !TextUtils.isEmpty(_globals.consultarDadosAssociacao().getLinkAdesaoOnline())) {
                configurarCardAdesao(holder);
            } else {
                String layoutUtilizado = _context.getResources().getString(R.string.LAYOUT_PRINCIPAL);

                // Holders are recycled, so views that configurarCardAdesao hid must be made
                // visible again before a vehicle is shown in this holder.
                holder.constraintRealizarCotacao.setVisibility(View.INVISIBLE);
                holder.imagemVeiculoCardView.setVisibility(View.VISIBLE);
                holder.labelModeloVeiculoCardView.setVisibility(View.VISIBLE);
                holder.labelPlaca.setVisibility(View.VISIBLE);
                holder.labelSituacaoVeiculoCardView.setVisibility(View.VISIBLE);

                final ClasseVeiculo veiculo = _listaVeiculos.get(position);

                // Layout 2 shows the info card in black at 20% opacity, and layout 3 uses the
                // primary color with the info card opaque and the new-quote card fully
                // transparent; layout 1 leaves both cards as inflated.
                if (layoutUtilizado.equals("LAYOUT_PRINCIPAL_2")) {
                    holder.cardViewInformacoes.setVisibility(View.VISIBLE);
                    holder.cardViewInformacoes.setCardBackgroundColor(_context.getResources().getColor(R.color.cor_preta));
                    holder.cardViewInformacoes.setAlpha(0.20f);
                    holder.cardViewNovaCotacao.setCardBackgroundColor(_context.getResources().getColor(R.color.cor_preta));
                    holder.cardViewNovaCotacao.setAlpha(0.20f);
                } else if (layoutUtilizado.equals("LAYOUT_PRINCIPAL_3")) {
                    holder.cardViewInformacoes.setCardBackgroundColor(_context.getResources().getColor(R.color.cor_primaria));
                    holder.cardViewInformacoes.setAlpha(1f);
                    holder.cardViewNovaCotacao.setCardBackgroundColor(_context.getResources().getColor(R.color.cor_primaria));
                    holder.cardViewNovaCotacao.setAlpha(0f);
                }

                // Only the first vehicle card widens the quote area, setting its layout params
                // width to the full screen width in pixels.
                if (position == 0 && !_listaVeiculos.isEmpty()) {
                    int larguraDeviceEmPx = Resources.getSystem().getDisplayMetrics().widthPixels;
                    ViewGroup.LayoutParams params = holder.constraintRealizarCotacao.getLayoutParams();
                    params.width = larguraDeviceEmPx;
                }

                holder.labelModeloVeiculoCardView.setText(veiculo.getModelo());
                // Formatting with "%s" turns a null plate or situation into the text "null"
                // instead of passing null to setText.
                holder.labelPlaca.setText(String.format("%s", veiculo.getPlaca()));
                holder.labelSituacaoVeiculoCardView.setText(String.format("%s", veiculo.getSituacao()));

                // The match is exact and case-sensitive, and unlisted statuses get the dark color.
                // A null situation throws here, and the outer catch then skips the click listener
                // and image setup below.
                switch (veiculo.getSituacao()) {
                    case "ATIVO":
                        holder.labelSituacaoVeiculoCardView.setTextColor(ResourcesCompat.getColor(_context.getResources(), R.color.cor_sucesso_medio, null));
                        break;
                    case "ATIVO COM PROBLEMA":
                    case "ANÁLISE E REVISTORIA":
                    case "PENDENTE":
                        holder.labelSituacaoVeiculoCardView.setTextColor(_context.getResources().getColor(R.color.cor_aviso_medio));
                        break;
                    case "NEGADO":
                    case "INADIMPLENTE":
                        holder.labelSituacaoVeiculoCardView.setTextColor(_context.getResources().getColor(R.color.cor_erro_medio));
                        break;
                    default:
                        holder.labelSituacaoVeiculoCardView.setTextColor(_context.getResources().getColor(R.color.cor_escuro_medio));
                }

                // The listener captures this position's vehicle; a later bind of the same holder
                // replaces it with a new listener.
                holder.constraintVisualizarPlano.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            ((PrincipalActivity) _context).abrirDetalhesVeiculo(veiculo);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // The image is stored as Base64 text. Malformed Base64 throws and is caught by the
                // outer handler, and bytes that are not a decodable image give a null Bitmap,
                // which clears the view.
                if (veiculo.getImagem_Veiculo() != null && !veiculo.getImagem_Veiculo().isEmpty()) {
                    byte[] decodedString = Base64.decode(veiculo.getImagem_Veiculo(), Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    holder.imagemVeiculoCardView.setImageBitmap(decodedByte);
                } else {
                    holder.imagemVeiculoCardView.setImageDrawable(ResourcesCompat.getDrawable(_context.getResources(), R.drawable.icone_principal, null));
                }

                // Layout 1 wires the 24-hour assistance area, and layouts 2 and 3 wire the quote
                // area to online enrollment; any other layout value wires neither.
                if (layoutUtilizado.equals("LAYOUT_PRINCIPAL_1")) {
                    holder.layoutAssistencia.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                ((PrincipalActivity) _context).abrirModuloAssistencia24h();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (layoutUtilizado.equals("LAYOUT_PRINCIPAL_2") || layoutUtilizado.equals("LAYOUT_PRINCIPAL_3")) {
                    holder.constraintRealizarCotacao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                ((PrincipalActivity) _context).abrirModuloAdesaoOnline();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a recycled holder into the enrollment card by hiding the vehicle views and showing the
     * quote area. In layout 2 the info card is hidden too, and onBindViewHolder makes it visible
     * again for vehicle rows.
     */
    private void configurarCardAdesao(@NonNull AdapterVeiculos.ViewHolder holder) {
        try {
            String layoutUtilizado = _context.getResources().getString(R.string.LAYOUT_PRINCIPAL);

            if (layoutUtilizado.equals("LAYOUT_PRINCIPAL_2")) {
                holder.cardViewInformacoes.setVisibility(View.INVISIBLE);
            }

            holder.constraintRealizarCotacao.setVisibility(View.VISIBLE);
            holder.imagemVeiculoCardView.setVisibility(View.INVISIBLE);
            holder.labelModeloVeiculoCardView.setVisibility(View.INVISIBLE);
            holder.labelPlaca.setVisibility(View.INVISIBLE);
            holder.labelSituacaoVeiculoCardView.setVisibility(View.INVISIBLE);
            holder.constraintRealizarCotacao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((PrincipalActivity) _context).abrirModuloAdesaoOnline();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For example, 2 vehicles with an enrollment link give 3 items and without one give 2; a null
     * list gives 0 whatever the link is.
     */
    @Override
    public int getItemCount() {
        if (_listaVeiculos != null) {
            if (TextUtils.isEmpty(_globals.consultarDadosAssociacao().getLinkAdesaoOnline())) {
                return _listaVeiculos.size();
            } else {
                return (_listaVeiculos.size() + 1);
            }
        } else
            return 0;
    }

    /**
     * Looks up every view once per inflated card; an id absent from the inflated layout leaves its
     * field null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatImageView imagemVeiculoCardView;
        private final AppCompatTextView labelModeloVeiculoCardView;
        private final AppCompatTextView labelPlaca;
        private final ConstraintLayout constraintRealizarCotacao;
        private final AppCompatTextView labelSituacaoVeiculoCardView;
        private final ConstraintLayout layoutAssistencia;
        private final ConstraintLayout constraintVisualizarPlano;
        private final CardView cardViewInformacoes;
        private final CardView cardViewNovaCotacao;

        private ViewHolder(View itemView) {
            super(itemView);
            imagemVeiculoCardView = itemView.findViewById(R.id.imagemCardVeiculo);
            labelModeloVeiculoCardView = itemView.findViewById(R.id.labelModeloVeiculoCardView);
            labelPlaca = itemView.findViewById(R.id.labelPlaca);
            constraintRealizarCotacao = itemView.findViewById(R.id.constraint_realizar_cotacao);
            labelSituacaoVeiculoCardView = itemView.findViewById(R.id.labelSituacaoVeiculoCardView);
            layoutAssistencia = itemView.findViewById(R.id.layout_assistencia);
            constraintVisualizarPlano = itemView.findViewById(R.id.constraintVisualizarPlano);
            cardViewInformacoes = itemView.findViewById(R.id.card_informacoes);
            cardViewNovaCotacao = itemView.findViewById(R.id.cardNovaCotacao2);
        }
    }

}
