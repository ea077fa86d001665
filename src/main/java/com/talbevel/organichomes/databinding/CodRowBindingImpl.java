/*
 * Pushes the isChecked value into the chkCod checkbox. setIsChecked stores the value and sets flag
 * 0x1, and setVariable routes variable id 96 to it. executeBindings snapshots and clears the flags
 * under the lock, then calls CompoundButtonBindingAdapter.setChecked when either 0x1 or the
 * invalidate-all bit 0x2 is set. The binding is one-way: no listener carries checkbox taps back
 * into mIsChecked.
 */
package com.talbevel.organichomes.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.talbevel.organichomes.R;
import com.example.user.customwidgets.CustomCheckBox;

public class CodRowBindingImpl extends CodRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the card needs an id slot; slots 0 and 1 are the root layout and chkCod, giving 3
        // slots in total.
        sViewsWithIds.put(R.id.cardView, 2);
    }

    /* flag mapping
        flag 0 (0x1L): isChecked
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public CodRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CodRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 is used because the only variable is a plain boolean, so
        // nothing is registered for change notifications and onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (CardView) bindings[2]
                , (CustomCheckBox) bindings[1]
        );
        this.chkCod.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (96 == variableId) {
            setIsChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsChecked(boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports id 96, the same id setVariable accepts, to this binding's property-change
        // listeners.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The value is read outside the lock, and the flag test decides whether to apply it.
        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // checkbox receives the initial false.
        boolean javaLangBooleanIsChecked = mIsChecked;
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chkCod, javaLangBooleanIsChecked);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
