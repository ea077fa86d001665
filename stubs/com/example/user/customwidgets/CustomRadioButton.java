// Replacement for the in-house widget module's CustomRadioButton (not served): a plain support RadioButton
// that the app's layouts inflate.
package com.example.user.customwidgets;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

/**
 * The app's RadioButton, inflated from layouts.
 */
public class CustomRadioButton extends AppCompatRadioButton {

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
