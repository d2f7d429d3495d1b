/*
 * Turns an inflated activity_dados_associado_aid view tree into one object whose public final
 * fields hold each required child view, so callers get typed references without searching for them
 * again. Callers either inflate the layout through one of the two inflate methods, both of which
 * end in bind, or pass an existing root view to bind directly. bind finds every child by its
 * resource ID in a fixed order, wraps the toolbarAid view in its own ToolbarModalBinding, and only
 * then calls the private constructor. If any child is absent it throws instead of returning a
 * partial object, and an instance keeps only these references, with no other state.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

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

import br.com.norvolin.moduloassistenciaaid.controller.R;

/**
 * The constructor is private, so instances come only from bind, and every reference held here was
 * found under the same root view.
 */
public final class ActivityDadosAssociadoAidBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind fills it by casting the view it receives to
   * ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoProximoInformacaoContatoAid;

  @NonNull
  public final ConstraintLayout constraintMotivoAid;

  @NonNull
  public final ConstraintLayout constraintNomeAid;

  @NonNull
  public final ConstraintLayout constraintPrecisaDeAjudaAid;

  @NonNull
  public final ConstraintLayout constraintProdutoAid;

  @NonNull
  public final ConstraintLayout constraintServicoAid;

  @NonNull
  public final ConstraintLayout constraintTelefoneAid;

  @NonNull
  public final AppCompatEditText editContatoLocalAid;

  @NonNull
  public final AppCompatEditText editNomeLocalAid;

  @NonNull
  public final AppCompatImageView iconeCheckMotivoAid;

  @NonNull
  public final AppCompatImageView iconeCheckNomeAid;

  @NonNull
  public final AppCompatImageView iconeCheckProdutoAid;

  @NonNull
  public final AppCompatImageView iconeCheckServicoAid;

  @NonNull
  public final AppCompatImageView iconeCheckTelefoneAid;

  @NonNull
  public final AppCompatImageView iconeMotivoAid;

  @NonNull
  public final AppCompatImageView iconeNomeAid;

  @NonNull
  public final AppCompatImageView iconeOQueAconteceu;

  @NonNull
  public final AppCompatImageView iconePrecisaDeAjuda;

  @NonNull
  public final AppCompatImageView iconeProdutoAid;

  @NonNull
  public final AppCompatImageView iconeServicoAid;

  @NonNull
  public final AppCompatImageView iconeTelefoneAid;

  @NonNull
  public final ConstraintLayout linearCamposContatoServico;

  /**
   * Declared as a plain View, so bind accepts any view type under this ID, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View progressDadosAssociadoAid;

  /**
   * bind sets no adapter or selection on these spinners, so populating them is left to the code
   * that uses this binding.
   */
  @NonNull
  public final AppCompatSpinner spinnerMotivoAid;

  @NonNull
  public final AppCompatSpinner spinnerProdutoAid;

  @NonNull
  public final AppCompatSpinner spinnerServicoAid;

  /**
   * Holds the nested binding built from the view found under toolbarAid, not that view itself; the
   * included toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarModalBinding toolbarAid;

  @NonNull
  public final AppCompatTextView txtMensagemErroWebAssist;

  @NonNull
  public final AppCompatTextView txtOQueAconteceu;

  @NonNull
  public final AppCompatTextView txtPrecisaDeAjuda;

  /**
   * The divider fields are typed as View like the progress view, so only the presence of each ID
   * is checked, not its widget class.
   */
  @NonNull
  public final View viewDivisoriaEvento;

  @NonNull
  public final View viewDivisoriaMotivo;

  @NonNull
  public final View viewDivisoriaNome;

  @NonNull
  public final View viewDivisoriaServico;

  @NonNull
  public final View viewDivisoriaTelefone;

  /**
   * Only assigns references that are already resolved; it performs no null checks of its own and
   * relies on bind to reject any missing view before calling it.
   */
  private ActivityDadosAssociadoAidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoProximoInformacaoContatoAid,
      @NonNull ConstraintLayout constraintMotivoAid, @NonNull ConstraintLayout constraintNomeAid,
      @NonNull ConstraintLayout constraintPrecisaDeAjudaAid,
      @NonNull ConstraintLayout constraintProdutoAid, @NonNull ConstraintLayout constraintServicoAid,
      @NonNull ConstraintLayout constraintTelefoneAid, @NonNull AppCompatEditText editContatoLocalAid,
      @NonNull AppCompatEditText editNomeLocalAid, @NonNull AppCompatImageView iconeCheckMotivoAid,
      @NonNull AppCompatImageView iconeCheckNomeAid, @NonNull AppCompatImageView iconeCheckProdutoAid,
      @NonNull AppCompatImageView iconeCheckServicoAid, @NonNull AppCompatImageView iconeCheckTelefoneAid,
      @NonNull AppCompatImageView iconeMotivoAid, @NonNull AppCompatImageView iconeNomeAid,
      @NonNull AppCompatImageView iconeOQueAconteceu, @NonNull AppCompatImageView iconePrecisaDeAjuda,
      @NonNull AppCompatImageView iconeProdutoAid, @NonNull AppCompatImageView iconeServicoAid,
      @NonNull AppCompatImageView iconeTelefoneAid,
      @NonNull ConstraintLayout linearCamposContatoServico,
      @NonNull View progressDadosAssociadoAid, @NonNull AppCompatSpinner spinnerMotivoAid,
      @NonNull AppCompatSpinner spinnerProdutoAid, @NonNull AppCompatSpinner spinnerServicoAid,
      @NonNull ToolbarModalBinding toolbarAid, @NonNull AppCompatTextView txtMensagemErroWebAssist,
      @NonNull AppCompatTextView txtOQueAconteceu, @NonNull AppCompatTextView txtPrecisaDeAjuda,
      @NonNull View viewDivisoriaEvento, @NonNull View viewDivisoriaMotivo,
      @NonNull View viewDivisoriaNome, @NonNull View viewDivisoriaServico,
      @NonNull View viewDivisoriaTelefone) {
    this.rootView = rootView;
    this.botaoProximoInformacaoContatoAid = botaoProximoInformacaoContatoAid;
    this.constraintMotivoAid = constraintMotivoAid;
    this.constraintNomeAid = constraintNomeAid;
    this.constraintPrecisaDeAjudaAid = constraintPrecisaDeAjudaAid;
    this.constraintProdutoAid = constraintProdutoAid;
    this.constraintServicoAid = constraintServicoAid;
    this.constraintTelefoneAid = constraintTelefoneAid;
    this.editContatoLocalAid = editContatoLocalAid;
    this.editNomeLocalAid = editNomeLocalAid;
    this.iconeCheckMotivoAid = iconeCheckMotivoAid;
    this.iconeCheckNomeAid = iconeCheckNomeAid;
    this.iconeCheckProdutoAid = iconeCheckProdutoAid;
    this.iconeCheckServicoAid = iconeCheckServicoAid;
    this.iconeCheckTelefoneAid = iconeCheckTelefoneAid;
    this.iconeMotivoAid = iconeMotivoAid;
    this.iconeNomeAid = iconeNomeAid;
    this.iconeOQueAconteceu = iconeOQueAconteceu;
    this.iconePrecisaDeAjuda = iconePrecisaDeAjuda;
    this.iconeProdutoAid = iconeProdutoAid;
    this.iconeServicoAid = iconeServicoAid;
    this.iconeTelefoneAid = iconeTelefoneAid;
    this.linearCamposContatoServico = linearCamposContatoServico;
    this.progressDadosAssociadoAid = progressDadosAssociadoAid;
    this.spinnerMotivoAid = spinnerMotivoAid;
    this.spinnerProdutoAid = spinnerProdutoAid;
    this.spinnerServicoAid = spinnerServicoAid;
    this.toolbarAid = toolbarAid;
    this.txtMensagemErroWebAssist = txtMensagemErroWebAssist;
    this.txtOQueAconteceu = txtOQueAconteceu;
    this.txtPrecisaDeAjuda = txtPrecisaDeAjuda;
    this.viewDivisoriaEvento = viewDivisoriaEvento;
    this.viewDivisoriaMotivo = viewDivisoriaMotivo;
    this.viewDivisoriaNome = viewDivisoriaNome;
    this.viewDivisoriaServico = viewDivisoriaServico;
    this.viewDivisoriaTelefone = viewDivisoriaTelefone;
  }

  /**
   * Returns the same root that bind received, so placing it in a window or container shows every
   * view that the fields refer to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no layout params from a
   * container and the caller must place getRoot somewhere itself.
   */
  @NonNull
  public static ActivityDadosAssociadoAidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, because this method then calls
   * parent.addView itself.
   */
  @NonNull
  public static ActivityDadosAssociadoAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while leaving attachment to the next step, so the returned view is always the
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_dados_associado_aid, parent, false);
    // Attaching after inflation keeps bind working on the layout root; with false, adding getRoot
    // to a container is up to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw here, so inflate never returns a partly filled binding.
    return bind(root);
  }

  /**
   * Works on a root that is already inflated as well as on one from inflate; each findViewById
   * call searches rootView and all its descendants for the ID.
   */
  @NonNull
  public static ActivityDadosAssociadoAidBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingId;
    // Labelled block: a break jumps past the constructor call to the throw below, with missingId
    // naming the lookup that failed. Lookups run top to bottom and stop at the first absent view;
    // for example, if spinnerMotivoAid is absent the message reads "Missing required view with ID:
    // spinnerMotivoAid" and no later view is searched.
    missing: {
      missingId = "botaoProximoInformacaoContatoAid";
      // findViewById is generic, so this assignment casts to the declared widget type; a view of a
      // different class under this ID fails with ClassCastException rather than taking the
      // missing-view path.
      AppCompatButton botaoProximoInformacaoContatoAid = rootView.findViewById(R.id.botaoProximoInformacaoContatoAid);
      if (botaoProximoInformacaoContatoAid == null) {
        break missing;
      }

      missingId = "constraintMotivoAid";
      ConstraintLayout constraintMotivoAid = rootView.findViewById(R.id.constraintMotivoAid);
      if (constraintMotivoAid == null) {
        break missing;
      }

      missingId = "constraintNomeAid";
      ConstraintLayout constraintNomeAid = rootView.findViewById(R.id.constraintNomeAid);
      if (constraintNomeAid == null) {
        break missing;
      }

      missingId = "constraintPrecisaDeAjudaAid";
      ConstraintLayout constraintPrecisaDeAjudaAid = rootView.findViewById(R.id.constraintPrecisaDeAjudaAid);
      if (constraintPrecisaDeAjudaAid == null) {
        break missing;
      }

      missingId = "constraintProdutoAid";
      ConstraintLayout constraintProdutoAid = rootView.findViewById(R.id.constraintProdutoAid);
      if (constraintProdutoAid == null) {
        break missing;
      }

      missingId = "constraintServicoAid";
      ConstraintLayout constraintServicoAid = rootView.findViewById(R.id.constraintServicoAid);
      if (constraintServicoAid == null) {
        break missing;
      }

      missingId = "constraintTelefoneAid";
      ConstraintLayout constraintTelefoneAid = rootView.findViewById(R.id.constraintTelefoneAid);
      if (constraintTelefoneAid == null) {
        break missing;
      }

      missingId = "editContatoLocalAid";
      AppCompatEditText editContatoLocalAid = rootView.findViewById(R.id.editContatoLocalAid);
      if (editContatoLocalAid == null) {
        break missing;
      }

      missingId = "editNomeLocalAid";
      AppCompatEditText editNomeLocalAid = rootView.findViewById(R.id.editNomeLocalAid);
      if (editNomeLocalAid == null) {
        break missing;
      }

      missingId = "iconeCheckMotivoAid";
      AppCompatImageView iconeCheckMotivoAid = rootView.findViewById(R.id.iconeCheckMotivoAid);
      if (iconeCheckMotivoAid == null) {
        break missing;
      }

      missingId = "iconeCheckNomeAid";
      AppCompatImageView iconeCheckNomeAid = rootView.findViewById(R.id.iconeCheckNomeAid);
      if (iconeCheckNomeAid == null) {
        break missing;
      }

      missingId = "iconeCheckProdutoAid";
      AppCompatImageView iconeCheckProdutoAid = rootView.findViewById(R.id.iconeCheckProdutoAid);
      if (iconeCheckProdutoAid == null) {
        break missing;
      }

      missingId = "iconeCheckServicoAid";
      AppCompatImageView iconeCheckServicoAid = rootView.findViewById(R.id.iconeCheckServicoAid);
      if (iconeCheckServicoAid == null) {
        break missing;
      }

      missingId = "iconeCheckTelefoneAid";
      AppCompatImageView iconeCheckTelefoneAid = rootView.findViewById(R.id.iconeCheckTelefoneAid);
      if (iconeCheckTelefoneAid == null) {
        break missing;
      }

      missingId = "iconeMotivoAid";
      AppCompatImageView iconeMotivoAid = rootView.findViewById(R.id.iconeMotivoAid);
      if (iconeMotivoAid == null) {
        break missing;
      }

      missingId = "iconeNomeAid";
      AppCompatImageView iconeNomeAid = rootView.findViewById(R.id.iconeNomeAid);
      if (iconeNomeAid == null) {
        break missing;
      }

      missingId = "iconeOQueAconteceu";
      AppCompatImageView iconeOQueAconteceu = rootView.findViewById(R.id.iconeOQueAconteceu);
      if (iconeOQueAconteceu == null) {
        break missing;
      }

      missingId = "iconePrecisaDeAjuda";
      AppCompatImageView iconePrecisaDeAjuda = rootView.findViewById(R.id.iconePrecisaDeAjuda);
      if (iconePrecisaDeAjuda == null) {
        break missing;
      }

      missingId = "iconeProdutoAid";
      AppCompatImageView iconeProdutoAid = rootView.findViewById(R.id.iconeProdutoAid);
      if (iconeProdutoAid == null) {
        break missing;
      }

      missingId = "iconeServicoAid";
      AppCompatImageView iconeServicoAid = rootView.findViewById(R.id.iconeServicoAid);
      if (iconeServicoAid == null) {
        break missing;
      }

      missingId = "iconeTelefoneAid";
      AppCompatImageView iconeTelefoneAid = rootView.findViewById(R.id.iconeTelefoneAid);
      if (iconeTelefoneAid == null) {
        break missing;
      }

      missingId = "linearCamposContatoServico";
      ConstraintLayout linearCamposContatoServico = rootView.findViewById(R.id.linearCamposContatoServico);
      if (linearCamposContatoServico == null) {
        break missing;
      }

      missingId = "progressDadosAssociadoAid";
      View progressDadosAssociadoAid = rootView.findViewById(R.id.progressDadosAssociadoAid);
      if (progressDadosAssociadoAid == null) {
        break missing;
      }

      missingId = "spinnerMotivoAid";
      AppCompatSpinner spinnerMotivoAid = rootView.findViewById(R.id.spinnerMotivoAid);
      if (spinnerMotivoAid == null) {
        break missing;
      }

      missingId = "spinnerProdutoAid";
      AppCompatSpinner spinnerProdutoAid = rootView.findViewById(R.id.spinnerProdutoAid);
      if (spinnerProdutoAid == null) {
        break missing;
      }

      missingId = "spinnerServicoAid";
      AppCompatSpinner spinnerServicoAid = rootView.findViewById(R.id.spinnerServicoAid);
      if (spinnerServicoAid == null) {
        break missing;
      }

      missingId = "toolbarAid";
      // Found as a plain View because it is only needed to build the nested binding on the next
      // line.
      View toolbarAid = rootView.findViewById(R.id.toolbarAid);
      if (toolbarAid == null) {
        break missing;
      }
      // Built before the remaining lookups, so an exception from ToolbarModalBinding.bind escapes
      // from this line and the views after toolbarAid are never searched.
      ToolbarModalBinding binding_toolbarAid = ToolbarModalBinding.bind(toolbarAid);

      missingId = "txtMensagemErroWebAssist";
      AppCompatTextView txtMensagemErroWebAssist = rootView.findViewById(R.id.txtMensagemErroWebAssist);
      if (txtMensagemErroWebAssist == null) {
        break missing;
      }

      missingId = "txtOQueAconteceu";
      AppCompatTextView txtOQueAconteceu = rootView.findViewById(R.id.txtOQueAconteceu);
      if (txtOQueAconteceu == null) {
        break missing;
      }

      missingId = "txtPrecisaDeAjuda";
      AppCompatTextView txtPrecisaDeAjuda = rootView.findViewById(R.id.txtPrecisaDeAjuda);
      if (txtPrecisaDeAjuda == null) {
        break missing;
      }

      missingId = "viewDivisoriaEvento";
      View viewDivisoriaEvento = rootView.findViewById(R.id.viewDivisoriaEvento);
      if (viewDivisoriaEvento == null) {
        break missing;
      }

      missingId = "viewDivisoriaMotivo";
      View viewDivisoriaMotivo = rootView.findViewById(R.id.viewDivisoriaMotivo);
      if (viewDivisoriaMotivo == null) {
        break missing;
      }

      missingId = "viewDivisoriaNome";
      View viewDivisoriaNome = rootView.findViewById(R.id.viewDivisoriaNome);
      if (viewDivisoriaNome == null) {
        break missing;
      }

      missingId = "viewDivisoriaServico";
      View viewDivisoriaServico = rootView.findViewById(R.id.viewDivisoriaServico);
      if (viewDivisoriaServico == null) {
        break missing;
      }

      missingId = "viewDivisoriaTelefone";
      View viewDivisoriaTelefone = rootView.findViewById(R.id.viewDivisoriaTelefone);
      if (viewDivisoriaTelefone == null) {
        break missing;
      }

      // Reached only when every lookup succeeded. The cast requires rootView to be a
      // ConstraintLayout, and the arguments must follow the constructor's parameter order exactly,
      // since many share a type and a swapped pair would still compile.
      return new ActivityDadosAssociadoAidBinding((ConstraintLayout) rootView,
          botaoProximoInformacaoContatoAid, constraintMotivoAid, constraintNomeAid,
          constraintPrecisaDeAjudaAid, constraintProdutoAid, constraintServicoAid,
          constraintTelefoneAid, editContatoLocalAid, editNomeLocalAid, iconeCheckMotivoAid,
          iconeCheckNomeAid, iconeCheckProdutoAid, iconeCheckServicoAid, iconeCheckTelefoneAid,
          iconeMotivoAid, iconeNomeAid, iconeOQueAconteceu, iconePrecisaDeAjuda, iconeProdutoAid,
          iconeServicoAid, iconeTelefoneAid, linearCamposContatoServico, progressDadosAssociadoAid,
          spinnerMotivoAid, spinnerProdutoAid, spinnerServicoAid, binding_toolbarAid,
          txtMensagemErroWebAssist, txtOQueAconteceu, txtPrecisaDeAjuda, viewDivisoriaEvento,
          viewDivisoriaMotivo, viewDivisoriaNome, viewDivisoriaServico, viewDivisoriaTelefone);
    }
    // Reached only through a break, with missingId set to the first view that was not found;
    // callers that want to handle an absent view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
