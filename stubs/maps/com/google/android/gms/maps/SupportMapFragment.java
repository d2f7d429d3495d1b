/*
 * Stand-in for Google Maps (com.google.android.gms.maps), whose served package needs Google Play
 * services, which Robolectric lacks. Only the members the app calls; it keeps state and draws nothing
 * but the my-location button.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/** A fragment holding one GoogleMap, handed to getMapAsync's callback on the main thread. */
public class SupportMapFragment extends Fragment {

    private final GoogleMap mapa = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout vista = new FrameLayout(inflater.getContext());
        android.widget.Button minhaLocalizacao = new android.widget.Button(inflater.getContext());
        minhaLocalizacao.setContentDescription("Minha localização");
        vista.addView(minhaLocalizacao);
        mapa.exibirBotaoMinhaLocalizacao(minhaLocalizacao);
        return vista;
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(mapa);
            }
        });
    }
}
