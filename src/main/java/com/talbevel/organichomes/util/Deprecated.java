/*
 * Fetches drawables and colours from an activity. It calls the Context method on API levels that
 * have it (21 for drawables, 23 for colours) and the older Resources method below them.
 */
package com.talbevel.organichomes.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;

public class Deprecated {

    private Activity activity;

    /**
     * The context must be an Activity; anything else throws ClassCastException here.
     */
    public Deprecated(Context context) {
        activity = (Activity) context;
    }

    public Drawable getDrawable(@DrawableRes int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return this.activity.getDrawable(id);
        } else {
            return this.activity.getResources().getDrawable(id);
        }
    }

    @ColorInt
    public int getColor(@ColorRes int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return this.activity.getColor(id);
        } else {
            return this.activity.getResources().getColor(id);
        }
    }
}
