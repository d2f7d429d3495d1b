/*
 * Gives typed access to the five child views of the item_adapter_veiculos_mck layout and to its
 * ConstraintLayout root. inflate creates the view tree, optionally adds it to a parent, then hands
 * it to bind. bind looks up each child by ID and constructs the object only when none is absent,
 * so callers can use every field without null checks.
 */
package br.com.norvolin.moduloassistenciamck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.moduloassistenciamck.R;

public final class ItemAdapterVeiculosMckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintItemVeiculoMCK;

  @NonNull
  public final AppCompatImageView imageViewVeiculoItemVeiculoMCK;

  @NonNull
  public final LinearLayoutCompat linearDadosItemVeiculoMCK;

  @NonNull
  public final AppCompatTextView textViewModeloItemVeiculoMCK;

  @NonNull
  public final AppCompatTextView textViewPlacaItemVeiculoMCK;

  /**
   * Private, so only bind, after all its checks pass, can create an instance.
   */
  private ItemAdapterVeiculosMckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItemVeiculoMCK,
      @NonNull AppCompatImageView imageViewVeiculoItemVeiculoMCK,
      @NonNull LinearLayoutCompat linearDadosItemVeiculoMCK,
      @NonNull AppCompatTextView textViewModeloItemVeiculoMCK,
      @NonNull AppCompatTextView textViewPlacaItemVeiculoMCK) {
    this.rootView = rootView;
    this.constraintItemVeiculoMCK = constraintItemVeiculoMCK;
    this.imageViewVeiculoItemVeiculoMCK = imageViewVeiculoItemVeiculoMCK;
    this.linearDadosItemVeiculoMCK = linearDadosItemVeiculoMCK;
    this.textViewModeloItemVeiculoMCK = textViewModeloItemVeiculoMCK;
    this.textViewPlacaItemVeiculoMCK = textViewPlacaItemVeiculoMCK;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterVeiculosMckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterVeiculosMckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent; bind
    // must receive that root to cast it.
    View root = inflater.inflate(R.layout.item_adapter_veiculos_mck, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterVeiculosMckBinding bind(@NonNull View rootView) {
    // Looks up each view in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.constraintItemVeiculoMCK;
      missingId = "constraintItemVeiculoMCK";
      ConstraintLayout constraintItemVeiculoMCK = rootView.findViewById(id);
      if (constraintItemVeiculoMCK == null) {
        break missingId;
      }

      id = R.id.imageViewVeiculoItemVeiculoMCK;
      missingId = "imageViewVeiculoItemVeiculoMCK";
      AppCompatImageView imageViewVeiculoItemVeiculoMCK = rootView.findViewById(id);
      if (imageViewVeiculoItemVeiculoMCK == null) {
        break missingId;
      }

      id = R.id.linearDadosItemVeiculoMCK;
      missingId = "linearDadosItemVeiculoMCK";
      // Looked up as LinearLayoutCompat, so the view with this ID must be that class or a
      // subclass, or the assignment throws ClassCastException.
      LinearLayoutCompat linearDadosItemVeiculoMCK = rootView.findViewById(id);
      if (linearDadosItemVeiculoMCK == null) {
        break missingId;
      }

      id = R.id.textViewModeloItemVeiculoMCK;
      missingId = "textViewModeloItemVeiculoMCK";
      AppCompatTextView textViewModeloItemVeiculoMCK = rootView.findViewById(id);
      if (textViewModeloItemVeiculoMCK == null) {
        break missingId;
      }

      id = R.id.textViewPlacaItemVeiculoMCK;
      missingId = "textViewPlacaItemVeiculoMCK";
      AppCompatTextView textViewPlacaItemVeiculoMCK = rootView.findViewById(id);
      if (textViewPlacaItemVeiculoMCK == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout; the cast happens only after all five lookups
      // have passed.
      return new ItemAdapterVeiculosMckBinding((ConstraintLayout) rootView,
          constraintItemVeiculoMCK, imageViewVeiculoItemVeiculoMCK, linearDadosItemVeiculoMCK,
          textViewModeloItemVeiculoMCK, textViewPlacaItemVeiculoMCK);
    }
    // Example: a layout without textViewPlacaItemVeiculoMCK passes four lookups, breaks on the
    // fifth, and throws with that field name appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
