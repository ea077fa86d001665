// Stand-in for Google Play services location (not served): LocationSettingsStatusCodes.
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

/**
 * Status codes of a location settings check.
 */
public final class LocationSettingsStatusCodes extends CommonStatusCodes {
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private LocationSettingsStatusCodes() {
    }
}
