/*
 * Turns a list of geocoded Address results into rows with a street line and a locality line. Each
 * line is assembled only from the address parts that are present. Tapping a row joins the two
 * shown lines with " - " and hands that text and the Address to the hosting
 * LocalizacaoEventoActivity, then empties the backing list. The context given to the constructor
 * must therefore be that activity. atualizarItens replaces the whole list and redraws every row.
 */
package br.com.norvolin.moduloeventos.adapters;

import android.content.Context;
import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.moduloeventos.R;
import br.com.norvolin.moduloeventos.controllers.LocalizacaoEventoActivity;

import java.util.List;

public class AdapterListaEnderecosEvento extends RecyclerView.Adapter<AdapterListaEnderecosEvento.EnderecoViewHolder> {

    private Context _context;
    /**
     * Replaced by atualizarItens and emptied when a row is tapped. A null list counts as zero rows
     * in getItemCount.
     */
    private List<Address> _listaEndereco;
    private int selectedPos = RecyclerView.NO_POSITION;
    private Localizacao _localizacao;
    private SearchView _id;

    public AdapterListaEnderecosEvento(Context context,
                                       List<Address> listaEndereco,
                                       Localizacao localizacao,
                                       SearchView searchView) {
        this._context = context;
        this._listaEndereco = listaEndereco;
        this._localizacao = localizacao;
        this._id = searchView;
    }

    @NonNull
    @Override
    public EnderecoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(_context);
        View view = inflater.inflate(R.layout.item_adapter_endereco_evento, parent, false);
        return new EnderecoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EnderecoViewHolder holder, int position) {
        // Captured on each bind, so the click handler below reports the Address this row was bound
        // with.
        Address address = _listaEndereco.get(position);

        holder.containerAdapterLocalizacao.setVisibility(View.VISIBLE);

        holder.itemView.setSelected(selectedPos == position);

        holder.textoRua.setText(montarRuaNumero(address));
        holder.textoBairro.setText(montarBairroCidadeEstadoPais(address));

        holder.containerAdapterLocalizacao.setOnClickListener(view -> {
            // The cast requires the adapter to have been built with a LocalizacaoEventoActivity
            // context. A ClassCastException from any other context is caught and printed here.
            try {
                // Read back from the two text views, so the value passed on matches what the row
                // shows. For example, "Rua A, 10" and "Centro, Cidade - UF, Brasil" give "Rua A,
                // 10 - Centro, Cidade - UF, Brasil".
                String enderecoFormatado = holder.textoRua.getText().toString() + " " + "-" + " " + holder.textoBairro.getText().toString();

                ((LocalizacaoEventoActivity)_context).preencherEndereco(enderecoFormatado, address);

                // Empties the list object this adapter currently holds, the one passed to the
                // constructor or to atualizarItens.
                _listaEndereco.clear();

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Joins street and number as "street, number" and leaves out any part that is null. A lone
     * number "10" gives ", 10". When both parts are missing, or when an exception occurs, the
     * result is an empty string.
     */
    private String montarRuaNumero(Address address){
        try {
            StringBuilder ruaNumero = new StringBuilder();

            String rua = address.getThoroughfare();
            String numero = address.getSubThoroughfare();

            if (rua != null){
                ruaNumero.append(rua);
            }
            if (numero != null){
                ruaNumero.append(", ");
                ruaNumero.append(numero);
            }
            return ruaNumero.toString();
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Each present part is followed by its own separator: neighbourhood by ", ", city by " - ",
     * state by ", ", and country by nothing. All four give "Centro, Cidade - UF, Brasil". A
     * missing country leaves the state's ", " at the end, and no parts give "".
     */
    private String montarBairroCidadeEstadoPais(Address address){
        try {
            StringBuilder bairroCidadeEstadoPais = new StringBuilder();

            String bairro = address.getSubLocality();
            String cidade = address.getSubAdminArea();
            String estado = address.getAdminArea();
            String pais = address.getCountryName();

            if (bairro != null){
                bairroCidadeEstadoPais.append(bairro);
                bairroCidadeEstadoPais.append(", ");
            }
            if (cidade != null){
                bairroCidadeEstadoPais.append(cidade);
                bairroCidadeEstadoPais.append(" - ");
            }
            if (estado != null){
                bairroCidadeEstadoPais.append(estado);
                bairroCidadeEstadoPais.append(", ");
            }
            if (pais != null){
                bairroCidadeEstadoPais.append(pais);
            }

            return bairroCidadeEstadoPais.toString();
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Swaps in the given list as the backing list and asks RecyclerView to rebind every row. A
     * null list then shows zero rows.
     */
    public void atualizarItens(List<Address> listaEndereco) {
        try {
            this._listaEndereco = listaEndereco;
            notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        try {
            if (_listaEndereco != null) {
                return _listaEndereco.size();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    public class EnderecoViewHolder extends RecyclerView.ViewHolder{

        private AppCompatTextView textoDistancia;
        private AppCompatTextView textoRua;
        private AppCompatTextView textoBairro;
        private LinearLayoutCompat containerAdapterLocalizacao;

        public EnderecoViewHolder(@NonNull View itemView) {
            super(itemView);

            textoDistancia = itemView.findViewById(R.id.textoDistancia);
            textoRua = itemView.findViewById(R.id.textoRua);
            textoBairro = itemView.findViewById(R.id.textoBairro);

            containerAdapterLocalizacao = itemView.findViewById(R.id.containerAdapterLocalizacao);
        }

    }

    private String monstarDistancia(Address address){
        try {
            return Localizacao.distanciaEntreDoisPontos(
                    _localizacao.getLatitude(),
                    _localizacao.getLongitude(),
                    address.getLatitude(),
                    address.getLongitude());
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }
}
