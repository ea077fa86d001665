// Stand-in for Google Places (not served): widget.listener.PlaceSelectionListener.
package com.google.android.libraries.places.widget.listener;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;

/**
 * Told which place the user chose in an autocomplete widget, or why the search failed.
 */
public interface PlaceSelectionListener {
    void onPlaceSelected(Place place);

    void onError(Status status);
}
