// Replacement for the in-house widget module's util.SwipeDirection (not served): which swipes a
// BaseViewPager lets the user make.
package com.example.user.customwidgets.util;

/**
 * Swipes a BaseViewPager allows: all, or none (pages change only from code).
 */
public enum SwipeDirection {
    all, none
}
