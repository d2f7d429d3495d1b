/*
 * Holds typed references to every view of the activity_promocao layout that carries one of the
 * listed IDs, so callers reach widgets through fields instead of repeated findViewById calls.
 * Control flows from inflate(inflater) into the three-argument inflate, which inflates the layout
 * and hands its root to bind. bind looks each ID up under that root in a fixed order and calls the
 * private constructor only when all are found. A missing view ends the binding with an exception
 * naming its ID, so an instance never exists with a null field, and all fields are final.
 */
package br.com.norvolin.modulopromocao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulopromocao.R;

/**
 * Implementing ViewBinding requires getRoot, which is the only way to reach the inflated root
 * because rootView is private.
 */
public final class ActivityPromocaoBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the incoming root to it; a layout whose outermost
   * element is something else fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoParticiparDaPromocao;

  /**
   * Each of these public final fields is set once by the constructor from bind's lookups. It stays
   * non-null for the instance's lifetime, even if the view is later removed from the hierarchy.
   */
  @NonNull
  public final ConstraintLayout constraintCPFPromocao;

  @NonNull
  public final ConstraintLayout constraintComponentesEndereco;

  @NonNull
  public final ConstraintLayout constraintEmailPromocao;

  @NonNull
  public final ConstraintLayout constraintFormulario;

  @NonNull
  public final ConstraintLayout constraintNomePromocao;

  @NonNull
  public final ConstraintLayout constraintTelefonePromocao;

  @NonNull
  public final AppCompatImageView iconeCPFPromocao;

  @NonNull
  public final AppCompatImageView iconeEmailPromocao;

  @NonNull
  public final AppCompatImageView iconeEnderecoPromocao;

  @NonNull
  public final AppCompatImageView iconeEnderecoSetaPromocao;

  @NonNull
  public final AppCompatImageView iconeNomePromocao;

  @NonNull
  public final AppCompatImageView iconeTelefonePromocao;

  @NonNull
  public final LinearLayoutCompat linearCamposCepEstadoPromocao;

  @NonNull
  public final LinearLayoutCompat linearCamposNumeroComplementoPromocao;

  @NonNull
  public final LinearLayoutCompat linearCamposPerguntaRepostaBotao;

  @NonNull
  public final LinearLayoutCompat linearLayoutFormulario;

  /**
   * Declared as plain View, so code needing methods of a concrete widget class must cast it; bind
   * accepts any view type under this ID.
   */
  @NonNull
  public final View progressPromocao;

  @NonNull
  public final AppCompatTextView textViewBairroPromocao;

  @NonNull
  public final AppCompatTextView textViewCPFPromocao;

  @NonNull
  public final AppCompatTextView textViewCepPromocao;

  @NonNull
  public final AppCompatTextView textViewCidadePromocao;

  @NonNull
  public final AppCompatTextView textViewComplementoLogradouroPromocao;

  @NonNull
  public final AppCompatTextView textViewEmailPromocao;

  @NonNull
  public final AppCompatTextView textViewEnderecoPromocao;

  @NonNull
  public final AppCompatTextView textViewEstadoPromocao;

  @NonNull
  public final AppCompatTextView textViewLogradouroPromocao;

  @NonNull
  public final AppCompatTextView textViewNomePromocao;

  @NonNull
  public final AppCompatTextView textViewNumeroLogradouroPromocao;

  @NonNull
  public final AppCompatTextView textViewPerguntaPromocao;

  /**
   * Unlike the other textView fields, this is an AppCompatEditText and so accepts user input. bind
   * requires the view under this ID to be assignable to that class.
   */
  @NonNull
  public final AppCompatEditText textViewRespostaPromocao;

  @NonNull
  public final AppCompatTextView textViewTelefonePromocao;

  @NonNull
  public final AppCompatTextView textViewTituloPromocao;

  /**
   * Also plain View, like progressPromocao, so whatever element the layout uses for it binds
   * without a type check.
   */
  @NonNull
  public final View toolbarPromocao;

  /**
   * Private, so bind is the only path to an instance and every argument arriving here has already
   * been checked non-null; the constructor only stores them.
   */
  private ActivityPromocaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoParticiparDaPromocao,
      @NonNull ConstraintLayout constraintCPFPromocao,
      @NonNull ConstraintLayout constraintComponentesEndereco,
      @NonNull ConstraintLayout constraintEmailPromocao,
      @NonNull ConstraintLayout constraintFormulario,
      @NonNull ConstraintLayout constraintNomePromocao,
      @NonNull ConstraintLayout constraintTelefonePromocao,
      @NonNull AppCompatImageView iconeCPFPromocao, @NonNull AppCompatImageView iconeEmailPromocao,
      @NonNull AppCompatImageView iconeEnderecoPromocao,
      @NonNull AppCompatImageView iconeEnderecoSetaPromocao,
      @NonNull AppCompatImageView iconeNomePromocao,
      @NonNull AppCompatImageView iconeTelefonePromocao,
      @NonNull LinearLayoutCompat linearCamposCepEstadoPromocao,
      @NonNull LinearLayoutCompat linearCamposNumeroComplementoPromocao,
      @NonNull LinearLayoutCompat linearCamposPerguntaRepostaBotao,
      @NonNull LinearLayoutCompat linearLayoutFormulario, @NonNull View progressPromocao,
      @NonNull AppCompatTextView textViewBairroPromocao,
      @NonNull AppCompatTextView textViewCPFPromocao, @NonNull AppCompatTextView textViewCepPromocao,
      @NonNull AppCompatTextView textViewCidadePromocao,
      @NonNull AppCompatTextView textViewComplementoLogradouroPromocao,
      @NonNull AppCompatTextView textViewEmailPromocao,
      @NonNull AppCompatTextView textViewEnderecoPromocao,
      @NonNull AppCompatTextView textViewEstadoPromocao,
      @NonNull AppCompatTextView textViewLogradouroPromocao,
      @NonNull AppCompatTextView textViewNomePromocao,
      @NonNull AppCompatTextView textViewNumeroLogradouroPromocao,
      @NonNull AppCompatTextView textViewPerguntaPromocao,
      @NonNull AppCompatEditText textViewRespostaPromocao,
      @NonNull AppCompatTextView textViewTelefonePromocao,
      @NonNull AppCompatTextView textViewTituloPromocao, @NonNull View toolbarPromocao) {
    // These assignments mirror the parameter list. Since several parameters share a type, swapping
    // two arguments in bind would still compile and bind the wrong view to a field.
    this.rootView = rootView;
    this.botaoParticiparDaPromocao = botaoParticiparDaPromocao;
    this.constraintCPFPromocao = constraintCPFPromocao;
    this.constraintComponentesEndereco = constraintComponentesEndereco;
    this.constraintEmailPromocao = constraintEmailPromocao;
    this.constraintFormulario = constraintFormulario;
    this.constraintNomePromocao = constraintNomePromocao;
    this.constraintTelefonePromocao = constraintTelefonePromocao;
    this.iconeCPFPromocao = iconeCPFPromocao;
    this.iconeEmailPromocao = iconeEmailPromocao;
    this.iconeEnderecoPromocao = iconeEnderecoPromocao;
    this.iconeEnderecoSetaPromocao = iconeEnderecoSetaPromocao;
    this.iconeNomePromocao = iconeNomePromocao;
    this.iconeTelefonePromocao = iconeTelefonePromocao;
    this.linearCamposCepEstadoPromocao = linearCamposCepEstadoPromocao;
    this.linearCamposNumeroComplementoPromocao = linearCamposNumeroComplementoPromocao;
    this.linearCamposPerguntaRepostaBotao = linearCamposPerguntaRepostaBotao;
    this.linearLayoutFormulario = linearLayoutFormulario;
    this.progressPromocao = progressPromocao;
    this.textViewBairroPromocao = textViewBairroPromocao;
    this.textViewCPFPromocao = textViewCPFPromocao;
    this.textViewCepPromocao = textViewCepPromocao;
    this.textViewCidadePromocao = textViewCidadePromocao;
    this.textViewComplementoLogradouroPromocao = textViewComplementoLogradouroPromocao;
    this.textViewEmailPromocao = textViewEmailPromocao;
    this.textViewEnderecoPromocao = textViewEnderecoPromocao;
    this.textViewEstadoPromocao = textViewEstadoPromocao;
    this.textViewLogradouroPromocao = textViewLogradouroPromocao;
    this.textViewNomePromocao = textViewNomePromocao;
    this.textViewNumeroLogradouroPromocao = textViewNumeroLogradouroPromocao;
    this.textViewPerguntaPromocao = textViewPerguntaPromocao;
    this.textViewRespostaPromocao = textViewRespostaPromocao;
    this.textViewTelefonePromocao = textViewTelefonePromocao;
    this.textViewTituloPromocao = textViewTituloPromocao;
    this.toolbarPromocao = toolbarPromocao;
  }

  /**
   * Returns the same root object that bind received, so adding it to a parent or removing it also
   * moves every bound view beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment, so the root's layout_ attributes are
   * not turned into LayoutParams until the caller places it in a container.
   */
  @NonNull
  public static ActivityPromocaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null: a null parent passes through inflation
   * without complaint, but parent.addView then throws a NullPointerException.
   */
  @NonNull
  public static ActivityPromocaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when the caller asked to attach. Giving parent here
    // lets the inflater build LayoutParams for the root from it. With false, the inflater returns
    // the layout's own root instead of the parent, which bind needs in order to cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_promocao, parent, false);
    // Attachment happens by hand before bind checks the IDs, so if bind then throws, the root
    // stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind propagates from here, so inflate never returns a partially bound
    // object.
    return bind(root);
  }

  /**
   * Usable on its own with a view inflated elsewhere, as long as it is a ConstraintLayout
   * containing all the IDs below. findViewById searches the root and its descendants, so an ID set
   * on the root itself also matches.
   */
  @NonNull
  public static ActivityPromocaoBinding bind(@NonNull View rootView) {
    // id and missingId are overwritten before each lookup. When the labeled block is left by
    // break, missingId still names the view that was not found; id serves only the lookup itself.
    int id;
    String missingId;
    // The labeled block works as a forward jump. Any break missingId skips the constructor call
    // and lands on the throw after the block, while the normal path returns from inside it.
    missingId: {
      id = R.id.botaoParticiparDaPromocao;
      missingId = "botaoParticiparDaPromocao";
      // findViewById is generic in its return type, so the assignment to a typed local casts
      // implicitly. A view of the wrong class under this ID throws ClassCastException here rather
      // than yielding null.
      AppCompatButton botaoParticiparDaPromocao = rootView.findViewById(id);
      // Lookups run in a fixed order and stop at the first miss. With two views absent, only the
      // earlier one is reported, such as botaoParticiparDaPromocao before constraintCPFPromocao.
      if (botaoParticiparDaPromocao == null) {
        break missingId;
      }

      id = R.id.constraintCPFPromocao;
      missingId = "constraintCPFPromocao";
      ConstraintLayout constraintCPFPromocao = rootView.findViewById(id);
      if (constraintCPFPromocao == null) {
        break missingId;
      }

      id = R.id.constraintComponentesEndereco;
      missingId = "constraintComponentesEndereco";
      ConstraintLayout constraintComponentesEndereco = rootView.findViewById(id);
      if (constraintComponentesEndereco == null) {
        break missingId;
      }

      id = R.id.constraintEmailPromocao;
      missingId = "constraintEmailPromocao";
      ConstraintLayout constraintEmailPromocao = rootView.findViewById(id);
      if (constraintEmailPromocao == null) {
        break missingId;
      }

      id = R.id.constraintFormulario;
      missingId = "constraintFormulario";
      ConstraintLayout constraintFormulario = rootView.findViewById(id);
      if (constraintFormulario == null) {
        break missingId;
      }

      id = R.id.constraintNomePromocao;
      missingId = "constraintNomePromocao";
      ConstraintLayout constraintNomePromocao = rootView.findViewById(id);
      if (constraintNomePromocao == null) {
        break missingId;
      }

      id = R.id.constraintTelefonePromocao;
      missingId = "constraintTelefonePromocao";
      ConstraintLayout constraintTelefonePromocao = rootView.findViewById(id);
      if (constraintTelefonePromocao == null) {
        break missingId;
      }

      id = R.id.iconeCPFPromocao;
      missingId = "iconeCPFPromocao";
      AppCompatImageView iconeCPFPromocao = rootView.findViewById(id);
      if (iconeCPFPromocao == null) {
        break missingId;
      }

      id = R.id.iconeEmailPromocao;
      missingId = "iconeEmailPromocao";
      AppCompatImageView iconeEmailPromocao = rootView.findViewById(id);
      if (iconeEmailPromocao == null) {
        break missingId;
      }

      id = R.id.iconeEnderecoPromocao;
      missingId = "iconeEnderecoPromocao";
      AppCompatImageView iconeEnderecoPromocao = rootView.findViewById(id);
      if (iconeEnderecoPromocao == null) {
        break missingId;
      }

      id = R.id.iconeEnderecoSetaPromocao;
      missingId = "iconeEnderecoSetaPromocao";
      AppCompatImageView iconeEnderecoSetaPromocao = rootView.findViewById(id);
      if (iconeEnderecoSetaPromocao == null) {
        break missingId;
      }

      id = R.id.iconeNomePromocao;
      missingId = "iconeNomePromocao";
      AppCompatImageView iconeNomePromocao = rootView.findViewById(id);
      if (iconeNomePromocao == null) {
        break missingId;
      }

      id = R.id.iconeTelefonePromocao;
      missingId = "iconeTelefonePromocao";
      AppCompatImageView iconeTelefonePromocao = rootView.findViewById(id);
      if (iconeTelefonePromocao == null) {
        break missingId;
      }

      id = R.id.linearCamposCepEstadoPromocao;
      missingId = "linearCamposCepEstadoPromocao";
      LinearLayoutCompat linearCamposCepEstadoPromocao = rootView.findViewById(id);
      if (linearCamposCepEstadoPromocao == null) {
        break missingId;
      }

      id = R.id.linearCamposNumeroComplementoPromocao;
      missingId = "linearCamposNumeroComplementoPromocao";
      LinearLayoutCompat linearCamposNumeroComplementoPromocao = rootView.findViewById(id);
      if (linearCamposNumeroComplementoPromocao == null) {
        break missingId;
      }

      id = R.id.linearCamposPerguntaRepostaBotao;
      missingId = "linearCamposPerguntaRepostaBotao";
      LinearLayoutCompat linearCamposPerguntaRepostaBotao = rootView.findViewById(id);
      if (linearCamposPerguntaRepostaBotao == null) {
        break missingId;
      }

      id = R.id.linearLayoutFormulario;
      missingId = "linearLayoutFormulario";
      LinearLayoutCompat linearLayoutFormulario = rootView.findViewById(id);
      if (linearLayoutFormulario == null) {
        break missingId;
      }

      id = R.id.progressPromocao;
      missingId = "progressPromocao";
      // Stored as View, so no cast applies and only the presence of a view under this ID is
      // checked.
      View progressPromocao = rootView.findViewById(id);
      if (progressPromocao == null) {
        break missingId;
      }

      id = R.id.textViewBairroPromocao;
      missingId = "textViewBairroPromocao";
      AppCompatTextView textViewBairroPromocao = rootView.findViewById(id);
      if (textViewBairroPromocao == null) {
        break missingId;
      }

      id = R.id.textViewCPFPromocao;
      missingId = "textViewCPFPromocao";
      AppCompatTextView textViewCPFPromocao = rootView.findViewById(id);
      if (textViewCPFPromocao == null) {
        break missingId;
      }

      id = R.id.textViewCepPromocao;
      missingId = "textViewCepPromocao";
      AppCompatTextView textViewCepPromocao = rootView.findViewById(id);
      if (textViewCepPromocao == null) {
        break missingId;
      }

      id = R.id.textViewCidadePromocao;
      missingId = "textViewCidadePromocao";
      AppCompatTextView textViewCidadePromocao = rootView.findViewById(id);
      if (textViewCidadePromocao == null) {
        break missingId;
      }

      id = R.id.textViewComplementoLogradouroPromocao;
      missingId = "textViewComplementoLogradouroPromocao";
      AppCompatTextView textViewComplementoLogradouroPromocao = rootView.findViewById(id);
      if (textViewComplementoLogradouroPromocao == null) {
        break missingId;
      }

      id = R.id.textViewEmailPromocao;
      missingId = "textViewEmailPromocao";
      AppCompatTextView textViewEmailPromocao = rootView.findViewById(id);
      if (textViewEmailPromocao == null) {
        break missingId;
      }

      id = R.id.textViewEnderecoPromocao;
      missingId = "textViewEnderecoPromocao";
      AppCompatTextView textViewEnderecoPromocao = rootView.findViewById(id);
      if (textViewEnderecoPromocao == null) {
        break missingId;
      }

      id = R.id.textViewEstadoPromocao;
      missingId = "textViewEstadoPromocao";
      AppCompatTextView textViewEstadoPromocao = rootView.findViewById(id);
      if (textViewEstadoPromocao == null) {
        break missingId;
      }

      id = R.id.textViewLogradouroPromocao;
      missingId = "textViewLogradouroPromocao";
      AppCompatTextView textViewLogradouroPromocao = rootView.findViewById(id);
      if (textViewLogradouroPromocao == null) {
        break missingId;
      }

      id = R.id.textViewNomePromocao;
      missingId = "textViewNomePromocao";
      AppCompatTextView textViewNomePromocao = rootView.findViewById(id);
      if (textViewNomePromocao == null) {
        break missingId;
      }

      id = R.id.textViewNumeroLogradouroPromocao;
      missingId = "textViewNumeroLogradouroPromocao";
      AppCompatTextView textViewNumeroLogradouroPromocao = rootView.findViewById(id);
      if (textViewNumeroLogradouroPromocao == null) {
        break missingId;
      }

      id = R.id.textViewPerguntaPromocao;
      missingId = "textViewPerguntaPromocao";
      AppCompatTextView textViewPerguntaPromocao = rootView.findViewById(id);
      if (textViewPerguntaPromocao == null) {
        break missingId;
      }

      id = R.id.textViewRespostaPromocao;
      missingId = "textViewRespostaPromocao";
      // Needs a view assignable to AppCompatEditText; a plain text view under this ID fails with
      // ClassCastException rather than with the missing-view exception.
      AppCompatEditText textViewRespostaPromocao = rootView.findViewById(id);
      if (textViewRespostaPromocao == null) {
        break missingId;
      }

      id = R.id.textViewTelefonePromocao;
      missingId = "textViewTelefonePromocao";
      AppCompatTextView textViewTelefonePromocao = rootView.findViewById(id);
      if (textViewTelefonePromocao == null) {
        break missingId;
      }

      id = R.id.textViewTituloPromocao;
      missingId = "textViewTituloPromocao";
      AppCompatTextView textViewTituloPromocao = rootView.findViewById(id);
      if (textViewTituloPromocao == null) {
        break missingId;
      }

      id = R.id.toolbarPromocao;
      missingId = "toolbarPromocao";
      // Last lookup in the sequence; reaching the next statement means every ID was found.
      View toolbarPromocao = rootView.findViewById(id);
      if (toolbarPromocao == null) {
        break missingId;
      }

      // The cast applies to the root argument itself, not to a found child. A layout whose root is
      // not a ConstraintLayout therefore passes every lookup above and fails only here.
      return new ActivityPromocaoBinding((ConstraintLayout) rootView, botaoParticiparDaPromocao,
          constraintCPFPromocao, constraintComponentesEndereco, constraintEmailPromocao,
          constraintFormulario, constraintNomePromocao, constraintTelefonePromocao,
          iconeCPFPromocao, iconeEmailPromocao, iconeEnderecoPromocao, iconeEnderecoSetaPromocao,
          iconeNomePromocao, iconeTelefonePromocao, linearCamposCepEstadoPromocao,
          linearCamposNumeroComplementoPromocao, linearCamposPerguntaRepostaBotao,
          linearLayoutFormulario, progressPromocao, textViewBairroPromocao, textViewCPFPromocao,
          textViewCepPromocao, textViewCidadePromocao, textViewComplementoLogradouroPromocao,
          textViewEmailPromocao, textViewEnderecoPromocao, textViewEstadoPromocao,
          textViewLogradouroPromocao, textViewNomePromocao, textViewNumeroLogradouroPromocao,
          textViewPerguntaPromocao, textViewRespostaPromocao, textViewTelefonePromocao,
          textViewTituloPromocao, toolbarPromocao);
    }
    // Reached only through a break. The message is the fixed prefix followed by the name recorded
    // in missingId, for example ending in textViewCepPromocao when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
