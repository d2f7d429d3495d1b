/*
 * Shows the addresses found for the text the member typed, with one row per
 * android.location.Address. Each row shows the first address line and a district, taken from the
 * sub-admin area or, when that is null, the locality. A tap passes that text and the Address to
 * LocalizacaoWebAssistActivity.preencherEndereco. A new search result replaces the whole list
 * through atualizarItens.
 */
package br.com.norvolin.modulowebassist.adapter;

import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.modulowebassist.controller.LocalizacaoWebAssistActivity;
import br.com.norvolin.modulowebassist.databinding.ItemAdapterEnderecoWebassistBinding;

import java.util.List;

/**
 * The addresses found for the origin or destination the member typed; a tap hands the address to
 * LocalizacaoWebAssistActivity.preencherEndereco.
 */
public class AdapterListaEnderecosWebAssist extends RecyclerView.Adapter<AdapterListaEnderecosWebAssist.EnderecoViewHolder> {

    private final LocalizacaoWebAssistActivity _activity;
    private List<Address> _listaEndereco;

    /**
     * The list may be null, which shows no rows until atualizarItens supplies one.
     */
    public AdapterListaEnderecosWebAssist(LocalizacaoWebAssistActivity activity, List<Address> listaEndereco, Localizacao localizacao, SearchView searchView) {
        _activity = activity;
        _listaEndereco = listaEndereco;
    }

    /**
     * Swaps the list reference and redraws every row. Passing null empties the list.
     */
    public void atualizarItens(List<Address> listaEndereco) {
        _listaEndereco = listaEndereco;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EnderecoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EnderecoViewHolder(ItemAdapterEnderecoWebassistBinding.inflate(LayoutInflater.from(_activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EnderecoViewHolder holder, int position) {
        final Address address = _listaEndereco.get(position);
        final String rua = address.getAddressLine(0);
        // Falls back to the locality when the sub-admin area is null, so many rows still get a
        // second line.
        final String bairro = address.getSubAdminArea() != null ? address.getSubAdminArea() : address.getLocality();
        holder.binding.txtRua.setText(rua);
        holder.binding.txtBairro.setText(bairro);
        // A new listener is set on each bind, so a recycled row always reports the address it
        // shows now.
        holder.binding.containerAdapterLocalizacao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the text exactly as displayed, joined by " - ", for example "Rua A, 10"
                // and "Centro" become "Rua A, 10 - Centro".
                _activity.preencherEndereco(rua + " - " + bairro, address);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows.
        return _listaEndereco == null ? 0 : _listaEndereco.size();
    }

    static class EnderecoViewHolder extends RecyclerView.ViewHolder {
        final ItemAdapterEnderecoWebassistBinding binding;

        EnderecoViewHolder(ItemAdapterEnderecoWebassistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
