/*
 * Binds the activity_assistencia24h_webassist_pop_up layout, a RelativeLayout root holding one
 * required image view. inflate creates the tree and calls bind, which looks up imagemViewPopUp and
 * either wraps it together with the cast root or throws a NullPointerException naming it.
 */
package br.com.norvolin.modulowebassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulowebassist.R;

public final class ActivityAssistencia24hWebassistPopUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imagemViewPopUp;

  private ActivityAssistencia24hWebassistPopUpBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imagemViewPopUp) {
    this.rootView = rootView;
    this.imagemViewPopUp = imagemViewPopUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistencia24hWebassistPopUpBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistencia24hWebassistPopUpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_assistencia24h_webassist_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistencia24hWebassistPopUpBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message
    String missingId;
    missingId: {
      missingId = "imagemViewPopUp";
      AppCompatImageView imagemViewPopUp = rootView.findViewById(R.id.imagemViewPopUp);
      if (imagemViewPopUp == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityAssistencia24hWebassistPopUpBinding((RelativeLayout) rootView,
          imagemViewPopUp);
    }
    // With a single lookup, this message can only ever name imagemViewPopUp.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
