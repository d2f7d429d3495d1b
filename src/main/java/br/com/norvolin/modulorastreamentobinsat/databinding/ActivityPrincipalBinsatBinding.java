/*
 * Holds typed references to the views of the vehicle list layout: an included view, a progress
 * view, the vehicle RecyclerView and a title text. PrincipalBinSatActivity inflates it in
 * onCreate, passes the progress view's id to mostrarProgress and esconderProgress, and sets its
 * adapter on the RecyclerView. bind resolves the four ids in order and throws a
 * NullPointerException with the first absent id's name.
 */
package br.com.norvolin.modulorastreamentobinsat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulorastreamentobinsat.R;

public final class ActivityPrincipalBinsatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View include;

    /**
     * Typed as View; the activity uses only its id, through getId, to show and hide progress.
     */
    @NonNull
    public final View progressPrincipalBinSat;

    @NonNull
    public final RecyclerView recyclerListaVeiculos;

    @NonNull
    public final AppCompatTextView textoTituloPrincipal;

    private ActivityPrincipalBinsatBinding(@NonNull ConstraintLayout rootView,
            @NonNull View include, @NonNull View progressPrincipalBinSat,
            @NonNull RecyclerView recyclerListaVeiculos,
            @NonNull AppCompatTextView textoTituloPrincipal) {
        this.rootView = rootView;
        this.include = include;
        this.progressPrincipalBinSat = progressPrincipalBinSat;
        this.recyclerListaVeiculos = recyclerListaVeiculos;
        this.textoTituloPrincipal = textoTituloPrincipal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrincipalBinsatBinding inflate(@NonNull LayoutInflater inflater) {
        // The form the activity calls: it uses a null parent and no attach, and the root is then
        // passed to setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrincipalBinsatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, and addView below does it instead, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_principal_binsat, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
        return bind(root);
    }

    @NonNull
    public static ActivityPrincipalBinsatBinding bind(@NonNull View rootView) {
        String missingId;
          // Lookups run in the order include, progressPrincipalBinSat, recyclerListaVeiculos,
          // textoTituloPrincipal. missingId is updated before each lookup, so the break reports
          // the one that failed. Example: without recyclerListaVeiculos, the message ends in
          // "recyclerListaVeiculos".
          missingId: {
            missingId = "include";
              View include = rootView.findViewById(R.id.include);
              if (include == null) {
                  break missingId;
              }

            missingId = "progressPrincipalBinSat";
              View progressPrincipalBinSat = rootView.findViewById(R.id.progressPrincipalBinSat);
              if (progressPrincipalBinSat == null) {
                  break missingId;
              }

            missingId = "recyclerListaVeiculos";
              RecyclerView recyclerListaVeiculos = rootView.findViewById(R.id.recyclerListaVeiculos);
              if (recyclerListaVeiculos == null) {
                  break missingId;
              }

            missingId = "textoTituloPrincipal";
              AppCompatTextView textoTituloPrincipal = rootView.findViewById(R.id.textoTituloPrincipal);
              if (textoTituloPrincipal == null) {
                  break missingId;
              }

              // Reached only when all four views were found; the root must be a ConstraintLayout
              // for the cast.
              return new ActivityPrincipalBinsatBinding((ConstraintLayout) rootView, include,
                      progressPrincipalBinSat, recyclerListaVeiculos, textoTituloPrincipal);
          }
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
