/*
 * Gives typed access to a layout with a ConstraintLayout root, one button and one RecyclerView.
 * Both inflate overloads funnel into bind, which checks that both children exist before the
 * private constructor is called.
 */
package br.com.norvolin.modulologin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulologin.R;

public final class ActivityBoasVindasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoProximo;

  @NonNull
  public final RecyclerView recyclerBoasVindas;

  /**
   * Private, so an instance exists only after bind has found both views.
   */
  private ActivityBoasVindasBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoProximo, @NonNull RecyclerView recyclerBoasVindas) {
    this.rootView = rootView;
    this.botaoProximo = botaoProximo;
    this.recyclerBoasVindas = recyclerBoasVindas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoasVindasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoasVindasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so that bind receives the inflated root, not the parent; a
    // requested attach is done just after and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_boas_vindas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoasVindasBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name; the first missing view breaks out to the error.
    int id;
    String missingId;
    missingId: {
      id = R.id.botaoProximo;
      missingId = "botaoProximo";
      AppCompatButton botaoProximo = rootView.findViewById(id);
      if (botaoProximo == null) {
        break missingId;
      }

      id = R.id.recyclerBoasVindas;
      missingId = "recyclerBoasVindas";
      RecyclerView recyclerBoasVindas = rootView.findViewById(id);
      if (recyclerBoasVindas == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityBoasVindasBinding((ConstraintLayout) rootView, botaoProximo,
          recyclerBoasVindas);
    }
    // With both children absent, the message names botaoProximo, since its check runs first; with
    // only the list absent, it names recyclerBoasVindas.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
