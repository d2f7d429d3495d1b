/*
 * Binds the confirmation layout's views to typed fields, so screen code reads fields instead of
 * repeating id lookups. Callers either call inflate, which inflates the layout resource, can add
 * it to a parent, and then passes the root to bind, or call bind directly on a root that is
 * already inflated. bind looks up 35 ids in a fixed order and builds the instance only if every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first id it could not
 * find. All fields are final and set once in the private constructor, so a binding never changes
 * after bind returns it.
 */
package br.com.norvolin.modulowebassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulowebassist.R;

/**
 * Implementing ViewBinding lets code that only knows the ViewBinding interface reach the root
 * through getRoot, while this class returns the narrower NestedScrollView type.
 */
public final class ActivityAssistencia24hWebassistConfirmacaoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, because bind casts the root to
   * NestedScrollView; that cast is what gives this field its type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton botaoConfirmarSolicitacao;

  @NonNull
  public final AppCompatButton botaoVoltar;

  @NonNull
  public final ConstraintLayout constraintCamposConfirmacao;

  @NonNull
  public final ConstraintLayout constraintEventoOcorrido;

  @NonNull
  public final ConstraintLayout constraintOrigem;

  @NonNull
  public final ConstraintLayout constraintOrigemDestino;

  @NonNull
  public final ConstraintLayout constraintReviseSolicitacao;

  @NonNull
  public final ConstraintLayout constraintServicoEspecializado;

  @NonNull
  public final ConstraintLayout constraintSolicitante;

  @NonNull
  public final ConstraintLayout constraintVeiculoEnvolvido;

  @NonNull
  public final AppCompatImageView imagemIconeEventoOcorrido;

  @NonNull
  public final AppCompatImageView imagemIconeOrigemDestino;

  @NonNull
  public final AppCompatImageView imagemIconeReviseSolicitacao;

  @NonNull
  public final AppCompatImageView imagemIconeServicoEspecializado;

  @NonNull
  public final AppCompatImageView imagemIconeSolicitante;

  @NonNull
  public final AppCompatImageView imagemIconeVeiculoEnvolvido;

  /**
   * Typed as plain View because bind looks it up as View, so callers that need a specific progress
   * widget's methods must cast it themselves.
   */
  @NonNull
  public final View progressPrincipalWebAssist;

  /**
   * Also held as a plain View, so any view type carrying this id passes bind; toolbar-specific
   * calls need a cast by the caller.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final AppCompatTextView txtDadosDestino;

  @NonNull
  public final AppCompatTextView txtDadosEventoOcorrido;

  @NonNull
  public final AppCompatTextView txtDadosOrigem;

  @NonNull
  public final AppCompatTextView txtDadosServicoEspecializado;

  @NonNull
  public final AppCompatTextView txtDadosSolicitante;

  @NonNull
  public final AppCompatTextView txtDadosVeiculoEnvolvido;

  @NonNull
  public final AppCompatTextView txtDestino;

  @NonNull
  public final AppCompatTextView txtEventoOcorrido;

  @NonNull
  public final AppCompatTextView txtOrigem;

  @NonNull
  public final AppCompatTextView txtServicoEspecializado;

  /**
   * bind looks this up as R.id.txtVeiculoEnvoldido and reports the same string on failure, so the
   * field, the layout id and the error text share this exact spelling and must be renamed
   * together.
   */
  @NonNull
  public final AppCompatTextView txtVeiculoEnvoldido;

  @NonNull
  public final AppCompatTextView txtVeiculoSolicitante;

  /**
   * The divider views are held as plain View, since bind only needs them to exist and never checks
   * their concrete type.
   */
  @NonNull
  public final View viewDivisoriaEventoOcorrido;

  @NonNull
  public final View viewDivisoriaOrigemDestino;

  @NonNull
  public final View viewDivisoriaServicoEspecializado;

  @NonNull
  public final View viewDivisoriaSolicitante;

  @NonNull
  public final View viewDivisoriaVeiculoEnvolvido;

  /**
   * Private, so bind is the only way to build an instance; every argument is non-null because bind
   * leaves its labeled block before reaching this call if any lookup returned null.
   */
  private ActivityAssistencia24hWebassistConfirmacaoBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton botaoConfirmarSolicitacao, @NonNull AppCompatButton botaoVoltar,
      @NonNull ConstraintLayout constraintCamposConfirmacao,
      @NonNull ConstraintLayout constraintEventoOcorrido, @NonNull ConstraintLayout constraintOrigem,
      @NonNull ConstraintLayout constraintOrigemDestino,
      @NonNull ConstraintLayout constraintReviseSolicitacao,
      @NonNull ConstraintLayout constraintServicoEspecializado,
      @NonNull ConstraintLayout constraintSolicitante,
      @NonNull ConstraintLayout constraintVeiculoEnvolvido,
      @NonNull AppCompatImageView imagemIconeEventoOcorrido,
      @NonNull AppCompatImageView imagemIconeOrigemDestino,
      @NonNull AppCompatImageView imagemIconeReviseSolicitacao,
      @NonNull AppCompatImageView imagemIconeServicoEspecializado,
      @NonNull AppCompatImageView imagemIconeSolicitante,
      @NonNull AppCompatImageView imagemIconeVeiculoEnvolvido,
      @NonNull View progressPrincipalWebAssist, @NonNull View toolbar,
      @NonNull AppCompatTextView txtDadosDestino, @NonNull AppCompatTextView txtDadosEventoOcorrido,
      @NonNull AppCompatTextView txtDadosOrigem,
      @NonNull AppCompatTextView txtDadosServicoEspecializado,
      @NonNull AppCompatTextView txtDadosSolicitante,
      @NonNull AppCompatTextView txtDadosVeiculoEnvolvido, @NonNull AppCompatTextView txtDestino,
      @NonNull AppCompatTextView txtEventoOcorrido, @NonNull AppCompatTextView txtOrigem,
      @NonNull AppCompatTextView txtServicoEspecializado,
      @NonNull AppCompatTextView txtVeiculoEnvoldido,
      @NonNull AppCompatTextView txtVeiculoSolicitante,
      @NonNull View viewDivisoriaEventoOcorrido, @NonNull View viewDivisoriaOrigemDestino,
      @NonNull View viewDivisoriaServicoEspecializado, @NonNull View viewDivisoriaSolicitante,
      @NonNull View viewDivisoriaVeiculoEnvolvido) {
    // Plain field assignments with no checks and no dependence on order; all validation has
    // already happened in bind.
    this.rootView = rootView;
    this.botaoConfirmarSolicitacao = botaoConfirmarSolicitacao;
    this.botaoVoltar = botaoVoltar;
    this.constraintCamposConfirmacao = constraintCamposConfirmacao;
    this.constraintEventoOcorrido = constraintEventoOcorrido;
    this.constraintOrigem = constraintOrigem;
    this.constraintOrigemDestino = constraintOrigemDestino;
    this.constraintReviseSolicitacao = constraintReviseSolicitacao;
    this.constraintServicoEspecializado = constraintServicoEspecializado;
    this.constraintSolicitante = constraintSolicitante;
    this.constraintVeiculoEnvolvido = constraintVeiculoEnvolvido;
    this.imagemIconeEventoOcorrido = imagemIconeEventoOcorrido;
    this.imagemIconeOrigemDestino = imagemIconeOrigemDestino;
    this.imagemIconeReviseSolicitacao = imagemIconeReviseSolicitacao;
    this.imagemIconeServicoEspecializado = imagemIconeServicoEspecializado;
    this.imagemIconeSolicitante = imagemIconeSolicitante;
    this.imagemIconeVeiculoEnvolvido = imagemIconeVeiculoEnvolvido;
    this.progressPrincipalWebAssist = progressPrincipalWebAssist;
    this.toolbar = toolbar;
    this.txtDadosDestino = txtDadosDestino;
    this.txtDadosEventoOcorrido = txtDadosEventoOcorrido;
    this.txtDadosOrigem = txtDadosOrigem;
    this.txtDadosServicoEspecializado = txtDadosServicoEspecializado;
    this.txtDadosSolicitante = txtDadosSolicitante;
    this.txtDadosVeiculoEnvolvido = txtDadosVeiculoEnvolvido;
    this.txtDestino = txtDestino;
    this.txtEventoOcorrido = txtEventoOcorrido;
    this.txtOrigem = txtOrigem;
    this.txtServicoEspecializado = txtServicoEspecializado;
    this.txtVeiculoEnvoldido = txtVeiculoEnvoldido;
    this.txtVeiculoSolicitante = txtVeiculoSolicitante;
    this.viewDivisoriaEventoOcorrido = viewDivisoriaEventoOcorrido;
    this.viewDivisoriaOrigemDestino = viewDivisoriaOrigemDestino;
    this.viewDivisoriaServicoEspecializado = viewDivisoriaServicoEspecializado;
    this.viewDivisoriaSolicitante = viewDivisoriaSolicitante;
    this.viewDivisoriaVeiculoEnvolvido = viewDivisoriaVeiculoEnvolvido;
  }

  /**
   * Returns the same root instance on every call, the one passed to bind and cast there.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with no parent and attachToParent false, so the
   * returned root is detached and the caller must add it to a hierarchy itself. With no parent,
   * LayoutInflater also has no parent from which to build layout params for the root.
   */
  @NonNull
  public static ActivityAssistencia24hWebassistConfirmacaoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null: a null parent reaches parent.addView and
   * throws a NullPointerException there. If attachToParent is false, parent may be null, or may be
   * given only so the inflated root gets layout params suited to it.
   */
  @NonNull
  public static ActivityAssistencia24hWebassistConfirmacaoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view separately means inflate here always
    // returns the layout's own root, not the parent. LayoutInflater returns the parent when it
    // attaches, and bind needs the layout root to cast it and search it.
    View root = inflater.inflate(R.layout.activity_assistencia24h_webassist_confirmacao, parent, false);
    // Attaching happens before bind, so if a required view is missing, the root has already been
    // added to the parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById, so it works on any hierarchy inflated
   * from this layout, whether or not that hierarchy is attached to a window.
   */
  @NonNull
  public static ActivityAssistencia24hWebassistConfirmacaoBinding bind(@NonNull View rootView) {
    // id and idName are overwritten just before each lookup, so when a lookup fails they still
    // hold that failing entry for the exception message.
    int id;
    // Name of the view that could not be found, reported in the exception below
    String idName;
    // The labeled block has one normal exit, the return at its end; each break missingId skips the
    // rest of the lookups and falls through to the throw below.
    missingId: {
      id = R.id.botaoConfirmarSolicitacao;
      idName = "botaoConfirmarSolicitacao";
      // findViewById's generic result is cast to the declared local type. If a view with this id
      // exists but has an incompatible class, the failure is a ClassCastException at this
      // assignment, not the missing-view NullPointerException.
      AppCompatButton botaoConfirmarSolicitacao = rootView.findViewById(id);
      if (botaoConfirmarSolicitacao == null) {
        break missingId;
      }

      // Lookups run strictly in this order and stop at the first null, so later ids are never
      // checked once one is missing.
      id = R.id.botaoVoltar;
      idName = "botaoVoltar";
      AppCompatButton botaoVoltar = rootView.findViewById(id);
      if (botaoVoltar == null) {
        break missingId;
      }

      id = R.id.constraintCamposConfirmacao;
      idName = "constraintCamposConfirmacao";
      ConstraintLayout constraintCamposConfirmacao = rootView.findViewById(id);
      if (constraintCamposConfirmacao == null) {
        break missingId;
      }

      id = R.id.constraintEventoOcorrido;
      idName = "constraintEventoOcorrido";
      ConstraintLayout constraintEventoOcorrido = rootView.findViewById(id);
      if (constraintEventoOcorrido == null) {
        break missingId;
      }

      id = R.id.constraintOrigem;
      idName = "constraintOrigem";
      ConstraintLayout constraintOrigem = rootView.findViewById(id);
      if (constraintOrigem == null) {
        break missingId;
      }

      id = R.id.constraintOrigemDestino;
      idName = "constraintOrigemDestino";
      ConstraintLayout constraintOrigemDestino = rootView.findViewById(id);
      if (constraintOrigemDestino == null) {
        break missingId;
      }

      id = R.id.constraintReviseSolicitacao;
      idName = "constraintReviseSolicitacao";
      ConstraintLayout constraintReviseSolicitacao = rootView.findViewById(id);
      if (constraintReviseSolicitacao == null) {
        break missingId;
      }

      id = R.id.constraintServicoEspecializado;
      idName = "constraintServicoEspecializado";
      ConstraintLayout constraintServicoEspecializado = rootView.findViewById(id);
      if (constraintServicoEspecializado == null) {
        break missingId;
      }

      id = R.id.constraintSolicitante;
      idName = "constraintSolicitante";
      ConstraintLayout constraintSolicitante = rootView.findViewById(id);
      if (constraintSolicitante == null) {
        break missingId;
      }

      id = R.id.constraintVeiculoEnvolvido;
      idName = "constraintVeiculoEnvolvido";
      ConstraintLayout constraintVeiculoEnvolvido = rootView.findViewById(id);
      if (constraintVeiculoEnvolvido == null) {
        break missingId;
      }

      id = R.id.imagemIconeEventoOcorrido;
      idName = "imagemIconeEventoOcorrido";
      AppCompatImageView imagemIconeEventoOcorrido = rootView.findViewById(id);
      if (imagemIconeEventoOcorrido == null) {
        break missingId;
      }

      id = R.id.imagemIconeOrigemDestino;
      idName = "imagemIconeOrigemDestino";
      AppCompatImageView imagemIconeOrigemDestino = rootView.findViewById(id);
      if (imagemIconeOrigemDestino == null) {
        break missingId;
      }

      id = R.id.imagemIconeReviseSolicitacao;
      idName = "imagemIconeReviseSolicitacao";
      AppCompatImageView imagemIconeReviseSolicitacao = rootView.findViewById(id);
      if (imagemIconeReviseSolicitacao == null) {
        break missingId;
      }

      id = R.id.imagemIconeServicoEspecializado;
      idName = "imagemIconeServicoEspecializado";
      AppCompatImageView imagemIconeServicoEspecializado = rootView.findViewById(id);
      if (imagemIconeServicoEspecializado == null) {
        break missingId;
      }

      id = R.id.imagemIconeSolicitante;
      idName = "imagemIconeSolicitante";
      AppCompatImageView imagemIconeSolicitante = rootView.findViewById(id);
      if (imagemIconeSolicitante == null) {
        break missingId;
      }

      id = R.id.imagemIconeVeiculoEnvolvido;
      idName = "imagemIconeVeiculoEnvolvido";
      AppCompatImageView imagemIconeVeiculoEnvolvido = rootView.findViewById(id);
      if (imagemIconeVeiculoEnvolvido == null) {
        break missingId;
      }

      // Looked up as plain View, so any widget type with this id satisfies the check.
      id = R.id.progressPrincipalWebAssist;
      idName = "progressPrincipalWebAssist";
      View progressPrincipalWebAssist = rootView.findViewById(id);
      if (progressPrincipalWebAssist == null) {
        break missingId;
      }

      // Accepts any View subclass with this id, because the local and the field are both typed
      // View.
      id = R.id.toolbar;
      idName = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtDadosDestino;
      idName = "txtDadosDestino";
      AppCompatTextView txtDadosDestino = rootView.findViewById(id);
      if (txtDadosDestino == null) {
        break missingId;
      }

      id = R.id.txtDadosEventoOcorrido;
      idName = "txtDadosEventoOcorrido";
      AppCompatTextView txtDadosEventoOcorrido = rootView.findViewById(id);
      if (txtDadosEventoOcorrido == null) {
        break missingId;
      }

      id = R.id.txtDadosOrigem;
      idName = "txtDadosOrigem";
      AppCompatTextView txtDadosOrigem = rootView.findViewById(id);
      if (txtDadosOrigem == null) {
        break missingId;
      }

      id = R.id.txtDadosServicoEspecializado;
      idName = "txtDadosServicoEspecializado";
      AppCompatTextView txtDadosServicoEspecializado = rootView.findViewById(id);
      if (txtDadosServicoEspecializado == null) {
        break missingId;
      }

      id = R.id.txtDadosSolicitante;
      idName = "txtDadosSolicitante";
      AppCompatTextView txtDadosSolicitante = rootView.findViewById(id);
      if (txtDadosSolicitante == null) {
        break missingId;
      }

      id = R.id.txtDadosVeiculoEnvolvido;
      idName = "txtDadosVeiculoEnvolvido";
      AppCompatTextView txtDadosVeiculoEnvolvido = rootView.findViewById(id);
      if (txtDadosVeiculoEnvolvido == null) {
        break missingId;
      }

      id = R.id.txtDestino;
      idName = "txtDestino";
      AppCompatTextView txtDestino = rootView.findViewById(id);
      if (txtDestino == null) {
        break missingId;
      }

      id = R.id.txtEventoOcorrido;
      idName = "txtEventoOcorrido";
      AppCompatTextView txtEventoOcorrido = rootView.findViewById(id);
      if (txtEventoOcorrido == null) {
        break missingId;
      }

      id = R.id.txtOrigem;
      idName = "txtOrigem";
      AppCompatTextView txtOrigem = rootView.findViewById(id);
      if (txtOrigem == null) {
        break missingId;
      }

      id = R.id.txtServicoEspecializado;
      idName = "txtServicoEspecializado";
      AppCompatTextView txtServicoEspecializado = rootView.findViewById(id);
      if (txtServicoEspecializado == null) {
        break missingId;
      }

      // The id keeps the spelling txtVeiculoEnvoldido; a layout that uses any other spelling for
      // this view fails here with that name in the message.
      id = R.id.txtVeiculoEnvoldido;
      idName = "txtVeiculoEnvoldido";
      AppCompatTextView txtVeiculoEnvoldido = rootView.findViewById(id);
      if (txtVeiculoEnvoldido == null) {
        break missingId;
      }

      id = R.id.txtVeiculoSolicitante;
      idName = "txtVeiculoSolicitante";
      AppCompatTextView txtVeiculoSolicitante = rootView.findViewById(id);
      if (txtVeiculoSolicitante == null) {
        break missingId;
      }

      // These five divider lookups use the View type too, so a view of any kind with the matching
      // id passes.
      id = R.id.viewDivisoriaEventoOcorrido;
      idName = "viewDivisoriaEventoOcorrido";
      View viewDivisoriaEventoOcorrido = rootView.findViewById(id);
      if (viewDivisoriaEventoOcorrido == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaOrigemDestino;
      idName = "viewDivisoriaOrigemDestino";
      View viewDivisoriaOrigemDestino = rootView.findViewById(id);
      if (viewDivisoriaOrigemDestino == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaServicoEspecializado;
      idName = "viewDivisoriaServicoEspecializado";
      View viewDivisoriaServicoEspecializado = rootView.findViewById(id);
      if (viewDivisoriaServicoEspecializado == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaSolicitante;
      idName = "viewDivisoriaSolicitante";
      View viewDivisoriaSolicitante = rootView.findViewById(id);
      if (viewDivisoriaSolicitante == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaVeiculoEnvolvido;
      idName = "viewDivisoriaVeiculoEnvolvido";
      View viewDivisoriaVeiculoEnvolvido = rootView.findViewById(id);
      if (viewDivisoriaVeiculoEnvolvido == null) {
        break missingId;
      }

      // The root is cast only after all 35 lookups succeed. For example, a FrameLayout root
      // holding every required id would pass all of them and then throw a ClassCastException at
      // this cast.
      return new ActivityAssistencia24hWebassistConfirmacaoBinding((NestedScrollView) rootView,
          botaoConfirmarSolicitacao, botaoVoltar, constraintCamposConfirmacao, constraintEventoOcorrido,
          constraintOrigem, constraintOrigemDestino, constraintReviseSolicitacao,
          constraintServicoEspecializado, constraintSolicitante, constraintVeiculoEnvolvido,
          imagemIconeEventoOcorrido, imagemIconeOrigemDestino, imagemIconeReviseSolicitacao,
          imagemIconeServicoEspecializado, imagemIconeSolicitante, imagemIconeVeiculoEnvolvido,
          progressPrincipalWebAssist, toolbar, txtDadosDestino, txtDadosEventoOcorrido,
          txtDadosOrigem, txtDadosServicoEspecializado, txtDadosSolicitante, txtDadosVeiculoEnvolvido,
          txtDestino, txtEventoOcorrido, txtOrigem, txtServicoEspecializado, txtVeiculoEnvoldido,
          txtVeiculoSolicitante, viewDivisoriaEventoOcorrido, viewDivisoriaOrigemDestino,
          viewDivisoriaServicoEspecializado, viewDivisoriaSolicitante, viewDivisoriaVeiculoEnvolvido);
    }
    // Reached only through a break. For example, if botaoConfirmarSolicitacao is found but
    // botaoVoltar is not, idName is "botaoVoltar" and the message reads "Missing required view
    // with ID: botaoVoltar"; only the first missing id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
