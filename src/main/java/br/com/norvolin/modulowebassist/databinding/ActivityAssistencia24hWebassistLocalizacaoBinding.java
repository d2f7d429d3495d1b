/*
 * Builds a typed holder for the activity_assistencia24h_webassist_localizacao layout, so callers
 * reach its 22 required child views through final fields instead of repeated lookups. Control runs
 * from inflate to bind to the private constructor. inflate creates the view tree. bind looks up
 * each id under the root and fails fast, naming the first one that is absent. The constructor only
 * stores the references. The root must be a ConstraintLayout because bind casts it to that type,
 * and every inflate or bind call creates a new instance, since nothing is cached between calls.
 */
package br.com.norvolin.modulowebassist.databinding;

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

import br.com.norvolin.modulowebassist.R;

/**
 * Final, with a private constructor, so the static inflate and bind methods are the only way to
 * get an instance.
 */
public final class ActivityAssistencia24hWebassistLocalizacaoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton botaoFechar;

  @NonNull
  public final AppCompatCheckBox checkBoxDuplicarEndereco;

  @NonNull
  public final ConstraintLayout constraintEnderecoDestino;

  @NonNull
  public final ConstraintLayout constraintEnderecoOrigem;

  @NonNull
  public final ConstraintLayout constraintMapaWebAssist;

  @NonNull
  public final ConstraintLayout constraintPesquisarEnderecos;

  @NonNull
  public final AppCompatImageView iconeApagarDestino;

  @NonNull
  public final AppCompatImageView iconeApagarOrigem;

  @NonNull
  public final AppCompatImageView iconePontoA;

  @NonNull
  public final AppCompatImageView iconePontoB;

  @NonNull
  public final LinearLayoutCompat linearComponenteEnderecoDestino;

  @NonNull
  public final LinearLayoutCompat linearComponenteEnderecoOrigem;

  @NonNull
  public final LinearLayoutCompat linearConfigurarEnderecos;

  @NonNull
  public final LinearLayoutCompat linearSubtituloEndereco;

  /**
   * Bound as a plain View rather than a widget subtype, so code that needs more than View methods
   * on it has to cast.
   */
  @NonNull
  public final View progressPrincipalWebAssist;

  @NonNull
  public final RecyclerView recyclerEnderecos;

  @NonNull
  public final SearchView searchBuscarEndereco;

  /**
   * Also typed as a plain View, so the same cast rule applies.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final AppCompatTextView txtEnderecoDeDestino;

  @NonNull
  public final AppCompatTextView txtEnderecoDeOrigem;

  @NonNull
  public final AppCompatTextView txtEnderecoDestino;

  @NonNull
  public final AppCompatTextView txtEnderecoOrigem;

  private ActivityAssistencia24hWebassistLocalizacaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton botaoFechar, @NonNull AppCompatCheckBox checkBoxDuplicarEndereco,
      @NonNull ConstraintLayout constraintEnderecoDestino,
      @NonNull ConstraintLayout constraintEnderecoOrigem,
      @NonNull ConstraintLayout constraintMapaWebAssist,
      @NonNull ConstraintLayout constraintPesquisarEnderecos,
      @NonNull AppCompatImageView iconeApagarDestino, @NonNull AppCompatImageView iconeApagarOrigem,
      @NonNull AppCompatImageView iconePontoA, @NonNull AppCompatImageView iconePontoB,
      @NonNull LinearLayoutCompat linearComponenteEnderecoDestino,
      @NonNull LinearLayoutCompat linearComponenteEnderecoOrigem,
      @NonNull LinearLayoutCompat linearConfigurarEnderecos,
      @NonNull LinearLayoutCompat linearSubtituloEndereco,
      @NonNull View progressPrincipalWebAssist, @NonNull RecyclerView recyclerEnderecos,
      @NonNull SearchView searchBuscarEndereco, @NonNull View toolbar,
      @NonNull AppCompatTextView txtEnderecoDeDestino,
      @NonNull AppCompatTextView txtEnderecoDeOrigem,
      @NonNull AppCompatTextView txtEnderecoDestino, @NonNull AppCompatTextView txtEnderecoOrigem) {
    this.rootView = rootView;
    this.botaoFechar = botaoFechar;
    this.checkBoxDuplicarEndereco = checkBoxDuplicarEndereco;
    this.constraintEnderecoDestino = constraintEnderecoDestino;
    this.constraintEnderecoOrigem = constraintEnderecoOrigem;
    this.constraintMapaWebAssist = constraintMapaWebAssist;
    this.constraintPesquisarEnderecos = constraintPesquisarEnderecos;
    this.iconeApagarDestino = iconeApagarDestino;
    this.iconeApagarOrigem = iconeApagarOrigem;
    this.iconePontoA = iconePontoA;
    this.iconePontoB = iconePontoB;
    this.linearComponenteEnderecoDestino = linearComponenteEnderecoDestino;
    this.linearComponenteEnderecoOrigem = linearComponenteEnderecoOrigem;
    this.linearConfigurarEnderecos = linearConfigurarEnderecos;
    this.linearSubtituloEndereco = linearSubtituloEndereco;
    this.progressPrincipalWebAssist = progressPrincipalWebAssist;
    this.recyclerEnderecos = recyclerEnderecos;
    this.searchBuscarEndereco = searchBuscarEndereco;
    this.toolbar = toolbar;
    this.txtEnderecoDeDestino = txtEnderecoDeDestino;
    this.txtEnderecoDeOrigem = txtEnderecoDeOrigem;
    this.txtEnderecoDestino = txtEnderecoDestino;
    this.txtEnderecoOrigem = txtEnderecoOrigem;
  }

  /**
   * Returns the same object bind received, so attaching it to a window or parent brings every
   * bound field along with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result detached, so the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static ActivityAssistencia24hWebassistLocalizacaoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistencia24hWebassistLocalizacaoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is passed with attachToRoot false, so it only supplies the root's
    // layout params and does not adopt the view.
    View root = inflater.inflate(R.layout.activity_assistencia24h_webassist_localizacao, parent, false);
    // The attach is done here instead, so when attachToParent is true the parent must be non-null
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish in bind, so freshly inflated trees get the same missing-id
    // check as trees inflated elsewhere.
    return bind(root);
  }

  /**
   * Also works on a tree created elsewhere. findViewById searches rootView and its descendants,
   * and the lookups run in field order.
   */
  @NonNull
  public static ActivityAssistencia24hWebassistLocalizacaoBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the exception message
    String missingId;
    // Labeled block used as a structured jump: a failed lookup breaks out with missingId already
    // naming that view, which skips the return. Because the name is assigned before each lookup,
    // the exception reports only the first absent id in this order. For example, if both
    // iconePontoA and toolbar are missing, the message names iconePontoA.
    missingId: {
      missingId = "botaoFechar";
      AppCompatButton botaoFechar = rootView.findViewById(R.id.botaoFechar);
      if (botaoFechar == null) {
        break missingId;
      }

      missingId = "checkBoxDuplicarEndereco";
      AppCompatCheckBox checkBoxDuplicarEndereco = rootView.findViewById(R.id.checkBoxDuplicarEndereco);
      if (checkBoxDuplicarEndereco == null) {
        break missingId;
      }

      missingId = "constraintEnderecoDestino";
      ConstraintLayout constraintEnderecoDestino = rootView.findViewById(R.id.constraintEnderecoDestino);
      if (constraintEnderecoDestino == null) {
        break missingId;
      }

      missingId = "constraintEnderecoOrigem";
      ConstraintLayout constraintEnderecoOrigem = rootView.findViewById(R.id.constraintEnderecoOrigem);
      if (constraintEnderecoOrigem == null) {
        break missingId;
      }

      missingId = "constraintMapaWebAssist";
      ConstraintLayout constraintMapaWebAssist = rootView.findViewById(R.id.constraintMapaWebAssist);
      if (constraintMapaWebAssist == null) {
        break missingId;
      }

      missingId = "constraintPesquisarEnderecos";
      ConstraintLayout constraintPesquisarEnderecos = rootView.findViewById(R.id.constraintPesquisarEnderecos);
      if (constraintPesquisarEnderecos == null) {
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

      missingId = "iconePontoA";
      AppCompatImageView iconePontoA = rootView.findViewById(R.id.iconePontoA);
      if (iconePontoA == null) {
        break missingId;
      }

      missingId = "iconePontoB";
      AppCompatImageView iconePontoB = rootView.findViewById(R.id.iconePontoB);
      if (iconePontoB == null) {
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

      missingId = "linearConfigurarEnderecos";
      LinearLayoutCompat linearConfigurarEnderecos = rootView.findViewById(R.id.linearConfigurarEnderecos);
      if (linearConfigurarEnderecos == null) {
        break missingId;
      }

      missingId = "linearSubtituloEndereco";
      LinearLayoutCompat linearSubtituloEndereco = rootView.findViewById(R.id.linearSubtituloEndereco);
      if (linearSubtituloEndereco == null) {
        break missingId;
      }

      missingId = "progressPrincipalWebAssist";
      View progressPrincipalWebAssist = rootView.findViewById(R.id.progressPrincipalWebAssist);
      if (progressPrincipalWebAssist == null) {
        break missingId;
      }

      missingId = "recyclerEnderecos";
      RecyclerView recyclerEnderecos = rootView.findViewById(R.id.recyclerEnderecos);
      if (recyclerEnderecos == null) {
        break missingId;
      }

      missingId = "searchBuscarEndereco";
      SearchView searchBuscarEndereco = rootView.findViewById(R.id.searchBuscarEndereco);
      if (searchBuscarEndereco == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "txtEnderecoDeDestino";
      AppCompatTextView txtEnderecoDeDestino = rootView.findViewById(R.id.txtEnderecoDeDestino);
      if (txtEnderecoDeDestino == null) {
        break missingId;
      }

      missingId = "txtEnderecoDeOrigem";
      AppCompatTextView txtEnderecoDeOrigem = rootView.findViewById(R.id.txtEnderecoDeOrigem);
      if (txtEnderecoDeOrigem == null) {
        break missingId;
      }

      missingId = "txtEnderecoDestino";
      AppCompatTextView txtEnderecoDestino = rootView.findViewById(R.id.txtEnderecoDestino);
      if (txtEnderecoDestino == null) {
        break missingId;
      }

      missingId = "txtEnderecoOrigem";
      AppCompatTextView txtEnderecoOrigem = rootView.findViewById(R.id.txtEnderecoOrigem);
      if (txtEnderecoOrigem == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed. If the root is not a ConstraintLayout, the cast
      // throws ClassCastException rather than the NullPointerException below.
      return new ActivityAssistencia24hWebassistLocalizacaoBinding((ConstraintLayout) rootView,
          botaoFechar, checkBoxDuplicarEndereco, constraintEnderecoDestino, constraintEnderecoOrigem,
          constraintMapaWebAssist, constraintPesquisarEnderecos, iconeApagarDestino, iconeApagarOrigem,
          iconePontoA, iconePontoB, linearComponenteEnderecoDestino, linearComponenteEnderecoOrigem,
          linearConfigurarEnderecos, linearSubtituloEndereco, progressPrincipalWebAssist,
          recyclerEnderecos, searchBuscarEndereco, toolbar, txtEnderecoDeDestino, txtEnderecoDeOrigem,
          txtEnderecoDestino, txtEnderecoOrigem);
    }
    // Reachable only through a break, so missingId is always assigned here. For example, a null
    // toolbar yields "Missing required view with ID: toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
