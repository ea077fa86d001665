// Stand-in for Google Play services location (not served): LocationServices, the entry points of
// the location API. Play services are not on this machine; fixes come from the platform's
// LocationManager.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

/**
 * The location API: its Api token, fused location and settings checks.
 */
public final class LocationServices {
    public static final Api API = new Api("LocationServices.API");
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();
    public static final SettingsApi SettingsApi = new SettingsApi();

    private LocationServices() {
    }
}
