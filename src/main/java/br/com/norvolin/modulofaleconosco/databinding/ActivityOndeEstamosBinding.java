/*
 * Binds the activity_onde_estamos layout, whose single required child is the RecyclerView
 * recyclerViewFiliais, to a typed field. Both inflate overloads lead to bind, which checks that
 * view before the private constructor runs, so an instance never holds a null reference.
 */
package br.com.norvolin.modulofaleconosco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulofaleconosco.R;

public final class ActivityOndeEstamosBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerViewFiliais;

  private ActivityOndeEstamosBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerViewFiliais) {
    this.rootView = rootView;
    this.recyclerViewFiliais = recyclerViewFiliais;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOndeEstamosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOndeEstamosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so it returns the layout root that bind expects;
    // when attaching is requested, addView does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_onde_estamos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOndeEstamosBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its ID name.
    int id;
    missingId: {
      id = R.id.recyclerViewFiliais;
      RecyclerView recyclerViewFiliais = rootView.findViewById(id);
      if (recyclerViewFiliais == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, otherwise it throws
      // ClassCastException.
      return new ActivityOndeEstamosBinding((LinearLayoutCompat) rootView, recyclerViewFiliais);
    }
    // If recyclerViewFiliais is absent, the exception message ends with that entry name.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
