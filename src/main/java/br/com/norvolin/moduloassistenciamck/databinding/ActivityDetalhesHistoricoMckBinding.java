/*
 * Holds typed references to the named child views of the activity_detalhes_historico_mck layout so
 * callers can reach them directly as fields. The two inflate overloads inflate the layout and pass
 * the root to bind, and bind can also be called on a tree that already exists. bind finds all
 * eight child views once, in a fixed order, and fails with a NullPointerException naming the first
 * one it cannot find. A successful bind yields an instance whose final fields never change
 * afterwards.
 */
package br.com.norvolin.moduloassistenciamck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.moduloassistenciamck.R;

public final class ActivityDetalhesHistoricoMckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoVoltarMCK;

  @NonNull
  public final ConstraintLayout constraintMeusAtendimentosMCK;

  /**
   * Declared as ImageFilterView, so the view with this id in the layout must be that class or a
   * subclass, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageFilterView imageViewIconeRelogioMCK;

  @NonNull
  public final RecyclerView recyclerAtendimentosMCK;

  @NonNull
  public final AppCompatTextView textViewPlacaMCK;

  @NonNull
  public final AppCompatTextView textViewVeiculoMCK;

  /**
   * Typed only as View, so only the base View API is available through this field without a cast.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final View viewDivisoriaMCK;

  private ActivityDetalhesHistoricoMckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoVoltarMCK,
      @NonNull ConstraintLayout constraintMeusAtendimentosMCK,
      @NonNull ImageFilterView imageViewIconeRelogioMCK,
      @NonNull RecyclerView recyclerAtendimentosMCK,
      @NonNull AppCompatTextView textViewPlacaMCK, @NonNull AppCompatTextView textViewVeiculoMCK,
      @NonNull View toolbar, @NonNull View viewDivisoriaMCK) {
    this.rootView = rootView;
    this.botaoVoltarMCK = botaoVoltarMCK;
    this.constraintMeusAtendimentosMCK = constraintMeusAtendimentosMCK;
    this.imageViewIconeRelogioMCK = imageViewIconeRelogioMCK;
    this.recyclerAtendimentosMCK = recyclerAtendimentosMCK;
    this.textViewPlacaMCK = textViewPlacaMCK;
    this.textViewVeiculoMCK = textViewVeiculoMCK;
    this.toolbar = toolbar;
    this.viewDivisoriaMCK = viewDivisoriaMCK;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalhesHistoricoMckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params during inflation; the manual addView does the
   * attaching. attachToParent true with a null parent throws NullPointerException before bind is
   * reached.
   */
  @NonNull
  public static ActivityDetalhesHistoricoMckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detalhes_historico_mck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalhesHistoricoMckBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception below names the view that was missing, not the
    // last one found.
    String id;
    missingId: {
      id = "botaoVoltarMCK";
      AppCompatButton botaoVoltarMCK = rootView.findViewById(R.id.botaoVoltarMCK);
      if (botaoVoltarMCK == null) {
        break missingId;
      }

      id = "constraintMeusAtendimentosMCK";
      ConstraintLayout constraintMeusAtendimentosMCK = rootView.findViewById(R.id.constraintMeusAtendimentosMCK);
      if (constraintMeusAtendimentosMCK == null) {
        break missingId;
      }

      id = "imageViewIconeRelogioMCK";
      // The generic findViewById casts to the declared type, so a wrong widget type under this id
      // surfaces as ClassCastException here rather than as the missing-view exception.
      ImageFilterView imageViewIconeRelogioMCK = rootView.findViewById(R.id.imageViewIconeRelogioMCK);
      if (imageViewIconeRelogioMCK == null) {
        break missingId;
      }

      id = "recyclerAtendimentosMCK";
      RecyclerView recyclerAtendimentosMCK = rootView.findViewById(R.id.recyclerAtendimentosMCK);
      if (recyclerAtendimentosMCK == null) {
        break missingId;
      }

      id = "textViewPlacaMCK";
      AppCompatTextView textViewPlacaMCK = rootView.findViewById(R.id.textViewPlacaMCK);
      if (textViewPlacaMCK == null) {
        break missingId;
      }

      id = "textViewVeiculoMCK";
      AppCompatTextView textViewVeiculoMCK = rootView.findViewById(R.id.textViewVeiculoMCK);
      if (textViewVeiculoMCK == null) {
        break missingId;
      }

      id = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = "viewDivisoriaMCK";
      View viewDivisoriaMCK = rootView.findViewById(R.id.viewDivisoriaMCK);
      if (viewDivisoriaMCK == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; casting rootView requires the
      // layout's root to be a ConstraintLayout.
      return new ActivityDetalhesHistoricoMckBinding((ConstraintLayout) rootView, botaoVoltarMCK,
          constraintMeusAtendimentosMCK, imageViewIconeRelogioMCK, recyclerAtendimentosMCK,
          textViewPlacaMCK, textViewVeiculoMCK, toolbar, viewDivisoriaMCK);
    }
    // Example: with only the divider view missing, id is "viewDivisoriaMCK" at the break, giving
    // "Missing required view with ID: viewDivisoriaMCK".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
