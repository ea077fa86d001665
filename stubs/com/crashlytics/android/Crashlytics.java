// Stand-in for Crashlytics (not served). No crash reporting service on this machine.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * The crash reporting kit the app starts through Fabric.
 */
public class Crashlytics extends Kit {
}
