/*
 * Concrete binding for the inventory filter screen, whose only observed field is the included
 * toolbar. The constructor unpacks a seven-slot array from mapBindings, and invalidateAll then
 * sets bit 0x4 and requests a pass. executeBindings clears the flags and runs the toolbar's
 * bindings, because none of this screen's own views has an expression. The String model is stored
 * without triggering any update.
 */
package com.talbevel.organichomes.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAreaAdminInventoryFilterBindingImpl extends ActivityAreaAdminInventoryFilterBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root layout, 1 the toolbar binding, and 2 to 6 the id-only views
        // listed in sViewsWithIds.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.talbevel.organichomes.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talbevel.organichomes.R.id.recyclerViewMain, 2);
        sViewsWithIds.put(com.talbevel.organichomes.R.id.recyclerViewCategory, 3);
        sViewsWithIds.put(com.talbevel.organichomes.R.id.filterBtmContainer, 4);
        sViewsWithIds.put(com.talbevel.organichomes.R.id.btnClear, 5);
        sViewsWithIds.put(com.talbevel.organichomes.R.id.btnApply, 6);
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAreaAdminInventoryFilterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAreaAdminInventoryFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the toolbar, at index 0, is observed.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomTextView) bindings[6]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.talbevel.organichomes.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation; the toolbar is invalidated as well, so
                // hasPendingBindings reports it.
                mDirtyFlags = 0x4L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar alone still counts as pending for this binding.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 155 selects the model and any other id returns false; a non-String value fails the
        // cast.
        if (155 == variableId) {
            setModel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable java.lang.String Model) {
        // Only stores the value: no dirty bit, notification or rebind follows, so this call does
        // not change what is on screen.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.talbevel.organichomes.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.organichomes.databinding.ToolbarLayoutBinding Included, int fieldId) {
        // Field id 0 sets bit 0x1, and returning true asks for a rebind; any other field id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Pending bits are cleared under the lock; the screen's own views have nothing to write,
        // so the pass only forwards to the toolbar.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }
}
