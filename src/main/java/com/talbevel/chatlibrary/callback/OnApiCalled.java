package com.talbevel.chatlibrary.callback;

/**
 * Result of a chat server call: the reply (or the stored file's server path) or an error message.
 * The same type as the app's OnApiCalled.
 */
public interface OnApiCalled extends com.talbevel.organichomes.asynctask.OnApiCalled {
}
