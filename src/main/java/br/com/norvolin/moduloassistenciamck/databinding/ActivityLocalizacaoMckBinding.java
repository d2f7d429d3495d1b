/*
 * Holds typed references to the views of the activity_localizacao_mck layout, so callers can reach
 * them without their own findViewById calls. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required id under that root and gives the results to the
 * private constructor, which only stores them. Instances come only from inflate or bind. The
 * fields are final, so a binding stays tied to the one tree it was built from, and getRoot hands
 * back the top ConstraintLayout of that tree.
 */
package br.com.norvolin.moduloassistenciamck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.moduloassistenciamck.R;

/**
 * Implements ViewBinding, whose single method is getRoot; every public field is a direct handle on
 * one view inside that root and is set once in the constructor.
 */
public final class ActivityLocalizacaoMckBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose covariant return type gives callers the
   * ConstraintLayout type instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoProximaTelaLocalizacaoMCK;

  @NonNull
  public final AppCompatCheckBox checkBoxDuplicarEnderecoMCK;

  @NonNull
  public final ConstraintLayout constraintEnderecoDestinoMCK;

  @NonNull
  public final ConstraintLayout constraintEnderecoOrigemMCK;

  @NonNull
  public final ConstraintLayout constraintMapaMCK;

  @NonNull
  public final ConstraintLayout constraintPesquisarEnderecosMCK;

  @NonNull
  public final AppCompatImageView imageViewApagarDestinoMCK;

  @NonNull
  public final AppCompatImageView imageViewApagarOrigemMCK;

  @NonNull
  public final AppCompatImageView imageViewPontoAMCK;

  @NonNull
  public final AppCompatImageView imageViewPontoBMCK;

  @NonNull
  public final LinearLayoutCompat linearComponenteEnderecoDestinoMCK;

  @NonNull
  public final LinearLayoutCompat linearComponenteEnderecoOrigemMCK;

  @NonNull
  public final LinearLayoutCompat linearConfigurarEnderecosMCK;

  @NonNull
  public final LinearLayoutCompat linearSubtituloEnderecoMCK;

  /**
   * Declared as plain View, so bind accepts any view class under this id; unlike the typed fields,
   * a class mismatch can never fail at bind time, and callers must cast before using subclass
   * methods.
   */
  @NonNull
  public final View progressLocalizacaoMCK;

  @NonNull
  public final RecyclerView recyclerEnderecosMCK;

  @NonNull
  public final SearchView searchBuscarEnderecoMCK;

  @NonNull
  public final AppCompatTextView textViewEnderecoDeDestinoMCK;

  @NonNull
  public final AppCompatTextView textViewEnderecoDeOrigemMCK;

  @NonNull
  public final AppCompatTextView textViewEnderecoDestinoMCK;

  @NonNull
  public final AppCompatTextView textViewEnderecoOrigemMCK;

  /**
   * Also plain View, so bind only checks that something with the toolbar id exists, not what class
   * it is.
   */
  @NonNull
  public final View toolbar;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null; the constructor does no checking of its own and just copies the references.
   */
  private ActivityLocalizacaoMckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoProximaTelaLocalizacaoMCK,
      @NonNull AppCompatCheckBox checkBoxDuplicarEnderecoMCK,
      @NonNull ConstraintLayout constraintEnderecoDestinoMCK,
      @NonNull ConstraintLayout constraintEnderecoOrigemMCK,
      @NonNull ConstraintLayout constraintMapaMCK,
      @NonNull ConstraintLayout constraintPesquisarEnderecosMCK,
      @NonNull AppCompatImageView imageViewApagarDestinoMCK,
      @NonNull AppCompatImageView imageViewApagarOrigemMCK,
      @NonNull AppCompatImageView imageViewPontoAMCK,
      @NonNull AppCompatImageView imageViewPontoBMCK,
      @NonNull LinearLayoutCompat linearComponenteEnderecoDestinoMCK,
      @NonNull LinearLayoutCompat linearComponenteEnderecoOrigemMCK,
      @NonNull LinearLayoutCompat linearConfigurarEnderecosMCK,
      @NonNull LinearLayoutCompat linearSubtituloEnderecoMCK,
      @NonNull View progressLocalizacaoMCK, @NonNull RecyclerView recyclerEnderecosMCK,
      @NonNull SearchView searchBuscarEnderecoMCK,
      @NonNull AppCompatTextView textViewEnderecoDeDestinoMCK,
      @NonNull AppCompatTextView textViewEnderecoDeOrigemMCK,
      @NonNull AppCompatTextView textViewEnderecoDestinoMCK,
      @NonNull AppCompatTextView textViewEnderecoOrigemMCK, @NonNull View toolbar) {
    this.rootView = rootView;
    this.botaoProximaTelaLocalizacaoMCK = botaoProximaTelaLocalizacaoMCK;
    this.checkBoxDuplicarEnderecoMCK = checkBoxDuplicarEnderecoMCK;
    this.constraintEnderecoDestinoMCK = constraintEnderecoDestinoMCK;
    this.constraintEnderecoOrigemMCK = constraintEnderecoOrigemMCK;
    this.constraintMapaMCK = constraintMapaMCK;
    this.constraintPesquisarEnderecosMCK = constraintPesquisarEnderecosMCK;
    this.imageViewApagarDestinoMCK = imageViewApagarDestinoMCK;
    this.imageViewApagarOrigemMCK = imageViewApagarOrigemMCK;
    this.imageViewPontoAMCK = imageViewPontoAMCK;
    this.imageViewPontoBMCK = imageViewPontoBMCK;
    this.linearComponenteEnderecoDestinoMCK = linearComponenteEnderecoDestinoMCK;
    this.linearComponenteEnderecoOrigemMCK = linearComponenteEnderecoOrigemMCK;
    this.linearConfigurarEnderecosMCK = linearConfigurarEnderecosMCK;
    this.linearSubtituloEnderecoMCK = linearSubtituloEnderecoMCK;
    this.progressLocalizacaoMCK = progressLocalizacaoMCK;
    this.recyclerEnderecosMCK = recyclerEnderecosMCK;
    this.searchBuscarEnderecoMCK = searchBuscarEnderecoMCK;
    this.textViewEnderecoDeDestinoMCK = textViewEnderecoDeDestinoMCK;
    this.textViewEnderecoDeOrigemMCK = textViewEnderecoDeOrigemMCK;
    this.textViewEnderecoDestinoMCK = textViewEnderecoDestinoMCK;
    this.textViewEnderecoOrigemMCK = textViewEnderecoOrigemMCK;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind. On the inflate paths that is the freshly inflated
    // layout root, which the caller must still place on screen unless attachToParent was true.
    return rootView;
  }

  @NonNull
  public static ActivityLocalizacaoMckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and the inflater has no container from
    // which to build layout params for the root's own layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalizacaoMckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches manually below. With true, the inflater
    // would return the parent instead of the layout root, and bind needs the root. Passing parent
    // still lets the inflater build layout params suited to that container.
    View root = inflater.inflate(R.layout.activity_localizacao_mck, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly and
    // a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityLocalizacaoMckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: if both this button and the toolbar are absent, the block breaks here and the
      // error names only botaoProximaTelaLocalizacaoMCK, because the later ids are never looked
      // up.
      id = R.id.botaoProximaTelaLocalizacaoMCK;
      // findViewById checks rootView itself and then its whole subtree, so a matching id nested at
      // any depth is accepted; if two views share an id, the first one reached in traversal is the
      // one bound.
      AppCompatButton botaoProximaTelaLocalizacaoMCK = rootView.findViewById(id);
      if (botaoProximaTelaLocalizacaoMCK == null) {
        break missingId;
      }

      id = R.id.checkBoxDuplicarEnderecoMCK;
      AppCompatCheckBox checkBoxDuplicarEnderecoMCK = rootView.findViewById(id);
      if (checkBoxDuplicarEnderecoMCK == null) {
        break missingId;
      }

      id = R.id.constraintEnderecoDestinoMCK;
      ConstraintLayout constraintEnderecoDestinoMCK = rootView.findViewById(id);
      if (constraintEnderecoDestinoMCK == null) {
        break missingId;
      }

      id = R.id.constraintEnderecoOrigemMCK;
      ConstraintLayout constraintEnderecoOrigemMCK = rootView.findViewById(id);
      if (constraintEnderecoOrigemMCK == null) {
        break missingId;
      }

      id = R.id.constraintMapaMCK;
      ConstraintLayout constraintMapaMCK = rootView.findViewById(id);
      if (constraintMapaMCK == null) {
        break missingId;
      }

      id = R.id.constraintPesquisarEnderecosMCK;
      ConstraintLayout constraintPesquisarEnderecosMCK = rootView.findViewById(id);
      if (constraintPesquisarEnderecosMCK == null) {
        break missingId;
      }

      id = R.id.imageViewApagarDestinoMCK;
      AppCompatImageView imageViewApagarDestinoMCK = rootView.findViewById(id);
      if (imageViewApagarDestinoMCK == null) {
        break missingId;
      }

      id = R.id.imageViewApagarOrigemMCK;
      AppCompatImageView imageViewApagarOrigemMCK = rootView.findViewById(id);
      if (imageViewApagarOrigemMCK == null) {
        break missingId;
      }

      id = R.id.imageViewPontoAMCK;
      AppCompatImageView imageViewPontoAMCK = rootView.findViewById(id);
      if (imageViewPontoAMCK == null) {
        break missingId;
      }

      id = R.id.imageViewPontoBMCK;
      AppCompatImageView imageViewPontoBMCK = rootView.findViewById(id);
      if (imageViewPontoBMCK == null) {
        break missingId;
      }

      id = R.id.linearComponenteEnderecoDestinoMCK;
      LinearLayoutCompat linearComponenteEnderecoDestinoMCK = rootView.findViewById(id);
      if (linearComponenteEnderecoDestinoMCK == null) {
        break missingId;
      }

      id = R.id.linearComponenteEnderecoOrigemMCK;
      LinearLayoutCompat linearComponenteEnderecoOrigemMCK = rootView.findViewById(id);
      if (linearComponenteEnderecoOrigemMCK == null) {
        break missingId;
      }

      id = R.id.linearConfigurarEnderecosMCK;
      LinearLayoutCompat linearConfigurarEnderecosMCK = rootView.findViewById(id);
      if (linearConfigurarEnderecosMCK == null) {
        break missingId;
      }

      id = R.id.linearSubtituloEnderecoMCK;
      LinearLayoutCompat linearSubtituloEnderecoMCK = rootView.findViewById(id);
      if (linearSubtituloEnderecoMCK == null) {
        break missingId;
      }

      id = R.id.progressLocalizacaoMCK;
      View progressLocalizacaoMCK = rootView.findViewById(id);
      if (progressLocalizacaoMCK == null) {
        break missingId;
      }

      id = R.id.recyclerEnderecosMCK;
      RecyclerView recyclerEnderecosMCK = rootView.findViewById(id);
      if (recyclerEnderecosMCK == null) {
        break missingId;
      }

      id = R.id.searchBuscarEnderecoMCK;
      SearchView searchBuscarEnderecoMCK = rootView.findViewById(id);
      if (searchBuscarEnderecoMCK == null) {
        break missingId;
      }

      id = R.id.textViewEnderecoDeDestinoMCK;
      AppCompatTextView textViewEnderecoDeDestinoMCK = rootView.findViewById(id);
      if (textViewEnderecoDeDestinoMCK == null) {
        break missingId;
      }

      id = R.id.textViewEnderecoDeOrigemMCK;
      AppCompatTextView textViewEnderecoDeOrigemMCK = rootView.findViewById(id);
      if (textViewEnderecoDeOrigemMCK == null) {
        break missingId;
      }

      id = R.id.textViewEnderecoDestinoMCK;
      AppCompatTextView textViewEnderecoDestinoMCK = rootView.findViewById(id);
      if (textViewEnderecoDestinoMCK == null) {
        break missingId;
      }

      id = R.id.textViewEnderecoOrigemMCK;
      AppCompatTextView textViewEnderecoOrigemMCK = rootView.findViewById(id);
      if (textViewEnderecoOrigemMCK == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeeded. The cast requires the layout root itself to
      // be a ConstraintLayout, or ClassCastException is thrown even though every child was found.
      // The arguments are positional and several share a type, so swapping two of them would
      // compile but bind the wrong views.
      return new ActivityLocalizacaoMckBinding((ConstraintLayout) rootView,
          botaoProximaTelaLocalizacaoMCK, checkBoxDuplicarEnderecoMCK, constraintEnderecoDestinoMCK,
          constraintEnderecoOrigemMCK, constraintMapaMCK, constraintPesquisarEnderecosMCK,
          imageViewApagarDestinoMCK, imageViewApagarOrigemMCK, imageViewPontoAMCK,
          imageViewPontoBMCK, linearComponenteEnderecoDestinoMCK, linearComponenteEnderecoOrigemMCK,
          linearConfigurarEnderecosMCK, linearSubtituloEnderecoMCK, progressLocalizacaoMCK,
          recyclerEnderecosMCK, searchBuscarEnderecoMCK, textViewEnderecoDeDestinoMCK,
          textViewEnderecoDeOrigemMCK, textViewEnderecoDestinoMCK, textViewEnderecoOrigemMCK,
          toolbar);
    }
    // Reached only through a break, so id still holds the value of the failing lookup.
    // getResourceEntryName turns it into its resource name; for example, a failure at R.id.toolbar
    // reports toolbar.
    String missingId = rootView.getResources().getResourceEntryName(id);
    // A layout that lacks a required view is signalled with NullPointerException, whose message is
    // the fixed prefix followed by that entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
