/*
 * Binds one list-row layout, item_adapter_endereco_aid, whose root is a LinearLayoutCompat holding
 * a nested linear container and three text views. inflate builds the row and passes it to bind,
 * which checks the four ids in order and throws naming the first one absent, so a returned binding
 * always has every field set.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.moduloassistenciaaid.controller.R;

public final class ItemAdapterEnderecoAidBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat linearItemLocalizacao;

  @NonNull
  public final AppCompatTextView textoBairro;

  @NonNull
  public final AppCompatTextView textoDistancia;

  @NonNull
  public final AppCompatTextView textoRua;

  /**
   * Private, so bind is the only creator, and it passes values only after every lookup is
   * non-null.
   */
  private ItemAdapterEnderecoAidBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linearItemLocalizacao, @NonNull AppCompatTextView textoBairro,
      @NonNull AppCompatTextView textoDistancia, @NonNull AppCompatTextView textoRua) {
    this.rootView = rootView;
    this.linearItemLocalizacao = linearItemLocalizacao;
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
  public static ItemAdapterEnderecoAidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterEnderecoAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without letting the inflater attach, then adds the root itself only if asked. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_adapter_endereco_aid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterEnderecoAidBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block routes any missing view to the throw below, and missingId names the lookup
    // that failed.
    missingId: {
      missingId = "linearItemLocalizacao";
      LinearLayoutCompat linearItemLocalizacao = rootView.findViewById(R.id.linearItemLocalizacao);
      if (linearItemLocalizacao == null) {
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

      // The row's root must itself be a LinearLayoutCompat for this cast to succeed. It is
      // distinct from linearItemLocalizacao, which is found inside it.
      return new ItemAdapterEnderecoAidBinding((LinearLayoutCompat) rootView, linearItemLocalizacao,
          textoBairro, textoDistancia, textoRua);
    }
    // For example, if textoBairro is absent, the message ends with "textoBairro" and
    // textoDistancia and textoRua are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
