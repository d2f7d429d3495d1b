/*
 * Binds the term-acceptance layout, which holds accept and reject buttons, an acceptance switch, a
 * WebView for the term, a progress view, a toolbar view and a regulation text. inflate creates the
 * tree from the layout resource and passes it to bind. bind resolves all eight child views in a
 * fixed order and stores them with the root in final fields. Any absent view stops the binding
 * with a NullPointerException that names it.
 */
package br.com.norvolin.modulologin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulologin.R;

public final class ItemAdapterListaTermoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAceitar;

  @NonNull
  public final AppCompatButton btnRejeitar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared as plain View, so it holds whatever view carries this id, and callers must cast it to
   * use anything type-specific.
   */
  @NonNull
  public final View progressAuditoria;

  @NonNull
  public final SwitchCompat switchAceiteTermoAuditoria;

  @NonNull
  public final WebView termoPdf;

  /**
   * Also typed as plain View, for the same reason as the progress view.
   */
  @NonNull
  public final View toolbarSimplesAuditoria;

  @NonNull
  public final AppCompatTextView txtRegulamentoInternoAuditoria;

  private ItemAdapterListaTermoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAceitar, @NonNull AppCompatButton btnRejeitar,
      @NonNull ConstraintLayout constraintLayout, @NonNull View progressAuditoria,
      @NonNull SwitchCompat switchAceiteTermoAuditoria, @NonNull WebView termoPdf,
      @NonNull View toolbarSimplesAuditoria,
      @NonNull AppCompatTextView txtRegulamentoInternoAuditoria) {
    this.rootView = rootView;
    this.btnAceitar = btnAceitar;
    this.btnRejeitar = btnRejeitar;
    this.constraintLayout = constraintLayout;
    this.progressAuditoria = progressAuditoria;
    this.switchAceiteTermoAuditoria = switchAceiteTermoAuditoria;
    this.termoPdf = termoPdf;
    this.toolbarSimplesAuditoria = toolbarSimplesAuditoria;
    this.txtRegulamentoInternoAuditoria = txtRegulamentoInternoAuditoria;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterListaTermoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterListaTermoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive the root's layout params. Attachment is
    // left to the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_adapter_lista_termo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterListaTermoBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Lookups run in field order and missingId is updated before each one, so only the first
    // missing view is reported. If both the switch and termoPdf were absent, the message would
    // name switchAceiteTermoAuditoria.
    missingId: {
      missingId = "btnAceitar";
      AppCompatButton btnAceitar = rootView.findViewById(R.id.btnAceitar);
      if (btnAceitar == null) {
        break missingId;
      }

      missingId = "btnRejeitar";
      AppCompatButton btnRejeitar = rootView.findViewById(R.id.btnRejeitar);
      if (btnRejeitar == null) {
        break missingId;
      }

      missingId = "constraintLayout";
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      missingId = "progressAuditoria";
      // The resource id here is snake_case while missingId holds the camelCase field name, so the
      // error message does not match the id as written in the layout; the toolbar lookup below
      // behaves the same way.
      View progressAuditoria = rootView.findViewById(R.id.progress_auditoria);
      if (progressAuditoria == null) {
        break missingId;
      }

      missingId = "switchAceiteTermoAuditoria";
      SwitchCompat switchAceiteTermoAuditoria = rootView.findViewById(R.id.switchAceiteTermoAuditoria);
      if (switchAceiteTermoAuditoria == null) {
        break missingId;
      }

      missingId = "termoPdf";
      WebView termoPdf = rootView.findViewById(R.id.termoPdf);
      if (termoPdf == null) {
        break missingId;
      }

      missingId = "toolbarSimplesAuditoria";
      View toolbarSimplesAuditoria = rootView.findViewById(R.id.toolbar_simples_auditoria);
      if (toolbarSimplesAuditoria == null) {
        break missingId;
      }

      missingId = "txtRegulamentoInternoAuditoria";
      AppCompatTextView txtRegulamentoInternoAuditoria = rootView.findViewById(R.id.txtRegulamentoInternoAuditoria);
      if (txtRegulamentoInternoAuditoria == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this binding only fits layouts whose root view
      // has that type.
      return new ItemAdapterListaTermoBinding((ConstraintLayout) rootView, btnAceitar, btnRejeitar,
          constraintLayout, progressAuditoria, switchAceiteTermoAuditoria, termoPdf,
          toolbarSimplesAuditoria, txtRegulamentoInternoAuditoria);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
