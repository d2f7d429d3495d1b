/*
 * Wraps the views of the activity_historico_iter layout in one immutable object, so callers read
 * typed fields instead of repeating lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up four views by id, checks each in a fixed order, and builds
 * the instance only when all of them are present. The layout root must be a ConstraintLayout,
 * because bind casts it, and getRoot returns that same root for use as content or for adding to a
 * parent.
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

public final class ActivityHistoricoIterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View include;

  @NonNull
  public final View progressHistoricoIter;

  @NonNull
  public final RecyclerView recyclerVeiculosIter;

  @NonNull
  public final AppCompatTextView textoTitulo;

  /**
   * Private, so every instance comes from bind, which has already checked all four views for null.
   */
  private ActivityHistoricoIterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View include, @NonNull View progressHistoricoIter,
      @NonNull RecyclerView recyclerVeiculosIter, @NonNull AppCompatTextView textoTitulo) {
    this.rootView = rootView;
    this.include = include;
    this.progressHistoricoIter = progressHistoricoIter;
    this.recyclerVeiculosIter = recyclerVeiculosIter;
    this.textoTitulo = textoTitulo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoricoIterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoricoIterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout's own root rather than the parent, and
    // passing the parent still lets its layout params apply. The root is added by hand below, and
    // when attachToParent is true that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_historico_iter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoricoIterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    String missingId;
    missingId: {
      missingId = "include";
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }

      missingId = "progressHistoricoIter";
      View progressHistoricoIter = rootView.findViewById(R.id.progress_historico_iter);
      if (progressHistoricoIter == null) {
        break missingId;
      }

      missingId = "recyclerVeiculosIter";
      RecyclerView recyclerVeiculosIter = rootView.findViewById(R.id.recyclerVeiculosIter);
      if (recyclerVeiculosIter == null) {
        break missingId;
      }

      missingId = "textoTitulo";
      AppCompatTextView textoTitulo = rootView.findViewById(R.id.textoTitulo);
      if (textoTitulo == null) {
        break missingId;
      }

      return new ActivityHistoricoIterBinding((ConstraintLayout) rootView, include,
          progressHistoricoIter, recyclerVeiculosIter, textoTitulo);
    }
    // Reached only through a break. For example, if progress_historico_iter is absent, the message
    // ends with progressHistoricoIter, which is the field name and not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
