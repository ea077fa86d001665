// Stand-in for Google Places (not served): widget.AutocompleteSupportFragment, a place search box
// placed in a layout. The Places service is not reachable from this machine, so a search ends in
// onError with a network error.
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.talbevel.customwidgets.R;

import java.util.List;

/**
 * Search box fragment; tapping it starts a search, whose outcome goes to the listener.
 */
public class AutocompleteSupportFragment extends Fragment {
    private List<Place.Field> placeFields;
    private PlaceSelectionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView box = new TextView(inflater.getContext());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        box.setPadding(padding, padding, padding, padding);
        box.setHint(R.string.cw_place_search);
        box.setOnClickListener(v -> {
            if (listener != null) {
                listener.onError(new Status(CommonStatusCodes.NETWORK_ERROR));
            }
        });
        return box;
    }

    /** The fields a chosen Place carries. */
    public void setPlaceFields(List<Place.Field> placeFields) {
        this.placeFields = placeFields;
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }
}
