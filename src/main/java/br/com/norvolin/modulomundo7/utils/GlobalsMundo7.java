/*
 * Stores the tracker user and password in the app's default SharedPreferences under two fixed
 * keys. Reads return "" when nothing was stored, never null. Writes use apply, so the new value
 * reads back at once while the disk write finishes later.
 */
package br.com.norvolin.modulomundo7.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Keeps the member's Mundo7 tracker login so the tracker opens without asking again.
 */
public class GlobalsMundo7 {

    private final SharedPreferences _sharedPref;

    public GlobalsMundo7(Context contexto) {
        _sharedPref = PreferenceManager.getDefaultSharedPreferences(contexto);
    }

    public void gravarUsuario(String usuario) {
        _sharedPref.edit().putString("UsuarioMundo7", usuario).apply();
    }

    public String consultarUsuario() {
        return _sharedPref.getString("UsuarioMundo7", "");
    }

    public void gravarSenha(String senha) {
        _sharedPref.edit().putString("SenhaMundo7", senha).apply();
    }

    public String consultarSenha() {
        return _sharedPref.getString("SenhaMundo7", "");
    }
}
