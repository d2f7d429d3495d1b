/*
 * Keeps a checklist and the date of its last update in the app's default shared preferences, the
 * same store GlobalsWebAssist uses. gravarCheckList serializes a JSON array with Gson, and
 * consultarCheckList parses it back into question objects. gravarDataUltimoCheckList records a
 * date string, which atualizarDadosCheckList later compares with a new one.
 */
package br.com.norvolin.modulowebassist.utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import br.com.norvolin.modulowebassist.dto.ClassePerguntaWebAssistDTO;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.util.Arrays;
import java.util.List;

public class WebAssistUtils {
    private SharedPreferences _sharedPref;
    private SharedPreferences.Editor _editor;
    private Gson _gson;

    public WebAssistUtils(Activity activity) {
        this._sharedPref = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        this._editor = _sharedPref.edit();
        this._editor.apply();
        this._gson = new Gson();
    }

    public void gravarCheckList(JsonArray checklist) {
        try {
            SharedPreferences.Editor editor = _sharedPref.edit();
            editor.putString("WebAssist_Checklist", _gson.toJson(checklist));
            editor.apply();

        } catch (Exception ex) {
            Log.d("Global", "ErroGravarCheckList : " + ex.getMessage());
        }
    }

    public List<ClassePerguntaWebAssistDTO> consultarCheckList(){
        String dadosCheckList = _sharedPref.getString("WebAssist_Checklist", "");
        // Arrays.asList returns a fixed-size list backed by the parsed array, so callers cannot
        // add or remove items.
        List<ClassePerguntaWebAssistDTO> listaPerguntaWebAssist = Arrays.asList(_gson.fromJson(dadosCheckList, ClassePerguntaWebAssistDTO[].class));
        return listaPerguntaWebAssist;
    }

    public void gravarDataUltimoCheckList(String dataUltimoCheckList) {
        _editor.putString("DataUltimoCheckList", dataUltimoCheckList);
        _editor.apply();
    }

    public boolean atualizarDadosCheckList(String dataUltimaAtualizacaoChecklist){
        String dataUltimaAtualizacaoCL = _sharedPref.getString("DataUltimoCheckList", "");

        // The dates are compared as plain strings, so any textual difference counts as a change.
        // The argument must not be null, because equals is called on it.
        if(!dataUltimaAtualizacaoChecklist.equals(dataUltimaAtualizacaoCL)){
            return true;
        }
        return false;
    }
}
