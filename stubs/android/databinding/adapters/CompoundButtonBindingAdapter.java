// Stands in for android.databinding.adapters.CompoundButtonBindingAdapter of the data binding
// runtime library (not served).
package android.databinding.adapters;

import android.databinding.InverseBindingListener;
import android.widget.CompoundButton;

/** Binding adapters for CompoundButton: the checked state and its change listener. */
public class CompoundButtonBindingAdapter {

    /** Sets the checked state unless the button is already in it, so two-way bindings do not loop. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /**
     * Sets the checked-change listener; with attrChange, a listener that calls listener (if any)
     * and then tells attrChange (two-way binding).
     */
    public static void setListeners(CompoundButton view, final CompoundButton.OnCheckedChangeListener listener,
                                    final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener != null) {
                        listener.onCheckedChanged(buttonView, isChecked);
                    }
                    attrChange.onChange();
                }
            });
        }
    }
}
