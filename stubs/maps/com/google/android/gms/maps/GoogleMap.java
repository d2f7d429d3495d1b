/*
 * Stand-in for Google Maps (com.google.android.gms.maps), whose served package needs Google Play
 * services, which Robolectric lacks. Only the members the app calls; it keeps state and draws nothing
 * but the my-location button.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/** The map's state: camera, markers, settings and listeners. */
public final class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> marcadores = new ArrayList<>();
    private LatLng alvoCamera;
    private float zoomCamera;
    private boolean predios;
    private boolean interiores;
    private boolean minhaLocalizacao;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMyLocationButtonClickListener onMyLocationButtonClickListener;
    private android.view.View botaoMinhaLocalizacao;

    GoogleMap() {
    }

    /** The my-location button of the map's view: shown while the my-location layer is on, it calls the listener. */
    void exibirBotaoMinhaLocalizacao(android.view.View botao) {
        botaoMinhaLocalizacao = botao;
        botao.setOnClickListener(v -> {
            if (onMyLocationButtonClickListener != null) {
                onMyLocationButtonClickListener.onMyLocationButtonClick();
            }
        });
        botao.setVisibility(minhaLocalizacao ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(options, marcadores);
        marcadores.add(m);
        return m;
    }

    public void clear() {
        marcadores.clear();
    }

    /**
     * Moves the camera at once, where Google Maps animates it.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void moveCamera(CameraUpdate update) {
        alvoCamera = update.alvo;
        // An area update carries zoom -1. Here it only recentres and keeps the old zoom, where
        // Google Maps zooms to fit the area.
        if (update.zoom >= 0) {
            zoomCamera = update.zoom;
        }
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setBuildingsEnabled(boolean enabled) {
        predios = enabled;
    }

    public void setIndoorEnabled(boolean enabled) {
        interiores = enabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        minhaLocalizacao = enabled;
        if (botaoMinhaLocalizacao != null) {
            botaoMinhaLocalizacao.setVisibility(enabled ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    /**
     * The listener is stored, but this stub never calls it on a tap.
     */
    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        onMyLocationButtonClickListener = listener;
    }
}
