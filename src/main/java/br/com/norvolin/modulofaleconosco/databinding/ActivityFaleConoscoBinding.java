/*
 * Binds the views of the activity_fale_conosco layout to typed, final fields so callers reach them
 * without looking each one up again. Both inflate overloads end in bind, which finds every
 * required view under the root before it calls the private constructor, so each field of an
 * instance holds a non-null view. An instance keeps no other state, and getRoot returns the same
 * root that was bound. Callers either inflate the layout through this class or pass a root they
 * have already inflated to bind.
 */
package br.com.norvolin.modulofaleconosco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulofaleconosco.R;

/**
 * Instances never change after construction and hold only view references, so one binding can be
 * kept for the life of the inflated layout.
 */
public final class ActivityFaleConoscoBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts whatever root it receives to LinearLayoutCompat,
   * so a layout with a different root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Six LinearLayoutCompat containers, each found under the root by the layout ID that has the
   * same name.
   */
  @NonNull
  public final LinearLayoutCompat botaoConhecaAssociacao;

  @NonNull
  public final LinearLayoutCompat botaoFacebook;

  @NonNull
  public final LinearLayoutCompat botaoInstagram;

  @NonNull
  public final LinearLayoutCompat botaoOndeEstamos;

  @NonNull
  public final LinearLayoutCompat botaoOuvidoria;

  @NonNull
  public final LinearLayoutCompat botaoWhatsApp;

  /**
   * Six AppCompatImageView fields, resolved by ID in the same way and required just like the
   * containers.
   */
  @NonNull
  public final AppCompatImageView imgConheca;

  @NonNull
  public final AppCompatImageView imgFacebook;

  @NonNull
  public final AppCompatImageView imgInstagram;

  @NonNull
  public final AppCompatImageView imgOnde;

  @NonNull
  public final AppCompatImageView imgOuvidoria;

  @NonNull
  public final AppCompatImageView imgWhatsapp;

  @NonNull
  public final AppCompatTextView textoConhecaAssociacao;

  @NonNull
  public final AppCompatTextView txtVersao;

  /**
   * Typed only as View, so bind checks that these exist but not what concrete class they are.
   */
  @NonNull
  public final View viewFacebook;

  @NonNull
  public final View viewInstagram;

  @NonNull
  public final View viewWhatsapp;

  /**
   * Private, so bind is the only way to build an instance, and that keeps the non-null guarantee
   * for every field.
   */
  private ActivityFaleConoscoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat botaoConhecaAssociacao, @NonNull LinearLayoutCompat botaoFacebook,
      @NonNull LinearLayoutCompat botaoInstagram, @NonNull LinearLayoutCompat botaoOndeEstamos,
      @NonNull LinearLayoutCompat botaoOuvidoria, @NonNull LinearLayoutCompat botaoWhatsApp,
      @NonNull AppCompatImageView imgConheca, @NonNull AppCompatImageView imgFacebook,
      @NonNull AppCompatImageView imgInstagram, @NonNull AppCompatImageView imgOnde,
      @NonNull AppCompatImageView imgOuvidoria, @NonNull AppCompatImageView imgWhatsapp,
      @NonNull AppCompatTextView textoConhecaAssociacao, @NonNull AppCompatTextView txtVersao,
      @NonNull View viewFacebook, @NonNull View viewInstagram, @NonNull View viewWhatsapp) {
    this.rootView = rootView;
    this.botaoConhecaAssociacao = botaoConhecaAssociacao;
    this.botaoFacebook = botaoFacebook;
    this.botaoInstagram = botaoInstagram;
    this.botaoOndeEstamos = botaoOndeEstamos;
    this.botaoOuvidoria = botaoOuvidoria;
    this.botaoWhatsApp = botaoWhatsApp;
    this.imgConheca = imgConheca;
    this.imgFacebook = imgFacebook;
    this.imgInstagram = imgInstagram;
    this.imgOnde = imgOnde;
    this.imgOuvidoria = imgOuvidoria;
    this.imgWhatsapp = imgWhatsapp;
    this.textoConhecaAssociacao = textoConhecaAssociacao;
    this.txtVersao = txtVersao;
    this.viewFacebook = viewFacebook;
    this.viewInstagram = viewInstagram;
    this.viewWhatsapp = viewWhatsapp;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayoutCompat; the object is the
   * same root that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityFaleConoscoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaleConoscoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root that bind needs,
    // and the parent only supplies layout params; if it did attach, it would return the parent and
    // bind would search from the wrong root.
    View root = inflater.inflate(R.layout.activity_fale_conosco, parent, false);
    // A true flag requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaleConoscoBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, so the return below is skipped.
    missingId: {
      id = R.id.botaoConhecaAssociacao;
      LinearLayoutCompat botaoConhecaAssociacao = rootView.findViewById(id);
      if (botaoConhecaAssociacao == null) {
        break missingId;
      }

      id = R.id.botaoFacebook;
      LinearLayoutCompat botaoFacebook = rootView.findViewById(id);
      if (botaoFacebook == null) {
        break missingId;
      }

      id = R.id.botaoInstagram;
      LinearLayoutCompat botaoInstagram = rootView.findViewById(id);
      if (botaoInstagram == null) {
        break missingId;
      }

      id = R.id.botaoOndeEstamos;
      LinearLayoutCompat botaoOndeEstamos = rootView.findViewById(id);
      if (botaoOndeEstamos == null) {
        break missingId;
      }

      id = R.id.botaoOuvidoria;
      LinearLayoutCompat botaoOuvidoria = rootView.findViewById(id);
      if (botaoOuvidoria == null) {
        break missingId;
      }

      id = R.id.botaoWhatsApp;
      LinearLayoutCompat botaoWhatsApp = rootView.findViewById(id);
      if (botaoWhatsApp == null) {
        break missingId;
      }

      id = R.id.imgConheca;
      AppCompatImageView imgConheca = rootView.findViewById(id);
      if (imgConheca == null) {
        break missingId;
      }

      id = R.id.imgFacebook;
      AppCompatImageView imgFacebook = rootView.findViewById(id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.imgInstagram;
      AppCompatImageView imgInstagram = rootView.findViewById(id);
      if (imgInstagram == null) {
        break missingId;
      }

      id = R.id.imgOnde;
      AppCompatImageView imgOnde = rootView.findViewById(id);
      if (imgOnde == null) {
        break missingId;
      }

      id = R.id.imgOuvidoria;
      AppCompatImageView imgOuvidoria = rootView.findViewById(id);
      if (imgOuvidoria == null) {
        break missingId;
      }

      id = R.id.imgWhatsapp;
      AppCompatImageView imgWhatsapp = rootView.findViewById(id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      id = R.id.textoConhecaAssociacao;
      AppCompatTextView textoConhecaAssociacao = rootView.findViewById(id);
      if (textoConhecaAssociacao == null) {
        break missingId;
      }

      id = R.id.txtVersao;
      AppCompatTextView txtVersao = rootView.findViewById(id);
      if (txtVersao == null) {
        break missingId;
      }

      id = R.id.viewFacebook;
      View viewFacebook = rootView.findViewById(id);
      if (viewFacebook == null) {
        break missingId;
      }

      id = R.id.viewInstagram;
      View viewInstagram = rootView.findViewById(id);
      if (viewInstagram == null) {
        break missingId;
      }

      id = R.id.viewWhatsapp;
      View viewWhatsapp = rootView.findViewById(id);
      if (viewWhatsapp == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; only at this point is the root cast, so a
      // missing child is reported before a wrong root type.
      return new ActivityFaleConoscoBinding((LinearLayoutCompat) rootView, botaoConhecaAssociacao,
          botaoFacebook, botaoInstagram, botaoOndeEstamos, botaoOuvidoria, botaoWhatsApp,
          imgConheca, imgFacebook, imgInstagram, imgOnde, imgOuvidoria, imgWhatsapp,
          textoConhecaAssociacao, txtVersao, viewFacebook, viewInstagram, viewWhatsapp);
    }
    // Turns the numeric ID into its resource entry name for the message; for example, if
    // botaoFacebook is absent, the second check breaks out and the exception reads "Missing
    // required view with ID: botaoFacebook".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
