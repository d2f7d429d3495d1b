/*
 * Wraps menu_inferior_telefone_aid, a LinearLayoutCompat holding an inner linear layout and three
 * text views, as typed fields. inflate builds the tree and calls bind; bind checks the four views
 * in order and throws NullPointerException naming the first absent one, so an instance always has
 * every field set.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.moduloassistenciaaid.controller.R;

public final class MenuInferiorTelefoneAidBinding implements ViewBinding {
  /**
   * The root here is a LinearLayoutCompat, not a ConstraintLayout, and getRoot returns that
   * narrower type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final AppCompatTextView txtAssociacao;

  @NonNull
  public final AppCompatTextView txtCnpj;

  @NonNull
  public final AppCompatTextView txtTelefoneAssistenciaMenuInferior;

  private MenuInferiorTelefoneAidBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linearLayout, @NonNull AppCompatTextView txtAssociacao,
      @NonNull AppCompatTextView txtCnpj,
      @NonNull AppCompatTextView txtTelefoneAssistenciaMenuInferior) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.txtAssociacao = txtAssociacao;
    this.txtCnpj = txtCnpj;
    this.txtTelefoneAssistenciaMenuInferior = txtTelefoneAssistenciaMenuInferior;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuInferiorTelefoneAidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuInferiorTelefoneAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind gets the layout root and not the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_inferior_telefone_aid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuInferiorTelefoneAidBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Any failed lookup breaks here with missingId naming it; for example, a missing txt_cnpj
    // stops after two successes and is reported as txtCnpj, and txtTelefoneAssistenciaMenuInferior
    // is then never checked.
    missingId: {
      id = R.id.linearLayout;
      missingId = "linearLayout";
      LinearLayoutCompat linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.txt_associacao;
      missingId = "txtAssociacao";
      AppCompatTextView txtAssociacao = rootView.findViewById(id);
      if (txtAssociacao == null) {
        break missingId;
      }

      id = R.id.txt_cnpj;
      missingId = "txtCnpj";
      AppCompatTextView txtCnpj = rootView.findViewById(id);
      if (txtCnpj == null) {
        break missingId;
      }

      id = R.id.txtTelefoneAssistenciaMenuInferior;
      missingId = "txtTelefoneAssistenciaMenuInferior";
      AppCompatTextView txtTelefoneAssistenciaMenuInferior = rootView.findViewById(id);
      if (txtTelefoneAssistenciaMenuInferior == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new MenuInferiorTelefoneAidBinding((LinearLayoutCompat) rootView, linearLayout,
          txtAssociacao, txtCnpj, txtTelefoneAssistenciaMenuInferior);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
