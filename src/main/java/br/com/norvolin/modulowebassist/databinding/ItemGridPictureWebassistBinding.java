/*
 * Wraps the item_grid_picture_webassist layout: a delete button, two image views and a loading
 * progress bar under a RelativeLayout root. Inflating calls bind, which finds all four views and
 * throws, naming the first missing one, if any lookup returns null. A binding that is returned
 * therefore has all four fields set.
 */
package br.com.norvolin.modulowebassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulowebassist.R;

public final class ItemGridPictureWebassistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton botaoDeletarFoto;

  @NonNull
  public final AppCompatImageView imagemViewFoto;

  @NonNull
  public final AppCompatImageView imagemViewFotoOk;

  /**
   * ContentLoadingProgressBar is the AndroidX progress bar that can delay showing and hiding to
   * avoid brief flicker.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private ItemGridPictureWebassistBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton botaoDeletarFoto, @NonNull AppCompatImageView imagemViewFoto,
      @NonNull AppCompatImageView imagemViewFotoOk,
      @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.botaoDeletarFoto = botaoDeletarFoto;
    this.imagemViewFoto = imagemViewFoto;
    this.imagemViewFotoOk = imagemViewFotoOk;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridPictureWebassistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridPictureWebassistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done below, while the parent still shapes the
    // root's layout params. A true flag requires a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_grid_picture_webassist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridPictureWebassistBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its binding field name.
    int id;
    String missingId;
    // Each failed lookup breaks to the throw with missingId set to that view's field name. The
    // lookups run in this fixed order, so only the earliest missing view is named.
    missingId: {
      id = R.id.botaoDeletarFoto;
      missingId = "botaoDeletarFoto";
      AppCompatImageButton botaoDeletarFoto = rootView.findViewById(id);
      if (botaoDeletarFoto == null) {
        break missingId;
      }

      id = R.id.imagemViewFoto;
      missingId = "imagemViewFoto";
      AppCompatImageView imagemViewFoto = rootView.findViewById(id);
      if (imagemViewFoto == null) {
        break missingId;
      }

      id = R.id.imagemViewFotoOk;
      missingId = "imagemViewFotoOk";
      AppCompatImageView imagemViewFotoOk = rootView.findViewById(id);
      if (imagemViewFotoOk == null) {
        break missingId;
      }

      id = R.id.progressBar;
      missingId = "progressBar";
      ContentLoadingProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed, and that is checked only after
      // all four lookups pass.
      return new ItemGridPictureWebassistBinding((RelativeLayout) rootView, botaoDeletarFoto,
          imagemViewFoto, imagemViewFotoOk, progressBar);
    }
    // For example, a layout without a progressBar id yields a message ending in progressBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
