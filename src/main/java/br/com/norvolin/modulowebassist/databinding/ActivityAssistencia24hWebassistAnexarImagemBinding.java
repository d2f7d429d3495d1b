/*
 * View binding for the image-attachment assistance layout: inflate loads the layout and hands the
 * root to bind, which looks up each required child by id and stores it in a final field. Lookup
 * runs in a fixed order and stops at the first view not found, throwing a NullPointerException
 * that carries that view's id name, so a returned binding always has every field set. Callers then
 * reach views through these fields instead of repeated findViewById calls.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulowebassist.R;

public final class ActivityAssistencia24hWebassistAnexarImagemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoAnexarImagens;

  @NonNull
  public final AppCompatButton botaoEnviarImagens;

  @NonNull
  public final ConstraintLayout constraintLayoutAnexarImagem;

  @NonNull
  public final AppCompatImageView iconeAnexarImagem;

  @NonNull
  public final AppCompatImageView iconeCheckAnexarImagem;

  /**
   * Held as plain View, so code needing a specific widget type must cast it.
   */
  @NonNull
  public final View progressAnexarImagemWebAssist;

  @NonNull
  public final RecyclerView recyclerViewAnexarImagem;

  @NonNull
  public final AppCompatTextView textViewProtocolo;

  @NonNull
  public final AppCompatTextView textoAnexarImagem;

  @NonNull
  public final View toolbarModalAnexarImagem;

  private ActivityAssistencia24hWebassistAnexarImagemBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatButton botaoAnexarImagens,
      @NonNull AppCompatButton botaoEnviarImagens,
      @NonNull ConstraintLayout constraintLayoutAnexarImagem,
      @NonNull AppCompatImageView iconeAnexarImagem,
      @NonNull AppCompatImageView iconeCheckAnexarImagem,
      @NonNull View progressAnexarImagemWebAssist, @NonNull RecyclerView recyclerViewAnexarImagem,
      @NonNull AppCompatTextView textViewProtocolo, @NonNull AppCompatTextView textoAnexarImagem,
      @NonNull View toolbarModalAnexarImagem) {
    this.rootView = rootView;
    this.botaoAnexarImagens = botaoAnexarImagens;
    this.botaoEnviarImagens = botaoEnviarImagens;
    this.constraintLayoutAnexarImagem = constraintLayoutAnexarImagem;
    this.iconeAnexarImagem = iconeAnexarImagem;
    this.iconeCheckAnexarImagem = iconeCheckAnexarImagem;
    this.progressAnexarImagemWebAssist = progressAnexarImagemWebAssist;
    this.recyclerViewAnexarImagem = recyclerViewAnexarImagem;
    this.textViewProtocolo = textViewProtocolo;
    this.textoAnexarImagem = textoAnexarImagem;
    this.toolbarModalAnexarImagem = toolbarModalAnexarImagem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistencia24hWebassistAnexarImagemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters that depend on a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistencia24hWebassistAnexarImagemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching is done by hand below, so the parent only
    // supplies layout parameters here, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_assistencia24h_webassist_anexar_imagem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistencia24hWebassistAnexarImagemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id name.
    int id;
    // On a break, id still holds the id that failed, which the code after the block reports.
    missingId: {
      id = R.id.botaoAnexarImagens;
      AppCompatButton botaoAnexarImagens = rootView.findViewById(id);
      if (botaoAnexarImagens == null) {
        break missingId;
      }

      id = R.id.botaoEnviarImagens;
      AppCompatButton botaoEnviarImagens = rootView.findViewById(id);
      if (botaoEnviarImagens == null) {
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

      id = R.id.iconeCheckAnexarImagem;
      AppCompatImageView iconeCheckAnexarImagem = rootView.findViewById(id);
      if (iconeCheckAnexarImagem == null) {
        break missingId;
      }

      id = R.id.progressAnexarImagemWebAssist;
      View progressAnexarImagemWebAssist = rootView.findViewById(id);
      if (progressAnexarImagemWebAssist == null) {
        break missingId;
      }

      id = R.id.recyclerViewAnexarImagem;
      RecyclerView recyclerViewAnexarImagem = rootView.findViewById(id);
      if (recyclerViewAnexarImagem == null) {
        break missingId;
      }

      id = R.id.textViewProtocolo;
      AppCompatTextView textViewProtocolo = rootView.findViewById(id);
      if (textViewProtocolo == null) {
        break missingId;
      }

      id = R.id.textoAnexarImagem;
      AppCompatTextView textoAnexarImagem = rootView.findViewById(id);
      if (textoAnexarImagem == null) {
        break missingId;
      }

      id = R.id.toolbarModalAnexarImagem;
      View toolbarModalAnexarImagem = rootView.findViewById(id);
      if (toolbarModalAnexarImagem == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException.
      return new ActivityAssistencia24hWebassistAnexarImagemBinding((ConstraintLayout) rootView,
          botaoAnexarImagens, botaoEnviarImagens, constraintLayoutAnexarImagem, iconeAnexarImagem,
          iconeCheckAnexarImagem, progressAnexarImagemWebAssist, recyclerViewAnexarImagem,
          textViewProtocolo, textoAnexarImagem, toolbarModalAnexarImagem);
    }
    // getResourceEntryName gives the id's name as written in the layout, for example
    // "textViewProtocolo".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
