/*
 * Holds typed references to the views of the activity_check_list_aid layout, so callers do not
 * look them up again. Both inflate overloads inflate that layout and pass its root to bind. bind
 * finds nine views by id in a fixed order, wraps the one found under the include id in a
 * ToolbarModalBinding, and hands them all to the private constructor. bind either returns a
 * binding with every public field set or throws, so no field of an instance is ever null.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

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

import br.com.norvolin.moduloassistenciaaid.controller.R;

public final class ActivityCheckListAidBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its ConstraintLayout type comes from the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoProximaPergunta;

  @NonNull
  public final AppCompatEditText editRespostaDescritiva;

  @NonNull
  public final AppCompatImageView imagemCheckChecklist;

  /**
   * Holds a ToolbarModalBinding rather than the raw view, so the toolbar's own views are reached
   * through it without more lookups here.
   */
  @NonNull
  public final ToolbarModalBinding include;

  @NonNull
  public final LinearLayoutCompat linearSpinnerResposta;

  /**
   * Declared as the framework Spinner, not an AppCompat class, so bind accepts any Spinner
   * subclass under this id and throws ClassCastException for anything else.
   */
  @NonNull
  public final Spinner spinnerRespostaBoleana;

  @NonNull
  public final AppCompatTextView textoPergunta;

  @NonNull
  public final AppCompatTextView textoResposta;

  @NonNull
  public final AppCompatTextView textoTitulo;

  /**
   * Private, so instances come only from bind, after each argument has been found. The parameter
   * order must match the argument order in bind, because several parameters share a type and a
   * swap would still compile.
   */
  private ActivityCheckListAidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoProximaPergunta,
      @NonNull AppCompatEditText editRespostaDescritiva,
      @NonNull AppCompatImageView imagemCheckChecklist, @NonNull ToolbarModalBinding include,
      @NonNull LinearLayoutCompat linearSpinnerResposta, @NonNull Spinner spinnerRespostaBoleana,
      @NonNull AppCompatTextView textoPergunta, @NonNull AppCompatTextView textoResposta,
      @NonNull AppCompatTextView textoTitulo) {
    this.rootView = rootView;
    this.botaoProximaPergunta = botaoProximaPergunta;
    this.editRespostaDescritiva = editRespostaDescritiva;
    this.imagemCheckChecklist = imagemCheckChecklist;
    this.include = include;
    this.linearSpinnerResposta = linearSpinnerResposta;
    this.spinnerRespostaBoleana = spinnerRespostaBoleana;
    this.textoPergunta = textoPergunta;
    this.textoResposta = textoResposta;
    this.textoTitulo = textoTitulo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckListAidBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckListAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. parent is still passed so the
    // inflater can build the root's layout params from it, and the add happens separately below.
    View root = inflater.inflate(R.layout.activity_check_list_aid, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckListAidBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in declaration order, so when several views are absent the first one searched is
    // reported. For example, if both botaoProximaPergunta and textoTitulo are missing, the message
    // names botaoProximaPergunta.
    missingId: {
      id = R.id.botaoProximaPergunta;
      AppCompatButton botaoProximaPergunta = rootView.findViewById(id);
      if (botaoProximaPergunta == null) {
        break missingId;
      }

      id = R.id.editRespostaDescritiva;
      AppCompatEditText editRespostaDescritiva = rootView.findViewById(id);
      if (editRespostaDescritiva == null) {
        break missingId;
      }

      id = R.id.imagemCheckChecklist;
      AppCompatImageView imagemCheckChecklist = rootView.findViewById(id);
      if (imagemCheckChecklist == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups, so an exception from
      // ToolbarModalBinding.bind propagates on its own and never reaches the message below.
      ToolbarModalBinding binding_include = ToolbarModalBinding.bind(include);

      id = R.id.linearSpinnerResposta;
      LinearLayoutCompat linearSpinnerResposta = rootView.findViewById(id);
      if (linearSpinnerResposta == null) {
        break missingId;
      }

      id = R.id.spinnerRespostaBoleana;
      Spinner spinnerRespostaBoleana = rootView.findViewById(id);
      if (spinnerRespostaBoleana == null) {
        break missingId;
      }

      id = R.id.textoPergunta;
      AppCompatTextView textoPergunta = rootView.findViewById(id);
      if (textoPergunta == null) {
        break missingId;
      }

      id = R.id.textoResposta;
      AppCompatTextView textoResposta = rootView.findViewById(id);
      if (textoResposta == null) {
        break missingId;
      }

      id = R.id.textoTitulo;
      AppCompatTextView textoTitulo = rootView.findViewById(id);
      if (textoTitulo == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. Any other root class throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityCheckListAidBinding((ConstraintLayout) rootView, botaoProximaPergunta,
          editRespostaDescritiva, imagemCheckChecklist, binding_include, linearSpinnerResposta,
          spinnerRespostaBoleana, textoPergunta, textoResposta, textoTitulo);
    }
    // id still holds the value set just before the failing break, so a missing textoResposta
    // yields the entry name textoResposta for the message.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
