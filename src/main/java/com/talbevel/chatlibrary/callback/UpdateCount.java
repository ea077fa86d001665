package com.talbevel.chatlibrary.callback;

/**
 * Told when the chat notification count in ChatPrefences has changed.
 */
public interface UpdateCount {
    void updateCount();
}
