/*
 * Binds one row of the location layout: a LocationRowModel supplies the text of customTextLocation
 * and decides whether imgSelected shows the checkbox drawable. Setters store a variable, set a bit
 * in mDirtyFlags and request a rebind. The data binding library later calls executeBindings, which
 * takes and clears the flags under the lock. It updates the views only when the model bit 0x2 or
 * the invalidate-all bit 0x4 is set. The item-click listener is stored but feeds no view here.
 */
package com.talbevel.organichomes.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talbevel.organichomes.R;

public class RowLocationBindingImpl extends RowLocationBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // cardLocationRow has no expression of its own and is found by id into slot 3.
        sViewsWithIds.put(R.id.cardLocationRow, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public RowLocationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 4 views: slots 0 to 2
        // hold views marked for expressions, and slot 3 is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowLocationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observable slots, so changes
        // inside the model are not watched.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (com.example.user.customwidgets.CustomTextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        // Clears the marker tags used to locate bound views, leaving setTag on these views free
        // for other code once mapping is done.
        this.customTextLocation.setTag(null);
        this.imgSelected.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass shows the model's current state in both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the all bit; 0x4 & 0x6 is non-zero, so executeBindings rewrites both views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits that setters set and no pass has
            // consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 126 and 101 are the data binding ids for itemClick and locationRowModel; any other id
        // returns false, telling the caller the variable is not in this layout.
        if (126 == variableId) {
            setItemClick((com.talbevel.organichomes.util.OnRecyclerItemClick) variable);
        } else if (101 == variableId) {
            setLocationRowModel((com.talbevel.organichomes.viewmodel.LocationRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemClick(@Nullable com.talbevel.organichomes.util.OnRecyclerItemClick ItemClick) {
        // Only stores the listener: no dirty bit is set and no rebind is requested.
        this.mItemClick = ItemClick;
    }

    @Override
    public void setLocationRowModel(@Nullable com.talbevel.organichomes.viewmodel.LocationRowModel LocationRowModel) {
        this.mLocationRowModel = LocationRowModel;
        synchronized (this) {
            // Bit 0x2 marks the model as changed; notifyPropertyChanged(101) then tells listeners
            // on this binding that locationRowModel changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means a setter on another thread lands either
            // before the read, and is handled now, or after the clear, and is handled in the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // locationRowModel
        com.talbevel.organichomes.viewmodel.LocationRowModel locationRowModel = mLocationRowModel;
        // locationRowModel.name
        java.lang.String locationRowModelName = null;
        // locationRowModel.selected
        boolean locationRowModelSelected = false;
        // locationRowModel != null
        boolean locationRowModelJavaLangObjectNull = false;
        // locationRowModel.selected ? @drawable/icon_checkbox_2 : null
        android.graphics.drawable.Drawable locationRowModelSelectedImgSelectedDrawableIconCheckbox2JavaLangObjectNull = null;

        // 0x6 is model bit 0x2 plus all bit 0x4; after only setLocationRowModel, 0x2 & 0x6 = 0x2,
        // so this block runs.
        if ((dirtyFlags & 0x6L) != 0) {


            locationRowModelJavaLangObjectNull = (locationRowModel) != (null);
            // With a null model the name stays null and selected stays false, so the text view
            // gets null and the image is cleared.
            if (locationRowModelJavaLangObjectNull) {


                locationRowModelSelected = locationRowModel.isSelected();
                locationRowModelName = locationRowModel.getName();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (locationRowModelSelected) {
                    // Records which branch of the selected ternary was taken, on the local copy
                    // only; mDirtyFlags is not touched.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // icon_checkbox_2 is loaded only when the row is selected; otherwise the drawable
            // stays null and setImageDrawable(null) removes any image shown.
            if (locationRowModelSelected) {
                // read @drawable/icon_checkbox_2
                locationRowModelSelectedImgSelectedDrawableIconCheckbox2JavaLangObjectNull = getDrawableFromResource(this.imgSelected, R.drawable.icon_checkbox_2);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.customTextLocation, locationRowModelName);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelected, locationRowModelSelectedImgSelectedDrawableIconCheckbox2JavaLangObjectNull);
        }
    }
}
