/*
 * Renders benefit cards in a RecyclerView: each row shows a Base64-decoded company image and the
 * company name and category parsed as HTML, and tapping the card opens the details screen. At bind
 * time the adapter reads the device position from Localizacao and pairs it with the benefit's
 * coordinates. These four values and the benefit, serialized to JSON with Gson, travel to the
 * details activity as intent extras. The list can be swapped later through atualizarItens, which
 * triggers a full rebind.
 */
package br.com.norvolin.modulobeneficios.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.Html;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.modulobeneficios.R;
import br.com.norvolin.modulobeneficios.controllers.DetalhesBeneficioActivity;
import br.com.norvolin.modulobeneficios.objetodominio.ClasseBeneficio;

import com.google.gson.Gson;

import java.util.List;

public class AdapterListaCardBeneficios extends RecyclerView.Adapter<AdapterListaCardBeneficios.BeneficiosViewHolder> {

    private Context _context;
    private List<ClasseBeneficio> _listaCardBeneficio;
    private AppCompatActivity _activity;
    private Localizacao _localizacao;
    private Gson _gson;

    public AdapterListaCardBeneficios(Context context, List<ClasseBeneficio> listaCardBeneficio, AppCompatActivity activity) {
        this._context = context;
        this._listaCardBeneficio = listaCardBeneficio;
        this._activity = activity;
        // Created once per adapter. Coordinates are read from it on every bind, so each card
        // captures the position current when it was bound, not when it is tapped.
        _localizacao = new Localizacao(_context);
        _gson = new Gson();
    }

    @NonNull
    @Override
    public BeneficiosViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(_context).inflate(R.layout.item_lista_card_beneficios, parent, false);
        BeneficiosViewHolder _viewHolder = new BeneficiosViewHolder(view);
        return _viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BeneficiosViewHolder holder, int position) {

        try {
            if (_listaCardBeneficio != null) {
                final ClasseBeneficio beneficio = _listaCardBeneficio.get(position);

                double latitudeAtual = _localizacao.getLatitude();
                double longitudeAtual = _localizacao.getLongitude();
                String nomeEmpresa = beneficio.getEmpresa();
                double lat = 0;
                double lng = 0;
                // Both coordinates null, or both empty, yields 0,0. A row with only one
                // coordinate, or with non-numeric text, throws here and falls to the catch block,
                // which blanks the card.
                if ((beneficio.getLatitude() == null && beneficio.getLongitude() == null)
                        || (beneficio.getLongitude().equals("") && beneficio.getLatitude().equals(""))) {
                    lat = 0;
                    lng = 0;
                } else {
                    lat = Double.parseDouble(beneficio.getLatitude());
                    lng = Double.parseDouble(beneficio.getLongitude());
                }

                // Order is device latitude, device longitude, benefit latitude, benefit longitude.
                // A benefit without coordinates therefore sends "0.0" as its last two entries.
                final String[] pontosLocalizacao = {String.valueOf(latitudeAtual), String.valueOf(longitudeAtual), String.valueOf(lat), String.valueOf(lng)};

                if (beneficio.getImagem() != null) {
                    // Invalid Base64 throws and ends in the catch block. Bytes that decode but are
                    // not an image give a null bitmap, leaving the view visible but empty.
                    byte[] decodeString = Base64.decode(beneficio.getImagem(), Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.length);
                    holder.imagemEmpresaCard.setImageBitmap(decodedByte);
                    holder.imagemEmpresaCard.setVisibility(View.VISIBLE);
                } else {
                    holder.imagemEmpresaCard.setVisibility(View.GONE);
                }

                // The flagged fromHtml overload exists from API 24. Older devices use the
                // single-argument form with the same legacy parsing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.labelEmpresaCard.setText(Html.fromHtml(nomeEmpresa, Html.FROM_HTML_MODE_LEGACY));
                    holder.labelCategoriaCard.setText(Html.fromHtml(beneficio.getDescricaoCategoria(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    holder.labelEmpresaCard.setText(Html.fromHtml(nomeEmpresa));
                    holder.labelCategoriaCard.setText(Html.fromHtml(beneficio.getDescricaoCategoria()));
                }

                holder.cardview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        abrirDetalhesBeneficio(beneficio, pontosLocalizacao);
                    }
                });
            }
        } catch (Exception e) {
            // Holders are recycled, so every view is reset here. Otherwise a failed row would keep
            // the previous item's image, text and click target.
            e.printStackTrace();
            holder.imagemEmpresaCard.setImageBitmap(null);
            holder.imagemEmpresaCard.setVisibility(View.GONE);
            holder.labelEmpresaCard.setText("");
            holder.labelCategoriaCard.setText("");
            holder.cardview.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never called on it.
        if (_listaCardBeneficio != null) {
            return _listaCardBeneficio.size();
        } else {
            return 0;
        }

    }

    /**
     * Only the reference is replaced, so later changes to the passed list show up on the next
     * bind. notifyDataSetChanged rebinds every visible row.
     */
    public void atualizarItens(List<ClasseBeneficio> listaCardBeneficio) {
        this._listaCardBeneficio = listaCardBeneficio;
        notifyDataSetChanged();
    }

    public class BeneficiosViewHolder extends RecyclerView.ViewHolder {

        private CardView cardview;
        private ImageView imagemEmpresaCard;
        private AppCompatTextView labelEmpresaCard;
        private AppCompatTextView labelCategoriaCard;

        public BeneficiosViewHolder(@NonNull View itemView) {
            super(itemView);
            this.cardview = itemView.findViewById(R.id.cardViewBeneficios);
            this.imagemEmpresaCard = itemView.findViewById(R.id.imagemEmpresaCard);
            this.labelEmpresaCard = itemView.findViewById(R.id.labelEmpresaCard);
            this.labelCategoriaCard = itemView.findViewById(R.id.labelCategoriaCard);
        }
    }

    /**
     * The benefit goes as a JSON string rather than a Parcelable. The coordinate array goes as a
     * String[] extra under "PontosLocalizacao".
     */
    private void abrirDetalhesBeneficio(ClasseBeneficio beneficio, String[] pontosLocalizacao) {
        Intent intent = new Intent(_context, DetalhesBeneficioActivity.class);
        intent.putExtra("Beneficio", _gson.toJson(beneficio));
        intent.putExtra("PontosLocalizacao", pontosLocalizacao);
        _context.startActivity(intent);
        // Must run after startActivity to replace the default transition of that launch.
        _activity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
    }
}
