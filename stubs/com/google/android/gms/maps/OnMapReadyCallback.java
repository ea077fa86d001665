// Stand-in for Google Play services maps (not served): OnMapReadyCallback.
package com.google.android.gms.maps;

/**
 * Receives the map once it can be used.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
