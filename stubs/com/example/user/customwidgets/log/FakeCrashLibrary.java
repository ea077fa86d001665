// Replacement for the in-house widget module's log.FakeCrashLibrary (not served): stands where a
// crash reporter would be and writes what it is given to the Android log.
package com.example.user.customwidgets.log;

import android.util.Log;

/**
 * Crash "reporter" that records to the Android log under the tag FakeCrashLibrary.
 */
public final class FakeCrashLibrary {
    private static final String TAG = "FakeCrashLibrary";

    private FakeCrashLibrary() {
    }

    /** Records a log line with its priority and tag. */
    public static void log(int priority, String tag, String message) {
        Log.println(priority, TAG, tag + ": " + message);
    }

    /** Records an error. */
    public static void logError(Throwable t) {
        Log.e(TAG, "error", t);
    }

    /** Records a warning. */
    public static void logWarning(Throwable t) {
        Log.w(TAG, "warning", t);
    }
}
