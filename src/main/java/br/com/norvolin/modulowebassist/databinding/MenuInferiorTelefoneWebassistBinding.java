/*
 * Binds a menu layout with a LinearLayoutCompat root to typed fields for an inner linear layout
 * and three text views. inflate creates the layout and delegates to bind. bind resolves each child
 * in a fixed order and either builds the binding or throws with the name of the first absent view.
 * Callers reach the children through the public fields and the container through getRoot.
 */
package br.com.norvolin.modulowebassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulowebassist.R;

public final class MenuInferiorTelefoneWebassistBinding implements ViewBinding {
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

  private MenuInferiorTelefoneWebassistBinding(@NonNull LinearLayoutCompat rootView,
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
  public static MenuInferiorTelefoneWebassistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuInferiorTelefoneWebassistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately attaches the root only when the caller
    // asks. The parent still provides its layout parameters.
    View root = inflater.inflate(R.layout.menu_inferior_telefone_webassist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuInferiorTelefoneWebassistBinding bind(@NonNull View rootView) {
    // Reports the first required view missing from the layout.
    String missingId;
    // missingId is set before each lookup, so breaking out of the block reports the right name.
    // The names reported are the field names, while two lookups use snake_case resource ids, so a
    // missing txt_cnpj is reported as txtCnpj.
    missingId: {
      missingId = "linearLayout";
      LinearLayoutCompat linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      missingId = "txtAssociacao";
      AppCompatTextView txtAssociacao = rootView.findViewById(R.id.txt_associacao);
      if (txtAssociacao == null) {
        break missingId;
      }

      missingId = "txtCnpj";
      AppCompatTextView txtCnpj = rootView.findViewById(R.id.txt_cnpj);
      if (txtCnpj == null) {
        break missingId;
      }

      missingId = "txtTelefoneAssistenciaMenuInferior";
      AppCompatTextView txtTelefoneAssistenciaMenuInferior = rootView.findViewById(R.id.txtTelefoneAssistenciaMenuInferior);
      if (txtTelefoneAssistenciaMenuInferior == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, and the cast requires the root to be a
      // LinearLayoutCompat.
      return new MenuInferiorTelefoneWebassistBinding((LinearLayoutCompat) rootView, linearLayout,
          txtAssociacao, txtCnpj, txtTelefoneAssistenciaMenuInferior);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
