/*
 * Binds the detail-screen layout to typed fields by inflating it and then looking up a fixed set
 * of views. The `inflate` overloads build the view tree from
 * `R.layout.activity_assistencia24h_webassist_detalhes_historico` and pass the root to `bind`,
 * which finds 30 child views by resource id. `bind` hands every found view to the private
 * constructor, so a returned binding has every field set and non-null. If any view is absent,
 * `bind` throws and no binding exists. Callers get the tree's root from `getRoot` and reach the
 * individual views through the public final fields.
 */
package br.com.norvolin.modulowebassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulowebassist.R;

public final class ActivityAssistencia24hWebassistDetalhesHistoricoBinding implements ViewBinding {
  /**
   * Kept private and reached only through `getRoot`, whose return type is narrowed from `View` to
   * `NestedScrollView`, so callers can use scroll-view methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is final and assigned once in the constructor to the view `bind` found, so
   * it stays valid for the binding's lifetime and keeps that view referenced.
   */
  @NonNull
  public final AppCompatButton btnLigarAssistencia;

  @NonNull
  public final AppCompatImageButton btnMinimizar;

  @NonNull
  public final LinearLayoutCompat bulletsSituacao;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final LinearLayoutCompat linearConfirmado;

  @NonNull
  public final LinearLayoutCompat linearHorario;

  @NonNull
  public final LinearLayoutCompat linearRealizado;

  @NonNull
  public final LinearLayoutCompat linearSolicitado;

  @NonNull
  public final AppCompatTextView txtConfirmado;

  @NonNull
  public final AppCompatTextView txtDataConfirmado;

  @NonNull
  public final AppCompatTextView txtDataSolicitado;

  @NonNull
  public final AppCompatTextView txtDestinoResumo;

  @NonNull
  public final AppCompatTextView txtEnderecoDestino;

  @NonNull
  public final AppCompatTextView txtEnderecoOrigem;

  @NonNull
  public final AppCompatTextView txtEnvolvido;

  @NonNull
  public final AppCompatTextView txtEventoResumo;

  @NonNull
  public final AppCompatTextView txtEventoTipo;

  @NonNull
  public final AppCompatTextView txtHorario;

  @NonNull
  public final AppCompatTextView txtMarcaModelo;

  @NonNull
  public final AppCompatTextView txtNomeSolicitante;

  @NonNull
  public final AppCompatTextView txtOrigemResumo;

  @NonNull
  public final AppCompatTextView txtPlacaVeiculo;

  @NonNull
  public final AppCompatTextView txtPrestador;

  @NonNull
  public final AppCompatTextView txtProtocolo;

  @NonNull
  public final AppCompatTextView txtServicoResumo;

  @NonNull
  public final AppCompatTextView txtServicoTipo;

  @NonNull
  public final AppCompatTextView txtSituacaoHistorico;

  @NonNull
  public final AppCompatTextView txtSolicitacao;

  @NonNull
  public final AppCompatTextView txtSolicitante;

  @NonNull
  public final AppCompatTextView txtTempoEstimado;

  /**
   * Private so that instances come only from `bind`, which passes a constructor argument only
   * after checking that it is not null; the parameter order here must match the argument order in
   * `bind`'s `return` statement.
   */
  private ActivityAssistencia24hWebassistDetalhesHistoricoBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnLigarAssistencia, @NonNull AppCompatImageButton btnMinimizar,
      @NonNull LinearLayoutCompat bulletsSituacao, @NonNull AppCompatImageView imageView2,
      @NonNull LinearLayoutCompat linearConfirmado, @NonNull LinearLayoutCompat linearHorario,
      @NonNull LinearLayoutCompat linearRealizado, @NonNull LinearLayoutCompat linearSolicitado,
      @NonNull AppCompatTextView txtConfirmado, @NonNull AppCompatTextView txtDataConfirmado,
      @NonNull AppCompatTextView txtDataSolicitado, @NonNull AppCompatTextView txtDestinoResumo,
      @NonNull AppCompatTextView txtEnderecoDestino, @NonNull AppCompatTextView txtEnderecoOrigem,
      @NonNull AppCompatTextView txtEnvolvido, @NonNull AppCompatTextView txtEventoResumo,
      @NonNull AppCompatTextView txtEventoTipo, @NonNull AppCompatTextView txtHorario,
      @NonNull AppCompatTextView txtMarcaModelo, @NonNull AppCompatTextView txtNomeSolicitante,
      @NonNull AppCompatTextView txtOrigemResumo, @NonNull AppCompatTextView txtPlacaVeiculo,
      @NonNull AppCompatTextView txtPrestador, @NonNull AppCompatTextView txtProtocolo,
      @NonNull AppCompatTextView txtServicoResumo, @NonNull AppCompatTextView txtServicoTipo,
      @NonNull AppCompatTextView txtSituacaoHistorico, @NonNull AppCompatTextView txtSolicitacao,
      @NonNull AppCompatTextView txtSolicitante, @NonNull AppCompatTextView txtTempoEstimado) {
    this.rootView = rootView;
    this.btnLigarAssistencia = btnLigarAssistencia;
    this.btnMinimizar = btnMinimizar;
    this.bulletsSituacao = bulletsSituacao;
    this.imageView2 = imageView2;
    this.linearConfirmado = linearConfirmado;
    this.linearHorario = linearHorario;
    this.linearRealizado = linearRealizado;
    this.linearSolicitado = linearSolicitado;
    this.txtConfirmado = txtConfirmado;
    this.txtDataConfirmado = txtDataConfirmado;
    this.txtDataSolicitado = txtDataSolicitado;
    this.txtDestinoResumo = txtDestinoResumo;
    this.txtEnderecoDestino = txtEnderecoDestino;
    this.txtEnderecoOrigem = txtEnderecoOrigem;
    this.txtEnvolvido = txtEnvolvido;
    this.txtEventoResumo = txtEventoResumo;
    this.txtEventoTipo = txtEventoTipo;
    this.txtHorario = txtHorario;
    this.txtMarcaModelo = txtMarcaModelo;
    this.txtNomeSolicitante = txtNomeSolicitante;
    this.txtOrigemResumo = txtOrigemResumo;
    this.txtPlacaVeiculo = txtPlacaVeiculo;
    this.txtPrestador = txtPrestador;
    this.txtProtocolo = txtProtocolo;
    this.txtServicoResumo = txtServicoResumo;
    this.txtServicoTipo = txtServicoTipo;
    this.txtSituacaoHistorico = txtSituacaoHistorico;
    this.txtSolicitacao = txtSolicitacao;
    this.txtSolicitante = txtSolicitante;
    this.txtTempoEstimado = txtTempoEstimado;
  }

  /**
   * Returns the same root object that was passed to `bind`, not a copy or a re-lookup.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's own layout attributes are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static ActivityAssistencia24hWebassistDetalhesHistoricoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistencia24hWebassistDetalhesHistoricoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` with attach set to false lets the inflater derive layout params from
    // `parent` while leaving attachment to the explicit `addView` below.
    View root = inflater.inflate(R.layout.activity_assistencia24h_webassist_detalhes_historico, parent, false);
    // Calling with `attachToParent` true requires a non-null `parent`, since `addView` is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // `bind` runs after any attachment, but it searches only from `root` downward, so attaching
    // does not change which views it finds.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view tree, not only one produced by `inflate`, as long as the
   * tree contains every id below and its root is a `NestedScrollView`.
   */
  @NonNull
  public static ActivityAssistencia24hWebassistDetalhesHistoricoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingField;
    // Every `break missingId` jumps past the `return` straight to the `throw`; only a run in which
    // all 30 lookups succeed reaches the constructor call.
    missingId: {
      id = R.id.btn_ligar_assistencia;
      // `findViewById` searches `rootView` and its descendants. Its generic result is cast to the
      // declared local type, so a view that exists with an unexpected class fails here with
      // `ClassCastException` rather than being reported as missing.
      AppCompatButton btnLigarAssistencia = rootView.findViewById(id);
      if (btnLigarAssistencia == null) {
        missingField = "btnLigarAssistencia";
        break missingId;
      }

      id = R.id.btn_minimizar;
      AppCompatImageButton btnMinimizar = rootView.findViewById(id);
      if (btnMinimizar == null) {
        missingField = "btnMinimizar";
        break missingId;
      }

      id = R.id.bullets_situacao;
      LinearLayoutCompat bulletsSituacao = rootView.findViewById(id);
      if (bulletsSituacao == null) {
        missingField = "bulletsSituacao";
        break missingId;
      }

      // This resource id is used unchanged as the field name, unlike the underscore ids, which
      // become camel-case fields.
      id = R.id.imageView2;
      AppCompatImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        missingField = "imageView2";
        break missingId;
      }

      id = R.id.linear_confirmado;
      LinearLayoutCompat linearConfirmado = rootView.findViewById(id);
      if (linearConfirmado == null) {
        missingField = "linearConfirmado";
        break missingId;
      }

      id = R.id.linear_horario;
      LinearLayoutCompat linearHorario = rootView.findViewById(id);
      if (linearHorario == null) {
        missingField = "linearHorario";
        break missingId;
      }

      id = R.id.linear_realizado;
      LinearLayoutCompat linearRealizado = rootView.findViewById(id);
      if (linearRealizado == null) {
        missingField = "linearRealizado";
        break missingId;
      }

      id = R.id.linear_solicitado;
      LinearLayoutCompat linearSolicitado = rootView.findViewById(id);
      if (linearSolicitado == null) {
        missingField = "linearSolicitado";
        break missingId;
      }

      id = R.id.txt_confirmado;
      AppCompatTextView txtConfirmado = rootView.findViewById(id);
      if (txtConfirmado == null) {
        missingField = "txtConfirmado";
        break missingId;
      }

      id = R.id.txt_data_confirmado;
      AppCompatTextView txtDataConfirmado = rootView.findViewById(id);
      if (txtDataConfirmado == null) {
        missingField = "txtDataConfirmado";
        break missingId;
      }

      id = R.id.txt_data_solicitado;
      AppCompatTextView txtDataSolicitado = rootView.findViewById(id);
      if (txtDataSolicitado == null) {
        missingField = "txtDataSolicitado";
        break missingId;
      }

      // Mixed-case ids are also turned into camel case: `txtDestino_resumo` becomes the field
      // `txtDestinoResumo`; `txtOrigem_resumo` below follows the same pattern.
      id = R.id.txtDestino_resumo;
      AppCompatTextView txtDestinoResumo = rootView.findViewById(id);
      if (txtDestinoResumo == null) {
        missingField = "txtDestinoResumo";
        break missingId;
      }

      id = R.id.txt_endereco_destino;
      AppCompatTextView txtEnderecoDestino = rootView.findViewById(id);
      if (txtEnderecoDestino == null) {
        missingField = "txtEnderecoDestino";
        break missingId;
      }

      id = R.id.txt_endereco_origem;
      AppCompatTextView txtEnderecoOrigem = rootView.findViewById(id);
      if (txtEnderecoOrigem == null) {
        missingField = "txtEnderecoOrigem";
        break missingId;
      }

      id = R.id.txt_envolvido;
      AppCompatTextView txtEnvolvido = rootView.findViewById(id);
      if (txtEnvolvido == null) {
        missingField = "txtEnvolvido";
        break missingId;
      }

      id = R.id.txt_evento_resumo;
      AppCompatTextView txtEventoResumo = rootView.findViewById(id);
      if (txtEventoResumo == null) {
        missingField = "txtEventoResumo";
        break missingId;
      }

      id = R.id.txt_evento_tipo;
      AppCompatTextView txtEventoTipo = rootView.findViewById(id);
      if (txtEventoTipo == null) {
        missingField = "txtEventoTipo";
        break missingId;
      }

      id = R.id.txt_horario;
      AppCompatTextView txtHorario = rootView.findViewById(id);
      if (txtHorario == null) {
        missingField = "txtHorario";
        break missingId;
      }

      id = R.id.txt_marca_modelo;
      AppCompatTextView txtMarcaModelo = rootView.findViewById(id);
      if (txtMarcaModelo == null) {
        missingField = "txtMarcaModelo";
        break missingId;
      }

      id = R.id.txt_nome_solicitante;
      AppCompatTextView txtNomeSolicitante = rootView.findViewById(id);
      if (txtNomeSolicitante == null) {
        missingField = "txtNomeSolicitante";
        break missingId;
      }

      id = R.id.txtOrigem_resumo;
      AppCompatTextView txtOrigemResumo = rootView.findViewById(id);
      if (txtOrigemResumo == null) {
        missingField = "txtOrigemResumo";
        break missingId;
      }

      id = R.id.txt_placa_veiculo;
      AppCompatTextView txtPlacaVeiculo = rootView.findViewById(id);
      if (txtPlacaVeiculo == null) {
        missingField = "txtPlacaVeiculo";
        break missingId;
      }

      id = R.id.txt_prestador;
      AppCompatTextView txtPrestador = rootView.findViewById(id);
      if (txtPrestador == null) {
        missingField = "txtPrestador";
        break missingId;
      }

      id = R.id.txt_protocolo;
      AppCompatTextView txtProtocolo = rootView.findViewById(id);
      if (txtProtocolo == null) {
        missingField = "txtProtocolo";
        break missingId;
      }

      id = R.id.txt_servico_resumo;
      AppCompatTextView txtServicoResumo = rootView.findViewById(id);
      if (txtServicoResumo == null) {
        missingField = "txtServicoResumo";
        break missingId;
      }

      id = R.id.txt_servico_tipo;
      AppCompatTextView txtServicoTipo = rootView.findViewById(id);
      if (txtServicoTipo == null) {
        missingField = "txtServicoTipo";
        break missingId;
      }

      id = R.id.txt_situacao_historico;
      AppCompatTextView txtSituacaoHistorico = rootView.findViewById(id);
      if (txtSituacaoHistorico == null) {
        missingField = "txtSituacaoHistorico";
        break missingId;
      }

      id = R.id.txt_solicitacao;
      AppCompatTextView txtSolicitacao = rootView.findViewById(id);
      if (txtSolicitacao == null) {
        missingField = "txtSolicitacao";
        break missingId;
      }

      id = R.id.txt_solicitante;
      AppCompatTextView txtSolicitante = rootView.findViewById(id);
      if (txtSolicitante == null) {
        missingField = "txtSolicitante";
        break missingId;
      }

      id = R.id.txt_tempo_estimado;
      AppCompatTextView txtTempoEstimado = rootView.findViewById(id);
      if (txtTempoEstimado == null) {
        missingField = "txtTempoEstimado";
        break missingId;
      }

      // The cast requires the root itself to be a `NestedScrollView`; a root of another type
      // throws `ClassCastException` here even when every child lookup succeeded.
      return new ActivityAssistencia24hWebassistDetalhesHistoricoBinding((NestedScrollView) rootView,
          btnLigarAssistencia, btnMinimizar, bulletsSituacao, imageView2, linearConfirmado,
          linearHorario, linearRealizado, linearSolicitado, txtConfirmado, txtDataConfirmado,
          txtDataSolicitado, txtDestinoResumo, txtEnderecoDestino, txtEnderecoOrigem, txtEnvolvido,
          txtEventoResumo, txtEventoTipo, txtHorario, txtMarcaModelo, txtNomeSolicitante,
          txtOrigemResumo, txtPlacaVeiculo, txtPrestador, txtProtocolo, txtServicoResumo,
          txtServicoTipo, txtSituacaoHistorico, txtSolicitacao, txtSolicitante, txtTempoEstimado);
    }
    // The message carries the field name, not the numeric id; for example, a tree lacking
    // `txt_horario` but having every earlier view yields "Missing required view with ID:
    // txtHorario". Throwing rather than returning null keeps `bind`'s `@NonNull` result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
