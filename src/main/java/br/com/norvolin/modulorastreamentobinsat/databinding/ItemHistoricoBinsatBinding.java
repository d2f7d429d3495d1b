/*
 * Binds the views of the item_historico_binsat layout to typed fields, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate overloads
 * or pass an already inflated view to bind. Both paths end in bind, which looks up every required
 * child by ID and only then calls the private constructor. The result holds a card root and
 * sixteen child references, and these stay fixed for the life of the object. If any child ID is
 * absent, no binding is built and a NullPointerException names the first missing ID.
 */
package br.com.norvolin.modulorastreamentobinsat.databinding;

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

import br.com.norvolin.modulorastreamentobinsat.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemHistoricoBinsatBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind fills it by
   * casting the view it is given to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Every public view field is final and set once by the constructor, and bind passes each one
   * only after a non-null check, so none is null on a built binding.
   */
  @NonNull
  public final MaterialCardView cardViewHistorico;

  @NonNull
  public final ConstraintLayout constraintCamposDataHistorico;

  @NonNull
  public final AppCompatImageView iconeDirecaoHistorico;

  @NonNull
  public final AppCompatImageView iconeIgnicaoHistorico;

  @NonNull
  public final AppCompatImageView iconeVelocimetroHistorico;

  @NonNull
  public final LinearLayoutCompat linearHoraHistorico;

  @NonNull
  public final AppCompatTextView textViewDataHistorico;

  @NonNull
  public final AppCompatTextView textViewDirecaoHistorico;

  @NonNull
  public final AppCompatTextView textViewEnderecoHistorico;

  @NonNull
  public final AppCompatTextView textViewHoraHistorico;

  @NonNull
  public final AppCompatTextView textViewIgnicaoHistorico;

  @NonNull
  public final AppCompatTextView textViewLatitudeLongitudeHistorico;

  @NonNull
  public final AppCompatTextView textViewValorDirecaoHistorico;

  @NonNull
  public final AppCompatTextView textViewValorIgnicaoHistorico;

  @NonNull
  public final AppCompatTextView textViewValorVelocidadeHistorico;

  @NonNull
  public final AppCompatTextView textViewVelocidadeHistorico;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores them.
   */
  private ItemHistoricoBinsatBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewHistorico,
      @NonNull ConstraintLayout constraintCamposDataHistorico,
      @NonNull AppCompatImageView iconeDirecaoHistorico,
      @NonNull AppCompatImageView iconeIgnicaoHistorico,
      @NonNull AppCompatImageView iconeVelocimetroHistorico,
      @NonNull LinearLayoutCompat linearHoraHistorico,
      @NonNull AppCompatTextView textViewDataHistorico,
      @NonNull AppCompatTextView textViewDirecaoHistorico,
      @NonNull AppCompatTextView textViewEnderecoHistorico,
      @NonNull AppCompatTextView textViewHoraHistorico,
      @NonNull AppCompatTextView textViewIgnicaoHistorico,
      @NonNull AppCompatTextView textViewLatitudeLongitudeHistorico,
      @NonNull AppCompatTextView textViewValorDirecaoHistorico,
      @NonNull AppCompatTextView textViewValorIgnicaoHistorico,
      @NonNull AppCompatTextView textViewValorVelocidadeHistorico,
      @NonNull AppCompatTextView textViewVelocidadeHistorico) {
    this.rootView = rootView;
    this.cardViewHistorico = cardViewHistorico;
    this.constraintCamposDataHistorico = constraintCamposDataHistorico;
    this.iconeDirecaoHistorico = iconeDirecaoHistorico;
    this.iconeIgnicaoHistorico = iconeIgnicaoHistorico;
    this.iconeVelocimetroHistorico = iconeVelocimetroHistorico;
    this.linearHoraHistorico = linearHoraHistorico;
    this.textViewDataHistorico = textViewDataHistorico;
    this.textViewDirecaoHistorico = textViewDirecaoHistorico;
    this.textViewEnderecoHistorico = textViewEnderecoHistorico;
    this.textViewHoraHistorico = textViewHoraHistorico;
    this.textViewIgnicaoHistorico = textViewIgnicaoHistorico;
    this.textViewLatitudeLongitudeHistorico = textViewLatitudeLongitudeHistorico;
    this.textViewValorDirecaoHistorico = textViewValorDirecaoHistorico;
    this.textViewValorIgnicaoHistorico = textViewValorIgnicaoHistorico;
    this.textViewValorVelocidadeHistorico = textViewValorVelocidadeHistorico;
    this.textViewVelocidadeHistorico = textViewVelocidadeHistorico;
  }

  /**
   * Narrows the ViewBinding return type to MaterialCardView, so callers can use card methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ItemHistoricoBinsatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoricoBinsatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is wanted, so the parent still supplies the
    // root's layout parameters. With true the inflater would return the parent instead of the item
    // root, and bind would search and cast the wrong view, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_historico_binsat, parent, false);
    // A caller passing true must also pass a non-null parent; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoricoBinsatBinding bind(@NonNull View rootView) {
    // Holds the ID name of the lookup in progress; each step sets it before searching, so the name
    // left here when a lookup breaks out is the one reported.
    String missingId;
    // Labeled block used as an early exit: a null result jumps past the return to the throw at the
    // end. Lookups run in field order, so if both cardViewHistorico and textViewHoraHistorico were
    // absent, only cardViewHistorico is named.
    missingId: {
      missingId = "cardViewHistorico";
      // findViewById searches rootView and its descendants. The result is assigned to the declared
      // type, so a view with this ID but another type fails with ClassCastException rather than
      // being reported as missing.
      MaterialCardView cardViewHistorico = rootView.findViewById(R.id.cardViewHistorico);
      if (cardViewHistorico == null) {
        break missingId;
      }

      missingId = "constraintCamposDataHistorico";
      ConstraintLayout constraintCamposDataHistorico = rootView.findViewById(R.id.constraintCamposDataHistorico);
      if (constraintCamposDataHistorico == null) {
        break missingId;
      }

      missingId = "iconeDirecaoHistorico";
      AppCompatImageView iconeDirecaoHistorico = rootView.findViewById(R.id.iconeDirecaoHistorico);
      if (iconeDirecaoHistorico == null) {
        break missingId;
      }

      missingId = "iconeIgnicaoHistorico";
      AppCompatImageView iconeIgnicaoHistorico = rootView.findViewById(R.id.iconeIgnicaoHistorico);
      if (iconeIgnicaoHistorico == null) {
        break missingId;
      }

      missingId = "iconeVelocimetroHistorico";
      AppCompatImageView iconeVelocimetroHistorico = rootView.findViewById(R.id.iconeVelocimetroHistorico);
      if (iconeVelocimetroHistorico == null) {
        break missingId;
      }

      missingId = "linearHoraHistorico";
      LinearLayoutCompat linearHoraHistorico = rootView.findViewById(R.id.linearHoraHistorico);
      if (linearHoraHistorico == null) {
        break missingId;
      }

      missingId = "textViewDataHistorico";
      AppCompatTextView textViewDataHistorico = rootView.findViewById(R.id.textViewDataHistorico);
      if (textViewDataHistorico == null) {
        break missingId;
      }

      missingId = "textViewDirecaoHistorico";
      AppCompatTextView textViewDirecaoHistorico = rootView.findViewById(R.id.textViewDirecaoHistorico);
      if (textViewDirecaoHistorico == null) {
        break missingId;
      }

      missingId = "textViewEnderecoHistorico";
      AppCompatTextView textViewEnderecoHistorico = rootView.findViewById(R.id.textViewEnderecoHistorico);
      if (textViewEnderecoHistorico == null) {
        break missingId;
      }

      missingId = "textViewHoraHistorico";
      AppCompatTextView textViewHoraHistorico = rootView.findViewById(R.id.textViewHoraHistorico);
      if (textViewHoraHistorico == null) {
        break missingId;
      }

      missingId = "textViewIgnicaoHistorico";
      AppCompatTextView textViewIgnicaoHistorico = rootView.findViewById(R.id.textViewIgnicaoHistorico);
      if (textViewIgnicaoHistorico == null) {
        break missingId;
      }

      missingId = "textViewLatitudeLongitudeHistorico";
      AppCompatTextView textViewLatitudeLongitudeHistorico = rootView.findViewById(R.id.textViewLatitudeLongitudeHistorico);
      if (textViewLatitudeLongitudeHistorico == null) {
        break missingId;
      }

      missingId = "textViewValorDirecaoHistorico";
      AppCompatTextView textViewValorDirecaoHistorico = rootView.findViewById(R.id.textViewValorDirecaoHistorico);
      if (textViewValorDirecaoHistorico == null) {
        break missingId;
      }

      missingId = "textViewValorIgnicaoHistorico";
      AppCompatTextView textViewValorIgnicaoHistorico = rootView.findViewById(R.id.textViewValorIgnicaoHistorico);
      if (textViewValorIgnicaoHistorico == null) {
        break missingId;
      }

      missingId = "textViewValorVelocidadeHistorico";
      AppCompatTextView textViewValorVelocidadeHistorico = rootView.findViewById(R.id.textViewValorVelocidadeHistorico);
      if (textViewValorVelocidadeHistorico == null) {
        break missingId;
      }

      missingId = "textViewVelocidadeHistorico";
      AppCompatTextView textViewVelocidadeHistorico = rootView.findViewById(R.id.textViewVelocidadeHistorico);
      if (textViewVelocidadeHistorico == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast needs the bound root to be a
      // MaterialCardView; any other root type throws ClassCastException here, after the children
      // were already found.
      return new ItemHistoricoBinsatBinding((MaterialCardView) rootView, cardViewHistorico,
          constraintCamposDataHistorico, iconeDirecaoHistorico, iconeIgnicaoHistorico,
          iconeVelocimetroHistorico, linearHoraHistorico, textViewDataHistorico,
          textViewDirecaoHistorico, textViewEnderecoHistorico, textViewHoraHistorico,
          textViewIgnicaoHistorico, textViewLatitudeLongitudeHistorico,
          textViewValorDirecaoHistorico, textViewValorIgnicaoHistorico,
          textViewValorVelocidadeHistorico, textViewVelocidadeHistorico);
    }
    // Reached only through a break. For example, a missing date text gives the message "Missing
    // required view with ID: textViewDataHistorico".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
