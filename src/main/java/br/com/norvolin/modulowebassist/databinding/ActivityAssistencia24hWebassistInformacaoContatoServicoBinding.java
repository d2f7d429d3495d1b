/*
 * Binds the views of the layout activity_assistencia24h_webassist_informacao_contato_servico to
 * typed final fields, so callers can reach each view without their own lookups. Callers get an
 * instance from inflate, which inflates the layout and passes its root to bind, or they call bind
 * directly on a root that is already inflated. bind looks up 30 child ids under that root in a
 * fixed order. It builds the object only when every lookup succeeds, and otherwise throws with the
 * name of the first id it could not find. After that, the instance only holds references and
 * performs no further lookups.
 */
package br.com.norvolin.modulowebassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulowebassist.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still get the layout root
 * through getRoot.
 */
public final class ActivityAssistencia24hWebassistInformacaoContatoServicoBinding implements ViewBinding {
  /**
   * Holds the layout root that getRoot returns; bind casts it to ConstraintLayout once, before it
   * reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All child fields are public final and set once in the constructor, so callers use them
   * directly and cannot reassign them.
   */
  @NonNull
  public final AppCompatButton botaoProximoInformacaoContatoWebAssist;

  @NonNull
  public final ConstraintLayout constraintEventoWebAssist;

  @NonNull
  public final ConstraintLayout constraintNomeWebAssist;

  @NonNull
  public final ConstraintLayout constraintPrecisaDeAjudaWebAssist;

  @NonNull
  public final ConstraintLayout constraintServicoWebAssist;

  @NonNull
  public final ConstraintLayout constraintTelefoneWebAssist;

  /**
   * Like the other typed fields, its type is fixed at the findViewById call in bind, where Java
   * inserts a cast; a view of another class under this id throws ClassCastException there rather
   * than returning null.
   */
  @NonNull
  public final AppCompatEditText editTextNome;

  @NonNull
  public final AppCompatEditText editTextTelefone;

  @NonNull
  public final AppCompatImageView iconeCheckEvento;

  @NonNull
  public final AppCompatImageView iconeCheckNome;

  @NonNull
  public final AppCompatImageView iconeCheckServico;

  @NonNull
  public final AppCompatImageView iconeCheckTelefone;

  @NonNull
  public final AppCompatImageView iconeEventoWebAssist;

  @NonNull
  public final AppCompatImageView iconeNomeWebAssist;

  @NonNull
  public final AppCompatImageView iconeOQueAconteceu;

  @NonNull
  public final AppCompatImageView iconePrecisaDeAjuda;

  @NonNull
  public final AppCompatImageView iconeServicoWebAssist;

  @NonNull
  public final AppCompatImageView iconeTelefoneWebAssist;

  /**
   * Typed ConstraintLayout, so the layout must declare this id on a ConstraintLayout, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearCamposContatoServico;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers must cast it
   * themselves to use anything beyond View methods.
   */
  @NonNull
  public final View progressPrincipalWebAssist;

  @NonNull
  public final AppCompatSpinner spinnerEventoWebAssist;

  @NonNull
  public final AppCompatSpinner spinnerServicoWebAssist;

  /**
   * Also a plain View; the same holds as for progressPrincipalWebAssist, so callers wanting
   * toolbar-specific methods must cast it.
   */
  @NonNull
  public final View toolbarWebAssist;

  @NonNull
  public final AppCompatTextView txtMensagemErroWebAssist;

  @NonNull
  public final AppCompatTextView txtOQueAconteceu;

  @NonNull
  public final AppCompatTextView txtPrecisaDeAjuda;

  /**
   * The four viewDivisoria fields are plain Views as well and are found only to be exposed; bind
   * makes no further checks on them.
   */
  @NonNull
  public final View viewDivisoriaEvento;

  @NonNull
  public final View viewDivisoriaNome;

  @NonNull
  public final View viewDivisoriaServico;

  @NonNull
  public final View viewDivisoriaTelefone;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already passed a
   * null check there.
   */
  private ActivityAssistencia24hWebassistInformacaoContatoServicoBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatButton botaoProximoInformacaoContatoWebAssist,
      @NonNull ConstraintLayout constraintEventoWebAssist,
      @NonNull ConstraintLayout constraintNomeWebAssist,
      @NonNull ConstraintLayout constraintPrecisaDeAjudaWebAssist,
      @NonNull ConstraintLayout constraintServicoWebAssist,
      @NonNull ConstraintLayout constraintTelefoneWebAssist, @NonNull AppCompatEditText editTextNome,
      @NonNull AppCompatEditText editTextTelefone, @NonNull AppCompatImageView iconeCheckEvento,
      @NonNull AppCompatImageView iconeCheckNome, @NonNull AppCompatImageView iconeCheckServico,
      @NonNull AppCompatImageView iconeCheckTelefone,
      @NonNull AppCompatImageView iconeEventoWebAssist,
      @NonNull AppCompatImageView iconeNomeWebAssist, @NonNull AppCompatImageView iconeOQueAconteceu,
      @NonNull AppCompatImageView iconePrecisaDeAjuda,
      @NonNull AppCompatImageView iconeServicoWebAssist,
      @NonNull AppCompatImageView iconeTelefoneWebAssist,
      @NonNull ConstraintLayout linearCamposContatoServico,
      @NonNull View progressPrincipalWebAssist,
      @NonNull AppCompatSpinner spinnerEventoWebAssist,
      @NonNull AppCompatSpinner spinnerServicoWebAssist, @NonNull View toolbarWebAssist,
      @NonNull AppCompatTextView txtMensagemErroWebAssist,
      @NonNull AppCompatTextView txtOQueAconteceu, @NonNull AppCompatTextView txtPrecisaDeAjuda,
      @NonNull View viewDivisoriaEvento, @NonNull View viewDivisoriaNome,
      @NonNull View viewDivisoriaServico, @NonNull View viewDivisoriaTelefone) {
    this.rootView = rootView;
    this.botaoProximoInformacaoContatoWebAssist = botaoProximoInformacaoContatoWebAssist;
    this.constraintEventoWebAssist = constraintEventoWebAssist;
    this.constraintNomeWebAssist = constraintNomeWebAssist;
    this.constraintPrecisaDeAjudaWebAssist = constraintPrecisaDeAjudaWebAssist;
    this.constraintServicoWebAssist = constraintServicoWebAssist;
    this.constraintTelefoneWebAssist = constraintTelefoneWebAssist;
    this.editTextNome = editTextNome;
    this.editTextTelefone = editTextTelefone;
    this.iconeCheckEvento = iconeCheckEvento;
    this.iconeCheckNome = iconeCheckNome;
    this.iconeCheckServico = iconeCheckServico;
    this.iconeCheckTelefone = iconeCheckTelefone;
    this.iconeEventoWebAssist = iconeEventoWebAssist;
    this.iconeNomeWebAssist = iconeNomeWebAssist;
    this.iconeOQueAconteceu = iconeOQueAconteceu;
    this.iconePrecisaDeAjuda = iconePrecisaDeAjuda;
    this.iconeServicoWebAssist = iconeServicoWebAssist;
    this.iconeTelefoneWebAssist = iconeTelefoneWebAssist;
    this.linearCamposContatoServico = linearCamposContatoServico;
    this.progressPrincipalWebAssist = progressPrincipalWebAssist;
    this.spinnerEventoWebAssist = spinnerEventoWebAssist;
    this.spinnerServicoWebAssist = spinnerServicoWebAssist;
    this.toolbarWebAssist = toolbarWebAssist;
    this.txtMensagemErroWebAssist = txtMensagemErroWebAssist;
    this.txtOQueAconteceu = txtOQueAconteceu;
    this.txtPrecisaDeAjuda = txtPrecisaDeAjuda;
    this.viewDivisoriaEvento = viewDivisoriaEvento;
    this.viewDivisoriaNome = viewDivisoriaNome;
    this.viewDivisoriaServico = viewDivisoriaServico;
    this.viewDivisoriaTelefone = viewDivisoriaTelefone;
  }

  /**
   * Returns the same root object on every call, with its type narrowed from View to
   * ConstraintLayout for callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistencia24hWebassistInformacaoContatoServicoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root has no parent until
    // the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistencia24hWebassistInformacaoContatoServicoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching later; a non-null parent is still used
    // by LayoutInflater to generate the root's layout params.
    View root = inflater.inflate(R.layout.activity_assistencia24h_webassist_informacao_contato_servico, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Passes the root to bind, so an inflated layout missing any required id fails here with the
    // NullPointerException from bind.
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids; it does not need a tree created by inflate, as
   * long as rootView itself is a ConstraintLayout.
   */
  @NonNull
  public static ActivityAssistencia24hWebassistInformacaoContatoServicoBinding bind(
      @NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Labeled block: each failed lookup jumps to the throw below it, and reaching the return
    // inside means all 30 lookups succeeded.
    missingId: {
      // Setting id before each lookup is what lets the error message name the exact view that
      // failed; without it, the message would report an earlier id.
      id = R.id.botaoProximoInformacaoContatoWebAssist;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id.
      AppCompatButton botaoProximoInformacaoContatoWebAssist = rootView.findViewById(id);
      if (botaoProximoInformacaoContatoWebAssist == null) {
        break missingId;
      }

      id = R.id.constraintEventoWebAssist;
      ConstraintLayout constraintEventoWebAssist = rootView.findViewById(id);
      if (constraintEventoWebAssist == null) {
        break missingId;
      }

      id = R.id.constraintNomeWebAssist;
      ConstraintLayout constraintNomeWebAssist = rootView.findViewById(id);
      if (constraintNomeWebAssist == null) {
        break missingId;
      }

      id = R.id.constraintPrecisaDeAjudaWebAssist;
      ConstraintLayout constraintPrecisaDeAjudaWebAssist = rootView.findViewById(id);
      if (constraintPrecisaDeAjudaWebAssist == null) {
        break missingId;
      }

      id = R.id.constraintServicoWebAssist;
      ConstraintLayout constraintServicoWebAssist = rootView.findViewById(id);
      if (constraintServicoWebAssist == null) {
        break missingId;
      }

      id = R.id.constraintTelefoneWebAssist;
      ConstraintLayout constraintTelefoneWebAssist = rootView.findViewById(id);
      if (constraintTelefoneWebAssist == null) {
        break missingId;
      }

      // The lookup order matches the constructor's parameter order; the order also decides which
      // id is reported when several are missing, for example editTextNome before editTextTelefone.
      id = R.id.editTextNome;
      AppCompatEditText editTextNome = rootView.findViewById(id);
      if (editTextNome == null) {
        break missingId;
      }

      id = R.id.editTextTelefone;
      AppCompatEditText editTextTelefone = rootView.findViewById(id);
      if (editTextTelefone == null) {
        break missingId;
      }

      id = R.id.iconeCheckEvento;
      AppCompatImageView iconeCheckEvento = rootView.findViewById(id);
      if (iconeCheckEvento == null) {
        break missingId;
      }

      id = R.id.iconeCheckNome;
      AppCompatImageView iconeCheckNome = rootView.findViewById(id);
      if (iconeCheckNome == null) {
        break missingId;
      }

      id = R.id.iconeCheckServico;
      AppCompatImageView iconeCheckServico = rootView.findViewById(id);
      if (iconeCheckServico == null) {
        break missingId;
      }

      id = R.id.iconeCheckTelefone;
      AppCompatImageView iconeCheckTelefone = rootView.findViewById(id);
      if (iconeCheckTelefone == null) {
        break missingId;
      }

      id = R.id.iconeEventoWebAssist;
      AppCompatImageView iconeEventoWebAssist = rootView.findViewById(id);
      if (iconeEventoWebAssist == null) {
        break missingId;
      }

      id = R.id.iconeNomeWebAssist;
      AppCompatImageView iconeNomeWebAssist = rootView.findViewById(id);
      if (iconeNomeWebAssist == null) {
        break missingId;
      }

      id = R.id.iconeOQueAconteceu;
      AppCompatImageView iconeOQueAconteceu = rootView.findViewById(id);
      if (iconeOQueAconteceu == null) {
        break missingId;
      }

      id = R.id.iconePrecisaDeAjuda;
      AppCompatImageView iconePrecisaDeAjuda = rootView.findViewById(id);
      if (iconePrecisaDeAjuda == null) {
        break missingId;
      }

      id = R.id.iconeServicoWebAssist;
      AppCompatImageView iconeServicoWebAssist = rootView.findViewById(id);
      if (iconeServicoWebAssist == null) {
        break missingId;
      }

      id = R.id.iconeTelefoneWebAssist;
      AppCompatImageView iconeTelefoneWebAssist = rootView.findViewById(id);
      if (iconeTelefoneWebAssist == null) {
        break missingId;
      }

      id = R.id.linearCamposContatoServico;
      ConstraintLayout linearCamposContatoServico = rootView.findViewById(id);
      if (linearCamposContatoServico == null) {
        break missingId;
      }

      // progressPrincipalWebAssist is found as a plain View, so only its absence can fail this
      // step, not its class.
      id = R.id.progressPrincipalWebAssist;
      View progressPrincipalWebAssist = rootView.findViewById(id);
      if (progressPrincipalWebAssist == null) {
        break missingId;
      }

      id = R.id.spinnerEventoWebAssist;
      AppCompatSpinner spinnerEventoWebAssist = rootView.findViewById(id);
      if (spinnerEventoWebAssist == null) {
        break missingId;
      }

      id = R.id.spinnerServicoWebAssist;
      AppCompatSpinner spinnerServicoWebAssist = rootView.findViewById(id);
      if (spinnerServicoWebAssist == null) {
        break missingId;
      }

      // Like progressPrincipalWebAssist, toolbarWebAssist is only checked for presence, so any
      // view class under this id is accepted.
      id = R.id.toolbarWebAssist;
      View toolbarWebAssist = rootView.findViewById(id);
      if (toolbarWebAssist == null) {
        break missingId;
      }

      id = R.id.txtMensagemErroWebAssist;
      AppCompatTextView txtMensagemErroWebAssist = rootView.findViewById(id);
      if (txtMensagemErroWebAssist == null) {
        break missingId;
      }

      id = R.id.txtOQueAconteceu;
      AppCompatTextView txtOQueAconteceu = rootView.findViewById(id);
      if (txtOQueAconteceu == null) {
        break missingId;
      }

      id = R.id.txtPrecisaDeAjuda;
      AppCompatTextView txtPrecisaDeAjuda = rootView.findViewById(id);
      if (txtPrecisaDeAjuda == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaEvento;
      View viewDivisoriaEvento = rootView.findViewById(id);
      if (viewDivisoriaEvento == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaNome;
      View viewDivisoriaNome = rootView.findViewById(id);
      if (viewDivisoriaNome == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaServico;
      View viewDivisoriaServico = rootView.findViewById(id);
      if (viewDivisoriaServico == null) {
        break missingId;
      }

      // This is the last lookup; if only this id is missing, the error names viewDivisoriaTelefone
      // after all 29 earlier lookups succeeded.
      id = R.id.viewDivisoriaTelefone;
      View viewDivisoriaTelefone = rootView.findViewById(id);
      if (viewDivisoriaTelefone == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout runs only after all lookups pass, so a root of
      // another class throws ClassCastException here rather than NullPointerException.
      return new ActivityAssistencia24hWebassistInformacaoContatoServicoBinding((ConstraintLayout) rootView,
          botaoProximoInformacaoContatoWebAssist, constraintEventoWebAssist, constraintNomeWebAssist,
          constraintPrecisaDeAjudaWebAssist, constraintServicoWebAssist, constraintTelefoneWebAssist,
          editTextNome, editTextTelefone, iconeCheckEvento, iconeCheckNome, iconeCheckServico,
          iconeCheckTelefone, iconeEventoWebAssist, iconeNomeWebAssist, iconeOQueAconteceu,
          iconePrecisaDeAjuda, iconeServicoWebAssist, iconeTelefoneWebAssist,
          linearCamposContatoServico, progressPrincipalWebAssist, spinnerEventoWebAssist,
          spinnerServicoWebAssist, toolbarWebAssist, txtMensagemErroWebAssist, txtOQueAconteceu,
          txtPrecisaDeAjuda, viewDivisoriaEvento, viewDivisoriaNome, viewDivisoriaServico,
          viewDivisoriaTelefone);
    }
    // Reached only by a break; getResourceEntryName turns the numeric id into its resource name,
    // so the message names the id rather than showing a number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceEntryName(id)));
  }
}
