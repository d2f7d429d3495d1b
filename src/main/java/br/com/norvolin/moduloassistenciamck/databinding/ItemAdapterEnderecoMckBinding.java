/*
 * Binds the item_adapter_endereco_mck layout: a LinearLayoutCompat root plus one
 * LinearLayoutCompat and three AppCompatTextViews found by id, all required. inflate builds the
 * tree and passes its root to bind, which either returns a new binding or throws
 * NullPointerException naming the first id not found. bind can also be called again on an existing
 * root.
 */
package br.com.norvolin.moduloassistenciamck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.moduloassistenciamck.R;

public final class ItemAdapterEnderecoMckBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat linearItemEnderecoMCK;

  @NonNull
  public final AppCompatTextView textViewBairroItemEnderecoMCK;

  @NonNull
  public final AppCompatTextView textViewDistanciaItemEnderecoMCK;

  @NonNull
  public final AppCompatTextView textViewRuaItemEnderecoMCK;

  private ItemAdapterEnderecoMckBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linearItemEnderecoMCK,
      @NonNull AppCompatTextView textViewBairroItemEnderecoMCK,
      @NonNull AppCompatTextView textViewDistanciaItemEnderecoMCK,
      @NonNull AppCompatTextView textViewRuaItemEnderecoMCK) {
    this.rootView = rootView;
    this.linearItemEnderecoMCK = linearItemEnderecoMCK;
    this.textViewBairroItemEnderecoMCK = textViewBairroItemEnderecoMCK;
    this.textViewDistanciaItemEnderecoMCK = textViewDistanciaItemEnderecoMCK;
    this.textViewRuaItemEnderecoMCK = textViewRuaItemEnderecoMCK;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterEnderecoMckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and the inflater has no container from which to build
    // params for the root's own layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterEnderecoMckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns this layout's root, which bind needs, instead of
    // the parent.
    View root = inflater.inflate(R.layout.item_adapter_endereco_mck, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterEnderecoMckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.linearItemEnderecoMCK;
      LinearLayoutCompat linearItemEnderecoMCK = rootView.findViewById(id);
      if (linearItemEnderecoMCK == null) {
        break missingId;
      }

      id = R.id.textViewBairroItemEnderecoMCK;
      AppCompatTextView textViewBairroItemEnderecoMCK = rootView.findViewById(id);
      if (textViewBairroItemEnderecoMCK == null) {
        break missingId;
      }

      // Typed as AppCompatTextView, so a view of another class under this id throws
      // ClassCastException at this assignment.
      id = R.id.textViewDistanciaItemEnderecoMCK;
      AppCompatTextView textViewDistanciaItemEnderecoMCK = rootView.findViewById(id);
      if (textViewDistanciaItemEnderecoMCK == null) {
        break missingId;
      }

      id = R.id.textViewRuaItemEnderecoMCK;
      AppCompatTextView textViewRuaItemEnderecoMCK = rootView.findViewById(id);
      if (textViewRuaItemEnderecoMCK == null) {
        break missingId;
      }

      // Only the root's runtime class is checked here; a root that is not a LinearLayoutCompat
      // throws ClassCastException after all four children were found.
      return new ItemAdapterEnderecoMckBinding((LinearLayoutCompat) rootView,
          linearItemEnderecoMCK, textViewBairroItemEnderecoMCK, textViewDistanciaItemEnderecoMCK,
          textViewRuaItemEnderecoMCK);
    }
    // Builds the message from the failing id's entry name, so the error names the view as it is
    // named in the resources.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
