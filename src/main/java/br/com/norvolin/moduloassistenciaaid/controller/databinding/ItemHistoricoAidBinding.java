/*
 * Wraps the history item layout item_historico_aid as typed references to seventeen views: six
 * ConstraintLayout sections, four image views, six text views and a divider view. inflate creates
 * the tree, optionally attaches it to a parent, and then delegates to bind, which is also usable
 * on its own for an existing tree. bind checks the views in a fixed order and only builds an
 * instance when all of them are present; the first missing one ends the checks with a
 * NullPointerException carrying its name. Every field is final and assigned once in the private
 * constructor, so a binding never changes which views it points at.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.moduloassistenciaaid.controller.R;

public final class ItemHistoricoAidBinding implements ViewBinding {
  /**
   * Root view of the item; returned by getRoot, which is how adapters get the view to display.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are set once by bind and never reassigned, so holders can cache the binding
   * and write text or images to these views on every rebind.
   */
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
  public final ConstraintLayout constraintTextoAtendimentoEDataAid;

  @NonNull
  public final AppCompatImageView iconeSituacao;

  @NonNull
  public final AppCompatImageView imagemIconeChevron;

  @NonNull
  public final AppCompatImageView imagemIconeEvento;

  @NonNull
  public final AppCompatImageView imagemIconeServico;

  @NonNull
  public final AppCompatTextView textoAtendimento;

  @NonNull
  public final AppCompatTextView textoCausaAid;

  @NonNull
  public final AppCompatTextView textoDataAtendimentoAid;

  @NonNull
  public final AppCompatTextView textoPrevisaoAid;

  @NonNull
  public final AppCompatTextView textoProtocoloAid;

  @NonNull
  public final AppCompatTextView textoStatusAid;

  @NonNull
  public final View viewDivisoriaItemHistorico;

  /**
   * Arguments arrive in the same order bind looks the views up; only bind calls this, so none of
   * them can be null.
   */
  private ItemHistoricoAidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAtendimento,
      @NonNull ConstraintLayout constraintDadosAtendimento,
      @NonNull ConstraintLayout constraintEvento,
      @NonNull ConstraintLayout constraintItemAtendimento,
      @NonNull ConstraintLayout constraintSituacao,
      @NonNull ConstraintLayout constraintTextoAtendimentoEDataAid,
      @NonNull AppCompatImageView iconeSituacao, @NonNull AppCompatImageView imagemIconeChevron,
      @NonNull AppCompatImageView imagemIconeEvento, @NonNull AppCompatImageView imagemIconeServico,
      @NonNull AppCompatTextView textoAtendimento, @NonNull AppCompatTextView textoCausaAid,
      @NonNull AppCompatTextView textoDataAtendimentoAid,
      @NonNull AppCompatTextView textoPrevisaoAid, @NonNull AppCompatTextView textoProtocoloAid,
      @NonNull AppCompatTextView textoStatusAid, @NonNull View viewDivisoriaItemHistorico) {
    this.rootView = rootView;
    this.constraintAtendimento = constraintAtendimento;
    this.constraintDadosAtendimento = constraintDadosAtendimento;
    this.constraintEvento = constraintEvento;
    this.constraintItemAtendimento = constraintItemAtendimento;
    this.constraintSituacao = constraintSituacao;
    this.constraintTextoAtendimentoEDataAid = constraintTextoAtendimentoEDataAid;
    this.iconeSituacao = iconeSituacao;
    this.imagemIconeChevron = imagemIconeChevron;
    this.imagemIconeEvento = imagemIconeEvento;
    this.imagemIconeServico = imagemIconeServico;
    this.textoAtendimento = textoAtendimento;
    this.textoCausaAid = textoCausaAid;
    this.textoDataAtendimentoAid = textoDataAtendimentoAid;
    this.textoPrevisaoAid = textoPrevisaoAid;
    this.textoProtocoloAid = textoProtocoloAid;
    this.textoStatusAid = textoStatusAid;
    this.viewDivisoriaItemHistorico = viewDivisoriaItemHistorico;
  }

  /**
   * Returns the ConstraintLayout root itself, the same view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so LayoutParams from the root's XML are not applied
   * until the view is added to a container.
   */
  @NonNull
  public static ItemHistoricoAidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoricoAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view equal to the layout root, which
    // bind needs for its cast and lookups; the parent here only shapes LayoutParams.
    View root = inflater.inflate(R.layout.item_historico_aid, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoricoAidBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Lookups run in field order and stop at the first gap. For example, if textoCausaAid is
    // missing, the eleven earlier lookups succeed, the twelfth breaks, and later views are never
    // searched, so several missing views produce one message naming only textoCausaAid.
    missingId: {
      id = R.id.constraintAtendimento;
      missingId = "constraintAtendimento";
      // findViewById checks rootView itself and then its descendants depth-first, so if an id
      // occurs twice, the first match in that walk is the one bound.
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

      id = R.id.constraintTextoAtendimentoEDataAid;
      missingId = "constraintTextoAtendimentoEDataAid";
      ConstraintLayout constraintTextoAtendimentoEDataAid = rootView.findViewById(id);
      if (constraintTextoAtendimentoEDataAid == null) {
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

      id = R.id.textoAtendimento;
      missingId = "textoAtendimento";
      AppCompatTextView textoAtendimento = rootView.findViewById(id);
      if (textoAtendimento == null) {
        break missingId;
      }

      id = R.id.textoCausaAid;
      missingId = "textoCausaAid";
      AppCompatTextView textoCausaAid = rootView.findViewById(id);
      if (textoCausaAid == null) {
        break missingId;
      }

      id = R.id.textoDataAtendimentoAid;
      missingId = "textoDataAtendimentoAid";
      AppCompatTextView textoDataAtendimentoAid = rootView.findViewById(id);
      if (textoDataAtendimentoAid == null) {
        break missingId;
      }

      id = R.id.textoPrevisaoAid;
      missingId = "textoPrevisaoAid";
      AppCompatTextView textoPrevisaoAid = rootView.findViewById(id);
      if (textoPrevisaoAid == null) {
        break missingId;
      }

      id = R.id.textoProtocoloAid;
      missingId = "textoProtocoloAid";
      AppCompatTextView textoProtocoloAid = rootView.findViewById(id);
      if (textoProtocoloAid == null) {
        break missingId;
      }

      id = R.id.textoStatusAid;
      missingId = "textoStatusAid";
      AppCompatTextView textoStatusAid = rootView.findViewById(id);
      if (textoStatusAid == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaItemHistorico;
      missingId = "viewDivisoriaItemHistorico";
      View viewDivisoriaItemHistorico = rootView.findViewById(id);
      if (viewDivisoriaItemHistorico == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type raises
      // ClassCastException after every child lookup has passed.
      return new ItemHistoricoAidBinding((ConstraintLayout) rootView, constraintAtendimento,
          constraintDadosAtendimento, constraintEvento, constraintItemAtendimento,
          constraintSituacao, constraintTextoAtendimentoEDataAid, iconeSituacao,
          imagemIconeChevron, imagemIconeEvento, imagemIconeServico, textoAtendimento,
          textoCausaAid, textoDataAtendimentoAid, textoPrevisaoAid, textoProtocoloAid,
          textoStatusAid, viewDivisoriaItemHistorico);
    }
    // Only a break reaches this; missingId then holds the name of the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
