/*
 * Binds the views of the main screen layout activity_principal_aid to typed fields, including a
 * nested toolbar binding. Both inflate overloads inflate the layout and pass its root to bind,
 * which finds each required id in order and throws naming the first absent one. An instance is
 * created only after all nine lookups succeed, so every field is non-null for the binding's whole
 * life.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.moduloassistenciaaid.controller.R;

public final class ActivityPrincipalAidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutPrecisaAjudaAID;

  @NonNull
  public final ConstraintLayout constraintLayoutSubtituloAID;

  @NonNull
  public final AppCompatImageView imagemAssistencia24h;

  @NonNull
  public final AppCompatImageView imagemTelefoneAID;

  /**
   * Declared as plain View, so any widget class under progressPrincipalAID satisfies the lookup.
   */
  @NonNull
  public final View progressPrincipalAID;

  @NonNull
  public final RecyclerView recyclerVeiculosHistoricoWebAssist;

  @NonNull
  public final AppCompatTextView textoPrecisaAjudaAID;

  @NonNull
  public final AppCompatTextView textoTituloHistoricoAID;

  /**
   * Holds a nested binding for the included toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarModalBinding toolbarPrincipalAID;

  /**
   * Private, so the only way to obtain an instance is through bind, directly or via inflate.
   */
  private ActivityPrincipalAidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutPrecisaAjudaAID,
      @NonNull ConstraintLayout constraintLayoutSubtituloAID,
      @NonNull AppCompatImageView imagemAssistencia24h,
      @NonNull AppCompatImageView imagemTelefoneAID, @NonNull View progressPrincipalAID,
      @NonNull RecyclerView recyclerVeiculosHistoricoWebAssist,
      @NonNull AppCompatTextView textoPrecisaAjudaAID,
      @NonNull AppCompatTextView textoTituloHistoricoAID,
      @NonNull ToolbarModalBinding toolbarPrincipalAID) {
    this.rootView = rootView;
    this.constraintLayoutPrecisaAjudaAID = constraintLayoutPrecisaAjudaAID;
    this.constraintLayoutSubtituloAID = constraintLayoutSubtituloAID;
    this.imagemAssistencia24h = imagemAssistencia24h;
    this.imagemTelefoneAID = imagemTelefoneAID;
    this.progressPrincipalAID = progressPrincipalAID;
    this.recyclerVeiculosHistoricoWebAssist = recyclerVeiculosHistoricoWebAssist;
    this.textoPrecisaAjudaAID = textoPrecisaAjudaAID;
    this.textoTituloHistoricoAID = textoTituloHistoricoAID;
    this.toolbarPrincipalAID = toolbarPrincipalAID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrincipalAidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrincipalAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, and the parent is used only for
    // layout params. When attachToParent is true, the root is added by hand below, so the parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_principal_aid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrincipalAidBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw after it, with missingId
    // holding the name that was being sought.
    missingId: {
      missingId = "constraintLayoutPrecisaAjudaAID";
      ConstraintLayout constraintLayoutPrecisaAjudaAID = rootView.findViewById(R.id.constraintLayoutPrecisaAjudaAID);
      if (constraintLayoutPrecisaAjudaAID == null) {
        break missingId;
      }

      missingId = "constraintLayoutSubtituloAID";
      ConstraintLayout constraintLayoutSubtituloAID = rootView.findViewById(R.id.constraintLayoutSubtituloAID);
      if (constraintLayoutSubtituloAID == null) {
        break missingId;
      }

      missingId = "imagemAssistencia24h";
      AppCompatImageView imagemAssistencia24h = rootView.findViewById(R.id.imagemAssistencia24h);
      if (imagemAssistencia24h == null) {
        break missingId;
      }

      missingId = "imagemTelefoneAID";
      AppCompatImageView imagemTelefoneAID = rootView.findViewById(R.id.imagemTelefoneAID);
      if (imagemTelefoneAID == null) {
        break missingId;
      }

      missingId = "progressPrincipalAID";
      View progressPrincipalAID = rootView.findViewById(R.id.progressPrincipalAID);
      if (progressPrincipalAID == null) {
        break missingId;
      }

      missingId = "recyclerVeiculosHistoricoWebAssist";
      RecyclerView recyclerVeiculosHistoricoWebAssist = rootView.findViewById(R.id.recyclerVeiculosHistoricoWebAssist);
      if (recyclerVeiculosHistoricoWebAssist == null) {
        break missingId;
      }

      missingId = "textoPrecisaAjudaAID";
      AppCompatTextView textoPrecisaAjudaAID = rootView.findViewById(R.id.textoPrecisaAjudaAID);
      if (textoPrecisaAjudaAID == null) {
        break missingId;
      }

      missingId = "textoTituloHistoricoAID";
      AppCompatTextView textoTituloHistoricoAID = rootView.findViewById(R.id.textoTituloHistoricoAID);
      if (textoTituloHistoricoAID == null) {
        break missingId;
      }

      // Looked up as a generic View so it can be wrapped by ToolbarModalBinding.bind. This is the
      // last lookup, so a missing toolbar is reported only when all eight views before it exist.
      missingId = "toolbarPrincipalAID";
      View toolbarPrincipalAID = rootView.findViewById(R.id.toolbarPrincipalAID);
      if (toolbarPrincipalAID == null) {
        break missingId;
      }
      ToolbarModalBinding binding_toolbarPrincipalAID = ToolbarModalBinding.bind(toolbarPrincipalAID);

      // Casting the root needs activity_principal_aid's top-level view to be a ConstraintLayout.
      // Otherwise a ClassCastException occurs here, after all ids were found.
      return new ActivityPrincipalAidBinding((ConstraintLayout) rootView,
          constraintLayoutPrecisaAjudaAID, constraintLayoutSubtituloAID, imagemAssistencia24h,
          imagemTelefoneAID, progressPrincipalAID, recyclerVeiculosHistoricoWebAssist,
          textoPrecisaAjudaAID, textoTituloHistoricoAID, binding_toolbarPrincipalAID);
    }
    // Only reachable via break. For example, if imagemAssistencia24h is absent, the message ends
    // with "imagemAssistencia24h" and the lookups after it are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
