// Replacement for the in-house app-version module's AppVersion (not served): the alert that a
// newer version is on the store.
package com.example.appversion;

import android.app.Activity;
import android.app.AlertDialog;

import com.example.appversion.util.AppVersionPreferences;
import com.example.appversion.util.PopupClick;
import com.talbevel.customwidgets.R;

/**
 * Update alert. A forced update offers only Update and cannot be dismissed; otherwise Cancel is
 * offered too, and cancelling is remembered for this store version.
 */
public class AppVersion {

    /**
     * Shows the alert over activity and reports the choice to popupClick.
     */
    public void showVersionAlert(final Activity activity, boolean forceUpdate, final PopupClick popupClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.appversion_title)
                .setMessage(forceUpdate ? R.string.appversion_message_forced : R.string.appversion_message)
                .setCancelable(!forceUpdate)
                .setPositiveButton(R.string.appversion_update, (dialog, which) -> popupClick.onClick(false, true));
        if (!forceUpdate) {
            builder.setNegativeButton(R.string.cw_cancel, (dialog, which) -> {
                AppVersionPreferences.setUpdateCancelled(activity, true);
                popupClick.onClick(true, false);
            });
            builder.setOnCancelListener(dialog -> {
                AppVersionPreferences.setUpdateCancelled(activity, true);
                popupClick.onClick(true, false);
            });
        }
        builder.show();
    }
}
