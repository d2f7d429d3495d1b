/*
 * Binds the views of the item_veiculos_binsat layout to typed fields: a ConstraintLayout root plus
 * nine children, among them two buttons, an image, three text views and a plain View. Both inflate
 * overloads lead into bind, which finds each child by ID in a fixed order. It builds the binding
 * only when all children are present; otherwise it throws a NullPointerException naming the first
 * ID not found.
 */
package br.com.norvolin.modulorastreamentobinsat.databinding;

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

import br.com.norvolin.modulorastreamentobinsat.R;

public final class ItemVeiculosBinsatBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind fills it by casting the given view to
   * ConstraintLayout, so a layout whose root is another type fails in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoHistoricoRastreamento;

  @NonNull
  public final AppCompatButton botaoNovoRastreamento;

  @NonNull
  public final ConstraintLayout constraintLayoutDadosVeiculo;

  @NonNull
  public final ConstraintLayout constraintLayoutItemAdapterVeiculoWebAssist;

  @NonNull
  public final AppCompatImageView imagemVeiculo;

  @NonNull
  public final AppCompatTextView textoModeloVeiculoItemAdapterBinSat;

  @NonNull
  public final AppCompatTextView textoPlacaVeiculoItemAdapterBinSat;

  @NonNull
  public final AppCompatTextView textoSituacaoVeiculoItemAdapterBinSat;

  /**
   * Typed as plain View, so bind accepts any kind of view under this ID without a cast failure.
   */
  @NonNull
  public final View viewHorizontal;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ItemVeiculosBinsatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoHistoricoRastreamento,
      @NonNull AppCompatButton botaoNovoRastreamento,
      @NonNull ConstraintLayout constraintLayoutDadosVeiculo,
      @NonNull ConstraintLayout constraintLayoutItemAdapterVeiculoWebAssist,
      @NonNull AppCompatImageView imagemVeiculo,
      @NonNull AppCompatTextView textoModeloVeiculoItemAdapterBinSat,
      @NonNull AppCompatTextView textoPlacaVeiculoItemAdapterBinSat,
      @NonNull AppCompatTextView textoSituacaoVeiculoItemAdapterBinSat, @NonNull View viewHorizontal) {
    this.rootView = rootView;
    this.botaoHistoricoRastreamento = botaoHistoricoRastreamento;
    this.botaoNovoRastreamento = botaoNovoRastreamento;
    this.constraintLayoutDadosVeiculo = constraintLayoutDadosVeiculo;
    this.constraintLayoutItemAdapterVeiculoWebAssist = constraintLayoutItemAdapterVeiculoWebAssist;
    this.imagemVeiculo = imagemVeiculo;
    this.textoModeloVeiculoItemAdapterBinSat = textoModeloVeiculoItemAdapterBinSat;
    this.textoPlacaVeiculoItemAdapterBinSat = textoPlacaVeiculoItemAdapterBinSat;
    this.textoSituacaoVeiculoItemAdapterBinSat = textoSituacaoVeiculoItemAdapterBinSat;
    this.viewHorizontal = viewHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVeiculosBinsatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVeiculosBinsatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root itself. With true the
    // inflater would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_veiculos_binsat, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVeiculosBinsatBinding bind(@NonNull View rootView) {
    // Set before each lookup to the name of the ID being searched, so it names the failing view
    // when control leaves the block early.
    String missingId;
    // Each failed lookup breaks out with missingId still naming it. For example, if imagemVeiculo
    // is absent, the two buttons and both layouts are found first, and then the break carries
    // "imagemVeiculo" to the throw.
    missingId: {
      missingId = "botaoHistoricoRastreamento";
      AppCompatButton botaoHistoricoRastreamento = rootView.findViewById(R.id.botaoHistoricoRastreamento);
      if (botaoHistoricoRastreamento == null) {
        break missingId;
      }

      missingId = "botaoNovoRastreamento";
      AppCompatButton botaoNovoRastreamento = rootView.findViewById(R.id.botaoNovoRastreamento);
      if (botaoNovoRastreamento == null) {
        break missingId;
      }

      missingId = "constraintLayoutDadosVeiculo";
      ConstraintLayout constraintLayoutDadosVeiculo = rootView.findViewById(R.id.constraintLayoutDadosVeiculo);
      if (constraintLayoutDadosVeiculo == null) {
        break missingId;
      }

      missingId = "constraintLayoutItemAdapterVeiculoWebAssist";
      ConstraintLayout constraintLayoutItemAdapterVeiculoWebAssist = rootView.findViewById(R.id.constraintLayoutItemAdapterVeiculoWebAssist);
      if (constraintLayoutItemAdapterVeiculoWebAssist == null) {
        break missingId;
      }

      missingId = "imagemVeiculo";
      AppCompatImageView imagemVeiculo = rootView.findViewById(R.id.imagemVeiculo);
      if (imagemVeiculo == null) {
        break missingId;
      }

      missingId = "textoModeloVeiculoItemAdapterBinSat";
      AppCompatTextView textoModeloVeiculoItemAdapterBinSat = rootView.findViewById(R.id.textoModeloVeiculoItemAdapterBinSat);
      if (textoModeloVeiculoItemAdapterBinSat == null) {
        break missingId;
      }

      missingId = "textoPlacaVeiculoItemAdapterBinSat";
      AppCompatTextView textoPlacaVeiculoItemAdapterBinSat = rootView.findViewById(R.id.textoPlacaVeiculoItemAdapterBinSat);
      if (textoPlacaVeiculoItemAdapterBinSat == null) {
        break missingId;
      }

      missingId = "textoSituacaoVeiculoItemAdapterBinSat";
      AppCompatTextView textoSituacaoVeiculoItemAdapterBinSat = rootView.findViewById(R.id.textoSituacaoVeiculoItemAdapterBinSat);
      if (textoSituacaoVeiculoItemAdapterBinSat == null) {
        break missingId;
      }

      missingId = "viewHorizontal";
      // Last lookup; after it, all nine children are known to be non-null.
      View viewHorizontal = rootView.findViewById(R.id.viewHorizontal);
      if (viewHorizontal == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the root cast runs last and throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemVeiculosBinsatBinding((ConstraintLayout) rootView, botaoHistoricoRastreamento,
          botaoNovoRastreamento, constraintLayoutDadosVeiculo,
          constraintLayoutItemAdapterVeiculoWebAssist, imagemVeiculo,
          textoModeloVeiculoItemAdapterBinSat, textoPlacaVeiculoItemAdapterBinSat,
          textoSituacaoVeiculoItemAdapterBinSat, viewHorizontal);
    }
    // Reached only by a break, with the message ending in the first ID that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
