/*
 * Gives typed access to the login layout: a ConstraintLayout root holding twenty-eight required
 * views. Among them are the login and password fields with their Material input layouts, a
 * RecyclerView, several nested containers and a progress view. Both inflate overloads pass the
 * inflated root to bind, which looks up every view by ID. It stops at the first one absent with a
 * NullPointerException naming it, and calls the private constructor only when all are present. An
 * instance therefore never holds a null view and keeps no state beyond these final references, all
 * set once at construction.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulologin.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginLayout01Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as AppCompatTextView, not as a button class; bind's assignment requires the view under
   * this ID to be a text view or a subclass, else ClassCastException.
   */
  @NonNull
  public final AppCompatTextView botaoAcessoSemLogin01;

  @NonNull
  public final AppCompatButton botaoEntrarLinearCampos01;

  @NonNull
  public final AppCompatButton botaoLogarAplicativo;

  @NonNull
  public final AppCompatButton botaoVoltarLogin;

  @NonNull
  public final AppCompatButton botaoVoltarSelecaoBases01;

  /**
   * Four ConstraintLayout containers are required besides the root and layoutPrincipal; bind
   * checks them in name order, constraintCamposSelecionarBases01 first.
   */
  @NonNull
  public final ConstraintLayout constraintCamposSelecionarBases01;

  @NonNull
  public final ConstraintLayout constraintLayoutLogin;

  @NonNull
  public final ConstraintLayout constraintPrecisaDeAjudaLogin;

  @NonNull
  public final ConstraintLayout constraintSelecaoDeBase;

  /**
   * The login and password text fields are found directly by their own IDs, independent of the
   * TextInputLayout fields further down, so nothing checks which input layout each one sits in.
   */
  @NonNull
  public final TextInputEditText editTextLogin;

  @NonNull
  public final TextInputEditText editTextSenha;

  @NonNull
  public final AppCompatImageView iconeAlterarVisibilidadeSenhaLogin;

  @NonNull
  public final AppCompatImageView iconePrecisaDeAjudaLogin;

  @NonNull
  public final AppCompatImageView imageViewLogoAssociacao;

  @NonNull
  public final ConstraintLayout layoutPrincipal;

  /**
   * Two LinearLayoutCompat containers; bind only requires them to exist and does not check what
   * they contain.
   */
  @NonNull
  public final LinearLayoutCompat linearCamposEntrar01;

  @NonNull
  public final LinearLayoutCompat linearCamposFormularioLogin01;

  /**
   * Plain View, so any view class under the progress_login ID is accepted; callers must cast it
   * for type-specific calls.
   */
  @NonNull
  public final View progressLogin;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerSelecaoDeBases01;

  /**
   * The seven AppCompatTextView fields from here through txtTrocarRegional are bound purely by ID;
   * bind sets no text on any of them.
   */
  @NonNull
  public final AppCompatTextView textViewDescricaoBaseSelecionada;

  @NonNull
  public final AppCompatTextView textViewPrecisaDeAjuda;

  @NonNull
  public final AppCompatTextView textViewRecuperarSenha;

  @NonNull
  public final AppCompatTextView textViewRegional;

  @NonNull
  public final AppCompatTextView textoAdesaoOnline01;

  @NonNull
  public final AppCompatTextView txtSelecioneSuaBase;

  @NonNull
  public final AppCompatTextView txtTrocarRegional;

  @NonNull
  public final TextInputLayout txtlayoutLogin;

  @NonNull
  public final TextInputLayout txtlayoutSenha;

  /**
   * Parameter order must match both the field assignments below and the argument list at the end
   * of bind. With twenty-nine parameters, many of the same type, swapping two of one type still
   * compiles but binds the wrong views.
   */
  private ActivityLoginLayout01Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView botaoAcessoSemLogin01,
      @NonNull AppCompatButton botaoEntrarLinearCampos01,
      @NonNull AppCompatButton botaoLogarAplicativo, @NonNull AppCompatButton botaoVoltarLogin,
      @NonNull AppCompatButton botaoVoltarSelecaoBases01,
      @NonNull ConstraintLayout constraintCamposSelecionarBases01,
      @NonNull ConstraintLayout constraintLayoutLogin,
      @NonNull ConstraintLayout constraintPrecisaDeAjudaLogin,
      @NonNull ConstraintLayout constraintSelecaoDeBase, @NonNull TextInputEditText editTextLogin,
      @NonNull TextInputEditText editTextSenha,
      @NonNull AppCompatImageView iconeAlterarVisibilidadeSenhaLogin,
      @NonNull AppCompatImageView iconePrecisaDeAjudaLogin,
      @NonNull AppCompatImageView imageViewLogoAssociacao,
      @NonNull ConstraintLayout layoutPrincipal,
      @NonNull LinearLayoutCompat linearCamposEntrar01,
      @NonNull LinearLayoutCompat linearCamposFormularioLogin01, @NonNull View progressLogin,
      @NonNull RecyclerView recyclerSelecaoDeBases01,
      @NonNull AppCompatTextView textViewDescricaoBaseSelecionada,
      @NonNull AppCompatTextView textViewPrecisaDeAjuda,
      @NonNull AppCompatTextView textViewRecuperarSenha,
      @NonNull AppCompatTextView textViewRegional, @NonNull AppCompatTextView textoAdesaoOnline01,
      @NonNull AppCompatTextView txtSelecioneSuaBase,
      @NonNull AppCompatTextView txtTrocarRegional, @NonNull TextInputLayout txtlayoutLogin,
      @NonNull TextInputLayout txtlayoutSenha) {
    this.rootView = rootView;
    this.botaoAcessoSemLogin01 = botaoAcessoSemLogin01;
    this.botaoEntrarLinearCampos01 = botaoEntrarLinearCampos01;
    this.botaoLogarAplicativo = botaoLogarAplicativo;
    this.botaoVoltarLogin = botaoVoltarLogin;
    this.botaoVoltarSelecaoBases01 = botaoVoltarSelecaoBases01;
    this.constraintCamposSelecionarBases01 = constraintCamposSelecionarBases01;
    this.constraintLayoutLogin = constraintLayoutLogin;
    this.constraintPrecisaDeAjudaLogin = constraintPrecisaDeAjudaLogin;
    this.constraintSelecaoDeBase = constraintSelecaoDeBase;
    this.editTextLogin = editTextLogin;
    this.editTextSenha = editTextSenha;
    this.iconeAlterarVisibilidadeSenhaLogin = iconeAlterarVisibilidadeSenhaLogin;
    this.iconePrecisaDeAjudaLogin = iconePrecisaDeAjudaLogin;
    this.imageViewLogoAssociacao = imageViewLogoAssociacao;
    this.layoutPrincipal = layoutPrincipal;
    this.linearCamposEntrar01 = linearCamposEntrar01;
    this.linearCamposFormularioLogin01 = linearCamposFormularioLogin01;
    this.progressLogin = progressLogin;
    this.recyclerSelecaoDeBases01 = recyclerSelecaoDeBases01;
    this.textViewDescricaoBaseSelecionada = textViewDescricaoBaseSelecionada;
    this.textViewPrecisaDeAjuda = textViewPrecisaDeAjuda;
    this.textViewRecuperarSenha = textViewRecuperarSenha;
    this.textViewRegional = textViewRegional;
    this.textoAdesaoOnline01 = textoAdesaoOnline01;
    this.txtSelecioneSuaBase = txtSelecioneSuaBase;
    this.txtTrocarRegional = txtTrocarRegional;
    this.txtlayoutLogin = txtlayoutLogin;
    this.txtlayoutSenha = txtlayoutSenha;
  }

  /**
   * Returns the root cast in bind, typed as ConstraintLayout so callers can use it without another
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginLayout01Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no parent layout parameters and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginLayout01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the inflated root comes back rather than the parent,
    // while a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_login_layout_01, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent; a null parent
      // here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginLayout01Binding bind(@NonNull View rootView) {
    // Each lookup records the view's name; the first missing view breaks out to the error.
    int id;
    // Assigned before each break, so Java's definite-assignment rule is met at the throw, where it
    // holds the name of the lookup that failed.
    String missingId;
    missingId: {
      // Lookups run in ASCII order of the field names, from botaoAcessoSemLogin01 to
      // txtlayoutSenha, and that order decides which name is reported when several views are
      // absent.
      id = R.id.botaoAcessoSemLogin01;
      missingId = "botaoAcessoSemLogin01";
      // findViewById searches rootView and its descendants and also matches rootView itself, so
      // the first view found with this ID is used even if the layout repeats the ID.
      AppCompatTextView botaoAcessoSemLogin01 = rootView.findViewById(id);
      if (botaoAcessoSemLogin01 == null) {
        break missingId;
      }

      id = R.id.botaoEntrarLinearCampos01;
      missingId = "botaoEntrarLinearCampos01";
      AppCompatButton botaoEntrarLinearCampos01 = rootView.findViewById(id);
      if (botaoEntrarLinearCampos01 == null) {
        break missingId;
      }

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

      id = R.id.botaoVoltarSelecaoBases01;
      missingId = "botaoVoltarSelecaoBases01";
      AppCompatButton botaoVoltarSelecaoBases01 = rootView.findViewById(id);
      if (botaoVoltarSelecaoBases01 == null) {
        break missingId;
      }

      id = R.id.constraintCamposSelecionarBases01;
      missingId = "constraintCamposSelecionarBases01";
      ConstraintLayout constraintCamposSelecionarBases01 = rootView.findViewById(id);
      if (constraintCamposSelecionarBases01 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutLogin;
      missingId = "constraintLayoutLogin";
      ConstraintLayout constraintLayoutLogin = rootView.findViewById(id);
      if (constraintLayoutLogin == null) {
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

      // The two icons and the logo are AppCompatImageView; bind assigns no image or listener, it
      // only checks that each ID resolves.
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

      id = R.id.imageViewLogoAssociacao;
      missingId = "imageViewLogoAssociacao";
      AppCompatImageView imageViewLogoAssociacao = rootView.findViewById(id);
      if (imageViewLogoAssociacao == null) {
        break missingId;
      }

      // layoutPrincipal and the other ConstraintLayout lookups are independent of the root; if the
      // root carried one of these IDs, that field and rootView would be the same object.
      id = R.id.layoutPrincipal;
      missingId = "layoutPrincipal";
      ConstraintLayout layoutPrincipal = rootView.findViewById(id);
      if (layoutPrincipal == null) {
        break missingId;
      }

      id = R.id.linearCamposEntrar01;
      missingId = "linearCamposEntrar01";
      LinearLayoutCompat linearCamposEntrar01 = rootView.findViewById(id);
      if (linearCamposEntrar01 == null) {
        break missingId;
      }

      id = R.id.linearCamposFormularioLogin01;
      missingId = "linearCamposFormularioLogin01";
      LinearLayoutCompat linearCamposFormularioLogin01 = rootView.findViewById(id);
      if (linearCamposFormularioLogin01 == null) {
        break missingId;
      }

      // The resource ID here is progress_login while the reported name is progressLogin, so a
      // failure message for this view names the field, not the ID as written in the layout.
      id = R.id.progress_login;
      missingId = "progressLogin";
      View progressLogin = rootView.findViewById(id);
      if (progressLogin == null) {
        break missingId;
      }

      id = R.id.recyclerSelecaoDeBases01;
      missingId = "recyclerSelecaoDeBases01";
      RecyclerView recyclerSelecaoDeBases01 = rootView.findViewById(id);
      if (recyclerSelecaoDeBases01 == null) {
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

      id = R.id.textViewRegional;
      missingId = "textViewRegional";
      AppCompatTextView textViewRegional = rootView.findViewById(id);
      if (textViewRegional == null) {
        break missingId;
      }

      id = R.id.textoAdesaoOnline01;
      missingId = "textoAdesaoOnline01";
      AppCompatTextView textoAdesaoOnline01 = rootView.findViewById(id);
      if (textoAdesaoOnline01 == null) {
        break missingId;
      }

      id = R.id.txtSelecioneSuaBase;
      missingId = "txtSelecioneSuaBase";
      AppCompatTextView txtSelecioneSuaBase = rootView.findViewById(id);
      if (txtSelecioneSuaBase == null) {
        break missingId;
      }

      id = R.id.txtTrocarRegional;
      missingId = "txtTrocarRegional";
      AppCompatTextView txtTrocarRegional = rootView.findViewById(id);
      if (txtTrocarRegional == null) {
        break missingId;
      }

      // txtlayoutLogin and txtlayoutSenha are the last two checks, so a tree missing only these
      // still passes all twenty-six earlier lookups before the throw.
      id = R.id.txtlayoutLogin;
      missingId = "txtlayoutLogin";
      TextInputLayout txtlayoutLogin = rootView.findViewById(id);
      if (txtlayoutLogin == null) {
        break missingId;
      }

      id = R.id.txtlayoutSenha;
      missingId = "txtlayoutSenha";
      TextInputLayout txtlayoutSenha = rootView.findViewById(id);
      if (txtlayoutSenha == null) {
        break missingId;
      }

      // The cast of rootView is the final check: a root that is not a ConstraintLayout throws
      // ClassCastException here, after all twenty-eight children were found.
      return new ActivityLoginLayout01Binding((ConstraintLayout) rootView, botaoAcessoSemLogin01,
          botaoEntrarLinearCampos01, botaoLogarAplicativo, botaoVoltarLogin,
          botaoVoltarSelecaoBases01, constraintCamposSelecionarBases01, constraintLayoutLogin,
          constraintPrecisaDeAjudaLogin, constraintSelecaoDeBase, editTextLogin, editTextSenha,
          iconeAlterarVisibilidadeSenhaLogin, iconePrecisaDeAjudaLogin, imageViewLogoAssociacao,
          layoutPrincipal, linearCamposEntrar01, linearCamposFormularioLogin01, progressLogin,
          recyclerSelecaoDeBases01, textViewDescricaoBaseSelecionada, textViewPrecisaDeAjuda,
          textViewRecuperarSenha, textViewRegional, textoAdesaoOnline01, txtSelecioneSuaBase,
          txtTrocarRegional, txtlayoutLogin, txtlayoutSenha);
    }
    // Worked case: a tree lacking editTextSenha and txtlayoutLogin fails at editTextSenha, the
    // eleventh lookup, giving the message Missing required view with ID: editTextSenha.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
