/*
 * View binding for the 24-hour assistance home layout: inflate loads the layout and passes the
 * root to bind, which finds each required child by id and keeps it in a final field. Lookups run
 * in a fixed order and stop at the first view not found, throwing a NullPointerException with that
 * view's id name, so a binding that is returned has every field set. The home activity uses this
 * binding for its vehicle list, its help panel and the progress view id.
 */
package br.com.norvolin.modulowebassist.databinding;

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

import br.com.norvolin.modulowebassist.R;

public final class ActivityAssistencia24hWebassistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutPrecisaAjuda;

  @NonNull
  public final ConstraintLayout constraintLayoutSubtitulo;

  @NonNull
  public final AppCompatImageView imagemCalendario;

  @NonNull
  public final AppCompatImageView imagemTelefone;

  /**
   * Held as plain View; any specific widget type needs a cast.
   */
  @NonNull
  public final View includeToolbar;

  /**
   * Only its id is read by the activity, to show and hide progress.
   */
  @NonNull
  public final View progressPrincipalWebAssist;

  @NonNull
  public final RecyclerView recyclerVeiculosHistoricoWebAssist;

  @NonNull
  public final AppCompatTextView textoPrecisaAjuda;

  @NonNull
  public final AppCompatTextView textoTituloHistorico;

  private ActivityAssistencia24hWebassistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutPrecisaAjuda,
      @NonNull ConstraintLayout constraintLayoutSubtitulo,
      @NonNull AppCompatImageView imagemCalendario, @NonNull AppCompatImageView imagemTelefone,
      @NonNull View includeToolbar, @NonNull View progressPrincipalWebAssist,
      @NonNull RecyclerView recyclerVeiculosHistoricoWebAssist,
      @NonNull AppCompatTextView textoPrecisaAjuda,
      @NonNull AppCompatTextView textoTituloHistorico) {
    this.rootView = rootView;
    this.constraintLayoutPrecisaAjuda = constraintLayoutPrecisaAjuda;
    this.constraintLayoutSubtitulo = constraintLayoutSubtitulo;
    this.imagemCalendario = imagemCalendario;
    this.imagemTelefone = imagemTelefone;
    this.includeToolbar = includeToolbar;
    this.progressPrincipalWebAssist = progressPrincipalWebAssist;
    this.recyclerVeiculosHistoricoWebAssist = recyclerVeiculosHistoricoWebAssist;
    this.textoPrecisaAjuda = textoPrecisaAjuda;
    this.textoTituloHistorico = textoTituloHistorico;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistencia24hWebassistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means parent-dependent layout parameters of the root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistencia24hWebassistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below does, so a null parent combined with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_assistencia24h_webassist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistencia24hWebassistBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id name.
    int id;
    // A break leaves id holding the id that failed, which is what the code after the block
    // reports.
    missingId: {
      id = R.id.constraintLayoutPrecisaAjuda;
      ConstraintLayout constraintLayoutPrecisaAjuda = rootView.findViewById(id);
      if (constraintLayoutPrecisaAjuda == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSubtitulo;
      ConstraintLayout constraintLayoutSubtitulo = rootView.findViewById(id);
      if (constraintLayoutSubtitulo == null) {
        break missingId;
      }

      id = R.id.imagemCalendario;
      AppCompatImageView imagemCalendario = rootView.findViewById(id);
      if (imagemCalendario == null) {
        break missingId;
      }

      id = R.id.imagemTelefone;
      AppCompatImageView imagemTelefone = rootView.findViewById(id);
      if (imagemTelefone == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }

      id = R.id.progressPrincipalWebAssist;
      View progressPrincipalWebAssist = rootView.findViewById(id);
      if (progressPrincipalWebAssist == null) {
        break missingId;
      }

      id = R.id.recyclerVeiculosHistoricoWebAssist;
      RecyclerView recyclerVeiculosHistoricoWebAssist = rootView.findViewById(id);
      if (recyclerVeiculosHistoricoWebAssist == null) {
        break missingId;
      }

      id = R.id.textoPrecisaAjuda;
      AppCompatTextView textoPrecisaAjuda = rootView.findViewById(id);
      if (textoPrecisaAjuda == null) {
        break missingId;
      }

      id = R.id.textoTituloHistorico;
      AppCompatTextView textoTituloHistorico = rootView.findViewById(id);
      if (textoTituloHistorico == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout; a root of another type throws
      // ClassCastException.
      return new ActivityAssistencia24hWebassistBinding((ConstraintLayout) rootView,
          constraintLayoutPrecisaAjuda, constraintLayoutSubtitulo, imagemCalendario,
          imagemTelefone, includeToolbar, progressPrincipalWebAssist,
          recyclerVeiculosHistoricoWebAssist, textoPrecisaAjuda, textoTituloHistorico);
    }
    // The id's entry name, such as "recyclerVeiculosHistoricoWebAssist", is placed in the
    // exception message.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
