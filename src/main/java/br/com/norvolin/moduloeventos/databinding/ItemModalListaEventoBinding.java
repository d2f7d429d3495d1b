/*
 * Binds the item_modal_lista_evento layout. bind finds an image view, a nested ConstraintLayout
 * and a text view under the root and gives them, with the root, to the private constructor. Both
 * inflate overloads build the tree and then call bind. A missing view aborts creation, so every
 * field of a returned binding is non-null. getRoot returns the ConstraintLayout root for the
 * caller to display.
 */
package br.com.norvolin.moduloeventos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.moduloeventos.R;

public final class ItemModalListaEventoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView botaoRadioItemLista;

  @NonNull
  public final ConstraintLayout constraintListaEvento;

  @NonNull
  public final AppCompatTextView textoRadioItemListaEvento;

  private ItemModalListaEventoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView botaoRadioItemLista,
      @NonNull ConstraintLayout constraintListaEvento,
      @NonNull AppCompatTextView textoRadioItemListaEvento) {
    this.rootView = rootView;
    this.botaoRadioItemLista = botaoRadioItemLista;
    this.constraintListaEvento = constraintListaEvento;
    this.textoRadioItemListaEvento = textoRadioItemListaEvento;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModalListaEventoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModalListaEventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item's own root because attachToRoot is false. The parent only supplies layout
    // params, and attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.item_modal_lista_evento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModalListaEventoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // For example, a layout without constraintListaEvento passes the first lookup, breaks at the
    // second and throws "Missing required view with ID: constraintListaEvento".
    missingId: {
      missingId = "botaoRadioItemLista";
      AppCompatImageView botaoRadioItemLista = rootView.findViewById(R.id.botaoRadioItemLista);
      if (botaoRadioItemLista == null) {
        break missingId;
      }

      missingId = "constraintListaEvento";
      ConstraintLayout constraintListaEvento = rootView.findViewById(R.id.constraintListaEvento);
      if (constraintListaEvento == null) {
        break missingId;
      }

      missingId = "textoRadioItemListaEvento";
      AppCompatTextView textoRadioItemListaEvento = rootView.findViewById(R.id.textoRadioItemListaEvento);
      if (textoRadioItemListaEvento == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast still throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemModalListaEventoBinding((ConstraintLayout) rootView, botaoRadioItemLista,
          constraintListaEvento, textoRadioItemListaEvento);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
