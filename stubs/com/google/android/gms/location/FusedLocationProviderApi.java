// Stand-in for Google Play services location (not served): FusedLocationProviderApi. There is no
// fused location service on this machine; updates are handed on to the platform LocationManager.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Criteria;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Location updates for a connected client, from the best enabled platform provider (fine
 * accuracy for high-accuracy requests, coarse otherwise), delivered on the main thread.
 */
public final class FusedLocationProviderApi {
    private final Map<LocationListener, android.location.LocationListener> listeners = new HashMap<>();

    FusedLocationProviderApi() {
    }

    /**
     * Starts delivering fixes to listener; throws IllegalStateException when the client is not
     * connected yet.
     */
    @SuppressLint("MissingPermission")
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        LocationManager manager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setAccuracy(request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY ? Criteria.ACCURACY_FINE : Criteria.ACCURACY_COARSE);
        String provider = manager.getBestProvider(criteria, true);
        if (provider == null) {
            return;
        }
        removeLocationUpdates(client, listener);
        android.location.LocationListener platform = listener::onLocationChanged;
        listeners.put(listener, platform);
        manager.requestLocationUpdates(provider, request.getFastestInterval(), 0f, platform, Looper.getMainLooper());
    }

    /**
     * Stops the fixes going to listener.
     */
    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener platform = listeners.remove(listener);
        if (platform != null) {
            ((LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(platform);
        }
    }
}
