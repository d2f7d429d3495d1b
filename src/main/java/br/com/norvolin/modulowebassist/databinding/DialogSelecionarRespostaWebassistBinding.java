/*
 * Binds the dialog_selecionar_resposta_webassist layout: a ConstraintLayout root with two buttons,
 * an inner ConstraintLayout, a RecyclerView, a text view and a separator view, all required.
 * inflate creates the tree and hands it to bind. bind looks the views up in field order, stops at
 * the first null and throws a NullPointerException carrying that view's name. On success, the
 * private constructor stores the six references plus the root, and callers configure them through
 * the returned object.
 */
package br.com.norvolin.modulowebassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulowebassist.R;

public final class DialogSelecionarRespostaWebassistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoConfirmarModal;

  @NonNull
  public final AppCompatButton botaoFecharDialogWebAssist;

  @NonNull
  public final ConstraintLayout constraintLayoutPerguntaWebAssist;

  /**
   * Stored as found; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerRespostasWebAssist;

  @NonNull
  public final AppCompatTextView textoSelecioneSuaRespostaWebAssist;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewSeparadoraHorizontal;

  private DialogSelecionarRespostaWebassistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoConfirmarModal,
      @NonNull AppCompatButton botaoFecharDialogWebAssist,
      @NonNull ConstraintLayout constraintLayoutPerguntaWebAssist,
      @NonNull RecyclerView recyclerRespostasWebAssist,
      @NonNull AppCompatTextView textoSelecioneSuaRespostaWebAssist,
      @NonNull View viewSeparadoraHorizontal) {
    this.rootView = rootView;
    this.botaoConfirmarModal = botaoConfirmarModal;
    this.botaoFecharDialogWebAssist = botaoFecharDialogWebAssist;
    this.constraintLayoutPerguntaWebAssist = constraintLayoutPerguntaWebAssist;
    this.recyclerRespostasWebAssist = recyclerRespostasWebAssist;
    this.textoSelecioneSuaRespostaWebAssist = textoSelecioneSuaRespostaWebAssist;
    this.viewSeparadoraHorizontal = viewSeparadoraHorizontal;
  }

  /**
   * Returns the object bind received, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelecionarRespostaWebassistBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Result is detached; attaching getRoot() is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelecionarRespostaWebassistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params for the root. The
    // conditional addView below performs the attach and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_selecionar_resposta_webassist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelecionarRespostaWebassistBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message
    String missingId;
    // missingId is reassigned before each lookup, so a break leaves it naming the view that was
    // not found. If recyclerRespostasWebAssist and viewSeparadoraHorizontal are both missing, only
    // the recycler is reported, because its lookup comes first.
    missingId: {
      missingId = "botaoConfirmarModal";
      AppCompatButton botaoConfirmarModal = rootView.findViewById(R.id.botaoConfirmarModal);
      if (botaoConfirmarModal == null) {
        break missingId;
      }

      missingId = "botaoFecharDialogWebAssist";
      AppCompatButton botaoFecharDialogWebAssist = rootView.findViewById(R.id.botaoFecharDialogWebAssist);
      if (botaoFecharDialogWebAssist == null) {
        break missingId;
      }

      missingId = "constraintLayoutPerguntaWebAssist";
      ConstraintLayout constraintLayoutPerguntaWebAssist = rootView.findViewById(R.id.constraintLayoutPerguntaWebAssist);
      if (constraintLayoutPerguntaWebAssist == null) {
        break missingId;
      }

      missingId = "recyclerRespostasWebAssist";
      RecyclerView recyclerRespostasWebAssist = rootView.findViewById(R.id.recyclerRespostasWebAssist);
      if (recyclerRespostasWebAssist == null) {
        break missingId;
      }

      missingId = "textoSelecioneSuaRespostaWebAssist";
      AppCompatTextView textoSelecioneSuaRespostaWebAssist = rootView.findViewById(R.id.textoSelecioneSuaRespostaWebAssist);
      if (textoSelecioneSuaRespostaWebAssist == null) {
        break missingId;
      }

      missingId = "viewSeparadoraHorizontal";
      View viewSeparadoraHorizontal = rootView.findViewById(R.id.viewSeparadoraHorizontal);
      if (viewSeparadoraHorizontal == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root of another type fails here with
      // ClassCastException.
      return new DialogSelecionarRespostaWebassistBinding((ConstraintLayout) rootView,
          botaoConfirmarModal, botaoFecharDialogWebAssist, constraintLayoutPerguntaWebAssist,
          recyclerRespostasWebAssist, textoSelecioneSuaRespostaWebAssist, viewSeparadoraHorizontal);
    }
    // Reachable only through a break, so missingId is set. For example, a null
    // recyclerRespostasWebAssist gives "Missing required view with ID:
    // recyclerRespostasWebAssist".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
