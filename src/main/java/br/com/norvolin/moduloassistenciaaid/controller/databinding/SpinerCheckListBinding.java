/*
 * Wraps spiner_check_list, a ConstraintLayout with a single text view, itemPerguntas. inflate
 * builds the tree and calls bind, which fails with NullPointerException if that text view is
 * absent.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.moduloassistenciaaid.controller.R;

public final class SpinerCheckListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemPerguntas;

  private SpinerCheckListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemPerguntas) {
    this.rootView = rootView;
    this.itemPerguntas = itemPerguntas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinerCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinerCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spiner_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinerCheckListBinding bind(@NonNull View rootView) {
    // With only one view there is no labelled block: the single failed lookup throws directly with
    // its name.
    AppCompatTextView itemPerguntas = rootView.findViewById(R.id.itemPerguntas);
    if (itemPerguntas == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("itemPerguntas"));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new SpinerCheckListBinding((ConstraintLayout) rootView, itemPerguntas);
  }
}
