/*
 * Stand-in for Google Maps (com.google.android.gms.maps), whose served package needs Google Play
 * services, which Robolectric lacks. Only the members the app calls; it keeps state and draws nothing.
 */
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
