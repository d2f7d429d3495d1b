/*
 * Wraps the inflated activity_dados_usuario_mck view tree in an object with direct, typed
 * references to its named child views, so callers use fields instead of repeated lookups. An
 * instance comes from either inflate overload, which inflates the layout and passes the root to
 * bind, or from calling bind on a tree that already exists. bind finds every view once, up front,
 * and the private constructor stores them. The instance holds no other state and never searches
 * the tree again, so views swapped in later are not seen through these fields.
 */
package br.com.norvolin.moduloassistenciamck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.moduloassistenciamck.R;

public final class ActivityDadosUsuarioMckBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts the root it receives to
   * ConstraintLayout, so a tree whose root is any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so each reference stays fixed for
   * the life of this binding and points at the view found when bind ran.
   */
  @NonNull
  public final AppCompatButton botaoProximoInformacaoContatoMCK;

  @NonNull
  public final ConstraintLayout constraintNomeMCK;

  @NonNull
  public final ConstraintLayout constraintPrecisaDeAjudaMCK;

  @NonNull
  public final ConstraintLayout constraintTelefoneMCK;

  @NonNull
  public final AppCompatEditText editTextNomeMCK;

  @NonNull
  public final AppCompatEditText editTextTelefoneMCK;

  @NonNull
  public final AppCompatImageView imageViewCheckNomeMCK;

  @NonNull
  public final AppCompatImageView imageViewCheckTelefoneMCK;

  @NonNull
  public final AppCompatImageView imageViewNomeMCK;

  @NonNull
  public final AppCompatImageView imageViewOQueAconteceuMCK;

  @NonNull
  public final AppCompatImageView imageViewPrecisaDeAjudaMCK;

  @NonNull
  public final AppCompatImageView imageViewTelefoneMCK;

  @NonNull
  public final ConstraintLayout linearCamposContatoServicoMCK;

  /**
   * Typed only as View, so callers get only the base View API through this field; anything
   * narrower needs a cast by the caller.
   */
  @NonNull
  public final View progressPrincipalMCK;

  @NonNull
  public final AppCompatTextView textViewOQueAconteceuMCK;

  @NonNull
  public final AppCompatTextView textViewPrecisaDeAjudaMCK;

  @NonNull
  public final View toolbarMCK;

  @NonNull
  public final AppCompatTextView txtMensagemErroMCK;

  @NonNull
  public final View viewDivisoriaNomeMCK;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found and is non-null before it is stored.
   */
  private ActivityDadosUsuarioMckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoProximoInformacaoContatoMCK,
      @NonNull ConstraintLayout constraintNomeMCK,
      @NonNull ConstraintLayout constraintPrecisaDeAjudaMCK,
      @NonNull ConstraintLayout constraintTelefoneMCK,
      @NonNull AppCompatEditText editTextNomeMCK, @NonNull AppCompatEditText editTextTelefoneMCK,
      @NonNull AppCompatImageView imageViewCheckNomeMCK,
      @NonNull AppCompatImageView imageViewCheckTelefoneMCK,
      @NonNull AppCompatImageView imageViewNomeMCK,
      @NonNull AppCompatImageView imageViewOQueAconteceuMCK,
      @NonNull AppCompatImageView imageViewPrecisaDeAjudaMCK,
      @NonNull AppCompatImageView imageViewTelefoneMCK,
      @NonNull ConstraintLayout linearCamposContatoServicoMCK,
      @NonNull View progressPrincipalMCK, @NonNull AppCompatTextView textViewOQueAconteceuMCK,
      @NonNull AppCompatTextView textViewPrecisaDeAjudaMCK, @NonNull View toolbarMCK,
      @NonNull AppCompatTextView txtMensagemErroMCK, @NonNull View viewDivisoriaNomeMCK) {
    this.rootView = rootView;
    this.botaoProximoInformacaoContatoMCK = botaoProximoInformacaoContatoMCK;
    this.constraintNomeMCK = constraintNomeMCK;
    this.constraintPrecisaDeAjudaMCK = constraintPrecisaDeAjudaMCK;
    this.constraintTelefoneMCK = constraintTelefoneMCK;
    this.editTextNomeMCK = editTextNomeMCK;
    this.editTextTelefoneMCK = editTextTelefoneMCK;
    this.imageViewCheckNomeMCK = imageViewCheckNomeMCK;
    this.imageViewCheckTelefoneMCK = imageViewCheckTelefoneMCK;
    this.imageViewNomeMCK = imageViewNomeMCK;
    this.imageViewOQueAconteceuMCK = imageViewOQueAconteceuMCK;
    this.imageViewPrecisaDeAjudaMCK = imageViewPrecisaDeAjudaMCK;
    this.imageViewTelefoneMCK = imageViewTelefoneMCK;
    this.linearCamposContatoServicoMCK = linearCamposContatoServicoMCK;
    this.progressPrincipalMCK = progressPrincipalMCK;
    this.textViewOQueAconteceuMCK = textViewOQueAconteceuMCK;
    this.textViewPrecisaDeAjudaMCK = textViewPrecisaDeAjudaMCK;
    this.toolbarMCK = toolbarMCK;
    this.txtMensagemErroMCK = txtMensagemErroMCK;
    this.viewDivisoriaNomeMCK = viewDivisoriaNomeMCK;
  }

  /**
   * Returns the exact ConstraintLayout that bind received; every public field is this view or one
   * of its descendants, so this is the view to display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the inflated root gets no layout params from a
   * container and stays detached.
   */
  @NonNull
  public static ActivityDadosUsuarioMckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout params for
   * the root; attaching is done separately by addView. If attachToParent is true and parent is
   * null, addView throws NullPointerException. The view is attached before bind runs, so if bind
   * then throws, the new view is already inside parent.
   */
  @NonNull
  public static ActivityDadosUsuarioMckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dados_usuario_mck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and returns a binding only if all of them are
   * found; the first missing view ends the search.
   */
  @NonNull
  public static ActivityDadosUsuarioMckBinding bind(@NonNull View rootView) {
    // Set to the name of the view being looked up just before each lookup, so after a break it
    // still names the view that was missing.
    String id;
    // A break out of this labeled block skips the return and falls through to the throw; the block
    // only ends normally through its return.
    missingId: {
      id = "botaoProximoInformacaoContatoMCK";
      // findViewById searches rootView and its descendants. If a view with this id exists but is
      // not an AppCompatButton, the implicit generic cast throws ClassCastException instead of
      // reaching the null check.
      AppCompatButton botaoProximoInformacaoContatoMCK = rootView.findViewById(R.id.botaoProximoInformacaoContatoMCK);
      if (botaoProximoInformacaoContatoMCK == null) {
        break missingId;
      }

      id = "constraintNomeMCK";
      ConstraintLayout constraintNomeMCK = rootView.findViewById(R.id.constraintNomeMCK);
      if (constraintNomeMCK == null) {
        break missingId;
      }

      id = "constraintPrecisaDeAjudaMCK";
      ConstraintLayout constraintPrecisaDeAjudaMCK = rootView.findViewById(R.id.constraintPrecisaDeAjudaMCK);
      if (constraintPrecisaDeAjudaMCK == null) {
        break missingId;
      }

      id = "constraintTelefoneMCK";
      ConstraintLayout constraintTelefoneMCK = rootView.findViewById(R.id.constraintTelefoneMCK);
      if (constraintTelefoneMCK == null) {
        break missingId;
      }

      id = "editTextNomeMCK";
      AppCompatEditText editTextNomeMCK = rootView.findViewById(R.id.editTextNomeMCK);
      if (editTextNomeMCK == null) {
        break missingId;
      }

      id = "editTextTelefoneMCK";
      AppCompatEditText editTextTelefoneMCK = rootView.findViewById(R.id.editTextTelefoneMCK);
      if (editTextTelefoneMCK == null) {
        break missingId;
      }

      id = "imageViewCheckNomeMCK";
      AppCompatImageView imageViewCheckNomeMCK = rootView.findViewById(R.id.imageViewCheckNomeMCK);
      if (imageViewCheckNomeMCK == null) {
        break missingId;
      }

      id = "imageViewCheckTelefoneMCK";
      AppCompatImageView imageViewCheckTelefoneMCK = rootView.findViewById(R.id.imageViewCheckTelefoneMCK);
      if (imageViewCheckTelefoneMCK == null) {
        break missingId;
      }

      id = "imageViewNomeMCK";
      AppCompatImageView imageViewNomeMCK = rootView.findViewById(R.id.imageViewNomeMCK);
      if (imageViewNomeMCK == null) {
        break missingId;
      }

      id = "imageViewOQueAconteceuMCK";
      AppCompatImageView imageViewOQueAconteceuMCK = rootView.findViewById(R.id.imageViewOQueAconteceuMCK);
      if (imageViewOQueAconteceuMCK == null) {
        break missingId;
      }

      id = "imageViewPrecisaDeAjudaMCK";
      AppCompatImageView imageViewPrecisaDeAjudaMCK = rootView.findViewById(R.id.imageViewPrecisaDeAjudaMCK);
      if (imageViewPrecisaDeAjudaMCK == null) {
        break missingId;
      }

      id = "imageViewTelefoneMCK";
      AppCompatImageView imageViewTelefoneMCK = rootView.findViewById(R.id.imageViewTelefoneMCK);
      if (imageViewTelefoneMCK == null) {
        break missingId;
      }

      id = "linearCamposContatoServicoMCK";
      ConstraintLayout linearCamposContatoServicoMCK = rootView.findViewById(R.id.linearCamposContatoServicoMCK);
      if (linearCamposContatoServicoMCK == null) {
        break missingId;
      }

      id = "progressPrincipalMCK";
      View progressPrincipalMCK = rootView.findViewById(R.id.progressPrincipalMCK);
      if (progressPrincipalMCK == null) {
        break missingId;
      }

      id = "textViewOQueAconteceuMCK";
      AppCompatTextView textViewOQueAconteceuMCK = rootView.findViewById(R.id.textViewOQueAconteceuMCK);
      if (textViewOQueAconteceuMCK == null) {
        break missingId;
      }

      id = "textViewPrecisaDeAjudaMCK";
      AppCompatTextView textViewPrecisaDeAjudaMCK = rootView.findViewById(R.id.textViewPrecisaDeAjudaMCK);
      if (textViewPrecisaDeAjudaMCK == null) {
        break missingId;
      }

      id = "toolbarMCK";
      View toolbarMCK = rootView.findViewById(R.id.toolbarMCK);
      if (toolbarMCK == null) {
        break missingId;
      }

      id = "txtMensagemErroMCK";
      AppCompatTextView txtMensagemErroMCK = rootView.findViewById(R.id.txtMensagemErroMCK);
      if (txtMensagemErroMCK == null) {
        break missingId;
      }

      id = "viewDivisoriaNomeMCK";
      View viewDivisoriaNomeMCK = rootView.findViewById(R.id.viewDivisoriaNomeMCK);
      if (viewDivisoriaNomeMCK == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded; the cast of rootView is where a
      // non-ConstraintLayout root fails.
      return new ActivityDadosUsuarioMckBinding((ConstraintLayout) rootView,
          botaoProximoInformacaoContatoMCK, constraintNomeMCK, constraintPrecisaDeAjudaMCK,
          constraintTelefoneMCK, editTextNomeMCK, editTextTelefoneMCK, imageViewCheckNomeMCK,
          imageViewCheckTelefoneMCK, imageViewNomeMCK, imageViewOQueAconteceuMCK,
          imageViewPrecisaDeAjudaMCK, imageViewTelefoneMCK, linearCamposContatoServicoMCK,
          progressPrincipalMCK, textViewOQueAconteceuMCK, textViewPrecisaDeAjudaMCK, toolbarMCK,
          txtMensagemErroMCK, viewDivisoriaNomeMCK);
    }
    // Example: if only the error-message text view is absent, all earlier lookups succeed, id
    // holds "txtMensagemErroMCK" at the break, and the message reads "Missing required view with
    // ID: txtMensagemErroMCK".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
