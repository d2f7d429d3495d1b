/*
 * Test helpers that read what a screen shows. The text search walks the view tree under a window's
 * decor view depth-first and stops at the first text view whose text contains the string. The
 * marker lookup reaches into the map fragment by reflection.
 */
package br.com.norvolin;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/** What a screen shows: whether some text view of it (its dialogs' and snackbars' too) holds the text, and its map's markers. */
public final class Tela {

    private Tela() {
    }

    public static boolean mostra(Activity activity, String texto) {
        return contem(activity.getWindow().getDecorView(), texto);
    }

    public static boolean mostra(android.app.Dialog dialogo, String texto) {
        return contem(dialogo.getWindow().getDecorView(), texto);
    }

    /** The markers on a screen's map (the map stand-in's own list). */
    public static List<?> marcadores(androidx.fragment.app.FragmentActivity activity, int idMapa) {
        try {
            Object fragmento = activity.getSupportFragmentManager().findFragmentById(idMapa);
            // Reads the fragment's private field mapa, then that object's field marcadores; a
            // missing field is rethrown as IllegalStateException wrapping the reflection error.
            java.lang.reflect.Field mapa = fragmento.getClass().getDeclaredField("mapa");
            mapa.setAccessible(true);
            java.lang.reflect.Field marcadores = mapa.getType().getDeclaredField("marcadores");
            marcadores.setAccessible(true);
            return (List<?>) marcadores.get(mapa.get(fragmento));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean contem(View view, String texto) {
        // String.valueOf turns a null text into "null", so the check never throws; the match is a
        // case-sensitive substring.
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
