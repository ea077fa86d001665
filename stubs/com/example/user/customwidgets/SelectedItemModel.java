// Replacement for the in-house widget module's SelectedItemModel (not served): one selected item
// and the message text it is sent as.
package com.example.user.customwidgets;

/**
 * One selected item: the text to send for it.
 */
public class SelectedItemModel {
    private final String message;

    public SelectedItemModel(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
