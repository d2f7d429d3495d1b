/*
 * Binds the layout_checklist_mck layout, a ConstraintLayout root holding ten child views that
 * include buttons, an edit text, a spinner and a TextInputLayout. Get an instance through inflate,
 * which inflates and optionally attaches the tree before calling bind, or call bind directly on an
 * existing root. bind resolves each child by resource ID and fails with an exception naming the
 * first absent one, so a returned object never holds a null view.
 */
package br.com.norvolin.moduloassistenciamck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.moduloassistenciamck.R;

import com.google.android.material.textfield.TextInputLayout;

public final class LayoutChecklistMckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoProximaPergunta;

  @NonNull
  public final AppCompatButton botaofechar;

  @NonNull
  public final AppCompatEditText editRespostaDescritiva;

  @NonNull
  public final AppCompatImageView imagemOkChecklist;

  @NonNull
  public final LinearLayoutCompat linearSpinnerResposta;

  @NonNull
  public final Spinner spinnerRespostaBoleana;

  @NonNull
  public final TextInputLayout textInputLayoutCheckList;

  @NonNull
  public final AppCompatTextView txtPergunta;

  @NonNull
  public final AppCompatTextView txtResposta;

  @NonNull
  public final AppCompatTextView txtTitulo;

  /**
   * Private, so the only instances are those bind builds after confirming that all ten views
   * exist.
   */
  private LayoutChecklistMckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoProximaPergunta, @NonNull AppCompatButton botaofechar,
      @NonNull AppCompatEditText editRespostaDescritiva,
      @NonNull AppCompatImageView imagemOkChecklist,
      @NonNull LinearLayoutCompat linearSpinnerResposta, @NonNull Spinner spinnerRespostaBoleana,
      @NonNull TextInputLayout textInputLayoutCheckList, @NonNull AppCompatTextView txtPergunta,
      @NonNull AppCompatTextView txtResposta, @NonNull AppCompatTextView txtTitulo) {
    this.rootView = rootView;
    this.botaoProximaPergunta = botaoProximaPergunta;
    this.botaofechar = botaofechar;
    this.editRespostaDescritiva = editRespostaDescritiva;
    this.imagemOkChecklist = imagemOkChecklist;
    this.linearSpinnerResposta = linearSpinnerResposta;
    this.spinnerRespostaBoleana = spinnerRespostaBoleana;
    this.textInputLayoutCheckList = textInputLayoutCheckList;
    this.txtPergunta = txtPergunta;
    this.txtResposta = txtResposta;
    this.txtTitulo = txtTitulo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChecklistMckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChecklistMckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, because inflating with true
    // would return parent instead of the layout root that bind casts.
    View root = inflater.inflate(R.layout.layout_checklist_mck, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChecklistMckBinding bind(@NonNull View rootView) {
    // Looks up each view in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.botaoProximaPergunta;
      missingId = "botaoProximaPergunta";
      AppCompatButton botaoProximaPergunta = rootView.findViewById(id);
      if (botaoProximaPergunta == null) {
        break missingId;
      }

      id = R.id.botaofechar;
      missingId = "botaofechar";
      AppCompatButton botaofechar = rootView.findViewById(id);
      if (botaofechar == null) {
        break missingId;
      }

      id = R.id.editRespostaDescritiva;
      missingId = "editRespostaDescritiva";
      AppCompatEditText editRespostaDescritiva = rootView.findViewById(id);
      if (editRespostaDescritiva == null) {
        break missingId;
      }

      // The resource ID uses underscores while the reported name is the camel-case field name. An
      // absent imagem_ok_checklist therefore produces a message ending in imagemOkChecklist;
      // search the layout XML for the underscored form.
      id = R.id.imagem_ok_checklist;
      missingId = "imagemOkChecklist";
      AppCompatImageView imagemOkChecklist = rootView.findViewById(id);
      if (imagemOkChecklist == null) {
        break missingId;
      }

      id = R.id.linearSpinnerResposta;
      missingId = "linearSpinnerResposta";
      LinearLayoutCompat linearSpinnerResposta = rootView.findViewById(id);
      if (linearSpinnerResposta == null) {
        break missingId;
      }

      id = R.id.spinnerRespostaBoleana;
      missingId = "spinnerRespostaBoleana";
      // Typed as the framework Spinner rather than an AppCompat class, so any Spinner subclass
      // with this ID is accepted.
      Spinner spinnerRespostaBoleana = rootView.findViewById(id);
      if (spinnerRespostaBoleana == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCheckList;
      missingId = "textInputLayoutCheckList";
      // TextInputLayout comes from the Material Components library, so the view with this ID must
      // be that class or a subclass of it.
      TextInputLayout textInputLayoutCheckList = rootView.findViewById(id);
      if (textInputLayoutCheckList == null) {
        break missingId;
      }

      id = R.id.txtPergunta;
      missingId = "txtPergunta";
      AppCompatTextView txtPergunta = rootView.findViewById(id);
      if (txtPergunta == null) {
        break missingId;
      }

      id = R.id.txtResposta;
      missingId = "txtResposta";
      AppCompatTextView txtResposta = rootView.findViewById(id);
      if (txtResposta == null) {
        break missingId;
      }

      // Same split as above: the layout ID is txt_titulo, while the reported name is txtTitulo.
      id = R.id.txt_titulo;
      missingId = "txtTitulo";
      AppCompatTextView txtTitulo = rootView.findViewById(id);
      if (txtTitulo == null) {
        break missingId;
      }

      // Several arguments share a type, such as the two buttons and the three text views, so their
      // order must match the constructor's parameters; swapping them would compile but attach the
      // wrong views to the fields.
      return new LayoutChecklistMckBinding((ConstraintLayout) rootView, botaoProximaPergunta,
          botaofechar, editRespostaDescritiva, imagemOkChecklist, linearSpinnerResposta,
          spinnerRespostaBoleana, textInputLayoutCheckList, txtPergunta, txtResposta, txtTitulo);
    }
    // Example: if every view except txtResposta is present, eight lookups succeed, the ninth
    // breaks out, txtTitulo is never checked, and the message ends with txtResposta.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
