/*
 * Callback with one no-argument method invoked when an animation succeeds.
 */
package com.talbevel.organichomes.util;

public interface OnAnimationListener {
    void onSuccess();
}
