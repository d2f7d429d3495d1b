/*
 * Holds typed references to seventeen named views inside the item_adapter_historico_webassist
 * layout: six nested ConstraintLayouts, four image views, six text views and one plain divider
 * view. Callers inflate the layout through one of the two inflate overloads, or pass an already
 * inflated root to bind. bind checks each view in declaration order and builds the binding only if
 * none is missing, so every public field of a returned instance is non-null. The root is kept
 * privately and exposed through getRoot with its ConstraintLayout type.
 */
package br.com.norvolin.modulowebassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulowebassist.R;

/**
 * Objects are created only inside bind, after all seventeen lookups succeed. The fields are final,
 * so the set of views a binding points to cannot change after creation.
 */
public final class ItemAdapterHistoricoWebassistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAtendimento;

  @NonNull
  public final ConstraintLayout constraintDadosAtendimento;

  @NonNull
  public final ConstraintLayout constraintEvento;

  @NonNull
  public final ConstraintLayout constraintItemAtendimento;

  @NonNull
  public final ConstraintLayout constraintSituacao;

  @NonNull
  public final ConstraintLayout constraintTxtAtendimentoEData;

  @NonNull
  public final AppCompatImageView iconeSituacao;

  @NonNull
  public final AppCompatImageView imagemIconeChevron;

  @NonNull
  public final AppCompatImageView imagemIconeEvento;

  @NonNull
  public final AppCompatImageView imagemIconeServico;

  @NonNull
  public final AppCompatTextView txtAtendimento;

  @NonNull
  public final AppCompatTextView txtDataAtendimento;

  @NonNull
  public final AppCompatTextView txtEvento;

  @NonNull
  public final AppCompatTextView txtProtocoloTitulo;

  @NonNull
  public final AppCompatTextView txtServico;

  @NonNull
  public final AppCompatTextView txtSituacao;

  /**
   * Declared as a plain View, so any view class under that id satisfies the lookup. Only a
   * non-null result is required.
   */
  @NonNull
  public final View viewDivisoriaItemHistorico;

  private ItemAdapterHistoricoWebassistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAtendimento,
      @NonNull ConstraintLayout constraintDadosAtendimento,
      @NonNull ConstraintLayout constraintEvento,
      @NonNull ConstraintLayout constraintItemAtendimento,
      @NonNull ConstraintLayout constraintSituacao,
      @NonNull ConstraintLayout constraintTxtAtendimentoEData,
      @NonNull AppCompatImageView iconeSituacao, @NonNull AppCompatImageView imagemIconeChevron,
      @NonNull AppCompatImageView imagemIconeEvento, @NonNull AppCompatImageView imagemIconeServico,
      @NonNull AppCompatTextView txtAtendimento, @NonNull AppCompatTextView txtDataAtendimento,
      @NonNull AppCompatTextView txtEvento, @NonNull AppCompatTextView txtProtocoloTitulo,
      @NonNull AppCompatTextView txtServico, @NonNull AppCompatTextView txtSituacao,
      @NonNull View viewDivisoriaItemHistorico) {
    this.rootView = rootView;
    this.constraintAtendimento = constraintAtendimento;
    this.constraintDadosAtendimento = constraintDadosAtendimento;
    this.constraintEvento = constraintEvento;
    this.constraintItemAtendimento = constraintItemAtendimento;
    this.constraintSituacao = constraintSituacao;
    this.constraintTxtAtendimentoEData = constraintTxtAtendimentoEData;
    this.iconeSituacao = iconeSituacao;
    this.imagemIconeChevron = imagemIconeChevron;
    this.imagemIconeEvento = imagemIconeEvento;
    this.imagemIconeServico = imagemIconeServico;
    this.txtAtendimento = txtAtendimento;
    this.txtDataAtendimento = txtDataAtendimento;
    this.txtEvento = txtEvento;
    this.txtProtocoloTitulo = txtProtocoloTitulo;
    this.txtServico = txtServico;
    this.txtSituacao = txtSituacao;
    this.viewDivisoriaItemHistorico = viewDivisoriaItemHistorico;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterHistoricoWebassistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root's layout params then come only from the layout itself,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterHistoricoWebassistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not handed to the inflater. The parent is passed only so layout params
    // can be derived from it, and adding happens in the step below. A caller passing true must
    // also pass a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_adapter_historico_webassist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterHistoricoWebassistBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its binding field name.
    int id;
    String missingId;
    // The labeled block turns seventeen null checks into one exit. Any failed lookup breaks out
    // with id and missingId describing that view, and the code after the block throws. Because
    // lookups run in this order, a layout lacking both constraintEvento and txtSituacao reports
    // constraintEvento, the earlier of the two.
    missingId: {
      // findViewById searches the root and its descendants. A nested container found here can sit
      // at any depth, as long as it carries this id.
      id = R.id.constraintAtendimento;
      missingId = "constraintAtendimento";
      ConstraintLayout constraintAtendimento = rootView.findViewById(id);
      if (constraintAtendimento == null) {
        break missingId;
      }

      id = R.id.constraintDadosAtendimento;
      missingId = "constraintDadosAtendimento";
      ConstraintLayout constraintDadosAtendimento = rootView.findViewById(id);
      if (constraintDadosAtendimento == null) {
        break missingId;
      }

      id = R.id.constraintEvento;
      missingId = "constraintEvento";
      ConstraintLayout constraintEvento = rootView.findViewById(id);
      if (constraintEvento == null) {
        break missingId;
      }

      id = R.id.constraintItemAtendimento;
      missingId = "constraintItemAtendimento";
      ConstraintLayout constraintItemAtendimento = rootView.findViewById(id);
      if (constraintItemAtendimento == null) {
        break missingId;
      }

      id = R.id.constraintSituacao;
      missingId = "constraintSituacao";
      ConstraintLayout constraintSituacao = rootView.findViewById(id);
      if (constraintSituacao == null) {
        break missingId;
      }

      id = R.id.constraintTxtAtendimentoEData;
      missingId = "constraintTxtAtendimentoEData";
      ConstraintLayout constraintTxtAtendimentoEData = rootView.findViewById(id);
      if (constraintTxtAtendimentoEData == null) {
        break missingId;
      }

      id = R.id.iconeSituacao;
      missingId = "iconeSituacao";
      AppCompatImageView iconeSituacao = rootView.findViewById(id);
      if (iconeSituacao == null) {
        break missingId;
      }

      id = R.id.imagemIconeChevron;
      missingId = "imagemIconeChevron";
      AppCompatImageView imagemIconeChevron = rootView.findViewById(id);
      if (imagemIconeChevron == null) {
        break missingId;
      }

      id = R.id.imagemIconeEvento;
      missingId = "imagemIconeEvento";
      AppCompatImageView imagemIconeEvento = rootView.findViewById(id);
      if (imagemIconeEvento == null) {
        break missingId;
      }

      id = R.id.imagemIconeServico;
      missingId = "imagemIconeServico";
      AppCompatImageView imagemIconeServico = rootView.findViewById(id);
      if (imagemIconeServico == null) {
        break missingId;
      }

      id = R.id.txtAtendimento;
      missingId = "txtAtendimento";
      AppCompatTextView txtAtendimento = rootView.findViewById(id);
      if (txtAtendimento == null) {
        break missingId;
      }

      id = R.id.txtDataAtendimento;
      missingId = "txtDataAtendimento";
      AppCompatTextView txtDataAtendimento = rootView.findViewById(id);
      if (txtDataAtendimento == null) {
        break missingId;
      }

      id = R.id.txtEvento;
      missingId = "txtEvento";
      AppCompatTextView txtEvento = rootView.findViewById(id);
      if (txtEvento == null) {
        break missingId;
      }

      id = R.id.txtProtocoloTitulo;
      missingId = "txtProtocoloTitulo";
      AppCompatTextView txtProtocoloTitulo = rootView.findViewById(id);
      if (txtProtocoloTitulo == null) {
        break missingId;
      }

      id = R.id.txtServico;
      missingId = "txtServico";
      AppCompatTextView txtServico = rootView.findViewById(id);
      if (txtServico == null) {
        break missingId;
      }

      id = R.id.txtSituacao;
      missingId = "txtSituacao";
      AppCompatTextView txtSituacao = rootView.findViewById(id);
      if (txtSituacao == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaItemHistorico;
      missingId = "viewDivisoriaItemHistorico";
      // This is the last check. Reaching the constructor below means all seventeen lookups
      // returned views.
      View viewDivisoriaItemHistorico = rootView.findViewById(id);
      if (viewDivisoriaItemHistorico == null) {
        break missingId;
      }

      // Arguments are matched to the constructor by position. Many share a type, so reordering
      // them would still compile but would store views in the wrong fields.
      return new ItemAdapterHistoricoWebassistBinding((ConstraintLayout) rootView,
          constraintAtendimento, constraintDadosAtendimento, constraintEvento,
          constraintItemAtendimento, constraintSituacao, constraintTxtAtendimentoEData,
          iconeSituacao, imagemIconeChevron, imagemIconeEvento, imagemIconeServico, txtAtendimento,
          txtDataAtendimento, txtEvento, txtProtocoloTitulo, txtServico, txtSituacao,
          viewDivisoriaItemHistorico);
    }
    // The message joins the fixed prefix with the field name. A missing divider, for example,
    // yields a message ending in viewDivisoriaItemHistorico.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
