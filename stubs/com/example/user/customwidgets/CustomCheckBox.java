// Replacement for the in-house widget module's CustomCheckBox (not served): a plain support CheckBox
// that the app's layouts inflate.
package com.example.user.customwidgets;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

/**
 * The app's CheckBox, inflated from layouts.
 */
public class CustomCheckBox extends AppCompatCheckBox {

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
