// Stand-in for Google Play services common (not served): api.ApiException, a failed call's status.
package com.google.android.gms.common.api;

/**
 * A call that failed with status.
 */
public class ApiException extends Exception {
    private static final long serialVersionUID = 1L;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": call failed");
    }
}
