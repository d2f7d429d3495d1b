/*
 * Lists ClasseEventos items as rows reading "Protocolo" and the number, and on a tap calls
 * SigaActivity.carregarDetalhesSinistro with the tapped item. The adapter inflates rows with the
 * activity and holds both the activity and the list by reference, so whoever changes the list must
 * notify the adapter.
 */
package com.example.modulosiga.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.modulosiga.R;
import com.example.modulosiga.controllers.SigaActivity;
import com.example.modulosiga.objectodominio.ClasseEventos;

import java.util.List;

/**
 * The claim protocols of the chosen plate; a tap asks SigaActivity for the protocol's details.
 */
public class AdapterProtocolos extends RecyclerView.Adapter<AdapterProtocolos.ProtocoloViewHolder> {

    private final SigaActivity _activity;
    private final List<ClasseEventos> _listaEventos;

    public AdapterProtocolos(SigaActivity activity, List<ClasseEventos> listaEventos) {
        _activity = activity;
        _listaEventos = listaEventos;
    }

    @NonNull
    @Override
    public ProtocoloViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProtocoloViewHolder(LayoutInflater.from(_activity).inflate(R.layout.item_protocolo_siga, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProtocoloViewHolder holder, int position) {
        final ClasseEventos evento = _listaEventos.get(position);
        // String.format prints a null protocolo as "Protocolo null".
        holder.protocolo.setText(String.format("Protocolo %s", evento.getProtocolo()));
        // A new listener is set on every bind, replacing the one a recycled row held, and it
        // captures this position's evento, so a tap opens the item the row now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _activity.carregarDetalhesSinistro(evento);
            }
        });
    }

    @Override
    public int getItemCount() {
        return _listaEventos.size();
    }

    static class ProtocoloViewHolder extends RecyclerView.ViewHolder {
        final AppCompatTextView protocolo;

        ProtocoloViewHolder(View view) {
            super(view);
            protocolo = view.findViewById(R.id.txtProtocoloSiga);
        }
    }
}
