// Replacement for the in-house widget module's CustomTextView (not served): a plain support TextView
// that the app's layouts inflate.
package com.example.user.customwidgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The app's TextView, inflated from layouts.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
