/*
 * Wraps the activity_assistencia24h_webassist_localizacao_prestador layout, whose root must be a
 * LinearLayoutCompat, and exposes three required child views as final fields. inflate builds the
 * tree and defers to bind. bind looks up btnAtualizarPosicao, include and opcoesMapa in that order
 * and throws, naming the first one absent. The private constructor only stores the references.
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

public final class ActivityAssistencia24hWebassistLocalizacaoPrestadorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnAtualizarPosicao;

  /**
   * Typed as a plain View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View include;

  @NonNull
  public final LinearLayoutCompat opcoesMapa;

  private ActivityAssistencia24hWebassistLocalizacaoPrestadorBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton btnAtualizarPosicao,
      @NonNull View include, @NonNull LinearLayoutCompat opcoesMapa) {
    this.rootView = rootView;
    this.btnAtualizarPosicao = btnAtualizarPosicao;
    this.include = include;
    this.opcoesMapa = opcoesMapa;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistencia24hWebassistLocalizacaoPrestadorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistencia24hWebassistLocalizacaoPrestadorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params. The attach
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_assistencia24h_webassist_localizacao_prestador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistencia24hWebassistLocalizacaoPrestadorBinding bind(
      @NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message
    String missingId;
    missingId: {
      missingId = "btnAtualizarPosicao";
      AppCompatButton btnAtualizarPosicao = rootView.findViewById(R.id.btnAtualizarPosicao);
      if (btnAtualizarPosicao == null) {
        break missingId;
      }

      missingId = "include";
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }

      missingId = "opcoesMapa";
      LinearLayoutCompat opcoesMapa = rootView.findViewById(R.id.opcoesMapa);
      if (opcoesMapa == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivityAssistencia24hWebassistLocalizacaoPrestadorBinding((LinearLayoutCompat) rootView,
          btnAtualizarPosicao, include, opcoesMapa);
    }
    // Reached only via a break. For example, "Missing required view with ID: include" when that
    // lookup returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
