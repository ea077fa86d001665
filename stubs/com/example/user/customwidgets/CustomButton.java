// Replacement for the in-house widget module's CustomButton (not served): a plain support Button
// that the app's layouts inflate.
package com.example.user.customwidgets;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * The app's Button, inflated from layouts.
 */
public class CustomButton extends AppCompatButton {

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
