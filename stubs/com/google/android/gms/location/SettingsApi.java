// Stand-in for Google Play services location (not served): SettingsApi. Without Play services the
// check reads the platform's location providers.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/**
 * Checks whether the device's location settings allow the requests: SUCCESS when a provider that
 * can serve them is on, otherwise RESOLUTION_REQUIRED with the system location settings screen as
 * the resolution.
 */
public final class SettingsApi {

    SettingsApi() {
    }

    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        Context context = client.getContext();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean needsGps = false;
        for (LocationRequest locationRequest : request.getLocationRequests()) {
            needsGps |= locationRequest.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY;
        }
        boolean satisfied = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || (!needsGps && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        Status status;
        if (satisfied) {
            status = new Status(LocationSettingsStatusCodes.SUCCESS);
        } else {
            PendingIntent settings = PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            status = new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, settings);
        }
        return new PendingResult<>(new LocationSettingsResult(status));
    }
}
