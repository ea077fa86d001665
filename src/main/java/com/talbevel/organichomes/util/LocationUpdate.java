/*
 * Callback that LocationTracker invokes after storing each new location fix.
 */
package com.talbevel.organichomes.util;

public interface LocationUpdate {
    void onLocationUpdate();
}
