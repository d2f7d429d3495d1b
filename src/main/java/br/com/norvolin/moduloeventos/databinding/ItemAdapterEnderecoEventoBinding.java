/*
 * Gives typed access to the item_adapter_endereco_evento layout, whose root is a
 * LinearLayoutCompat. inflate builds the tree and always ends in bind. bind looks up the container
 * and the three text views beneath the root and passes them, with the root, to the private
 * constructor. If any of them is absent, no binding is built at all. Holders of the result read
 * the widgets from its final fields and attach getRoot where the layout is shown.
 */
package br.com.norvolin.moduloeventos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.moduloeventos.R;

public final class ItemAdapterEnderecoEventoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat containerAdapterLocalizacao;

  @NonNull
  public final AppCompatTextView textoBairro;

  @NonNull
  public final AppCompatTextView textoDistancia;

  @NonNull
  public final AppCompatTextView textoRua;

  private ItemAdapterEnderecoEventoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat containerAdapterLocalizacao,
      @NonNull AppCompatTextView textoBairro, @NonNull AppCompatTextView textoDistancia,
      @NonNull AppCompatTextView textoRua) {
    this.rootView = rootView;
    this.containerAdapterLocalizacao = containerAdapterLocalizacao;
    this.textoBairro = textoBairro;
    this.textoDistancia = textoDistancia;
    this.textoRua = textoRua;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterEnderecoEventoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: a null parent means no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterEnderecoEventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root. The parent, if any, only shapes
    // layout params before the manual addView below, which needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_adapter_endereco_evento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterEnderecoEventoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // missingId is set before each lookup so that, on break, it already names the failed view. For
    // example, a layout lacking textoDistancia throws "Missing required view with ID:
    // textoDistancia".
    missingId: {
      missingId = "containerAdapterLocalizacao";
      LinearLayoutCompat containerAdapterLocalizacao = rootView.findViewById(R.id.containerAdapterLocalizacao);
      if (containerAdapterLocalizacao == null) {
        break missingId;
      }

      missingId = "textoBairro";
      AppCompatTextView textoBairro = rootView.findViewById(R.id.textoBairro);
      if (textoBairro == null) {
        break missingId;
      }

      missingId = "textoDistancia";
      AppCompatTextView textoDistancia = rootView.findViewById(R.id.textoDistancia);
      if (textoDistancia == null) {
        break missingId;
      }

      missingId = "textoRua";
      AppCompatTextView textoRua = rootView.findViewById(R.id.textoRua);
      if (textoRua == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException even after every lookup succeeds.
      return new ItemAdapterEnderecoEventoBinding((LinearLayoutCompat) rootView,
          containerAdapterLocalizacao, textoBairro, textoDistancia, textoRua);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
