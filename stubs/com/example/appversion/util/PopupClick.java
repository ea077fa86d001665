// Replacement for the in-house app-version module's util.PopupClick (not served): the answer to
// the update alert.
package com.example.appversion.util;

/**
 * What the user did with the update alert: cancelled it, or pressed Update.
 */
public interface PopupClick {
    void onClick(boolean isCancel, boolean updatePressed);
}
