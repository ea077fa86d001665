// Stand-in for Google Play services common (not served): api.CommonStatusCodes, the status codes
// the stand-ins here report.
package com.google.android.gms.common.api;

/**
 * Status codes shared by the APIs.
 */
public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    public static final int RESOLUTION_REQUIRED = 6;
    public static final int NETWORK_ERROR = 7;
}
