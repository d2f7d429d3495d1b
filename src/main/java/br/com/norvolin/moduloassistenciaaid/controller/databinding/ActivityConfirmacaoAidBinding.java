/*
 * Holds typed references to the views of the activity_confirmacao_aid layout, whose root is a
 * NestedScrollView. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up thirty-five views by id in a fixed order, wraps the one found under the toolbar id in a
 * ToolbarModalBinding, and hands the results to the private constructor. bind either returns a
 * binding with every public field set or throws, so callers can use any field without a null
 * check. The fields are final and set once, so they stay tied to the view tree that was inflated
 * or passed to bind.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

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

import br.com.norvolin.moduloassistenciaaid.controller.R;

/**
 * Immutable once built: re-inflating the layout needs a new binding, because this one keeps
 * pointing at the views it was given.
 */
public final class ActivityConfirmacaoAidBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView to match the cast in bind. getRoot returns it with that type, so
   * callers need no cast of their own.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Both buttons are typed AppCompatButton. If the layout holds an unrelated class under either
   * id, bind throws ClassCastException at the assignment rather than returning.
   */
  @NonNull
  public final AppCompatButton botaoConfirmarSolicitacaoAid;

  @NonNull
  public final AppCompatButton botaoVoltarAid;

  /**
   * bind finds each ConstraintLayout field by searching from the root, so a view is found wherever
   * it sits in the tree, not only inside one particular container.
   */
  @NonNull
  public final ConstraintLayout constraintCamposConfirmacaoAid;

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
   * Declared as plain View, so bind accepts any view class under this id. Callers get only View
   * methods, such as setVisibility, without a cast.
   */
  @NonNull
  public final View progressConfirmacaoAid;

  /**
   * Built from the view found under the toolbar id. The toolbar's inner views are reached through
   * this object instead of being looked up again from the root.
   */
  @NonNull
  public final ToolbarModalBinding toolbar;

  @NonNull
  public final AppCompatTextView txtDadosDestinoAid;

  @NonNull
  public final AppCompatTextView txtDadosEventoOcorridoAid;

  @NonNull
  public final AppCompatTextView txtDadosOrigemAid;

  @NonNull
  public final AppCompatTextView txtDadosServicoEspecializadoAid;

  @NonNull
  public final AppCompatTextView txtDadosSolicitanteAid;

  @NonNull
  public final AppCompatTextView txtDadosVeiculoEnvolvidoAid;

  @NonNull
  public final AppCompatTextView txtDestino;

  @NonNull
  public final AppCompatTextView txtEventoOcorrido;

  @NonNull
  public final AppCompatTextView txtOrigem;

  @NonNull
  public final AppCompatTextView txtServicoEspecializado;

  @NonNull
  public final AppCompatTextView txtVeiculoEnvoldido;

  @NonNull
  public final AppCompatTextView txtVeiculoSolicitante;

  /**
   * The five viewDivisoria fields are plain View, like progressConfirmacaoAid, so the layout may
   * use any view class under those ids.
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
   * Private with thirty-six parameters, and bind is the only caller. The argument order in bind
   * must follow this parameter order exactly. Many parameters share a type, such as the six
   * AppCompatImageView icons, so swapping two of them would compile and silently cross the fields.
   */
  private ActivityConfirmacaoAidBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton botaoConfirmarSolicitacaoAid,
      @NonNull AppCompatButton botaoVoltarAid,
      @NonNull ConstraintLayout constraintCamposConfirmacaoAid,
      @NonNull ConstraintLayout constraintEventoOcorrido,
      @NonNull ConstraintLayout constraintOrigem,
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
      @NonNull View progressConfirmacaoAid, @NonNull ToolbarModalBinding toolbar,
      @NonNull AppCompatTextView txtDadosDestinoAid,
      @NonNull AppCompatTextView txtDadosEventoOcorridoAid,
      @NonNull AppCompatTextView txtDadosOrigemAid,
      @NonNull AppCompatTextView txtDadosServicoEspecializadoAid,
      @NonNull AppCompatTextView txtDadosSolicitanteAid,
      @NonNull AppCompatTextView txtDadosVeiculoEnvolvidoAid, @NonNull AppCompatTextView txtDestino,
      @NonNull AppCompatTextView txtEventoOcorrido, @NonNull AppCompatTextView txtOrigem,
      @NonNull AppCompatTextView txtServicoEspecializado,
      @NonNull AppCompatTextView txtVeiculoEnvoldido,
      @NonNull AppCompatTextView txtVeiculoSolicitante, @NonNull View viewDivisoriaEventoOcorrido,
      @NonNull View viewDivisoriaOrigemDestino, @NonNull View viewDivisoriaServicoEspecializado,
      @NonNull View viewDivisoriaSolicitante, @NonNull View viewDivisoriaVeiculoEnvolvido) {
    this.rootView = rootView;
    this.botaoConfirmarSolicitacaoAid = botaoConfirmarSolicitacaoAid;
    this.botaoVoltarAid = botaoVoltarAid;
    this.constraintCamposConfirmacaoAid = constraintCamposConfirmacaoAid;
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
    this.progressConfirmacaoAid = progressConfirmacaoAid;
    this.toolbar = toolbar;
    this.txtDadosDestinoAid = txtDadosDestinoAid;
    this.txtDadosEventoOcorridoAid = txtDadosEventoOcorridoAid;
    this.txtDadosOrigemAid = txtDadosOrigemAid;
    this.txtDadosServicoEspecializadoAid = txtDadosServicoEspecializadoAid;
    this.txtDadosSolicitanteAid = txtDadosSolicitanteAid;
    this.txtDadosVeiculoEnvolvidoAid = txtDadosVeiculoEnvolvidoAid;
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
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use scroll-view
   * methods on the result without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmacaoAidBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmacaoAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. parent is still passed
    // so the inflater can generate the root's layout params from it, and the add is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_confirmacao_aid, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException before any view is bound.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmacaoAidBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Each step stores the id before searching, so at any break id names the view that was not
    // found. The lookup order therefore decides which view is reported when several are absent.
    missingId: {
      // For example, if both botaoVoltarAid and txtOrigem were absent, the exception would name
      // botaoConfirmarSolicitacaoAid only if that were also missing, and otherwise botaoVoltarAid,
      // because it is searched before txtOrigem.
      id = R.id.botaoConfirmarSolicitacaoAid;
      AppCompatButton botaoConfirmarSolicitacaoAid = rootView.findViewById(id);
      if (botaoConfirmarSolicitacaoAid == null) {
        break missingId;
      }

      id = R.id.botaoVoltarAid;
      AppCompatButton botaoVoltarAid = rootView.findViewById(id);
      if (botaoVoltarAid == null) {
        break missingId;
      }

      id = R.id.constraintCamposConfirmacaoAid;
      ConstraintLayout constraintCamposConfirmacaoAid = rootView.findViewById(id);
      if (constraintCamposConfirmacaoAid == null) {
        break missingId;
      }

      id = R.id.constraintEventoOcorrido;
      ConstraintLayout constraintEventoOcorrido = rootView.findViewById(id);
      if (constraintEventoOcorrido == null) {
        break missingId;
      }

      id = R.id.constraintOrigem;
      ConstraintLayout constraintOrigem = rootView.findViewById(id);
      if (constraintOrigem == null) {
        break missingId;
      }

      id = R.id.constraintOrigemDestino;
      ConstraintLayout constraintOrigemDestino = rootView.findViewById(id);
      if (constraintOrigemDestino == null) {
        break missingId;
      }

      id = R.id.constraintReviseSolicitacao;
      ConstraintLayout constraintReviseSolicitacao = rootView.findViewById(id);
      if (constraintReviseSolicitacao == null) {
        break missingId;
      }

      id = R.id.constraintServicoEspecializado;
      ConstraintLayout constraintServicoEspecializado = rootView.findViewById(id);
      if (constraintServicoEspecializado == null) {
        break missingId;
      }

      id = R.id.constraintSolicitante;
      ConstraintLayout constraintSolicitante = rootView.findViewById(id);
      if (constraintSolicitante == null) {
        break missingId;
      }

      id = R.id.constraintVeiculoEnvolvido;
      ConstraintLayout constraintVeiculoEnvolvido = rootView.findViewById(id);
      if (constraintVeiculoEnvolvido == null) {
        break missingId;
      }

      id = R.id.imagemIconeEventoOcorrido;
      AppCompatImageView imagemIconeEventoOcorrido = rootView.findViewById(id);
      if (imagemIconeEventoOcorrido == null) {
        break missingId;
      }

      id = R.id.imagemIconeOrigemDestino;
      AppCompatImageView imagemIconeOrigemDestino = rootView.findViewById(id);
      if (imagemIconeOrigemDestino == null) {
        break missingId;
      }

      id = R.id.imagemIconeReviseSolicitacao;
      AppCompatImageView imagemIconeReviseSolicitacao = rootView.findViewById(id);
      if (imagemIconeReviseSolicitacao == null) {
        break missingId;
      }

      id = R.id.imagemIconeServicoEspecializado;
      AppCompatImageView imagemIconeServicoEspecializado = rootView.findViewById(id);
      if (imagemIconeServicoEspecializado == null) {
        break missingId;
      }

      id = R.id.imagemIconeSolicitante;
      AppCompatImageView imagemIconeSolicitante = rootView.findViewById(id);
      if (imagemIconeSolicitante == null) {
        break missingId;
      }

      id = R.id.imagemIconeVeiculoEnvolvido;
      AppCompatImageView imagemIconeVeiculoEnvolvido = rootView.findViewById(id);
      if (imagemIconeVeiculoEnvolvido == null) {
        break missingId;
      }

      id = R.id.progressConfirmacaoAid;
      View progressConfirmacaoAid = rootView.findViewById(id);
      if (progressConfirmacaoAid == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View first, so the missing-id check below covers the toolbar the same way
      // as the other views.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the lookups that follow it. Any exception thrown inside
      // ToolbarModalBinding.bind propagates directly and does not produce the message at the end
      // of this method.
      ToolbarModalBinding binding_toolbar = ToolbarModalBinding.bind(toolbar);

      id = R.id.txtDadosDestinoAid;
      AppCompatTextView txtDadosDestinoAid = rootView.findViewById(id);
      if (txtDadosDestinoAid == null) {
        break missingId;
      }

      id = R.id.txtDadosEventoOcorridoAid;
      AppCompatTextView txtDadosEventoOcorridoAid = rootView.findViewById(id);
      if (txtDadosEventoOcorridoAid == null) {
        break missingId;
      }

      id = R.id.txtDadosOrigemAid;
      AppCompatTextView txtDadosOrigemAid = rootView.findViewById(id);
      if (txtDadosOrigemAid == null) {
        break missingId;
      }

      id = R.id.txtDadosServicoEspecializadoAid;
      AppCompatTextView txtDadosServicoEspecializadoAid = rootView.findViewById(id);
      if (txtDadosServicoEspecializadoAid == null) {
        break missingId;
      }

      id = R.id.txtDadosSolicitanteAid;
      AppCompatTextView txtDadosSolicitanteAid = rootView.findViewById(id);
      if (txtDadosSolicitanteAid == null) {
        break missingId;
      }

      id = R.id.txtDadosVeiculoEnvolvidoAid;
      AppCompatTextView txtDadosVeiculoEnvolvidoAid = rootView.findViewById(id);
      if (txtDadosVeiculoEnvolvidoAid == null) {
        break missingId;
      }

      id = R.id.txtDestino;
      AppCompatTextView txtDestino = rootView.findViewById(id);
      if (txtDestino == null) {
        break missingId;
      }

      id = R.id.txtEventoOcorrido;
      AppCompatTextView txtEventoOcorrido = rootView.findViewById(id);
      if (txtEventoOcorrido == null) {
        break missingId;
      }

      id = R.id.txtOrigem;
      AppCompatTextView txtOrigem = rootView.findViewById(id);
      if (txtOrigem == null) {
        break missingId;
      }

      id = R.id.txtServicoEspecializado;
      AppCompatTextView txtServicoEspecializado = rootView.findViewById(id);
      if (txtServicoEspecializado == null) {
        break missingId;
      }

      id = R.id.txtVeiculoEnvoldido;
      AppCompatTextView txtVeiculoEnvoldido = rootView.findViewById(id);
      if (txtVeiculoEnvoldido == null) {
        break missingId;
      }

      id = R.id.txtVeiculoSolicitante;
      AppCompatTextView txtVeiculoSolicitante = rootView.findViewById(id);
      if (txtVeiculoSolicitante == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaEventoOcorrido;
      View viewDivisoriaEventoOcorrido = rootView.findViewById(id);
      if (viewDivisoriaEventoOcorrido == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaOrigemDestino;
      View viewDivisoriaOrigemDestino = rootView.findViewById(id);
      if (viewDivisoriaOrigemDestino == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaServicoEspecializado;
      View viewDivisoriaServicoEspecializado = rootView.findViewById(id);
      if (viewDivisoriaServicoEspecializado == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaSolicitante;
      View viewDivisoriaSolicitante = rootView.findViewById(id);
      if (viewDivisoriaSolicitante == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaVeiculoEnvolvido;
      View viewDivisoriaVeiculoEnvolvido = rootView.findViewById(id);
      if (viewDivisoriaVeiculoEnvolvido == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NestedScrollView. If it is not, ClassCastException
      // is thrown here, after all thirty-five lookups have succeeded.
      return new ActivityConfirmacaoAidBinding((NestedScrollView) rootView,
          botaoConfirmarSolicitacaoAid, botaoVoltarAid, constraintCamposConfirmacaoAid,
          constraintEventoOcorrido, constraintOrigem, constraintOrigemDestino,
          constraintReviseSolicitacao, constraintServicoEspecializado, constraintSolicitante,
          constraintVeiculoEnvolvido, imagemIconeEventoOcorrido, imagemIconeOrigemDestino,
          imagemIconeReviseSolicitacao, imagemIconeServicoEspecializado, imagemIconeSolicitante,
          imagemIconeVeiculoEnvolvido, progressConfirmacaoAid, binding_toolbar,
          txtDadosDestinoAid, txtDadosEventoOcorridoAid, txtDadosOrigemAid,
          txtDadosServicoEspecializadoAid, txtDadosSolicitanteAid, txtDadosVeiculoEnvolvidoAid,
          txtDestino, txtEventoOcorrido, txtOrigem, txtServicoEspecializado, txtVeiculoEnvoldido,
          txtVeiculoSolicitante, viewDivisoriaEventoOcorrido, viewDivisoriaOrigemDestino,
          viewDivisoriaServicoEspecializado, viewDivisoriaSolicitante, viewDivisoriaVeiculoEnvolvido);
    }
    // id holds the last value set before the break, and getResourceEntryName turns it into its
    // entry name, such as txtDestino, for the message.
    String missingId = rootView.getResources().getResourceEntryName(id);
    // Throwing here means no binding is ever returned with a missing view, which is what lets
    // every field be declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
