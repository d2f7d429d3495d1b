package br.com.norvolin.modulowebassist.utils;

import android.app.Activity;

/**
 * The WebAssist flow's hold on the screen that opened it.
 */
public class ControladorWebAssist {

    private final Activity _activity;

    public ControladorWebAssist(Activity activity) {
        _activity = activity;
    }

    public Activity getActivity() {
        return _activity;
    }
}
