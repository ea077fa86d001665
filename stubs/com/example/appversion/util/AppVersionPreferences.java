// Replacement for the in-house app-version module's util.AppVersionPreferences (not served): the
// installed version (from the package info) and the store version data the server sends.
package com.example.appversion.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Version data: the installed app's version from its package info, and, kept in the "app_version"
 * preferences, the latest version code on the store, whether updating to it is forced, and
 * whether the user has cancelled the (not forced) alert for it.
 */
public final class AppVersionPreferences {
    private static final String PREFS = "app_version";
    private static final String SERVER_VERSION_CODE = "server_version_code";
    private static final String FORCE_UPDATE = "force_update";
    private static final String UPDATE_CANCELLED = "update_cancelled";

    private AppVersionPreferences() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app always finds its own package.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Stores the store's version code and whether updating to it is forced. A new version code
     * clears an earlier cancel, so the alert shows again for it.
     */
    public static void setUpdateData(Context context, boolean forceUpdate, int serverVersionCode) {
        SharedPreferences.Editor editor = prefs(context).edit()
                .putBoolean(FORCE_UPDATE, forceUpdate)
                .putInt(SERVER_VERSION_CODE, serverVersionCode);
        if (serverVersionCode != getServerVersionCode(context)) {
            editor.putBoolean(UPDATE_CANCELLED, false);
        }
        editor.apply();
    }

    /** The store's version code; 0 until the server has sent one. */
    public static int getServerVersionCode(Context context) {
        return prefs(context).getInt(SERVER_VERSION_CODE, 0);
    }

    /** The installed version code. */
    @SuppressWarnings("deprecation")
    public static int getCurrentVersionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    /** The installed version name, e.g. "1.0". */
    public static String getCurrentVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    /** True when the update to the store version is forced. */
    public static boolean getUpdateType(Context context) {
        return prefs(context).getBoolean(FORCE_UPDATE, false);
    }

    /** True when the user cancelled the alert for the store version. */
    public static boolean getUpdateCancelled(Context context) {
        return prefs(context).getBoolean(UPDATE_CANCELLED, false);
    }

    /** Records that the user cancelled the alert. */
    public static void setUpdateCancelled(Context context, boolean cancelled) {
        prefs(context).edit().putBoolean(UPDATE_CANCELLED, cancelled).apply();
    }

    /** Forgets all stored version data. */
    public static void clearVersionData(Context context) {
        prefs(context).edit().clear().apply();
    }
}
