// Stands in for android.databinding.adapters.TextViewBindingAdapter of the data binding runtime
// library (not served).
package android.databinding.adapters;

import android.databinding.InverseBindingListener;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Binding adapters for TextView: text (skipping writes that change nothing, so two-way bindings do
 * not loop or move the cursor), text watchers and the left compound drawable.
 */
public class TextViewBindingAdapter {

    /** Key of the view tag that holds the watcher setTextWatcher added (an unused app id). */
    private static final int TEXT_WATCHER_TAG_KEY = 0x7fff0002;

    /** Sets the text unless the view already shows the same characters. */
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (!haveContentsChanged(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    /** The view's text as a String, read back by two-way bindings. */
    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /** Sets the left compound drawable at its own size, keeping the other three. */
    public static void setDrawableLeft(TextView view, Drawable left) {
        if (left != null) {
            left.setBounds(0, 0, left.getIntrinsicWidth(), left.getIntrinsicHeight());
        }
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawables(left, drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Replaces the watcher this adapter added before with one that calls the given callbacks;
     * textAttrChanged is told after each text change (two-way binding).
     */
    public static void setTextWatcher(TextView view, final BeforeTextChanged before,
                                      final OnTextChanged on, final AfterTextChanged after,
                                      final InverseBindingListener textAttrChanged) {
        final TextWatcher newValue;
        if (before == null && after == null && on == null && textAttrChanged == null) {
            newValue = null;
        } else {
            newValue = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after1) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, after1);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before1, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, before1, count);
                    }
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        TextWatcher oldValue = (TextWatcher) view.getTag(TEXT_WATCHER_TAG_KEY);
        view.setTag(TEXT_WATCHER_TAG_KEY, newValue);
        if (oldValue != null) {
            view.removeTextChangedListener(oldValue);
        }
        if (newValue != null) {
            view.addTextChangedListener(newValue);
        }
    }

    private static boolean haveContentsChanged(CharSequence str1, CharSequence str2) {
        if ((str1 == null) != (str2 == null)) {
            return true;
        } else if (str1 == null) {
            return false;
        }
        final int length = str1.length();
        if (length != str2.length()) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (str1.charAt(i) != str2.charAt(i)) {
                return true;
            }
        }
        return false;
    }

    /** Called before the text changes, as TextWatcher.beforeTextChanged. */
    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    /** Called when the text changed, as TextWatcher.onTextChanged. */
    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    /** Called after the text changed, as TextWatcher.afterTextChanged. */
    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
