/*
 * Wraps spinner_item_aid, whose root is itself an AppCompatTextView, exposing it both as the root
 * and as textoSpinner. inflate builds it and calls bind, which throws NullPointerException when
 * the id is not found.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.moduloassistenciaaid.controller.R;

public final class SpinnerItemAidBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textoSpinner;

  private SpinnerItemAidBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textoSpinner) {
    this.rootView = rootView;
    this.textoSpinner = textoSpinner;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemAidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation so that bind receives the text view itself;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.spinner_item_aid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemAidBinding bind(@NonNull View rootView) {
    // A TextView has no children, so findViewById can only match rootView itself: textoSpinner is
    // either the root or null, and it is null when the root's id differs.
    AppCompatTextView textoSpinner = rootView.findViewById(R.id.textoSpinner);
    if (textoSpinner == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("textoSpinner"));
    }

    // Both arguments end up referring to the same text view object.
    return new SpinnerItemAidBinding((AppCompatTextView) rootView, textoSpinner);
  }
}
