/*
 * Binds the activity_informacoes_historico layout to a holder that exposes its root
 * ConstraintLayout and two child views looked up by id. The inflate overloads inflate the layout
 * and pass the root to bind. bind searches the tree for include3 first and recyclerHistoricoIter
 * second, and creates the holder only when both exist. Otherwise it throws with the name of the
 * first one that is absent.
 */
package br.com.norvolin.modulorastreamentoiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulorastreamentoiter.R;

public final class ActivityInformacoesHistoricoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View include3;

  @NonNull
  public final RecyclerView recyclerHistoricoIter;

  private ActivityInformacoesHistoricoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View include3, @NonNull RecyclerView recyclerHistoricoIter) {
    this.rootView = rootView;
    this.include3 = include3;
    this.recyclerHistoricoIter = recyclerHistoricoIter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInformacoesHistoricoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformacoesHistoricoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind casts. When
    // attachToParent is true, the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_informacoes_historico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformacoesHistoricoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    String missingId;
    missingId: {
      missingId = "include3";
      View include3 = rootView.findViewById(R.id.include3);
      if (include3 == null) {
        break missingId;
      }

      missingId = "recyclerHistoricoIter";
      RecyclerView recyclerHistoricoIter = rootView.findViewById(R.id.recyclerHistoricoIter);
      if (recyclerHistoricoIter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout,
      // even when both children were found.
      return new ActivityInformacoesHistoricoBinding((ConstraintLayout) rootView, include3,
          recyclerHistoricoIter);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
