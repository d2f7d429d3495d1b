/*
 * Resolves the activity_detalhes_historico_aid view tree into typed public final fields, following
 * the same pattern as ActivityDadosAssociadoAidBinding. Both inflate methods end in bind, which
 * looks up each child by ID in a fixed order and builds the object only once all of them are
 * found; otherwise it throws, naming the first absent view. The view found under toolbar is
 * wrapped in a ToolbarModalBinding rather than stored directly.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.moduloassistenciaaid.controller.R;

public final class ActivityDetalhesHistoricoAidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoVoltarAid;

  @NonNull
  public final ConstraintLayout constraintMeusAtendimentosAid;

  @NonNull
  public final ImageFilterView imagemIconeRelogioAid;

  /**
   * bind attaches no adapter to this RecyclerView, so it shows no items until the caller supplies
   * one.
   */
  @NonNull
  public final RecyclerView recyclerAtendimentosAid;

  @NonNull
  public final AppCompatTextView textoPlacaAid;

  @NonNull
  public final AppCompatTextView textoVeiculoAid;

  /**
   * Nested binding built from the view with ID toolbar, giving access to that included layout's
   * own children.
   */
  @NonNull
  public final ToolbarModalBinding toolbar;

  @NonNull
  public final View viewDivisoria;

  private ActivityDetalhesHistoricoAidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoVoltarAid,
      @NonNull ConstraintLayout constraintMeusAtendimentosAid,
      @NonNull ImageFilterView imagemIconeRelogioAid, @NonNull RecyclerView recyclerAtendimentosAid,
      @NonNull AppCompatTextView textoPlacaAid, @NonNull AppCompatTextView textoVeiculoAid,
      @NonNull ToolbarModalBinding toolbar, @NonNull View viewDivisoria) {
    this.rootView = rootView;
    this.botaoVoltarAid = botaoVoltarAid;
    this.constraintMeusAtendimentosAid = constraintMeusAtendimentosAid;
    this.imagemIconeRelogioAid = imagemIconeRelogioAid;
    this.recyclerAtendimentosAid = recyclerAtendimentosAid;
    this.textoPlacaAid = textoPlacaAid;
    this.textoVeiculoAid = textoVeiculoAid;
    this.toolbar = toolbar;
    this.viewDivisoria = viewDivisoria;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalhesHistoricoAidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalhesHistoricoAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens on the next line, so passing true
    // for attachToParent with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_detalhes_historico_aid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalhesHistoricoAidBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingId;
    // A break leaves this block with missingId naming the failed lookup; for example, an absent
    // recyclerAtendimentosAid stops the search before textoPlacaAid and produces "Missing required
    // view with ID: recyclerAtendimentosAid".
    missing: {
      missingId = "botaoVoltarAid";
      AppCompatButton botaoVoltarAid = rootView.findViewById(R.id.botaoVoltarAid);
      if (botaoVoltarAid == null) {
        break missing;
      }

      missingId = "constraintMeusAtendimentosAid";
      ConstraintLayout constraintMeusAtendimentosAid = rootView.findViewById(R.id.constraintMeusAtendimentosAid);
      if (constraintMeusAtendimentosAid == null) {
        break missing;
      }

      missingId = "imagemIconeRelogioAid";
      ImageFilterView imagemIconeRelogioAid = rootView.findViewById(R.id.imagemIconeRelogioAid);
      if (imagemIconeRelogioAid == null) {
        break missing;
      }

      missingId = "recyclerAtendimentosAid";
      RecyclerView recyclerAtendimentosAid = rootView.findViewById(R.id.recyclerAtendimentosAid);
      if (recyclerAtendimentosAid == null) {
        break missing;
      }

      missingId = "textoPlacaAid";
      AppCompatTextView textoPlacaAid = rootView.findViewById(R.id.textoPlacaAid);
      if (textoPlacaAid == null) {
        break missing;
      }

      missingId = "textoVeiculoAid";
      AppCompatTextView textoVeiculoAid = rootView.findViewById(R.id.textoVeiculoAid);
      if (textoVeiculoAid == null) {
        break missing;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missing;
      }
      // The toolbar view is wrapped before viewDivisoria is searched, so an exception from
      // ToolbarModalBinding.bind escapes before that last lookup.
      ToolbarModalBinding binding_toolbar = ToolbarModalBinding.bind(toolbar);

      missingId = "viewDivisoria";
      View viewDivisoria = rootView.findViewById(R.id.viewDivisoria);
      if (viewDivisoria == null) {
        break missing;
      }

      // Arguments follow the constructor's parameter order, with binding_toolbar in place of the
      // raw toolbar view; rootView must be a ConstraintLayout for the cast to succeed.
      return new ActivityDetalhesHistoricoAidBinding((ConstraintLayout) rootView, botaoVoltarAid,
          constraintMeusAtendimentosAid, imagemIconeRelogioAid, recyclerAtendimentosAid,
          textoPlacaAid, textoVeiculoAid, binding_toolbar, viewDivisoria);
    }
    // Reached only through a break, so missingId always names the first view that was not found
    // under rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
