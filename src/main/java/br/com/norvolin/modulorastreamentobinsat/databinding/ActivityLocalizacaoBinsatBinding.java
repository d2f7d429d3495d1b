/*
 * Holds typed references to the views of the location layout: the refresh-position button, an
 * inner ConstraintLayout, an included view, a progress view and the address text. bind fills them
 * by id in a fixed order and fails with a NullPointerException that names the first missing id.
 * inflate creates the layout and then defers to bind.
 */
package br.com.norvolin.modulorastreamentobinsat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulorastreamentobinsat.R;

public final class ActivityLocalizacaoBinsatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton botaoAtualizarPosicao;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final View include2;

    /**
     * Typed only as View, so callers get just the generic View API, for example for visibility,
     * without any cast.
     */
    @NonNull
    public final View progressLocalizcaoBinSat;

    @NonNull
    public final AppCompatTextView textoEnderecoLocalizado;

    private ActivityLocalizacaoBinsatBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton botaoAtualizarPosicao,
            @NonNull ConstraintLayout constraintLayout2, @NonNull View include2,
            @NonNull View progressLocalizcaoBinSat,
            @NonNull AppCompatTextView textoEnderecoLocalizado) {
        this.rootView = rootView;
        this.botaoAtualizarPosicao = botaoAtualizarPosicao;
        this.constraintLayout2 = constraintLayout2;
        this.include2 = include2;
        this.progressLocalizcaoBinSat = progressLocalizcaoBinSat;
        this.textoEnderecoLocalizado = textoEnderecoLocalizado;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLocalizacaoBinsatBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form passes a null parent and no attach, so the caller places the
        // root itself, for example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocalizacaoBinsatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_localizacao_binsat, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
        return bind(root);
    }

    @NonNull
    public static ActivityLocalizacaoBinsatBinding bind(@NonNull View rootView) {
        String missingId;
          // The five ids are checked in the order botaoAtualizarPosicao, constraintLayout2,
          // include2, progressLocalizcaoBinSat, textoEnderecoLocalizado. If both include2 and
          // textoEnderecoLocalizado are absent, the message names include2, because the first
          // break wins.
          missingId: {
            missingId = "botaoAtualizarPosicao";
              AppCompatButton botaoAtualizarPosicao = rootView.findViewById(R.id.botaoAtualizarPosicao);
              if (botaoAtualizarPosicao == null) {
                  break missingId;
              }

            missingId = "constraintLayout2";
              ConstraintLayout constraintLayout2 = rootView.findViewById(R.id.constraintLayout2);
              if (constraintLayout2 == null) {
                  break missingId;
              }

            missingId = "include2";
              View include2 = rootView.findViewById(R.id.include2);
              if (include2 == null) {
                  break missingId;
              }

            missingId = "progressLocalizcaoBinSat";
              View progressLocalizcaoBinSat = rootView.findViewById(R.id.progressLocalizcaoBinSat);
              if (progressLocalizcaoBinSat == null) {
                  break missingId;
              }

            missingId = "textoEnderecoLocalizado";
              AppCompatTextView textoEnderecoLocalizado = rootView.findViewById(R.id.textoEnderecoLocalizado);
              if (textoEnderecoLocalizado == null) {
                  break missingId;
              }

              // Reached only after all five lookups return non-null; the root must be a
              // ConstraintLayout for the cast to succeed.
              return new ActivityLocalizacaoBinsatBinding((ConstraintLayout) rootView,
                      botaoAtualizarPosicao, constraintLayout2, include2, progressLocalizcaoBinSat,
                      textoEnderecoLocalizado);
          }
          // Example message: "Missing required view with ID: progressLocalizcaoBinSat".
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
