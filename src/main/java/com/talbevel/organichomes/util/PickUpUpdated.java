/*
 * Callback with one no-argument method signalling that a pickup was updated.
 */
package com.talbevel.organichomes.util;

public interface PickUpUpdated {
    void pickupUpdated();
}
