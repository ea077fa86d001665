// Replacement for the in-house widget module's GlideApp (not served): the entry point its callers
// load images through, handing on to Glide 4.9.0.
package com.example.user.customwidgets;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Image loading entry point: GlideApp.with(context).load(..).placeholder(..).error(..).into(view).
 */
public final class GlideApp {

    private GlideApp() {
    }

    /**
     * Glide's request manager for the context (an Activity ties loads to its lifecycle).
     */
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
