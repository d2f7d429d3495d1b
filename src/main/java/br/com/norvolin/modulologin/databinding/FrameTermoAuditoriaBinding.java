/*
 * Wraps the frame_termo_auditoria layout, a ConstraintLayout root with an ImageView and a
 * RecyclerView, in a binding whose two fields bind fills by ID lookup. The inflate overloads
 * inflate the layout detached, optionally append it to a parent, then call bind. bind throws
 * NullPointerException naming the first of the two views it cannot find.
 */
package br.com.norvolin.modulologin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulologin.R;

public final class FrameTermoAuditoriaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  /**
   * No adapter is attached here; the list shows no items until a caller sets one.
   */
  @NonNull
  public final RecyclerView recycleAuditoria;

  private FrameTermoAuditoriaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3, @NonNull RecyclerView recycleAuditoria) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.recycleAuditoria = recycleAuditoria;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameTermoAuditoriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameTermoAuditoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_termo_auditoria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameTermoAuditoriaBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its name for the exception below.
    int id;
    String missingId;
    // imageView3 is checked before recycleAuditoria, so if both are absent the message names
    // imageView3.
    missingId: {
      id = R.id.imageView3;
      missingId = "imageView3";
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.recycleAuditoria;
      missingId = "recycleAuditoria";
      RecyclerView recycleAuditoria = rootView.findViewById(id);
      if (recycleAuditoria == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found, so a root of
      // another type fails here with ClassCastException.
      return new FrameTermoAuditoriaBinding((ConstraintLayout) rootView, imageView3, recycleAuditoria);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
