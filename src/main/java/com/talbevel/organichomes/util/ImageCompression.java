package com.talbevel.organichomes.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shrinks a picked or captured photo before it is cropped and uploaded.
 */
public abstract class ImageCompression {

    private static final int MAX_SIDE = 1024;
    private static final int QUALITY = 80;

    /**
     * Writes a JPEG copy whose longer side is at most MAX_SIDE pixels next to the source, named
     * "compressed_<name>", and returns its path. When the image cannot be read or written, the
     * source path is returned unchanged.
     */
    public static String compressImage(String imagePath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            int longer = Math.max(options.outWidth, options.outHeight);
            if (longer <= 0) {
                return imagePath;
            }
            int sample = 1;
            while (longer / (sample * 2) >= MAX_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
            if (bitmap == null) {
                return imagePath;
            }
            float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            if (scale < 1f) {
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                        Math.round(bitmap.getHeight() * scale), true);
                bitmap.recycle();
                bitmap = scaled;
            }
            File source = new File(imagePath);
            File target = new File(source.getParentFile(), "compressed_" + source.getName());
            FileOutputStream out = new FileOutputStream(target);
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            out.close();
            bitmap.recycle();
            return target.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return imagePath;
        }
    }
}
