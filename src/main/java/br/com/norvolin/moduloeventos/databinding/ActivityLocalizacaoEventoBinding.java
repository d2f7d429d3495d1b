/*
 * Binds the views of the activity_localizacao_evento layout to typed fields, among them a button,
 * a search view, a recycler view and several layout containers. Both inflate overloads inflate the
 * layout detached, optionally add it to a parent, and pass the root to bind. bind looks up each
 * view by id in a fixed order, throws a NullPointerException naming the first one it cannot find,
 * and otherwise hands all of them to the private constructor.
 */
package br.com.norvolin.moduloeventos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.moduloeventos.R;

/**
 * Created only through bind, so each public field refers to a view found under the layout root.
 */
public final class ActivityLocalizacaoEventoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view fields are final, assigned once by the constructor, and non-null on any instance
   * bind returns.
   */
  @NonNull
  public final AppCompatButton botaoProximoLocalizacaoEvento;

  @NonNull
  public final ConstraintLayout constraintEnderecoOrigem;

  @NonNull
  public final AppCompatImageView iconeApagarOrigemEvento;

  @NonNull
  public final AppCompatImageView iconePontoAEvento;

  @NonNull
  public final LinearLayoutCompat linearComponenteEnderecoOrigemEventoEvento;

  @NonNull
  public final LinearLayoutCompat linearConfigurarEnderecos;

  @NonNull
  public final LinearLayoutCompat linearSubtituloEnderecoEvento;

  /**
   * Stored as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerEnderecosEvento;

  /**
   * Must be the appcompat SearchView, the imported type. A platform SearchView under this id would
   * fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SearchView searchEnderecoOrigemEvento;

  /**
   * Plain View, so any view type under its id passes bind's check.
   */
  @NonNull
  public final View toolbarEventoSelecaoPlaca;

  @NonNull
  public final AppCompatTextView txtEnderecoDeOrigemEvento;

  /**
   * Private, with parameters in the same order as the constructor call in bind. The three adjacent
   * LinearLayoutCompat parameters mean a reordering compiles yet swaps views.
   */
  private ActivityLocalizacaoEventoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoProximoLocalizacaoEvento,
      @NonNull ConstraintLayout constraintEnderecoOrigem,
      @NonNull AppCompatImageView iconeApagarOrigemEvento,
      @NonNull AppCompatImageView iconePontoAEvento,
      @NonNull LinearLayoutCompat linearComponenteEnderecoOrigemEventoEvento,
      @NonNull LinearLayoutCompat linearConfigurarEnderecos,
      @NonNull LinearLayoutCompat linearSubtituloEnderecoEvento,
      @NonNull RecyclerView recyclerEnderecosEvento,
      @NonNull SearchView searchEnderecoOrigemEvento, @NonNull View toolbarEventoSelecaoPlaca,
      @NonNull AppCompatTextView txtEnderecoDeOrigemEvento) {
    this.rootView = rootView;
    this.botaoProximoLocalizacaoEvento = botaoProximoLocalizacaoEvento;
    this.constraintEnderecoOrigem = constraintEnderecoOrigem;
    this.iconeApagarOrigemEvento = iconeApagarOrigemEvento;
    this.iconePontoAEvento = iconePontoAEvento;
    this.linearComponenteEnderecoOrigemEventoEvento = linearComponenteEnderecoOrigemEventoEvento;
    this.linearConfigurarEnderecos = linearConfigurarEnderecos;
    this.linearSubtituloEnderecoEvento = linearSubtituloEnderecoEvento;
    this.recyclerEnderecosEvento = recyclerEnderecosEvento;
    this.searchEnderecoOrigemEvento = searchEnderecoOrigemEvento;
    this.toolbarEventoSelecaoPlaca = toolbarEventoSelecaoPlaca;
    this.txtEnderecoDeOrigemEvento = txtEnderecoDeOrigemEvento;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalizacaoEventoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalizacaoEventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always declined at this call, so the returned view is the layout root; the
    // parent, when non-null, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_localizacao_evento, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalizacaoEventoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    // Failed lookups break out of this block to the throw. For example, a missing
    // searchEnderecoOrigemEvento, the ninth lookup, ends the search there, and the eight views
    // already found are discarded.
    missingId: {
      id = R.id.botaoProximoLocalizacaoEvento;
      missingId = "botaoProximoLocalizacaoEvento";
      AppCompatButton botaoProximoLocalizacaoEvento = rootView.findViewById(id);
      if (botaoProximoLocalizacaoEvento == null) {
        break missingId;
      }

      id = R.id.constraintEnderecoOrigem;
      missingId = "constraintEnderecoOrigem";
      ConstraintLayout constraintEnderecoOrigem = rootView.findViewById(id);
      if (constraintEnderecoOrigem == null) {
        break missingId;
      }

      id = R.id.iconeApagarOrigemEvento;
      missingId = "iconeApagarOrigemEvento";
      AppCompatImageView iconeApagarOrigemEvento = rootView.findViewById(id);
      if (iconeApagarOrigemEvento == null) {
        break missingId;
      }

      id = R.id.iconePontoAEvento;
      missingId = "iconePontoAEvento";
      AppCompatImageView iconePontoAEvento = rootView.findViewById(id);
      if (iconePontoAEvento == null) {
        break missingId;
      }

      id = R.id.linearComponenteEnderecoOrigemEventoEvento;
      missingId = "linearComponenteEnderecoOrigemEventoEvento";
      LinearLayoutCompat linearComponenteEnderecoOrigemEventoEvento = rootView.findViewById(id);
      if (linearComponenteEnderecoOrigemEventoEvento == null) {
        break missingId;
      }

      id = R.id.linearConfigurarEnderecos;
      missingId = "linearConfigurarEnderecos";
      LinearLayoutCompat linearConfigurarEnderecos = rootView.findViewById(id);
      if (linearConfigurarEnderecos == null) {
        break missingId;
      }

      id = R.id.linearSubtituloEnderecoEvento;
      missingId = "linearSubtituloEnderecoEvento";
      LinearLayoutCompat linearSubtituloEnderecoEvento = rootView.findViewById(id);
      if (linearSubtituloEnderecoEvento == null) {
        break missingId;
      }

      id = R.id.recyclerEnderecosEvento;
      missingId = "recyclerEnderecosEvento";
      RecyclerView recyclerEnderecosEvento = rootView.findViewById(id);
      if (recyclerEnderecosEvento == null) {
        break missingId;
      }

      id = R.id.searchEnderecoOrigemEvento;
      missingId = "searchEnderecoOrigemEvento";
      SearchView searchEnderecoOrigemEvento = rootView.findViewById(id);
      if (searchEnderecoOrigemEvento == null) {
        break missingId;
      }

      // The resource id is written in snake case while missingId uses the field name, so a failure
      // message names toolbarEventoSelecaoPlaca, not the id as written in the layout.
      id = R.id.toolbar_evento_selecao_placa;
      missingId = "toolbarEventoSelecaoPlaca";
      View toolbarEventoSelecaoPlaca = rootView.findViewById(id);
      if (toolbarEventoSelecaoPlaca == null) {
        break missingId;
      }

      id = R.id.txtEnderecoDeOrigemEvento;
      missingId = "txtEnderecoDeOrigemEvento";
      AppCompatTextView txtEnderecoDeOrigemEvento = rootView.findViewById(id);
      if (txtEnderecoDeOrigemEvento == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ActivityLocalizacaoEventoBinding((ConstraintLayout) rootView,
          botaoProximoLocalizacaoEvento, constraintEnderecoOrigem, iconeApagarOrigemEvento,
          iconePontoAEvento, linearComponenteEnderecoOrigemEventoEvento, linearConfigurarEnderecos,
          linearSubtituloEnderecoEvento, recyclerEnderecosEvento, searchEnderecoOrigemEvento,
          toolbarEventoSelecaoPlaca, txtEnderecoDeOrigemEvento);
    }
    // Only a break reaches this line, and missingId then holds the name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
