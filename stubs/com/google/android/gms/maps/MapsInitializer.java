// Stand-in for Google Play services maps (not served): MapsInitializer. The maps service is not on
// this machine; the map classes here need no set-up.
package com.google.android.gms.maps;

import android.content.Context;

/**
 * Prepares the maps classes for use; the in-memory maps here are always ready.
 */
public final class MapsInitializer {
    private static boolean initialized;

    private MapsInitializer() {
    }

    /**
     * Marks the maps classes ready for use.
     */
    public static synchronized void initialize(Context context) {
        initialized = true;
    }
}
