/*
 * Each row of this list shows one recorded position: its plate, its date and time, and a street
 * address looked up from its coordinates. The address comes from reverse geocoding the record's
 * latitude and longitude. Every row is filled inside a single try block, so a bad date or
 * coordinate leaves the later fields blank instead of crashing. Tapping a row sends that record's
 * latitude and longitude to the host screen's atualizaPosicao, so the context passed in must be an
 * InformacoesHistoricoSuntechActivity.
 */
package br.com.norvolin.modulorastreamentosuntech.adapter;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.modulorastreamentosuntech.R;
import br.com.norvolin.modulorastreamentosuntech.controller.InformacoesHistoricoSuntechActivity;
import br.com.norvolin.modulorastreamentosuntech.objetodominio.DadosVeiculoSuntech;

import java.util.List;
import java.util.Locale;

public class AdapterHistoricoSuntech extends RecyclerView.Adapter<AdapterHistoricoSuntech.Holder> {
    private Context context;
    private DadosVeiculoSuntech[] listaVeiculos;
    /**
     * Shared scratch values. Each bind overwrites them with the row being bound, so they only ever
     * hold the latest row's coordinates.
     */
    private double _latitude, _longitude;

    public AdapterHistoricoSuntech(Context context, DadosVeiculoSuntech[] listaVeiculos) {
        this.context = context;
        this.listaVeiculos = listaVeiculos;
    }

    @NonNull
    @Override
    public AdapterHistoricoSuntech.Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_adapter_informacoes_historico_suntech, viewGroup, false);

        return new AdapterHistoricoSuntech.Holder(view);
    }

    @Override
    public void onBindViewHolder(AdapterHistoricoSuntech.Holder holder, final int posicao) {
        // The record for this row is picked by its adapter position in the array.
        DadosVeiculoSuntech dadosVeiculoSuntech = listaVeiculos[posicao];

        if (listaVeiculos.length > 0) {
            for (int i = 0; listaVeiculos.length > i; i++) {
                try {
                    holder.textoDadosPlaca.setText(dadosVeiculoSuntech.getPlate());
                    // Recycled holders still carry the previous row's text. Blanking the fields
                    // first means a later exception leaves them empty rather than stale.
                    holder.textoHora.setText("");
                    holder.textoData.setText("");
                    holder.textoEnderecoHistorico.setText("");

                    // The date string is split on a space. For "A B", data is "A" and hora is "B".
                    // With no space, reading index 1 throws before either setText runs, so both
                    // fields stay blank.
                    String[] dataHistorico = dadosVeiculoSuntech.getDate().split(" ");
                    String data = dataHistorico[0];
                    String hora = dataHistorico[1];


                    holder.textoHora.setText("Hora: " + hora);
                    holder.textoData.setText("Data: " + data);

                    // A non-numeric or null coordinate throws here and is caught, so date and time
                    // stay shown but the address stays blank.
                    _latitude = Double.parseDouble(dadosVeiculoSuntech.getLatitude());
                    _longitude = Double.parseDouble(dadosVeiculoSuntech.getLongitude());

                    List<Address> enderecos = null;
                    Geocoder geocoder = new Geocoder(this.context, Locale.getDefault());
                    // At most one match is requested. An empty result makes get(0) throw, which is
                    // caught, and the address stays blank.
                    enderecos = geocoder.getFromLocation(_latitude, _longitude, 1);

                    // Address parts that are null are joined into the text as the word "null" by
                    // string concatenation.
                    holder.textoEnderecoHistorico.setText(enderecos.get(0).getThoroughfare() + " , " + enderecos.get(0).getSubThoroughfare() + "-" +
                            enderecos.get(0).getSubLocality() + " , \n" + enderecos.get(0).getSubAdminArea() + "-" + enderecos.get(0).getAdminArea());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // The listener captures posicao from this bind. The cast throws ClassCastException if
            // the context is any other class.
            holder.constraintItemAdapterHistoricoSuntech.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((InformacoesHistoricoSuntechActivity) context).atualizaPosicao(listaVeiculos[posicao].getLatitude(), listaVeiculos[posicao].getLongitude());

                }
            });

        } else {
            Toast.makeText(context, "Nenhuma posição encontrada.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        return listaVeiculos.length;
    }

    /**
     * Looks up the item layout's views once, so each rebind only sets text.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        private AppCompatTextView textoDadosPlaca, textoHora, textoData, textoEnderecoHistorico;
        private ConstraintLayout constraintItemAdapterHistoricoSuntech;

        private Holder(View view) {
            super(view);
            textoDadosPlaca = view.findViewById(R.id.textoDadosPlaca);
            textoData = view.findViewById(R.id.textoDataSuntech);
            textoHora = view.findViewById(R.id.textoHoraSuntech);
            textoEnderecoHistorico = view.findViewById(R.id.textoEnderecoHistoricoSuntech);
            constraintItemAdapterHistoricoSuntech = view.findViewById(R.id.constraintItemAdapterHistoricoSuntech);
        }
    }
}
