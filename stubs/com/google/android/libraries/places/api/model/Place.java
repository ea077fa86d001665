// Stand-in for Google Places (not served): api.model.Place.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * A place: id, name and location (the fields the app asks for).
 */
public final class Place {

    /** The fields a request may ask for. */
    public enum Field {
        ID, NAME, LAT_LNG
    }

    private final String id;
    private final String name;
    private final LatLng latLng;

    public Place(String id, String name, LatLng latLng) {
        this.id = id;
        this.name = name;
        this.latLng = latLng;
    }

    public String getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
