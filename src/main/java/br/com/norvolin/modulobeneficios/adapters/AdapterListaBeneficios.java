/*
 * Fills each benefit row with an optional logo decoded from Base64 text, the company name parsed
 * as HTML, a category and city line, and a distance label. Tapping a row opens the detail screen.
 * The list reference is shared between binds and atualizarItens, which replaces it and redraws
 * everything. The distance label follows a different rule depending on the Android version. From
 * API 24 on, it depends on whether the benefit and the device both have a latitude; on older
 * versions, on whether the distance text is "0". Any exception during a bind is printed and shown
 * to the user as a toast.
 */
package br.com.norvolin.modulobeneficios.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.modulobeneficios.R;
import br.com.norvolin.modulobeneficios.controllers.DetalhesBeneficioActivity;
import br.com.norvolin.modulobeneficios.objetodominio.ClasseBeneficio;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.List;

public class AdapterListaBeneficios extends RecyclerView.Adapter<AdapterListaBeneficios.BeneficiosViewHolder> {

    private final Context _context;
    private List<ClasseBeneficio> _listaBeneficio;
    private final AppCompatActivity _activity;
    /**
     * Built once from the context; every bind on API 24 and up reads its current location to
     * decide whether the distance label appears.
     */
    private final Localizacao _localizacao;
    /**
     * Turns a benefit into JSON for the detail screen.
     */
    private final Gson _gson;

    public AdapterListaBeneficios(Context context, List<ClasseBeneficio> listaBeneficio,
                                  AppCompatActivity activity) {
        this._context = context;
        this._listaBeneficio = listaBeneficio;
        this._activity = activity;
        this._localizacao = new Localizacao(_context);
        this._gson = new Gson();
    }


    @Override
    public BeneficiosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(_context).inflate(R.layout.item_lista_beneficios, parent, false);
        return new BeneficiosViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BeneficiosViewHolder viewHolder, int position) {
        try {
            // Guards the get below; getItemCount already returns zero for a null list.
            if (_listaBeneficio != null) {
                final ClasseBeneficio beneficio = _listaBeneficio.get(position);

                final String descricaoCategoria = beneficio.getDescricaoCategoria();
                final String cidade = beneficio.getCidade();

                if (beneficio.getImagem() != null) {
                    // Malformed Base64 throws IllegalArgumentException, which the catch below
                    // turns into a toast. Bytes that are not an image make decodeByteArray return
                    // null, which leaves the view visible but empty.
                    byte[] decodedString = Base64.decode(beneficio.getImagem(),
                            Base64.DEFAULT);
                    Bitmap decodebitmap = BitmapFactory.decodeByteArray
                            (decodedString, 0, decodedString.length);
                    viewHolder.imagemEmpresaLista.setImageBitmap(decodebitmap);
                    viewHolder.imagemEmpresaLista.setVisibility(View.VISIBLE);
                } else {
                    // Without an image, the view is cleared of any Glide load and drawable and
                    // then hidden, so a recycled row does not keep the previous benefit's logo.
                    Glide.with(_context).clear(viewHolder.imagemEmpresaLista);
                    viewHolder.imagemEmpresaLista.setImageDrawable(null);
                    viewHolder.imagemEmpresaLista.setVisibility(View.GONE);
                }

                // From API 24 the fromHtml overload with a mode flag is used; older versions only
                // have the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    viewHolder.labelEmpresaLista.setText(Html.fromHtml(beneficio.getEmpresa(), Html.FROM_HTML_MODE_LEGACY));

                    if (descricaoCategoria != null && cidade != null) {
                        viewHolder.labelCategoriaLista.setText(String.format("%s", descricaoCategoria));
                        viewHolder.labelCidadeLista.setText(String.format(" \u2022 %s", cidade));
                    }
                    // INVISIBLE keeps the label's space in the layout, unlike the GONE used for
                    // the distance label.
                    if (descricaoCategoria != null) {
                        viewHolder.labelCategoriaLista.setText(String.format("%s", descricaoCategoria));
                        viewHolder.labelCategoriaLista.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.labelCategoriaLista.setVisibility(View.INVISIBLE);
                    }

                    if (cidade != null) {
                        // The bullet goes before the city only when a category is shown. Category
                        // "Lazer" and city "Recife" give "Lazer" and " • Recife"; with no
                        // category, the city reads just "Recife".
                        viewHolder.labelCidadeLista.setText(String.format(descricaoCategoria != null ? " \u2022 %s" : "%s", cidade));
                        viewHolder.labelCidadeLista.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.labelCidadeLista.setVisibility(View.INVISIBLE);
                    }

                    // The label shows only when the benefit has a non-empty latitude and the
                    // device location exists with a latitude other than zero; a benefit with
                    // latitude "" hides it. The distance text is used as is, so "3.2" becomes "3.2
                    // Km".
                    if (!TextUtils.isEmpty(beneficio.getLatitude()) && _localizacao.getLocalizacao() != null && _localizacao.getLocalizacao().getLatitude() != 0) {
                        viewHolder.labelKmLista.setText(String.format("%s Km", beneficio.getDistancia()));
                        viewHolder.labelKmLista.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.labelKmLista.setVisibility(View.GONE);
                    }
                } else {
                    // Same category and city rules as the branch above; only the distance check
                    // differs.
                    viewHolder.labelEmpresaLista.setText(Html.fromHtml(beneficio.getEmpresa()));

                    if (descricaoCategoria != null && cidade != null) {
                        viewHolder.labelCategoriaLista.setText(String.format("%s", descricaoCategoria));
                        viewHolder.labelCidadeLista.setText(String.format(" \u2022 %s", cidade));
                    }
                    if (descricaoCategoria != null) {
                        viewHolder.labelCategoriaLista.setText(String.format("%s", descricaoCategoria));
                        viewHolder.labelCategoriaLista.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.labelCategoriaLista.setVisibility(View.INVISIBLE);
                    }

                    if (cidade != null) {
                        viewHolder.labelCidadeLista.setText(String.format(descricaoCategoria != null ? " \u2022 %s" : "%s", cidade));
                        viewHolder.labelCidadeLista.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.labelCidadeLista.setVisibility(View.INVISIBLE);
                    }

                    // Here the distance text alone decides. Exactly "0" hides the label, and
                    // anything else is shown with " Km". A null distance throws here and ends in
                    // the toast below.
                    if (beneficio.getDistancia().equals("0")) {
                        viewHolder.labelKmLista.setVisibility(View.GONE);
                    } else {
                        viewHolder.labelKmLista.setText(String.format("%s Km", beneficio.getDistancia()));
                        viewHolder.labelKmLista.setVisibility(View.VISIBLE);
                    }
                }

                // The listener captures this row's benefit, so a tap opens the one bound last to
                // this view.
                viewHolder.linhaBeneficioLista.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        abrirDetalhesBeneficio(beneficio);
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // The message joins "Erro " with the exception's toString, which is its class name
            // followed by its message when there is one.
            Toast.makeText(_context, "Erro " + ex, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        return _listaBeneficio != null ? _listaBeneficio.size() : 0;
    }

    public static class BeneficiosViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatImageView imagemEmpresaLista;
        private final AppCompatTextView labelKmLista;
        private final AppCompatTextView labelEmpresaLista;
        private final AppCompatTextView labelCategoriaLista;
        private final AppCompatTextView labelCidadeLista;
        private final LinearLayoutCompat linhaBeneficioLista;


        public BeneficiosViewHolder(View itemView) {
            super(itemView);

            imagemEmpresaLista = itemView.findViewById(R.id.imagemEmpresaLista);
            labelKmLista = itemView.findViewById(R.id.labelKmLista);
            labelEmpresaLista = itemView.findViewById(R.id.labelEmpresaLista);
            labelCategoriaLista = itemView.findViewById(R.id.labelCategoriaLista);
            labelCidadeLista = itemView.findViewById(R.id.labelCidadeLista);
            linhaBeneficioLista = itemView.findViewById(R.id.linhaBeneficioLista);
        }
    }

    /**
     * Keeps the caller's list itself and rebinds every row; this adapter has no selection state to
     * reset.
     */
    public void atualizarItens(List<ClasseBeneficio> listaBeneficios){
        this._listaBeneficio = listaBeneficios;
        notifyDataSetChanged();
    }

    private void abrirDetalhesBeneficio(ClasseBeneficio beneficio) {
        try {
            // The detail screen gets the benefit as a JSON string under the extra key "Beneficio".
            Intent intent = new Intent(_context, DetalhesBeneficioActivity.class);
            intent.putExtra("Beneficio", _gson.toJson(beneficio));
            _context.startActivity(intent);
        } catch (Exception ex) {
            // A failure to build or start the intent is only printed, so the tap then does nothing
            // visible.
            ex.printStackTrace();
        }
    }
}
