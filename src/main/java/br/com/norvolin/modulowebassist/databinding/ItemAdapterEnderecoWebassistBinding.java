/*
 * Gives typed access to the four named views of the item_adapter_endereco_webassist layout: the
 * container, the pointer icon, and the two text views for the bairro and the rua. Both inflate
 * overloads end in bind. bind looks up each view under the root and builds the object only when
 * all four are found, so a returned binding holds no null field.
 */
package br.com.norvolin.modulowebassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulowebassist.R;

/**
 * Instances come only from bind, through the private constructor, so each field is set once and
 * then stays fixed.
 */
public final class ItemAdapterEnderecoWebassistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerAdapterLocalizacao;

  @NonNull
  public final AppCompatImageView imageIconePonteiro;

  @NonNull
  public final AppCompatTextView txtBairro;

  @NonNull
  public final AppCompatTextView txtRua;

  private ItemAdapterEnderecoWebassistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerAdapterLocalizacao,
      @NonNull AppCompatImageView imageIconePonteiro, @NonNull AppCompatTextView txtBairro,
      @NonNull AppCompatTextView txtRua) {
    this.rootView = rootView;
    this.containerAdapterLocalizacao = containerAdapterLocalizacao;
    this.imageIconePonteiro = imageIconePonteiro;
    this.txtBairro = txtBairro;
    this.txtRua = txtRua;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterEnderecoWebassistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterEnderecoWebassistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent still supplies layout params for the root
    // while the attach step below stays separate. A true attachToParent needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_adapter_endereco_webassist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterEnderecoWebassistBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its binding field name.
    int id;
    String missingId;
    // The labeled block lets a failed lookup jump straight to the throw with missingId still
    // naming that view. Lookups run in this order, so when several views are missing only the
    // earliest one is reported.
    missingId: {
      id = R.id.container_adapter_localizacao;
      missingId = "containerAdapterLocalizacao";
      ConstraintLayout containerAdapterLocalizacao = rootView.findViewById(id);
      if (containerAdapterLocalizacao == null) {
        break missingId;
      }

      id = R.id.imageIconePonteiro;
      missingId = "imageIconePonteiro";
      AppCompatImageView imageIconePonteiro = rootView.findViewById(id);
      if (imageIconePonteiro == null) {
        break missingId;
      }

      id = R.id.txtBairro;
      missingId = "txtBairro";
      AppCompatTextView txtBairro = rootView.findViewById(id);
      if (txtBairro == null) {
        break missingId;
      }

      id = R.id.txtRua;
      missingId = "txtRua";
      AppCompatTextView txtRua = rootView.findViewById(id);
      if (txtRua == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout, and that is checked only after
      // all four lookups succeed.
      return new ItemAdapterEnderecoWebassistBinding((ConstraintLayout) rootView,
          containerAdapterLocalizacao, imageIconePonteiro, txtBairro, txtRua);
    }
    // If txtRua is missing, for example, the message ends in txtRua, which is the field name and
    // not the resource entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
