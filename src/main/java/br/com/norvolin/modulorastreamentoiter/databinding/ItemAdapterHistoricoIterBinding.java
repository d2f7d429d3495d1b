/*
 * Collects the thirteen views of the item_adapter_historico_iter row layout, together with its
 * ConstraintLayout root, into one object, so their references can be held without repeated
 * lookups. An instance comes from inflate, which builds the row and delegates to bind, or from
 * bind on an existing row. bind looks up the views in alphabetical field order and refuses to
 * build the object if any is missing. When several views are absent, this order decides which name
 * the error reports.
 */
package br.com.norvolin.modulorastreamentoiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulorastreamentoiter.R;

public final class ItemAdapterHistoricoIterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final ConstraintLayout constraintHistoricoIter;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final AppCompatImageView iconeCalendarioIter;

  @NonNull
  public final AppCompatImageView iconeVeiculoIter;

  @NonNull
  public final LinearLayoutCompat linearDataHora;

  @NonNull
  public final LinearLayoutCompat linearPlaca;

  @NonNull
  public final AppCompatTextView textoDadosPlaca;

  @NonNull
  public final AppCompatTextView textoData;

  @NonNull
  public final AppCompatTextView textoEnderecoHistorico;

  @NonNull
  public final AppCompatTextView textoHora;

  @NonNull
  public final AppCompatTextView textoPlaca;

  /**
   * Takes the root and thirteen views in the same order that bind checks them. Keep the order
   * aligned, because several parameters share a type and a swap would still compile.
   */
  private ItemAdapterHistoricoIterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView,
      @NonNull ConstraintLayout constraintHistoricoIter, @NonNull View divider,
      @NonNull View divider1, @NonNull AppCompatImageView iconeCalendarioIter,
      @NonNull AppCompatImageView iconeVeiculoIter, @NonNull LinearLayoutCompat linearDataHora,
      @NonNull LinearLayoutCompat linearPlaca, @NonNull AppCompatTextView textoDadosPlaca,
      @NonNull AppCompatTextView textoData, @NonNull AppCompatTextView textoEnderecoHistorico,
      @NonNull AppCompatTextView textoHora, @NonNull AppCompatTextView textoPlaca) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.constraintHistoricoIter = constraintHistoricoIter;
    this.divider = divider;
    this.divider1 = divider1;
    this.iconeCalendarioIter = iconeCalendarioIter;
    this.iconeVeiculoIter = iconeVeiculoIter;
    this.linearDataHora = linearDataHora;
    this.linearPlaca = linearPlaca;
    this.textoDadosPlaca = textoDadosPlaca;
    this.textoData = textoData;
    this.textoEnderecoHistorico = textoEnderecoHistorico;
    this.textoHora = textoHora;
    this.textoPlaca = textoPlaca;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterHistoricoIterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterHistoricoIterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up layout params from the parent,
    // yet still returns the row root itself, which bind needs. With attachToParent true, the row
    // is added below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_adapter_historico_iter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterHistoricoIterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    String missingId;
    missingId: {
      missingId = "appCompatTextView";
      AppCompatTextView appCompatTextView = rootView.findViewById(R.id.appCompatTextView);
      if (appCompatTextView == null) {
        break missingId;
      }

      missingId = "constraintHistoricoIter";
      ConstraintLayout constraintHistoricoIter = rootView.findViewById(R.id.constraintHistoricoIter);
      if (constraintHistoricoIter == null) {
        break missingId;
      }

      missingId = "divider";
      // divider and divider1 are plain View lookups. If either is absent, the checks stop there,
      // and divider is the one reported when both are missing.
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "divider1";
      View divider1 = rootView.findViewById(R.id.divider1);
      if (divider1 == null) {
        break missingId;
      }

      missingId = "iconeCalendarioIter";
      // Both icon lookups are cast to AppCompatImageView on assignment, so a view of another type
      // with this id throws ClassCastException before the null check.
      AppCompatImageView iconeCalendarioIter = rootView.findViewById(R.id.iconeCalendarioIter);
      if (iconeCalendarioIter == null) {
        break missingId;
      }

      missingId = "iconeVeiculoIter";
      AppCompatImageView iconeVeiculoIter = rootView.findViewById(R.id.iconeVeiculoIter);
      if (iconeVeiculoIter == null) {
        break missingId;
      }

      missingId = "linearDataHora";
      LinearLayoutCompat linearDataHora = rootView.findViewById(R.id.linearDataHora);
      if (linearDataHora == null) {
        break missingId;
      }

      missingId = "linearPlaca";
      LinearLayoutCompat linearPlaca = rootView.findViewById(R.id.linearPlaca);
      if (linearPlaca == null) {
        break missingId;
      }

      missingId = "textoDadosPlaca";
      AppCompatTextView textoDadosPlaca = rootView.findViewById(R.id.textoDadosPlaca);
      if (textoDadosPlaca == null) {
        break missingId;
      }

      missingId = "textoData";
      AppCompatTextView textoData = rootView.findViewById(R.id.textoData);
      if (textoData == null) {
        break missingId;
      }

      missingId = "textoEnderecoHistorico";
      // textoEnderecoHistorico follows textoData and precedes textoHora. A missing address view is
      // therefore reported only if both date views were found.
      AppCompatTextView textoEnderecoHistorico = rootView.findViewById(R.id.textoEnderecoHistorico);
      if (textoEnderecoHistorico == null) {
        break missingId;
      }

      missingId = "textoHora";
      AppCompatTextView textoHora = rootView.findViewById(R.id.textoHora);
      if (textoHora == null) {
        break missingId;
      }

      missingId = "textoPlaca";
      AppCompatTextView textoPlaca = rootView.findViewById(R.id.textoPlaca);
      if (textoPlaca == null) {
        break missingId;
      }

      return new ItemAdapterHistoricoIterBinding((ConstraintLayout) rootView, appCompatTextView,
          constraintHistoricoIter, divider, divider1, iconeCalendarioIter, iconeVeiculoIter,
          linearDataHora, linearPlaca, textoDadosPlaca, textoData, textoEnderecoHistorico, textoHora,
          textoPlaca);
    }
    // Example: if only textoHora and textoPlaca are missing, the checks break at textoHora, so the
    // message names textoHora and textoPlaca is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
