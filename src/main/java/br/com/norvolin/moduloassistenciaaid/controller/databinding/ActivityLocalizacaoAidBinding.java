/*
 * Wraps the views of the address-selection layout inflated from activity_localizacao_aid in one
 * object with a typed field per widget. The two inflate overloads inflate that layout and then
 * hand its root to bind, and bind can also be called directly on an already inflated view. bind
 * looks up each required id in a fixed order and stops at the first one it cannot find, throwing
 * with that id's name. Only when every lookup succeeds does it build the instance, so a live
 * binding never holds a null field.
 */
package br.com.norvolin.moduloassistenciaaid.controller.databinding;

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

import br.com.norvolin.moduloassistenciaaid.controller.R;

public final class ActivityLocalizacaoAidBinding implements ViewBinding {
  /**
   * The view that was handed to bind. getRoot returns it, and the public fields all point to views
   * found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoProximo;

  @NonNull
  public final AppCompatCheckBox checkBoxDuplicarEnderecoAid;

  @NonNull
  public final ConstraintLayout constraintEnderecoDestinoAid;

  @NonNull
  public final ConstraintLayout constraintEnderecoOrigemAid;

  @NonNull
  public final ConstraintLayout constraintMapaAid;

  @NonNull
  public final ConstraintLayout constraintPesquisarEnderecosAid;

  @NonNull
  public final AppCompatImageView iconeApagarDestino;

  @NonNull
  public final AppCompatImageView iconeApagarOrigem;

  @NonNull
  public final AppCompatImageView iconePontoAAid;

  @NonNull
  public final AppCompatImageView iconePontoBAid;

  @NonNull
  public final LinearLayoutCompat linearComponenteEnderecoDestino;

  @NonNull
  public final LinearLayoutCompat linearComponenteEnderecoOrigem;

  @NonNull
  public final LinearLayoutCompat linearConfigurarEnderecosAid;

  @NonNull
  public final LinearLayoutCompat linearSubtituloEndereco;

  /**
   * Typed as plain View rather than a specific progress widget, so any view class under this id
   * passes the lookup.
   */
  @NonNull
  public final View progressLocalizacaoAid;

  @NonNull
  public final RecyclerView recyclerEnderecosAid;

  @NonNull
  public final SearchView searchBuscarEnderecoAid;

  /**
   * This is a nested binding built from the view with id toolbar, not a widget itself, so the
   * toolbar's own children are reached through its fields.
   */
  @NonNull
  public final ToolbarModalBinding toolbar;

  /**
   * Two similarly named pairs exist: txtEnderecoDeDestinoAid/txtEnderecoDeOrigemAid and
   * txtEnderecoDestinoAid/txtEnderecoOrigemAid are four separate ids, and each pair member must be
   * found on its own.
   */
  @NonNull
  public final AppCompatTextView txtEnderecoDeDestinoAid;

  @NonNull
  public final AppCompatTextView txtEnderecoDeOrigemAid;

  @NonNull
  public final AppCompatTextView txtEnderecoDestinoAid;

  @NonNull
  public final AppCompatTextView txtEnderecoOrigemAid;

  private ActivityLocalizacaoAidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoProximo, @NonNull AppCompatCheckBox checkBoxDuplicarEnderecoAid,
      @NonNull ConstraintLayout constraintEnderecoDestinoAid,
      @NonNull ConstraintLayout constraintEnderecoOrigemAid,
      @NonNull ConstraintLayout constraintMapaAid,
      @NonNull ConstraintLayout constraintPesquisarEnderecosAid,
      @NonNull AppCompatImageView iconeApagarDestino, @NonNull AppCompatImageView iconeApagarOrigem,
      @NonNull AppCompatImageView iconePontoAAid, @NonNull AppCompatImageView iconePontoBAid,
      @NonNull LinearLayoutCompat linearComponenteEnderecoDestino,
      @NonNull LinearLayoutCompat linearComponenteEnderecoOrigem,
      @NonNull LinearLayoutCompat linearConfigurarEnderecosAid,
      @NonNull LinearLayoutCompat linearSubtituloEndereco, @NonNull View progressLocalizacaoAid,
      @NonNull RecyclerView recyclerEnderecosAid, @NonNull SearchView searchBuscarEnderecoAid,
      @NonNull ToolbarModalBinding toolbar, @NonNull AppCompatTextView txtEnderecoDeDestinoAid,
      @NonNull AppCompatTextView txtEnderecoDeOrigemAid,
      @NonNull AppCompatTextView txtEnderecoDestinoAid,
      @NonNull AppCompatTextView txtEnderecoOrigemAid) {
    this.rootView = rootView;
    this.botaoProximo = botaoProximo;
    this.checkBoxDuplicarEnderecoAid = checkBoxDuplicarEnderecoAid;
    this.constraintEnderecoDestinoAid = constraintEnderecoDestinoAid;
    this.constraintEnderecoOrigemAid = constraintEnderecoOrigemAid;
    this.constraintMapaAid = constraintMapaAid;
    this.constraintPesquisarEnderecosAid = constraintPesquisarEnderecosAid;
    this.iconeApagarDestino = iconeApagarDestino;
    this.iconeApagarOrigem = iconeApagarOrigem;
    this.iconePontoAAid = iconePontoAAid;
    this.iconePontoBAid = iconePontoBAid;
    this.linearComponenteEnderecoDestino = linearComponenteEnderecoDestino;
    this.linearComponenteEnderecoOrigem = linearComponenteEnderecoOrigem;
    this.linearConfigurarEnderecosAid = linearConfigurarEnderecosAid;
    this.linearSubtituloEndereco = linearSubtituloEndereco;
    this.progressLocalizacaoAid = progressLocalizacaoAid;
    this.recyclerEnderecosAid = recyclerEnderecosAid;
    this.searchBuscarEnderecoAid = searchBuscarEnderecoAid;
    this.toolbar = toolbar;
    this.txtEnderecoDeDestinoAid = txtEnderecoDeDestinoAid;
    this.txtEnderecoDeOrigemAid = txtEnderecoDeOrigemAid;
    this.txtEnderecoDestinoAid = txtEnderecoDestinoAid;
    this.txtEnderecoOrigemAid = txtEnderecoOrigemAid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, cast once at construction, so it can
    // be added to a window or parent directly.
    return rootView;
  }

  @NonNull
  public static ActivityLocalizacaoAidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root then gets no layout params from a parent,
    // which suits a view set as an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalizacaoAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given, so the parent only
    // shapes the root's layout params here. Attaching is done separately below so that bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_localizacao_aid, parent, false);
    // Passing attachToParent as true needs a non-null parent, because addView is called on it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the views now inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLocalizacaoAidBinding bind(@NonNull View rootView) {
    String missingId;
    // A labeled block lets every failed lookup jump straight to the single throw after the block.
    // The return inside the block is the only way to leave it normally.
    missingId: {
      // missingId is updated before each lookup, so when a break happens it holds the name of the
      // view that was just found absent. Every later step follows this same pattern.
      missingId = "botaoProximo";
      // findViewById searches rootView and its descendants. The result is assigned to the widget
      // type of the field, so a view of another class under this id would fail on that cast rather
      // than break out.
      AppCompatButton botaoProximo = rootView.findViewById(R.id.botaoProximo);
      if (botaoProximo == null) {
        break missingId;
      }

      missingId = "checkBoxDuplicarEnderecoAid";
      AppCompatCheckBox checkBoxDuplicarEnderecoAid = rootView.findViewById(R.id.checkBoxDuplicarEnderecoAid);
      if (checkBoxDuplicarEnderecoAid == null) {
        break missingId;
      }

      missingId = "constraintEnderecoDestinoAid";
      ConstraintLayout constraintEnderecoDestinoAid = rootView.findViewById(R.id.constraintEnderecoDestinoAid);
      if (constraintEnderecoDestinoAid == null) {
        break missingId;
      }

      missingId = "constraintEnderecoOrigemAid";
      ConstraintLayout constraintEnderecoOrigemAid = rootView.findViewById(R.id.constraintEnderecoOrigemAid);
      if (constraintEnderecoOrigemAid == null) {
        break missingId;
      }

      missingId = "constraintMapaAid";
      ConstraintLayout constraintMapaAid = rootView.findViewById(R.id.constraintMapaAid);
      if (constraintMapaAid == null) {
        break missingId;
      }

      missingId = "constraintPesquisarEnderecosAid";
      ConstraintLayout constraintPesquisarEnderecosAid = rootView.findViewById(R.id.constraintPesquisarEnderecosAid);
      if (constraintPesquisarEnderecosAid == null) {
        break missingId;
      }

      missingId = "iconeApagarDestino";
      AppCompatImageView iconeApagarDestino = rootView.findViewById(R.id.iconeApagarDestino);
      if (iconeApagarDestino == null) {
        break missingId;
      }

      missingId = "iconeApagarOrigem";
      AppCompatImageView iconeApagarOrigem = rootView.findViewById(R.id.iconeApagarOrigem);
      if (iconeApagarOrigem == null) {
        break missingId;
      }

      missingId = "iconePontoAAid";
      AppCompatImageView iconePontoAAid = rootView.findViewById(R.id.iconePontoAAid);
      if (iconePontoAAid == null) {
        break missingId;
      }

      missingId = "iconePontoBAid";
      AppCompatImageView iconePontoBAid = rootView.findViewById(R.id.iconePontoBAid);
      if (iconePontoBAid == null) {
        break missingId;
      }

      missingId = "linearComponenteEnderecoDestino";
      LinearLayoutCompat linearComponenteEnderecoDestino = rootView.findViewById(R.id.linearComponenteEnderecoDestino);
      if (linearComponenteEnderecoDestino == null) {
        break missingId;
      }

      missingId = "linearComponenteEnderecoOrigem";
      LinearLayoutCompat linearComponenteEnderecoOrigem = rootView.findViewById(R.id.linearComponenteEnderecoOrigem);
      if (linearComponenteEnderecoOrigem == null) {
        break missingId;
      }

      missingId = "linearConfigurarEnderecosAid";
      LinearLayoutCompat linearConfigurarEnderecosAid = rootView.findViewById(R.id.linearConfigurarEnderecosAid);
      if (linearConfigurarEnderecosAid == null) {
        break missingId;
      }

      missingId = "linearSubtituloEndereco";
      LinearLayoutCompat linearSubtituloEndereco = rootView.findViewById(R.id.linearSubtituloEndereco);
      if (linearSubtituloEndereco == null) {
        break missingId;
      }

      missingId = "progressLocalizacaoAid";
      View progressLocalizacaoAid = rootView.findViewById(R.id.progressLocalizacaoAid);
      if (progressLocalizacaoAid == null) {
        break missingId;
      }

      missingId = "recyclerEnderecosAid";
      RecyclerView recyclerEnderecosAid = rootView.findViewById(R.id.recyclerEnderecosAid);
      if (recyclerEnderecosAid == null) {
        break missingId;
      }

      missingId = "searchBuscarEnderecoAid";
      SearchView searchBuscarEnderecoAid = rootView.findViewById(R.id.searchBuscarEnderecoAid);
      if (searchBuscarEnderecoAid == null) {
        break missingId;
      }

      missingId = "toolbar";
      // The toolbar is looked up as a generic View because it is handed to
      // ToolbarModalBinding.bind rather than stored directly.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbar view is found, before the remaining
      // text views are checked. Any failure inside that call surfaces from here, ahead of the
      // later ids.
      ToolbarModalBinding binding_toolbar = ToolbarModalBinding.bind(toolbar);

      missingId = "txtEnderecoDeDestinoAid";
      AppCompatTextView txtEnderecoDeDestinoAid = rootView.findViewById(R.id.txtEnderecoDeDestinoAid);
      if (txtEnderecoDeDestinoAid == null) {
        break missingId;
      }

      missingId = "txtEnderecoDeOrigemAid";
      AppCompatTextView txtEnderecoDeOrigemAid = rootView.findViewById(R.id.txtEnderecoDeOrigemAid);
      if (txtEnderecoDeOrigemAid == null) {
        break missingId;
      }

      missingId = "txtEnderecoDestinoAid";
      AppCompatTextView txtEnderecoDestinoAid = rootView.findViewById(R.id.txtEnderecoDestinoAid);
      if (txtEnderecoDestinoAid == null) {
        break missingId;
      }

      missingId = "txtEnderecoOrigemAid";
      AppCompatTextView txtEnderecoOrigemAid = rootView.findViewById(R.id.txtEnderecoOrigemAid);
      if (txtEnderecoOrigemAid == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout. It runs only after all
      // lookups have succeeded, so a wrong root type shows up as a cast failure and not as a
      // missing-id message.
      return new ActivityLocalizacaoAidBinding((ConstraintLayout) rootView, botaoProximo,
          checkBoxDuplicarEnderecoAid, constraintEnderecoDestinoAid, constraintEnderecoOrigemAid,
          constraintMapaAid, constraintPesquisarEnderecosAid, iconeApagarDestino, iconeApagarOrigem,
          iconePontoAAid, iconePontoBAid, linearComponenteEnderecoDestino,
          linearComponenteEnderecoOrigem, linearConfigurarEnderecosAid, linearSubtituloEndereco,
          progressLocalizacaoAid, recyclerEnderecosAid, searchBuscarEnderecoAid, binding_toolbar,
          txtEnderecoDeDestinoAid, txtEnderecoDeOrigemAid, txtEnderecoDestinoAid,
          txtEnderecoOrigemAid);
    }
    // Reached only through a break, and it reports the first id missing in lookup order. For
    // example, if botaoProximo is present but checkBoxDuplicarEnderecoAid is not, the message is
    // "Missing required view with ID: checkBoxDuplicarEnderecoAid", and later ids are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
