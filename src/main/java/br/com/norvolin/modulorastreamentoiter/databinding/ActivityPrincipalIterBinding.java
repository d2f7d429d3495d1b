/*
 * Gives the activity_principal_iter screen a single object holding its ConstraintLayout root and
 * four child views, each found by id once instead of on every use. inflate builds the view tree,
 * optionally attaches it to a parent, and passes the root to bind. bind checks includeIter,
 * progressPrincipalIter, recyclerListaVeiculosIter and textoIter in that order, and stops by
 * throwing at the first one that is missing.
 */
package br.com.norvolin.modulorastreamentoiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulorastreamentoiter.R;

public final class ActivityPrincipalIterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View includeIter;

  @NonNull
  public final View progressPrincipalIter;

  @NonNull
  public final RecyclerView recyclerListaVeiculosIter;

  @NonNull
  public final AppCompatTextView textoIter;

  private ActivityPrincipalIterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View includeIter, @NonNull View progressPrincipalIter,
      @NonNull RecyclerView recyclerListaVeiculosIter, @NonNull AppCompatTextView textoIter) {
    this.rootView = rootView;
    this.includeIter = includeIter;
    this.progressPrincipalIter = progressPrincipalIter;
    this.recyclerListaVeiculosIter = recyclerListaVeiculosIter;
    this.textoIter = textoIter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrincipalIterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached anywhere, and the caller
    // must place it, for example through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrincipalIterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // findViewById in bind searches the root and all its descendants, so these ids may sit at any
    // depth of the layout.
    View root = inflater.inflate(R.layout.activity_principal_iter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrincipalIterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    String missingId;
    missingId: {
      missingId = "includeIter";
      View includeIter = rootView.findViewById(R.id.includeIter);
      if (includeIter == null) {
        break missingId;
      }

      missingId = "progressPrincipalIter";
      // Declared as View, so any widget type carrying this id passes the lookup; only its presence
      // is checked.
      View progressPrincipalIter = rootView.findViewById(R.id.progress_principal_iter);
      if (progressPrincipalIter == null) {
        break missingId;
      }

      missingId = "recyclerListaVeiculosIter";
      RecyclerView recyclerListaVeiculosIter = rootView.findViewById(R.id.recyclerListaVeiculosIter);
      if (recyclerListaVeiculosIter == null) {
        break missingId;
      }

      missingId = "textoIter";
      AppCompatTextView textoIter = rootView.findViewById(R.id.textoIter);
      if (textoIter == null) {
        break missingId;
      }

      return new ActivityPrincipalIterBinding((ConstraintLayout) rootView, includeIter,
          progressPrincipalIter, recyclerListaVeiculosIter, textoIter);
    }
    // Example: a layout that has every view except textoIter gets this far after the first three
    // lookups succeed, and the message ends in textoIter.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
