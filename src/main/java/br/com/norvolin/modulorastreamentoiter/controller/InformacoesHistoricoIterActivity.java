/*
 * Shows a vehicle's history as a list, one row per position, built from two Intent extras: the
 * plate and a JSON array of positions. The array is parsed once in onCreate and read by an
 * anonymous adapter, so the row count and contents follow that array.
 */
package br.com.norvolin.modulorastreamentoiter.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.modulorastreamentoiter.databinding.ActivityInformacoesHistoricoBinding;
import br.com.norvolin.modulorastreamentoiter.databinding.ItemAdapterHistoricoIterBinding;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The positions of the vehicle's history ("posicoes", JSON): date, time and address of each.
 */
public class InformacoesHistoricoIterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInformacoesHistoricoBinding binding = ActivityInformacoesHistoricoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final String placa = getIntent().getStringExtra("placaSelecionada");
        // The extra must be JSON array text; getAsJsonArray throws IllegalStateException for any
        // other JSON value.
        final JsonArray posicoes = JsonParser.parseString(getIntent().getStringExtra("posicoes")).getAsJsonArray();
        binding.recyclerHistoricoIter.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerHistoricoIter.setAdapter(new RecyclerView.Adapter<PosicaoViewHolder>() {
            @NonNull
            @Override
            public PosicaoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new PosicaoViewHolder(ItemAdapterHistoricoIterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull PosicaoViewHolder holder, int position) {
                // Row n reads element n; with three positions, for example, position 1 shows the
                // second object. Each object needs the string members data, hora and endereco.
                JsonObject posicao = posicoes.get(position).getAsJsonObject();
                // Every row repeats the same plate, taken from the Intent.
                holder.binding.textoDadosPlaca.setText(placa);
                holder.binding.textoData.setText(posicao.get("data").getAsString());
                holder.binding.textoHora.setText(posicao.get("hora").getAsString());
                holder.binding.textoEnderecoHistorico.setText(posicao.get("endereco").getAsString());
            }

            @Override
            public int getItemCount() {
                // An empty array gives an empty list.
                return posicoes.size();
            }
        });
    }

    /**
     * Holds the row binding so onBindViewHolder reaches the text views without lookups.
     */
    static class PosicaoViewHolder extends RecyclerView.ViewHolder {
        final ItemAdapterHistoricoIterBinding binding;

        PosicaoViewHolder(ItemAdapterHistoricoIterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
