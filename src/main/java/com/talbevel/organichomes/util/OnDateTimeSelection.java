/*
 * Callback receiving a chosen date-time string, or notice of cancellation.
 */
package com.talbevel.organichomes.util;

public interface OnDateTimeSelection {
    void onDateTimeSelected(String dateTime);

    void onDateTimeCancel();
}
