/*
 * Lets the user choose a point on a map and returns it to the caller. When online, initViews
 * requests the map asynchronously and sets up a place search box. A chosen place moves the camera
 * there, and until one is chosen each update from the shared location tracker does the same with
 * the current position. The select button returns the camera's centre as a LatLng extra with
 * RESULT_OK. The tracker listener is registered in onStart and removed in onStop.
 */
package com.talbevel.organichomes.view.placePicker;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.view.View;

import com.talbevel.organichomes.R;
import com.talbevel.organichomes.databinding.ActivityPlacePickerBinding;
import com.talbevel.organichomes.util.AppConstant;
import com.talbevel.organichomes.util.LocationTracker;
import com.talbevel.organichomes.util.LocationUpdate;
import com.talbevel.organichomes.view.basecomponent.BaseActivity;
import com.talbevel.organichomes.viewmodel.placepicker.PlacePickerViewModel;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.Arrays;
import java.util.List;

public class PlacePickerActivity extends BaseActivity implements OnMapReadyCallback, PlaceSelectionListener, View.OnClickListener, LocationUpdate {

    /**
     * Intent extra key under which returnResult puts the chosen LatLng.
     */
    public static final String EXTRA_LATLNG = "latLng";
    private GoogleMap mMap;
    private PlacePickerViewModel model;
    private ActivityPlacePickerBinding binding;
    /**
     * Set when a search result is chosen and never cleared in this class, so later location
     * updates no longer move the camera away from that place.
     */
    private boolean placeSelected;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_place_picker);
        model = new PlacePickerViewModel();
    }

    @Override
    public void setToolBar() {

    }

    @Override
    public void setLanguage() {
        setLanguage(getSelectedLanguageCode());
    }

    @Override
    public void initViews() {
        // When offline, setup stops here: the map is never requested and the two buttons get no
        // click listener.
        if (!AppConstant.isOnline(this))
            return;
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        initAutoComplete();

        binding.selectLocationBtn.setOnClickListener(this);
        binding.myLocation.setOnClickListener(this);
    }

    private void initAutoComplete() {
        AutocompleteSupportFragment autocompleteSupportFragment = (AutocompleteSupportFragment) getSupportFragmentManager().findFragmentById(R.id.place_autocomplete_fragment);
        // Only id, name and coordinates are requested, which covers the coordinates that
        // onPlaceSelected reads.
        List<Place.Field> asList = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);
        autocompleteSupportFragment.setPlaceFields(asList);
        autocompleteSupportFragment.getView().setBackgroundResource(R.color.white);
        autocompleteSupportFragment.setOnPlaceSelectedListener(this);

    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setBuildingsEnabled(true);
        // The permission lint is suppressed, so location permission has to be granted before this
        // screen opens.
        mMap.setMyLocationEnabled(true);

        setInitialMap();
        mMap.getUiSettings().setMapToolbarEnabled(true);
    }

    @SuppressLint("MissingPermission")
    private void setInitialMap() {
    }

    private void setCurrentLocation() {
        Location trackLocation = LocationTracker.getInstance(this).getTrackLocation();
        // A latitude of exactly 0 counts as no fix, so a reading at (0.0, 10.0) leaves the camera
        // where it is.
        if (trackLocation != null && trackLocation.getLatitude() != 0)
            setMarker(new LatLng(trackLocation.getLatitude(), trackLocation.getLongitude()));
    }

    @Override
    public void onPlaceSelected(Place place) {
        if (place != null) {
            // The place is stored on the model, but returnResult reports the camera target, and
            // the user may pan away from this place.
            model.setDefaultLatLng(place.getLatLng());
            placeSelected = true;
            setMarker(place.getLatLng());
        }
    }

    @Override
    public void onError(Status status) {
        AppConstant.hideKeyboard(this, binding.getRoot());
    }

    private void setMarker(LatLng latLng) {
        if (mMap == null)
            return;
        // No marker is added; the camera only animates to the point at zoom 14, and calls before
        // onMapReady are ignored.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14.0f));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.selectLocationBtn:
                // The returned point is the centre of the current view, that is, wherever the user
                // last panned or zoomed to.
                returnResult(mMap.getCameraPosition().target);
                break;

            case R.id.myLocation:
                setCurrentLocation();
                break;
        }
    }

    private void returnResult(LatLng latLng) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_LATLNG, latLng);

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLocationUpdate() {
        if (!placeSelected)
            setCurrentLocation();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and clearing in onStop ties location updates to the time the
        // activity is visible, so the tracker stops calling back once it is stopped.
        initLocation();
    }

    private void initLocation() {
        LocationTracker.getInstance(this).setmLocationUpdate(this);
        LocationTracker.getInstance(this).startListeningLocation();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocationTracker.getInstance(this).setmLocationUpdate(null);
        LocationTracker.getInstance(this).stopLocationListening();
    }
}
