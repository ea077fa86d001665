// Stands in for android.databinding.DataBinderMapper of the data binding runtime library (not served).
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated binding layout into its generated binding class, and a root tag such as
 * "layout/cart_row_0" back into its layout id. Each module that has binding layouts supplies one.
 */
public abstract class DataBinderMapper {

    /** The binding for a layout with one root view, or null if the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                                  int layoutId);

    /** The binding for a layout with several root views, or null if none is made. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
                                                  int layoutId);

    /** The layout id for a root tag, or 0 if the tag is not one of this mapper's layouts. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null if unknown. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
