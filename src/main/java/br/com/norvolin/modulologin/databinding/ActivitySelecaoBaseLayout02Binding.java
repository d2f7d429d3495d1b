/*
 * Gives typed access to the four child views of the activity_selecao_base_layout_02 layout: a back
 * button, a logo image, a RecyclerView and a text view under a ConstraintLayout root. The inflate
 * overloads inflate that layout detached and then call bind. bind finds each view by ID in order
 * and throws NullPointerException naming the first one that is absent. The constructor is private,
 * so bind alone creates instances.
 */
package br.com.norvolin.modulologin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulologin.R;

public final class ActivitySelecaoBaseLayout02Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton botaoVoltarSelecaoBasesLogin;

  @NonNull
  public final AppCompatImageView imageViewLogoAssociacao;

  /**
   * Returned bare, with no adapter set here, so the list shows no items until a caller attaches
   * one.
   */
  @NonNull
  public final RecyclerView recyclerSelecaoDeBases;

  @NonNull
  public final AppCompatTextView textViewSelecioneSuaBase;

  private ActivitySelecaoBaseLayout02Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton botaoVoltarSelecaoBasesLogin,
      @NonNull AppCompatImageView imageViewLogoAssociacao,
      @NonNull RecyclerView recyclerSelecaoDeBases,
      @NonNull AppCompatTextView textViewSelecioneSuaBase) {
    this.rootView = rootView;
    this.botaoVoltarSelecaoBasesLogin = botaoVoltarSelecaoBasesLogin;
    this.imageViewLogoAssociacao = imageViewLogoAssociacao;
    this.recyclerSelecaoDeBases = recyclerSelecaoDeBases;
    this.textViewSelecioneSuaBase = textViewSelecioneSuaBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelecaoBaseLayout02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelecaoBaseLayout02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so the returned view is the layout root itself;
    // attachment, if requested, happens on the next line and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_selecao_base_layout_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelecaoBaseLayout02Binding bind(@NonNull View rootView) {
    // Each missing view breaks out with its name for the exception below.
    int id;
    String missingId;
    // Lookups run in field order and the block ends in a return, so the throw below is reached
    // only through a break. For example, a missing recyclerSelecaoDeBases stops at the third
    // lookup with that name in the message.
    missingId: {
      id = R.id.botaoVoltarSelecaoBasesLogin;
      missingId = "botaoVoltarSelecaoBasesLogin";
      AppCompatImageButton botaoVoltarSelecaoBasesLogin = rootView.findViewById(id);
      if (botaoVoltarSelecaoBasesLogin == null) {
        break missingId;
      }

      id = R.id.imageViewLogoAssociacao;
      missingId = "imageViewLogoAssociacao";
      AppCompatImageView imageViewLogoAssociacao = rootView.findViewById(id);
      if (imageViewLogoAssociacao == null) {
        break missingId;
      }

      id = R.id.recyclerSelecaoDeBases;
      missingId = "recyclerSelecaoDeBases";
      RecyclerView recyclerSelecaoDeBases = rootView.findViewById(id);
      if (recyclerSelecaoDeBases == null) {
        break missingId;
      }

      id = R.id.textViewSelecioneSuaBase;
      missingId = "textViewSelecioneSuaBase";
      AppCompatTextView textViewSelecioneSuaBase = rootView.findViewById(id);
      if (textViewSelecioneSuaBase == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all four views were found; a root of
      // another type throws ClassCastException instead of the missing-view exception.
      return new ActivitySelecaoBaseLayout02Binding((ConstraintLayout) rootView,
          botaoVoltarSelecaoBasesLogin, imageViewLogoAssociacao, recyclerSelecaoDeBases,
          textViewSelecioneSuaBase);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
