/*
 * Binds workshop rows and opens the details screen on a tap. One adapter serves several layouts:
 * the protected constructor takes the item layout, and each layout must contain the four ids
 * OficinaViewHolder looks up. Each bind decodes the workshop's Base64 photo and attaches a
 * listener for that workshop. The tap builds the Intent extras and asks the host activity for the
 * slide-up transition.
 */
package br.com.norvolin.modulooficina.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.modulooficina.R;
import br.com.norvolin.modulooficina.controllers.DetalhesOficinaActivity;
import br.com.norvolin.modulooficina.objetodominio.ClasseOficina;

import com.google.gson.Gson;

import java.util.List;

/**
 * The association's workshops as rows (name, city and distance); a tap opens the workshop's details
 * with "Oficina" (JSON) and "PontosLocalizacao" (member's and workshop's coordinates), as
 * DetalhesOficinaActivity reads them.
 */
public class AdapterListaOficinas extends RecyclerView.Adapter<AdapterListaOficinas.OficinaViewHolder> {

    private final Context _context;
    private final AppCompatActivity _activity;
    /**
     * Item layout chosen by the constructor; the public one uses item_lista_oficinas, subclasses
     * pass their own.
     */
    private final int _layout;
    /**
     * One location helper for each adapter, read at tap time for the member's coordinates.
     */
    private final Localizacao _localizacao;
    private final Gson _gson = new Gson();
    /**
     * Not final because atualizarItens swaps the whole list; a null list counts as no rows.
     */
    private List<ClasseOficina> _listaOficinas;

    public AdapterListaOficinas(Context context, List<ClasseOficina> listaOficinas, AppCompatActivity activity) {
        this(context, listaOficinas, activity, R.layout.item_lista_oficinas);
    }

    protected AdapterListaOficinas(Context context, List<ClasseOficina> listaOficinas, AppCompatActivity activity, int layout) {
        _context = context;
        _listaOficinas = listaOficinas;
        _activity = activity;
        _layout = layout;
        _localizacao = new Localizacao(context);
    }

    public void atualizarItens(List<ClasseOficina> listaOficinas) {
        _listaOficinas = listaOficinas;
        // Redraws every row, since the new list carries no record of what changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OficinaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OficinaViewHolder(LayoutInflater.from(_context).inflate(_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OficinaViewHolder holder, int position) {
        final ClasseOficina oficina = _listaOficinas.get(position);
        holder.nome.setText(oficina.getNome());
        holder.cidade.setText(String.format("%s - %s", oficina.getCidade(), oficina.getUf()));
        holder.distancia.setText(oficina.getDistancia());
        // Starts null so a row without a photo clears any picture a recycled holder still shows.
        Bitmap foto = null;
        if (oficina.getFoto() != null && !oficina.getFoto().isEmpty()) {
            byte[] bytes = Base64.decode(oficina.getFoto(), Base64.DEFAULT);
            // decodeByteArray gives null for bytes that are not an image, which also leaves the
            // row blank.
            foto = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        holder.foto.setImageBitmap(foto);
        // Set on every bind; the listener captures this position's workshop, so a recycled view
        // opens the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abrirDetalhesOficina(oficina);
            }
        });
    }

    @Override
    public int getItemCount() {
        return _listaOficinas == null ? 0 : _listaOficinas.size();
    }

    private void abrirDetalhesOficina(ClasseOficina oficina) {
        // A missing or empty coordinate is sent as "0": latitude "" with longitude "-46.6" yields
        // "0" and "-46.6".
        String latitude = oficina.getLatitude() == null || oficina.getLatitude().isEmpty() ? "0" : oficina.getLatitude();
        String longitude = oficina.getLongitude() == null || oficina.getLongitude().isEmpty() ? "0" : oficina.getLongitude();
        // Order the details screen reads: member latitude, member longitude, workshop latitude,
        // workshop longitude.
        String[] pontosLocalizacao = {String.valueOf(_localizacao.getLatitude()), String.valueOf(_localizacao.getLongitude()), latitude, longitude};
        Intent intent = new Intent(_context, DetalhesOficinaActivity.class);
        // The whole workshop travels as Gson JSON text, not as a Serializable object.
        intent.putExtra("Oficina", _gson.toJson(oficina));
        intent.putExtra("PontosLocalizacao", pontosLocalizacao);
        _context.startActivity(intent);
        // Applied to the host activity right after the start, sliding the details in from below.
        _activity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
    }

    public static class OficinaViewHolder extends RecyclerView.ViewHolder {
        final AppCompatImageView foto;
        final AppCompatTextView nome;
        final AppCompatTextView cidade;
        final AppCompatTextView distancia;

        OficinaViewHolder(View view) {
            super(view);
            foto = view.findViewById(R.id.imagemOficina);
            nome = view.findViewById(R.id.labelNomeOficina);
            cidade = view.findViewById(R.id.labelCidadeOficina);
            distancia = view.findViewById(R.id.labelDistanciaOficina);
        }
    }
}
