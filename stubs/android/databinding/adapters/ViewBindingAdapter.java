// Stands in for android.databinding.adapters.ViewBindingAdapter of the data binding runtime
// library (not served).
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Binding adapters for View. */
public class ViewBindingAdapter {

    /** Sets the view's background (null removes it). */
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
