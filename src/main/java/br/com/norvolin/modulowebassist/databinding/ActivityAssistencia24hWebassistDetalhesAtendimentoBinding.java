/*
 * Wraps the inflated detail-screen layout in an object that holds a typed reference to each of its
 * 35 child views plus the root, so callers reach widgets through fields instead of repeated
 * lookups. The `inflate` overloads parse the layout resource and pass the resulting root to
 * `bind`. `bind` runs `findViewById` for every required id in a fixed order and either builds the
 * instance through the private constructor or throws naming the first id it could not find. Once
 * built, the object has no mutable state: every field is final and set exactly once.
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
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulowebassist.R;

/**
 * An instance can only come from `bind`, directly or through `inflate`, so having one guarantees
 * every required child view was found under its root.
 */
public final class ActivityAssistencia24hWebassistDetalhesAtendimentoBinding implements ViewBinding {
  /**
   * The same view object that was passed to `bind`, after the cast in `bind` succeeded; `getRoot`
   * hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field points into the single view tree under `rootView`. Writing to one of these
   * widgets changes what that tree shows, and only while the tree stays alive.
   */
  @NonNull
  public final AppCompatButton botaoVoltarDetalhesAtendimento;

  @NonNull
  public final ConstraintLayout constraintLayoutAcompanharSolicitacao;

  @NonNull
  public final ConstraintLayout constraintLayoutAnexarImagem;

  /**
   * Each icon field was assigned from a local typed `AppCompatImageView`. If the layout declares a
   * different class under one of these ids, `bind` fails with a `ClassCastException` at that
   * lookup rather than with its missing-view message.
   */
  @NonNull
  public final AppCompatImageView iconeAnexarImagem;

  @NonNull
  public final AppCompatImageView iconeDataAtendimento;

  @NonNull
  public final AppCompatImageView iconeEnventoDetalhesAtendimento;

  @NonNull
  public final AppCompatImageView iconeServicoDetalhesAtendimento;

  @NonNull
  public final AppCompatImageView iconeSituacaoAtendimento;

  @NonNull
  public final AppCompatImageView iconeSolicitacaoPrestador;

  @NonNull
  public final AppCompatImageView iconeVeiculoDetalhesAtendimento;

  /**
   * These five fields are typed `ConstraintLayout` in code, so the matching layout elements must
   * be `ConstraintLayout` instances for `bind` to succeed.
   */
  @NonNull
  public final ConstraintLayout linearDataAtendimentoDetalheAtendimento;

  @NonNull
  public final ConstraintLayout linearEventoDetalheAtendimento;

  @NonNull
  public final ConstraintLayout linearServicoDetalheAtendimento;

  @NonNull
  public final ConstraintLayout linearSituacaoDetalheAtendimento;

  @NonNull
  public final ConstraintLayout linearVeiculoDetalheAtendimento;

  /**
   * The text fields fall into two sets: the `textViewDados*` views and the other `textView*`
   * views, each paired by the same suffix. Content written here affects only this inflated tree.
   */
  @NonNull
  public final AppCompatTextView textViewAcompanharSolicitacao;

  @NonNull
  public final AppCompatTextView textViewAnexarImagem;

  @NonNull
  public final AppCompatTextView textViewDadosDataAtendimento;

  @NonNull
  public final AppCompatTextView textViewDadosEventoAtendimento;

  @NonNull
  public final AppCompatTextView textViewDadosServicoAtendimento;

  @NonNull
  public final AppCompatTextView textViewDadosSituacaoAtendimento;

  @NonNull
  public final AppCompatTextView textViewDadosVeiculoAtendimento;

  @NonNull
  public final AppCompatTextView textViewDataAtendimento;

  @NonNull
  public final AppCompatTextView textViewEventoAtendimento;

  @NonNull
  public final AppCompatTextView textViewProtocolo;

  @NonNull
  public final AppCompatTextView textViewServicoAtendiemento;

  @NonNull
  public final AppCompatTextView textViewSituacaoAtendimento;

  @NonNull
  public final AppCompatTextView textViewVeiculoAtendimento;

  /**
   * The toolbar and divider fields are typed as plain `View`, so any widget class under these ids
   * satisfies `bind`. For them, only presence is checked.
   */
  @NonNull
  public final View toolbarModalDetalhesAtendimento;

  @NonNull
  public final View viewDivisoriaDataVeiculo;

  @NonNull
  public final View viewDivisoriaEventoServico;

  @NonNull
  public final View viewDivisoriaImagemAnexo;

  @NonNull
  public final View viewDivisoriaProtocoloData;

  @NonNull
  public final View viewDivisoriaServicoPrestador;

  @NonNull
  public final View viewDivisoriaVeiculoEvento;

  /**
   * Private, so nothing but `bind` can supply the arguments; the constructor trusts that `bind`
   * already null-checked each one and does no checks of its own.
   */
  private ActivityAssistencia24hWebassistDetalhesAtendimentoBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatButton botaoVoltarDetalhesAtendimento,
      @NonNull ConstraintLayout constraintLayoutAcompanharSolicitacao,
      @NonNull ConstraintLayout constraintLayoutAnexarImagem,
      @NonNull AppCompatImageView iconeAnexarImagem, @NonNull AppCompatImageView iconeDataAtendimento,
      @NonNull AppCompatImageView iconeEnventoDetalhesAtendimento,
      @NonNull AppCompatImageView iconeServicoDetalhesAtendimento,
      @NonNull AppCompatImageView iconeSituacaoAtendimento,
      @NonNull AppCompatImageView iconeSolicitacaoPrestador,
      @NonNull AppCompatImageView iconeVeiculoDetalhesAtendimento,
      @NonNull ConstraintLayout linearDataAtendimentoDetalheAtendimento,
      @NonNull ConstraintLayout linearEventoDetalheAtendimento,
      @NonNull ConstraintLayout linearServicoDetalheAtendimento,
      @NonNull ConstraintLayout linearSituacaoDetalheAtendimento,
      @NonNull ConstraintLayout linearVeiculoDetalheAtendimento,
      @NonNull AppCompatTextView textViewAcompanharSolicitacao,
      @NonNull AppCompatTextView textViewAnexarImagem,
      @NonNull AppCompatTextView textViewDadosDataAtendimento,
      @NonNull AppCompatTextView textViewDadosEventoAtendimento,
      @NonNull AppCompatTextView textViewDadosServicoAtendimento,
      @NonNull AppCompatTextView textViewDadosSituacaoAtendimento,
      @NonNull AppCompatTextView textViewDadosVeiculoAtendimento,
      @NonNull AppCompatTextView textViewDataAtendimento,
      @NonNull AppCompatTextView textViewEventoAtendimento,
      @NonNull AppCompatTextView textViewProtocolo,
      @NonNull AppCompatTextView textViewServicoAtendiemento,
      @NonNull AppCompatTextView textViewSituacaoAtendimento,
      @NonNull AppCompatTextView textViewVeiculoAtendimento,
      @NonNull View toolbarModalDetalhesAtendimento, @NonNull View viewDivisoriaDataVeiculo,
      @NonNull View viewDivisoriaEventoServico, @NonNull View viewDivisoriaImagemAnexo,
      @NonNull View viewDivisoriaProtocoloData, @NonNull View viewDivisoriaServicoPrestador,
      @NonNull View viewDivisoriaVeiculoEvento) {
    // Plain assignments with no side effects, so their order has no effect; `rootView` is stored
    // exactly as `bind` cast it.
    this.rootView = rootView;
    this.botaoVoltarDetalhesAtendimento = botaoVoltarDetalhesAtendimento;
    this.constraintLayoutAcompanharSolicitacao = constraintLayoutAcompanharSolicitacao;
    this.constraintLayoutAnexarImagem = constraintLayoutAnexarImagem;
    this.iconeAnexarImagem = iconeAnexarImagem;
    this.iconeDataAtendimento = iconeDataAtendimento;
    this.iconeEnventoDetalhesAtendimento = iconeEnventoDetalhesAtendimento;
    this.iconeServicoDetalhesAtendimento = iconeServicoDetalhesAtendimento;
    this.iconeSituacaoAtendimento = iconeSituacaoAtendimento;
    this.iconeSolicitacaoPrestador = iconeSolicitacaoPrestador;
    this.iconeVeiculoDetalhesAtendimento = iconeVeiculoDetalhesAtendimento;
    this.linearDataAtendimentoDetalheAtendimento = linearDataAtendimentoDetalheAtendimento;
    this.linearEventoDetalheAtendimento = linearEventoDetalheAtendimento;
    this.linearServicoDetalheAtendimento = linearServicoDetalheAtendimento;
    this.linearSituacaoDetalheAtendimento = linearSituacaoDetalheAtendimento;
    this.linearVeiculoDetalheAtendimento = linearVeiculoDetalheAtendimento;
    this.textViewAcompanharSolicitacao = textViewAcompanharSolicitacao;
    this.textViewAnexarImagem = textViewAnexarImagem;
    this.textViewDadosDataAtendimento = textViewDadosDataAtendimento;
    this.textViewDadosEventoAtendimento = textViewDadosEventoAtendimento;
    this.textViewDadosServicoAtendimento = textViewDadosServicoAtendimento;
    this.textViewDadosSituacaoAtendimento = textViewDadosSituacaoAtendimento;
    this.textViewDadosVeiculoAtendimento = textViewDadosVeiculoAtendimento;
    this.textViewDataAtendimento = textViewDataAtendimento;
    this.textViewEventoAtendimento = textViewEventoAtendimento;
    this.textViewProtocolo = textViewProtocolo;
    this.textViewServicoAtendiemento = textViewServicoAtendiemento;
    this.textViewSituacaoAtendimento = textViewSituacaoAtendimento;
    this.textViewVeiculoAtendimento = textViewVeiculoAtendimento;
    this.toolbarModalDetalhesAtendimento = toolbarModalDetalhesAtendimento;
    this.viewDivisoriaDataVeiculo = viewDivisoriaDataVeiculo;
    this.viewDivisoriaEventoServico = viewDivisoriaEventoServico;
    this.viewDivisoriaImagemAnexo = viewDivisoriaImagemAnexo;
    this.viewDivisoriaProtocoloData = viewDivisoriaProtocoloData;
    this.viewDivisoriaServicoPrestador = viewDivisoriaServicoPrestador;
    this.viewDivisoriaVeiculoEvento = viewDivisoriaVeiculoEvento;
  }

  /**
   * Returns the narrowed `ConstraintLayout` type instead of `View`. Callers can therefore pass the
   * result straight to `setContentView` or add it to a parent without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and `false`, so the returned root is detached and the inflater creates no
   * layout params for it from a parent. The caller must attach the root somewhere before it is
   * shown.
   */
  @NonNull
  public static ActivityAssistencia24hWebassistDetalhesAtendimentoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it. A non-null `parent` lets the inflater build
   * layout params that suit that parent's type even when `attachToParent` is false.
   */
  @NonNull
  public static ActivityAssistencia24hWebassistDetalhesAtendimentoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so `root` is the layout's own top view rather
    // than the parent. That is the view `bind` expects to receive.
    View root = inflater.inflate(R.layout.activity_assistencia24h_webassist_detalhes_atendimento, parent, false);
    // Attachment is done by hand after inflation. When `attachToParent` is true, `parent` must be
    // non-null, because `parent.addView` is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing or mistyped child surfaces here as an exception thrown out of `bind`. In that
    // case the root may already have been added to `parent`.
    return bind(root);
  }

  /**
   * Builds the binding from an existing root by searching that root and its descendants for each
   * required id. It returns only when all 35 lookups succeed and the root itself is a
   * `ConstraintLayout`.
   */
  @NonNull
  public static ActivityAssistencia24hWebassistDetalhesAtendimentoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error code below,
    // without nesting 35 `if` statements. The only normal exit from the block is the `return` at
    // its end.
    missingId: {
      // `id` is overwritten before every lookup, so after a `break` it still names the lookup that
      // failed. Every earlier lookup has already succeeded by then.
      id = R.id.botaoVoltarDetalhesAtendimento;
      AppCompatButton botaoVoltarDetalhesAtendimento = rootView.findViewById(id);
      if (botaoVoltarDetalhesAtendimento == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAcompanharSolicitacao;
      ConstraintLayout constraintLayoutAcompanharSolicitacao = rootView.findViewById(id);
      if (constraintLayoutAcompanharSolicitacao == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAnexarImagem;
      ConstraintLayout constraintLayoutAnexarImagem = rootView.findViewById(id);
      if (constraintLayoutAnexarImagem == null) {
        break missingId;
      }

      id = R.id.iconeAnexarImagem;
      AppCompatImageView iconeAnexarImagem = rootView.findViewById(id);
      if (iconeAnexarImagem == null) {
        break missingId;
      }

      id = R.id.iconeDataAtendimento;
      AppCompatImageView iconeDataAtendimento = rootView.findViewById(id);
      if (iconeDataAtendimento == null) {
        break missingId;
      }

      id = R.id.iconeEnventoDetalhesAtendimento;
      AppCompatImageView iconeEnventoDetalhesAtendimento = rootView.findViewById(id);
      if (iconeEnventoDetalhesAtendimento == null) {
        break missingId;
      }

      id = R.id.iconeServicoDetalhesAtendimento;
      AppCompatImageView iconeServicoDetalhesAtendimento = rootView.findViewById(id);
      if (iconeServicoDetalhesAtendimento == null) {
        break missingId;
      }

      id = R.id.iconeSituacaoAtendimento;
      AppCompatImageView iconeSituacaoAtendimento = rootView.findViewById(id);
      if (iconeSituacaoAtendimento == null) {
        break missingId;
      }

      id = R.id.iconeSolicitacaoPrestador;
      AppCompatImageView iconeSolicitacaoPrestador = rootView.findViewById(id);
      if (iconeSolicitacaoPrestador == null) {
        break missingId;
      }

      id = R.id.iconeVeiculoDetalhesAtendimento;
      AppCompatImageView iconeVeiculoDetalhesAtendimento = rootView.findViewById(id);
      if (iconeVeiculoDetalhesAtendimento == null) {
        break missingId;
      }

      id = R.id.linearDataAtendimentoDetalheAtendimento;
      ConstraintLayout linearDataAtendimentoDetalheAtendimento = rootView.findViewById(id);
      if (linearDataAtendimentoDetalheAtendimento == null) {
        break missingId;
      }

      id = R.id.linearEventoDetalheAtendimento;
      ConstraintLayout linearEventoDetalheAtendimento = rootView.findViewById(id);
      if (linearEventoDetalheAtendimento == null) {
        break missingId;
      }

      id = R.id.linearServicoDetalheAtendimento;
      ConstraintLayout linearServicoDetalheAtendimento = rootView.findViewById(id);
      if (linearServicoDetalheAtendimento == null) {
        break missingId;
      }

      id = R.id.linearSituacaoDetalheAtendimento;
      ConstraintLayout linearSituacaoDetalheAtendimento = rootView.findViewById(id);
      if (linearSituacaoDetalheAtendimento == null) {
        break missingId;
      }

      id = R.id.linearVeiculoDetalheAtendimento;
      ConstraintLayout linearVeiculoDetalheAtendimento = rootView.findViewById(id);
      if (linearVeiculoDetalheAtendimento == null) {
        break missingId;
      }

      id = R.id.textViewAcompanharSolicitacao;
      AppCompatTextView textViewAcompanharSolicitacao = rootView.findViewById(id);
      if (textViewAcompanharSolicitacao == null) {
        break missingId;
      }

      id = R.id.textViewAnexarImagem;
      AppCompatTextView textViewAnexarImagem = rootView.findViewById(id);
      if (textViewAnexarImagem == null) {
        break missingId;
      }

      id = R.id.textViewDadosDataAtendimento;
      AppCompatTextView textViewDadosDataAtendimento = rootView.findViewById(id);
      if (textViewDadosDataAtendimento == null) {
        break missingId;
      }

      id = R.id.textViewDadosEventoAtendimento;
      AppCompatTextView textViewDadosEventoAtendimento = rootView.findViewById(id);
      if (textViewDadosEventoAtendimento == null) {
        break missingId;
      }

      id = R.id.textViewDadosServicoAtendimento;
      AppCompatTextView textViewDadosServicoAtendimento = rootView.findViewById(id);
      if (textViewDadosServicoAtendimento == null) {
        break missingId;
      }

      id = R.id.textViewDadosSituacaoAtendimento;
      AppCompatTextView textViewDadosSituacaoAtendimento = rootView.findViewById(id);
      if (textViewDadosSituacaoAtendimento == null) {
        break missingId;
      }

      id = R.id.textViewDadosVeiculoAtendimento;
      AppCompatTextView textViewDadosVeiculoAtendimento = rootView.findViewById(id);
      if (textViewDadosVeiculoAtendimento == null) {
        break missingId;
      }

      id = R.id.textViewDataAtendimento;
      AppCompatTextView textViewDataAtendimento = rootView.findViewById(id);
      if (textViewDataAtendimento == null) {
        break missingId;
      }

      id = R.id.textViewEventoAtendimento;
      AppCompatTextView textViewEventoAtendimento = rootView.findViewById(id);
      if (textViewEventoAtendimento == null) {
        break missingId;
      }

      // Example: if the layout lacked `textViewProtocolo`, the 24 lookups before this one would
      // succeed. The block would exit here with `id` equal to `R.id.textViewProtocolo`, and the
      // exception message would end in `textViewProtocolo`. The lookups after it never run.
      id = R.id.textViewProtocolo;
      AppCompatTextView textViewProtocolo = rootView.findViewById(id);
      if (textViewProtocolo == null) {
        break missingId;
      }

      id = R.id.textViewServicoAtendiemento;
      AppCompatTextView textViewServicoAtendiemento = rootView.findViewById(id);
      if (textViewServicoAtendiemento == null) {
        break missingId;
      }

      id = R.id.textViewSituacaoAtendimento;
      AppCompatTextView textViewSituacaoAtendimento = rootView.findViewById(id);
      if (textViewSituacaoAtendimento == null) {
        break missingId;
      }

      id = R.id.textViewVeiculoAtendimento;
      AppCompatTextView textViewVeiculoAtendimento = rootView.findViewById(id);
      if (textViewVeiculoAtendimento == null) {
        break missingId;
      }

      // From here to the end of the block, lookups use the plain `View` type. No class cast
      // happens on these results; only a null result stops the binding.
      id = R.id.toolbarModalDetalhesAtendimento;
      View toolbarModalDetalhesAtendimento = rootView.findViewById(id);
      if (toolbarModalDetalhesAtendimento == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaDataVeiculo;
      View viewDivisoriaDataVeiculo = rootView.findViewById(id);
      if (viewDivisoriaDataVeiculo == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaEventoServico;
      View viewDivisoriaEventoServico = rootView.findViewById(id);
      if (viewDivisoriaEventoServico == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaImagemAnexo;
      View viewDivisoriaImagemAnexo = rootView.findViewById(id);
      if (viewDivisoriaImagemAnexo == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaProtocoloData;
      View viewDivisoriaProtocoloData = rootView.findViewById(id);
      if (viewDivisoriaProtocoloData == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaServicoPrestador;
      View viewDivisoriaServicoPrestador = rootView.findViewById(id);
      if (viewDivisoriaServicoPrestador == null) {
        break missingId;
      }

      // The last of the 35 checks. Reaching the line after this `if` means every local is
      // non-null, which is what the constructor relies on.
      id = R.id.viewDivisoriaVeiculoEvento;
      View viewDivisoriaVeiculoEvento = rootView.findViewById(id);
      if (viewDivisoriaVeiculoEvento == null) {
        break missingId;
      }

      // The cast happens only after all child lookups succeed. If the layout's top element is not
      // a `ConstraintLayout`, the result is a `ClassCastException`, not the missing-view
      // exception.
      return new ActivityAssistencia24hWebassistDetalhesAtendimentoBinding((ConstraintLayout) rootView,
          botaoVoltarDetalhesAtendimento, constraintLayoutAcompanharSolicitacao,
          constraintLayoutAnexarImagem, iconeAnexarImagem, iconeDataAtendimento,
          iconeEnventoDetalhesAtendimento, iconeServicoDetalhesAtendimento, iconeSituacaoAtendimento,
          iconeSolicitacaoPrestador, iconeVeiculoDetalhesAtendimento,
          linearDataAtendimentoDetalheAtendimento, linearEventoDetalheAtendimento,
          linearServicoDetalheAtendimento, linearSituacaoDetalheAtendimento,
          linearVeiculoDetalheAtendimento, textViewAcompanharSolicitacao, textViewAnexarImagem,
          textViewDadosDataAtendimento, textViewDadosEventoAtendimento,
          textViewDadosServicoAtendimento, textViewDadosSituacaoAtendimento,
          textViewDadosVeiculoAtendimento, textViewDataAtendimento, textViewEventoAtendimento,
          textViewProtocolo, textViewServicoAtendiemento, textViewSituacaoAtendimento,
          textViewVeiculoAtendimento, toolbarModalDetalhesAtendimento, viewDivisoriaDataVeiculo,
          viewDivisoriaEventoServico, viewDivisoriaImagemAnexo, viewDivisoriaProtocoloData,
          viewDivisoriaServicoPrestador, viewDivisoriaVeiculoEvento);
    }
    // Turns the numeric id left by the failed lookup into its resource entry name, such as
    // `textViewProtocolo`. That makes the message readable without needing the numeric constants.
    String missingId = rootView.getResources().getResourceEntryName(id);
    // A layout that lacks any required id always ends here. Making a widget optional means
    // changing both this lookup chain and the non-null field contract above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
