/*
 * Stores one JSON string of associate assistance data in the app's default shared preferences
 * under a fixed key, and reads it back. Both methods catch exceptions and log them instead of
 * throwing.
 */
package br.com.norvolin.modulowebassist.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;

public class GlobalsWebAssist {
    private Context _context;
    private SharedPreferences _sharedPref;
    private SharedPreferences.Editor _editor;
    private Gson _gson;

    public GlobalsWebAssist(Context context) {
        this._context = context;
        this._sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // One editor is created here and reused by every write, so each put is committed by the
        // apply that follows it.
        this._editor = _sharedPref.edit();
        this._editor.apply();
        this._gson = new Gson();
    }

    public void gravarDadosAssistenciaWebAssistDTO(String dadosAssociadoJson) {
        try {
            _editor.putString("ClasseAssistenciaWebAssistDTO", dadosAssociadoJson);
            _editor.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.d("GlobalWebAssist", "ErroGravarDadosAssociadoWebAssist : " + ex.getMessage());
        }
    }

    public String consultarDadosAssistenciaWebAssistDTO() {
        String dadosAssociadoJson = "default";
        try {
            // The literal "default" comes back when the key was never written, so callers can
            // compare against it to detect absent data.
            dadosAssociadoJson = _sharedPref.getString("ClasseAssistenciaWebAssistDTO", "default");
            return dadosAssociadoJson;
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.d("GlobalWebAssist", "ErroLerDadosAssociadoWebAssist : " + ex.getMessage());
            return dadosAssociadoJson;
        }
    }
}
