/*
 * Gives typed access to a layout whose root is a LinearLayoutCompat and which must contain two
 * child views. Both inflate overloads end in bind. bind looks up each child in turn and throws on
 * the first one absent. Only when both are found does it build an instance through the private
 * constructor, so any instance holds non-null views.
 */
package br.com.norvolin.modulologin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulologin.R;

public final class ActivityAcessoSemLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat botaoAcessarRastreamentoSemLogin;

  @NonNull
  public final AppCompatImageView imgConheca;

  /**
   * Private, so bind is the only way in, and every view stored here has already passed its null
   * check.
   */
  private ActivityAcessoSemLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat botaoAcessarRastreamentoSemLogin,
      @NonNull AppCompatImageView imgConheca) {
    this.rootView = rootView;
    this.botaoAcessarRastreamentoSemLogin = botaoAcessarRastreamentoSemLogin;
    this.imgConheca = imgConheca;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcessoSemLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcessoSemLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so it returns the inflated root rather than the parent,
    // while a non-null parent still supplies layout parameters; attaching, if asked, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_acesso_sem_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcessoSemLoginBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name; the first missing view breaks out to the error.
    int id;
    String missingId;
    missingId: {
      id = R.id.botaoAcessarRastreamentoSemLogin;
      missingId = "botaoAcessarRastreamentoSemLogin";
      LinearLayoutCompat botaoAcessarRastreamentoSemLogin = rootView.findViewById(id);
      if (botaoAcessarRastreamentoSemLogin == null) {
        break missingId;
      }

      id = R.id.imgConheca;
      missingId = "imgConheca";
      AppCompatImageView imgConheca = rootView.findViewById(id);
      if (imgConheca == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayoutCompat, even if both
      // children were found.
      return new ActivityAcessoSemLoginBinding((LinearLayoutCompat) rootView,
          botaoAcessarRastreamentoSemLogin, imgConheca);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
