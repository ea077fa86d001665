/*
 * Callback pair for a two-button dialog, one method per button.
 */
package com.talbevel.organichomes.util;

public interface TwoButtonListener {
    void positiveClick();
    void negativeClick();
}
