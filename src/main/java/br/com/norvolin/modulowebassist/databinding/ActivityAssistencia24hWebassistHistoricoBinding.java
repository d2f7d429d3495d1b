/*
 * Binds the history-list layout to typed fields, following the same inflate-then-bind path.
 * `inflate` builds the tree from `R.layout.activity_assistencia24h_webassist_historico` and calls
 * `bind`, which looks up eight child views by id and passes them to the private constructor. A
 * missing view aborts with an exception naming its field, so no partially filled binding is ever
 * returned. `getRoot` exposes the root as a `ConstraintLayout`.
 */
package br.com.norvolin.modulowebassist.databinding;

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

import br.com.norvolin.modulowebassist.R;

public final class ActivityAssistencia24hWebassistHistoricoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoVoltar;

  @NonNull
  public final ConstraintLayout constraintMeusAtendimentos;

  @NonNull
  public final ImageFilterView imagemIconeRelogio;

  @NonNull
  public final RecyclerView recyclerAtendimentos;

  /**
   * Typed as plain `View`, as is `viewDivisoria`, so only `View` methods are available on it
   * without a cast.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final AppCompatTextView txtPlaca;

  @NonNull
  public final AppCompatTextView txtVeiculo;

  @NonNull
  public final View viewDivisoria;

  /**
   * Private so that construction goes through `bind`, which checks each argument for null first;
   * the parameter order must match the call in `bind`.
   */
  private ActivityAssistencia24hWebassistHistoricoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoVoltar, @NonNull ConstraintLayout constraintMeusAtendimentos,
      @NonNull ImageFilterView imagemIconeRelogio, @NonNull RecyclerView recyclerAtendimentos,
      @NonNull View toolbar, @NonNull AppCompatTextView txtPlaca, @NonNull AppCompatTextView txtVeiculo,
      @NonNull View viewDivisoria) {
    this.rootView = rootView;
    this.botaoVoltar = botaoVoltar;
    this.constraintMeusAtendimentos = constraintMeusAtendimentos;
    this.imagemIconeRelogio = imagemIconeRelogio;
    this.recyclerAtendimentos = recyclerAtendimentos;
    this.toolbar = toolbar;
    this.txtPlaca = txtPlaca;
    this.txtVeiculo = txtVeiculo;
    this.viewDivisoria = viewDivisoria;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistencia24hWebassistHistoricoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistencia24hWebassistHistoricoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` supplies layout params, but attachment happens only through `addView` below, and
    // only when `attachToParent` is true, which then requires a non-null `parent`.
    View root = inflater.inflate(R.layout.activity_assistencia24h_webassist_historico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistencia24hWebassistHistoricoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingField;
    // Lookups run in field order and stop at the first absent view; for example, if both `toolbar`
    // and `txtPlaca` are missing, only "toolbar" is reported.
    missingId: {
      id = R.id.botaoVoltar;
      // A view found under this id but of another class fails with `ClassCastException` on
      // assignment rather than being treated as missing.
      AppCompatButton botaoVoltar = rootView.findViewById(id);
      if (botaoVoltar == null) {
        missingField = "botaoVoltar";
        break missingId;
      }

      id = R.id.constraintMeusAtendimentos;
      ConstraintLayout constraintMeusAtendimentos = rootView.findViewById(id);
      if (constraintMeusAtendimentos == null) {
        missingField = "constraintMeusAtendimentos";
        break missingId;
      }

      id = R.id.imagemIconeRelogio;
      ImageFilterView imagemIconeRelogio = rootView.findViewById(id);
      if (imagemIconeRelogio == null) {
        missingField = "imagemIconeRelogio";
        break missingId;
      }

      id = R.id.recyclerAtendimentos;
      RecyclerView recyclerAtendimentos = rootView.findViewById(id);
      if (recyclerAtendimentos == null) {
        missingField = "recyclerAtendimentos";
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingField = "toolbar";
        break missingId;
      }

      id = R.id.txtPlaca;
      AppCompatTextView txtPlaca = rootView.findViewById(id);
      if (txtPlaca == null) {
        missingField = "txtPlaca";
        break missingId;
      }

      id = R.id.txtVeiculo;
      AppCompatTextView txtVeiculo = rootView.findViewById(id);
      if (txtVeiculo == null) {
        missingField = "txtVeiculo";
        break missingId;
      }

      id = R.id.viewDivisoria;
      View viewDivisoria = rootView.findViewById(id);
      if (viewDivisoria == null) {
        missingField = "viewDivisoria";
        break missingId;
      }

      // The root must itself be a `ConstraintLayout`; the cast throws `ClassCastException`
      // otherwise, even after all eight lookups succeed.
      return new ActivityAssistencia24hWebassistHistoricoBinding((ConstraintLayout) rootView,
          botaoVoltar, constraintMeusAtendimentos, imagemIconeRelogio, recyclerAtendimentos, toolbar,
          txtPlaca, txtVeiculo, viewDivisoria);
    }
    // Reached only through a `break`, so `missingField` is always set here; the message holds the
    // field name, e.g. "Missing required view with ID: viewDivisoria".
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
