package com.talbevel.chatlibrary.callback;

import java.io.File;

/**
 * Result of copying a picked attachment into the app's media folders.
 */
public interface FileSaveCallback {
    void onFileSaved(File file);

    void onFileSavingError();
}
