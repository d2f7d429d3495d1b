/*
 * Gives typed access to a layout whose root is a text view. It holds that root and the view found
 * under the platform text1 id, and inflate builds the layout and then delegates to bind.
 */
package br.com.norvolin.modulowebassist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulowebassist.R;

public final class ItemSpinnerEventoServicoAssistencia24hWebassistBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text1;

  private ItemSpinnerEventoServicoAssistencia24hWebassistBinding(
      @NonNull AppCompatTextView rootView, @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerEventoServicoAssistencia24hWebassistBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerEventoServicoAssistencia24hWebassistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout parameters, and
    // leaves attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.item_spinner_evento_servico_assistencia24h_webassist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerEventoServicoAssistencia24hWebassistBinding bind(
      @NonNull View rootView) {
    // View lookup also checks the view itself, so when the root carries the text1 id this returns
    // the root, and both fields then refer to the same object.
    AppCompatTextView text1 = rootView.findViewById(android.R.id.text1);
    if (text1 == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("text1"));
    }

    return new ItemSpinnerEventoServicoAssistencia24hWebassistBinding((AppCompatTextView) rootView,
        text1);
  }
}
