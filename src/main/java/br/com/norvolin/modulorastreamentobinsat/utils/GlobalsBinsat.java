/*
 * Saves and reads the BinSat login and password in the app's default shared preferences under
 * fixed keys.
 */
package br.com.norvolin.modulorastreamentobinsat.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Keeps the member's BinSat login when "lembrar senha" is on.
 */
public class GlobalsBinsat {

    private final SharedPreferences _sharedPref;

    public GlobalsBinsat(Context contexto) {
        _sharedPref = PreferenceManager.getDefaultSharedPreferences(contexto);
    }

    public void gravarLoginBinSat(String login, String senha) {
        // apply() writes to disk in the background, but the new values are readable at once.
        _sharedPref.edit().putString("LoginBinSat", login).putString("SenhaBinSat", senha).apply();
    }

    public String consultarLoginBinSat() {
        // Returns an empty string when nothing has been saved.
        return _sharedPref.getString("LoginBinSat", "");
    }

    public String consultarSenhaBinSat() {
        return _sharedPref.getString("SenhaBinSat", "");
    }
}
