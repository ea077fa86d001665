/*
 * Callback pair for a rating dialog; the positive branch carries the rating.
 */
package com.talbevel.organichomes.util;

public interface RateUsListener {
    void positiveClick(float ratingRs);
    void negativeClick();
}
