/*
 * Binds a list of invoices (ClasseBoleto) into RecyclerView rows built from item_lista_faturas,
 * showing status, due date, plates and amount for each. getItemCount decides how many rows exist:
 * at most quantidadeFaturas rows, or a single placeholder row when the list is empty.
 * onBindViewHolder then shows either the "unavailable" panel or a filled invoice row for that
 * position. Tapping a filled row passes that invoice to the iListenerBoleto given to the
 * constructor, and atualizarItens swaps in a new list and redraws every row.
 */
package br.com.norvolin.modulofinanceiro.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseBoleto;
import br.com.norvolin.modulofinanceiro.R;
import br.com.norvolin.modulofinanceiro.util.UtilsLib;

import java.util.List;

public class AdapterListaFaturas extends RecyclerView.Adapter<AdapterListaFaturas.ViewHolder> {

    private final Context _context;
    private final iListenerBoleto<ClasseBoleto> _adapterListenerBoletos;
    /**
     * Upper limit on how many invoices are shown, even when the list holds more; see getItemCount.
     */
    private int quantidadeFaturas;
    private LayoutInflater layoutInflater;
    private View view;
    /**
     * Holds the caller's list itself, not a copy, so changes the caller makes to it show up on the
     * next bind.
     */
    private List<ClasseBoleto> _listaFaturas;

    /**
     * The listener is called with the tapped invoice; quantidadeFaturas caps the number of rows.
     */
    public AdapterListaFaturas(Context context, List<ClasseBoleto> listaFaturas, iListenerBoleto<ClasseBoleto> adapterListenerBoletos, int quantidadeFaturas) {
        _context = context;
        _listaFaturas = listaFaturas;
        _adapterListenerBoletos = adapterListenerBoletos;
        this.quantidadeFaturas = quantidadeFaturas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // still taking layout params from the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lista_faturas, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // Keeps the bound position so the click listener below can look up the invoice for
            // this row.
            final int pos = position;

            // This branch is reached because getItemCount returns 1 for an empty list, so exactly
            // one placeholder row is bound. INVISIBLE keeps the list area's space in the layout,
            // and the boleto icon background is tinted gray.
            if (_listaFaturas.size() == 0) {
                holder.constraintFaturaIndisponivel.setVisibility(View.VISIBLE);
                holder.linearListaFatura.setVisibility(View.INVISIBLE);
                holder.imagemBoleto.getBackground().setTint(_context.getResources().getColor(R.color.cor_cinza_baixo));
            } else if (_listaFaturas != null && !_listaFaturas.isEmpty()) {
                // Holders are recycled, so a holder that last showed the placeholder must have its
                // panel hidden and its list area shown again here.
                holder.constraintFaturaIndisponivel.setVisibility(View.GONE);
                holder.linearListaFatura.setVisibility(View.VISIBLE);
                // The listener reads the field when tapped, so after atualizarItens it indexes
                // into whatever list is current at that moment.
                holder.linearListaFatura.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        _adapterListenerBoletos.itemClickedBoleto(_listaFaturas.get(pos));
                    }
                });
                layoutInflater = (LayoutInflater) _context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


                holder.txtStatus.setText(_listaFaturas.get(pos).getDescricao_situacao());
                // The due date is reformatted by UtilsLib.formatarData, while the amount and
                // plates are shown as received.
                holder.txtDataVencimento.setText(UtilsLib.formatarData(_listaFaturas.get(pos).getData_vencimento()));
                holder.txtPlacas.setText(_listaFaturas.get(pos).getPlacas());
                holder.txtValor.setText(_listaFaturas.get(pos).getValor());

                // TextUtils.equals is null-safe, so a null status does not throw here and simply
                // falls through to the final else. Each branch sets both the icon tint and the
                // text colour, so a recycled row never keeps colours from an earlier status.
                if (TextUtils.equals(_listaFaturas.get(pos).getDescricao_situacao(), "ABERTO")) {
                    holder.imagemStatusFatura.setImageResource(R.drawable.ic_sinal_status);
                    holder.imagemStatusFatura.setColorFilter(_context.getResources().getColor(R.color.cor_aviso_alto));
                    holder.txtStatus.setTextColor(_context.getResources().getColor(R.color.cor_aviso_alto));
                    holder.imagemBoleto.setImageResource(R.drawable.ic_codigodebarra);
                } else if (TextUtils.equals(_listaFaturas.get(pos).getDescricao_situacao(), "BAIXADO")) {
                    holder.imagemStatusFatura.setImageResource(R.drawable.ic_sinal_status);
                    holder.imagemStatusFatura.setColorFilter(_context.getResources().getColor(R.color.cor_sucesso_baixo));
                    holder.txtStatus.setTextColor(_context.getResources().getColor(R.color.cor_sucesso_baixo));
                    holder.imagemBoleto.setImageResource(R.drawable.ic_codigobarra_aprovado);
                } else if (TextUtils.equals(_listaFaturas.get(pos).getDescricao_situacao(), "VENCIDO")) {
                    holder.imagemStatusFatura.setImageResource(R.drawable.ic_sinal_status);
                    holder.imagemStatusFatura.setColorFilter(_context.getResources().getColor(R.color.cor_erro_baixo));
                    holder.txtStatus.setTextColor(_context.getResources().getColor(R.color.cor_erro_baixo));
                    holder.imagemBoleto.setImageResource(R.drawable.ic_codigobarra_naopago);
                } else if (TextUtils.equals(_listaFaturas.get(pos).getDescricao_situacao(), "PENDENTE")) {
                    holder.imagemStatusFatura.setImageResource(R.drawable.ic_sinal_status);
                    holder.imagemStatusFatura.setColorFilter(_context.getResources().getColor(R.color.cor_aviso_baixo));
                    holder.txtStatus.setTextColor(_context.getResources().getColor(R.color.cor_aviso_baixo));
                    holder.imagemBoleto.setImageResource(R.drawable.ic_codigobarra_pendente);
                } else {
                    holder.imagemStatusFatura.setImageResource(R.drawable.ic_sinal_status);
                    holder.imagemStatusFatura.setColorFilter(_context.getResources().getColor(R.color.cor_aviso_baixo));
                    holder.txtStatus.setTextColor(_context.getResources().getColor(R.color.cor_aviso_baixo));
                    holder.imagemBoleto.setImageResource(R.drawable.ic_codigodebarra);
                }
            }
        } catch (Exception ex) {
            // A failure while binding is only printed, so the row keeps whatever its views held
            // before.
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Example: 5 invoices with a limit of 3 gives 3 rows; 2 invoices with a limit of 3 gives 2
        // rows; an empty list gives 1 placeholder row.
        int listSize = quantidadeFaturas;

        if (_listaFaturas.isEmpty()) {
            return _listaFaturas.size() + 1;
        } else if (_listaFaturas.size() < quantidadeFaturas) {
            return _listaFaturas.size();
        } else {
            return listSize;
        }

    }

    /**
     * Replaces the list reference, not a copy, and then redraws every row, which also recomputes
     * the count from getItemCount.
     */
    public void atualizarItens(List<ClasseBoleto> _lista) {
        _listaFaturas = _lista;

        notifyDataSetChanged();
    }

    /**
     * Static holder that looks up each child view once per inflated row, so binding only sets
     * values on views it already has.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayoutCompat linearListaFatura;
        private final AppCompatTextView txtStatus;
        private final AppCompatTextView txtDataVencimento;
        private final AppCompatTextView txtPlacas;
        private final AppCompatImageView imagemStatusFatura;
        private final AppCompatTextView txtValor;
        private final AppCompatImageView imagemBoleto;
        private final ConstraintLayout constraintFaturaIndisponivel;


        public ViewHolder(View itemView) {
            super(itemView);

            linearListaFatura = itemView.findViewById(R.id.linearListaFatura);
            txtStatus = itemView.findViewById(R.id.txtStatusFatura);
            txtDataVencimento = itemView.findViewById(R.id.txtDataVencimento);
            txtPlacas = itemView.findViewById(R.id.txtPlacas);
            imagemStatusFatura = itemView.findViewById(R.id.imagemStatusFatura);
            txtValor = itemView.findViewById(R.id.txtValor);
            imagemBoleto = itemView.findViewById(R.id.imagemBoleto);
            constraintFaturaIndisponivel = itemView.findViewById(R.id.constraintFaturaIndisponivel);

        }
    }

}
