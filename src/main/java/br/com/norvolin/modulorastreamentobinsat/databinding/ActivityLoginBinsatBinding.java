/*
 * Holds typed references to every view of the login layout: the text fields for login and
 * password, the password input layout, the access button, the remember-password switch, the logo
 * and eye icons, a progress view and several containers. inflate creates the layout, adds it to a
 * parent only on request, and always ends in bind. bind resolves twelve ids one by one against the
 * root and builds the object only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first id that was absent.
 */
package br.com.norvolin.modulorastreamentobinsat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.norvolin.modulorastreamentobinsat.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginBinsatBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, unlike the other fields, which are public and
     * final.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView;

    @NonNull
    public final AppCompatButton botaoAcessoBinSat;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final AppCompatImageView iconeOlhoSenhaBinsat;

    @NonNull
    public final AppCompatImageView imagemLogo;

    @NonNull
    public final View include;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;

    /**
     * Typed as plain View, so any view type under that id satisfies the lookup.
     */
    @NonNull
    public final View progressLoginBinsat;

    @NonNull
    public final SwitchCompat switchLembrarSenha;

    @NonNull
    public final TextInputLayout textInputLayoutSenha;

    @NonNull
    public final TextInputEditText textoLogin;

    @NonNull
    public final TextInputEditText textoSenha;

    /**
     * Private, so bind is the only way to build an instance, which means every field is non-null
     * once an object exists.
     */
    private ActivityLoginBinsatBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatButton botaoAcessoBinSat,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull AppCompatImageView iconeOlhoSenhaBinsat,
            @NonNull AppCompatImageView imagemLogo, @NonNull View include,
            @NonNull LinearLayoutCompat linearLayoutCompat,
            @NonNull View progressLoginBinsat, @NonNull SwitchCompat switchLembrarSenha,
            @NonNull TextInputLayout textInputLayoutSenha, @NonNull TextInputEditText textoLogin,
            @NonNull TextInputEditText textoSenha) {
        this.rootView = rootView;
        this.appCompatTextView = appCompatTextView;
        this.botaoAcessoBinSat = botaoAcessoBinSat;
        this.constraintLayout = constraintLayout;
        this.iconeOlhoSenhaBinsat = iconeOlhoSenhaBinsat;
        this.imagemLogo = imagemLogo;
        this.include = include;
        this.linearLayoutCompat = linearLayoutCompat;
        this.progressLoginBinsat = progressLoginBinsat;
        this.switchLembrarSenha = switchLembrarSenha;
        this.textInputLayoutSenha = textInputLayoutSenha;
        this.textoLogin = textoLogin;
        this.textoSenha = textoSenha;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinsatBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach; the returned root is not yet in any hierarchy until
        // the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinsatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and the root is added by hand below, so a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_login_binsat, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinsatBinding bind(@NonNull View rootView) {
        String missingId;
          // The labeled block turns each failed lookup into a jump to the throw, while missingId
          // keeps the name of the id being searched. The ids are checked in alphabetical order,
          // from appCompatTextView to textoSenha. If textoLogin and textoSenha are both missing,
          // the message names textoLogin.
          missingId: {
            missingId = "appCompatTextView";
              AppCompatTextView appCompatTextView = rootView.findViewById(R.id.appCompatTextView);
              if (appCompatTextView == null) {
                  break missingId;
              }

            missingId = "botaoAcessoBinSat";
              AppCompatButton botaoAcessoBinSat = rootView.findViewById(R.id.botaoAcessoBinSat);
              if (botaoAcessoBinSat == null) {
                  break missingId;
              }

            missingId = "constraintLayout";
              ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
              if (constraintLayout == null) {
                  break missingId;
              }

            missingId = "iconeOlhoSenhaBinsat";
              AppCompatImageView iconeOlhoSenhaBinsat = rootView.findViewById(R.id.iconeOlhoSenhaBinsat);
              if (iconeOlhoSenhaBinsat == null) {
                  break missingId;
              }

            missingId = "imagemLogo";
              AppCompatImageView imagemLogo = rootView.findViewById(R.id.imagemLogo);
              if (imagemLogo == null) {
                  break missingId;
              }

            missingId = "include";
              View include = rootView.findViewById(R.id.include);
              if (include == null) {
                  break missingId;
              }

            missingId = "linearLayoutCompat";
              LinearLayoutCompat linearLayoutCompat = rootView.findViewById(R.id.linearLayoutCompat);
              if (linearLayoutCompat == null) {
                  break missingId;
              }

            missingId = "progressLoginBinsat";
              View progressLoginBinsat = rootView.findViewById(R.id.progressLoginBinsat);
              if (progressLoginBinsat == null) {
                  break missingId;
              }

            missingId = "switchLembrarSenha";
              SwitchCompat switchLembrarSenha = rootView.findViewById(R.id.switchLembrarSenha);
              if (switchLembrarSenha == null) {
                  break missingId;
              }

            missingId = "textInputLayoutSenha";
              TextInputLayout textInputLayoutSenha = rootView.findViewById(R.id.textInputLayoutSenha);
              if (textInputLayoutSenha == null) {
                  break missingId;
              }

            missingId = "textoLogin";
              TextInputEditText textoLogin = rootView.findViewById(R.id.textoLogin);
              if (textoLogin == null) {
                  break missingId;
              }

            // Last of the twelve lookups; passing this check is the only way to reach the
            // constructor call.
            missingId = "textoSenha";
              TextInputEditText textoSenha = rootView.findViewById(R.id.textoSenha);
              if (textoSenha == null) {
                  break missingId;
              }

              // The root cast requires the layout's top element to be a ConstraintLayout; any
              // other type throws ClassCastException instead of the missing-id error.
              return new ActivityLoginBinsatBinding((ConstraintLayout) rootView, appCompatTextView,
                      botaoAcessoBinSat, constraintLayout, iconeOlhoSenhaBinsat, imagemLogo,
                      include, linearLayoutCompat, progressLoginBinsat, switchLembrarSenha,
                      textInputLayoutSenha, textoLogin, textoSenha);
          }
          // Example message when the switch is absent: "Missing required view with ID:
          // switchLembrarSenha".
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
