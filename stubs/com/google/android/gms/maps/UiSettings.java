// Stand-in for Google Play services maps (not served): UiSettings, the map's on-screen controls.
package com.google.android.gms.maps;

/**
 * Which controls the map shows; kept, nothing is drawn.
 */
public final class UiSettings {
    private boolean mapToolbarEnabled = true;

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }
}
