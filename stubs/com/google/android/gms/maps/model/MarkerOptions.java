// Stand-in for Google Play services maps (not served): model.MarkerOptions, a marker to add.
package com.google.android.gms.maps.model;

/**
 * Where a marker goes on the map.
 */
public final class MarkerOptions {
    private LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
