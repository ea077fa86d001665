// Stand-in for Google Places (not served): api.net.FetchPlaceResponse.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

/**
 * The place a FetchPlaceRequest found.
 */
public final class FetchPlaceResponse {
    private final Place place;

    public FetchPlaceResponse(Place place) {
        this.place = place;
    }

    public Place getPlace() {
        return place;
    }
}
