/*
 * Binds the views of the activity_informacoes_gerais_evento layout to typed fields, so callers
 * reach each widget without searching the view tree themselves. Either inflate overload builds the
 * layout and passes its root to bind. bind looks up every required view by resource id in a fixed
 * order and stops at the first one it cannot find. Otherwise it hands all the views to the private
 * constructor, which stores them in final fields next to the root ConstraintLayout that getRoot
 * returns.
 */
package br.com.norvolin.moduloeventos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.moduloeventos.R;

/**
 * Instances come only from bind, directly or through inflate, so every public field is filled
 * before a caller can see the object.
 */
public final class ActivityInformacoesGeraisEventoBinding implements ViewBinding {
  /**
   * The layout's outermost view; kept private and exposed through getRoot, with its
   * ConstraintLayout type fixed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, and bind refuses to
   * build the object when any of them is missing, so on a returned binding none of them is null.
   */
  @NonNull
  public final AppCompatButton botaoProximoDadosEvento;

  @NonNull
  public final ConstraintLayout constraintEventoWebAssist;

  @NonNull
  public final ConstraintLayout constraintEventoWebAssisteee;

  @NonNull
  public final ConstraintLayout constraintLayoutCabecalho;

  @NonNull
  public final ConstraintLayout constraintMeusAtendimentosEvento;

  @NonNull
  public final ConstraintLayout constraintNomeWebAssist;

  @NonNull
  public final ConstraintLayout constraintServicoWebAssist;

  @NonNull
  public final ConstraintLayout constraintTelefoneWebAssist;

  @NonNull
  public final AppCompatImageView iconeCheckData;

  @NonNull
  public final AppCompatImageView iconeCheckEnvolvimento;

  @NonNull
  public final AppCompatImageView iconeCheckHora;

  @NonNull
  public final AppCompatImageView iconeCheckMotivo;

  @NonNull
  public final AppCompatImageView iconeCheckResponsavel;

  @NonNull
  public final AppCompatImageView iconeDataEvento;

  @NonNull
  public final AppCompatImageView iconeEnvolvimentoEvento;

  @NonNull
  public final AppCompatImageView iconeHoraEvento;

  @NonNull
  public final AppCompatImageView iconeMotivoEvento;

  @NonNull
  public final AppCompatImageView iconeResponsavelEvento;

  /**
   * The lookup in bind assigns straight to this type, so the layout element with this id must be
   * an ImageFilterView or a subclass of it.
   */
  @NonNull
  public final ImageFilterView imagemIconeRelogioEvento;

  @NonNull
  public final ConstraintLayout linearCamposContatoServico;

  /**
   * Declared as plain View rather than a widget subclass, so bind accepts whatever view carries
   * this id and callers must cast before using type-specific methods.
   */
  @NonNull
  public final View progressInformacoesGeraisEvento;

  @NonNull
  public final AppCompatTextView textoDataOcorrido;

  @NonNull
  public final AppCompatTextView textoEnvolvimentoEvento;

  @NonNull
  public final AppCompatTextView textoHora;

  @NonNull
  public final AppCompatTextView textoLabelModeloEvento;

  @NonNull
  public final AppCompatTextView textoLabelPlacaEvento;

  @NonNull
  public final AppCompatTextView textoModeloEvento;

  @NonNull
  public final AppCompatTextView textoPlacaEvento;

  @NonNull
  public final AppCompatEditText textoResponsavelEvento;

  @NonNull
  public final AppCompatTextView textoSelecioneMotivo;

  /**
   * Also plain View, like progressInformacoesGeraisEvento; the layout may put any view type under
   * this id without failing bind.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final AppCompatTextView txtMensagemErroWebAssist;

  /**
   * The six divider fields are all plain View, so bind checks each of them only for presence.
   */
  @NonNull
  public final View viewDivisoria;

  @NonNull
  public final View viewDivisoriaEvento;

  @NonNull
  public final View viewDivisoriaNome;

  @NonNull
  public final View viewDivisoriaServico;

  @NonNull
  public final View viewDivisoriaTelefone;

  @NonNull
  public final View viewDivisoriaeee;

  /**
   * Private so only bind can create instances. Its argument order must match the call in bind's
   * return statement, because many adjacent parameters share a type and a swap would still compile
   * but wire the wrong view to a field.
   */
  private ActivityInformacoesGeraisEventoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoProximoDadosEvento,
      @NonNull ConstraintLayout constraintEventoWebAssist,
      @NonNull ConstraintLayout constraintEventoWebAssisteee,
      @NonNull ConstraintLayout constraintLayoutCabecalho,
      @NonNull ConstraintLayout constraintMeusAtendimentosEvento,
      @NonNull ConstraintLayout constraintNomeWebAssist,
      @NonNull ConstraintLayout constraintServicoWebAssist,
      @NonNull ConstraintLayout constraintTelefoneWebAssist,
      @NonNull AppCompatImageView iconeCheckData, @NonNull AppCompatImageView iconeCheckEnvolvimento,
      @NonNull AppCompatImageView iconeCheckHora, @NonNull AppCompatImageView iconeCheckMotivo,
      @NonNull AppCompatImageView iconeCheckResponsavel,
      @NonNull AppCompatImageView iconeDataEvento,
      @NonNull AppCompatImageView iconeEnvolvimentoEvento,
      @NonNull AppCompatImageView iconeHoraEvento, @NonNull AppCompatImageView iconeMotivoEvento,
      @NonNull AppCompatImageView iconeResponsavelEvento,
      @NonNull ImageFilterView imagemIconeRelogioEvento,
      @NonNull ConstraintLayout linearCamposContatoServico,
      @NonNull View progressInformacoesGeraisEvento, @NonNull AppCompatTextView textoDataOcorrido,
      @NonNull AppCompatTextView textoEnvolvimentoEvento, @NonNull AppCompatTextView textoHora,
      @NonNull AppCompatTextView textoLabelModeloEvento,
      @NonNull AppCompatTextView textoLabelPlacaEvento,
      @NonNull AppCompatTextView textoModeloEvento, @NonNull AppCompatTextView textoPlacaEvento,
      @NonNull AppCompatEditText textoResponsavelEvento,
      @NonNull AppCompatTextView textoSelecioneMotivo, @NonNull View toolbar,
      @NonNull AppCompatTextView txtMensagemErroWebAssist, @NonNull View viewDivisoria,
      @NonNull View viewDivisoriaEvento, @NonNull View viewDivisoriaNome,
      @NonNull View viewDivisoriaServico, @NonNull View viewDivisoriaTelefone,
      @NonNull View viewDivisoriaeee) {
    // Plain assignments with no checks; that no field is null depends on bind having verified each
    // argument before the call.
    this.rootView = rootView;
    this.botaoProximoDadosEvento = botaoProximoDadosEvento;
    this.constraintEventoWebAssist = constraintEventoWebAssist;
    this.constraintEventoWebAssisteee = constraintEventoWebAssisteee;
    this.constraintLayoutCabecalho = constraintLayoutCabecalho;
    this.constraintMeusAtendimentosEvento = constraintMeusAtendimentosEvento;
    this.constraintNomeWebAssist = constraintNomeWebAssist;
    this.constraintServicoWebAssist = constraintServicoWebAssist;
    this.constraintTelefoneWebAssist = constraintTelefoneWebAssist;
    this.iconeCheckData = iconeCheckData;
    this.iconeCheckEnvolvimento = iconeCheckEnvolvimento;
    this.iconeCheckHora = iconeCheckHora;
    this.iconeCheckMotivo = iconeCheckMotivo;
    this.iconeCheckResponsavel = iconeCheckResponsavel;
    this.iconeDataEvento = iconeDataEvento;
    this.iconeEnvolvimentoEvento = iconeEnvolvimentoEvento;
    this.iconeHoraEvento = iconeHoraEvento;
    this.iconeMotivoEvento = iconeMotivoEvento;
    this.iconeResponsavelEvento = iconeResponsavelEvento;
    this.imagemIconeRelogioEvento = imagemIconeRelogioEvento;
    this.linearCamposContatoServico = linearCamposContatoServico;
    this.progressInformacoesGeraisEvento = progressInformacoesGeraisEvento;
    this.textoDataOcorrido = textoDataOcorrido;
    this.textoEnvolvimentoEvento = textoEnvolvimentoEvento;
    this.textoHora = textoHora;
    this.textoLabelModeloEvento = textoLabelModeloEvento;
    this.textoLabelPlacaEvento = textoLabelPlacaEvento;
    this.textoModeloEvento = textoModeloEvento;
    this.textoPlacaEvento = textoPlacaEvento;
    this.textoResponsavelEvento = textoResponsavelEvento;
    this.textoSelecioneMotivo = textoSelecioneMotivo;
    this.toolbar = toolbar;
    this.txtMensagemErroWebAssist = txtMensagemErroWebAssist;
    this.viewDivisoria = viewDivisoria;
    this.viewDivisoriaEvento = viewDivisoriaEvento;
    this.viewDivisoriaNome = viewDivisoriaNome;
    this.viewDivisoriaServico = viewDivisoriaServico;
    this.viewDivisoriaTelefone = viewDivisoriaTelefone;
    this.viewDivisoriaeee = viewDivisoriaeee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout the binding was built from, so for an object made by
    // inflate it is the freshly inflated top-level view.
    return rootView;
  }

  @NonNull
  public static ActivityInformacoesGeraisEventoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation: with a null parent the inflater has no container to take
    // layout parameters from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformacoesGeraisEventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always declined here even when the caller asked for it, so the inflater
    // returns the layout's own root rather than the parent. The parent, if given, still supplies
    // layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_informacoes_gerais_evento, parent, false);
    // Attaching is done by hand afterwards; when attachToParent is true the parent must be
    // non-null, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root, not the parent, so getRoot on the result refers to the
    // inflated layout even when it was added to a container.
    return bind(root);
  }

  @NonNull
  public static ActivityInformacoesGeraisEventoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Holds the field name of the view being looked up, so that after a break it names exactly the
    // view that was absent.
    String missingId;
    // Labelled block: every failed lookup breaks out of it, skipping the return and landing on the
    // throw below; only a run in which all lookups succeed reaches the constructor.
    missingId: {
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. For example, if the first ten lookups succeed and iconeCheckHora, the eleventh, is
      // absent, the check breaks out there, the later lookups never run, and the message reads
      // "Missing required view with ID: iconeCheckHora".
      id = R.id.botaoProximoDadosEvento;
      missingId = "botaoProximoDadosEvento";
      AppCompatButton botaoProximoDadosEvento = rootView.findViewById(id);
      if (botaoProximoDadosEvento == null) {
        break missingId;
      }

      // Lookups run in field order, and that order decides which name is reported when several
      // views are missing at once.
      id = R.id.constraintEventoWebAssist;
      missingId = "constraintEventoWebAssist";
      ConstraintLayout constraintEventoWebAssist = rootView.findViewById(id);
      if (constraintEventoWebAssist == null) {
        break missingId;
      }

      id = R.id.constraintEventoWebAssisteee;
      missingId = "constraintEventoWebAssisteee";
      ConstraintLayout constraintEventoWebAssisteee = rootView.findViewById(id);
      if (constraintEventoWebAssisteee == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCabecalho;
      missingId = "constraintLayoutCabecalho";
      ConstraintLayout constraintLayoutCabecalho = rootView.findViewById(id);
      if (constraintLayoutCabecalho == null) {
        break missingId;
      }

      id = R.id.constraintMeusAtendimentosEvento;
      missingId = "constraintMeusAtendimentosEvento";
      ConstraintLayout constraintMeusAtendimentosEvento = rootView.findViewById(id);
      if (constraintMeusAtendimentosEvento == null) {
        break missingId;
      }

      id = R.id.constraintNomeWebAssist;
      missingId = "constraintNomeWebAssist";
      ConstraintLayout constraintNomeWebAssist = rootView.findViewById(id);
      if (constraintNomeWebAssist == null) {
        break missingId;
      }

      id = R.id.constraintServicoWebAssist;
      missingId = "constraintServicoWebAssist";
      ConstraintLayout constraintServicoWebAssist = rootView.findViewById(id);
      if (constraintServicoWebAssist == null) {
        break missingId;
      }

      id = R.id.constraintTelefoneWebAssist;
      missingId = "constraintTelefoneWebAssist";
      ConstraintLayout constraintTelefoneWebAssist = rootView.findViewById(id);
      if (constraintTelefoneWebAssist == null) {
        break missingId;
      }

      id = R.id.iconeCheckData;
      missingId = "iconeCheckData";
      AppCompatImageView iconeCheckData = rootView.findViewById(id);
      if (iconeCheckData == null) {
        break missingId;
      }

      id = R.id.iconeCheckEnvolvimento;
      missingId = "iconeCheckEnvolvimento";
      AppCompatImageView iconeCheckEnvolvimento = rootView.findViewById(id);
      if (iconeCheckEnvolvimento == null) {
        break missingId;
      }

      id = R.id.iconeCheckHora;
      missingId = "iconeCheckHora";
      AppCompatImageView iconeCheckHora = rootView.findViewById(id);
      if (iconeCheckHora == null) {
        break missingId;
      }

      id = R.id.iconeCheckMotivo;
      missingId = "iconeCheckMotivo";
      AppCompatImageView iconeCheckMotivo = rootView.findViewById(id);
      if (iconeCheckMotivo == null) {
        break missingId;
      }

      id = R.id.iconeCheckResponsavel;
      missingId = "iconeCheckResponsavel";
      AppCompatImageView iconeCheckResponsavel = rootView.findViewById(id);
      if (iconeCheckResponsavel == null) {
        break missingId;
      }

      id = R.id.iconeDataEvento;
      missingId = "iconeDataEvento";
      AppCompatImageView iconeDataEvento = rootView.findViewById(id);
      if (iconeDataEvento == null) {
        break missingId;
      }

      id = R.id.iconeEnvolvimentoEvento;
      missingId = "iconeEnvolvimentoEvento";
      AppCompatImageView iconeEnvolvimentoEvento = rootView.findViewById(id);
      if (iconeEnvolvimentoEvento == null) {
        break missingId;
      }

      id = R.id.iconeHoraEvento;
      missingId = "iconeHoraEvento";
      AppCompatImageView iconeHoraEvento = rootView.findViewById(id);
      if (iconeHoraEvento == null) {
        break missingId;
      }

      id = R.id.iconeMotivoEvento;
      missingId = "iconeMotivoEvento";
      AppCompatImageView iconeMotivoEvento = rootView.findViewById(id);
      if (iconeMotivoEvento == null) {
        break missingId;
      }

      id = R.id.iconeResponsavelEvento;
      missingId = "iconeResponsavelEvento";
      AppCompatImageView iconeResponsavelEvento = rootView.findViewById(id);
      if (iconeResponsavelEvento == null) {
        break missingId;
      }

      id = R.id.imagemIconeRelogioEvento;
      missingId = "imagemIconeRelogioEvento";
      ImageFilterView imagemIconeRelogioEvento = rootView.findViewById(id);
      if (imagemIconeRelogioEvento == null) {
        break missingId;
      }

      id = R.id.linearCamposContatoServico;
      missingId = "linearCamposContatoServico";
      ConstraintLayout linearCamposContatoServico = rootView.findViewById(id);
      if (linearCamposContatoServico == null) {
        break missingId;
      }

      id = R.id.progressInformacoesGeraisEvento;
      missingId = "progressInformacoesGeraisEvento";
      // Looked up as View, so any widget type with this id passes the check; only its absence
      // fails.
      View progressInformacoesGeraisEvento = rootView.findViewById(id);
      if (progressInformacoesGeraisEvento == null) {
        break missingId;
      }

      id = R.id.textoDataOcorrido;
      missingId = "textoDataOcorrido";
      AppCompatTextView textoDataOcorrido = rootView.findViewById(id);
      if (textoDataOcorrido == null) {
        break missingId;
      }

      id = R.id.textoEnvolvimentoEvento;
      missingId = "textoEnvolvimentoEvento";
      AppCompatTextView textoEnvolvimentoEvento = rootView.findViewById(id);
      if (textoEnvolvimentoEvento == null) {
        break missingId;
      }

      id = R.id.textoHora;
      missingId = "textoHora";
      AppCompatTextView textoHora = rootView.findViewById(id);
      if (textoHora == null) {
        break missingId;
      }

      id = R.id.textoLabelModeloEvento;
      missingId = "textoLabelModeloEvento";
      AppCompatTextView textoLabelModeloEvento = rootView.findViewById(id);
      if (textoLabelModeloEvento == null) {
        break missingId;
      }

      id = R.id.textoLabelPlacaEvento;
      missingId = "textoLabelPlacaEvento";
      AppCompatTextView textoLabelPlacaEvento = rootView.findViewById(id);
      if (textoLabelPlacaEvento == null) {
        break missingId;
      }

      id = R.id.textoModeloEvento;
      missingId = "textoModeloEvento";
      AppCompatTextView textoModeloEvento = rootView.findViewById(id);
      if (textoModeloEvento == null) {
        break missingId;
      }

      id = R.id.textoPlacaEvento;
      missingId = "textoPlacaEvento";
      AppCompatTextView textoPlacaEvento = rootView.findViewById(id);
      if (textoPlacaEvento == null) {
        break missingId;
      }

      id = R.id.textoResponsavelEvento;
      missingId = "textoResponsavelEvento";
      // The only lookup assigned to an AppCompatEditText. A layout element of another type under
      // this id makes this assignment throw ClassCastException instead of breaking to the
      // missing-view message.
      AppCompatEditText textoResponsavelEvento = rootView.findViewById(id);
      if (textoResponsavelEvento == null) {
        break missingId;
      }

      id = R.id.textoSelecioneMotivo;
      missingId = "textoSelecioneMotivo";
      AppCompatTextView textoSelecioneMotivo = rootView.findViewById(id);
      if (textoSelecioneMotivo == null) {
        break missingId;
      }

      // Each message uses the literal string assigned to missingId, not the resource name, so the
      // reported name and the id in the layout can differ when they are spelled differently.
      id = R.id.toolbar;
      missingId = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtMensagemErroWebAssist;
      missingId = "txtMensagemErroWebAssist";
      AppCompatTextView txtMensagemErroWebAssist = rootView.findViewById(id);
      if (txtMensagemErroWebAssist == null) {
        break missingId;
      }

      id = R.id.viewDivisoria;
      missingId = "viewDivisoria";
      View viewDivisoria = rootView.findViewById(id);
      if (viewDivisoria == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaEvento;
      missingId = "viewDivisoriaEvento";
      View viewDivisoriaEvento = rootView.findViewById(id);
      if (viewDivisoriaEvento == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaNome;
      missingId = "viewDivisoriaNome";
      View viewDivisoriaNome = rootView.findViewById(id);
      if (viewDivisoriaNome == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaServico;
      missingId = "viewDivisoriaServico";
      View viewDivisoriaServico = rootView.findViewById(id);
      if (viewDivisoriaServico == null) {
        break missingId;
      }

      id = R.id.viewDivisoriaTelefone;
      missingId = "viewDivisoriaTelefone";
      View viewDivisoriaTelefone = rootView.findViewById(id);
      if (viewDivisoriaTelefone == null) {
        break missingId;
      }

      // Last of the lookups. A view added to the layout and to this class needs its own block here
      // and a matching constructor argument, since nothing else fills the fields.
      id = R.id.viewDivisoriaeee;
      missingId = "viewDivisoriaeee";
      View viewDivisoriaeee = rootView.findViewById(id);
      if (viewDivisoriaeee == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast requires the root passed to
      // bind to be a ConstraintLayout; any other root type fails here with ClassCastException even
      // though all children were found.
      return new ActivityInformacoesGeraisEventoBinding((ConstraintLayout) rootView,
          botaoProximoDadosEvento, constraintEventoWebAssist, constraintEventoWebAssisteee,
          constraintLayoutCabecalho, constraintMeusAtendimentosEvento, constraintNomeWebAssist,
          constraintServicoWebAssist, constraintTelefoneWebAssist, iconeCheckData,
          iconeCheckEnvolvimento, iconeCheckHora, iconeCheckMotivo, iconeCheckResponsavel,
          iconeDataEvento, iconeEnvolvimentoEvento, iconeHoraEvento, iconeMotivoEvento,
          iconeResponsavelEvento, imagemIconeRelogioEvento, linearCamposContatoServico,
          progressInformacoesGeraisEvento, textoDataOcorrido, textoEnvolvimentoEvento, textoHora,
          textoLabelModeloEvento, textoLabelPlacaEvento, textoModeloEvento, textoPlacaEvento,
          textoResponsavelEvento, textoSelecioneMotivo, toolbar, txtMensagemErroWebAssist,
          viewDivisoria, viewDivisoriaEvento, viewDivisoriaNome, viewDivisoriaServico,
          viewDivisoriaTelefone, viewDivisoriaeee);
    }
    // Reached only through a break, so missingId holds the name assigned just before the failed
    // lookup. For example, the message is "Missing required view with ID: toolbar" when that view
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
