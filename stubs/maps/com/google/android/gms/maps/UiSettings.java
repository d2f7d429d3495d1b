/*
 * Stand-in for Google Maps (com.google.android.gms.maps), whose served package needs Google Play
 * services, which Robolectric lacks. Only the members the app calls; it keeps state and draws nothing.
 */
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean gestos = true;
    private boolean barraMapa = true;
    private boolean botaoLocalizacao = true;
    private boolean zoom;

    public void setAllGesturesEnabled(boolean enabled) {
        gestos = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        barraMapa = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        botaoLocalizacao = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoom = enabled;
    }
}
