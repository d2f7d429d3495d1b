/*
 * Gives typed, final access to the views of the activity_ouvidoria layout, so callers never look
 * them up themselves. inflate builds the view tree from that layout, optionally adds it to a
 * parent, and passes the root to bind. bind finds each required view by id beneath the root and,
 * only if every one is present, hands them all to the private constructor. If any view is absent,
 * bind stops at the first gap and throws NullPointerException naming that view's field. An
 * instance keeps no state beyond these view references, and getRoot returns the root that was
 * bound.
 */
package br.com.norvolin.modulofaleconosco.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulofaleconosco.R;

/**
 * Each field is final and set once by the private constructor, so an instance always refers to the
 * views of the tree it was bound to; a new tree needs a new bind or inflate call.
 */
public final class ActivityOuvidoriaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the bound view to ConstraintLayout, so a
   * layout with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoEnviarOuvidoria;

  @NonNull
  public final ConstraintLayout constraintBoasVindasOuvidoria;

  @NonNull
  public final ConstraintLayout constraintCpfOuvidoria;

  @NonNull
  public final ConstraintLayout constraintDescrevaSolicitacao;

  @NonNull
  public final ConstraintLayout constraintEmailOuvidoria;

  @NonNull
  public final ConstraintLayout constraintNomeOuvidoria;

  @NonNull
  public final ConstraintLayout constraintSelecionarMotivo;

  @NonNull
  public final ConstraintLayout constraintTelefoneOuvidoria;

  @NonNull
  public final ConstraintLayout constraintTodasInformacoes;

  @NonNull
  public final AppCompatEditText editDescricaoSolicitacao;

  @NonNull
  public final AppCompatEditText editEmailOuvidoria;

  @NonNull
  public final AppCompatEditText editTelefoneOuvidoria;

  @NonNull
  public final AppCompatImageView iconeCpfOuvidoria;

  @NonNull
  public final AppCompatImageView iconeEmailOuvidoria;

  @NonNull
  public final AppCompatImageView iconeNomeOuvidoria;

  @NonNull
  public final AppCompatImageView iconeTelefoneOuvidoria;

  @NonNull
  public final LinearLayoutCompat linearCamposFormulario;

  @NonNull
  public final NestedScrollView nestedScrollViewOuvidoria;

  /**
   * Typed as plain View, so callers must cast for anything beyond View methods; bind finds it
   * under the resource id progress_ouvidoria, which differs from this field name.
   */
  @NonNull
  public final View progressOuvidoria;

  @NonNull
  public final RecyclerView recyclerViewMotivos;

  @NonNull
  public final AppCompatTextView textoBoasVindasOuvidoria;

  @NonNull
  public final AppCompatTextView textoCpfOuvidoria;

  @NonNull
  public final AppCompatTextView textoDescrevaSolicitacao;

  @NonNull
  public final AppCompatTextView textoLimiteCaracteres;

  @NonNull
  public final AppCompatTextView textoNomeOuvidoria;

  @NonNull
  public final AppCompatTextView textoSelecioneMotivo;

  /**
   * Also a plain View, looked up by the resource id toolbar_ouvidoria.
   */
  @NonNull
  public final View toolbarOuvidoria;

  /**
   * Private, so instances come only from bind, which has already checked every view for null; the
   * constructor itself checks nothing.
   */
  private ActivityOuvidoriaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoEnviarOuvidoria,
      @NonNull ConstraintLayout constraintBoasVindasOuvidoria,
      @NonNull ConstraintLayout constraintCpfOuvidoria,
      @NonNull ConstraintLayout constraintDescrevaSolicitacao,
      @NonNull ConstraintLayout constraintEmailOuvidoria,
      @NonNull ConstraintLayout constraintNomeOuvidoria,
      @NonNull ConstraintLayout constraintSelecionarMotivo,
      @NonNull ConstraintLayout constraintTelefoneOuvidoria,
      @NonNull ConstraintLayout constraintTodasInformacoes,
      @NonNull AppCompatEditText editDescricaoSolicitacao,
      @NonNull AppCompatEditText editEmailOuvidoria,
      @NonNull AppCompatEditText editTelefoneOuvidoria,
      @NonNull AppCompatImageView iconeCpfOuvidoria,
      @NonNull AppCompatImageView iconeEmailOuvidoria,
      @NonNull AppCompatImageView iconeNomeOuvidoria,
      @NonNull AppCompatImageView iconeTelefoneOuvidoria,
      @NonNull LinearLayoutCompat linearCamposFormulario,
      @NonNull NestedScrollView nestedScrollViewOuvidoria, @NonNull View progressOuvidoria,
      @NonNull RecyclerView recyclerViewMotivos,
      @NonNull AppCompatTextView textoBoasVindasOuvidoria,
      @NonNull AppCompatTextView textoCpfOuvidoria,
      @NonNull AppCompatTextView textoDescrevaSolicitacao,
      @NonNull AppCompatTextView textoLimiteCaracteres,
      @NonNull AppCompatTextView textoNomeOuvidoria,
      @NonNull AppCompatTextView textoSelecioneMotivo, @NonNull View toolbarOuvidoria) {
    // Arguments are assigned by position, and many share a type, such as the eight
    // ConstraintLayout views. A reordered call in bind would compile and silently wire the wrong
    // views.
    this.rootView = rootView;
    this.botaoEnviarOuvidoria = botaoEnviarOuvidoria;
    this.constraintBoasVindasOuvidoria = constraintBoasVindasOuvidoria;
    this.constraintCpfOuvidoria = constraintCpfOuvidoria;
    this.constraintDescrevaSolicitacao = constraintDescrevaSolicitacao;
    this.constraintEmailOuvidoria = constraintEmailOuvidoria;
    this.constraintNomeOuvidoria = constraintNomeOuvidoria;
    this.constraintSelecionarMotivo = constraintSelecionarMotivo;
    this.constraintTelefoneOuvidoria = constraintTelefoneOuvidoria;
    this.constraintTodasInformacoes = constraintTodasInformacoes;
    this.editDescricaoSolicitacao = editDescricaoSolicitacao;
    this.editEmailOuvidoria = editEmailOuvidoria;
    this.editTelefoneOuvidoria = editTelefoneOuvidoria;
    this.iconeCpfOuvidoria = iconeCpfOuvidoria;
    this.iconeEmailOuvidoria = iconeEmailOuvidoria;
    this.iconeNomeOuvidoria = iconeNomeOuvidoria;
    this.iconeTelefoneOuvidoria = iconeTelefoneOuvidoria;
    this.linearCamposFormulario = linearCamposFormulario;
    this.nestedScrollViewOuvidoria = nestedScrollViewOuvidoria;
    this.progressOuvidoria = progressOuvidoria;
    this.recyclerViewMotivos = recyclerViewMotivos;
    this.textoBoasVindasOuvidoria = textoBoasVindasOuvidoria;
    this.textoCpfOuvidoria = textoCpfOuvidoria;
    this.textoDescrevaSolicitacao = textoDescrevaSolicitacao;
    this.textoLimiteCaracteres = textoLimiteCaracteres;
    this.textoNomeOuvidoria = textoNomeOuvidoria;
    this.textoSelecioneMotivo = textoSelecioneMotivo;
    this.toolbarOuvidoria = toolbarOuvidoria;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the root's
   * real type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOuvidoriaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's XML layout params into real ones, so
    // they are dropped; use the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding, never parent, whatever attachToParent is.
   */
  @NonNull
  public static ActivityOuvidoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root, not parent; parent is
    // still given so the inflater builds layout params from its type.
    View root = inflater.inflate(R.layout.activity_ouvidoria, parent, false);
    // Attaching is done by hand here; attachToParent true with a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind runs, so if bind throws, the view stays attached to parent.
    return bind(root);
  }

  /**
   * Works on any view that holds this layout's tree, not only one from inflate; findViewById
   * searches rootView and all its descendants, so the views need not be direct children.
   */
  @NonNull
  public static ActivityOuvidoriaBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its field name.
    int id;
    // Overwritten before each lookup so that, when a lookup breaks out, it still names the view
    // that failed.
    String missingId;
    // A break from this labelled block skips the return and lands on the throw after it; the block
    // cannot end any other way because its last statement returns.
    missingId: {
      // Lookup order decides only which view is reported: if both editEmailOuvidoria and
      // textoCpfOuvidoria are absent, editEmailOuvidoria comes first in this sequence and is the
      // one named.
      id = R.id.botaoEnviarOuvidoria;
      missingId = "botaoEnviarOuvidoria";
      // findViewById is generic, so this assignment casts implicitly; a view with this id but
      // another type throws ClassCastException here rather than reaching the null check.
      AppCompatButton botaoEnviarOuvidoria = rootView.findViewById(id);
      // A null result means no view with this id exists under rootView, for instance when bind is
      // handed a view from another layout.
      if (botaoEnviarOuvidoria == null) {
        break missingId;
      }

      id = R.id.constraintBoasVindasOuvidoria;
      missingId = "constraintBoasVindasOuvidoria";
      ConstraintLayout constraintBoasVindasOuvidoria = rootView.findViewById(id);
      if (constraintBoasVindasOuvidoria == null) {
        break missingId;
      }

      id = R.id.constraintCpfOuvidoria;
      missingId = "constraintCpfOuvidoria";
      ConstraintLayout constraintCpfOuvidoria = rootView.findViewById(id);
      if (constraintCpfOuvidoria == null) {
        break missingId;
      }

      id = R.id.constraintDescrevaSolicitacao;
      missingId = "constraintDescrevaSolicitacao";
      ConstraintLayout constraintDescrevaSolicitacao = rootView.findViewById(id);
      if (constraintDescrevaSolicitacao == null) {
        break missingId;
      }

      id = R.id.constraintEmailOuvidoria;
      missingId = "constraintEmailOuvidoria";
      ConstraintLayout constraintEmailOuvidoria = rootView.findViewById(id);
      if (constraintEmailOuvidoria == null) {
        break missingId;
      }

      id = R.id.constraintNomeOuvidoria;
      missingId = "constraintNomeOuvidoria";
      ConstraintLayout constraintNomeOuvidoria = rootView.findViewById(id);
      if (constraintNomeOuvidoria == null) {
        break missingId;
      }

      id = R.id.constraintSelecionarMotivo;
      missingId = "constraintSelecionarMotivo";
      ConstraintLayout constraintSelecionarMotivo = rootView.findViewById(id);
      if (constraintSelecionarMotivo == null) {
        break missingId;
      }

      id = R.id.constraintTelefoneOuvidoria;
      missingId = "constraintTelefoneOuvidoria";
      ConstraintLayout constraintTelefoneOuvidoria = rootView.findViewById(id);
      if (constraintTelefoneOuvidoria == null) {
        break missingId;
      }

      id = R.id.constraintTodasInformacoes;
      missingId = "constraintTodasInformacoes";
      ConstraintLayout constraintTodasInformacoes = rootView.findViewById(id);
      if (constraintTodasInformacoes == null) {
        break missingId;
      }

      id = R.id.editDescricaoSolicitacao;
      missingId = "editDescricaoSolicitacao";
      AppCompatEditText editDescricaoSolicitacao = rootView.findViewById(id);
      if (editDescricaoSolicitacao == null) {
        break missingId;
      }

      id = R.id.editEmailOuvidoria;
      missingId = "editEmailOuvidoria";
      AppCompatEditText editEmailOuvidoria = rootView.findViewById(id);
      if (editEmailOuvidoria == null) {
        break missingId;
      }

      id = R.id.editTelefoneOuvidoria;
      missingId = "editTelefoneOuvidoria";
      AppCompatEditText editTelefoneOuvidoria = rootView.findViewById(id);
      if (editTelefoneOuvidoria == null) {
        break missingId;
      }

      id = R.id.iconeCpfOuvidoria;
      missingId = "iconeCpfOuvidoria";
      AppCompatImageView iconeCpfOuvidoria = rootView.findViewById(id);
      if (iconeCpfOuvidoria == null) {
        break missingId;
      }

      id = R.id.iconeEmailOuvidoria;
      missingId = "iconeEmailOuvidoria";
      AppCompatImageView iconeEmailOuvidoria = rootView.findViewById(id);
      if (iconeEmailOuvidoria == null) {
        break missingId;
      }

      id = R.id.iconeNomeOuvidoria;
      missingId = "iconeNomeOuvidoria";
      AppCompatImageView iconeNomeOuvidoria = rootView.findViewById(id);
      if (iconeNomeOuvidoria == null) {
        break missingId;
      }

      id = R.id.iconeTelefoneOuvidoria;
      missingId = "iconeTelefoneOuvidoria";
      AppCompatImageView iconeTelefoneOuvidoria = rootView.findViewById(id);
      if (iconeTelefoneOuvidoria == null) {
        break missingId;
      }

      id = R.id.linearCamposFormulario;
      missingId = "linearCamposFormulario";
      LinearLayoutCompat linearCamposFormulario = rootView.findViewById(id);
      if (linearCamposFormulario == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewOuvidoria;
      missingId = "nestedScrollViewOuvidoria";
      NestedScrollView nestedScrollViewOuvidoria = rootView.findViewById(id);
      if (nestedScrollViewOuvidoria == null) {
        break missingId;
      }

      // The resource id is progress_ouvidoria but missingId holds the field name, so a failure
      // message says progressOuvidoria.
      id = R.id.progress_ouvidoria;
      missingId = "progressOuvidoria";
      View progressOuvidoria = rootView.findViewById(id);
      if (progressOuvidoria == null) {
        break missingId;
      }

      id = R.id.recyclerViewMotivos;
      missingId = "recyclerViewMotivos";
      RecyclerView recyclerViewMotivos = rootView.findViewById(id);
      if (recyclerViewMotivos == null) {
        break missingId;
      }

      id = R.id.textoBoasVindasOuvidoria;
      missingId = "textoBoasVindasOuvidoria";
      AppCompatTextView textoBoasVindasOuvidoria = rootView.findViewById(id);
      if (textoBoasVindasOuvidoria == null) {
        break missingId;
      }

      id = R.id.textoCpfOuvidoria;
      missingId = "textoCpfOuvidoria";
      AppCompatTextView textoCpfOuvidoria = rootView.findViewById(id);
      if (textoCpfOuvidoria == null) {
        break missingId;
      }

      id = R.id.textoDescrevaSolicitacao;
      missingId = "textoDescrevaSolicitacao";
      AppCompatTextView textoDescrevaSolicitacao = rootView.findViewById(id);
      if (textoDescrevaSolicitacao == null) {
        break missingId;
      }

      id = R.id.textoLimiteCaracteres;
      missingId = "textoLimiteCaracteres";
      AppCompatTextView textoLimiteCaracteres = rootView.findViewById(id);
      if (textoLimiteCaracteres == null) {
        break missingId;
      }

      id = R.id.textoNomeOuvidoria;
      missingId = "textoNomeOuvidoria";
      AppCompatTextView textoNomeOuvidoria = rootView.findViewById(id);
      if (textoNomeOuvidoria == null) {
        break missingId;
      }

      id = R.id.textoSelecioneMotivo;
      missingId = "textoSelecioneMotivo";
      AppCompatTextView textoSelecioneMotivo = rootView.findViewById(id);
      if (textoSelecioneMotivo == null) {
        break missingId;
      }

      // Same split as progress_ouvidoria: the message would name toolbarOuvidoria.
      id = R.id.toolbar_ouvidoria;
      missingId = "toolbarOuvidoria";
      View toolbarOuvidoria = rootView.findViewById(id);
      if (toolbarOuvidoria == null) {
        break missingId;
      }

      // Reached only once all 27 lookups returned non-null views; the root is the 28th argument
      // and is cast, not looked up.
      return new ActivityOuvidoriaBinding((ConstraintLayout) rootView, botaoEnviarOuvidoria,
          constraintBoasVindasOuvidoria, constraintCpfOuvidoria, constraintDescrevaSolicitacao,
          constraintEmailOuvidoria, constraintNomeOuvidoria, constraintSelecionarMotivo,
          constraintTelefoneOuvidoria, constraintTodasInformacoes, editDescricaoSolicitacao,
          editEmailOuvidoria, editTelefoneOuvidoria, iconeCpfOuvidoria, iconeEmailOuvidoria,
          iconeNomeOuvidoria, iconeTelefoneOuvidoria, linearCamposFormulario,
          nestedScrollViewOuvidoria, progressOuvidoria, recyclerViewMotivos,
          textoBoasVindasOuvidoria, textoCpfOuvidoria, textoDescrevaSolicitacao,
          textoLimiteCaracteres, textoNomeOuvidoria, textoSelecioneMotivo, toolbarOuvidoria);
    }
    // Reached only through a break; the text is the fixed prefix plus the field name, e.g. a
    // failed first lookup gives a message ending in botaoEnviarOuvidoria.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
