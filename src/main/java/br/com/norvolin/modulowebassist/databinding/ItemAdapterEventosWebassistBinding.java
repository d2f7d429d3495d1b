/*
 * Binds the item_adapter_eventos_webassist layout to typed fields: three LinearLayoutCompat groups
 * and six text views for the event's assistance code, registration date and time, forecast,
 * protocol and status. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves every view in a fixed order and either returns a fully populated binding or throws on
 * the first view it cannot find, so a caller cannot get a partly filled object.
 */
package br.com.norvolin.modulowebassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulowebassist.R;

/**
 * All fields are final and set only by the private constructor, which bind alone calls after every
 * lookup has succeeded.
 */
public final class ItemAdapterEventosWebassistBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat linearDados;

  @NonNull
  public final LinearLayoutCompat linearEventoPrestador;

  @NonNull
  public final LinearLayoutCompat linearEventos;

  @NonNull
  public final AppCompatTextView txtCodAssistenciaEvento;

  @NonNull
  public final AppCompatTextView txtDataCadastroEvento;

  @NonNull
  public final AppCompatTextView txtHoraCadastroEvento;

  @NonNull
  public final AppCompatTextView txtPrevisaoEvento;

  @NonNull
  public final AppCompatTextView txtProtocoloEvento;

  @NonNull
  public final AppCompatTextView txtSituacaoEvento;

  private ItemAdapterEventosWebassistBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linearDados, @NonNull LinearLayoutCompat linearEventoPrestador,
      @NonNull LinearLayoutCompat linearEventos,
      @NonNull AppCompatTextView txtCodAssistenciaEvento,
      @NonNull AppCompatTextView txtDataCadastroEvento,
      @NonNull AppCompatTextView txtHoraCadastroEvento,
      @NonNull AppCompatTextView txtPrevisaoEvento,
      @NonNull AppCompatTextView txtProtocoloEvento,
      @NonNull AppCompatTextView txtSituacaoEvento) {
    this.rootView = rootView;
    this.linearDados = linearDados;
    this.linearEventoPrestador = linearEventoPrestador;
    this.linearEventos = linearEventos;
    this.txtCodAssistenciaEvento = txtCodAssistenciaEvento;
    this.txtDataCadastroEvento = txtDataCadastroEvento;
    this.txtHoraCadastroEvento = txtHoraCadastroEvento;
    this.txtPrevisaoEvento = txtPrevisaoEvento;
    this.txtProtocoloEvento = txtProtocoloEvento;
    this.txtSituacaoEvento = txtSituacaoEvento;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterEventosWebassistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterEventosWebassistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the check below. With attachToParent true, the parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_adapter_eventos_webassist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterEventosWebassistBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its binding field name.
    int id;
    String missingId;
    // Each lookup first stores its resource id and its field name, then breaks out of this block
    // on null. The throw after the block therefore always sees the name of the view that failed,
    // and later lookups are skipped.
    missingId: {
      id = R.id.linearDados;
      missingId = "linearDados";
      LinearLayoutCompat linearDados = rootView.findViewById(id);
      if (linearDados == null) {
        break missingId;
      }

      id = R.id.linearEventoPrestador;
      missingId = "linearEventoPrestador";
      LinearLayoutCompat linearEventoPrestador = rootView.findViewById(id);
      if (linearEventoPrestador == null) {
        break missingId;
      }

      // The resource entry here is linear_eventos, but missingId holds the field name
      // linearEventos. An error message names the Java field, not the layout identifier, and the
      // same holds for the text views below.
      id = R.id.linear_eventos;
      missingId = "linearEventos";
      LinearLayoutCompat linearEventos = rootView.findViewById(id);
      if (linearEventos == null) {
        break missingId;
      }

      id = R.id.txt_codAssistencia_evento;
      missingId = "txtCodAssistenciaEvento";
      AppCompatTextView txtCodAssistenciaEvento = rootView.findViewById(id);
      if (txtCodAssistenciaEvento == null) {
        break missingId;
      }

      id = R.id.txt_dataCadastro_evento;
      missingId = "txtDataCadastroEvento";
      AppCompatTextView txtDataCadastroEvento = rootView.findViewById(id);
      if (txtDataCadastroEvento == null) {
        break missingId;
      }

      id = R.id.txt_horaCadastro_evento;
      missingId = "txtHoraCadastroEvento";
      AppCompatTextView txtHoraCadastroEvento = rootView.findViewById(id);
      if (txtHoraCadastroEvento == null) {
        break missingId;
      }

      id = R.id.txt_previsao_evento;
      missingId = "txtPrevisaoEvento";
      AppCompatTextView txtPrevisaoEvento = rootView.findViewById(id);
      if (txtPrevisaoEvento == null) {
        break missingId;
      }

      id = R.id.txt_protocolo_evento;
      missingId = "txtProtocoloEvento";
      AppCompatTextView txtProtocoloEvento = rootView.findViewById(id);
      if (txtProtocoloEvento == null) {
        break missingId;
      }

      id = R.id.txt_situacao_evento;
      missingId = "txtSituacaoEvento";
      AppCompatTextView txtSituacaoEvento = rootView.findViewById(id);
      if (txtSituacaoEvento == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all nine lookups pass. A root of any
      // other type fails here with a ClassCastException rather than the missing-view error.
      return new ItemAdapterEventosWebassistBinding((LinearLayoutCompat) rootView, linearDados,
          linearEventoPrestador, linearEventos, txtCodAssistenciaEvento, txtDataCadastroEvento,
          txtHoraCadastroEvento, txtPrevisaoEvento, txtProtocoloEvento, txtSituacaoEvento);
    }
    // Reached only through a break. For example, if only txt_previsao_evento is absent, the first
    // five lookups pass and the message ends in txtPrevisaoEvento.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
