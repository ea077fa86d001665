/*
 * Holds two pieces of map-picker state, a flag and a default coordinate, with plain getters and
 * setters; although it extends BaseObservable, none of its setters notifies bound views.
 */
package com.talbevel.organichomes.viewmodel.placepicker;

import android.databinding.BaseObservable;

import com.google.android.gms.maps.model.LatLng;

public class PlacePickerViewModel extends BaseObservable {

    private boolean isLocationUpdatedOnce = false;
    /**
     * Stays null until setDefaultLatLng is called.
     */
    private LatLng defaultLatLng = null;


    public boolean isLocationUpdatedOnce() {
        return isLocationUpdatedOnce;
    }

    public void setLocationUpdatedOnce(boolean locationUpdatedOnce) {
        isLocationUpdatedOnce = locationUpdatedOnce;
    }

    public LatLng getDefaultLatLng() {
        return defaultLatLng;
    }

    public void setDefaultLatLng(LatLng defaultLatLng) {
        this.defaultLatLng = defaultLatLng;
    }
}
