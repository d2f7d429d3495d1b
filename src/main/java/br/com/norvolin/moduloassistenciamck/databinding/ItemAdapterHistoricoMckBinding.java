/*
 * Holds typed references to the views of the item_adapter_historico_mck layout, so callers reach
 * them without repeated lookups. Instances come only from bind. Callers either call bind on an
 * already-inflated view, or call inflate, which inflates the layout, optionally adds it to a
 * parent and then binds it. bind resolves the seventeen child views by resource ID and passes
 * them, with the root, to the private constructor, so every field of a returned object is
 * non-null. If any ID is absent from the tree, bind throws instead of returning a partial binding.
 */
package br.com.norvolin.moduloassistenciamck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.moduloassistenciamck.R;

/**
 * Implements ViewBinding, so code written against that interface can reach the inflated tree
 * through getRoot.
 */
public final class ItemAdapterHistoricoMckBinding implements ViewBinding {
  /**
   * The layout's top view. It is kept private and exposed through getRoot, and it is filled by
   * casting the view that bind receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAtendimentoEDataItemHistoricoMCK;

  @NonNull
  public final ConstraintLayout constraintAtendimentoItemHistoricoMCK;

  @NonNull
  public final ConstraintLayout constraintDadosAtendimentoItemHistoricoMCK;

  @NonNull
  public final ConstraintLayout constraintEventoItemHistoricoMCK;

  @NonNull
  public final ConstraintLayout constraintItemAtendimento;

  @NonNull
  public final ConstraintLayout constraintSituacaoItemHistoricoMCK;

  @NonNull
  public final AppCompatImageView imageViewChevronItemHistoricoMCK;

  @NonNull
  public final AppCompatImageView imageViewEventoItemHistoricoMCK;

  @NonNull
  public final AppCompatImageView imageViewServicoItemHistoricoMCK;

  @NonNull
  public final AppCompatImageView imageViewSituacaoItemHistoricoMCK;

  @NonNull
  public final AppCompatTextView textViewAtendimentoItemHistoricoMCK;

  @NonNull
  public final AppCompatTextView textViewCausaItemHistoricoMCK;

  @NonNull
  public final AppCompatTextView textViewDataAtendimentoItemHistoricoMCK;

  @NonNull
  public final AppCompatTextView textViewPrevisaoItemHistoricoMCK;

  @NonNull
  public final AppCompatTextView textViewProtocoloItemHistoricoMCK;

  @NonNull
  public final AppCompatTextView textViewStatusItemHistoricoMCK;

  @NonNull
  public final View viewDivisoriaItemHistoricoMCK;

  /**
   * Private, so the null checks in bind are the only way to get an instance; each argument is
   * stored as passed into the field of the same name.
   */
  private ItemAdapterHistoricoMckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAtendimentoEDataItemHistoricoMCK,
      @NonNull ConstraintLayout constraintAtendimentoItemHistoricoMCK,
      @NonNull ConstraintLayout constraintDadosAtendimentoItemHistoricoMCK,
      @NonNull ConstraintLayout constraintEventoItemHistoricoMCK,
      @NonNull ConstraintLayout constraintItemAtendimento,
      @NonNull ConstraintLayout constraintSituacaoItemHistoricoMCK,
      @NonNull AppCompatImageView imageViewChevronItemHistoricoMCK,
      @NonNull AppCompatImageView imageViewEventoItemHistoricoMCK,
      @NonNull AppCompatImageView imageViewServicoItemHistoricoMCK,
      @NonNull AppCompatImageView imageViewSituacaoItemHistoricoMCK,
      @NonNull AppCompatTextView textViewAtendimentoItemHistoricoMCK,
      @NonNull AppCompatTextView textViewCausaItemHistoricoMCK,
      @NonNull AppCompatTextView textViewDataAtendimentoItemHistoricoMCK,
      @NonNull AppCompatTextView textViewPrevisaoItemHistoricoMCK,
      @NonNull AppCompatTextView textViewProtocoloItemHistoricoMCK,
      @NonNull AppCompatTextView textViewStatusItemHistoricoMCK,
      @NonNull View viewDivisoriaItemHistoricoMCK) {
    this.rootView = rootView;
    this.constraintAtendimentoEDataItemHistoricoMCK = constraintAtendimentoEDataItemHistoricoMCK;
    this.constraintAtendimentoItemHistoricoMCK = constraintAtendimentoItemHistoricoMCK;
    this.constraintDadosAtendimentoItemHistoricoMCK = constraintDadosAtendimentoItemHistoricoMCK;
    this.constraintEventoItemHistoricoMCK = constraintEventoItemHistoricoMCK;
    this.constraintItemAtendimento = constraintItemAtendimento;
    this.constraintSituacaoItemHistoricoMCK = constraintSituacaoItemHistoricoMCK;
    this.imageViewChevronItemHistoricoMCK = imageViewChevronItemHistoricoMCK;
    this.imageViewEventoItemHistoricoMCK = imageViewEventoItemHistoricoMCK;
    this.imageViewServicoItemHistoricoMCK = imageViewServicoItemHistoricoMCK;
    this.imageViewSituacaoItemHistoricoMCK = imageViewSituacaoItemHistoricoMCK;
    this.textViewAtendimentoItemHistoricoMCK = textViewAtendimentoItemHistoricoMCK;
    this.textViewCausaItemHistoricoMCK = textViewCausaItemHistoricoMCK;
    this.textViewDataAtendimentoItemHistoricoMCK = textViewDataAtendimentoItemHistoricoMCK;
    this.textViewPrevisaoItemHistoricoMCK = textViewPrevisaoItemHistoricoMCK;
    this.textViewProtocoloItemHistoricoMCK = textViewProtocoloItemHistoricoMCK;
    this.textViewStatusItemHistoricoMCK = textViewStatusItemHistoricoMCK;
    this.viewDivisoriaItemHistoricoMCK = viewDivisoriaItemHistoricoMCK;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was given to bind, which is the layout root rather than any
    // parent it was added to.
    return rootView;
  }

  @NonNull
  public static ItemAdapterHistoricoMckBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent type to build layout params from, so the
    // root's layout_ attributes in the XML are not applied; use the three-argument overload when
    // they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterHistoricoMckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // type without adding the view. Attaching is done separately below because inflating with
    // attachToRoot true would return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.item_adapter_historico_mck, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a lookup fails and bind throws, the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a ConstraintLayout, since the final step casts it. Every ID
   * below must also exist somewhere in its subtree, since findViewById searches the view and all
   * of its descendants.
   */
  @NonNull
  public static ItemAdapterHistoricoMckBinding bind(@NonNull View rootView) {
    // Looks up each view in order; the first missing one is reported by its field name.
    int id;
    // Set before each lookup so that, when the block is left early, it names the view that was not
    // found; id tracks the same step, but only missingId reaches the message.
    String missingId;
    // A labelled block used as a forward jump: any break skips the return and lands on the throw
    // after the block.
    missingId: {
      // Each result goes into a typed local, so a view with this ID but a different class fails
      // with ClassCastException at the assignment rather than producing null.
      id = R.id.constraintAtendimentoEDataItemHistoricoMCK;
      missingId = "constraintAtendimentoEDataItemHistoricoMCK";
      ConstraintLayout constraintAtendimentoEDataItemHistoricoMCK = rootView.findViewById(id);
      if (constraintAtendimentoEDataItemHistoricoMCK == null) {
        break missingId;
      }

      id = R.id.constraintAtendimentoItemHistoricoMCK;
      missingId = "constraintAtendimentoItemHistoricoMCK";
      ConstraintLayout constraintAtendimentoItemHistoricoMCK = rootView.findViewById(id);
      if (constraintAtendimentoItemHistoricoMCK == null) {
        break missingId;
      }

      id = R.id.constraintDadosAtendimentoItemHistoricoMCK;
      missingId = "constraintDadosAtendimentoItemHistoricoMCK";
      ConstraintLayout constraintDadosAtendimentoItemHistoricoMCK = rootView.findViewById(id);
      if (constraintDadosAtendimentoItemHistoricoMCK == null) {
        break missingId;
      }

      id = R.id.constraintEventoItemHistoricoMCK;
      missingId = "constraintEventoItemHistoricoMCK";
      ConstraintLayout constraintEventoItemHistoricoMCK = rootView.findViewById(id);
      if (constraintEventoItemHistoricoMCK == null) {
        break missingId;
      }

      id = R.id.constraintItemAtendimento;
      missingId = "constraintItemAtendimento";
      ConstraintLayout constraintItemAtendimento = rootView.findViewById(id);
      if (constraintItemAtendimento == null) {
        break missingId;
      }

      id = R.id.constraintSituacaoItemHistoricoMCK;
      missingId = "constraintSituacaoItemHistoricoMCK";
      ConstraintLayout constraintSituacaoItemHistoricoMCK = rootView.findViewById(id);
      if (constraintSituacaoItemHistoricoMCK == null) {
        break missingId;
      }

      id = R.id.imageViewChevronItemHistoricoMCK;
      missingId = "imageViewChevronItemHistoricoMCK";
      AppCompatImageView imageViewChevronItemHistoricoMCK = rootView.findViewById(id);
      if (imageViewChevronItemHistoricoMCK == null) {
        break missingId;
      }

      id = R.id.imageViewEventoItemHistoricoMCK;
      missingId = "imageViewEventoItemHistoricoMCK";
      AppCompatImageView imageViewEventoItemHistoricoMCK = rootView.findViewById(id);
      if (imageViewEventoItemHistoricoMCK == null) {
        break missingId;
      }

      id = R.id.imageViewServicoItemHistoricoMCK;
      missingId = "imageViewServicoItemHistoricoMCK";
      AppCompatImageView imageViewServicoItemHistoricoMCK = rootView.findViewById(id);
      if (imageViewServicoItemHistoricoMCK == null) {
        break missingId;
      }

      id = R.id.imageViewSituacaoItemHistoricoMCK;
      missingId = "imageViewSituacaoItemHistoricoMCK";
      AppCompatImageView imageViewSituacaoItemHistoricoMCK = rootView.findViewById(id);
      if (imageViewSituacaoItemHistoricoMCK == null) {
        break missingId;
      }

      id = R.id.textViewAtendimentoItemHistoricoMCK;
      missingId = "textViewAtendimentoItemHistoricoMCK";
      AppCompatTextView textViewAtendimentoItemHistoricoMCK = rootView.findViewById(id);
      if (textViewAtendimentoItemHistoricoMCK == null) {
        break missingId;
      }

      id = R.id.textViewCausaItemHistoricoMCK;
      missingId = "textViewCausaItemHistoricoMCK";
      AppCompatTextView textViewCausaItemHistoricoMCK = rootView.findViewById(id);
      if (textViewCausaItemHistoricoMCK == null) {
        break missingId;
      }

      id = R.id.textViewDataAtendimentoItemHistoricoMCK;
      missingId = "textViewDataAtendimentoItemHistoricoMCK";
      AppCompatTextView textViewDataAtendimentoItemHistoricoMCK = rootView.findViewById(id);
      if (textViewDataAtendimentoItemHistoricoMCK == null) {
        break missingId;
      }

      id = R.id.textViewPrevisaoItemHistoricoMCK;
      missingId = "textViewPrevisaoItemHistoricoMCK";
      AppCompatTextView textViewPrevisaoItemHistoricoMCK = rootView.findViewById(id);
      if (textViewPrevisaoItemHistoricoMCK == null) {
        break missingId;
      }

      id = R.id.textViewProtocoloItemHistoricoMCK;
      missingId = "textViewProtocoloItemHistoricoMCK";
      AppCompatTextView textViewProtocoloItemHistoricoMCK = rootView.findViewById(id);
      if (textViewProtocoloItemHistoricoMCK == null) {
        break missingId;
      }

      id = R.id.textViewStatusItemHistoricoMCK;
      missingId = "textViewStatusItemHistoricoMCK";
      AppCompatTextView textViewStatusItemHistoricoMCK = rootView.findViewById(id);
      if (textViewStatusItemHistoricoMCK == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class carrying this ID satisfies the lookup.
      id = R.id.viewDivisoriaItemHistoricoMCK;
      missingId = "viewDivisoriaItemHistoricoMCK";
      View viewDivisoriaItemHistoricoMCK = rootView.findViewById(id);
      if (viewDivisoriaItemHistoricoMCK == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. Several arguments share a type, so their
      // order must match the constructor's parameters exactly; a swap would still compile but
      // would bind the wrong views.
      return new ItemAdapterHistoricoMckBinding((ConstraintLayout) rootView,
          constraintAtendimentoEDataItemHistoricoMCK, constraintAtendimentoItemHistoricoMCK,
          constraintDadosAtendimentoItemHistoricoMCK, constraintEventoItemHistoricoMCK,
          constraintItemAtendimento, constraintSituacaoItemHistoricoMCK,
          imageViewChevronItemHistoricoMCK, imageViewEventoItemHistoricoMCK,
          imageViewServicoItemHistoricoMCK, imageViewSituacaoItemHistoricoMCK,
          textViewAtendimentoItemHistoricoMCK, textViewCausaItemHistoricoMCK,
          textViewDataAtendimentoItemHistoricoMCK, textViewPrevisaoItemHistoricoMCK,
          textViewProtocoloItemHistoricoMCK, textViewStatusItemHistoricoMCK,
          viewDivisoriaItemHistoricoMCK);
    }
    // Worked case: if the layout lacks textViewCausaItemHistoricoMCK, the first eleven lookups
    // succeed and the twelfth breaks out. The message then reads "Missing required view with ID:
    // textViewCausaItemHistoricoMCK", and the five views after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
