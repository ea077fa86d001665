// Replacement for the item touch helper extension library's Extension (not served): what a
// swipe-to-reveal row holder tells the helper.
package com.loopeer.itemtouchhelperextension;

/**
 * Implemented by a row holder that opens sideways: how far (in px) the row opens to show its
 * actions.
 */
public interface Extension {
    float getActionWidth();
}
