/*
 * Holds typed references to the views of the position history layout: the ConstraintLayout root,
 * an included view and the RecyclerView of positions. inflate builds the layout, adds it to the
 * parent only when asked, and hands it to bind. bind looks up each required id in turn and throws
 * a NullPointerException naming the first id it cannot find.
 */
package br.com.norvolin.modulorastreamentobinsat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulorastreamentobinsat.R;

public final class ActivityHistoricoPosicoesBinsatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View include2;

    @NonNull
    public final RecyclerView recyclerViewPosicoes;

    private ActivityHistoricoPosicoesBinsatBinding(@NonNull ConstraintLayout rootView,
            @NonNull View include2, @NonNull RecyclerView recyclerViewPosicoes) {
        this.rootView = rootView;
        this.include2 = include2;
        this.recyclerViewPosicoes = recyclerViewPosicoes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHistoricoPosicoesBinsatBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoricoPosicoesBinsatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, and the root is added by hand; so when attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_historico_posicoes_binsat, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoricoPosicoesBinsatBinding bind(@NonNull View rootView) {
        String missingId;
          // missingId always holds the name of the id being looked up, so a break skips the return
          // and the throw reports exactly that name.
          missingId: {
            missingId = "include2";
              View include2 = rootView.findViewById(R.id.include2);
              if (include2 == null) {
                  break missingId;
              }

            missingId = "recyclerViewPosicoes";
              RecyclerView recyclerViewPosicoes = rootView.findViewById(R.id.recyclerViewPosicoes);
              if (recyclerViewPosicoes == null) {
                  break missingId;
              }

              // Both lookups succeeded at this point; the root is cast on the rule that the
              // layout's top element is a ConstraintLayout.
              return new ActivityHistoricoPosicoesBinsatBinding((ConstraintLayout) rootView,
                      include2, recyclerViewPosicoes);
          }
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
