/*
 * Lists the route positions of the chosen vehicle. The ClasseRastreamentoBinSatDTO comes from the
 * Intent, and only the positions of its first report are shown. An anonymous adapter reads that
 * list directly and shows one row per position with date, time, address, coordinates, speed,
 * ignition and heading. It makes no request and holds no state beyond the list captured in
 * onCreate.
 */
package br.com.norvolin.modulorastreamentobinsat.controllers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.modulorastreamentobinsat.databinding.ActivityHistoricoPosicoesBinsatBinding;
import br.com.norvolin.modulorastreamentobinsat.databinding.ItemHistoricoBinsatBinding;
import br.com.norvolin.modulorastreamentobinsat.dto.ClassePosicaoBinSat;
import br.com.norvolin.modulorastreamentobinsat.dto.ClasseRastreamentoBinSatDTO;

import java.util.List;

/**
 * The positions of the chosen vehicle's route ("classeRastreamentoBinSatDTO", its report): date,
 * time, address, coordinates, speed, ignition and heading of each.
 */
public class HistoricoPosicoesBinSatActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHistoricoPosicoesBinsatBinding binding = ActivityHistoricoPosicoesBinsatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must be in the Intent and must hold at least one report, since the next line reads index
        // 0.
        ClasseRastreamentoBinSatDTO sessao = (ClasseRastreamentoBinSatDTO) getIntent().getSerializableExtra("classeRastreamentoBinSatDTO");
        // Final so the anonymous adapter below can capture it. The adapter reads this list and
        // never copies it.
        final List<ClassePosicaoBinSat> posicoes = sessao.getListaRelatorios().get(0).getPosicoes();
        binding.recyclerViewPosicoes.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewPosicoes.setAdapter(new RecyclerView.Adapter<PosicaoViewHolder>() {
            @NonNull
            @Override
            public PosicaoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflates from the parent's context with attachToRoot false, because RecyclerView
                // attaches the row itself.
                return new PosicaoViewHolder(ItemHistoricoBinsatBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull PosicaoViewHolder holder, int position) {
                ClassePosicaoBinSat posicao = posicoes.get(position);
                holder.binding.textViewDataHistorico.setText(posicao.getData());
                holder.binding.textViewHoraHistorico.setText(posicao.getHora());
                holder.binding.textViewEnderecoHistorico.setText(posicao.getEndereco());
                // Latitude and longitude share one text as "lat, lon", so 1.5 and 2.5 show as
                // "1.5, 2.5".
                holder.binding.textViewLatitudeLongitudeHistorico.setText(String.format("%s, %s", posicao.getLatitude(), posicao.getLongitude()));
                // Speed, ignition and heading are shown as the DTO returns them, without units or
                // formatting.
                holder.binding.textViewValorVelocidadeHistorico.setText(posicao.getVelocidade());
                holder.binding.textViewValorIgnicaoHistorico.setText(posicao.getIgnicao());
                holder.binding.textViewValorDirecaoHistorico.setText(posicao.getDirecao());
            }

            @Override
            public int getItemCount() {
                return posicoes.size();
            }
        });
    }

    /**
     * Holds each row's binding so onBindViewHolder can set the texts without looking views up.
     */
    static class PosicaoViewHolder extends RecyclerView.ViewHolder {
        final ItemHistoricoBinsatBinding binding;

        PosicaoViewHolder(ItemHistoricoBinsatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
