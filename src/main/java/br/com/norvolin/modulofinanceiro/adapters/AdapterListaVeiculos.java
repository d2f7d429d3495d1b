/*
 * Shows vehicles (ClasseVeiculo) in rows inflated from item_lista_veiculo, each with plate, "brand
 * - model", a coloured status indicator and a switch that links or unlinks the vehicle. The
 * switch's state is read from and written back to the vehicle's vinculado flag. Turning a switch
 * on also notifies the hosting Context, which must implement iAdapterListenerVeiculos.
 * atualizarItens replaces the list and redraws all rows.
 */
package br.com.norvolin.modulofinanceiro.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.modulofinanceiro.R;

import java.util.List;

public class AdapterListaVeiculos extends RecyclerView.Adapter<AdapterListaVeiculos.ViewHolder> {

    private Context _context;
    /**
     * Holds the caller's list reference, not a copy; the switch changes each vehicle object in it
     * directly.
     */
    private List<ClasseVeiculo> _listaVeiculos;
    private iAdapterListenerVeiculos _adapterListenerVeiculos;

    /**
     * The Context is cast to the listener interface here, so passing a Context that does not
     * implement iAdapterListenerVeiculos throws ClassCastException at construction.
     */
    public AdapterListaVeiculos(Context context, List<ClasseVeiculo> listaVeiculos) {
        _context = context;
        _listaVeiculos = listaVeiculos;
        _adapterListenerVeiculos = (iAdapterListenerVeiculos) context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lista_veiculo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            final int pos = position;
            // The item is fetched once so that the click listener below changes this same object.
            final ClasseVeiculo bVeiculo = _listaVeiculos.get(position);

            if (_listaVeiculos == null) {
                holder.txtNenhumRegistro.setText("Nenhum veículo encontrado!");
                holder.linearPlacas.setVisibility(View.VISIBLE);
            } else {

                // The switch is reset from the vehicle's flag on every bind because holders are
                // recycled; otherwise a reused row would keep the previous vehicle's switch
                // position. setChecked runs before the listener is attached and does not trigger a
                // click.
                if (_listaVeiculos != null && bVeiculo.isVinculado()) {
                    holder.botaoVincular.setChecked(true);
                } else {
                    holder.botaoVincular.setChecked(false);
                }

                holder.botaoVincular.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // When the click handler runs, the switch already shows its new state, so
                        // isChecked is the state the user chose. Turning it on sets the flag and
                        // notifies the host with the vehicle. Turning it off only clears the flag,
                        // with no callback.
                        if (holder.botaoVincular.isChecked()) {
                            bVeiculo.setVinculado(true);
                            _adapterListenerVeiculos.itemClickedVeiculo(_listaVeiculos.get(pos));
                        }else{
                            bVeiculo.setVinculado(false);
                        }
                    }
                });


                holder.txtPlaca.setText(_listaVeiculos.get(position).getPlaca());
                holder.txtModelo.setText(String.format("%s - %s", _listaVeiculos.get(position).getMarca(), _listaVeiculos.get(position).getModelo()));

                // Status-to-colour mapping: INATIVO uses the error colour, ATIVO success, PENDENTE
                // high warning, INADIMPLENTE low warning, and NEGADO black. For "EM AVALIACAO /
                // FOTOS EM ANALISE" the icon is left untinted and the text uses the low-warning
                // colour. The tint is set or cleared in every branch so a recycled row drops the
                // previous row's colour.
                if (TextUtils.equals(_listaVeiculos.get(position).getSituacao(), "INATIVO")) {
                    holder.imagemStatusVeiculoRV.setImageResource(R.drawable.ic_sinal_status);
                    holder.imagemStatusVeiculoRV.setColorFilter(_context.getResources().getColor(R.color.cor_erro_baixo));
                    holder.txtStatusVeiculo.setText(_listaVeiculos.get(position).getSituacao());
                    holder.txtStatusVeiculo.setTextColor(_context.getResources().getColor(R.color.cor_erro_baixo));
                } else if (TextUtils.equals(_listaVeiculos.get(position).getSituacao(), "ATIVO")) {
                    holder.imagemStatusVeiculoRV.setImageResource(R.drawable.ic_sinal_status);
                    holder.imagemStatusVeiculoRV.setColorFilter(_context.getResources().getColor(R.color.cor_sucesso_baixo));
                    holder.txtStatusVeiculo.setText(_listaVeiculos.get(position).getSituacao());
                    holder.txtStatusVeiculo.setTextColor(_context.getResources().getColor(R.color.cor_sucesso_baixo));
                } else if (TextUtils.equals(_listaVeiculos.get(position).getSituacao(), "PENDENTE")) {
                    holder.imagemStatusVeiculoRV.setImageResource(R.drawable.ic_sinal_status);
                    holder.imagemStatusVeiculoRV.setColorFilter(_context.getResources().getColor(R.color.cor_aviso_alto));
                    holder.txtStatusVeiculo.setText(_listaVeiculos.get(position).getSituacao());
                    holder.txtStatusVeiculo.setTextColor(_context.getResources().getColor(R.color.cor_aviso_alto));
                } else if (TextUtils.equals(_listaVeiculos.get(position).getSituacao(), "INADIMPLENTE")) {
                    holder.imagemStatusVeiculoRV.setImageResource(R.drawable.ic_sinal_status);
                    holder.imagemStatusVeiculoRV.setColorFilter(_context.getResources().getColor(R.color.cor_aviso_baixo));
                    holder.txtStatusVeiculo.setText(_listaVeiculos.get(position).getSituacao());
                    holder.txtStatusVeiculo.setTextColor(_context.getResources().getColor(R.color.cor_aviso_baixo));
                } else if (TextUtils.equals(_listaVeiculos.get(position).getSituacao(), "NEGADO")) {
                    holder.imagemStatusVeiculoRV.setImageResource(R.drawable.ic_sinal_status);
                    holder.imagemStatusVeiculoRV.setColorFilter(Color.BLACK);
                    holder.txtStatusVeiculo.setText(_listaVeiculos.get(position).getSituacao());
                    holder.txtStatusVeiculo.setTextColor(Color.BLACK);
                } else if (TextUtils.equals(_listaVeiculos.get(position).getSituacao(), "EM AVALIACAO / FOTOS EM ANALISE")) {
                    holder.imagemStatusVeiculoRV.setImageResource(R.drawable.ic_sinal_status);
                    holder.imagemStatusVeiculoRV.clearColorFilter();
                    holder.txtStatusVeiculo.setText(_listaVeiculos.get(position).getSituacao());
                    holder.txtStatusVeiculo.setTextColor(_context.getResources().getColor(R.color.cor_aviso_baixo));
                } else {
                    // Any other status, including null, clears the icon tint and shows gray text;
                    // the icon image itself is not reset in this branch.
                    holder.imagemStatusVeiculoRV.clearColorFilter();
                    holder.txtStatusVeiculo.setText(_listaVeiculos.get(position).getSituacao());
                    holder.txtStatusVeiculo.setTextColor(Color.GRAY);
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

        // A null list gives zero rows rather than an exception.
        if(_listaVeiculos != null){
            return _listaVeiculos.size();
        }else return 0;
    }

    /**
     * Replaces the list reference and redraws every row, with switch states re-read from each
     * vehicle's flag.
     */
    public void atualizarItens(List<ClasseVeiculo> _list) {
        _listaVeiculos = _list;

        notifyDataSetChanged();
    }

    /**
     * Inner holder that finds each child view of item_lista_veiculo once per inflated row,
     * including the link switch botaoVincular.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView txtNenhumRegistro;
        private LinearLayoutCompat linearPlacas;
        private AppCompatTextView txtPlaca;
        private AppCompatTextView txtModelo;
        private AppCompatImageView imagemStatusVeiculoRV;
        private AppCompatTextView txtStatusVeiculo;
        private SwitchCompat botaoVincular;

        public ViewHolder(View itemView) {
            super(itemView);

            txtNenhumRegistro = itemView.findViewById(R.id.txtNenhumRegistro);
            linearPlacas = itemView.findViewById(R.id.linearPlacas);
            txtPlaca = itemView.findViewById(R.id.txtPlaca);
            txtModelo = itemView.findViewById(R.id.txtModelo);
            imagemStatusVeiculoRV = itemView.findViewById(R.id.imagemStatusVeiculoRV);
            txtStatusVeiculo = itemView.findViewById(R.id.txtStatusVeiculo);
            botaoVincular = itemView.findViewById(R.id.botaoVincular);
        }
    }

    /**
     * Callback the hosting Context must implement; itemClickedVeiculo is called only when a row's
     * switch is turned on, never when it is turned off.
     */
    public interface iAdapterListenerVeiculos {
        void itemClickedVeiculo(ClasseVeiculo item);
    }

}
