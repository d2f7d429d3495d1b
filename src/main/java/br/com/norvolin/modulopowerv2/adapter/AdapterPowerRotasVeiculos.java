/*
 * Shows a list of recorded routes in a RecyclerView, one card per ClassePowerRotas with time,
 * speeds, distance and start and end details, and keeps a single highlighted card. The selected
 * index lives in selectedPos; tapping a card moves the highlight by refreshing the old and new
 * rows and then passes the route's coordinates back to the hosting
 * HistoricoDeslocamentoPowerActivity.
 */
package br.com.norvolin.modulopowerv2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.modulopowerv2.R;
import br.com.norvolin.modulopowerv2.controller.HistoricoDeslocamentoPowerActivity;
import br.com.norvolin.modulopowerv2.dto.ClassePowerRotas;

import java.util.List;

public class AdapterPowerRotasVeiculos extends RecyclerView.Adapter<AdapterPowerRotasVeiculos.Holder> {

    /**
     * The list reference is stored as given, not copied here; item count and binding both read it,
     * so changes to it need a matching notify call.
     */
    private List<ClassePowerRotas> lista;
    /**
     * Used to inflate rows and load backgrounds, and cast to HistoricoDeslocamentoPowerActivity on
     * click, so the adapter must be created with that activity or a tap throws ClassCastException.
     */
    private Context context;

    /**
     * Adapter position of the highlighted card; it stays NO_POSITION until the first tap, so no
     * card starts highlighted.
     */
    private int selectedPos = RecyclerView.NO_POSITION;

    public AdapterPowerRotasVeiculos(Context context, List<ClassePowerRotas> lista) {
        this.context = context;
        this.lista = lista;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rotas_veiculos, parent, false);
        Holder holder = new Holder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ClassePowerRotas classePowerRotas = lista.get(position);
        if (lista.size() > 0) {
            // Each value goes through String.format with %s, so it is printed via its toString and
            // a null appears as the text "null"; for example, a time of 3600 shows as "Tempo
            // total: 3600".
            holder.textoTempo.setText(String.format("Tempo total: %s", classePowerRotas.getTempo_segundos()));
            holder.textoVelocidade.setText(String.format("Vel média: %s", classePowerRotas.getVelocidade_media()));
            holder.textoVelocidadeMaxima.setText(String.format("Vel máxima: %s", classePowerRotas.getVelocidade_maxima()));
            holder.textoDistancia.setText(String.format("Distância: %s", classePowerRotas.getDistancia()));

            holder.textoDataInicio.setText(String.format("Data: %s", classePowerRotas.getData_inicio()));
            holder.textoEnderecoOrigem.setText(String.format("Endereço: %s", classePowerRotas.getEndereco_inicio()));
            holder.textoLatitudeOrigem.setText(String.format("Coordenadas: %s", classePowerRotas.getLatitude()));

            holder.textoDataFim.setText(String.format("Data: %s", classePowerRotas.getData_termino()));
            holder.textoEnderecoDestino.setText(String.format("Endereço: %s", classePowerRotas.getEndereco_final()));
            holder.textoLatitudeDestino.setText(String.format("Coordenadas: %s", classePowerRotas.getLongitude()));
        }

        // Selection state and background are set on every bind, in both branches, because a
        // recycled view would otherwise keep the highlight of the row it showed before.
        holder.layoutDetalhesRotas.setSelected(selectedPos == position);

        if (selectedPos == position) {
            holder.layoutDetalhesRotas.setBackground(context.getResources().getDrawable(R.drawable.borda_arredondada_selecionada));
        } else {
            holder.layoutDetalhesRotas.setBackground(context.getResources().getDrawable(R.drawable.simple_border));
        }

        holder.layoutDetalhesRotas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The previous row is refreshed before selectedPos changes so that it rebinds with
                // the plain border, and then the new row rebinds with the selected one.
                notifyItemChanged(selectedPos);
                // getLayoutPosition reads the holder's position at tap time rather than a value
                // fixed when the listener was attached.
                selectedPos = holder.getLayoutPosition();
                notifyItemChanged(selectedPos);
                ((HistoricoDeslocamentoPowerActivity) context).retornoClickRota(lista.get(position).getLatitude(), lista.get(position).getLongitude());
            }
        });
    }

    @Override
    public int getItemCount() {
        return lista.size();
    }

    /**
     * Non-static holder that caches the eleven views of one route card so binding avoids repeated
     * lookups.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private AppCompatTextView textoDataInicio;
        private AppCompatTextView textoDataFim;
        private AppCompatTextView textoLatitudeDestino;
        private AppCompatTextView textoLatitudeOrigem;
        private AppCompatTextView textoEnderecoDestino;
        private AppCompatTextView textoEnderecoOrigem;
        private AppCompatTextView textoDistancia;
        private AppCompatTextView textoTempo;
        private AppCompatTextView textoVelocidade;
        private AppCompatTextView textoVelocidadeMaxima;
        private ConstraintLayout layoutDetalhesRotas;

        public Holder(@NonNull View itemView) {
            super(itemView);

            textoDataInicio = itemView.findViewById(R.id.textoDataInicio);
            textoDataFim = itemView.findViewById(R.id.textoDataFim);
            textoLatitudeDestino = itemView.findViewById(R.id.textoLatitudeDestino);
            textoLatitudeOrigem = itemView.findViewById(R.id.textoLatitudeOrigem);
            textoEnderecoDestino = itemView.findViewById(R.id.textoEnderecoDestino);
            textoEnderecoOrigem = itemView.findViewById(R.id.textoEnderecoOrigem);
            textoDistancia = itemView.findViewById(R.id.textoDistancia);
            textoTempo = itemView.findViewById(R.id.textoTempo);
            textoVelocidade = itemView.findViewById(R.id.textoVelocidade);
            textoVelocidadeMaxima = itemView.findViewById(R.id.textoVelocidadeMaxima);
            layoutDetalhesRotas = itemView.findViewById(R.id.layoutDetalhesRotas);
        }
    }
}
