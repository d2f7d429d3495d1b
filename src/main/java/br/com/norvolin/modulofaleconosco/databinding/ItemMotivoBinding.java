/*
 * Binds an item_motivo view tree, rooted at a ConstraintLayout, to typed fields for an inner
 * constraint layout, a linear layout, an icon and a text view. inflate builds the tree and hands
 * its root to bind. bind resolves the four views by id in turn and constructs the instance only
 * when none is missing; otherwise it throws NullPointerException with the first missing field's
 * name.
 */
package br.com.norvolin.modulofaleconosco.databinding;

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

import br.com.norvolin.modulofaleconosco.R;

public final class ItemMotivoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintItemMotivo;

  @NonNull
  public final AppCompatImageView iconeRadioItem;

  @NonNull
  public final LinearLayoutCompat linearItemMotivo;

  @NonNull
  public final AppCompatTextView textoRadioItem;

  /**
   * Private, so instances come only from bind. Parameters are positional, and the root and
   * constraintItemMotivo are both ConstraintLayout, so swapping them would compile unnoticed.
   */
  private ItemMotivoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItemMotivo, @NonNull AppCompatImageView iconeRadioItem,
      @NonNull LinearLayoutCompat linearItemMotivo, @NonNull AppCompatTextView textoRadioItem) {
    this.rootView = rootView;
    this.constraintItemMotivo = constraintItemMotivo;
    this.iconeRadioItem = iconeRadioItem;
    this.linearItemMotivo = linearItemMotivo;
    this.textoRadioItem = textoRadioItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMotivoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMotivoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build the root's layout params; the view is not attached
    // there unless attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_motivo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMotivoBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.constraintItemMotivo;
      missingId = "constraintItemMotivo";
      ConstraintLayout constraintItemMotivo = rootView.findViewById(id);
      if (constraintItemMotivo == null) {
        break missingId;
      }

      id = R.id.iconeRadioItem;
      missingId = "iconeRadioItem";
      AppCompatImageView iconeRadioItem = rootView.findViewById(id);
      if (iconeRadioItem == null) {
        break missingId;
      }

      id = R.id.linearItemMotivo;
      missingId = "linearItemMotivo";
      LinearLayoutCompat linearItemMotivo = rootView.findViewById(id);
      if (linearItemMotivo == null) {
        break missingId;
      }

      id = R.id.textoRadioItem;
      missingId = "textoRadioItem";
      AppCompatTextView textoRadioItem = rootView.findViewById(id);
      if (textoRadioItem == null) {
        break missingId;
      }

      // All four views were found; the root must itself be a ConstraintLayout for this cast to
      // succeed.
      return new ItemMotivoBinding((ConstraintLayout) rootView, constraintItemMotivo,
          iconeRadioItem, linearItemMotivo, textoRadioItem);
    }
    // Any break lands here; for example, if iconeRadioItem is missing, constraintItemMotivo was
    // already found and the message ends with iconeRadioItem.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
