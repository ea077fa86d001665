// Stand-in for Google Places (not served): api.Places, the SDK's entry point. The Places service is
// not reachable from this machine.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

/**
 * Keeps the API key given at start-up and makes clients.
 */
public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        apiKey = key;
    }

    /**
     * A client; Places must have been initialized first.
     */
    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient(apiKey);
    }
}
