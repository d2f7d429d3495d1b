/*
 * Binds the activity_splash_login_layout_02 layout to six typed fields: a button, two
 * ConstraintLayouts, an image, a progress view and a text view. Either inflate overload inflates
 * the layout without attaching it, optionally adds it to a parent, and passes the root to bind.
 * bind resolves every ID in declaration order and throws NullPointerException with the name of the
 * first missing view, so a returned instance never holds a null field.
 */
package br.com.norvolin.modulologin.databinding;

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

import br.com.norvolin.modulologin.R;

public final class ActivitySplashLoginLayout02Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoEntrarPrimeiraTela;

  @NonNull
  public final ConstraintLayout constraintFundoPrimeiraTelaLogin;

  @NonNull
  public final ConstraintLayout constraintLayoutCampoEntrarLogin;

  @NonNull
  public final AppCompatImageView imageViewPrimeiraTelaLogin;

  /**
   * Typed as plain View, so whatever widget carries the progressSplashLogin02 ID is accepted;
   * changing its visibility needs no cast.
   */
  @NonNull
  public final View progressSplashLogin02;

  @NonNull
  public final AppCompatTextView textoAdesaoOnline;

  /**
   * Only bind calls this, after each of the six lookups returned non-null.
   */
  private ActivitySplashLoginLayout02Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoEntrarPrimeiraTela,
      @NonNull ConstraintLayout constraintFundoPrimeiraTelaLogin,
      @NonNull ConstraintLayout constraintLayoutCampoEntrarLogin,
      @NonNull AppCompatImageView imageViewPrimeiraTelaLogin,
      @NonNull View progressSplashLogin02,
      @NonNull AppCompatTextView textoAdesaoOnline) {
    this.rootView = rootView;
    this.botaoEntrarPrimeiraTela = botaoEntrarPrimeiraTela;
    this.constraintFundoPrimeiraTelaLogin = constraintFundoPrimeiraTelaLogin;
    this.constraintLayoutCampoEntrarLogin = constraintLayoutCampoEntrarLogin;
    this.imageViewPrimeiraTelaLogin = imageViewPrimeiraTelaLogin;
    this.progressSplashLogin02 = progressSplashLogin02;
    this.textoAdesaoOnline = textoAdesaoOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashLoginLayout02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashLoginLayout02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the call returns the layout root; passing true
    // with a null parent would then fail at parent.addView below.
    View root = inflater.inflate(R.layout.activity_splash_login_layout_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashLoginLayout02Binding bind(@NonNull View rootView) {
    // Each missing view breaks out with its name for the exception below.
    int id;
    String missingId;
    // Each step sets id and missingId before findViewById, so a break carries the name of the view
    // just looked up. If both constraint layouts are absent, only
    // constraintFundoPrimeiraTelaLogin, checked first, is reported.
    missingId: {
      id = R.id.botaoEntrarPrimeiraTela;
      missingId = "botaoEntrarPrimeiraTela";
      AppCompatButton botaoEntrarPrimeiraTela = rootView.findViewById(id);
      if (botaoEntrarPrimeiraTela == null) {
        break missingId;
      }

      id = R.id.constraintFundoPrimeiraTelaLogin;
      missingId = "constraintFundoPrimeiraTelaLogin";
      ConstraintLayout constraintFundoPrimeiraTelaLogin = rootView.findViewById(id);
      if (constraintFundoPrimeiraTelaLogin == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCampoEntrarLogin;
      missingId = "constraintLayoutCampoEntrarLogin";
      ConstraintLayout constraintLayoutCampoEntrarLogin = rootView.findViewById(id);
      if (constraintLayoutCampoEntrarLogin == null) {
        break missingId;
      }

      id = R.id.imageViewPrimeiraTelaLogin;
      missingId = "imageViewPrimeiraTelaLogin";
      AppCompatImageView imageViewPrimeiraTelaLogin = rootView.findViewById(id);
      if (imageViewPrimeiraTelaLogin == null) {
        break missingId;
      }

      id = R.id.progressSplashLogin02;
      missingId = "progressSplashLogin02";
      View progressSplashLogin02 = rootView.findViewById(id);
      if (progressSplashLogin02 == null) {
        break missingId;
      }

      id = R.id.textoAdesaoOnline;
      missingId = "textoAdesaoOnline";
      AppCompatTextView textoAdesaoOnline = rootView.findViewById(id);
      if (textoAdesaoOnline == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the ConstraintLayout cast of the root happens
      // here and throws ClassCastException for any other root type.
      return new ActivitySplashLoginLayout02Binding((ConstraintLayout) rootView,
          botaoEntrarPrimeiraTela, constraintFundoPrimeiraTelaLogin,
          constraintLayoutCampoEntrarLogin, imageViewPrimeiraTelaLogin, progressSplashLogin02,
          textoAdesaoOnline);
    }
    // missingId is assigned before every break, so the message always names a view, for example
    // ending in textoAdesaoOnline when only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
