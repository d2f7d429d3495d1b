/*
 * Shows the main screen's service grid, where each ClasseServico becomes a card with its icon and
 * description, and a tap calls abrirServicoSelecionado on the hosting PrincipalActivity. The
 * string resource LAYOUT_PRINCIPAL chooses the card design both when rows are inflated and when
 * they are bound, so the two decisions stay in step. Under LAYOUT_PRINCIPAL_1 each card is also
 * resized at bind time from the RecyclerView passed to the constructor, which is why that view is
 * kept as a field.
 */
package br.com.norvolin.moduloprincipal.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseServico;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloprincipal.R;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;

import java.util.List;

public class AdapterServicos extends RecyclerView.Adapter<AdapterServicos.ViewHolder> {

    private final List<ClasseServico> _listaServicos;
    private final Context _context;
    private final RecyclerView _recyclerView;

    public AdapterServicos(List<ClasseServico> listaServicos, Context context, RecyclerView recyclerView) {
        this._listaServicos = listaServicos;
        this._context = context;
        this._recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem;
        // Only "LAYOUT_PRINCIPAL_2" picks the second card layout, while "LAYOUT_PRINCIPAL_1" and
        // any unrecognised value fall back to the first, so some valid card is always inflated.
        if (_context.getResources().getString(R.string.LAYOUT_PRINCIPAL).equals("LAYOUT_PRINCIPAL_1")) {
            listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_servicos_layout_01, parent, false);
        } else if (_context.getResources().getString(R.string.LAYOUT_PRINCIPAL).equals("LAYOUT_PRINCIPAL_2")) {
            listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_servicos_layout_02, parent, false);
        } else {
            listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_servicos_layout_01, parent, false);
        }
        return new ViewHolder(listItem);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        try {
            final ClasseServico servico = _listaServicos.get(position);

            // Only the first layout is resized here, and the second keeps the dimensions from its
            // XML.
            if (_context.getResources().getString(R.string.LAYOUT_PRINCIPAL).equals("LAYOUT_PRINCIPAL_1")) {
                // Square item sized to a third of the list width minus margins
                int width = (_recyclerView.getMeasuredWidth() - (int) UtilsMobile.converterDpParaPixel(72, _context)) / 3;
                // With a measured width of 1080 px and a 72 dp margin that converts to 216 px,
                // width is (1080 - 216) / 3 = 288, so the card becomes 288 by 288. Integer
                // division drops any remainder, and the result depends on the RecyclerView having
                // been measured before this bind.
                holder.constraintServicos.getLayoutParams().height = width;
                holder.constraintServicos.getLayoutParams().width = width;
                // Setting the params object back is what requests a new layout pass, because
                // changing height and width on it alone does not make the view remeasure.
                holder.constraintServicos.setLayoutParams(holder.constraintServicos.getLayoutParams());
            }

            // The service's icon resource is used twice, as the view's background drawable and as
            // its image.
            holder.icone.setBackground(AppCompatResources.getDrawable(_context, servico.getIdIcone()));
            holder.icone.setImageResource(servico.getIdIcone());
            holder.descricao.setText(servico.getDescricao());

            // The whole card container takes the tap, and the cast means the context given to the
            // constructor must be a PrincipalActivity.
            holder.constraintServicos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    ((PrincipalActivity) _context).abrirServicoSelecionado(servico);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Reads the list without a null check, so the constructor must receive a non-null list.
        return _listaServicos.size();
    }

    /**
     * Binding uses constraintServicos, descricao and icone, so those ids must exist in both card
     * layouts, since either one may be inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final CardView cardPrincipalServico;
        private final ConstraintLayout constraintServicos;
        private final AppCompatTextView descricao;
        private final AppCompatImageView icone;
        private final ConstraintLayout constraintCardPricipalServico;

        private ViewHolder(View view) {
            super(view);
            cardPrincipalServico = view.findViewById(R.id.cardPrincipalServico);
            constraintServicos = view.findViewById(R.id.constraint_servicos);
            descricao = view.findViewById(R.id.descricao_servico);
            icone = view.findViewById(R.id.icone_servico);
            constraintCardPricipalServico = view.findViewById(R.id.constraintCardPricipalServico);
        }
    }
}
