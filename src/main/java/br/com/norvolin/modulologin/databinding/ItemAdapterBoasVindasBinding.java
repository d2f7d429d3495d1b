/*
 * Binds the item_adapter_boas_vindas layout to typed final fields: a ConstraintLayout root holding
 * a CardView, an inner ConstraintLayout, an image and two text views. Instances come only from
 * bind, reached directly or through the inflate overloads. Those overloads inflate the layout
 * unattached, add it to a parent when asked, and then bind looks up each of the five views by ID
 * in order. It throws NullPointerException with the name of the first one missing.
 */
package br.com.norvolin.modulologin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulologin.R;

public final class ItemAdapterBoasVindasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewItemBoasVindas;

  @NonNull
  public final ConstraintLayout constraintLayoutCardView;

  @NonNull
  public final AppCompatImageView imagemItemBoasVindas;

  @NonNull
  public final AppCompatTextView textoMensagemItemBoasVindas;

  @NonNull
  public final AppCompatTextView textoTituloItemBoasVindas;

  private ItemAdapterBoasVindasBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewItemBoasVindas,
      @NonNull ConstraintLayout constraintLayoutCardView,
      @NonNull AppCompatImageView imagemItemBoasVindas,
      @NonNull AppCompatTextView textoMensagemItemBoasVindas,
      @NonNull AppCompatTextView textoTituloItemBoasVindas) {
    this.rootView = rootView;
    this.cardViewItemBoasVindas = cardViewItemBoasVindas;
    this.constraintLayoutCardView = constraintLayoutCardView;
    this.imagemItemBoasVindas = imagemItemBoasVindas;
    this.textoMensagemItemBoasVindas = textoMensagemItemBoasVindas;
    this.textoTituloItemBoasVindas = textoTituloItemBoasVindas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterBoasVindasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterBoasVindasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets LayoutInflater build the root's layout parameters
    // for that parent. With attachToParent false, the root is never added here, and the caller or
    // a list container places it.
    View root = inflater.inflate(R.layout.item_adapter_boas_vindas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterBoasVindasBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its name for the exception below.
    int id;
    String missingId;
    // findViewById searches the whole subtree, so a view nested at any depth under rootView is
    // found just as a direct child is; the first lookup that returns null ends the block.
    missingId: {
      id = R.id.cardViewItemBoasVindas;
      missingId = "cardViewItemBoasVindas";
      CardView cardViewItemBoasVindas = rootView.findViewById(id);
      if (cardViewItemBoasVindas == null) {
        break missingId;
      }

      // This ID must name a ConstraintLayout; a different widget type under it throws
      // ClassCastException at this assignment rather than the missing-view exception.
      id = R.id.constraintLayoutCardView;
      missingId = "constraintLayoutCardView";
      ConstraintLayout constraintLayoutCardView = rootView.findViewById(id);
      if (constraintLayoutCardView == null) {
        break missingId;
      }

      id = R.id.imagemItemBoasVindas;
      missingId = "imagemItemBoasVindas";
      AppCompatImageView imagemItemBoasVindas = rootView.findViewById(id);
      if (imagemItemBoasVindas == null) {
        break missingId;
      }

      id = R.id.textoMensagemItemBoasVindas;
      missingId = "textoMensagemItemBoasVindas";
      AppCompatTextView textoMensagemItemBoasVindas = rootView.findViewById(id);
      if (textoMensagemItemBoasVindas == null) {
        break missingId;
      }

      id = R.id.textoTituloItemBoasVindas;
      missingId = "textoTituloItemBoasVindas";
      AppCompatTextView textoTituloItemBoasVindas = rootView.findViewById(id);
      if (textoTituloItemBoasVindas == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so every field of the new instance is
      // non-null; the root is cast to ConstraintLayout here.
      return new ItemAdapterBoasVindasBinding((ConstraintLayout) rootView, cardViewItemBoasVindas,
          constraintLayoutCardView, imagemItemBoasVindas, textoMensagemItemBoasVindas,
          textoTituloItemBoasVindas);
    }
    // For example, a layout lacking textoTituloItemBoasVindas passes four lookups and fails the
    // fifth, producing a message that ends in textoTituloItemBoasVindas.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
