/*
 * Binds the camera screen layout to typed fields so callers can reach its buttons, surface and
 * photo-count texts without their own lookups. Either inflate method builds the view tree from the
 * layout resource, adds it to a parent if asked, and passes the tree to bind. bind finds each
 * required view under the root and throws on the first one that is absent. The resulting object
 * holds only final references, set once in the private constructor, so a binding always reflects
 * the single tree it was built from.
 */
package br.com.norvolin.modulowebassist.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulowebassist.R;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private.
 */
public final class ActivityAssistencia24hWebassistCameraViewBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts whatever root it receives to ConstraintLayout, so the
   * layout's outer element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoDescartarFotoWebAssist;

  @NonNull
  public final AppCompatButton botaoSalvarFotoWebAssist;

  @NonNull
  public final AppCompatButton botaoTirarFotoWebAssist;

  @NonNull
  public final ConstraintLayout cameraLayoutSurfaceView;

  @NonNull
  public final ConstraintLayout constraintBotoesCameraWebAssist;

  @NonNull
  public final LinearLayoutCompat linearLayoutSurface;

  @NonNull
  public final LinearLayoutCompat linearQuantidadeFotos;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final AppCompatTextView textoMaximoFotos;

  @NonNull
  public final AppCompatTextView textoMinimoFotos;

  @NonNull
  public final AppCompatTextView textoTotalFotos;

  /**
   * Only stores references; every check runs in bind before this is called, so each argument is
   * already non-null.
   */
  private ActivityAssistencia24hWebassistCameraViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoDescartarFotoWebAssist,
      @NonNull AppCompatButton botaoSalvarFotoWebAssist,
      @NonNull AppCompatButton botaoTirarFotoWebAssist,
      @NonNull ConstraintLayout cameraLayoutSurfaceView,
      @NonNull ConstraintLayout constraintBotoesCameraWebAssist,
      @NonNull LinearLayoutCompat linearLayoutSurface,
      @NonNull LinearLayoutCompat linearQuantidadeFotos, @NonNull SurfaceView surfaceView,
      @NonNull AppCompatTextView textoMaximoFotos, @NonNull AppCompatTextView textoMinimoFotos,
      @NonNull AppCompatTextView textoTotalFotos) {
    this.rootView = rootView;
    this.botaoDescartarFotoWebAssist = botaoDescartarFotoWebAssist;
    this.botaoSalvarFotoWebAssist = botaoSalvarFotoWebAssist;
    this.botaoTirarFotoWebAssist = botaoTirarFotoWebAssist;
    this.cameraLayoutSurfaceView = cameraLayoutSurfaceView;
    this.constraintBotoesCameraWebAssist = constraintBotoesCameraWebAssist;
    this.linearLayoutSurface = linearLayoutSurface;
    this.linearQuantidadeFotos = linearQuantidadeFotos;
    this.surfaceView = surfaceView;
    this.textoMaximoFotos = textoMaximoFotos;
    this.textoMinimoFotos = textoMinimoFotos;
    this.textoTotalFotos = textoTotalFotos;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind received, unchanged.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters from, so the
   * root's own layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityAssistencia24hWebassistCameraViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistencia24hWebassistCameraViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters; attachment
    // is always false here and done by hand below, so the value returned is the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_assistencia24h_webassist_camera_view, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree whose root is a ConstraintLayout holding all eleven ids;
   * findViewById searches the root and its descendants.
   */
  @NonNull
  public static ActivityAssistencia24hWebassistCameraViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its name.
    String missingId;
    missingId: {
      AppCompatButton botaoDescartarFotoWebAssist = rootView.findViewById(R.id.botaoDescartarFotoWebAssist);
      if (botaoDescartarFotoWebAssist == null) {
        missingId = "botaoDescartarFotoWebAssist";
        break missingId;
      }
      AppCompatButton botaoSalvarFotoWebAssist = rootView.findViewById(R.id.botaoSalvarFotoWebAssist);
      if (botaoSalvarFotoWebAssist == null) {
        missingId = "botaoSalvarFotoWebAssist";
        break missingId;
      }
      AppCompatButton botaoTirarFotoWebAssist = rootView.findViewById(R.id.botaoTirarFotoWebAssist);
      if (botaoTirarFotoWebAssist == null) {
        missingId = "botaoTirarFotoWebAssist";
        break missingId;
      }
      // The resource id is camera_layout_surface_view, but a failure reports the field name
      // cameraLayoutSurfaceView instead.
      ConstraintLayout cameraLayoutSurfaceView = rootView.findViewById(R.id.camera_layout_surface_view);
      if (cameraLayoutSurfaceView == null) {
        missingId = "cameraLayoutSurfaceView";
        break missingId;
      }
      ConstraintLayout constraintBotoesCameraWebAssist = rootView.findViewById(R.id.constraintBotoesCameraWebAssist);
      if (constraintBotoesCameraWebAssist == null) {
        missingId = "constraintBotoesCameraWebAssist";
        break missingId;
      }
      LinearLayoutCompat linearLayoutSurface = rootView.findViewById(R.id.linear_layout_surface);
      if (linearLayoutSurface == null) {
        missingId = "linearLayoutSurface";
        break missingId;
      }
      LinearLayoutCompat linearQuantidadeFotos = rootView.findViewById(R.id.linearQuantidadeFotos);
      if (linearQuantidadeFotos == null) {
        missingId = "linearQuantidadeFotos";
        break missingId;
      }
      SurfaceView surfaceView = rootView.findViewById(R.id.surfaceView);
      if (surfaceView == null) {
        missingId = "surfaceView";
        break missingId;
      }
      AppCompatTextView textoMaximoFotos = rootView.findViewById(R.id.textoMaximoFotos);
      if (textoMaximoFotos == null) {
        missingId = "textoMaximoFotos";
        break missingId;
      }
      AppCompatTextView textoMinimoFotos = rootView.findViewById(R.id.textoMinimoFotos);
      if (textoMinimoFotos == null) {
        missingId = "textoMinimoFotos";
        break missingId;
      }
      AppCompatTextView textoTotalFotos = rootView.findViewById(R.id.textoTotalFotos);
      if (textoTotalFotos == null) {
        missingId = "textoTotalFotos";
        break missingId;
      }
      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityAssistencia24hWebassistCameraViewBinding((ConstraintLayout) rootView,
          botaoDescartarFotoWebAssist, botaoSalvarFotoWebAssist, botaoTirarFotoWebAssist,
          cameraLayoutSurfaceView, constraintBotoesCameraWebAssist, linearLayoutSurface,
          linearQuantidadeFotos, surfaceView, textoMaximoFotos, textoMinimoFotos, textoTotalFotos);
    }
    // Reached only through a break, so missingId is always set here. For example, a layout lacking
    // surfaceView fails with "Missing required view with ID: surfaceView", and the three text
    // views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
