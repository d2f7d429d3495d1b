/*
 * Wraps the vehicle list item layout item_adapter_veiculos_aid as typed references to its nine
 * views: two buttons, an image, three texts, two constraint layouts and a plain divider view.
 * Callers get an instance through inflate, which builds the view tree and hands it to bind, or
 * through bind alone on a tree that already exists. bind resolves every view by id before the
 * private constructor runs, so an instance exists only when all nine were found; otherwise it
 * throws NullPointerException naming the first absent one. All fields are final, so a binding
 * keeps pointing at the same views for its whole life.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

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

import br.com.norvolin.moduloassistenciaaid.controller.R;

public final class ItemAdapterVeiculosAidBinding implements ViewBinding {
  /**
   * Root of the bound tree; callers reach it only through getRoot, as the ViewBinding contract
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoHistoricoAssistenciaAID;

  @NonNull
  public final AppCompatButton botaoNovaAssistenciaAID;

  @NonNull
  public final ConstraintLayout constraintLayoutDadosVeiculoAID;

  @NonNull
  public final ConstraintLayout constraintLayoutItemAdapterVeiculoAID;

  @NonNull
  public final AppCompatImageView imagemVeiculoAID;

  @NonNull
  public final AppCompatTextView textoModeloVeiculoItemAdapterAID;

  @NonNull
  public final AppCompatTextView textoPlacaVeiculoItemAdapterAID;

  @NonNull
  public final AppCompatTextView textoSituacaoVeiculoItemAdapterAID;

  @NonNull
  public final View viewHorizontalAID;

  private ItemAdapterVeiculosAidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoHistoricoAssistenciaAID,
      @NonNull AppCompatButton botaoNovaAssistenciaAID,
      @NonNull ConstraintLayout constraintLayoutDadosVeiculoAID,
      @NonNull ConstraintLayout constraintLayoutItemAdapterVeiculoAID,
      @NonNull AppCompatImageView imagemVeiculoAID,
      @NonNull AppCompatTextView textoModeloVeiculoItemAdapterAID,
      @NonNull AppCompatTextView textoPlacaVeiculoItemAdapterAID,
      @NonNull AppCompatTextView textoSituacaoVeiculoItemAdapterAID,
      @NonNull View viewHorizontalAID) {
    this.rootView = rootView;
    this.botaoHistoricoAssistenciaAID = botaoHistoricoAssistenciaAID;
    this.botaoNovaAssistenciaAID = botaoNovaAssistenciaAID;
    this.constraintLayoutDadosVeiculoAID = constraintLayoutDadosVeiculoAID;
    this.constraintLayoutItemAdapterVeiculoAID = constraintLayoutItemAdapterVeiculoAID;
    this.imagemVeiculoAID = imagemVeiculoAID;
    this.textoModeloVeiculoItemAdapterAID = textoModeloVeiculoItemAdapterAID;
    this.textoPlacaVeiculoItemAdapterAID = textoPlacaVeiculoItemAdapterAID;
    this.textoSituacaoVeiculoItemAdapterAID = textoSituacaoVeiculoItemAdapterAID;
    this.viewHorizontalAID = viewHorizontalAID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no container to turn them into
   * LayoutParams, and the view is not attached; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ItemAdapterVeiculosAidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterVeiculosAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attaching is done separately below
    // so that bind always receives the inflated root, not the parent that LayoutInflater returns
    // when it attaches.
    View root = inflater.inflate(R.layout.item_adapter_veiculos_aid, parent, false);
    // With attachToParent true, the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterVeiculosAidBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Each failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw while missingId still holds the name set just before it. For example, if
    // imagemVeiculoAID is absent, four lookups succeed, the fifth breaks, and the message ends in
    // imagemVeiculoAID.
    missingId: {
      id = R.id.botaoHistoricoAssistenciaAID;
      missingId = "botaoHistoricoAssistenciaAID";
      AppCompatButton botaoHistoricoAssistenciaAID = rootView.findViewById(id);
      if (botaoHistoricoAssistenciaAID == null) {
        break missingId;
      }

      id = R.id.botaoNovaAssistenciaAID;
      missingId = "botaoNovaAssistenciaAID";
      AppCompatButton botaoNovaAssistenciaAID = rootView.findViewById(id);
      if (botaoNovaAssistenciaAID == null) {
        break missingId;
      }

      id = R.id.constraintLayoutDadosVeiculoAID;
      missingId = "constraintLayoutDadosVeiculoAID";
      ConstraintLayout constraintLayoutDadosVeiculoAID = rootView.findViewById(id);
      if (constraintLayoutDadosVeiculoAID == null) {
        break missingId;
      }

      id = R.id.constraintLayoutItemAdapterVeiculoAID;
      missingId = "constraintLayoutItemAdapterVeiculoAID";
      ConstraintLayout constraintLayoutItemAdapterVeiculoAID = rootView.findViewById(id);
      if (constraintLayoutItemAdapterVeiculoAID == null) {
        break missingId;
      }

      id = R.id.imagemVeiculoAID;
      missingId = "imagemVeiculoAID";
      AppCompatImageView imagemVeiculoAID = rootView.findViewById(id);
      if (imagemVeiculoAID == null) {
        break missingId;
      }

      id = R.id.textoModeloVeiculoItemAdapterAID;
      missingId = "textoModeloVeiculoItemAdapterAID";
      AppCompatTextView textoModeloVeiculoItemAdapterAID = rootView.findViewById(id);
      if (textoModeloVeiculoItemAdapterAID == null) {
        break missingId;
      }

      id = R.id.textoPlacaVeiculoItemAdapterAID;
      missingId = "textoPlacaVeiculoItemAdapterAID";
      AppCompatTextView textoPlacaVeiculoItemAdapterAID = rootView.findViewById(id);
      if (textoPlacaVeiculoItemAdapterAID == null) {
        break missingId;
      }

      id = R.id.textoSituacaoVeiculoItemAdapterAID;
      missingId = "textoSituacaoVeiculoItemAdapterAID";
      AppCompatTextView textoSituacaoVeiculoItemAdapterAID = rootView.findViewById(id);
      if (textoSituacaoVeiculoItemAdapterAID == null) {
        break missingId;
      }

      id = R.id.viewHorizontalAID;
      missingId = "viewHorizontalAID";
      View viewHorizontalAID = rootView.findViewById(id);
      if (viewHorizontalAID == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with
      // ClassCastException even when all nine children exist.
      return new ItemAdapterVeiculosAidBinding((ConstraintLayout) rootView,
          botaoHistoricoAssistenciaAID, botaoNovaAssistenciaAID, constraintLayoutDadosVeiculoAID,
          constraintLayoutItemAdapterVeiculoAID, imagemVeiculoAID, textoModeloVeiculoItemAdapterAID,
          textoPlacaVeiculoItemAdapterAID, textoSituacaoVeiculoItemAdapterAID, viewHorizontalAID);
    }
    // Reached only through a break; the message carries the field-style name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
