/*
 * Stand-in for Google Maps (com.google.android.gms.maps), whose served package needs Google Play
 * services, which Robolectric lacks. Only the members the app calls; it keeps state and draws nothing.
 */
package com.google.android.gms.maps.model;

public final class Marker {
    private final java.util.List<Marker> marcadoresDoMapa;
    private final LatLng posicao;
    private final String titulo;
    private boolean visivel = true;
    private boolean janelaAberta;

    public Marker(MarkerOptions options, java.util.List<Marker> marcadoresDoMapa) {
        this.marcadoresDoMapa = marcadoresDoMapa;
        this.posicao = options.posicao;
        this.titulo = options.titulo;
    }

    public LatLng getPosition() {
        return posicao;
    }

    public boolean isVisible() {
        return visivel;
    }

    public void setVisible(boolean visible) {
        visivel = visible;
    }

    /** Takes the marker off its map. */
    public void remove() {
        marcadoresDoMapa.remove(this);
    }

    public void showInfoWindow() {
        janelaAberta = true;
    }
}
