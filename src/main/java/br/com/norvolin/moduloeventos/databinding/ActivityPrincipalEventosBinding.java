/*
 * Turns the activity_principal_eventos layout into typed widget references. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up the four required
 * children under that root and passes them, with the root, to the private constructor. A missing
 * child fails at creation instead of later at first use. Callers then reach each widget through a
 * final field and hand getRoot's ConstraintLayout to whatever shows the screen.
 */
package br.com.norvolin.moduloeventos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.moduloeventos.R;

public final class ActivityPrincipalEventosBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearCabecalho;

  @NonNull
  public final RecyclerView recyclerVeiculosEvento;

  @NonNull
  public final AppCompatTextView textoEvento;

  @NonNull
  public final View toolbarEventoSelecaoPlaca;

  private ActivityPrincipalEventosBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat linearCabecalho, @NonNull RecyclerView recyclerVeiculosEvento,
      @NonNull AppCompatTextView textoEvento, @NonNull View toolbarEventoSelecaoPlaca) {
    this.rootView = rootView;
    this.linearCabecalho = linearCabecalho;
    this.recyclerVeiculosEvento = recyclerVeiculosEvento;
    this.textoEvento = textoEvento;
    this.toolbarEventoSelecaoPlaca = toolbarEventoSelecaoPlaca;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrincipalEventosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrincipalEventosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root and not the parent.
    // A non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_principal_eventos, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrincipalEventosBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "linearCabecalho";
      LinearLayoutCompat linearCabecalho = rootView.findViewById(R.id.linearCabecalho);
      if (linearCabecalho == null) {
        break missingId;
      }

      missingId = "recyclerVeiculosEvento";
      RecyclerView recyclerVeiculosEvento = rootView.findViewById(R.id.recyclerVeiculosEvento);
      if (recyclerVeiculosEvento == null) {
        break missingId;
      }

      missingId = "textoEvento";
      // The field name and the resource ID differ here, so a missing view yields "Missing required
      // view with ID: textoEvento", naming the field rather than texto_evento.
      AppCompatTextView textoEvento = rootView.findViewById(R.id.texto_evento);
      if (textoEvento == null) {
        break missingId;
      }

      missingId = "toolbarEventoSelecaoPlaca";
      View toolbarEventoSelecaoPlaca = rootView.findViewById(R.id.toolbar_evento_selecao_placa);
      if (toolbarEventoSelecaoPlaca == null) {
        break missingId;
      }

      return new ActivityPrincipalEventosBinding((ConstraintLayout) rootView, linearCabecalho,
          recyclerVeiculosEvento, textoEvento, toolbarEventoSelecaoPlaca);
    }
    // Reached only through a break, since the success path returns inside the labelled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
