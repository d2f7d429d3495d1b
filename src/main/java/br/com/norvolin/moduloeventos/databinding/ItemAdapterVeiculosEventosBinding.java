/*
 * Maps the item_adapter_veiculos_eventos layout onto eleven typed references: its ConstraintLayout
 * root plus ten children. The children are two buttons, an image, three text views, two nested
 * ConstraintLayouts and two plain View fields. Both inflate overloads end in bind, which checks
 * the ten children one by one under the root. It hands them to the private constructor only when
 * all are present, so a binding never holds a null widget. Callers read the widgets from the final
 * fields and place getRoot in the container that shows the item.
 */
package br.com.norvolin.moduloeventos.databinding;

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

import br.com.norvolin.moduloeventos.R;

public final class ItemAdapterVeiculosEventosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoHistorico;

  @NonNull
  public final AppCompatButton botaoNovoEvento;

  /**
   * Typed as ConstraintLayout, as is linearDados below, so these IDs must sit on ConstraintLayout
   * views. Otherwise the assignment from findViewById throws ClassCastException instead of the
   * missing-view message.
   */
  @NonNull
  public final ConstraintLayout cardVeiculoEventos;

  @NonNull
  public final AppCompatImageView imagemVeiculo;

  @NonNull
  public final ConstraintLayout linearDados;

  @NonNull
  public final AppCompatTextView textoModeloVeiculo;

  @NonNull
  public final AppCompatTextView textoPlaca;

  @NonNull
  public final AppCompatTextView textoSituacao;

  /**
   * Held only as View, so any view type carrying this ID satisfies bind.
   */
  @NonNull
  public final View viewDivisoriaHorizontal;

  @NonNull
  public final View viewDivisoriaVertical;

  private ItemAdapterVeiculosEventosBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoHistorico, @NonNull AppCompatButton botaoNovoEvento,
      @NonNull ConstraintLayout cardVeiculoEventos, @NonNull AppCompatImageView imagemVeiculo,
      @NonNull ConstraintLayout linearDados, @NonNull AppCompatTextView textoModeloVeiculo,
      @NonNull AppCompatTextView textoPlaca, @NonNull AppCompatTextView textoSituacao,
      @NonNull View viewDivisoriaHorizontal, @NonNull View viewDivisoriaVertical) {
    this.rootView = rootView;
    this.botaoHistorico = botaoHistorico;
    this.botaoNovoEvento = botaoNovoEvento;
    this.cardVeiculoEventos = cardVeiculoEventos;
    this.imagemVeiculo = imagemVeiculo;
    this.linearDados = linearDados;
    this.textoModeloVeiculo = textoModeloVeiculo;
    this.textoPlaca = textoPlaca;
    this.textoSituacao = textoSituacao;
    this.viewDivisoriaHorizontal = viewDivisoriaHorizontal;
    this.viewDivisoriaVertical = viewDivisoriaVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterVeiculosEventosBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with a null parent, no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterVeiculosEventosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the item's own root. The optional parent
    // only contributes layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_adapter_veiculos_eventos, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterVeiculosEventosBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Lookups run in field order, so when several views are absent only the first is reported. A
    // layout lacking both textoPlaca and textoSituacao throws naming textoPlaca.
    missingId: {
      missingId = "botaoHistorico";
      AppCompatButton botaoHistorico = rootView.findViewById(R.id.botaoHistorico);
      if (botaoHistorico == null) {
        break missingId;
      }

      missingId = "botaoNovoEvento";
      AppCompatButton botaoNovoEvento = rootView.findViewById(R.id.botaoNovoEvento);
      if (botaoNovoEvento == null) {
        break missingId;
      }

      missingId = "cardVeiculoEventos";
      ConstraintLayout cardVeiculoEventos = rootView.findViewById(R.id.cardVeiculoEventos);
      if (cardVeiculoEventos == null) {
        break missingId;
      }

      missingId = "imagemVeiculo";
      AppCompatImageView imagemVeiculo = rootView.findViewById(R.id.imagemVeiculo);
      if (imagemVeiculo == null) {
        break missingId;
      }

      missingId = "linearDados";
      ConstraintLayout linearDados = rootView.findViewById(R.id.linearDados);
      if (linearDados == null) {
        break missingId;
      }

      missingId = "textoModeloVeiculo";
      AppCompatTextView textoModeloVeiculo = rootView.findViewById(R.id.textoModeloVeiculo);
      if (textoModeloVeiculo == null) {
        break missingId;
      }

      missingId = "textoPlaca";
      AppCompatTextView textoPlaca = rootView.findViewById(R.id.textoPlaca);
      if (textoPlaca == null) {
        break missingId;
      }

      missingId = "textoSituacao";
      AppCompatTextView textoSituacao = rootView.findViewById(R.id.textoSituacao);
      if (textoSituacao == null) {
        break missingId;
      }

      missingId = "viewDivisoriaHorizontal";
      View viewDivisoriaHorizontal = rootView.findViewById(R.id.viewDivisoriaHorizontal);
      if (viewDivisoriaHorizontal == null) {
        break missingId;
      }

      missingId = "viewDivisoriaVertical";
      View viewDivisoriaVertical = rootView.findViewById(R.id.viewDivisoriaVertical);
      if (viewDivisoriaVertical == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null; the root cast then requires a
      // ConstraintLayout root.
      return new ItemAdapterVeiculosEventosBinding((ConstraintLayout) rootView, botaoHistorico,
          botaoNovoEvento, cardVeiculoEventos, imagemVeiculo, linearDados, textoModeloVeiculo,
          textoPlaca, textoSituacao, viewDivisoriaHorizontal, viewDivisoriaVertical);
    }
    // Only a break lands here, because the success path returns inside the labelled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
