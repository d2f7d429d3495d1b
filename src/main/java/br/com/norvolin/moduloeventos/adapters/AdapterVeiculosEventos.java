/*
 * Shows one row per vehicle (ClasseVeiculo) with its plate, model and status text. The row's
 * new-event button hands that vehicle to the hosting PrincipalEventosActivity, so the
 * constructor's context must be that activity. The list is read by position and is never replaced
 * after construction.
 */
package br.com.norvolin.moduloeventos.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.moduloeventos.R;
import br.com.norvolin.moduloeventos.controllers.PrincipalEventosActivity;

import java.util.List;

public class AdapterVeiculosEventos extends RecyclerView.Adapter<AdapterVeiculosEventos.EventoViewHolder>{

    private Context context;
    /**
     * Kept as the reference given to the constructor. No method here replaces it or notifies
     * changes to it.
     */
    private List<ClasseVeiculo> listaVeiculos;

    public AdapterVeiculosEventos(Context context, List<ClasseVeiculo> listaVeiculos) {
        this.context = context;
        this.listaVeiculos = listaVeiculos;
    }

    @NonNull
    @Override
    public EventoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_adapter_veiculos_eventos,parent,false);
        return new EventoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EventoViewHolder holder, int position) {
        try {
            // Captured on each bind, so the new-event button reports the vehicle currently bound
            // to this row.
            ClasseVeiculo classeVeiculo = listaVeiculos.get(position);
            holder.textoPlaca.setText(classeVeiculo.getPlaca());
            holder.textoModeloVeiculo.setText(classeVeiculo.getModelo());
            holder.textoSituacao.setText(classeVeiculo.getSituacao());

            // Casting the context requires the adapter to have been created from a
            // PrincipalEventosActivity. The cast runs at click time, outside this method's try
            // block.
            holder.botaoNovoEvento.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((PrincipalEventosActivity)context).veiculoSelecionado(classeVeiculo);

                }
            });

            holder.botaoHistorico.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(context,"o histórico foi clicado! ", Toast.LENGTH_SHORT).show();

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        // A null list throws here. The exception is printed and the method falls through to report
        // zero rows.
        try{
            return listaVeiculos.size();
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;

    }

    public class EventoViewHolder extends RecyclerView.ViewHolder{

        private AppCompatTextView textoModeloVeiculo;
        private AppCompatTextView textoPlaca;
        private AppCompatTextView textoSituacao;
        private AppCompatButton botaoHistorico;
        private AppCompatButton botaoNovoEvento;
        public EventoViewHolder(@NonNull View itemView) {
            super(itemView);

            textoModeloVeiculo = itemView.findViewById(R.id.textoModeloVeiculo);
            textoPlaca = itemView.findViewById(R.id.textoPlaca);
            textoSituacao = itemView.findViewById(R.id.textoSituacao);
            botaoHistorico = itemView.findViewById(R.id.botaoHistorico);
            botaoNovoEvento = itemView.findViewById(R.id.botaoNovoEvento);

        }
    }

}
