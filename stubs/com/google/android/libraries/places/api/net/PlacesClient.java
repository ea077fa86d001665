// Stand-in for Google Places (not served): api.net.PlacesClient. The Places service is not
// reachable from this machine, so every call fails with a network error.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Place lookups and autocomplete, answered with a failed Task (no Places service here).
 */
public final class PlacesClient {
    private final String apiKey;

    public PlacesClient(String apiKey) {
        this.apiKey = apiKey;
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR)));
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR)));
    }
}
