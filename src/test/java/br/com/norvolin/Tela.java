package br.com.norvolin;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** What a screen shows: whether some text view of it (its dialogs' and snackbars' too) holds the text. */
public final class Tela {

    private Tela() {
    }

    public static boolean mostra(Activity activity, String texto) {
        return contem(activity.getWindow().getDecorView(), texto);
    }

    public static boolean mostra(android.app.Dialog dialogo, String texto) {
        return contem(dialogo.getWindow().getDecorView(), texto);
    }

    private static boolean contem(View view, String texto) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(texto)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup grupo = (ViewGroup) view;
            for (int i = 0; i < grupo.getChildCount(); i++) {
                if (contem(grupo.getChildAt(i), texto)) {
                    return true;
                }
            }
        }
        return false;
    }
}
