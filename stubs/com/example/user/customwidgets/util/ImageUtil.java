// Replacement for the in-house widget module's util.ImageUtil (not served): copies picked media
// into the app's folders and writes bitmaps to files.
package com.example.user.customwidgets.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for images (and other media) the user picked or cropped.
 */
public final class ImageUtil {

    private ImageUtil() {
    }

    /**
     * Copies the file at srcPath to dest byte for byte; true when dest then holds all of it.
     */
    public static boolean saveImage(String srcPath, File dest) throws IOException {
        File src = new File(srcPath);
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return dest.length() == src.length();
    }

    /**
     * Writes bitmap to path (PNG for a .png path, JPEG otherwise); the file written, or null when
     * there is no bitmap or the write fails.
     */
    public static File saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return null;
        }
        File file = new File(path);
        boolean png = path.toLowerCase().endsWith(".png");
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, out) ? file : null;
        } catch (IOException e) {
            return null;
        }
    }
}
