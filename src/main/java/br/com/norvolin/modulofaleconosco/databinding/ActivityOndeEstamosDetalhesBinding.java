/*
 * Binds the activity_onde_estamos_detalhes layout to twenty-one typed, final view fields: a
 * button, six image views, four LinearLayoutCompat containers, seven text views and three plain
 * views. Either inflate overload passes the inflated root to bind, which looks up every field in
 * declaration order and builds an instance only when all are found. A failed lookup stops the
 * search and throws with the entry name of the first absent ID, so a caller never receives a
 * partly filled binding. The class keeps no state beyond these references, and getRoot hands back
 * the bound root.
 */
package br.com.norvolin.modulofaleconosco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulofaleconosco.R;

/**
 * Immutable holder; the private constructor is reachable only through bind, so every public field
 * is non-null for any instance a caller sees.
 */
public final class ActivityOndeEstamosDetalhesBinding implements ViewBinding {
  /**
   * Root of the layout, stored as LinearLayoutCompat because bind casts it to that type after the
   * lookups succeed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The only AppCompatButton in the binding; bind checks it first, so it is reported if the layout
   * lacks it.
   */
  @NonNull
  public final AppCompatButton btnComoChegar;

  /**
   * Image views found by matching ID; there are image fields for only two of the numbered phone
   * entries, since layoutTelefone3 and telefone3DaEmpresa have no image field of the same number.
   */
  @NonNull
  public final AppCompatImageView imagemDetalhe;

  @NonNull
  public final AppCompatImageView imagemFundo;

  @NonNull
  public final AppCompatImageView imagemWhatsAppOndeEstamos;

  @NonNull
  public final AppCompatImageView imgEmail;

  @NonNull
  public final AppCompatImageView imgTelefone1;

  @NonNull
  public final AppCompatImageView imgTelefone2;

  /**
   * Four LinearLayoutCompat containers, typed so callers can change their visibility or listeners
   * without a cast.
   */
  @NonNull
  public final LinearLayoutCompat layoutEmail;

  @NonNull
  public final LinearLayoutCompat layoutTelefone1;

  @NonNull
  public final LinearLayoutCompat layoutTelefone2;

  @NonNull
  public final LinearLayoutCompat layoutTelefone3;

  /**
   * Seven AppCompatTextView fields; bind confirms that they exist, while their text is left to the
   * caller.
   */
  @NonNull
  public final AppCompatTextView telefone1DaEmpresa;

  @NonNull
  public final AppCompatTextView telefone2DaEmpresa;

  @NonNull
  public final AppCompatTextView telefone3DaEmpresa;

  @NonNull
  public final AppCompatTextView txtEmailFilial;

  @NonNull
  public final AppCompatTextView txtEmpresa;

  @NonNull
  public final AppCompatTextView txtEndereco;

  @NonNull
  public final AppCompatTextView txtSobre;

  /**
   * Typed only as View, so any widget class with these IDs satisfies bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Takes views that have already been checked and only stores them; it does no lookups of its
   * own, so the non-null guarantee depends on bind.
   */
  private ActivityOndeEstamosDetalhesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnComoChegar, @NonNull AppCompatImageView imagemDetalhe,
      @NonNull AppCompatImageView imagemFundo,
      @NonNull AppCompatImageView imagemWhatsAppOndeEstamos, @NonNull AppCompatImageView imgEmail,
      @NonNull AppCompatImageView imgTelefone1, @NonNull AppCompatImageView imgTelefone2,
      @NonNull LinearLayoutCompat layoutEmail, @NonNull LinearLayoutCompat layoutTelefone1,
      @NonNull LinearLayoutCompat layoutTelefone2, @NonNull LinearLayoutCompat layoutTelefone3,
      @NonNull AppCompatTextView telefone1DaEmpresa,
      @NonNull AppCompatTextView telefone2DaEmpresa,
      @NonNull AppCompatTextView telefone3DaEmpresa, @NonNull AppCompatTextView txtEmailFilial,
      @NonNull AppCompatTextView txtEmpresa, @NonNull AppCompatTextView txtEndereco,
      @NonNull AppCompatTextView txtSobre, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.btnComoChegar = btnComoChegar;
    this.imagemDetalhe = imagemDetalhe;
    this.imagemFundo = imagemFundo;
    this.imagemWhatsAppOndeEstamos = imagemWhatsAppOndeEstamos;
    this.imgEmail = imgEmail;
    this.imgTelefone1 = imgTelefone1;
    this.imgTelefone2 = imgTelefone2;
    this.layoutEmail = layoutEmail;
    this.layoutTelefone1 = layoutTelefone1;
    this.layoutTelefone2 = layoutTelefone2;
    this.layoutTelefone3 = layoutTelefone3;
    this.telefone1DaEmpresa = telefone1DaEmpresa;
    this.telefone2DaEmpresa = telefone2DaEmpresa;
    this.telefone3DaEmpresa = telefone3DaEmpresa;
    this.txtEmailFilial = txtEmailFilial;
    this.txtEmpresa = txtEmpresa;
    this.txtEndereco = txtEndereco;
    this.txtSobre = txtSobre;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the same root that bind received, narrowed from View to LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params and is attached to nothing.
   */
  @NonNull
  public static ActivityOndeEstamosDetalhesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOndeEstamosDetalhesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, and the parent, when given, only
    // supplies layout params during inflation.
    View root = inflater.inflate(R.layout.activity_onde_estamos_detalhes, parent, false);
    // Attaching needs a non-null parent; with a null parent and a true flag, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOndeEstamosDetalhesBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID name.
    int id;
    // Any break leaves this block with id holding the lookup that failed, so the return inside is
    // skipped and the code after the block reports it.
    missingId: {
      id = R.id.btnComoChegar;
      AppCompatButton btnComoChegar = rootView.findViewById(id);
      if (btnComoChegar == null) {
        break missingId;
      }

      id = R.id.imagemDetalhe;
      AppCompatImageView imagemDetalhe = rootView.findViewById(id);
      if (imagemDetalhe == null) {
        break missingId;
      }

      id = R.id.imagemFundo;
      AppCompatImageView imagemFundo = rootView.findViewById(id);
      if (imagemFundo == null) {
        break missingId;
      }

      id = R.id.imagemWhatsAppOndeEstamos;
      AppCompatImageView imagemWhatsAppOndeEstamos = rootView.findViewById(id);
      if (imagemWhatsAppOndeEstamos == null) {
        break missingId;
      }

      id = R.id.imgEmail;
      AppCompatImageView imgEmail = rootView.findViewById(id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.imgTelefone1;
      AppCompatImageView imgTelefone1 = rootView.findViewById(id);
      if (imgTelefone1 == null) {
        break missingId;
      }

      id = R.id.imgTelefone2;
      AppCompatImageView imgTelefone2 = rootView.findViewById(id);
      if (imgTelefone2 == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      LinearLayoutCompat layoutEmail = rootView.findViewById(id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layoutTelefone1;
      LinearLayoutCompat layoutTelefone1 = rootView.findViewById(id);
      if (layoutTelefone1 == null) {
        break missingId;
      }

      id = R.id.layoutTelefone2;
      LinearLayoutCompat layoutTelefone2 = rootView.findViewById(id);
      if (layoutTelefone2 == null) {
        break missingId;
      }

      id = R.id.layoutTelefone3;
      LinearLayoutCompat layoutTelefone3 = rootView.findViewById(id);
      if (layoutTelefone3 == null) {
        break missingId;
      }

      id = R.id.telefone1DaEmpresa;
      AppCompatTextView telefone1DaEmpresa = rootView.findViewById(id);
      if (telefone1DaEmpresa == null) {
        break missingId;
      }

      id = R.id.telefone2DaEmpresa;
      AppCompatTextView telefone2DaEmpresa = rootView.findViewById(id);
      if (telefone2DaEmpresa == null) {
        break missingId;
      }

      id = R.id.telefone3DaEmpresa;
      AppCompatTextView telefone3DaEmpresa = rootView.findViewById(id);
      if (telefone3DaEmpresa == null) {
        break missingId;
      }

      id = R.id.txtEmailFilial;
      AppCompatTextView txtEmailFilial = rootView.findViewById(id);
      if (txtEmailFilial == null) {
        break missingId;
      }

      id = R.id.txtEmpresa;
      AppCompatTextView txtEmpresa = rootView.findViewById(id);
      if (txtEmpresa == null) {
        break missingId;
      }

      id = R.id.txtEndereco;
      AppCompatTextView txtEndereco = rootView.findViewById(id);
      if (txtEndereco == null) {
        break missingId;
      }

      id = R.id.txtSobre;
      AppCompatTextView txtSobre = rootView.findViewById(id);
      if (txtSobre == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The last required lookup; a root that has all other twenty views but lacks view3 still
      // fails here.
      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Runs only after all twenty-one lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayoutCompat.
      return new ActivityOndeEstamosDetalhesBinding((LinearLayoutCompat) rootView, btnComoChegar,
          imagemDetalhe, imagemFundo, imagemWhatsAppOndeEstamos, imgEmail, imgTelefone1,
          imgTelefone2, layoutEmail, layoutTelefone1, layoutTelefone2, layoutTelefone3,
          telefone1DaEmpresa, telefone2DaEmpresa, telefone3DaEmpresa, txtEmailFilial, txtEmpresa,
          txtEndereco, txtSobre, view1, view2, view3);
    }
    // Resolves the failing numeric ID to its entry name; for example, if only txtSobre is missing,
    // the exception reads "Missing required view with ID: txtSobre".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
