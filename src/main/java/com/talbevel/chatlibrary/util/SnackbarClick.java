package com.talbevel.chatlibrary.util;

/**
 * Told when the action of a snackbar from ChatConstants.showSnackBar is tapped.
 */
public interface SnackbarClick {
    void snackBarClicked(boolean clicked);
}
