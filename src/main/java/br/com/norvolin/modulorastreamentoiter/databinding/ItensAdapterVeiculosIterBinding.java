/*
 * Wraps the itens_adapter_veiculos_iter layout so that its ConstraintLayout root and five child
 * views can be reached as final fields. inflate creates the tree from the layout and delegates to
 * bind, which can also be called on any view tree built from the same layout. bind resolves
 * containerAdapter, imageVeiculo, linearDados, textoModeloIter and textoPlacaIter in that order.
 * It throws a NullPointerException naming the first one it cannot find, so a returned object has
 * no null fields.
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

public final class ItensAdapterVeiculosIterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id under the root. findViewById also tests the root itself, so this may be the
   * same object as rootView if the root carries container_adapter.
   */
  @NonNull
  public final ConstraintLayout containerAdapter;

  @NonNull
  public final AppCompatImageView imageVeiculo;

  @NonNull
  public final LinearLayoutCompat linearDados;

  @NonNull
  public final AppCompatTextView textoModeloIter;

  @NonNull
  public final AppCompatTextView textoPlacaIter;

  private ItensAdapterVeiculosIterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerAdapter, @NonNull AppCompatImageView imageVeiculo,
      @NonNull LinearLayoutCompat linearDados, @NonNull AppCompatTextView textoModeloIter,
      @NonNull AppCompatTextView textoPlacaIter) {
    this.rootView = rootView;
    this.containerAdapter = containerAdapter;
    this.imageVeiculo = imageVeiculo;
    this.linearDados = linearDados;
    this.textoModeloIter = textoModeloIter;
    this.textoPlacaIter = textoPlacaIter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItensAdapterVeiculosIterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItensAdapterVeiculosIterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root, and bind relies on that
    // to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.itens_adapter_veiculos_iter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItensAdapterVeiculosIterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    String missingId;
    missingId: {
      missingId = "containerAdapter";
      // The resource ids here use snake_case, such as container_adapter and image_veiculo, while
      // the reported names are the camelCase field names.
      ConstraintLayout containerAdapter = rootView.findViewById(R.id.container_adapter);
      if (containerAdapter == null) {
        break missingId;
      }

      missingId = "imageVeiculo";
      AppCompatImageView imageVeiculo = rootView.findViewById(R.id.image_veiculo);
      if (imageVeiculo == null) {
        break missingId;
      }

      missingId = "linearDados";
      LinearLayoutCompat linearDados = rootView.findViewById(R.id.linearDados);
      if (linearDados == null) {
        break missingId;
      }

      missingId = "textoModeloIter";
      AppCompatTextView textoModeloIter = rootView.findViewById(R.id.textoModeloIter);
      if (textoModeloIter == null) {
        break missingId;
      }

      missingId = "textoPlacaIter";
      AppCompatTextView textoPlacaIter = rootView.findViewById(R.id.textoPlacaIter);
      if (textoPlacaIter == null) {
        break missingId;
      }

      return new ItensAdapterVeiculosIterBinding((ConstraintLayout) rootView, containerAdapter,
          imageVeiculo, linearDados, textoModeloIter, textoPlacaIter);
    }
    // Reachable only by a break, so missingId always holds the name assigned just before the
    // lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
