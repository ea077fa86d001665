// Replacement for the in-house widget module's fastscroller.FastScroller (not served): the fast
// scroll handle view placed beside a list in the app's layouts.
package com.example.user.customwidgets.fastscroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Fast scroll handle container, inflated from layouts.
 */
public class FastScroller extends LinearLayout {

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
