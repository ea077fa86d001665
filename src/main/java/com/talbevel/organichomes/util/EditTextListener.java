/*
 * Callback pair for a text prompt: positiveClick receives the entered text, and negativeClick
 * carries nothing.
 */
package com.talbevel.organichomes.util;

public interface EditTextListener {
    void positiveClick(String enterdText);

    void negativeClick();
}
