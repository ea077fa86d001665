// Stands in for android.databinding.adapters.RatingBarBindingAdapter of the data binding runtime
// library (not served).
package android.databinding.adapters;

import android.widget.RatingBar;

/** Binding adapters for RatingBar. */
public class RatingBarBindingAdapter {

    /** Sets the rating unless the bar already shows it. */
    public static void setRating(RatingBar view, float rating) {
        if (view.getRating() != rating) {
            view.setRating(rating);
        }
    }
}
