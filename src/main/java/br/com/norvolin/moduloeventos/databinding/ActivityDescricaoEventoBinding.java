/*
 * View binding for the activity_descricao_evento layout, holding the root ConstraintLayout and
 * typed references to its eight child views. Both inflate variants end in bind, which looks up
 * every view by id. bind builds an instance only when all eight views are found; otherwise it
 * throws a NullPointerException naming the missing field. Every reference is final and fixed when
 * the binding is constructed.
 */
package br.com.norvolin.moduloeventos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.moduloeventos.R;

public final class ActivityDescricaoEventoBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton botaoProximoDescricaoEvento;

    @NonNull
    public final ConstraintLayout constraintLayoutCaracteresRemanescentes;

    @NonNull
    public final LinearLayoutCompat linearCabecalho;

    @NonNull
    public final AppCompatTextView textoCaracteresRemanescentes;

    @NonNull
    public final AppCompatEditText textoEditavelDescricaoEvento;

    @NonNull
    public final AppCompatTextView textoEvento;

    /**
     * Typed as a plain View, so anything beyond View's own methods needs a cast by the caller.
     */
    @NonNull
    public final View toolbarEventoSelecaoPlaca;

    @NonNull
    public final View viewDivisoriaDescricao;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ActivityDescricaoEventoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton botaoProximoDescricaoEvento,
            @NonNull ConstraintLayout constraintLayoutCaracteresRemanescentes,
            @NonNull LinearLayoutCompat linearCabecalho,
            @NonNull AppCompatTextView textoCaracteresRemanescentes,
            @NonNull AppCompatEditText textoEditavelDescricaoEvento,
            @NonNull AppCompatTextView textoEvento, @NonNull View toolbarEventoSelecaoPlaca,
            @NonNull View viewDivisoriaDescricao) {
        this.rootView = rootView;
        this.botaoProximoDescricaoEvento = botaoProximoDescricaoEvento;
        this.constraintLayoutCaracteresRemanescentes = constraintLayoutCaracteresRemanescentes;
        this.linearCabecalho = linearCabecalho;
        this.textoCaracteresRemanescentes = textoCaracteresRemanescentes;
        this.textoEditavelDescricaoEvento = textoEditavelDescricaoEvento;
        this.textoEvento = textoEvento;
        this.toolbarEventoSelecaoPlaca = toolbarEventoSelecaoPlaca;
        this.viewDivisoriaDescricao = viewDivisoriaDescricao;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDescricaoEventoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout parameters declared on the XML root are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDescricaoEventoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root itself rather
        // than the parent; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.activity_descricao_evento, parent, false);
        // When attachToParent is true, parent must be non-null for addView to be called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDescricaoEventoBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing is reported by its field name.
        int id;
        String missingId;
        // Labelled block: each break jumps past the return to the throw, with missingId still
        // holding the name of the lookup that failed.
        missingId: {
            id = R.id.botaoProximoDescricaoEvento;
            missingId = "botaoProximoDescricaoEvento";
            AppCompatButton botaoProximoDescricaoEvento = rootView.findViewById(id);
            if (botaoProximoDescricaoEvento == null) {
                break missingId;
            }

            id = R.id.constraintLayoutCaracteresRemanescentes;
            missingId = "constraintLayoutCaracteresRemanescentes";
            ConstraintLayout constraintLayoutCaracteresRemanescentes = rootView.findViewById(id);
            if (constraintLayoutCaracteresRemanescentes == null) {
                break missingId;
            }

            id = R.id.linearCabecalho;
            missingId = "linearCabecalho";
            LinearLayoutCompat linearCabecalho = rootView.findViewById(id);
            if (linearCabecalho == null) {
                break missingId;
            }

            id = R.id.textoCaracteresRemanescentes;
            missingId = "textoCaracteresRemanescentes";
            AppCompatTextView textoCaracteresRemanescentes = rootView.findViewById(id);
            if (textoCaracteresRemanescentes == null) {
                break missingId;
            }

            id = R.id.textoEditavelDescricaoEvento;
            missingId = "textoEditavelDescricaoEvento";
            AppCompatEditText textoEditavelDescricaoEvento = rootView.findViewById(id);
            if (textoEditavelDescricaoEvento == null) {
                break missingId;
            }

            // The resource id uses underscores while the reported name is the field name; if
            // texto_evento is absent, the message ends with "textoEvento".
            id = R.id.texto_evento;
            missingId = "textoEvento";
            AppCompatTextView textoEvento = rootView.findViewById(id);
            if (textoEvento == null) {
                break missingId;
            }

            // Resolved as a plain View, so any widget type in the layout satisfies this lookup.
            id = R.id.toolbar_evento_selecao_placa;
            missingId = "toolbarEventoSelecaoPlaca";
            View toolbarEventoSelecaoPlaca = rootView.findViewById(id);
            if (toolbarEventoSelecaoPlaca == null) {
                break missingId;
            }

            id = R.id.viewDivisoriaDescricao;
            missingId = "viewDivisoriaDescricao";
            View viewDivisoriaDescricao = rootView.findViewById(id);
            if (viewDivisoriaDescricao == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type would
            // throw ClassCastException here.
            return new ActivityDescricaoEventoBinding((ConstraintLayout) rootView,
                    botaoProximoDescricaoEvento, constraintLayoutCaracteresRemanescentes,
                    linearCabecalho, textoCaracteresRemanescentes, textoEditavelDescricaoEvento,
                    textoEvento, toolbarEventoSelecaoPlaca, viewDivisoriaDescricao);
        }
        // Reached only through a break, that is, when one of the eight lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
