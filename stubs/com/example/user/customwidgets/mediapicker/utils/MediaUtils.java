// Replacement for the in-house widget module's mediapicker.utils.MediaUtils (not served): file
// name helpers for picked media.
package com.example.user.customwidgets.mediapicker.utils;

import java.io.File;

/**
 * Media file helpers.
 */
public final class MediaUtils {

    private MediaUtils() {
    }

    /**
     * The file's extension without the dot ("jpg" for "Img_1.jpg"), or "" when the name has none.
     */
    public static String getFileExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
