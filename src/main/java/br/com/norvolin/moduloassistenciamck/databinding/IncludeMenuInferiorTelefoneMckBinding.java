/*
 * Wraps the include_menu_inferior_telefone_mck layout, whose root is a LinearLayoutCompat, and
 * exposes four required child views as final fields. bind finds each one under the root and throws
 * NullPointerException with the entry name of the first missing id. The two inflate overloads only
 * build the tree and delegate to bind.
 */
package br.com.norvolin.moduloassistenciamck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.moduloassistenciamck.R;

public final class IncludeMenuInferiorTelefoneMckBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * If the root itself carries R.id.linearLayout, findViewById returns the root, since it checks
   * the view it is called on first, and this field and getRoot would then be the same view.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final AppCompatTextView textViewAssociacao;

  @NonNull
  public final AppCompatTextView textViewCnpj;

  @NonNull
  public final AppCompatTextView textViewTelefoneAssistenciaMenuInferiorMCK;

  private IncludeMenuInferiorTelefoneMckBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linearLayout, @NonNull AppCompatTextView textViewAssociacao,
      @NonNull AppCompatTextView textViewCnpj,
      @NonNull AppCompatTextView textViewTelefoneAssistenciaMenuInferiorMCK) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.textViewAssociacao = textViewAssociacao;
    this.textViewCnpj = textViewCnpj;
    this.textViewTelefoneAssistenciaMenuInferiorMCK = textViewTelefoneAssistenciaMenuInferiorMCK;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMenuInferiorTelefoneMckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMenuInferiorTelefoneMckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the inflater returns this layout's root rather than
    // parent; a given parent only shapes the layout params until the addView below.
    View root = inflater.inflate(R.layout.include_menu_inferior_telefone_mck, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, before any
    // view is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMenuInferiorTelefoneMckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and the first one that returns null ends the block, so only
      // that id appears in the error.
      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textViewAssociacao;
      AppCompatTextView textViewAssociacao = rootView.findViewById(id);
      if (textViewAssociacao == null) {
        break missingId;
      }

      id = R.id.textViewCnpj;
      AppCompatTextView textViewCnpj = rootView.findViewById(id);
      if (textViewCnpj == null) {
        break missingId;
      }

      id = R.id.textViewTelefoneAssistenciaMenuInferiorMCK;
      AppCompatTextView textViewTelefoneAssistenciaMenuInferiorMCK = rootView.findViewById(id);
      if (textViewTelefoneAssistenciaMenuInferiorMCK == null) {
        break missingId;
      }

      // Three AppCompatTextView arguments follow one another here, so their order must match the
      // constructor exactly; the compiler would not catch a swap. The root cast throws
      // ClassCastException if the top view is not a LinearLayoutCompat.
      return new IncludeMenuInferiorTelefoneMckBinding((LinearLayoutCompat) rootView, linearLayout,
          textViewAssociacao, textViewCnpj, textViewTelefoneAssistenciaMenuInferiorMCK);
    }
    // Reached only through a break, with id still set to the lookup that failed; its entry name
    // becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
