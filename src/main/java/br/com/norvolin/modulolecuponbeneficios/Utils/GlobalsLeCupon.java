package br.com.norvolin.modulolecuponbeneficios.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Keeps the member's Le Cupon authentication (JSON, with its token) in the shared preferences.
 */
public class GlobalsLeCupon {

    private final SharedPreferences _sharedPref;

    public GlobalsLeCupon(Context contexto) {
        _sharedPref = PreferenceManager.getDefaultSharedPreferences(contexto);
    }

    public void gravarDadosAssociadoLeCupon(String dados) {
        _sharedPref.edit().putString("DadosAssociadoLeCupon", dados).apply();
    }

    public String consultarDadosAssociadoLeCupon() {
        return _sharedPref.getString("DadosAssociadoLeCupon", "");
    }
}
