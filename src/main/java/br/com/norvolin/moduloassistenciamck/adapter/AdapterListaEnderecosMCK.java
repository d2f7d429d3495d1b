/*
 * Lists android.location.Address results in a RecyclerView and hands the tapped one to
 * LocalizacaoMCKActivity. Each row shows two lines built from the address: street and number, then
 * district, city, state and country, with null parts skipped. A tap joins the two displayed lines
 * with " - ", passes that text and the Address to preencherEndereco, and clears the adapter's
 * list. atualizarItens swaps in a new list and refreshes every row. For a tap to reach the
 * activity, the constructor's context must be a LocalizacaoMCKActivity; otherwise the cast fails
 * and the exception is printed.
 */
package br.com.norvolin.moduloassistenciamck.adapter;

import android.content.Context;
import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.moduloassistenciamck.R;
import br.com.norvolin.moduloassistenciamck.controller.LocalizacaoMCKActivity;

import java.util.List;

public class AdapterListaEnderecosMCK extends RecyclerView.Adapter<AdapterListaEnderecosMCK.EnderecoViewHolder> {

    private final Context _context;
    /**
     * Not final because atualizarItens replaces it; it may be null, which getItemCount reports as
     * zero rows.
     */
    private List<Address> _listaEndereco;

    public AdapterListaEnderecosMCK(Context context, List<Address> listaEndereco) {
        _context = context;
        _listaEndereco = listaEndereco;
    }

    @NonNull
    @Override
    public EnderecoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(_context).inflate(R.layout.item_adapter_endereco_mck, parent, false);
        return new EnderecoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EnderecoViewHolder holder, int position) {
        try {
            // Captured by the click listener below, so a tap reports the Address most recently
            // bound to this holder.
            final Address addressSelecionado = _listaEndereco.get(position);
            holder.linearItemEnderecoItemEnderecoMCK.setVisibility(View.VISIBLE);
            holder.itemView.setSelected(RecyclerView.NO_POSITION == position);

            holder.textViewRuaItemEnderecoMCK.setText(montarRuaNumero(addressSelecionado));
            holder.textViewBairroItemEnderecoMCK.setText(montarBairroCidadeEstadoPais(addressSelecionado));

            // The listener is replaced on every bind, so a recycled holder does not keep an
            // earlier row's address.
            holder.linearItemEnderecoItemEnderecoMCK.setOnClickListener(view -> {
                try {
                    // The text is read back from the row's views, so it matches what was shown,
                    // e.g. "Rua A, 10 - Bairro B, Cidade C - Estado D, País E".
                    final String enderecoSelecionado = holder.textViewRuaItemEnderecoMCK.getText().toString()
                            + " - "
                            + holder.textViewBairroItemEnderecoMCK.getText().toString();

                    ((LocalizacaoMCKActivity) _context).preencherEndereco(enderecoSelecionado, addressSelecionado);
                    // This is the same list object given to the constructor or to atualizarItens,
                    // so the holder of that reference sees it emptied too.
                    _listaEndereco.clear();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "thoroughfare, subThoroughfare" and omits whichever part is null: a number alone
     * gives ", 10", and both null give an empty string. Any exception yields an empty string.
     */
    private String montarRuaNumero(Address item) {
        try {
            final StringBuilder stringBuilder = new StringBuilder();
            final String rua = item.getThoroughfare();
            final String numero = item.getSubThoroughfare();

            if (null != rua)
                stringBuilder.append(rua);

            if (null != numero) {
                stringBuilder.append(", ");
                stringBuilder.append(numero);
            }

            return stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Each present part brings its own trailing separator. With all four parts the result is "B, C
     * - E, P"; with only the district and city it is "B, C - ".
     */
    private String montarBairroCidadeEstadoPais(Address item) {
        try {
            final StringBuilder stringBuilder = new StringBuilder();
            final String bairro = item.getSubLocality();
            final String cidade = item.getSubAdminArea();
            final String estado = item.getAdminArea();
            final String pais = item.getCountryName();

            if (null != bairro) {
                stringBuilder.append(bairro);
                stringBuilder.append(", ");
            }

            if (null != cidade) {
                stringBuilder.append(cidade);
                stringBuilder.append(" - ");
            }

            if (null != estado) {
                stringBuilder.append(estado);
                stringBuilder.append(", ");
            }

            if (null != pais)
                stringBuilder.append(pais);

            return stringBuilder.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public void atualizarItens(List<Address> listaEndereco) {
        try {
            _listaEndereco = listaEndereco;
            // Rebinds every row because no finer-grained change is reported; the new list is kept
            // by reference.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        try {
            // A null list counts as zero rows instead of throwing.
            return null != _listaEndereco ? _listaEndereco.size() : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public static class EnderecoViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView textViewRuaItemEnderecoMCK;
        private final AppCompatTextView textViewBairroItemEnderecoMCK;
        private final LinearLayoutCompat linearItemEnderecoItemEnderecoMCK;

        public EnderecoViewHolder(@NonNull View itemView) {
            super(itemView);

            textViewRuaItemEnderecoMCK = itemView.findViewById(R.id.textViewRuaItemEnderecoMCK);
            textViewBairroItemEnderecoMCK = itemView.findViewById(R.id.textViewBairroItemEnderecoMCK);
            linearItemEnderecoItemEnderecoMCK = itemView.findViewById(R.id.linearItemEnderecoMCK);
        }
    }
}
