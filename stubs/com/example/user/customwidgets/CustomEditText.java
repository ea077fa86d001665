// Replacement for the in-house widget module's CustomEditText (not served): a plain support EditText
// that the app's layouts inflate.
package com.example.user.customwidgets;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The app's EditText, inflated from layouts.
 */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
