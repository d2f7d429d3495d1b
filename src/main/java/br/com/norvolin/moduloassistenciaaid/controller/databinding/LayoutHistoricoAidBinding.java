/*
 * Wraps layout_historico_aid, which holds a frame layout, an included toolbar, a RecyclerView and
 * a title text, as typed fields. bind finds each view by id in order and throws
 * NullPointerException naming the first one missing; inflate builds the tree and then calls bind.
 * The included toolbar is not stored as a raw view: it is handed to ToolbarModalBinding.bind, and
 * that nested binding is what callers receive.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.moduloassistenciaaid.controller.R;

public final class LayoutHistoricoAidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutAssistenciaAidHistorico;

  /**
   * Nested binding for the included toolbar, so callers reach the toolbar's views through this
   * object instead of looking them up again.
   */
  @NonNull
  public final ToolbarModalBinding include;

  @NonNull
  public final RecyclerView recycleFragmentoListaVeiculosHistorico;

  @NonNull
  public final AppCompatTextView txtTituloFragmentoVeiculos;

  private LayoutHistoricoAidBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutAssistenciaAidHistorico, @NonNull ToolbarModalBinding include,
      @NonNull RecyclerView recycleFragmentoListaVeiculosHistorico,
      @NonNull AppCompatTextView txtTituloFragmentoVeiculos) {
    this.rootView = rootView;
    this.frameLayoutAssistenciaAidHistorico = frameLayoutAssistenciaAidHistorico;
    this.include = include;
    this.recycleFragmentoListaVeiculosHistorico = recycleFragmentoListaVeiculosHistorico;
    this.txtTituloFragmentoVeiculos = txtTituloFragmentoVeiculos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoricoAidBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoricoAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflate call so that root stays the layout root passed to
    // bind; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_historico_aid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoricoAidBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.frameLayoutAssistenciaAidHistorico;
      missingId = "frameLayoutAssistenciaAidHistorico";
      FrameLayout frameLayoutAssistenciaAidHistorico = rootView.findViewById(id);
      if (frameLayoutAssistenciaAidHistorico == null) {
        break missingId;
      }

      id = R.id.include;
      missingId = "include";
      // Looked up as a plain View because only ToolbarModalBinding knows the included layout's
      // contents.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs after the null check, so ToolbarModalBinding.bind always receives a found view;
      // whatever it throws for its own missing children propagates out of this bind unchanged.
      ToolbarModalBinding binding_include = ToolbarModalBinding.bind(include);

      // The resource id uses underscores while the reported name is camelCase, so a missing
      // recycle_fragmento_lista_veiculos_historico is reported as
      // recycleFragmentoListaVeiculosHistorico.
      id = R.id.recycle_fragmento_lista_veiculos_historico;
      missingId = "recycleFragmentoListaVeiculosHistorico";
      RecyclerView recycleFragmentoListaVeiculosHistorico = rootView.findViewById(id);
      if (recycleFragmentoListaVeiculosHistorico == null) {
        break missingId;
      }

      id = R.id.txt_titulo_fragmento_veiculos;
      missingId = "txtTituloFragmentoVeiculos";
      AppCompatTextView txtTituloFragmentoVeiculos = rootView.findViewById(id);
      if (txtTituloFragmentoVeiculos == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutHistoricoAidBinding((ConstraintLayout) rootView,
          frameLayoutAssistenciaAidHistorico, binding_include, recycleFragmentoListaVeiculosHistorico,
          txtTituloFragmentoVeiculos);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
