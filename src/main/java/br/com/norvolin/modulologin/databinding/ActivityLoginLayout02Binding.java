/*
 * Wraps the views of the activity_login_layout_02 layout so callers reach them through typed final
 * fields instead of repeated lookups. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind resolves 23 child views by resource ID in a fixed order, and it
 * either returns a fully populated instance or throws on the first view that is absent. The
 * constructor is private, so bind is the only way an instance is created, and every field is final
 * and points into the same inflated tree.
 */
package br.com.norvolin.modulologin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulologin.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginLayout02Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that type; a layout whose
   * top element is anything else fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoLogarAplicativo;

  @NonNull
  public final AppCompatButton botaoVoltarLogin;

  @NonNull
  public final ConstraintLayout constraintLayoutCampoEntrarLogin;

  @NonNull
  public final ConstraintLayout constraintLayoutLogin;

  @NonNull
  public final ConstraintLayout constraintLayoutSuperiorLogoSelecaoBase;

  @NonNull
  public final ConstraintLayout constraintPrecisaDeAjudaLogin;

  @NonNull
  public final ConstraintLayout constraintSelecaoDeBase;

  @NonNull
  public final TextInputEditText editTextLogin;

  @NonNull
  public final TextInputEditText editTextSenha;

  @NonNull
  public final AppCompatImageView iconeAlterarVisibilidadeSenhaLogin;

  @NonNull
  public final AppCompatImageView iconePrecisaDeAjudaLogin;

  @NonNull
  public final AppCompatImageView imageViewInformacoesLogin;

  @NonNull
  public final AppCompatImageView imageViewLogoAssociacao;

  /**
   * bind assigns whatever view carries this ID to a FrameLayout; a different widget type under
   * that ID throws ClassCastException at the assignment rather than the missing-view exception.
   */
  @NonNull
  public final FrameLayout linearCampoLogin;

  @NonNull
  public final FrameLayout linearCampoSenha;

  /**
   * Declared as plain View, so any widget type placed under the progress_login ID satisfies bind;
   * callers needing widget-specific methods must cast it themselves.
   */
  @NonNull
  public final View progressLogin;

  @NonNull
  public final AppCompatTextView textViewDescricaoBaseSelecionada;

  @NonNull
  public final AppCompatTextView textViewPrecisaDeAjuda;

  @NonNull
  public final AppCompatTextView textViewRecuperarSenha;

  @NonNull
  public final TextInputLayout textoInputLogin;

  @NonNull
  public final AppCompatTextView txtRegional;

  @NonNull
  public final AppCompatTextView txtTrocarRegional;

  @NonNull
  public final TextInputLayout txtlayoutSenha;

  /**
   * Called only from bind, after every argument has been checked non-null. The parameter order
   * must match that call exactly, because many arguments share a type and a swap would still
   * compile.
   */
  private ActivityLoginLayout02Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoLogarAplicativo, @NonNull AppCompatButton botaoVoltarLogin,
      @NonNull ConstraintLayout constraintLayoutCampoEntrarLogin,
      @NonNull ConstraintLayout constraintLayoutLogin,
      @NonNull ConstraintLayout constraintLayoutSuperiorLogoSelecaoBase,
      @NonNull ConstraintLayout constraintPrecisaDeAjudaLogin,
      @NonNull ConstraintLayout constraintSelecaoDeBase, @NonNull TextInputEditText editTextLogin,
      @NonNull TextInputEditText editTextSenha,
      @NonNull AppCompatImageView iconeAlterarVisibilidadeSenhaLogin,
      @NonNull AppCompatImageView iconePrecisaDeAjudaLogin,
      @NonNull AppCompatImageView imageViewInformacoesLogin,
      @NonNull AppCompatImageView imageViewLogoAssociacao,
      @NonNull FrameLayout linearCampoLogin, @NonNull FrameLayout linearCampoSenha,
      @NonNull View progressLogin, @NonNull AppCompatTextView textViewDescricaoBaseSelecionada,
      @NonNull AppCompatTextView textViewPrecisaDeAjuda,
      @NonNull AppCompatTextView textViewRecuperarSenha, @NonNull TextInputLayout textoInputLogin,
      @NonNull AppCompatTextView txtRegional, @NonNull AppCompatTextView txtTrocarRegional,
      @NonNull TextInputLayout txtlayoutSenha) {
    this.rootView = rootView;
    this.botaoLogarAplicativo = botaoLogarAplicativo;
    this.botaoVoltarLogin = botaoVoltarLogin;
    this.constraintLayoutCampoEntrarLogin = constraintLayoutCampoEntrarLogin;
    this.constraintLayoutLogin = constraintLayoutLogin;
    this.constraintLayoutSuperiorLogoSelecaoBase = constraintLayoutSuperiorLogoSelecaoBase;
    this.constraintPrecisaDeAjudaLogin = constraintPrecisaDeAjudaLogin;
    this.constraintSelecaoDeBase = constraintSelecaoDeBase;
    this.editTextLogin = editTextLogin;
    this.editTextSenha = editTextSenha;
    this.iconeAlterarVisibilidadeSenhaLogin = iconeAlterarVisibilidadeSenhaLogin;
    this.iconePrecisaDeAjudaLogin = iconePrecisaDeAjudaLogin;
    this.imageViewInformacoesLogin = imageViewInformacoesLogin;
    this.imageViewLogoAssociacao = imageViewLogoAssociacao;
    this.linearCampoLogin = linearCampoLogin;
    this.linearCampoSenha = linearCampoSenha;
    this.progressLogin = progressLogin;
    this.textViewDescricaoBaseSelecionada = textViewDescricaoBaseSelecionada;
    this.textViewPrecisaDeAjuda = textViewPrecisaDeAjuda;
    this.textViewRecuperarSenha = textViewRecuperarSenha;
    this.textoInputLogin = textoInputLogin;
    this.txtRegional = txtRegional;
    this.txtTrocarRegional = txtTrocarRegional;
    this.txtlayoutSenha = txtlayoutSenha;
  }

  /**
   * Returns the exact view given to bind, so repeated calls return the same object and no lookup
   * is repeated.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument form with a null parent and attachToParent false, so the
   * returned tree is not attached anywhere and the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityLoginLayout02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is then called on it; a
   * null parent with true fails with a NullPointerException before any binding happens.
   */
  @NonNull
  public static ActivityLoginLayout02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is hard-wired to false here even when the caller asked for attachment.
    // LayoutInflater would otherwise return the parent rather than the layout root, and bind needs
    // the layout root both to find its views and to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_login_layout_02, parent, false);
    // Attachment is done by hand after inflation, so the root is appended after parent's existing
    // children; a parent already holding three children gets it at index 3.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the root is already attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up the 23 child views one by one with rootView.findViewById, which searches rootView and
   * all its descendants, in the same order as the fields. Works on any already-inflated tree, not
   * only one produced by inflate.
   */
  @NonNull
  public static ActivityLoginLayout02Binding bind(@NonNull View rootView) {
    // Each missing view breaks out with its name for the exception below.
    int id;
    String missingId;
    // The block ends in a return, so the throw after it can be reached only through a break from a
    // failed lookup.
    missingId: {
      // id and missingId are overwritten before every lookup, so at a break they hold the values
      // for the view just found missing, and only the first absent view is reported. For example,
      // if editTextSenha is absent, the eight lookups before it succeed, the ninth breaks, and the
      // message ends in editTextSenha.
      id = R.id.botaoLogarAplicativo;
      missingId = "botaoLogarAplicativo";
      AppCompatButton botaoLogarAplicativo = rootView.findViewById(id);
      if (botaoLogarAplicativo == null) {
        break missingId;
      }

      id = R.id.botaoVoltarLogin;
      missingId = "botaoVoltarLogin";
      AppCompatButton botaoVoltarLogin = rootView.findViewById(id);
      if (botaoVoltarLogin == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCampoEntrarLogin;
      missingId = "constraintLayoutCampoEntrarLogin";
      ConstraintLayout constraintLayoutCampoEntrarLogin = rootView.findViewById(id);
      if (constraintLayoutCampoEntrarLogin == null) {
        break missingId;
      }

      id = R.id.constraintLayoutLogin;
      missingId = "constraintLayoutLogin";
      ConstraintLayout constraintLayoutLogin = rootView.findViewById(id);
      if (constraintLayoutLogin == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSuperiorLogoSelecaoBase;
      missingId = "constraintLayoutSuperiorLogoSelecaoBase";
      ConstraintLayout constraintLayoutSuperiorLogoSelecaoBase = rootView.findViewById(id);
      if (constraintLayoutSuperiorLogoSelecaoBase == null) {
        break missingId;
      }

      id = R.id.constraintPrecisaDeAjudaLogin;
      missingId = "constraintPrecisaDeAjudaLogin";
      ConstraintLayout constraintPrecisaDeAjudaLogin = rootView.findViewById(id);
      if (constraintPrecisaDeAjudaLogin == null) {
        break missingId;
      }

      id = R.id.constraintSelecaoDeBase;
      missingId = "constraintSelecaoDeBase";
      ConstraintLayout constraintSelecaoDeBase = rootView.findViewById(id);
      if (constraintSelecaoDeBase == null) {
        break missingId;
      }

      id = R.id.editTextLogin;
      missingId = "editTextLogin";
      TextInputEditText editTextLogin = rootView.findViewById(id);
      if (editTextLogin == null) {
        break missingId;
      }

      id = R.id.editTextSenha;
      missingId = "editTextSenha";
      TextInputEditText editTextSenha = rootView.findViewById(id);
      if (editTextSenha == null) {
        break missingId;
      }

      id = R.id.iconeAlterarVisibilidadeSenhaLogin;
      missingId = "iconeAlterarVisibilidadeSenhaLogin";
      AppCompatImageView iconeAlterarVisibilidadeSenhaLogin = rootView.findViewById(id);
      if (iconeAlterarVisibilidadeSenhaLogin == null) {
        break missingId;
      }

      id = R.id.iconePrecisaDeAjudaLogin;
      missingId = "iconePrecisaDeAjudaLogin";
      AppCompatImageView iconePrecisaDeAjudaLogin = rootView.findViewById(id);
      if (iconePrecisaDeAjudaLogin == null) {
        break missingId;
      }

      id = R.id.imageViewInformacoesLogin;
      missingId = "imageViewInformacoesLogin";
      AppCompatImageView imageViewInformacoesLogin = rootView.findViewById(id);
      if (imageViewInformacoesLogin == null) {
        break missingId;
      }

      id = R.id.imageViewLogoAssociacao;
      missingId = "imageViewLogoAssociacao";
      AppCompatImageView imageViewLogoAssociacao = rootView.findViewById(id);
      if (imageViewLogoAssociacao == null) {
        break missingId;
      }

      id = R.id.linearCampoLogin;
      missingId = "linearCampoLogin";
      FrameLayout linearCampoLogin = rootView.findViewById(id);
      if (linearCampoLogin == null) {
        break missingId;
      }

      id = R.id.linearCampoSenha;
      missingId = "linearCampoSenha";
      FrameLayout linearCampoSenha = rootView.findViewById(id);
      if (linearCampoSenha == null) {
        break missingId;
      }

      // The resource ID is progress_login, but missingId is set to progressLogin, the field name,
      // so the exception message names the field rather than the XML ID.
      id = R.id.progress_login;
      missingId = "progressLogin";
      View progressLogin = rootView.findViewById(id);
      if (progressLogin == null) {
        break missingId;
      }

      id = R.id.textViewDescricaoBaseSelecionada;
      missingId = "textViewDescricaoBaseSelecionada";
      AppCompatTextView textViewDescricaoBaseSelecionada = rootView.findViewById(id);
      if (textViewDescricaoBaseSelecionada == null) {
        break missingId;
      }

      id = R.id.textViewPrecisaDeAjuda;
      missingId = "textViewPrecisaDeAjuda";
      AppCompatTextView textViewPrecisaDeAjuda = rootView.findViewById(id);
      if (textViewPrecisaDeAjuda == null) {
        break missingId;
      }

      id = R.id.textViewRecuperarSenha;
      missingId = "textViewRecuperarSenha";
      AppCompatTextView textViewRecuperarSenha = rootView.findViewById(id);
      if (textViewRecuperarSenha == null) {
        break missingId;
      }

      id = R.id.textoInputLogin;
      missingId = "textoInputLogin";
      TextInputLayout textoInputLogin = rootView.findViewById(id);
      if (textoInputLogin == null) {
        break missingId;
      }

      id = R.id.txtRegional;
      missingId = "txtRegional";
      AppCompatTextView txtRegional = rootView.findViewById(id);
      if (txtRegional == null) {
        break missingId;
      }

      id = R.id.txtTrocarRegional;
      missingId = "txtTrocarRegional";
      AppCompatTextView txtTrocarRegional = rootView.findViewById(id);
      if (txtTrocarRegional == null) {
        break missingId;
      }

      id = R.id.txtlayoutSenha;
      missingId = "txtlayoutSenha";
      TextInputLayout txtlayoutSenha = rootView.findViewById(id);
      if (txtlayoutSenha == null) {
        break missingId;
      }

      // Reached only after all 23 lookups return non-null; the cast of rootView happens here, so a
      // root of the wrong type surfaces only when every child was found.
      return new ActivityLoginLayout02Binding((ConstraintLayout) rootView, botaoLogarAplicativo,
          botaoVoltarLogin, constraintLayoutCampoEntrarLogin, constraintLayoutLogin,
          constraintLayoutSuperiorLogoSelecaoBase, constraintPrecisaDeAjudaLogin,
          constraintSelecaoDeBase, editTextLogin, editTextSenha, iconeAlterarVisibilidadeSenhaLogin,
          iconePrecisaDeAjudaLogin, imageViewInformacoesLogin, imageViewLogoAssociacao,
          linearCampoLogin, linearCampoSenha, progressLogin, textViewDescricaoBaseSelecionada,
          textViewPrecisaDeAjuda, textViewRecuperarSenha, textoInputLogin, txtRegional,
          txtTrocarRegional, txtlayoutSenha);
    }
    // missingId is assigned before every break, so it is never null when String.concat appends it
    // to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
