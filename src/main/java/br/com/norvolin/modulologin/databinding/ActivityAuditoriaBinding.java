/*
 * Gives typed access to the nine required views of a layout whose root is a ConstraintLayout,
 * including a PDFView from the barteksc pdfviewer library. Callers either inflate the layout with
 * one of the inflate overloads or pass an already inflated tree to bind. Either way, bind checks
 * every view in a fixed order and throws on the first one absent, so the private constructor only
 * ever receives non-null views. An instance holds no state beyond these final references.
 */
package br.com.norvolin.modulologin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulologin.R;

import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityAuditoriaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PDFView PDFViewAuditoria;

  @NonNull
  public final AppCompatButton botaoAceitarAuditoria;

  @NonNull
  public final AppCompatButton botaoSairDaAuditoria;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared as plain View, so bind accepts a view of any class under this ID; callers needing a
   * specific type must cast it themselves.
   */
  @NonNull
  public final View progressAuditoria;

  @NonNull
  public final SwitchCompat switchAceiteTermoAuditoria;

  @NonNull
  public final AppCompatTextView textoRegulamentoInternoAuditoria;

  @NonNull
  public final AppCompatTextView textoTotalAuditorias;

  @NonNull
  public final View toolbarAuditoria;

  private ActivityAuditoriaBinding(@NonNull ConstraintLayout rootView,
      @NonNull PDFView PDFViewAuditoria, @NonNull AppCompatButton botaoAceitarAuditoria,
      @NonNull AppCompatButton botaoSairDaAuditoria, @NonNull ConstraintLayout constraintLayout,
      @NonNull View progressAuditoria, @NonNull SwitchCompat switchAceiteTermoAuditoria,
      @NonNull AppCompatTextView textoRegulamentoInternoAuditoria,
      @NonNull AppCompatTextView textoTotalAuditorias, @NonNull View toolbarAuditoria) {
    this.rootView = rootView;
    this.PDFViewAuditoria = PDFViewAuditoria;
    this.botaoAceitarAuditoria = botaoAceitarAuditoria;
    this.botaoSairDaAuditoria = botaoSairDaAuditoria;
    this.constraintLayout = constraintLayout;
    this.progressAuditoria = progressAuditoria;
    this.switchAceiteTermoAuditoria = switchAceiteTermoAuditoria;
    this.textoRegulamentoInternoAuditoria = textoRegulamentoInternoAuditoria;
    this.textoTotalAuditorias = textoTotalAuditorias;
    this.toolbarAuditoria = toolbarAuditoria;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditoriaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no parent layout parameters and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auditoria, parent, false);
    // Passing true requires a non-null parent, since addView is then called on it; with a null
    // parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditoriaBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name; the first missing view breaks out to the error.
    int id;
    // Set before every possible break, so Java's definite-assignment rule is met at the throw,
    // where it names the step that failed.
    String missingId;
    missingId: {
      id = R.id.PDFViewAuditoria;
      missingId = "PDFViewAuditoria";
      // findViewById searches rootView and its descendants, and its generic result is cast to
      // PDFView at this assignment. A view of another class under this ID therefore throws
      // ClassCastException instead of reaching the null check.
      PDFView PDFViewAuditoria = rootView.findViewById(id);
      if (PDFViewAuditoria == null) {
        break missingId;
      }

      id = R.id.botaoAceitarAuditoria;
      missingId = "botaoAceitarAuditoria";
      AppCompatButton botaoAceitarAuditoria = rootView.findViewById(id);
      if (botaoAceitarAuditoria == null) {
        break missingId;
      }

      id = R.id.botaoSairDaAuditoria;
      missingId = "botaoSairDaAuditoria";
      AppCompatButton botaoSairDaAuditoria = rootView.findViewById(id);
      if (botaoSairDaAuditoria == null) {
        break missingId;
      }

      // A separate lookup from the root: findViewById also matches the view it is called on, so if
      // the root carries this ID, this field and rootView are the same object.
      id = R.id.constraintLayout;
      missingId = "constraintLayout";
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.progressAuditoria;
      missingId = "progressAuditoria";
      View progressAuditoria = rootView.findViewById(id);
      if (progressAuditoria == null) {
        break missingId;
      }

      id = R.id.switchAceiteTermoAuditoria;
      missingId = "switchAceiteTermoAuditoria";
      SwitchCompat switchAceiteTermoAuditoria = rootView.findViewById(id);
      if (switchAceiteTermoAuditoria == null) {
        break missingId;
      }

      id = R.id.textoRegulamentoInternoAuditoria;
      missingId = "textoRegulamentoInternoAuditoria";
      AppCompatTextView textoRegulamentoInternoAuditoria = rootView.findViewById(id);
      if (textoRegulamentoInternoAuditoria == null) {
        break missingId;
      }

      id = R.id.textoTotalAuditorias;
      missingId = "textoTotalAuditorias";
      AppCompatTextView textoTotalAuditorias = rootView.findViewById(id);
      if (textoTotalAuditorias == null) {
        break missingId;
      }

      id = R.id.toolbarAuditoria;
      missingId = "toolbarAuditoria";
      View toolbarAuditoria = rootView.findViewById(id);
      if (toolbarAuditoria == null) {
        break missingId;
      }

      return new ActivityAuditoriaBinding((ConstraintLayout) rootView, PDFViewAuditoria,
          botaoAceitarAuditoria, botaoSairDaAuditoria, constraintLayout, progressAuditoria,
          switchAceiteTermoAuditoria, textoRegulamentoInternoAuditoria, textoTotalAuditorias,
          toolbarAuditoria);
    }
    // Only the first absent view is reported: a tree missing both botaoSairDaAuditoria and
    // toolbarAuditoria yields a message naming botaoSairDaAuditoria, because its check runs
    // earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
