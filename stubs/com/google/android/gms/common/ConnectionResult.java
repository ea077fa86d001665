// Stand-in for Google Play services common (not served): ConnectionResult, why a client could not
// connect. The stand-in clients here always connect, so none is ever made.
package com.google.android.gms.common;

/**
 * The outcome of a failed connection.
 */
public final class ConnectionResult {
}
