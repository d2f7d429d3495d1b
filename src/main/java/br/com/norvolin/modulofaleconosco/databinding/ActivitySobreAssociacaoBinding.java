/*
 * Binds the activity_sobre_associacao layout, whose root must be a LinearLayoutCompat, to two
 * typed fields: an image view and a text view. inflate creates the tree and calls bind, which
 * looks both views up by id and throws NullPointerException naming the first one not found.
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
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulofaleconosco.R;

public final class ActivitySobreAssociacaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgLogoAssociacao;

  @NonNull
  public final AppCompatTextView txtSobre;

  private ActivitySobreAssociacaoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgLogoAssociacao, @NonNull AppCompatTextView txtSobre) {
    this.rootView = rootView;
    this.imgLogoAssociacao = imgLogoAssociacao;
    this.txtSobre = txtSobre;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySobreAssociacaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySobreAssociacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root from the parent's layout
    // params. The add, if asked for, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sobre_associacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up imgLogoAssociacao before txtSobre, so if both are absent the exception names
   * imgLogoAssociacao.
   */
  @NonNull
  public static ActivitySobreAssociacaoBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.imgLogoAssociacao;
      missingId = "imgLogoAssociacao";
      AppCompatImageView imgLogoAssociacao = rootView.findViewById(id);
      if (imgLogoAssociacao == null) {
        break missingId;
      }

      id = R.id.txtSobre;
      missingId = "txtSobre";
      AppCompatTextView txtSobre = rootView.findViewById(id);
      if (txtSobre == null) {
        break missingId;
      }

      // The cast needs the bound root itself to be a LinearLayoutCompat; any other root type fails
      // here with ClassCastException after both lookups succeeded.
      return new ActivitySobreAssociacaoBinding((LinearLayoutCompat) rootView, imgLogoAssociacao,
          txtSobre);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
