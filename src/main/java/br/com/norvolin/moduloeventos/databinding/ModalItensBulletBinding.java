/*
 * Exposes the modal_itens_bullet layout as typed fields, all found under a ConstraintLayout root.
 * They are two buttons, a nested ConstraintLayout, a RecyclerView, a title text view and a plain
 * View. inflate builds the tree and always finishes in bind. bind checks the six children in turn
 * and constructs the binding only when each is present. Callers read the widgets directly from the
 * final fields and show the layout through getRoot.
 */
package br.com.norvolin.moduloeventos.databinding;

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

import br.com.norvolin.moduloeventos.R;

public final class ModalItensBulletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoConfirmarModal;

  @NonNull
  public final AppCompatButton botaoFecharModal;

  @NonNull
  public final ConstraintLayout constraintLayoutPergunta;

  /**
   * Typed as RecyclerView, so the view with this ID must be one. Otherwise bind fails with
   * ClassCastException at its lookup rather than with the missing-view message.
   */
  @NonNull
  public final RecyclerView listaItensModal;

  @NonNull
  public final AppCompatTextView textoTituloPerguntaModalEvento;

  /**
   * Declared only as View, so any widget type with this ID is accepted.
   */
  @NonNull
  public final View viewSeparadoraHorizontal;

  private ModalItensBulletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoConfirmarModal, @NonNull AppCompatButton botaoFecharModal,
      @NonNull ConstraintLayout constraintLayoutPergunta, @NonNull RecyclerView listaItensModal,
      @NonNull AppCompatTextView textoTituloPerguntaModalEvento,
      @NonNull View viewSeparadoraHorizontal) {
    this.rootView = rootView;
    this.botaoConfirmarModal = botaoConfirmarModal;
    this.botaoFecharModal = botaoFecharModal;
    this.constraintLayoutPergunta = constraintLayoutPergunta;
    this.listaItensModal = listaItensModal;
    this.textoTituloPerguntaModalEvento = textoTituloPerguntaModalEvento;
    this.viewSeparadoraHorizontal = viewSeparadoraHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalItensBulletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalItensBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the return is the modal's own root rather than the parent. A
    // given parent still sets layout params for it.
    View root = inflater.inflate(R.layout.modal_itens_bullet, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalItensBulletBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // The order of checks decides which name is reported. With both botaoFecharModal and
    // listaItensModal absent, the break at the second lookup reports botaoFecharModal and the
    // later lookups never run.
    missingId: {
      missingId = "botaoConfirmarModal";
      AppCompatButton botaoConfirmarModal = rootView.findViewById(R.id.botaoConfirmarModal);
      if (botaoConfirmarModal == null) {
        break missingId;
      }

      missingId = "botaoFecharModal";
      AppCompatButton botaoFecharModal = rootView.findViewById(R.id.botaoFecharModal);
      if (botaoFecharModal == null) {
        break missingId;
      }

      missingId = "constraintLayoutPergunta";
      ConstraintLayout constraintLayoutPergunta = rootView.findViewById(R.id.constraintLayoutPergunta);
      if (constraintLayoutPergunta == null) {
        break missingId;
      }

      missingId = "listaItensModal";
      RecyclerView listaItensModal = rootView.findViewById(R.id.listaItensModal);
      if (listaItensModal == null) {
        break missingId;
      }

      missingId = "textoTituloPerguntaModalEvento";
      AppCompatTextView textoTituloPerguntaModalEvento = rootView.findViewById(R.id.textoTituloPerguntaModalEvento);
      if (textoTituloPerguntaModalEvento == null) {
        break missingId;
      }

      missingId = "viewSeparadoraHorizontal";
      View viewSeparadoraHorizontal = rootView.findViewById(R.id.viewSeparadoraHorizontal);
      if (viewSeparadoraHorizontal == null) {
        break missingId;
      }

      // Reached only once all six lookups return non-null; the cast requires the root itself to be
      // a ConstraintLayout.
      return new ModalItensBulletBinding((ConstraintLayout) rootView, botaoConfirmarModal,
          botaoFecharModal, constraintLayoutPergunta, listaItensModal, textoTituloPerguntaModalEvento,
          viewSeparadoraHorizontal);
    }
    // Only a break reaches this line, with missingId naming the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
