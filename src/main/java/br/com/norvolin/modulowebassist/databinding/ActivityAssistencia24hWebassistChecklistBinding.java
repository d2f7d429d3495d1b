/*
 * Binds the checklist screen layout to typed fields: a next-question button, a free-text answer
 * field, instruction and answer containers, icons, question and title texts, and a toolbar.
 * inflate builds the tree from the layout resource and optionally attaches it to a parent. bind
 * then resolves every required view under the root in a fixed order and fails on the first missing
 * one. All fields are final and set once in the private constructor, so one binding corresponds to
 * exactly one inflated tree, and callers read views straight from its public fields.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulowebassist.R;

/**
 * Instances can only be obtained through bind or the inflate methods that call it, since the
 * constructor is private.
 */
public final class ActivityAssistencia24hWebassistChecklistBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts its argument to ConstraintLayout, so the layout's
   * outer element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoProximaPerguntaChecklistWebAssist;

  @NonNull
  public final ConstraintLayout constraintCheckList;

  @NonNull
  public final ConstraintLayout constraintEspacoInstrucaoCheckListWebAssist;

  @NonNull
  public final ConstraintLayout constraintInstrucaoChecklistWebAssist;

  @NonNull
  public final ConstraintLayout constraintSelecionarRespostaFechadaChecklistWebAssist;

  /**
   * The only editable input in this binding; its text is not read or changed here.
   */
  @NonNull
  public final AppCompatEditText editCampoRespostaDescritiva;

  @NonNull
  public final AppCompatImageView imagemAlertaInstrucaoChecklistWebAssist;

  @NonNull
  public final AppCompatImageView imagemCheckChecklistWebAssist;

  @NonNull
  public final AppCompatTextView textoInstrucaoChecklistWebAssist;

  @NonNull
  public final AppCompatTextView textoPerguntaChecklistWebAssist;

  @NonNull
  public final AppCompatTextView textoRespostaSelecionadaChecklistWebAssist;

  @NonNull
  public final AppCompatTextView textoTituloChecklistWebAssist;

  /**
   * Typed as plain View, so any view carrying the toolbar id passes bind; callers must cast it to
   * reach toolbar-specific methods.
   */
  @NonNull
  public final View toolbar;

  /**
   * Stores the references only; bind has already rejected any null before calling it.
   */
  private ActivityAssistencia24hWebassistChecklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoProximaPerguntaChecklistWebAssist,
      @NonNull ConstraintLayout constraintCheckList,
      @NonNull ConstraintLayout constraintEspacoInstrucaoCheckListWebAssist,
      @NonNull ConstraintLayout constraintInstrucaoChecklistWebAssist,
      @NonNull ConstraintLayout constraintSelecionarRespostaFechadaChecklistWebAssist,
      @NonNull AppCompatEditText editCampoRespostaDescritiva,
      @NonNull AppCompatImageView imagemAlertaInstrucaoChecklistWebAssist,
      @NonNull AppCompatImageView imagemCheckChecklistWebAssist,
      @NonNull AppCompatTextView textoInstrucaoChecklistWebAssist,
      @NonNull AppCompatTextView textoPerguntaChecklistWebAssist,
      @NonNull AppCompatTextView textoRespostaSelecionadaChecklistWebAssist,
      @NonNull AppCompatTextView textoTituloChecklistWebAssist, @NonNull View toolbar) {
    this.rootView = rootView;
    this.botaoProximaPerguntaChecklistWebAssist = botaoProximaPerguntaChecklistWebAssist;
    this.constraintCheckList = constraintCheckList;
    this.constraintEspacoInstrucaoCheckListWebAssist = constraintEspacoInstrucaoCheckListWebAssist;
    this.constraintInstrucaoChecklistWebAssist = constraintInstrucaoChecklistWebAssist;
    this.constraintSelecionarRespostaFechadaChecklistWebAssist = constraintSelecionarRespostaFechadaChecklistWebAssist;
    this.editCampoRespostaDescritiva = editCampoRespostaDescritiva;
    this.imagemAlertaInstrucaoChecklistWebAssist = imagemAlertaInstrucaoChecklistWebAssist;
    this.imagemCheckChecklistWebAssist = imagemCheckChecklistWebAssist;
    this.textoInstrucaoChecklistWebAssist = textoInstrucaoChecklistWebAssist;
    this.textoPerguntaChecklistWebAssist = textoPerguntaChecklistWebAssist;
    this.textoRespostaSelecionadaChecklistWebAssist = textoRespostaSelecionadaChecklistWebAssist;
    this.textoTituloChecklistWebAssist = textoTituloChecklistWebAssist;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind received, unchanged.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to derive layout parameters from, so the root's
   * layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityAssistencia24hWebassistChecklistBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistencia24hWebassistChecklistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters of the right type, while
    // attaching is left to the step below; this way the returned view is the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_assistencia24h_webassist_checklist, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any inflated tree whose root is a ConstraintLayout containing all thirteen ids;
   * findViewById looks through the root and all of its descendants.
   */
  @NonNull
  public static ActivityAssistencia24hWebassistChecklistBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its name.
    String missingId;
    missingId: {
      // Lookups run in the order the fields are declared; a view missing early stops the search
      // before later ones are tried.
      AppCompatButton botaoProximaPerguntaChecklistWebAssist = rootView.findViewById(R.id.botaoProximaPerguntaChecklistWebAssist);
      if (botaoProximaPerguntaChecklistWebAssist == null) {
        missingId = "botaoProximaPerguntaChecklistWebAssist";
        break missingId;
      }
      ConstraintLayout constraintCheckList = rootView.findViewById(R.id.constraintCheckList);
      if (constraintCheckList == null) {
        missingId = "constraintCheckList";
        break missingId;
      }
      ConstraintLayout constraintEspacoInstrucaoCheckListWebAssist = rootView.findViewById(R.id.constraintEspacoInstrucaoCheckListWebAssist);
      if (constraintEspacoInstrucaoCheckListWebAssist == null) {
        missingId = "constraintEspacoInstrucaoCheckListWebAssist";
        break missingId;
      }
      ConstraintLayout constraintInstrucaoChecklistWebAssist = rootView.findViewById(R.id.constraintInstrucaoChecklistWebAssist);
      if (constraintInstrucaoChecklistWebAssist == null) {
        missingId = "constraintInstrucaoChecklistWebAssist";
        break missingId;
      }
      ConstraintLayout constraintSelecionarRespostaFechadaChecklistWebAssist = rootView.findViewById(R.id.constraintSelecionarRespostaFechadaChecklistWebAssist);
      if (constraintSelecionarRespostaFechadaChecklistWebAssist == null) {
        missingId = "constraintSelecionarRespostaFechadaChecklistWebAssist";
        break missingId;
      }
      AppCompatEditText editCampoRespostaDescritiva = rootView.findViewById(R.id.editCampoRespostaDescritiva);
      if (editCampoRespostaDescritiva == null) {
        missingId = "editCampoRespostaDescritiva";
        break missingId;
      }
      AppCompatImageView imagemAlertaInstrucaoChecklistWebAssist = rootView.findViewById(R.id.imagemAlertaInstrucaoChecklistWebAssist);
      if (imagemAlertaInstrucaoChecklistWebAssist == null) {
        missingId = "imagemAlertaInstrucaoChecklistWebAssist";
        break missingId;
      }
      AppCompatImageView imagemCheckChecklistWebAssist = rootView.findViewById(R.id.imagemCheckChecklistWebAssist);
      if (imagemCheckChecklistWebAssist == null) {
        missingId = "imagemCheckChecklistWebAssist";
        break missingId;
      }
      AppCompatTextView textoInstrucaoChecklistWebAssist = rootView.findViewById(R.id.textoInstrucaoChecklistWebAssist);
      if (textoInstrucaoChecklistWebAssist == null) {
        missingId = "textoInstrucaoChecklistWebAssist";
        break missingId;
      }
      AppCompatTextView textoPerguntaChecklistWebAssist = rootView.findViewById(R.id.textoPerguntaChecklistWebAssist);
      if (textoPerguntaChecklistWebAssist == null) {
        missingId = "textoPerguntaChecklistWebAssist";
        break missingId;
      }
      AppCompatTextView textoRespostaSelecionadaChecklistWebAssist = rootView.findViewById(R.id.textoRespostaSelecionadaChecklistWebAssist);
      if (textoRespostaSelecionadaChecklistWebAssist == null) {
        missingId = "textoRespostaSelecionadaChecklistWebAssist";
        break missingId;
      }
      AppCompatTextView textoTituloChecklistWebAssist = rootView.findViewById(R.id.textoTituloChecklistWebAssist);
      if (textoTituloChecklistWebAssist == null) {
        missingId = "textoTituloChecklistWebAssist";
        break missingId;
      }
      // Each id in this layout matches its field name, so the reported name can be searched for
      // directly in the layout resource.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      // Reached only when all thirteen views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityAssistencia24hWebassistChecklistBinding((ConstraintLayout) rootView,
          botaoProximaPerguntaChecklistWebAssist, constraintCheckList,
          constraintEspacoInstrucaoCheckListWebAssist, constraintInstrucaoChecklistWebAssist,
          constraintSelecionarRespostaFechadaChecklistWebAssist, editCampoRespostaDescritiva,
          imagemAlertaInstrucaoChecklistWebAssist, imagemCheckChecklistWebAssist,
          textoInstrucaoChecklistWebAssist, textoPerguntaChecklistWebAssist,
          textoRespostaSelecionadaChecklistWebAssist, textoTituloChecklistWebAssist, toolbar);
    }
    // Reached only through a break, so missingId always holds a name. For example, a layout
    // without editCampoRespostaDescritiva fails with "Missing required view with ID:
    // editCampoRespostaDescritiva", and the seven lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
