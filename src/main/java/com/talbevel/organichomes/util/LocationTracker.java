/*
 * Tracks the device position through the Play services fused location provider and hands each fix
 * to one registered listener. startListeningLocation builds a balanced-power request with a
 * five-minute interval and connects a GoogleApiClient. onConnected then requests updates and, when
 * the GPS provider is off, runs a settings check that may show a resolution dialog on the stored
 * Activity. onLocationChanged keeps the latest fix in trackLocation and calls the LocationUpdate
 * listener, which reads the fix back through getCurrentLocation. stopLocationListening removes
 * updates and disconnects, and all of this state lives in one shared instance.
 */
package com.talbevel.organichomes.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.talbevel.organichomes.BaseAppClass;
import com.example.user.customwidgets.log.Timber;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

public class LocationTracker implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {
    /**
     * Single shared instance. It keeps the Activity from the first getInstance call, and later
     * calls return it unchanged whatever Activity they pass.
     */
    private static LocationTracker locationTrackerInstance;
    /**
     * One minute in milliseconds, so UPDATE_INTERVAL is 5 * 60000 = 300000 ms.
     */
    private final int MIN = 60 * 1000;
    private long UPDATE_INTERVAL = 5 * MIN;
    private LocationUpdate mLocationUpdate;
    private Location trackLocation;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Activity used for the GPS check, for the permission check in the settings callback, and as
     * the host of the resolution dialog.
     */
    private Activity activityContext;
    private LocationRequest mLocationRequest;

    private LocationTracker(Activity activity) {
        this.activityContext = activity;
    }

    public static LocationTracker getInstance(Activity context) {
        if (locationTrackerInstance == null) {
            locationTrackerInstance = new LocationTracker(context);
        }
        return locationTrackerInstance;
    }

    /**
     * Builds the request before connecting, so mLocationRequest is already set when onConnected
     * passes it to requestLocationUpdates and to the settings check.
     */
    public void startListeningLocation() {
        createLocationRequest();
        initGoogleApiClient();
    }

    private void initGoogleApiClient() {
        // Built on the application context rather than the Activity, with this object as both
        // connection and failure callback. connect() is asynchronous, so onConnected runs later.
        mGoogleApiClient = new GoogleApiClient.Builder(BaseAppClass.getInstance())
                .addApi(LocationServices.API)
                .addConnectionCallbacks(LocationTracker.this)
                .addOnConnectionFailedListener(LocationTracker.this)
                .build();
        mGoogleApiClient.connect();
        setmGoogleApiClient(mGoogleApiClient);
    }

    /**
     * Requests updates first and swallows any exception. Then, only if the GPS provider is off, it
     * asks Play services whether the settings the request needs are met.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        try {
            Timber.d("onConnected------------------------------------------------------->");

            startLocationUpdates();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isGpsEnabled()) {
            GoogleApiClient googleApiClient = getInstance(activityContext).getmGoogleApiClient();
            LocationRequest locationRequest = getInstance(activityContext).getmLocationRequest();
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            builder.setAlwaysShow(true);//this is the key ingredient to show dialog always when GPS is off
            // The check is asynchronous; the callback below runs once the result arrives.
            PendingResult<LocationSettingsResult> resultPending = LocationServices.SettingsApi.checkLocationSettings(googleApiClient
                    , builder.build());
            resultPending.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(@NonNull LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            // All location settings are satisfied. The client can initialize
                            // location requests here.
                            if (ContextCompat.checkSelfPermission(activityContext,
                                    Manifest.permission.ACCESS_FINE_LOCATION)
                                    == PackageManager.PERMISSION_GRANTED) {
                                // Starts updates again once settings are satisfied, but only when
                                // fine location permission is held.
                                LocationTracker.getInstance(activityContext).startLocationUpdates();
                            }

                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // Location settings are not satisfied. But could be fixed by showing the user
                            // a dialog.
                            try {
                                // Shows the system dialog; the user's answer reaches the
                                // Activity's onActivityResult with request code 1.
                                status.startResolutionForResult(activityContext, 1);
                            } catch (IntentSender.SendIntentException e) {
                                // Ignore the error.
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            // Location settings are not satisfied. However, we have no way to fix the
                            // settings so we won't show the dialog.
                            break;
                    }
                }
            });
        }
    }

    /**
     * Checks only the GPS provider, so a device with network-only location counts as off and
     * triggers the settings check.
     */
    public boolean isGpsEnabled() {

        final LocationManager manager = (LocationManager) activityContext.getSystemService(Context.LOCATION_SERVICE);

        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;

        }

        return false;
    }

    private void createLocationRequest() {
        // Interval and fastest interval are both 300000 ms, so fixes arrive at most about once
        // every five minutes.
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setInterval(UPDATE_INTERVAL)
                .setFastestInterval(UPDATE_INTERVAL);
        setmLocationRequest(mLocationRequest);
    }

    /**
     * Requires startListeningLocation to have run first, because getmGoogleApiClient() is null
     * until then. Returns silently when neither fine nor coarse permission is granted.
     */
    public void startLocationUpdates() {
        getmGoogleApiClient().connect();
        if (ActivityCompat.checkSelfPermission(BaseAppClass.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(BaseAppClass.getInstance(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(getmGoogleApiClient(), mLocationRequest, this);

    }

    /**
     * Stores the fix before notifying, so a listener that calls getCurrentLocation sees this
     * location. With no listener set, the fix is still stored.
     */
    @Override
    public void onLocationChanged(Location location) {
        this.setTrackLocation(location);
        if (getmLocationUpdate() != null) {
            getmLocationUpdate().onLocationUpdate();
        }

    }


    /**
     * Connection suspension and failure are ignored; nothing here retries or reconnects.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Does nothing when the client was never created. It removes updates before disconnecting and
     * prints any exception instead of throwing it.
     */
    public void stopLocationListening() {
        try {
            if (getmGoogleApiClient() != null) {
                removeLocationUpdates();
                if (getmGoogleApiClient().isConnected()) {
                    getmGoogleApiClient().disconnect();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception from the removal is logged through Timber and not rethrown.
     */
    public void removeLocationUpdates() {
        try {
            LocationServices.FusedLocationApi.removeLocationUpdates(getmGoogleApiClient(), this);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Null until the first fix arrives.
     */
    public Location getCurrentLocation() {
        return getTrackLocation();
    }

    public LocationUpdate getmLocationUpdate() {
        return mLocationUpdate;
    }

    public void setmLocationUpdate(LocationUpdate mLocationUpdate) {
        this.mLocationUpdate = mLocationUpdate;
    }

    public Location getTrackLocation() {
        return trackLocation;
    }

    public void setTrackLocation(Location trackLocation) {
        this.trackLocation = trackLocation;
    }

    public GoogleApiClient getmGoogleApiClient() {
        return mGoogleApiClient;
    }

    public void setmGoogleApiClient(GoogleApiClient mGoogleApiClient) {
        this.mGoogleApiClient = mGoogleApiClient;
    }

    public LocationRequest getmLocationRequest() {
        return mLocationRequest;
    }

    public void setmLocationRequest(LocationRequest mLocationRequest) {
        this.mLocationRequest = mLocationRequest;
    }
}
