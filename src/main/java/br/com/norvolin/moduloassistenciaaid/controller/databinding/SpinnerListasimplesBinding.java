/*
 * Wraps the spinner_listasimples layout, whose root must be a LinearLayout, so callers reach its
 * single TextView through a typed field. Both inflate overloads build the view tree and pass it to
 * bind, which looks up the child and builds the immutable holder.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.moduloassistenciaaid.controller.R;

public final class SpinnerListasimplesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViw6;

  private SpinnerListasimplesBinding(@NonNull LinearLayout rootView, @NonNull TextView textViw6) {
    this.rootView = rootView;
    this.textViw6 = textViw6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerListasimplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerListasimplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root that bind casts; any
    // attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.spinner_listasimples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerListasimplesBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException naming the ID when the layout lacks this view, so a binding is
    // never built with a null field.
    TextView textViw6 = rootView.findViewById(R.id.textViw6);
    if (textViw6 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("textViw6"));
    }

    return new SpinnerListasimplesBinding((LinearLayout) rootView, textViw6);
  }
}
