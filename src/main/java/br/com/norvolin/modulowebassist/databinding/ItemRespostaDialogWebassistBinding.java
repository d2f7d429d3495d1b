/*
 * Wraps the views of one answer item layout in typed fields, so callers avoid repeated lookups.
 * Callers get an instance through inflate, which builds the layout and hands its root to bind, or
 * by calling bind on a root that is already inflated. bind looks up the three child views in a
 * fixed order and builds the object only when all of them are present. The fields are final, so a
 * binding keeps the views found when it was created.
 */
package br.com.norvolin.modulowebassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulowebassist.R;

public final class ItemRespostaDialogWebassistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView botaoRadioaItemDialogWebAssist;

  @NonNull
  public final ConstraintLayout constraintRespostaItemDialogWebAssist;

  @NonNull
  public final AppCompatTextView textoRespostaItemDialogWebAssist;

  private ItemRespostaDialogWebassistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView botaoRadioaItemDialogWebAssist,
      @NonNull ConstraintLayout constraintRespostaItemDialogWebAssist,
      @NonNull AppCompatTextView textoRespostaItemDialogWebAssist) {
    this.rootView = rootView;
    this.botaoRadioaItemDialogWebAssist = botaoRadioaItemDialogWebAssist;
    this.constraintRespostaItemDialogWebAssist = constraintRespostaItemDialogWebAssist;
    this.textoRespostaItemDialogWebAssist = textoRespostaItemDialogWebAssist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRespostaDialogWebassistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRespostaDialogWebassistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters. When
    // attachment is requested it happens through addView, which adds the root once.
    View root = inflater.inflate(R.layout.item_resposta_dialog_webassist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRespostaDialogWebassistBinding bind(@NonNull View rootView) {
    // Reports the first required view missing from the layout.
    String missingId;
    // Each step assigns the name before its lookup, so a break leaves missingId naming the view
    // that failed. For example, if the image and the inner layout are found but the text view is
    // not, the exception message ends with textoRespostaItemDialogWebAssist.
    missingId: {
      missingId = "botaoRadioaItemDialogWebAssist";
      AppCompatImageView botaoRadioaItemDialogWebAssist = rootView.findViewById(R.id.botaoRadioaItemDialogWebAssist);
      if (botaoRadioaItemDialogWebAssist == null) {
        break missingId;
      }

      missingId = "constraintRespostaItemDialogWebAssist";
      ConstraintLayout constraintRespostaItemDialogWebAssist = rootView.findViewById(R.id.constraintRespostaItemDialogWebAssist);
      if (constraintRespostaItemDialogWebAssist == null) {
        break missingId;
      }

      missingId = "textoRespostaItemDialogWebAssist";
      AppCompatTextView textoRespostaItemDialogWebAssist = rootView.findViewById(R.id.textoRespostaItemDialogWebAssist);
      if (textoRespostaItemDialogWebAssist == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new ItemRespostaDialogWebassistBinding((ConstraintLayout) rootView,
          botaoRadioaItemDialogWebAssist, constraintRespostaItemDialogWebAssist,
          textoRespostaItemDialogWebAssist);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
