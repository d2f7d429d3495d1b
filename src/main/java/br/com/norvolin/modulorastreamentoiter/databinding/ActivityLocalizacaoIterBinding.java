/*
 * Holds typed references to the six named views of the activity_localizacao_iter layout, plus its
 * ConstraintLayout root. Callers create it through inflate, which builds the tree and delegates to
 * bind, or call bind directly on a tree already built from that layout. bind resolves the views in
 * declaration order, from botaoAtualizarPosicaoIter to textoEnderecoIter. It either returns a
 * fully populated instance or throws a NullPointerException naming the first view it could not
 * find, so no field of a returned binding is null.
 */
package br.com.norvolin.modulorastreamentoiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulorastreamentoiter.R;

public final class ActivityLocalizacaoIterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoAtualizarPosicaoIter;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final View include2;

  @NonNull
  public final LinearLayoutCompat linearInformacao;

  @NonNull
  public final View progressLocalizacaoIter;

  @NonNull
  public final AppCompatTextView textoEnderecoIter;

  /**
   * Only bind calls this constructor, after every argument has passed its null check.
   */
  private ActivityLocalizacaoIterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoAtualizarPosicaoIter,
      @NonNull ConstraintLayout constraintLayout2, @NonNull View include2,
      @NonNull LinearLayoutCompat linearInformacao, @NonNull View progressLocalizacaoIter,
      @NonNull AppCompatTextView textoEnderecoIter) {
    this.rootView = rootView;
    this.botaoAtualizarPosicaoIter = botaoAtualizarPosicaoIter;
    this.constraintLayout2 = constraintLayout2;
    this.include2 = include2;
    this.linearInformacao = linearInformacao;
    this.progressLocalizacaoIter = progressLocalizacaoIter;
    this.textoEnderecoIter = textoEnderecoIter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalizacaoIterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params have no parent to be resolved against.
    // Use the three-argument overload when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalizacaoIterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is the layout root itself, not a parent, which bind needs for its
    // ConstraintLayout cast. The addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_localizacao_iter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalizacaoIterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    String missingId;
    missingId: {
      missingId = "botaoAtualizarPosicaoIter";
      // The assignment casts the found view to AppCompatButton, so a view with this id but another
      // type throws ClassCastException instead of reaching the null check.
      AppCompatButton botaoAtualizarPosicaoIter = rootView.findViewById(R.id.botaoAtualizarPosicaoIter);
      if (botaoAtualizarPosicaoIter == null) {
        break missingId;
      }

      missingId = "constraintLayout2";
      ConstraintLayout constraintLayout2 = rootView.findViewById(R.id.constraintLayout2);
      if (constraintLayout2 == null) {
        break missingId;
      }

      missingId = "include2";
      View include2 = rootView.findViewById(R.id.include2);
      if (include2 == null) {
        break missingId;
      }

      missingId = "linearInformacao";
      LinearLayoutCompat linearInformacao = rootView.findViewById(R.id.linearInformacao);
      if (linearInformacao == null) {
        break missingId;
      }

      missingId = "progressLocalizacaoIter";
      // The field name progressLocalizacaoIter differs from the resource id
      // progress_localizacao_iter, and the error message reports the field name.
      View progressLocalizacaoIter = rootView.findViewById(R.id.progress_localizacao_iter);
      if (progressLocalizacaoIter == null) {
        break missingId;
      }

      missingId = "textoEnderecoIter";
      AppCompatTextView textoEnderecoIter = rootView.findViewById(R.id.textoEnderecoIter);
      if (textoEnderecoIter == null) {
        break missingId;
      }

      return new ActivityLocalizacaoIterBinding((ConstraintLayout) rootView,
          botaoAtualizarPosicaoIter, constraintLayout2, include2, linearInformacao,
          progressLocalizacaoIter, textoEnderecoIter);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
