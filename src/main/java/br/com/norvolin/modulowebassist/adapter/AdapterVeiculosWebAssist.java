/*
 * Lists the user's vehicles as cards with plate, make and model, and situation. Each card has one
 * button to open a new assistance and one to view assistance history. Either button marks its card
 * as selected, then forwards the vehicle to the hosting PrincipalWebAssistActivity, so the Context
 * given to the constructor must be that activity. selectedPos is the only state shared between
 * rows.
 */
package br.com.norvolin.modulowebassist.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.modulowebassist.R;
import br.com.norvolin.modulowebassist.controller.PrincipalWebAssistActivity;

import java.util.List;

public class AdapterVeiculosWebAssist extends RecyclerView.Adapter<AdapterVeiculosWebAssist.ViewHolder> {
    private final Context _context;
    private final List<ClasseVeiculo> listaVeiculos;
    /**
     * Position of the card last tapped; it drives setSelected on bind and stays NO_POSITION until
     * the first tap.
     */
    private int selectedPos = RecyclerView.NO_POSITION;
    /**
     * Tags passed to selecionarVeiculo to tell which button was tapped; only the fact that the two
     * differ matters.
     */
    private static final int NOVA_ASSISTENCIA = 271;
    private static final int HISTORICO_ASSISTENCIA = 571;

    public AdapterVeiculosWebAssist(Context context, List<ClasseVeiculo> listaVeiculos) {
        this._context = context;
        this.listaVeiculos = listaVeiculos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(_context).inflate(R.layout.item_adapter_veiculos_webassist, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        try {
            ClasseVeiculo classeVeiculo = listaVeiculos.get(position);
            // Selection is conveyed only through the view's selected state; the background
            // drawable is the same for every row.
            viewHolder.itemView.setSelected(selectedPos == position);
            viewHolder.itemView.setBackground(AppCompatResources.getDrawable(_context, R.drawable.borda_arredondada_deselecionada));
            viewHolder.textoPlaca.setText(classeVeiculo.getPlaca());
            viewHolder.textoVeiculo.setText(String.format("%s - %s", classeVeiculo.getMarca(), classeVeiculo.getModelo()));
            // The situation is shown upper-cased. A null situation throws here, and the catch then
            // leaves both buttons without fresh listeners for this bind.
            viewHolder.textoSituacao.setText(classeVeiculo.getSituacao().toUpperCase());

            viewHolder.botaoNovaAssistencia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The old position is refreshed before selectedPos changes and the new one
                    // after, so both cards rebind: the old one loses the selected state and the
                    // new one gains it.
                    notifyItemChanged(selectedPos);
                    selectedPos = viewHolder.getLayoutPosition();
                    notifyItemChanged(selectedPos);
                    selecionarVeiculo(NOVA_ASSISTENCIA, classeVeiculo);
                }
            });
            viewHolder.botaoHistoricoAssistencia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyItemChanged(selectedPos);
                    selectedPos = viewHolder.getLayoutPosition();
                    notifyItemChanged(selectedPos);
                    selecionarVeiculo(HISTORICO_ASSISTENCIA, classeVeiculo);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes the vehicle to the activity method matching the tag, and an unknown tag does nothing.
     * A Context that is not PrincipalWebAssistActivity raises a ClassCastException that is only
     * logged.
     */
    public void selecionarVeiculo(int tipoEvento, ClasseVeiculo classeVeiculo) {
        try {
            if (tipoEvento == NOVA_ASSISTENCIA)
                ((PrincipalWebAssistActivity) _context).veiculoSelecionadoNovaAssistencia(classeVeiculo);
            else if (tipoEvento == HISTORICO_ASSISTENCIA)
                ((PrincipalWebAssistActivity) _context).veiculoSelecionadoHistoricoAssistencia(classeVeiculo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (listaVeiculos != null)
            return listaVeiculos.size();
        else
            return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView textoPlaca;
        private final AppCompatTextView textoVeiculo;
        private final AppCompatTextView textoSituacao;
        private final AppCompatButton botaoNovaAssistencia;
        private final AppCompatButton botaoHistoricoAssistencia;

        private ViewHolder(View view) {
            super(view);

            textoPlaca = view.findViewById(R.id.textoPlacaVeiculoItemAdapterWebAssist);
            textoVeiculo = view.findViewById(R.id.textoModeloVeiculoItemAdapterWebAssist);
            textoSituacao = view.findViewById(R.id.textoSituacaoVeiculoItemAdapterWebAssist);
            botaoNovaAssistencia = view.findViewById(R.id.botaoNovaAssistencia);
            botaoHistoricoAssistencia = view.findViewById(R.id.botaoHistoricoAssistencia);
        }
    }
}
