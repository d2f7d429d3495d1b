/*
 * Each bind reads one ClasseFilial, fills the row's binding and builds a four-entry coordinate
 * array. The row's click listener captures that array and the branch, so what a tap sends always
 * matches the row as last bound. The device location comes from the one Localizacao made in the
 * constructor. The list can be swapped at any time with atualizarItens.
 */
package br.com.norvolin.modulofaleconosco.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.modulofaleconosco.R;
import br.com.norvolin.modulofaleconosco.controller.DetalhesOndeEstamosActivity;
import br.com.norvolin.modulofaleconosco.databinding.ItemListaFiliaisBinding;
import br.com.norvolin.modulofaleconosco.objetodominio.ClasseFilial;

import com.google.gson.Gson;

import java.util.List;

/**
 * The association's branches (name, address and distance from the member); a tap opens the
 * branch's details with "Filial" (JSON) and "PontosLocalizacao" (member's and branch's
 * coordinates).
 */
public class AdapterFiliais extends RecyclerView.Adapter<AdapterFiliais.FilialViewHolder> {

    private final Context _context;
    private final AppCompatActivity _activity;
    private final Localizacao _localizacao;
    private final Gson _gson = new Gson();
    /**
     * May be null, in which case getItemCount reports 0 and no row is bound.
     */
    private List<ClasseFilial> _listaFiliais;

    public AdapterFiliais(Context context, List<ClasseFilial> listaFiliais, AppCompatActivity activity) {
        _context = context;
        _listaFiliais = listaFiliais;
        _activity = activity;
        _localizacao = new Localizacao(context);
    }

    /**
     * Replaces the list reference without copying it and redraws every row, so later changes the
     * caller makes to the list show on the next bind.
     */
    public void atualizarItens(List<ClasseFilial> listaFiliais) {
        _listaFiliais = listaFiliais;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FilialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilialViewHolder(ItemListaFiliaisBinding.inflate(LayoutInflater.from(_context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FilialViewHolder holder, int position) {
        final ClasseFilial filial = _listaFiliais.get(position);
        // Order is member latitude, member longitude, branch latitude, branch longitude, all as
        // strings; branch values pass through coordenada, so a missing one becomes "0".
        final String[] pontosLocalizacao = {String.valueOf(_localizacao.getLatitude()), String.valueOf(_localizacao.getLongitude()),
                coordenada(filial.getLatitude()), coordenada(filial.getLongitude())};
        holder.binding.txtNomeFilial.setText(filial.getNome());
        holder.binding.txtEnderecoFilial.setText(String.format("%s, %s - %s/%s", filial.getEndereco(), filial.getBairro(), filial.getCidade(), filial.getUf()));
        // The distance stays blank while Localizacao has no fix; otherwise the branch entries are
        // parsed back to double, and a non-numeric coordinate string throws NumberFormatException
        // here.
        holder.binding.txtKmFilial.setText(_localizacao.getLocalizacao() == null ? "" : Localizacao.distanciaEntreDoisPontos(
                _localizacao.getLatitude(), _localizacao.getLongitude(), Double.parseDouble(pontosLocalizacao[2]), Double.parseDouble(pontosLocalizacao[3])));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_context, DetalhesOndeEstamosActivity.class);
                intent.putExtra("Filial", _gson.toJson(filial));
                intent.putExtra("PontosLocalizacao", pontosLocalizacao);
                _context.startActivity(intent);
                // Called after startActivity so the next screen slides up while this one does not
                // animate.
                _activity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
            }
        });
    }

    /**
     * Null or empty becomes "0"; for example, null gives "0" and "-23.55" stays "-23.55".
     */
    private static String coordenada(String valor) {
        return valor == null || valor.isEmpty() ? "0" : valor;
    }

    @Override
    public int getItemCount() {
        return _listaFiliais == null ? 0 : _listaFiliais.size();
    }

    static class FilialViewHolder extends RecyclerView.ViewHolder {
        final ItemListaFiliaisBinding binding;

        FilialViewHolder(ItemListaFiliaisBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
