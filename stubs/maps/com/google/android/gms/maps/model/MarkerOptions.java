/*
 * Stand-in for Google Maps (com.google.android.gms.maps), whose served package needs Google Play
 * services, which Robolectric lacks. Only the members the app calls; it keeps state and draws nothing.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng posicao;
    String titulo;
    String descricao;
    BitmapDescriptor icone;

    public MarkerOptions position(LatLng latLng) {
        posicao = latLng;
        return this;
    }

    public MarkerOptions title(String title) {
        titulo = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        descricao = snippet;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        icone = icon;
        return this;
    }
}
