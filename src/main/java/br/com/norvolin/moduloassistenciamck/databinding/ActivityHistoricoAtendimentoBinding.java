/*
 * Binds the activity_historico_atendimento layout to an object with typed, final references to its
 * six named child views. inflate inflates the layout and hands the root to bind, and bind can also
 * be used on a tree that already exists. bind checks every view in order and either builds the
 * binding or throws a NullPointerException naming the first missing view.
 */
package br.com.norvolin.moduloassistenciamck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.moduloassistenciamck.R;

public final class ActivityHistoricoAtendimentoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoVoltarHistoricoMCK;

  /**
   * Typed only as View, so callers who need more than the base View API must cast it themselves.
   */
  @NonNull
  public final View progressHistoricoMCK;

  @NonNull
  public final RecyclerView recyclerAtendimentoMCK;

  /**
   * A second, separate RecyclerView under its own id; each of the two needs its own adapter and
   * layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerVeiculosMCK;

  @NonNull
  public final AppCompatTextView textViewTituloHistoricoMCK;

  @NonNull
  public final View toolbarHistoricoMCK;

  private ActivityHistoricoAtendimentoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoVoltarHistoricoMCK, @NonNull View progressHistoricoMCK,
      @NonNull RecyclerView recyclerAtendimentoMCK, @NonNull RecyclerView recyclerVeiculosMCK,
      @NonNull AppCompatTextView textViewTituloHistoricoMCK, @NonNull View toolbarHistoricoMCK) {
    this.rootView = rootView;
    this.botaoVoltarHistoricoMCK = botaoVoltarHistoricoMCK;
    this.progressHistoricoMCK = progressHistoricoMCK;
    this.recyclerAtendimentoMCK = recyclerAtendimentoMCK;
    this.recyclerVeiculosMCK = recyclerVeiculosMCK;
    this.textViewTituloHistoricoMCK = textViewTituloHistoricoMCK;
    this.toolbarHistoricoMCK = toolbarHistoricoMCK;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoricoAtendimentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, shapes the root's layout params but is not attached to by the
   * inflater; addView attaches only when attachToParent is true, and a null parent in that case
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityHistoricoAtendimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_historico_atendimento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoricoAtendimentoBinding bind(@NonNull View rootView) {
    // Tracks the view currently being looked up so that, after a break, it still holds the name of
    // the missing one.
    String id;
    missingId: {
      id = "botaoVoltarHistoricoMCK";
      AppCompatButton botaoVoltarHistoricoMCK = rootView.findViewById(R.id.botaoVoltarHistoricoMCK);
      if (botaoVoltarHistoricoMCK == null) {
        break missingId;
      }

      id = "progressHistoricoMCK";
      View progressHistoricoMCK = rootView.findViewById(R.id.progressHistoricoMCK);
      if (progressHistoricoMCK == null) {
        break missingId;
      }

      id = "recyclerAtendimentoMCK";
      // findViewById searches rootView and its descendants; a view under this id that is not a
      // RecyclerView makes the implicit cast throw ClassCastException.
      RecyclerView recyclerAtendimentoMCK = rootView.findViewById(R.id.recyclerAtendimentoMCK);
      if (recyclerAtendimentoMCK == null) {
        break missingId;
      }

      id = "recyclerVeiculosMCK";
      RecyclerView recyclerVeiculosMCK = rootView.findViewById(R.id.recyclerVeiculosMCK);
      if (recyclerVeiculosMCK == null) {
        break missingId;
      }

      id = "textViewTituloHistoricoMCK";
      AppCompatTextView textViewTituloHistoricoMCK = rootView.findViewById(R.id.textViewTituloHistoricoMCK);
      if (textViewTituloHistoricoMCK == null) {
        break missingId;
      }

      id = "toolbarHistoricoMCK";
      View toolbarHistoricoMCK = rootView.findViewById(R.id.toolbarHistoricoMCK);
      if (toolbarHistoricoMCK == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new ActivityHistoricoAtendimentoBinding((ConstraintLayout) rootView,
          botaoVoltarHistoricoMCK, progressHistoricoMCK, recyclerAtendimentoMCK,
          recyclerVeiculosMCK, textViewTituloHistoricoMCK, toolbarHistoricoMCK);
    }
    // Example: if the title text view is absent, id is "textViewTituloHistoricoMCK" and the
    // message is "Missing required view with ID: textViewTituloHistoricoMCK".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
