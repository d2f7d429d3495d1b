package br.com.norvolin.genericos.controllers;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;

/**
 * Base of the app's screens: the progress indicator of a screen, its keyboard and short alerts.
 */
public class BaseActivity extends AppCompatActivity {

    /** Shows the progress view with the given id, if the screen has it. */
    public void mostrarProgress(int idProgress) {
        View progress = findViewById(idProgress);
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    /** Hides the progress view with the given id, if the screen has it. */
    public void esconderProgress(int idProgress) {
        View progress = findViewById(idProgress);
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    public void fecharTeclado() {
        View foco = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (foco != null && imm != null) {
            imm.hideSoftInputFromWindow(foco.getWindowToken(), 0);
        }
    }

    /** Shows the message for a few seconds at the bottom of the given layout. */
    public void mostrarAlertaTemporario(ConstraintLayout layout, String mensagem) {
        Snackbar.make(layout, mensagem, Snackbar.LENGTH_LONG).show();
    }
}
