package br.com.norvolin.modulofurtoroubo.adapter;

import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.modulofurtoroubo.R;
import br.com.norvolin.modulofurtoroubo.controllers.LocalizacaoFurtoRouboActivity;

import java.util.List;

/**
 * The addresses found for what the member typed, with their distance; a tap hands the address to
 * LocalizacaoFurtoRouboActivity.preencherEnderecoClick.
 */
public class AdapterListaEnderecosFurtoRoubo extends RecyclerView.Adapter<AdapterListaEnderecosFurtoRoubo.EnderecoViewHolder> {

    private final LocalizacaoFurtoRouboActivity _activity;
    private final Localizacao _localizacao;
    /**
     * Not final, because atualizarItens replaces it.
     */
    private List<Address> _listaEndereco;

    public AdapterListaEnderecosFurtoRoubo(LocalizacaoFurtoRouboActivity activity, List<Address> listaEndereco, Localizacao localizacao, SearchView searchView) {
        _activity = activity;
        _listaEndereco = listaEndereco;
        _localizacao = localizacao;
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row rebinds; a null
     * list shows no rows.
     */
    public void atualizarItens(List<Address> listaEndereco) {
        _listaEndereco = listaEndereco;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EnderecoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EnderecoViewHolder(LayoutInflater.from(_activity).inflate(R.layout.item_adapter_endereco_evento, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final EnderecoViewHolder holder, int position) {
        final Address address = _listaEndereco.get(position);
        holder.textoRua.setText(address.getAddressLine(0));
        // Uses the sub-admin area when the geocoder gave one and falls back to the locality
        // otherwise.
        holder.textoBairro.setText(address.getSubAdminArea() != null ? address.getSubAdminArea() : address.getLocality());
        // Left blank while Localizacao has no position, so the latitude and longitude are read
        // only once a position exists.
        holder.textoDistancia.setText(_localizacao.getLocalizacao() == null ? "" : Localizacao.distanciaEntreDoisPontos(
                _localizacao.getLatitude(), _localizacao.getLongitude(), address.getLatitude(), address.getLongitude()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the row's current place even if the list changed after
                // binding, or NO_POSITION (-1) while the row is being removed.
                _activity.preencherEnderecoClick(address, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound from it.
        return _listaEndereco == null ? 0 : _listaEndereco.size();
    }

    static class EnderecoViewHolder extends RecyclerView.ViewHolder {
        final AppCompatTextView textoRua;
        final AppCompatTextView textoBairro;
        final AppCompatTextView textoDistancia;

        EnderecoViewHolder(View view) {
            super(view);
            textoRua = view.findViewById(R.id.textoRua);
            textoBairro = view.findViewById(R.id.textoBairro);
            textoDistancia = view.findViewById(R.id.textoDistancia);
        }
    }
}
