package com.talbevel.chatlibrary.callback;

/**
 * Two-button dialog callback (ChatConstants.showTwoBtnAlert). The same type as the app's
 * TwoButtonListener, so one listener serves both.
 */
public interface TwoButtonListener extends com.talbevel.organichomes.util.TwoButtonListener {
}
