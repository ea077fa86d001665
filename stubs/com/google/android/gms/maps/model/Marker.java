// Stand-in for Google Play services maps (not served): model.Marker, a marker on a map.
package com.google.android.gms.maps.model;

/**
 * A marker a GoogleMap holds.
 */
public final class Marker {
    private final LatLng position;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
