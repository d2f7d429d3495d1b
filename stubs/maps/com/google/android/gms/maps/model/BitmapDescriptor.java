/*
 * Stand-in for Google Maps (com.google.android.gms.maps), whose served package needs Google Play
 * services, which Robolectric lacks. Only the members the app calls; it keeps state and draws nothing.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** A marker's icon: a bitmap or a drawable resource. */
public final class BitmapDescriptor {
    final Bitmap bitmap;
    final int recurso;

    BitmapDescriptor(Bitmap bitmap, int recurso) {
        this.bitmap = bitmap;
        this.recurso = recurso;
    }
}
