// Stand-in for Google Play services common (not served): api.Api, a service a client is built for.
package com.google.android.gms.common.api;

/**
 * Names one API a GoogleApiClient is built for.
 */
public final class Api {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
