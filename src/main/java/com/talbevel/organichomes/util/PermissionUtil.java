/*
 * Groups runtime permissions with their request codes and provides check, request and
 * result-verification helpers. Each has* method returns true only when every permission in its
 * array is granted. The request* methods start the asynchronous system prompt, whose answer
 * reaches the Activity's onRequestPermissionsResult with the matching code. verifyPermissions then
 * checks the grant array there.
 */
package com.talbevel.organichomes.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

public abstract class PermissionUtil {
    /**
     * Camera access also includes both storage permissions, so hasCameraPermissionsGranted
     * requires all three.
     */
    public static final String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Distinct codes let the result callback tell requests apart; the methods here send only
     * CAMERA (2) and STORAGE (6).
     */
    public static final int PERMISSION_REQUEST_CAMERA = 2;
    public static final int PERMISSION_REQUEST_STORAGE = 6;
    public static final int PERMISSION_REQUEST_GALLERY = 3;
    public static final int PERMISSION_WRITE_READ_CARD = 1;
    public static final int PERMISSION_FILE_MANAGER = 4;
    public static final int PERMISSION_AUDIO = 5;

    public static boolean hasStoragePermissionsGranted(Context context) {
        for (String permission : STORAGE_PERMISSIONS) {
            if (ActivityCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestStoragePermissions(Activity activity) {
        // Request for storage permission
        ActivityCompat.requestPermissions(activity, PermissionUtil.STORAGE_PERMISSIONS, PermissionUtil.PERMISSION_REQUEST_STORAGE);
    }

    public static boolean hasCameraPermissionsGranted(Context context) {
        for (String permission : CAMERA_PERMISSIONS) {
            if (ActivityCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestCameraPermissions(Activity activity) {
        // Request for camera permission
        ActivityCompat.requestPermissions(activity, PermissionUtil.CAMERA_PERMISSIONS, PermissionUtil.PERMISSION_REQUEST_CAMERA);
    }

    /**
     * An empty array, as delivered when the prompt is interrupted, counts as not granted. For
     * {GRANTED, DENIED} the loop stops at the second entry and returns false.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // At least one result must be checked.
        if (grantResults.length < 1) {
            return false;
        }

        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;

    }
}
