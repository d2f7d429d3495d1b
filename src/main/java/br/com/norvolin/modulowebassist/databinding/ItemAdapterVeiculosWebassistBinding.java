/*
 * Maps the item_adapter_veiculos_webassist layout onto typed fields: two buttons, two constraint
 * containers, an image, three text views for the vehicle's model, plate and status, and a plain
 * horizontal view. inflate builds the view tree and hands its root to bind. bind locates each
 * required view, stopping at the first absent one with an exception that names it. Only when all
 * nine are present does bind call the private constructor, so a returned binding holds no null
 * field.
 */
package br.com.norvolin.modulowebassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulowebassist.R;

/**
 * Only bind creates instances, and every field is final, so a binding keeps the same view
 * references for its whole life.
 */
public final class ItemAdapterVeiculosWebassistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoHistoricoAssistencia;

  @NonNull
  public final AppCompatButton botaoNovaAssistencia;

  @NonNull
  public final ConstraintLayout constraintLayoutDadosVeiculo;

  @NonNull
  public final ConstraintLayout constraintLayoutItemAdapterVeiculoWebAssist;

  @NonNull
  public final AppCompatImageView imagemVeiculo;

  @NonNull
  public final AppCompatTextView textoModeloVeiculoItemAdapterWebAssist;

  @NonNull
  public final AppCompatTextView textoPlacaVeiculoItemAdapterWebAssist;

  @NonNull
  public final AppCompatTextView textoSituacaoVeiculoItemAdapterWebAssist;

  /**
   * Typed as View, so the lookup accepts whatever widget class the layout uses for this id.
   */
  @NonNull
  public final View viewHorizontal;

  private ItemAdapterVeiculosWebassistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoHistoricoAssistencia,
      @NonNull AppCompatButton botaoNovaAssistencia,
      @NonNull ConstraintLayout constraintLayoutDadosVeiculo,
      @NonNull ConstraintLayout constraintLayoutItemAdapterVeiculoWebAssist,
      @NonNull AppCompatImageView imagemVeiculo,
      @NonNull AppCompatTextView textoModeloVeiculoItemAdapterWebAssist,
      @NonNull AppCompatTextView textoPlacaVeiculoItemAdapterWebAssist,
      @NonNull AppCompatTextView textoSituacaoVeiculoItemAdapterWebAssist,
      @NonNull View viewHorizontal) {
    this.rootView = rootView;
    this.botaoHistoricoAssistencia = botaoHistoricoAssistencia;
    this.botaoNovaAssistencia = botaoNovaAssistencia;
    this.constraintLayoutDadosVeiculo = constraintLayoutDadosVeiculo;
    this.constraintLayoutItemAdapterVeiculoWebAssist = constraintLayoutItemAdapterVeiculoWebAssist;
    this.imagemVeiculo = imagemVeiculo;
    this.textoModeloVeiculoItemAdapterWebAssist = textoModeloVeiculoItemAdapterWebAssist;
    this.textoPlacaVeiculoItemAdapterWebAssist = textoPlacaVeiculoItemAdapterWebAssist;
    this.textoSituacaoVeiculoItemAdapterWebAssist = textoSituacaoVeiculoItemAdapterWebAssist;
    this.viewHorizontal = viewHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterVeiculosWebassistBinding inflate(@NonNull LayoutInflater inflater) {
    // Skips the parent entirely, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterVeiculosWebassistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, while the parent still lets the root get matching
    // layout params. A true flag relies on the parent being non-null, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.item_adapter_veiculos_webassist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterVeiculosWebassistBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its binding field name.
    int id;
    String missingId;
    // The break jumps past the return to the throw, with missingId naming the view just looked up.
    // The first missing view in this sequence is the one reported, even if others are missing too.
    missingId: {
      id = R.id.botaoHistoricoAssistencia;
      missingId = "botaoHistoricoAssistencia";
      AppCompatButton botaoHistoricoAssistencia = rootView.findViewById(id);
      if (botaoHistoricoAssistencia == null) {
        break missingId;
      }

      id = R.id.botaoNovaAssistencia;
      missingId = "botaoNovaAssistencia";
      AppCompatButton botaoNovaAssistencia = rootView.findViewById(id);
      if (botaoNovaAssistencia == null) {
        break missingId;
      }

      id = R.id.constraintLayoutDadosVeiculo;
      missingId = "constraintLayoutDadosVeiculo";
      ConstraintLayout constraintLayoutDadosVeiculo = rootView.findViewById(id);
      if (constraintLayoutDadosVeiculo == null) {
        break missingId;
      }

      id = R.id.constraintLayoutItemAdapterVeiculoWebAssist;
      missingId = "constraintLayoutItemAdapterVeiculoWebAssist";
      ConstraintLayout constraintLayoutItemAdapterVeiculoWebAssist = rootView.findViewById(id);
      if (constraintLayoutItemAdapterVeiculoWebAssist == null) {
        break missingId;
      }

      id = R.id.imagemVeiculo;
      missingId = "imagemVeiculo";
      AppCompatImageView imagemVeiculo = rootView.findViewById(id);
      if (imagemVeiculo == null) {
        break missingId;
      }

      id = R.id.textoModeloVeiculoItemAdapterWebAssist;
      missingId = "textoModeloVeiculoItemAdapterWebAssist";
      AppCompatTextView textoModeloVeiculoItemAdapterWebAssist = rootView.findViewById(id);
      if (textoModeloVeiculoItemAdapterWebAssist == null) {
        break missingId;
      }

      id = R.id.textoPlacaVeiculoItemAdapterWebAssist;
      missingId = "textoPlacaVeiculoItemAdapterWebAssist";
      AppCompatTextView textoPlacaVeiculoItemAdapterWebAssist = rootView.findViewById(id);
      if (textoPlacaVeiculoItemAdapterWebAssist == null) {
        break missingId;
      }

      id = R.id.textoSituacaoVeiculoItemAdapterWebAssist;
      missingId = "textoSituacaoVeiculoItemAdapterWebAssist";
      AppCompatTextView textoSituacaoVeiculoItemAdapterWebAssist = rootView.findViewById(id);
      if (textoSituacaoVeiculoItemAdapterWebAssist == null) {
        break missingId;
      }

      id = R.id.viewHorizontal;
      missingId = "viewHorizontal";
      View viewHorizontal = rootView.findViewById(id);
      if (viewHorizontal == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast, which is checked only after all
      // nine lookups succeed. Arguments are positional, and many of them have the same type, so
      // their order must follow the constructor's parameters exactly.
      return new ItemAdapterVeiculosWebassistBinding((ConstraintLayout) rootView,
          botaoHistoricoAssistencia, botaoNovaAssistencia, constraintLayoutDadosVeiculo,
          constraintLayoutItemAdapterVeiculoWebAssist, imagemVeiculo,
          textoModeloVeiculoItemAdapterWebAssist, textoPlacaVeiculoItemAdapterWebAssist,
          textoSituacaoVeiculoItemAdapterWebAssist, viewHorizontal);
    }
    // If only imagemVeiculo were missing, the four lookups before it would pass and the message
    // would end in imagemVeiculo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
