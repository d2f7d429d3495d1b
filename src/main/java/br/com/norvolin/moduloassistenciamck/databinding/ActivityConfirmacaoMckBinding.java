/*
 * Binds the activity_confirmacao_mck layout to typed references. inflate builds the tree from that
 * layout and hands its root to bind. bind looks up 30 child views by ID in a fixed order and, only
 * if every lookup succeeds, passes them with the root to the private constructor. The first lookup
 * that returns null ends the search and becomes a NullPointerException naming that ID, so a partly
 * bound object is never returned. Callers reach the views through the public final fields and
 * reach the top-level NestedScrollView through getRoot.
 */
package br.com.norvolin.moduloassistenciamck.databinding;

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

import br.com.norvolin.moduloassistenciamck.R;

public final class ActivityConfirmacaoMckBinding implements ViewBinding {
  /**
   * Private, so the root is reachable only through getRoot; it is the very view that was passed to
   * bind, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * botaoConfirmarSolicitacaoMCK is the first ID bind checks, so it is the one reported when none
   * of the bound IDs are in the layout.
   */
  @NonNull
  public final AppCompatButton botaoConfirmarSolicitacaoMCK;

  @NonNull
  public final AppCompatButton botaoVoltarMCK;

  /**
   * bind assigns each findViewById result to a variable of the field's type. If the element with
   * this ID is some other view class, that implicit cast throws ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final ConstraintLayout constraintCamposConfirmacaoMCK;

  @NonNull
  public final ConstraintLayout constraintEventoOcorridoMCK;

  @NonNull
  public final ConstraintLayout constraintOrigemDestinoMCK;

  @NonNull
  public final ConstraintLayout constraintOrigemMCK;

  @NonNull
  public final ConstraintLayout constraintReviseSolicitacaoMCK;

  @NonNull
  public final ConstraintLayout constraintSolicitanteMCK;

  @NonNull
  public final ConstraintLayout constraintVeiculoEnvolvidoMCK;

  @NonNull
  public final AppCompatImageView imageViewEventoOcorridoMCK;

  @NonNull
  public final AppCompatImageView imageViewOrigemDestinoMCK;

  @NonNull
  public final AppCompatImageView imageViewReviseSolicitacaoMCK;

  @NonNull
  public final AppCompatImageView imageViewSolicitanteMCK;

  @NonNull
  public final AppCompatImageView imageViewVeiculoEnvolvidoMCK;

  /**
   * Held as a plain View, so bind places no type requirement on it, and callers needing subtype
   * methods must cast it.
   */
  @NonNull
  public final View progressConfirmacaoMCK;

  @NonNull
  public final AppCompatTextView textVIewEventoOcorridoMCK;

  @NonNull
  public final AppCompatTextView textViewDadosCausaMCK;

  @NonNull
  public final AppCompatTextView textViewDadosDestinoMCK;

  @NonNull
  public final AppCompatTextView textViewDadosOrigemMCK;

  @NonNull
  public final AppCompatTextView textViewDadosSolicitanteMCK;

  @NonNull
  public final AppCompatTextView textViewDadosVeiculoEnvolvidoMCK;

  @NonNull
  public final AppCompatTextView textViewDestinoMCK;

  @NonNull
  public final AppCompatTextView textViewOrigemMCK;

  @NonNull
  public final AppCompatTextView textViewVeiculoEnvoldidoMCK;

  @NonNull
  public final AppCompatTextView textViewVeiculoSolicitanteMCK;

  /**
   * Bound from R.id.toolbar, the only ID in this binding without the MCK suffix, and held as a
   * plain View.
   */
  @NonNull
  public final View toolbar;

  /**
   * The four viewDivisoria fields are plain View references; bind checks only that they exist, not
   * what class they are.
   */
  @NonNull
  public final View viewDivisoriaEventoOcorridoMCK;

  @NonNull
  public final View viewDivisoriaOrigemDestinoMCK;

  @NonNull
  public final View viewDivisoriaSolicitanteMCK;

  @NonNull
  public final View viewDivisoriaVeiculoEnvolvidoMCK;

  /**
   * Private and called only from bind, so an instance always has all 30 child views non-null.
   * Several parameters share a type (ten AppCompatTextView, seven ConstraintLayout). Swapping two
   * of them in the call in bind would still compile but would wire the wrong view to a field, so
   * keep this order and the call's order in step.
   */
  private ActivityConfirmacaoMckBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton botaoConfirmarSolicitacaoMCK,
      @NonNull AppCompatButton botaoVoltarMCK,
      @NonNull ConstraintLayout constraintCamposConfirmacaoMCK,
      @NonNull ConstraintLayout constraintEventoOcorridoMCK,
      @NonNull ConstraintLayout constraintOrigemDestinoMCK,
      @NonNull ConstraintLayout constraintOrigemMCK,
      @NonNull ConstraintLayout constraintReviseSolicitacaoMCK,
      @NonNull ConstraintLayout constraintSolicitanteMCK,
      @NonNull ConstraintLayout constraintVeiculoEnvolvidoMCK,
      @NonNull AppCompatImageView imageViewEventoOcorridoMCK,
      @NonNull AppCompatImageView imageViewOrigemDestinoMCK,
      @NonNull AppCompatImageView imageViewReviseSolicitacaoMCK,
      @NonNull AppCompatImageView imageViewSolicitanteMCK,
      @NonNull AppCompatImageView imageViewVeiculoEnvolvidoMCK, @NonNull View progressConfirmacaoMCK,
      @NonNull AppCompatTextView textVIewEventoOcorridoMCK,
      @NonNull AppCompatTextView textViewDadosCausaMCK,
      @NonNull AppCompatTextView textViewDadosDestinoMCK,
      @NonNull AppCompatTextView textViewDadosOrigemMCK,
      @NonNull AppCompatTextView textViewDadosSolicitanteMCK,
      @NonNull AppCompatTextView textViewDadosVeiculoEnvolvidoMCK,
      @NonNull AppCompatTextView textViewDestinoMCK, @NonNull AppCompatTextView textViewOrigemMCK,
      @NonNull AppCompatTextView textViewVeiculoEnvoldidoMCK,
      @NonNull AppCompatTextView textViewVeiculoSolicitanteMCK, @NonNull View toolbar,
      @NonNull View viewDivisoriaEventoOcorridoMCK, @NonNull View viewDivisoriaOrigemDestinoMCK,
      @NonNull View viewDivisoriaSolicitanteMCK, @NonNull View viewDivisoriaVeiculoEnvolvidoMCK) {
    // Plain assignments with no checks, because bind has already rejected null for every argument.
    this.rootView = rootView;
    this.botaoConfirmarSolicitacaoMCK = botaoConfirmarSolicitacaoMCK;
    this.botaoVoltarMCK = botaoVoltarMCK;
    this.constraintCamposConfirmacaoMCK = constraintCamposConfirmacaoMCK;
    this.constraintEventoOcorridoMCK = constraintEventoOcorridoMCK;
    this.constraintOrigemDestinoMCK = constraintOrigemDestinoMCK;
    this.constraintOrigemMCK = constraintOrigemMCK;
    this.constraintReviseSolicitacaoMCK = constraintReviseSolicitacaoMCK;
    this.constraintSolicitanteMCK = constraintSolicitanteMCK;
    this.constraintVeiculoEnvolvidoMCK = constraintVeiculoEnvolvidoMCK;
    this.imageViewEventoOcorridoMCK = imageViewEventoOcorridoMCK;
    this.imageViewOrigemDestinoMCK = imageViewOrigemDestinoMCK;
    this.imageViewReviseSolicitacaoMCK = imageViewReviseSolicitacaoMCK;
    this.imageViewSolicitanteMCK = imageViewSolicitanteMCK;
    this.imageViewVeiculoEnvolvidoMCK = imageViewVeiculoEnvolvidoMCK;
    this.progressConfirmacaoMCK = progressConfirmacaoMCK;
    this.textVIewEventoOcorridoMCK = textVIewEventoOcorridoMCK;
    this.textViewDadosCausaMCK = textViewDadosCausaMCK;
    this.textViewDadosDestinoMCK = textViewDadosDestinoMCK;
    this.textViewDadosOrigemMCK = textViewDadosOrigemMCK;
    this.textViewDadosSolicitanteMCK = textViewDadosSolicitanteMCK;
    this.textViewDadosVeiculoEnvolvidoMCK = textViewDadosVeiculoEnvolvidoMCK;
    this.textViewDestinoMCK = textViewDestinoMCK;
    this.textViewOrigemMCK = textViewOrigemMCK;
    this.textViewVeiculoEnvoldidoMCK = textViewVeiculoEnvoldidoMCK;
    this.textViewVeiculoSolicitanteMCK = textViewVeiculoSolicitanteMCK;
    this.toolbar = toolbar;
    this.viewDivisoriaEventoOcorridoMCK = viewDivisoriaEventoOcorridoMCK;
    this.viewDivisoriaOrigemDestinoMCK = viewDivisoriaOrigemDestinoMCK;
    this.viewDivisoriaSolicitanteMCK = viewDivisoriaSolicitanteMCK;
    this.viewDivisoriaVeiculoEnvolvidoMCK = viewDivisoriaVeiculoEnvolvidoMCK;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView that bind received; this, not any child field, is the view
    // to place in a window or container.
    return rootView;
  }

  @NonNull
  public static ActivityConfirmacaoMckBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmacaoMckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that inflate returns the layout's root rather than the
    // parent, while a non-null parent still supplies its layout params. Attachment happens in the
    // next step instead, which calls addView on parent, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_confirmacao_mck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even on a tree just inflated from this layout, so a layout missing any of the 30
    // IDs fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmacaoMckBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID name.
    int id;
    missingId: {
      // id is set before every lookup so that, once break leaves the block, it still names the
      // view that was not found. The order of these checks decides which ID is reported when
      // several are missing.
      id = R.id.botaoConfirmarSolicitacaoMCK;
      AppCompatButton botaoConfirmarSolicitacaoMCK = rootView.findViewById(id);
      if (botaoConfirmarSolicitacaoMCK == null) {
        break missingId;
      }

      id = R.id.botaoVoltarMCK;
      AppCompatButton botaoVoltarMCK = rootView.findViewById(id);
      if (botaoVoltarMCK == null) {
        break missingId;
      }

      // Each of the seven ConstraintLayout lookups follows the same pattern. A null result from
      // any of them skips straight to the exception, so the later lookups never run.
      id = R.id.constraintCamposConfirmacaoMCK;
      ConstraintLayout constraintCamposConfirmacaoMCK = rootView.findViewById(id);
      if (constraintCamposConfirmacaoMCK == null) {
        break missingId;
      }

      id = R.id.constraintEventoOcorridoMCK;
      ConstraintLayout constraintEventoOcorridoMCK = rootView.findViewById(id);
      if (constraintEventoOcorridoMCK == null) {
        break missingId;
      }

      id = R.id.constraintOrigemDestinoMCK;
      ConstraintLayout constraintOrigemDestinoMCK = rootView.findViewById(id);
      if (constraintOrigemDestinoMCK == null) {
        break missingId;
      }

      id = R.id.constraintOrigemMCK;
      ConstraintLayout constraintOrigemMCK = rootView.findViewById(id);
      if (constraintOrigemMCK == null) {
        break missingId;
      }

      id = R.id.constraintReviseSolicitacaoMCK;
      ConstraintLayout constraintReviseSolicitacaoMCK = rootView.findViewById(id);
      if (constraintReviseSolicitacaoMCK == null) {
        break missingId;
      }

      id = R.id.constraintSolicitanteMCK;
      ConstraintLayout constraintSolicitanteMCK = rootView.findViewById(id);
      if (constraintSolicitanteMCK == null) {
        break missingId;
      }

      id = R.id.constraintVeiculoEnvolvidoMCK;
      ConstraintLayout constraintVeiculoEnvolvidoMCK = rootView.findViewById(id);
      if (constraintVeiculoEnvolvidoMCK == null) {
        break missingId;
      }

      id = R.id.imageViewEventoOcorridoMCK;
      AppCompatImageView imageViewEventoOcorridoMCK = rootView.findViewById(id);
      if (imageViewEventoOcorridoMCK == null) {
        break missingId;
      }

      id = R.id.imageViewOrigemDestinoMCK;
      AppCompatImageView imageViewOrigemDestinoMCK = rootView.findViewById(id);
      if (imageViewOrigemDestinoMCK == null) {
        break missingId;
      }

      id = R.id.imageViewReviseSolicitacaoMCK;
      AppCompatImageView imageViewReviseSolicitacaoMCK = rootView.findViewById(id);
      if (imageViewReviseSolicitacaoMCK == null) {
        break missingId;
      }

      id = R.id.imageViewSolicitanteMCK;
      AppCompatImageView imageViewSolicitanteMCK = rootView.findViewById(id);
      if (imageViewSolicitanteMCK == null) {
        break missingId;
      }

      id = R.id.imageViewVeiculoEnvolvidoMCK;
      AppCompatImageView imageViewVeiculoEnvolvidoMCK = rootView.findViewById(id);
      if (imageViewVeiculoEnvolvidoMCK == null) {
        break missingId;
      }

      // Any view class is accepted for this ID because the local is a plain View; only absence
      // triggers the break.
      id = R.id.progressConfirmacaoMCK;
      View progressConfirmacaoMCK = rootView.findViewById(id);
      if (progressConfirmacaoMCK == null) {
        break missingId;
      }

      id = R.id.textVIewEventoOcorridoMCK;
      AppCompatTextView textVIewEventoOcorridoMCK = rootView.findViewById(id);
      if (textVIewEventoOcorridoMCK == null) {
        break missingId;
      }

      id = R.id.textViewDadosCausaMCK;
      AppCompatTextView textViewDadosCausaMCK = rootView.findViewById(id);
      if (textViewDadosCausaMCK == null) {
        break missingId;
      }

      id = R.id.textViewDadosDestinoMCK;
      AppCompatTextView textViewDadosDestinoMCK = rootView.findViewById(id);
      if (textViewDadosDestinoMCK == null) {
        break missingId;
      }

      id = R.id.textViewDadosOrigemMCK;
      AppCompatTextView textViewDadosOrigemMCK = rootView.findViewById(id);
      if (textViewDadosOrigemMCK == null) {
        break missingId;
      }

      id = R.id.textViewDadosSolicitanteMCK;
      AppCompatTextView textViewDadosSolicitanteMCK = rootView.findViewById(id);
      if (textViewDadosSolicitanteMCK == null) {
        break missingId;
      }

      id = R.id.textViewDadosVeiculoEnvolvidoMCK;
      AppCompatTextView textViewDadosVeiculoEnvolvidoMCK = rootView.findViewById(id);
      if (textViewDadosVeiculoEnvolvidoMCK == null) {
        break missingId;
      }

      id = R.id.textViewDestinoMCK;
      AppCompatTextView textViewDestinoMCK = rootView.findViewById(id);
      if (textViewDestinoMCK == null) {
        break missingId;
      }

      id = R.id.textViewOrigemMCK;
      AppCompatTextView textViewOrigemMCK = rootView.findViewById(id);
      if (textViewOrigemMCK == null) {
        break missingId;
      }

      id = R.id.textViewVeiculoEnvoldidoMCK;
      AppCompatTextView textViewVeiculoEnvoldidoMCK = rootView.findViewById(id);
      if (textViewVeiculoEnvoldidoMCK == null) {
        break missingId;
      }

      id = R.id.textViewVeiculoSolicitanteMCK;
      AppCompatTextView textViewVeiculoSolicitanteMCK = rootView.findViewById(id);
      if (textViewVeiculoSolicitanteMCK == null) {
        break missingId;
      }

      // Like the others, toolbar is searched for across the whole tree. findViewById returns the
      // first match, so if the ID appeared twice in the layout, only one of those views would be
      // bound.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaEventoOcorridoMCK;
      View viewDivisoriaEventoOcorridoMCK = rootView.findViewById(id);
      if (viewDivisoriaEventoOcorridoMCK == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaOrigemDestinoMCK;
      View viewDivisoriaOrigemDestinoMCK = rootView.findViewById(id);
      if (viewDivisoriaOrigemDestinoMCK == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaSolicitanteMCK;
      View viewDivisoriaSolicitanteMCK = rootView.findViewById(id);
      if (viewDivisoriaSolicitanteMCK == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaVeiculoEnvolvidoMCK;
      View viewDivisoriaVeiculoEnvolvidoMCK = rootView.findViewById(id);
      if (viewDivisoriaVeiculoEnvolvidoMCK == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a NestedScrollView. Any other root throws
      // ClassCastException here, even when all 30 child lookups succeeded.
      return new ActivityConfirmacaoMckBinding((NestedScrollView) rootView,
          botaoConfirmarSolicitacaoMCK, botaoVoltarMCK, constraintCamposConfirmacaoMCK,
          constraintEventoOcorridoMCK, constraintOrigemDestinoMCK, constraintOrigemMCK,
          constraintReviseSolicitacaoMCK, constraintSolicitanteMCK, constraintVeiculoEnvolvidoMCK,
          imageViewEventoOcorridoMCK, imageViewOrigemDestinoMCK, imageViewReviseSolicitacaoMCK,
          imageViewSolicitanteMCK, imageViewVeiculoEnvolvidoMCK, progressConfirmacaoMCK,
          textVIewEventoOcorridoMCK, textViewDadosCausaMCK, textViewDadosDestinoMCK,
          textViewDadosOrigemMCK, textViewDadosSolicitanteMCK, textViewDadosVeiculoEnvolvidoMCK,
          textViewDestinoMCK, textViewOrigemMCK, textViewVeiculoEnvoldidoMCK,
          textViewVeiculoSolicitanteMCK, toolbar, viewDivisoriaEventoOcorridoMCK,
          viewDivisoriaOrigemDestinoMCK, viewDivisoriaSolicitanteMCK,
          viewDivisoriaVeiculoEnvolvidoMCK);
    }
    // Reached only through a break. Example: if the layout lacks viewDivisoriaSolicitanteMCK, the
    // first 28 lookups pass and id holds R.id.viewDivisoriaSolicitanteMCK. The message then reads
    // "Missing required view with ID: viewDivisoriaSolicitanteMCK".
    String missingId = rootView.getResources().getResourceEntryName(id);
    // A missing view surfaces as a NullPointerException, so callers that want to handle that case
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
