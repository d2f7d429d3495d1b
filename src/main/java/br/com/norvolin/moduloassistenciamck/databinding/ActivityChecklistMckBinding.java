/*
 * Binds the activity_checklist_mck layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which finds each of five child views by ID and returns a binding only when all
 * are present. The first absent ID ends the search with a NullPointerException that names it. The
 * constructor is private and reached only from bind, so every instance holds non-null views.
 */
package br.com.norvolin.moduloassistenciamck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.moduloassistenciamck.R;

public final class ActivityChecklistMckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoProximaTelaChecklistMCK;

  @NonNull
  public final AppCompatEditText editTextParametroCausaMCK;

  @NonNull
  public final AppCompatSpinner spinnerCausasMCK;

  @NonNull
  public final AppCompatTextView textViewSelecioneCausaMCK;

  /**
   * toolbarMCK is held as a plain View, so bind accepts any view class for this ID, and callers
   * must cast it to use subtype methods.
   */
  @NonNull
  public final View toolbarMCK;

  private ActivityChecklistMckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoProximaTelaChecklistMCK,
      @NonNull AppCompatEditText editTextParametroCausaMCK,
      @NonNull AppCompatSpinner spinnerCausasMCK,
      @NonNull AppCompatTextView textViewSelecioneCausaMCK, @NonNull View toolbarMCK) {
    this.rootView = rootView;
    this.botaoProximaTelaChecklistMCK = botaoProximaTelaChecklistMCK;
    this.editTextParametroCausaMCK = editTextParametroCausaMCK;
    this.spinnerCausasMCK = spinnerCausasMCK;
    this.textViewSelecioneCausaMCK = textViewSelecioneCausaMCK;
    this.toolbarMCK = toolbarMCK;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChecklistMckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChecklistMckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root rather than the parent. Attaching is
    // done by hand in the next step, so a caller passing attachToParent true must also pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_checklist_mck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChecklistMckBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID name.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found.
      id = R.id.botaoProximaTelaChecklistMCK;
      AppCompatButton botaoProximaTelaChecklistMCK = rootView.findViewById(id);
      if (botaoProximaTelaChecklistMCK == null) {
        break missingId;
      }

      id = R.id.editTextParametroCausaMCK;
      AppCompatEditText editTextParametroCausaMCK = rootView.findViewById(id);
      if (editTextParametroCausaMCK == null) {
        break missingId;
      }

      id = R.id.spinnerCausasMCK;
      AppCompatSpinner spinnerCausasMCK = rootView.findViewById(id);
      if (spinnerCausasMCK == null) {
        break missingId;
      }

      id = R.id.textViewSelecioneCausaMCK;
      AppCompatTextView textViewSelecioneCausaMCK = rootView.findViewById(id);
      if (textViewSelecioneCausaMCK == null) {
        break missingId;
      }

      id = R.id.toolbarMCK;
      View toolbarMCK = rootView.findViewById(id);
      if (toolbarMCK == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityChecklistMckBinding((ConstraintLayout) rootView,
          botaoProximaTelaChecklistMCK, editTextParametroCausaMCK, spinnerCausasMCK,
          textViewSelecioneCausaMCK, toolbarMCK);
    }
    // Example: if spinnerCausasMCK is absent, id holds R.id.spinnerCausasMCK and the message ends
    // with "ID: spinnerCausasMCK".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
