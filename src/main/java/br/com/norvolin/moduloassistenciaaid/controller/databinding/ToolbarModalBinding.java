/*
 * Wraps the toolbar_modal layout, whose root must be a LinearLayoutCompat, and exposes four of its
 * child views as typed fields. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child in a fixed order and then either constructs the holder or throws,
 * naming the first child it could not find.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.moduloassistenciaaid.controller.R;

public final class ToolbarModalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView botaoCustom;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final AppCompatTextView textTitleActivityModal;

  @NonNull
  public final Toolbar toolbarModal;

  private ToolbarModalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView botaoCustom, @NonNull RelativeLayout relative,
      @NonNull AppCompatTextView textTitleActivityModal, @NonNull Toolbar toolbarModal) {
    this.rootView = rootView;
    this.botaoCustom = botaoCustom;
    this.relative = relative;
    this.textTitleActivityModal = textTitleActivityModal;
    this.toolbarModal = toolbarModal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind casts; any attaching is
    // done afterwards.
    View root = inflater.inflate(R.layout.toolbar_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarModalBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Each lookup records its name in missingId before its null check, so breaking out of this
    // labeled block leaves the name of the failing view for the exception below. For example, if
    // botaoCustom is found but relative is absent, missingId is "relative" and the last two
    // lookups never run.
    missingId: {
      missingId = "botaoCustom";
      AppCompatImageView botaoCustom = rootView.findViewById(R.id.botaoCustom);
      if (botaoCustom == null) {
        break missingId;
      }

      missingId = "relative";
      RelativeLayout relative = rootView.findViewById(R.id.relative);
      if (relative == null) {
        break missingId;
      }

      missingId = "textTitleActivityModal";
      AppCompatTextView textTitleActivityModal = rootView.findViewById(R.id.text_title_activity_modal);
      if (textTitleActivityModal == null) {
        break missingId;
      }

      missingId = "toolbarModal";
      Toolbar toolbarModal = rootView.findViewById(R.id.toolbar_modal);
      if (toolbarModal == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a LinearLayoutCompat fails
      // here with ClassCastException.
      return new ToolbarModalBinding((LinearLayoutCompat) rootView, botaoCustom, relative,
          textTitleActivityModal, toolbarModal);
    }
    // Reached only through a break, so missingId always holds the name of the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
