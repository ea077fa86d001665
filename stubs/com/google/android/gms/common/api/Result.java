// Stand-in for Google Play services common (not served): api.Result, an API call's answer.
package com.google.android.gms.common.api;

/**
 * An answer that carries a Status.
 */
public interface Result {
    Status getStatus();
}
