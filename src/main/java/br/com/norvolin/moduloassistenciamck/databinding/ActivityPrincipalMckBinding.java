/*
 * Gives typed access to five views of the activity_principal_mck layout, below its
 * ConstraintLayout root. inflate builds the tree and hands its root to bind. bind looks up each id
 * in turn and either passes all five to the private constructor or throws, naming the first one
 * absent.
 */
package br.com.norvolin.moduloassistenciamck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.moduloassistenciamck.R;

public final class ActivityPrincipalMckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintIncludePrecisaDeAjudaMCK;

  /**
   * Held as plain View, as is progressVeiculosMCK, so bind accepts any view class under these ids
   * and callers must cast as needed.
   */
  @NonNull
  public final View includeToolbarMCK;

  @NonNull
  public final View progressVeiculosMCK;

  @NonNull
  public final RecyclerView recyclerViewListaVeiculosMCK;

  @NonNull
  public final AppCompatTextView textViewTituloPrincipalMCK;

  private ActivityPrincipalMckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintIncludePrecisaDeAjudaMCK,
      @NonNull View includeToolbarMCK, @NonNull View progressVeiculosMCK,
      @NonNull RecyclerView recyclerViewListaVeiculosMCK,
      @NonNull AppCompatTextView textViewTituloPrincipalMCK) {
    this.rootView = rootView;
    this.constraintIncludePrecisaDeAjudaMCK = constraintIncludePrecisaDeAjudaMCK;
    this.includeToolbarMCK = includeToolbarMCK;
    this.progressVeiculosMCK = progressVeiculosMCK;
    this.recyclerViewListaVeiculosMCK = recyclerViewListaVeiculosMCK;
    this.textViewTituloPrincipalMCK = textViewTituloPrincipalMCK;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrincipalMckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrincipalMckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than parent; parent, when given,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_principal_mck, parent, false);
    // A true attachToParent needs a non-null parent, and the add happens before bind, so a failed
    // lookup still leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrincipalMckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order; with several ids missing, only the first in this sequence is
      // reported in the exception message.
      id = R.id.constraintIncludePrecisaDeAjudaMCK;
      ConstraintLayout constraintIncludePrecisaDeAjudaMCK = rootView.findViewById(id);
      if (constraintIncludePrecisaDeAjudaMCK == null) {
        break missingId;
      }

      id = R.id.includeToolbarMCK;
      View includeToolbarMCK = rootView.findViewById(id);
      if (includeToolbarMCK == null) {
        break missingId;
      }

      id = R.id.progressVeiculosMCK;
      View progressVeiculosMCK = rootView.findViewById(id);
      if (progressVeiculosMCK == null) {
        break missingId;
      }

      id = R.id.recyclerViewListaVeiculosMCK;
      RecyclerView recyclerViewListaVeiculosMCK = rootView.findViewById(id);
      if (recyclerViewListaVeiculosMCK == null) {
        break missingId;
      }

      id = R.id.textViewTituloPrincipalMCK;
      AppCompatTextView textViewTituloPrincipalMCK = rootView.findViewById(id);
      if (textViewTituloPrincipalMCK == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top view is a ConstraintLayout. The arguments
      // must follow the constructor's parameter order, because the two plain View parameters could
      // be swapped without a compile error.
      return new ActivityPrincipalMckBinding((ConstraintLayout) rootView,
          constraintIncludePrecisaDeAjudaMCK, includeToolbarMCK, progressVeiculosMCK,
          recyclerViewListaVeiculosMCK, textViewTituloPrincipalMCK);
    }
    // id holds the lookup that failed, because each assignment happens just before its
    // findViewById and the break skips the rest.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
