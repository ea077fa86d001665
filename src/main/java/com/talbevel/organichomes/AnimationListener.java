/*
 * Callback contract with one positive-click and one negative-click method.
 */
package com.talbevel.organichomes;

public interface AnimationListener {
    void positiveClick();

    void negativeClick();
}
