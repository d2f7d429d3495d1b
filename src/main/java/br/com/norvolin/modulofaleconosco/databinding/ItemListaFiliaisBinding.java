/*
 * Binds one item_lista_filiais view tree, rooted at a CardView, to typed fields for its two
 * containers, an icon and three text views. inflate creates the tree from that layout and passes
 * the root to bind. bind looks up the six views in a fixed order and builds the instance only if
 * all are present; otherwise it throws NullPointerException naming the first missing field. The
 * instance holds just these references, with getRoot returning the card.
 */
package br.com.norvolin.modulofaleconosco.databinding;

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

import br.com.norvolin.modulofaleconosco.R;

public final class ItemListaFiliaisBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintInformacaoLocalizacao;

  @NonNull
  public final AppCompatImageView iconeLocalizacaoOndeEstamos;

  /**
   * Held as a ConstraintLayout, the same type bind assigns on lookup, so callers get
   * ConstraintLayout methods, not LinearLayout ones.
   */
  @NonNull
  public final ConstraintLayout linearListaFiliais;

  @NonNull
  public final AppCompatTextView txtEnderecoFilial;

  @NonNull
  public final AppCompatTextView txtKmFilial;

  @NonNull
  public final AppCompatTextView txtNomeFilial;

  private ItemListaFiliaisBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintInformacaoLocalizacao,
      @NonNull AppCompatImageView iconeLocalizacaoOndeEstamos,
      @NonNull ConstraintLayout linearListaFiliais,
      @NonNull AppCompatTextView txtEnderecoFilial, @NonNull AppCompatTextView txtKmFilial,
      @NonNull AppCompatTextView txtNomeFilial) {
    this.rootView = rootView;
    this.constraintInformacaoLocalizacao = constraintInformacaoLocalizacao;
    this.iconeLocalizacaoOndeEstamos = iconeLocalizacaoOndeEstamos;
    this.linearListaFiliais = linearListaFiliais;
    this.txtEnderecoFilial = txtEnderecoFilial;
    this.txtKmFilial = txtKmFilial;
    this.txtNomeFilial = txtNomeFilial;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListaFiliaisBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params declared on the root card are not applied by the inflater;
    // pass a parent through the other overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListaFiliaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the card rather than parent. Adding
    // happens by hand below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_lista_filiais, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListaFiliaisBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.constraintInformacaoLocalizacao;
      missingId = "constraintInformacaoLocalizacao";
      ConstraintLayout constraintInformacaoLocalizacao = rootView.findViewById(id);
      if (constraintInformacaoLocalizacao == null) {
        break missingId;
      }

      id = R.id.iconeLocalizacaoOndeEstamos;
      missingId = "iconeLocalizacaoOndeEstamos";
      AppCompatImageView iconeLocalizacaoOndeEstamos = rootView.findViewById(id);
      if (iconeLocalizacaoOndeEstamos == null) {
        break missingId;
      }

      id = R.id.linearListaFiliais;
      missingId = "linearListaFiliais";
      ConstraintLayout linearListaFiliais = rootView.findViewById(id);
      if (linearListaFiliais == null) {
        break missingId;
      }

      id = R.id.txtEnderecoFilial;
      missingId = "txtEnderecoFilial";
      AppCompatTextView txtEnderecoFilial = rootView.findViewById(id);
      if (txtEnderecoFilial == null) {
        break missingId;
      }

      id = R.id.txtKmFilial;
      missingId = "txtKmFilial";
      AppCompatTextView txtKmFilial = rootView.findViewById(id);
      if (txtKmFilial == null) {
        break missingId;
      }

      id = R.id.txtNomeFilial;
      missingId = "txtNomeFilial";
      AppCompatTextView txtNomeFilial = rootView.findViewById(id);
      if (txtNomeFilial == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; a root that is not a CardView fails
      // the cast with ClassCastException.
      return new ItemListaFiliaisBinding((CardView) rootView, constraintInformacaoLocalizacao,
          iconeLocalizacaoOndeEstamos, linearListaFiliais, txtEnderecoFilial, txtKmFilial,
          txtNomeFilial);
    }
    // missingId holds the field name from the last lookup attempted, e.g. if txtKmFilial is the
    // first null the message ends with txtKmFilial.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
