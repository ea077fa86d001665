// Stand-in for Google Play services location (not served): LocationListener.
package com.google.android.gms.location;

import android.location.Location;

/**
 * Receives location fixes from FusedLocationProviderApi.
 */
public interface LocationListener {
    void onLocationChanged(Location location);
}
