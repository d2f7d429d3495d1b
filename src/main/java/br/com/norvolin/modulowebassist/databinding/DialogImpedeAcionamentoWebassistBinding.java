/*
 * Binds the dialog_impede_acionamento_webassist layout, a LinearLayoutCompat root with two
 * required buttons. inflate creates the tree and calls bind. bind checks
 * botaoCancelarSolicitacaoWebAssist first and botaoRevisarRespostaWebAssist second, so when both
 * are absent the exception names only the first. The private constructor just stores the checked
 * references.
 */
package br.com.norvolin.modulowebassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulowebassist.R;

/**
 * Final, with a private constructor, so instances come only from inflate or bind.
 */
public final class DialogImpedeAcionamentoWebassistBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton botaoCancelarSolicitacaoWebAssist;

  @NonNull
  public final AppCompatButton botaoRevisarRespostaWebAssist;

  private DialogImpedeAcionamentoWebassistBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton botaoCancelarSolicitacaoWebAssist,
      @NonNull AppCompatButton botaoRevisarRespostaWebAssist) {
    this.rootView = rootView;
    this.botaoCancelarSolicitacaoWebAssist = botaoCancelarSolicitacaoWebAssist;
    this.botaoRevisarRespostaWebAssist = botaoRevisarRespostaWebAssist;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImpedeAcionamentoWebassistBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached; where getRoot() is placed is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImpedeAcionamentoWebassistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attachToRoot is false. When
    // attachToParent is true, the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_impede_acionamento_webassist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImpedeAcionamentoWebassistBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message
    String missingId;
    // missingId is reassigned before each lookup, so a break leaves it naming the button that was
    // not found.
    missingId: {
      missingId = "botaoCancelarSolicitacaoWebAssist";
      AppCompatButton botaoCancelarSolicitacaoWebAssist = rootView.findViewById(R.id.botaoCancelarSolicitacaoWebAssist);
      if (botaoCancelarSolicitacaoWebAssist == null) {
        break missingId;
      }

      missingId = "botaoRevisarRespostaWebAssist";
      AppCompatButton botaoRevisarRespostaWebAssist = rootView.findViewById(R.id.botaoRevisarRespostaWebAssist);
      if (botaoRevisarRespostaWebAssist == null) {
        break missingId;
      }

      // Reached only when both buttons were found. Throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new DialogImpedeAcionamentoWebassistBinding((LinearLayoutCompat) rootView,
          botaoCancelarSolicitacaoWebAssist, botaoRevisarRespostaWebAssist);
    }
    // For example, "Missing required view with ID: botaoRevisarRespostaWebAssist" when only the
    // second lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
