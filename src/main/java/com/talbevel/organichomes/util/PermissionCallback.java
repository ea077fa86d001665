/*
 * Callback passing whether access was granted, the request code and the raw grant results.
 */
package com.talbevel.organichomes.util;

import android.support.annotation.NonNull;

public interface PermissionCallback {

    void onPermissionCallback(boolean accessed, int requestCode,
                              @NonNull int[] grantResults);
}
