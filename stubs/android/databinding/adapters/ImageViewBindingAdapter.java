// Stands in for android.databinding.adapters.ImageViewBindingAdapter of the data binding runtime
// library (not served).
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Binding adapters for ImageView. */
public class ImageViewBindingAdapter {

    /** Shows the drawable (null clears the image). */
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
