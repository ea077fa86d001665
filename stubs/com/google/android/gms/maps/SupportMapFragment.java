// Stand-in for Google Play services maps (not served): SupportMapFragment, a map placed in a layout
// as a support fragment, showing a MapView.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Map fragment; getMapAsync gives its map once the fragment has its view.
 */
public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private MapView mapView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new MapView(inflater.getContext());
        mapView.onCreate(savedInstanceState);
        for (OnMapReadyCallback callback : pending) {
            mapView.getMapAsync(callback);
        }
        pending.clear();
        return mapView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * Hands the map to callback on the main thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (mapView != null) {
            mapView.getMapAsync(callback);
        } else {
            pending.add(callback);
        }
    }
}
