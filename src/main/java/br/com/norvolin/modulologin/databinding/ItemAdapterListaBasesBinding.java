/*
 * Binds one row of the base-selection list layout. inflate builds the view tree from the layout
 * resource and hands it to bind. bind looks up the radio button, the inner container and the
 * description text, then stores them with the root in final fields. Callers then reach the views
 * through those fields instead of repeating lookups.
 */
package br.com.norvolin.modulologin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulologin.R;

public final class ItemAdapterListaBasesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton botaoRadioBase;

  @NonNull
  public final ConstraintLayout constraintItemListaBases;

  @NonNull
  public final AppCompatTextView textoDescricaoBase;

  private ItemAdapterListaBasesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton botaoRadioBase,
      @NonNull ConstraintLayout constraintItemListaBases,
      @NonNull AppCompatTextView textoDescricaoBase) {
    this.rootView = rootView;
    this.botaoRadioBase = botaoRadioBase;
    this.constraintItemListaBases = constraintItemListaBases;
    this.textoDescricaoBase = textoDescricaoBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterListaBasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterListaBasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, while
    // attach is forced to false. Attaching, if asked for, happens in the next step, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_adapter_lista_bases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterListaBasesBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // missingId is set before each lookup, so breaking out of the labelled block leaves it naming
    // the first absent view. For example, a layout without the description text passes two checks
    // and throws naming textoDescricaoBase.
    missingId: {
      missingId = "botaoRadioBase";
      AppCompatRadioButton botaoRadioBase = rootView.findViewById(R.id.botaoRadioBase);
      if (botaoRadioBase == null) {
        break missingId;
      }

      missingId = "constraintItemListaBases";
      ConstraintLayout constraintItemListaBases = rootView.findViewById(R.id.constraintItemListaBases);
      if (constraintItemListaBases == null) {
        break missingId;
      }

      missingId = "textoDescricaoBase";
      AppCompatTextView textoDescricaoBase = rootView.findViewById(R.id.textoDescricaoBase);
      if (textoDescricaoBase == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a layout whose root is another type fails
      // here with a ClassCastException.
      return new ItemAdapterListaBasesBinding((ConstraintLayout) rootView, botaoRadioBase,
          constraintItemListaBases, textoDescricaoBase);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
