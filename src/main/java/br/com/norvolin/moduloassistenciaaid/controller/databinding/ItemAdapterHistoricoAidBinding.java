/*
 * Binds a list-row layout, item_adapter_historico_aid, holding an inner RecyclerView, a button and
 * a text view under a ConstraintLayout root. inflate builds the row and calls bind, which checks
 * three ids in order and throws on the first one absent, and only a full match yields an instance.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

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

import br.com.norvolin.moduloassistenciaaid.controller.R;

public final class ItemAdapterHistoricoAidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView atendimentoRecicleView;

  @NonNull
  public final AppCompatButton btnLigarAssistencia;

  @NonNull
  public final AppCompatTextView txtInformacao;

  private ItemAdapterHistoricoAidBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView atendimentoRecicleView,
      @NonNull AppCompatButton btnLigarAssistencia,
      @NonNull AppCompatTextView txtInformacao) {
    this.rootView = rootView;
    this.atendimentoRecicleView = atendimentoRecicleView;
    this.btnLigarAssistencia = btnLigarAssistencia;
    this.txtInformacao = txtInformacao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterHistoricoAidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterHistoricoAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_adapter_historico_aid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterHistoricoAidBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "atendimentoRecicleView";
      RecyclerView atendimentoRecicleView = rootView.findViewById(R.id.atendimentoRecicleView);
      if (atendimentoRecicleView == null) {
        break missingId;
      }

      missingId = "btnLigarAssistencia";
      // The resource id here is btn_ligar_assistencia, while missingId carries the field name
      // btnLigarAssistencia. Failure messages therefore name the field, not the layout id, and the
      // same holds for txt_informacao below.
      AppCompatButton btnLigarAssistencia = rootView.findViewById(R.id.btn_ligar_assistencia);
      if (btnLigarAssistencia == null) {
        break missingId;
      }

      missingId = "txtInformacao";
      AppCompatTextView txtInformacao = rootView.findViewById(R.id.txt_informacao);
      if (txtInformacao == null) {
        break missingId;
      }

      // The cast requires the row's top-level view to be a ConstraintLayout. It is reached only
      // after all three lookups succeed.
      return new ItemAdapterHistoricoAidBinding((ConstraintLayout) rootView, atendimentoRecicleView,
          btnLigarAssistencia, txtInformacao);
    }
    // Reached only by break. For example, if atendimentoRecicleView is present but
    // btn_ligar_assistencia is not, the message ends with "btnLigarAssistencia".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
